/*
 * Holds the saved view state of a connection: a cursor point, nine matrix values and a resolution.
 * saveCursorPosition stores the matrix one column per value, matrix_0 to matrix_8, and
 * getConnectionItemSettings rebuilds the object from those columns. The matrix array is kept by
 * reference as passed, so later changes to it by the caller show through here.
 */
package com.lormezo.sdk.core.backend.storage;

import android.graphics.Point;
import android.graphics.PointF;

public class CursorPosition {

	private float cursorPositionX;
	private float cursorPositionY;
	private float[] matrixValues;
	private int resolutionWidth;
	private int resolutionHeight;

	public CursorPosition(float cursorPositionX, float cursorPositionY, float[] matrixValues, int resolutionWidth, int resolutionHeight) {
		this.cursorPositionX = cursorPositionX;
		this.cursorPositionY = cursorPositionY;
		this.matrixValues = matrixValues;
		this.resolutionWidth = resolutionWidth;
		this.resolutionHeight = resolutionHeight;
	}

	/**
	 * Takes the point's x and y and the resolution point's x as width and y as height.
	 */
	public CursorPosition(PointF pointF, float[] matrixValues, Point resolution) {
		cursorPositionX = pointF.x;
		cursorPositionY = pointF.y;
		this.matrixValues = matrixValues;
		resolutionWidth = resolution.x;
		resolutionHeight = resolution.y;
	}

	public float getCursorPositionX() {
		return cursorPositionX;
	}

	public float getCursorPositionY() {
		return cursorPositionY;
	}

	public float[] getMatrixValues() {
		return matrixValues;
	}

	public int getResolutionHeight() {
		return resolutionHeight;
	}

	public int getResolutionWidth() {
		return resolutionWidth;
	}
}
