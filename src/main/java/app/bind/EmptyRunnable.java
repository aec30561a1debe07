package app.bind;

public final class EmptyRunnable implements Runnable{

	/**
	 * The binder argument is ignored and no reference to it is kept.
	 */
	public EmptyRunnable(TargetBinder targetBinder) {}

	// does nothing when posted
	@Override
	public final void run() {}
}
