/*
 * Context-available listener that injects the main activity's dependencies through the component
 * returned by generatedComponent.
 */
package app.main;

import com.fg.zjz.ui.main.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import main.MainInjector;

public final class MainActivityInjector implements OnContextAvailableListener {

    public final HiltMainActivity target;

    public MainActivityInjector(HiltMainActivity target) {
        this.target = target;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a second context-available event, or one raised
        // during injection, does not inject again.
        if (!target.injected) {
        	target.injected = true;
        	MainInjector component = (MainInjector) target.generatedComponent();
        	// the cast makes sure the holder is a MainActivity
        	MainActivity activity = (MainActivity) target;
        	component.injectMain(activity);
        }
    }
}
