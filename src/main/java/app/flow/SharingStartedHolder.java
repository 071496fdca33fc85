package app.flow;

public final class SharingStartedHolder {
	/**
	 * Shared instance built with kind 0, so it prints as Eagerly.
	 */
	public static final SharingStarted eagerly = new SharingStarted();
}
