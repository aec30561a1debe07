package app.di;

import factories.DefaultViewModelFactories;
import generated.GeneratedComponent;
import home.HomeInjector;
import me.MeInjector;
import tool.ToolInjector;

/**
 * FragmentCImpl extends this, so it carries the fragment injectors and the fragment view-model
 * factory entry point.
 */
public abstract class ServiceComponentBase implements HomeInjector, MeInjector,
        ToolInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {

}
