package com.dordador.breakingnewsphotomaker;

import android.graphics.Rect;

/**
 * A grip on the crop window: the edges it moves when the touch moves. The corner handlers hold a
 * horizontal edge (LEFT or RIGHT) as primary and a vertical one (TOP or BOTTOM) as secondary.
 */
abstract class HandleHelper {
	private Edge primaryEdge;
	private Edge secondaryEdge;

	HandleHelper(Edge primary, Edge secondary) {
		this.primaryEdge = primary;
		this.secondaryEdge = secondary;
	}

	/**
	 * Moves the window for a touch at (x, y) keeping width / height at targetAspectRatio.
	 */
	abstract void moveAndSnap(float x, float y, float targetAspectRatio, Rect imageRect, float snapRadius);

	/**
	 * Moves the held edges to the touch with no aspect ratio, each kept inside the image.
	 */
	void moveFreelyTo(float x, float y, Rect imageRect, float snapRadius) {
		// A ratio of 1 only sets the smallest window to a square of the minimum length.
		if (primaryEdge != null) {
			primaryEdge.adjustCoordinate(x, y, imageRect, snapRadius, 1);
		}
		if (secondaryEdge != null) {
			secondaryEdge.adjustCoordinate(x, y, imageRect, snapRadius, 1);
		}
	}

	/**
	 * Picks which edge of the corner follows the touch. When the window the touch would span is
	 * wider than targetAspectRatio, the horizontal edge follows and the height is derived from the
	 * width, so the window still reaches the touch vertically; otherwise the vertical edge does.
	 */
	EdgePair getActiveEdges(float x, float y, float targetAspectRatio) {
		float width = primaryEdge == Edge.LEFT ? Edge.RIGHT.getCoordinate() - x : x - Edge.LEFT.getCoordinate();
		float height = secondaryEdge == Edge.TOP ? Edge.BOTTOM.getCoordinate() - y : y - Edge.TOP.getCoordinate();
		if (width / height > targetAspectRatio) {
			return new EdgePair(primaryEdge, secondaryEdge);
		}
		return new EdgePair(secondaryEdge, primaryEdge);
	}
}
