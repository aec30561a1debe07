package app.bind;

public final class TargetInvoker implements Runnable{

    public final TargetContext target;
    public final Class type;

    public TargetInvoker(TargetContext target, Class type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        // Wraps target.invoke(type) as a Runnable so it can be posted or run later.
        target.invoke(type);
    }
}
