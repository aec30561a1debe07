package app.main;

import com.fg.zjz.ui.main.MainActivity;

import contextaware.ObservableListener;

public final class ComponentInjector implements ObservableListener {

    public final BaseBindingActivity target;

    public ComponentInjector(BaseBindingActivity target) {
        this.target = target;
    }

    @Override
    public final void inject() {
        // Injection runs once. The flag is set before injecting, so a re-entrant call does
        // nothing.
        if (!target.injected) {
        	target.injected = true;
        	ActivityComponent component = (ActivityComponent) target.generatedComponent();
        	// the cast makes sure the holder is a MainActivity
        	MainActivity activity = (MainActivity) target;
        	component.inject();
        }
    }
}
