package com.dordador.breakingnewsphotomaker;

import android.graphics.Rect;

/**
 * Handler for two-edge move operations on the crop rectangle.
 * Extends {@link HandleHelper} to move a pair of adjacent edges
 * determined by the touch position.
 *
 * <p>On each update the pair is determined via
 * {@link HandleHelper#getActiveEdges}. The primary edge follows the
 * touch, the secondary edge is adjusted to the aspect ratio, and if
 * the secondary edge then lies out of bounds it is snapped to the
 * image and the primary edge is adjusted instead.</p>
 */
class PairedEdgeMoveHandler extends HandleHelper {

	/**
	 * Creates a new {@code PairedEdgeMoveHandler} with the given
	 * edge references.
	 *
	 * @param primary   the primary edge
	 * @param secondary the secondary edge
	 */
	PairedEdgeMoveHandler(final Edge primary, final Edge secondary) {
		super(primary, secondary);
	}

	/**
	 * Moves the two active edges for the touch coordinates, applies
	 * aspect-ratio constraints, and corrects for boundary violations.
	 */
	@Override
	void moveAndSnap(final float x, final float y,
					 final float targetAspectRatio, final Rect imageRect, final float snapRadius) {
		// The pair is chosen from the touch on every call, so the primary edge can change during
		// one drag.
		final EdgePair pair = getActiveEdges(x, y, targetAspectRatio);

		final Edge primaryEdge = pair.primary;
		final Edge secondaryEdge = pair.secondary;

		primaryEdge.adjustCoordinate(x, y, imageRect, snapRadius, targetAspectRatio);

		// Order matters: the secondary edge is derived from the primary's new position.
		secondaryEdge.adjustToAspectRatio(targetAspectRatio);

		// If the secondary escapes, it is pinned to the image and the primary is recomputed
		// instead, so the primary may end short of the touch.
		if (secondaryEdge.isOutsideMargin(imageRect, snapRadius)) {
			secondaryEdge.snapToRect(imageRect);
			primaryEdge.adjustToAspectRatio(targetAspectRatio);
		}
	}
}
