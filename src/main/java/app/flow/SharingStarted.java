/*
 * kind picks the printed name; the only constructor sets 0, which prints SharingStarted.Eagerly.
 */
package app.flow;

public final class SharingStarted {

	public final int kind;

	public SharingStarted() { this.kind =  0; }

	@Override
	public final String toString() {
		switch (this.kind) {
			case 0:
				return "SharingStarted.Eagerly";
			default:
				return "SharingStarted.Lazily";
		}
	}
}
