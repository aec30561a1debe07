package app.di;

import com.fg.zjz.App;

/**
 * Injects the Application; App has no injected members.
 */
public interface AppComponent {
    void injectApp(App app);
}
