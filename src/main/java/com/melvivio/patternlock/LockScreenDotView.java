/*
 * Draws one pattern dot as a red filled circle at a center and radius set from outside, and keeps
 * a selected flag and an integer value for callers to read back. onDraw hands only the stored
 * center and radius to drawDot, so the selected flag, value and padding are stored but never
 * change what is drawn.
 */
package com.melvivio.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * This class represents a dot in the lock screen pattern.
 */
public class LockScreenDotView extends View {

	private boolean selected;
	private int value;
	private int centerX = 0;
	private int centerY = 0;
	/**
	 * One paint is reused for every draw, and only the one-argument constructor turns on
	 * anti-aliasing.
	 */
	private Paint paint = new Paint();
	private float radius;
	private float padding;

	@Override
	public void onDraw(Canvas canvas) {
		// Until setCenter and setRadius are called, the circle sits at the view origin with radius
		// 0.
		drawDot(canvas, centerX, centerY, radius, false, 1f);

		super.onDraw(canvas);
	}

	/**
	 * @see View#View(Context)
	 */
	public LockScreenDotView(Context context) {
		super(context);
		paint.setAntiAlias(true);
	}

	/**
	 * @see View#View(Context, AttributeSet)
	 */
	public LockScreenDotView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @see View#View(Context, AttributeSet, int)
	 */
	public LockScreenDotView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Only the coordinates are stored, with no invalidate, so a new position shows on the next
	 * redraw.
	 */
	public void setCenter(int x, int y) {
		centerX = x;
		centerY = y;
	}

	private void drawDot(Canvas canvas, float centerX, float centerY,
			float halfDotSize, boolean dotSelected, float dotAlpha) {
		paint.setColor(Color.RED);
		canvas.drawCircle(centerX, centerY, halfDotSize, paint);

	}

	public void setPadding(float padding) {
		this.padding = padding;
	}

	public boolean getSelected() {
		return selected;
	}

	public int getVal() {
		return value;
	}

	public void setRadius(float radius) {
		this.radius = radius;

	}

	public void setVal(int value) {
		this.value = value;
	}

	@Override
	public void setSelected(boolean v) {
		selected = v;
	}
}
