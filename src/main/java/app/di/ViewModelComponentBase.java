package app.di;

import factories.HiltViewModelFactory;
import generated.GeneratedComponent;

/**
 * ViewModelCImpl extends this to supply view-model providers keyed by class name.
 */
public abstract class ViewModelComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

}
