package app.bind;

public final class EmptyRunnable implements Runnable{

	/**
	 * The service argument is ignored and no reference to it is kept.
	 */
	public EmptyRunnable(LoadService loadService) {}

	// does nothing when posted
	@Override
	public final void run() {}
}
