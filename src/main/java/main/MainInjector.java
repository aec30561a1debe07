package main;

import com.fg.zjz.ui.main.MainActivity;

/**
 * Injects the Main screen; its members need no injection.
 */
public interface MainInjector {
    void injectMain(MainActivity mainActivity);
}
