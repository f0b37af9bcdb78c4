/*
 * Connects a SoftCursor to a CursorView through stored Runnables that post the current x and y to
 * the view. updatePosition stores the position and posts it, while updatePositionLazy only stores
 * it. A later updatePosition() or updatePositionWithKeyboard then pushes the stored position, and
 * the keyboard variant also moves the cursor tool.
 */
package com.lormezo.sdk.core.ui;

import com.lormezo.sdk.core.ui.views.CursorView;
import com.lormezo.sdk.drawing.SoftCursor;

public class SoftCursorImpl extends SoftCursor {

	private int[] cursorPixels;
	private CursorView cursorView;

	public SoftCursorImpl(CursorView cursorView) {
		super(0, 0, 0, 0);
		this.cursorView = cursorView;
	}

	public int[] getCursorPixels() {
		return cursorPixels;
	}

	public int getHotX() {
		return super.hotX;
	}

	public int getHotY() {
		return super.hotY;
	}

	/**
	 * x and y are read when the runnable runs, not when it is posted, so several quick updates all
	 * show the latest position.
	 */
	private Runnable updateCursorToolPositionRunnable = new Runnable() {
		public void run() {
			cursorView.updateCursorToolPosition(x, y);
		}
	};

	private Runnable updateCursorPositionRunnable = new Runnable() {
		public void run() {
			cursorView.updateCursorPosition(x, y);
		}
	};
	
	@Override
	public void updatePosition(int x, int y) {
		super.updatePosition(x, y);
		cursorView.post(updateCursorPositionRunnable);
	}

	public void updatePositionLazy(int x, int y) {
		super.updatePosition(x, y);
	}

	public void updatePositionWithKeyboard() {
		updatePosition();
		cursorView.post(updateCursorToolPositionRunnable);
	}
	
	public void updatePosition() {
		cursorView.post(updateCursorPositionRunnable);
	}
}
