/*
 * Moves the given crop edge to the touch point, then sets the top and bottom edges so the crop
 * height matches the aspect ratio for the current width while the vertical centre stays fixed. It
 * reads and writes the shared Edge coordinates directly.
 */
package com.dordador.breakingnewsphotomaker;

import android.graphics.Rect;

/**
 * Moves one horizontal edge and re-centres the crop window vertically
 * so that it keeps the target aspect ratio.
 */
class CenterVerticalEdgeHandler extends HandleHelper {
	private Edge cropEdge;

	CenterVerticalEdgeHandler(final Edge cropEdge) {
		super(null, cropEdge);
		this.cropEdge = cropEdge;
	}

	@Override
	void moveAndSnap(final float x, final float y,
					 final float targetAspectRatio, final Rect imageRect, final float snapRadius) {
		cropEdge.adjustCoordinate(x, y, imageRect, snapRadius, targetAspectRatio);

		final float left = Edge.LEFT.getCoordinate();
		final float top = Edge.TOP.getCoordinate();
		final float right = Edge.RIGHT.getCoordinate();
		final float bottom = Edge.BOTTOM.getCoordinate();

		final float targetHeight = AspectRatioUtil.calculateHeight(left, right, targetAspectRatio);
		final float currentHeight = bottom - top;
		// Half the height change goes to each side: for a target height of 120 and a current
		// height of 100, top rises by 10 and bottom drops by 10.
		final float difference = (targetHeight - currentHeight) / 2;

		Edge.TOP.setCoordinate(top - difference);
		Edge.BOTTOM.setCoordinate(bottom + difference);

		// When top overshoots the margin, it snaps back and bottom shifts the opposite way to keep
		// the height. This runs only if the resulting rectangle stays in bounds.
		if (Edge.TOP.isOutsideMargin(imageRect, snapRadius)) {
			if (!cropEdge.isNewRectangleOutOfBounds(Edge.TOP, imageRect, targetAspectRatio)) {
				final float verticalOffset = Edge.TOP.snapToRect(imageRect);
				Edge.BOTTOM.offset(-verticalOffset);
				cropEdge.adjustToAspectRatio(targetAspectRatio);
			}
		}

		if (Edge.BOTTOM.isOutsideMargin(imageRect, snapRadius)) {
			if (!cropEdge.isNewRectangleOutOfBounds(Edge.BOTTOM, imageRect, targetAspectRatio)) {
				final float verticalOffset = Edge.BOTTOM.snapToRect(imageRect);
				Edge.TOP.offset(-verticalOffset);
				cropEdge.adjustToAspectRatio(targetAspectRatio);
			}
		}
	}
}
