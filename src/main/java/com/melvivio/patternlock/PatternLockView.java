/*
 * Draws a 3×3 pattern lock, follows a finger across its dots and turns the chosen sequence into a
 * key string for a PatternLockListener. Touches flow from onTouchEvent through startPattern and
 * handleMove to finishPattern. Each newly entered dot is marked enabled and added to linePath, and
 * its mode value goes through crypto.transform into selectedIndices. On release, submitPattern
 * runs each entry back through the PatternCodec, embeds it in codec-supplied digit blocks and
 * reports the joined key. The dots are created in onDraw and crypto in setServerPublicKey, so both
 * must run before touch input or reset.
 */
package com.melvivio.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.res.PatternCodec;
import app.res.TextDecoder;
import app.res.ThemeValues;

public class PatternLockView extends View {
	private int pointSize;
	private String title;
	private String text;

	public LockScreenDotView dotView;
	public PatternCodec crypto;

	private int selectedLineColor;
	private int selectedPointColor;
	private int selectingLineColor;
	private int dotPointColor;
	private int highlightLineColor;
	private int errorColor;
	private int backgroundColor;
	private int selectedPointSize;
	private int dotPointSize;
	private int dotOffset;
	private String serverKey;
	private int lineThickness;
	private int minPatternCount;
	private PatternLockListener listener;
	private MotionEvent lastEvent;
	private boolean dimmed;
	private boolean errorMode;

	/**
	 * The grid is indexed [row][column], that is by y then x. getScale() holds a dot's x,
	 * getOffsetX() its y, getAlpha() its hit half-size and getMode() its mapped value; each entry
	 * stays null until the first onDraw.
	 */
	private ThemeValues[][] dots;
	/**
	 * Holds the smaller of a quarter width and a quarter height, fixed at the first draw, and
	 * serves as the jump threshold in findDotIndexNear.
	 */
	private int cellSize;

	/**
	 * Sets the size of randomBytes and indexMap and the byte count asked of the codec; only slots
	 * 0 to 8 of indexMap reach dots.
	 */
	private final int byteCount = 10;
	private Paint dotPaint = new Paint();
	private boolean drawStartPending = true;
	private byte[] keyBytes = null;
	private byte[] randomBytes = new byte[byteCount];
	private int[] indexMap = new int[byteCount];
	private final String prefix = TextDecoder.decode("");
	private String encryptedKey = null;
	/**
	 * lastPoint is the center of the last selected dot, selectionPath is the rubber band from it
	 * to the finger, and linePath joins the selected dots in order.
	 */
	public Point lastPoint = new Point();
	public Path selectionPath = new Path();
	public Path linePath = new Path();
	/**
	 * Holds one transformed entry per selected dot, in selection order; submitPattern consumes it.
	 */
	public ArrayList<byte[]> selectedIndices = new ArrayList<>();
	private boolean startOfPattern = true;
	private int selectedCount = 0;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = false;

