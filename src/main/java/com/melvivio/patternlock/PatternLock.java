package com.melvivio.patternlock;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class PatternLock {

	public enum PatternLockErrorCode {
		kPatternLockSuccess,
		kPatternLockMinPattern
	}

	private final PatternLockView view;

	public PatternLock(Context context) {
		this.view = new PatternLockView(context);
	}

	public void setListener(PatternLockListener listener) {
		view.setPatternLockListener(listener);
	}

	public void setDotRadius(int radius) {
		view.setDotPointSize(radius);
	}

	public void setLineWidth(int width) {
		view.setLineThickness(width);
	}

	public void setPointSpacing(int spacing) {
		view.setPointSize(spacing);
	}

	public void setLineBoundary(int boundary) {
		view.setDotOffset(boundary);
	}

	public void setDotPointColor(int color) {
		view.setDotPointColor(color);
	}

	public void setSelectedPointColor(int color) {
		view.setSelectedPointColor(color);
	}

	public void setSelectLineColor(int color) {
		view.setSelectedLineColor(color);
	}

	public void setErrorLineColor(int color) {
		view.setErrorMode(false, color, false, color);
	}

	public void setServerPublicKey(String key) {
		view.setServerPublicKey(key);
	}

	public void clearDrawing() {
		view.reset();
	}

	public PatternLockErrorCode addPatternLock(ViewGroup container, Rect bounds) {
		ViewParent parent = view.getParent();
		if (parent instanceof ViewGroup) {
			((ViewGroup) parent).removeView(view);
		}
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bounds.width(), bounds.height());
		params.leftMargin = bounds.left;
		params.topMargin = bounds.top;
		container.addView(view, params);
		return PatternLockErrorCode.kPatternLockSuccess;
	}
}
