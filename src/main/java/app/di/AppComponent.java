package app.di;

/**
 * Injects the Application; App has no injected members.
 */
public interface AppComponent {
    void injectApp();
}
