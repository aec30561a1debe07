package app.bind;

public final class ShowCallbackRunnable implements Runnable{

    public final LoadLayout loadLayout;
    public final Class type;

    public ShowCallbackRunnable(LoadLayout loadLayout, Class type) {
        this.loadLayout = loadLayout;
        this.type = type;
    }

    @Override
    public final void run() {
        // Wraps loadLayout.showCallbackView(type) as a Runnable so it can be posted or run later.
        loadLayout.showCallbackView(type);
    }
}
