/*
 * The idle back state, with one shared IDLE instance printed as Idle().
 */
package ui.back;

import common.BackState;

public final class BackIdle
		extends BackState {
	public static final BackIdle IDLE = new BackIdle();

	@Override
	public final String toString() {
		return "Idle()";
	}
}
