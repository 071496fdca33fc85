/*
 * A StateFlow that also exposes its current value through getValue.
 */
package app.flow;

public interface ReadonlyStateFlow extends StateFlow {
	Object getValue();
}
