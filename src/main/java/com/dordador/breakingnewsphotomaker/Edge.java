package com.dordador.breakingnewsphotomaker;

import android.graphics.Rect;

/**
 * The four sides of the crop window, in view pixels. LEFT and RIGHT hold x coordinates, TOP and
 * BOTTOM y coordinates. The window is shared, so these are static state.
 */
enum Edge {
	LEFT, TOP, RIGHT, BOTTOM;

	/** The smallest width and height the window may shrink to. */
	static final float MIN_CROP_LENGTH = 40;

	private float coordinate;

	float getCoordinate() {
		return coordinate;
	}

	void setCoordinate(float coordinate) {
		this.coordinate = coordinate;
	}

	void offset(float distance) {
		coordinate += distance;
	}

	/**
	 * Moves this edge to the touch, no closer to the opposite edge than the minimum length (for
	 * the given ratio, so the derived side keeps it too), and snaps it to the image when it ends
	 * within snapRadius of the image's side or beyond it.
	 */
	void adjustCoordinate(float x, float y, Rect imageRect, float snapRadius, float aspectRatio) {
		float minWidth = MIN_CROP_LENGTH * Math.max(1, aspectRatio);
		float minHeight = MIN_CROP_LENGTH * Math.max(1, 1 / aspectRatio);
		switch (this) {
			case LEFT:
				coordinate = Math.min(x, RIGHT.coordinate - minWidth);
				break;
			case TOP:
				coordinate = Math.min(y, BOTTOM.coordinate - minHeight);
				break;
			case RIGHT:
				coordinate = Math.max(x, LEFT.coordinate + minWidth);
				break;
			default:
				coordinate = Math.max(y, TOP.coordinate + minHeight);
		}
		if (isOutsideMargin(imageRect, snapRadius)) {
			snapToRect(imageRect);
		}
	}

	/**
	 * Places this edge so the window's width / height is aspectRatio, the other edges staying.
	 */
	void adjustToAspectRatio(float aspectRatio) {
		coordinate = ratioCoordinate(LEFT.coordinate, TOP.coordinate, RIGHT.coordinate, BOTTOM.coordinate, aspectRatio);
	}

	private float ratioCoordinate(float left, float top, float right, float bottom, float aspectRatio) {
		switch (this) {
			case LEFT:
				return right - (bottom - top) * aspectRatio;
			case TOP:
				return bottom - AspectRatioUtil.calculateHeight(left, right, aspectRatio);
			case RIGHT:
				return left + (bottom - top) * aspectRatio;
			default:
				return top + AspectRatioUtil.calculateHeight(left, right, aspectRatio);
		}
	}

	/**
	 * True when this edge lies within margin of the image's matching side, or beyond it.
	 */
	boolean isOutsideMargin(Rect rect, float margin) {
		switch (this) {
			case LEFT:
				return coordinate - rect.left < margin;
			case TOP:
				return coordinate - rect.top < margin;
			case RIGHT:
				return rect.right - coordinate < margin;
			default:
				return rect.bottom - coordinate < margin;
		}
	}

	/**
	 * Puts this edge on the image's matching side and returns how far it moved (new minus old),
	 * the offset that moves the opposite edge along with it.
	 */
	float snapToRect(Rect rect) {
		float old = coordinate;
		switch (this) {
			case LEFT:
				coordinate = rect.left;
				break;
			case TOP:
				coordinate = rect.top;
				break;
			case RIGHT:
				coordinate = rect.right;
				break;
			default:
				coordinate = rect.bottom;
		}
		return coordinate - old;
	}

	/**
	 * Whether snapping edge to the image, its opposite edge moving the other way as
	 * CenterVerticalEdgeHandler does, and then fitting this edge to aspectRatio would leave the
	 * window outside the image.
	 */
	boolean isNewRectangleOutOfBounds(Edge edge, Rect imageRect, float aspectRatio) {
		float old = edge.coordinate;
		float shift = edge.snapToRect(imageRect);
		edge.coordinate = old;
		float[] c = {LEFT.coordinate, TOP.coordinate, RIGHT.coordinate, BOTTOM.coordinate};
		c[edge.ordinal()] += shift;
		c[(edge.ordinal() + 2) % 4] -= shift;
		c[ordinal()] = ratioCoordinate(c[0], c[1], c[2], c[3], aspectRatio);
		return c[0] < imageRect.left || c[1] < imageRect.top || c[2] > imageRect.right || c[3] > imageRect.bottom;
	}
}
