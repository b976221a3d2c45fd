package com.dordador.breakingnewsphotomaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted to the view with the crop window (the Edge coordinates) over it. A touch
 * near a corner drags that corner, near a side drags that side, and inside moves the window.
 */
public class CropImageView extends View {
	private Bitmap bitmap;
	/** Where the bitmap is drawn, in view pixels; the window stays inside it. */
	private final Rect imageRect = new Rect();
	private HandleHelper handler;
	private final Paint borderPaint = new Paint();
	private final float touchRadius;
	private final float snapRadius;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		touchRadius = 24 * density;
		snapRadius = 3 * density;
		borderPaint.setColor(Color.WHITE);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(2 * density);
	}

	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		resetWindow();
	}

	/** Turns the picture clockwise by degrees; the window starts over on the turned picture. */
	public void rotateImage(int degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
	}

	/** The part of the bitmap under the crop window, in the bitmap's own pixels. */
	public Bitmap getCroppedImage() {
		float scale = (float) bitmap.getWidth() / imageRect.width();
		int x = Math.max(0, Math.round((Edge.LEFT.getCoordinate() - imageRect.left) * scale));
		int y = Math.max(0, Math.round((Edge.TOP.getCoordinate() - imageRect.top) * scale));
		int width = Math.min(bitmap.getWidth() - x, Math.round((Edge.RIGHT.getCoordinate() - Edge.LEFT.getCoordinate()) * scale));
		int height = Math.min(bitmap.getHeight() - y, Math.round((Edge.BOTTOM.getCoordinate() - Edge.TOP.getCoordinate()) * scale));
		return Bitmap.createBitmap(bitmap, x, y, width, height);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		resetWindow();
	}

	/**
	 * Fits the bitmap in the view, centred, and puts the window a tenth of the picture inside each
	 * of its sides. Waits until both the bitmap and the view's size are known.
	 */
	private void resetWindow() {
		if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
		int width = Math.round(bitmap.getWidth() * scale);
		int height = Math.round(bitmap.getHeight() * scale);
		int left = (getWidth() - width) / 2;
		int top = (getHeight() - height) / 2;
		imageRect.set(left, top, left + width, top + height);
		Edge.LEFT.setCoordinate(left + width / 10f);
		Edge.TOP.setCoordinate(top + height / 10f);
		Edge.RIGHT.setCoordinate(left + width * 0.9f);
		Edge.BOTTOM.setCoordinate(top + height * 0.9f);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null) {
			return;
		}
		canvas.drawBitmap(bitmap, null, imageRect, null);
		canvas.drawRect(Edge.LEFT.getCoordinate(), Edge.TOP.getCoordinate(), Edge.RIGHT.getCoordinate(), Edge.BOTTOM.getCoordinate(), borderPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				handler = pickHandler(x, y);
				return handler != null;
			case MotionEvent.ACTION_MOVE:
				if (handler != null) {
					handler.moveFreelyTo(x, y, imageRect, snapRadius);
					invalidate();
				}
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				handler = null;
				return true;
		}
		return false;
	}

	/** Corners first, then sides, then the inside; null for a touch outside the window. */
	private HandleHelper pickHandler(float x, float y) {
		boolean nearLeft = Math.abs(x - Edge.LEFT.getCoordinate()) <= touchRadius;
		boolean nearRight = Math.abs(x - Edge.RIGHT.getCoordinate()) <= touchRadius;
		boolean nearTop = Math.abs(y - Edge.TOP.getCoordinate()) <= touchRadius;
		boolean nearBottom = Math.abs(y - Edge.BOTTOM.getCoordinate()) <= touchRadius;
		boolean withinX = x >= Edge.LEFT.getCoordinate() && x <= Edge.RIGHT.getCoordinate();
		boolean withinY = y >= Edge.TOP.getCoordinate() && y <= Edge.BOTTOM.getCoordinate();
		Edge horizontal = nearLeft ? Edge.LEFT : nearRight ? Edge.RIGHT : null;
		Edge vertical = nearTop ? Edge.TOP : nearBottom ? Edge.BOTTOM : null;
		if (horizontal != null && vertical != null) {
			return new PairedEdgeMoveHandler(horizontal, vertical);
		}
		if (horizontal != null && withinY) {
			return new CenterVerticalEdgeHandler(horizontal);
		}
		if (vertical != null && withinX) {
			return new CenterVerticalEdgeHandler(vertical);
		}
		if (withinX && withinY) {
			return new FreeMoveHandler();
		}
		return null;
	}
}
