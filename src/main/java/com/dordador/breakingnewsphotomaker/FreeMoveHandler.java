package com.dordador.breakingnewsphotomaker;

import android.graphics.Rect;

/**
 * Handler that moves the whole crop rectangle without any aspect
 * ratio constraint. An edge that goes out of bounds is snapped back
 * to the image and the opposite edge is shifted by the same amount.
 *
 * <p>Passes {@code null} as both edges to the
 * {@link HandleHelper} superclass.</p>
 */
class FreeMoveHandler extends HandleHelper {

	/**
	 * Creates a new {@code FreeMoveHandler}. Both edge references
	 * are {@code null} as this handler moves the entire rectangle.
	 */
	FreeMoveHandler() {
		// No edges are held; this handler moves all four edges together.
		super(null, null);
	}

	/**
	 * Moves the rectangle to the touch position without enforcing
	 * any aspect ratio constraint.
	 */
	@Override
	void moveAndSnap(final float x, final float y,
					 final float targetAspectRatio, final Rect imageRect, final float snapRadius) {
		// targetAspectRatio is ignored here.
		moveFreelyTo(x, y, imageRect, snapRadius);
	}

	/**
	 * Translates all four crop edges so that the rectangle centre
	 * lands on the touch position, then keeps the rectangle inside
	 * the image.
	 */
	@Override
	void moveFreelyTo(final float x, final float y,
					  final Rect imageRect, final float snapRadius) {
		final float cropLeft = Edge.LEFT.getCoordinate();
		final float cropTop = Edge.TOP.getCoordinate();
		final float cropRight = Edge.RIGHT.getCoordinate();
		final float cropBottom = Edge.BOTTOM.getCoordinate();

		final float cropCenterX = (cropLeft + cropRight) / 2;
		final float cropCenterY = (cropTop + cropBottom) / 2;
		// Example: left 100 and right 300 give centre 200; a touch at 250 gives offset 50, so the
		// edges become 150 and 350.
		final float offsetX = x - cropCenterX;
		final float offsetY = y - cropCenterY;

		Edge.LEFT.offset(offsetX);
		Edge.TOP.offset(offsetY);
		Edge.RIGHT.offset(offsetX);
		Edge.BOTTOM.offset(offsetY);

		// React to crop window going out of bounds.
		if (Edge.LEFT.isOutsideMargin(imageRect, snapRadius)) {
			// Because of else-if, at most one horizontal and one vertical edge is snapped per
			// call; the opposite edge gets the offset snapToRect returns.
			final float horizontalOffset = Edge.LEFT.snapToRect(imageRect);
			Edge.RIGHT.offset(horizontalOffset);
		} else if (Edge.RIGHT.isOutsideMargin(imageRect, snapRadius)) {
			final float horizontalOffset = Edge.RIGHT.snapToRect(imageRect);
			Edge.LEFT.offset(horizontalOffset);
		}

		if (Edge.TOP.isOutsideMargin(imageRect, snapRadius)) {
			final float verticalOffset = Edge.TOP.snapToRect(imageRect);
			Edge.BOTTOM.offset(verticalOffset);
		} else if (Edge.BOTTOM.isOutsideMargin(imageRect, snapRadius)) {
			final float verticalOffset = Edge.BOTTOM.snapToRect(imageRect);
			Edge.TOP.offset(verticalOffset);
		}
	}
}
