/*
 * Immutable value for one predictive-back event, holding touch position, progress, swipe edge and
 * frame time, compared field by field.
 */
package ui.back;

import com.mbridge.msdk.config.component.common.express.node.SharedHelpers;

import common.HashHelper;

/// BackEvent represents event when user navigates back to initiate predictive back gesture.
public final class BackEvent {
	public final float touchX;
	public final float touchY;
	public final float progress;
	public final int swipeEdge;
	public final long frameTimeMillis;

	/**
	 * The parameter order starts with progress, unlike the field order, so callers pass progress
	 * first and then touchX and touchY.
	 */
	public BackEvent(float progress, float touchX, float touchY, int swipeEdge, long frameTimeMillis) {
		this.swipeEdge = swipeEdge;
		this.progress = progress;
		this.touchX = touchX;
		this.touchY = touchY;
		this.frameTimeMillis = frameTimeMillis;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		BackEvent that = (BackEvent) o;
		// Floats are compared with ==, so an event with a NaN field is not equal to a copy of
		// itself.
		return touchX == that.touchX
				&& touchY == that.touchY
				&& progress == that.progress
				&& swipeEdge == that.swipeEdge
				&& frameTimeMillis == that.frameTimeMillis;
	}

	@Override
	public final int hashCode() {
		// Folds each field into a running result, multiplying by 31 between fields.
		int result = Float.hashCode(touchX) * 31;
		result = (Float.hashCode(touchY) + result) * 31;
		result = (Float.hashCode(progress) + result) * 31;
		result = HashHelper.combine(swipeEdge, result, 31);
		return Long.hashCode(frameTimeMillis) + result;
	}

	@Override
	public final String toString() {
		return SharedHelpers.appendLast(new StringBuilder("NavigationEvent(touchX=").append(touchX).append(", touchY=").append(touchY)
				.append(", progress=").append(progress).append(", swipeEdge=").append(swipeEdge)
				.append(", frameTimeMillis="), frameTimeMillis, ')');
	}
}