		// Down starts a fresh gesture and move extends it, while up and cancel both finish it, so
		// a cancelled gesture is still submitted.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startPattern(event);
			handled = true;
			break;
		case MotionEvent.ACTION_MOVE:
			handleMove(event);
			handled = true;
			break;
		case MotionEvent.ACTION_UP:
			finishPattern();
			handled = true;
			break;
		case MotionEvent.ACTION_CANCEL:
			finishPattern();
			handled = true;
		}

		return handled ? handled : super.onTouchEvent(event);
	}

	private void handleMove(MotionEvent event) {
		lastEvent = event;
		// After the first move, the rubber band is rewound every time so it keeps only one
		// segment.
		if (this.startOfPattern == false) {
			selectionPath.rewind();
			selectionPath.moveTo(lastPoint.x, lastPoint.y);
		} else {
			selectionPath.moveTo(lastPoint.x, lastPoint.y);
		}

		// index is the dot under the finger. nearIndex is a dot passed over when the finger
		// jumped; it is handled first so linePath keeps the dots in the order they were crossed.
		int index = this.findDotAt(event.getX(), event.getY());
		int nearIndex = this.findDotIndexNear(event.getX(), event.getY(), index);

		if (nearIndex >= 0) {
			// Index n maps to dots[n / 3][n % 3], the same order findDotAt counts in; for example,
			// 5 gives dots[1][2].
			int column = nearIndex / 3;
			int row = nearIndex % 3;
			final ThemeValues dot = dots[column][row];

			// Only dots that are not yet enabled are added, so each dot appears at most once per
			// pattern.
			if (!dot.isEnabled()) {
				if (selectedCount == 0) {
					linePath.moveTo(dot.getScale(), dot.getOffsetX());
				}

				selectedCount++;

				if (selectedCount == 0) {
					linePath.moveTo(dot.getScale(), dot.getOffsetX());
				} else {
					linePath.lineTo(dot.getScale(), dot.getOffsetX());
				}

				lastPoint.set((int) dot.getScale(), (int) dot.getOffsetX());
				selectionPath.rewind();
				selectionPath.moveTo(dot.getScale(), dot.getOffsetX());

				dot.setEnabled(true);
				this.recordDot(index, dot);
			}

		}

		if (index >= 0) {
			final int ic = index / 3;
			final int ir = index % 3;
			final ThemeValues dot = dots[ic][ir];

			if (!dot.isEnabled()) {
				// Start is reported once per gesture, at the first dot entered under the finger.
				if (drawStartPending) {
					if (this.listener != null) {
						this.listener.onPatternLockDrawStart();
					}
					drawStartPending = false;
				}

				if (selectedCount == 0) {
					linePath.moveTo(dot.getScale(), dot.getOffsetX());
				}

				selectedCount++;

				if (selectedCount == 0) {
					linePath.moveTo(dot.getScale(), dot.getOffsetX());
				} else {
					linePath.lineTo(dot.getScale(), dot.getOffsetX());
				}

				lastPoint.set((int) dot.getScale(), (int) dot.getOffsetX());
				selectionPath.rewind();
				selectionPath.moveTo(dot.getScale(), dot.getOffsetX());

				dot.setEnabled(true);
				this.recordDot(index, dot);
			}
		}

		selectionPath.lineTo(event.getX(), event.getY());
		this.startOfPattern = false;

		invalidate();
	}

	@Override
	public void onDraw(Canvas c) {

		if (dotPointSize <= 0) {
			dotPointSize = 20;
		}
		if (this.selectedPointSize <= 0) {
			this.selectedPointSize = 20;
		}

		final int width = c.getWidth();
		final int height = c.getHeight();
		// Dots sit at quarter points: on an 800×600 canvas offx is 200 and offy is 150, which
		// gives x = 200, 400, 600 and y = 150, 300, 450, and cellSize 150 on the first draw.
		final int offx = width / 4;
		final int offy = height / 4;
		if (cellSize <= 0) {
			cellSize = (offx > offy) ? offy : offx;
		}

		dotPaint.setColor(this.dotPointColor);
		Paint pathPaint = new Paint();
		// When dimmed, the selected lines use highlightLineColor and the rubber band below is
		// hidden.
		if (dimmed == false) {
			pathPaint.setColor(this.selectedLineColor);
		} else {
			pathPaint.setColor(this.highlightLineColor);
		}
		pathPaint.setStyle(Style.STROKE);
		pathPaint.setStrokeWidth(this.lineThickness);
		c.drawPath(linePath, pathPaint);

		/*** 선 그리기 */
		if (lastEvent != null && this.selectionPath != null && selectedCount > 0) {
			Paint selectingPaint = new Paint();
			selectingPaint.setColor(this.selectingLineColor);
			selectingPaint.setStyle(Style.STROKE);
			selectingPaint.setStrokeWidth(this.lineThickness);
			if (!dimmed)
				c.drawPath(selectionPath, selectingPaint);
		}
		/*** 포인트 그리기 */
		for (int i = 1; i < 4; i++) {
			for (int j = 1; j < 4; j++) {
				boolean selected = false;
				ThemeValues dot = this.dots[i - 1][j - 1];
				// The first draw creates each dot with its mode taken from indexMap at slot
				// row*3+column. Later draws only move it, so a dot keeps the mode it was given at
				// that first draw.
				if (dot == null) {
					dot = new ThemeValues();
					dot.setScale(j * offx);
					dot.setOffsetX(i * offy);
					dot.setAlpha(this.dotPointSize);
					dot.setMode(indexMap[(i - 1) * 3 + (j - 1)]);
					dots[i - 1][j - 1] = dot;
				} else {
					dot.setScale(j * offx);
					dots[i - 1][j - 1].setOffsetX(i * offy);
					if (dots[i - 1][j - 1].isEnabled()) {
						selected = true;
					}
				}

				final float x = j * offx;
				final float y = i * offy;

				// Every dot is drawn at dotPointSize, and a selected dot gets a second circle at
				// selectedPointSize on top.
				this.drawDot(c, x, y, this.dotPointSize, false, 1f);

				if (selected) {
					this.drawDot(c, x, y, this.selectedPointSize, true, 1f);
				}

			}
		}
		super.onDraw(c);
	}

	// When the finger jumped far from the last point, looks for a dot halfway between them.
	private int findDotIndexNear(float x, float y, int currDot) {
		if (currDot < 0) {
			return -1;
		}
		float deltaX = x - lastPoint.x;
		float deltaY = y - lastPoint.y;
		if (deltaX < 0)
			deltaX *= (-1);
		if (deltaY < 0)
			deltaY *= (-1);
		// A jump of at least 1.8 cells on either axis may have skipped a dot, so the midpoint is
		// tested. With cellSize 150, moving from x 200 to x 600 (a delta of 400, which is at least
		// 270) tests x 400, the middle column.
		if (deltaX >= cellSize * 1.8F || deltaY >= cellSize * 1.8F) {
			float s = lastPoint.x + (x - lastPoint.x) / 2;
			float y2 = lastPoint.y + (y - lastPoint.y) / 2;
			int d = this.findDotAt(s, y2);
			if (d == 0)
				return -1;
			return d;
		}
		return -1;
	}

	private void initCipher() {
		// Rebuilds the codec from serverKey and caches its encoding of a fixed string as
		// encryptedKey, the middle part of every minted key.
		crypto = new PatternCodec(this.serverKey);
		String pm = TextDecoder.decode("");
		this.encryptedKey = crypto.encodeBytes(pm.getBytes());
		if (randomBytes != null) {
			for (int i = 0; i < randomBytes.length; i++) {
				randomBytes[i] = 0;
			}
		}
		randomBytes = crypto.getPage(byteCount);
		PatternLockLog.i(TextDecoder.decode(""), TextDecoder.decode("") + randomBytes.length);
		// Inverts the codec's bytes by setting indexMap[b] = i, so each byte must lie in 0 to 9 or
		// the store throws; a dot created at slot b then carries i as its mode.
		for (int i = 0; i < randomBytes.length; i++) {
			int r = randomBytes[i] & 0xFF;
			indexMap[r] = i;
		}
		for (int ix = 0; ix < indexMap.length; ix++) {
			PatternLockLog.i(TextDecoder.decode(""), TextDecoder.decode("") + indexMap[ix]);
		}
	}

	public void setDotPointColor(int dotPointColor) {
		this.dotPointColor = dotPointColor;
	}

	private void submitPattern() {
		int length = selectedIndices.size();

		// An empty gesture is only logged, with neither an error nor a completion.
		if (length == 0) {
			PatternLockLog.i(TextDecoder.decode(""), TextDecoder.decode(""));
			return;
		}
		PatternLockLog.i(TextDecoder.decode(""), TextDecoder.decode("") + length + TextDecoder.decode("") + minPatternCount);

		// A short pattern reports the error and returns before selectedIndices is cleared; the
		// next down clears it through reset.
		if (length > 0 && length < this.minPatternCount) {
			this.notifyError(PatternLock.PatternLockErrorCode.kPatternLockMinPattern);
			return;
		}

		String codedPattern = "";
		String patterns = "";

		for (final byte[] selectedIndexByte : selectedIndices) {

			// Each processed entry must read as a decimal integer, or parseInt throws out of the
			// touch handler.
			String strIndex = new String(crypto.process(selectedIndexByte));

			patterns = patterns + strIndex;

			int realIndex = Integer.parseInt(strIndex);

			// Two codec bytes are used: the first picks a digit block from getDigits, and the
			// second must be a valid position in it, which is overwritten with the dot's value.
			// Each dot therefore adds a whole block of digits to codedPattern.
			byte[] randomBlockCoords = crypto.getBlock(1, byteCount);

			int offsetX = randomBlockCoords[0] & 0xFF;
			int offsetY = randomBlockCoords[1] & 0xFF;

			int[] randomBlockDigits = crypto.getDigits(offsetX);

			randomBlockDigits[offsetY] = realIndex;

			for (int i = 0; i < randomBlockDigits.length; i++) {
				codedPattern = codedPattern + randomBlockDigits[i] + "";
			}
		}

		String encryptedPattern = crypto.encodeString(codedPattern);

		// The key is made by joining the codec's first key text, the cached encryptedKey and the
		// encoded digits, in that order.
		String mintedKey = crypto.getFirstKeyText() + encryptedKey + encryptedPattern;
		selectedIndices.clear();

		if (listener != null) {
			listener.onPatternLockCompleted(mintedKey);
		}

	}

	public PatternLockView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init();
	}

	public PatternLockView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init();
	}

	public PatternLockView(Context context) {
		super(context);
		dotView = new LockScreenDotView(context);
		init();
	}

	public void setErrorMode(boolean dimmed, int dimmedColor, boolean errMode, int errorColor) {
		this.dimmed = dimmed;
		this.highlightLineColor = dimmedColor;
		this.errorMode = errMode;
		this.errorColor = errorColor;
		this.invalidate();
	}

	public void reset() {

		// Runs at each down, so leftovers from the last gesture, including a rejected short
		// pattern, are dropped.
		this.crypto.reset();
		this.selectionPath.reset();
		this.linePath.reset();
		this.lastPoint = new Point();
		this.dimmed = false;

		this.startOfPattern = true;
		this.selectedIndices.clear();
		this.selectedCount = 0;
		for (int c = 0; c < 3; c++) {
			for (int r = 0; r < 3; r++) {
				dots[c][r].setEnabled(false);
			}
		}
		this.invalidate();
	}

	private void notifyError(PatternLock.PatternLockErrorCode errorCode) {
		if (listener != null) {
			listener.onPatternLockError(errorCode);
		}
	}

	private void recordDot(int index, ThemeValues dot) {
		PatternLockLog.i(TextDecoder.decode(""),
				TextDecoder.decode("") + dot.getMode());

		String key = "" + dot.getMode();

		byte[] selectedIndexByte = crypto.transform(key.getBytes());
		selectedIndices.add(selectedIndexByte);
	}

	private void startPattern(MotionEvent event) {
		drawStartPending = true;
		reset();
		// A down on a dot only moves lastPoint there; the dot itself is selected by the first
		// move.
		int index = this.findDotAt(event.getX(), event.getY());
		if (index >= 0) {
			int ic = index / 3;
			int ir = index % 3;
			final ThemeValues dot = dots[ic][ir];
			lastPoint.set((int) dot.getScale(), (int) dot.getOffsetX());
		}
	}

	private void finishPattern() {
		lastEvent = null;
		this.drawStartPending = true;
		// Draw end is sent before submitPattern, so the listener hears it ahead of completion or
		// error.
		if (listener != null) {
			listener.onPatternLockDrawEnd();
		}
		submitPattern();
	}

	/**
	 * Runs from every constructor while the fields still hold Java defaults, so the zero colours
	 * and pointSize always take these defaults.
	 */
	private void init() {
		this.dimmed = false;
		this.highlightLineColor = Color.RED;
		this.errorMode = false;
		this.errorColor = Color.RED;

		this.keyBytes = new byte[byteCount];
		dots = new ThemeValues[3][3];

		if (lineThickness < 0) {
			lineThickness = 0;
		}
		if (selectedLineColor == 0) {
			selectedLineColor = Color.BLACK;
		}
		if (selectingLineColor == 0) {
			selectingLineColor = Color.BLACK;
		}
		if (selectedPointColor == 0) {
			selectedPointColor = Color.GRAY;
		}
		if (pointSize == 0) {
			pointSize = 50;
		}
		if (selectedIndices.size() > 0) {
			selectedIndices.clear();
		}
		super.setBackgroundColor(backgroundColor);
	}

	/**
	 * Returns the index c*3+rr of the first dot whose square hit box contains the point, or -1 if
	 * none does. The box's half-side is getAlpha() plus dotOffset, so a dot at (400, 300) with
	 * half-size 20 and dotOffset 10 is hit for x from 370 up to 430.
	 */
	private int findDotAt(float x, float y) {
		int r = 0;
		for (int c = 0; c < 3; c++) {
			for (int rr = 0; rr < 3; rr++) {
				final ThemeValues dot = dots[c][rr];
				final Rect hit = new Rect((int) (dot.getScale() - dot.getAlpha()) - dotOffset, (int) (dot.getOffsetX() - dot.getAlpha()) - dotOffset, (int) (dot.getScale() + dot.getAlpha()) + dotOffset, (int) (dot.getOffsetX() + dot.getAlpha())
						+ dotOffset);
				if (hit.contains((int) x, (int) y)) {
					return r;
				}
				r++;
			}
		}
		return -1;
	}

	/**
	 * The colour and size setters only store values, so changes show on the next draw.
	 */
	public void setSelectedLineColor(int selectedLineColor) {
		this.selectedLineColor = selectedLineColor;
	}

	public void setBackgroundcolor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public void setSelectingLineColor(int selectingLineColor) {
		this.selectingLineColor = selectingLineColor;
	}

	public void setDimmed(boolean dimmed) {
		this.dimmed = dimmed;
		invalidate();
	}

	public void setServerPublicKey(String key) {
		this.serverKey = key;
		initCipher();
	}

	public void setPatternLockListener(PatternLockListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAttachedToWindow() {
		// The listener hears start before View's attach handling and close before its detach
		// handling.
		if (listener != null) {
			listener.onPatternLockStart();
		}
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		if (listener != null) {
			listener.onPatternLockClose();
		}
		super.onDetachedFromWindow();
	}

	private void drawDot(Canvas canvas, float cx, float cy, float size, boolean selected, float alpha) {
		// Selected dots use errorColor in error mode and selectedPointColor otherwise.
		if (selected) {
			if (errorMode) {
				dotPaint.setColor(errorColor);
			} else {
				dotPaint.setColor(this.selectedPointColor);
			}
		} else {
			dotPaint.setColor(this.dotPointColor);
		}
		canvas.drawCircle(cx, cy, size, dotPaint);
	}

	public void setSelectedPointColor(int selectedPointColor) {
		this.selectedPointColor = selectedPointColor;
	}

	public void setDotPointSize(int dotPointSize) {
		this.dotPointSize = dotPointSize;
	}

	public void setSelectedPointSize(int selectedPointSize) {
		this.selectedPointSize = selectedPointSize;
	}

	public void setLineThickness(int lineThickness) {
		this.lineThickness = lineThickness;
	}

	public void setMinPatternCount(int n) {
		this.minPatternCount = n;
	}

	public void setPointSize(int size) {
		this.pointSize = size;
	}

	public void setDimmedWithColor(boolean dimmed, int dimmedColor) {
		this.dimmed = dimmed;
		this.highlightLineColor = dimmedColor;
		invalidate();
	}

	/**
	 * The offset widens every dot's hit box on each side.
	 */
	public void setDotOffset(int offset) {
		this.dotOffset = offset;
	}
}
