/*
 * Abstract base that lets one fragment component act as the home, me and tool injectors and supply
 * the fragment view model factory entry point.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import home.HomeInjector;
import me.MeInjector;
import tool.ToolInjector;

public abstract class FragmentComponentBase implements HomeInjector, MeInjector,
        ToolInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {

}
