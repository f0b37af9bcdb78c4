/*
 * Computes screen size and density for a keypad and derives key widths from them. Each constructor
 * resets every field, stores the context (cast to Activity where it does), may seed width and
 * height, then calls initialize. initialize reads orientation, replaces width and height with the
 * real display size unless fixedSize is true, and records the screen-size bucket and density. Key
 * widths stay zero until setGrid supplies nonzero column and row counts; updateKeyWidths then
 * derives keyWidth from height and columnCount, keyboardWidth from width and rowCount, and
 * halfWidth from keyWidth. setLabel, setLabelAndLayout and refresh rerun initialize and
 * updateKeyWidths, so each of them reads the display again.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import unnamed.StringDecoder;

public class ScreenMetrics {

	private Activity activity;
	private Context context;
	private String label;
	private int height;
	private int width;
	private int columnCount;
	private int rowCount;
	private int keyWidth;
	private int keyboardWidth;
	private int halfWidth;
	/**
	 * Scaled by density in getScaledBase; no code here changes it.
	 */
	private int baseDp = 50;
	private int mode;
	private float density;
	private int densityDpi;
	/**
	 * When true, initialize keeps whatever width and height the constructor set; when false,
	 * computeSize overwrites both on every initialize.
	 */
	private boolean fixedSize;
	private String screenSizeName;

	/**
	 * When nonzero, computeSize uses this for height in place of displaySize[0]; width still comes
	 * from displaySize[1].
	 */
	private int requestedWidth;

	/**
	 * Converted to pixels and subtracted from the result of computeLandscapeKeyWidth only.
	 */
	private int marginDp;

	/**
	 * initialize sets these to 2 and 1 and updateKeyWidths compares orientation against
	 * portraitOrientation to pick the key-width formula.
	 */
	public int portraitOrientation;
	public int orientation;
	public int landscapeOrientation;

	public ScreenMetrics(Context context) {
		this.activity = null;
		this.context = null;
		this.label = decode("");
		this.height = 0;
		this.width = 0;
		this.columnCount = 0;
		this.rowCount = 0;
		this.keyWidth = 0;
		this.keyboardWidth = 0;
		this.halfWidth = 0;
		this.density = 1.0f;
		this.densityDpi = 0;
		this.fixedSize = false;
		this.screenSizeName = "";
		this.requestedWidth = 0;
		this.marginDp = 10;
		this.mode = 0;

		NFilterLOG.i(StringDecoder.decode(""), decode(""));
		// The cast throws ClassCastException if the context is not an Activity; a non-null
		// activity sends every later lookup down the Activity branches.
		this.activity = (Activity)context;
		this.context = context;
		this.initialize();
	}

	public ScreenMetrics(Context context, int width) {
		this.activity = null;
		this.context = null;
		this.label = StringDecoder.decode("");
		this.height = 0;
		this.width = 0;
		this.columnCount = 0;
		this.rowCount = 0;
		this.keyWidth = 0;
		this.keyboardWidth = 0;
		this.halfWidth = 0;
		this.density = 1.0f;
		this.densityDpi = 0;
		this.fixedSize = false;
		this.screenSizeName = "";
		this.marginDp = 10;
		this.mode = 0;

		NFilterLOG.i(decode(""), StringDecoder.decode(""));
		this.activity = (Activity)context;
		this.context = context;
		// Stored before initialize so computeSize sees it; computeSize uses it as the height, not
		// the width.
		this.requestedWidth = width;
		this.initialize();
	}

	public ScreenMetrics(Context context, boolean fixedSize, float course, boolean hasActivity) {
		this.activity = null;
		this.context = null;
		this.label = StringDecoder.decode("");
		this.height = 0;
		this.width = 0;
		this.columnCount = 0;
		this.rowCount = 0;
		this.keyWidth = 0;
		this.keyboardWidth = 0;
		this.halfWidth = 0;
		this.density = 1.0f;
		this.densityDpi = 0;
		this.fixedSize = false;
		this.screenSizeName = "";
		this.requestedWidth = 0;
		this.marginDp = 10;
		this.mode = 0;

		NFilterLOG.i(decode(""), StringDecoder.decode("") + this.width + decode("") + this.height + StringDecoder.decode("") + hasActivity);
		// With hasActivity the size comes from the scaled real display and context stays null;
		// without it the size comes from the resource DisplayMetrics, activity stays null and
		// context is kept, so initialize has one non-null source either way.
		if (hasActivity) {
			this.activity = (Activity)context;
			this.fixedSize = fixedSize;
			// For example, with displaySize[1] = 1080 and course = 0.5, scaledSize[1] is 540 and
			// width becomes 1080; height is displaySize[0] unchanged.
			int[] scaledSize = this.computeScaledSize(course);
			this.width = scaledSize[1] * 2;
			this.height = scaledSize[0];
		} else {
			DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
			this.width = displayMetrics.widthPixels;
			this.height = displayMetrics.heightPixels;
			this.context = context;
			this.fixedSize = fixedSize;
		}

		// If fixedSize is false, computeSize inside initialize replaces the width and height set
		// above.
		this.initialize();
	}

	public ScreenMetrics(Context context, boolean fixedSize, int width, int height) {
		this.activity = null;
		this.context = null;
		this.label = decode("");
		this.height = 0;
		this.width = 0;
		this.columnCount = 0;
		this.rowCount = 0;
		this.keyWidth = 0;
		this.keyboardWidth = 0;
		this.halfWidth = 0;
		this.density = 1.0f;
		this.densityDpi = 0;
		this.fixedSize = false;
		this.screenSizeName = "";
		this.requestedWidth = 0;
		this.marginDp = 10;
		this.mode = 0;

		NFilterLOG.i(StringDecoder.decode(""), decode(""));
		this.activity = (Activity)context;
		this.context = context;
		// These values survive initialize only when fixedSize is true.
		this.fixedSize = fixedSize;
		this.height = height;
		this.width = width;
		this.initialize();
	}

	private void computeSize() {
		// Index 0 of the returned array feeds height and index 1 feeds width.
		int[] displaySize = this.activity == null ? NFilterUtils.getRealDisplaySize(this.context) : NFilterUtils.getRealDisplaySize(this.activity);
		this.height = this.requestedWidth != 0 ? this.requestedWidth : displaySize[0];
		this.width = displaySize[1];
	}

	private void initialize() {
		NFilterLOG.i(StringDecoder.decode(""), decode(""));
		this.portraitOrientation = 2;
		this.landscapeOrientation = 1;
		// Reads Configuration.orientation from whichever of activity or context is non-null; it
		// needs context set whenever activity is null.
		this.orientation = this.activity == null ? this.context.getResources().getConfiguration().orientation : this.activity.getResources().getConfiguration().orientation;
		NFilterLOG.i(StringDecoder.decode(""), decode("") + (this.orientation == this.portraitOrientation ? StringDecoder.decode("") : decode("")));
		if (!this.fixedSize) {
			this.computeSize();
		}

		// Runs after any size change so its log lines show the final width and height.
		this.detectScreenLayout();
	}

	// 1: width becomes the larger side, 2: width becomes the smaller side
	private void adjustSize(int mode) {
		NFilterLOG.i(StringDecoder.decode(""), decode("") + this.width + StringDecoder.decode("") + this.height);
		// The switch assigns both fields from the saved values. For example, width 1080 and height
		// 1920 in mode 1 become width 1920 and height 1080, and mode 2 leaves them as they are.
		// Other modes change nothing.
		int temp = this.width;
		int previousHeight = this.height;
		switch(mode) {
			case 1: {
				this.width = temp <= previousHeight ? previousHeight : temp;
				this.height = temp <= previousHeight ? temp : previousHeight;
				NFilterLOG.i(decode(""), StringDecoder.decode("") + this.width + decode("") + this.height);
				break;
			}
			case 2: {
				this.width = temp <= previousHeight ? temp : previousHeight;
				this.height = temp <= previousHeight ? previousHeight : temp;
				NFilterLOG.i(StringDecoder.decode(""), decode("") + this.width + StringDecoder.decode("") + this.height);
				break;
			}
		}

		NFilterLOG.i(decode(""), StringDecoder.decode("") + this.width + decode("") + this.height);
	}

	private void detectScreenLayout() {
		if (this.activity != null) {
			// Masking with 15 keeps the screen-size bits of Configuration.screenLayout: 1 small, 2
			// normal, 3 large, 4 xlarge, 0 undefined. This switch only logs.
			switch(this.activity.getResources().getConfiguration().screenLayout & 15) {
				case 0: {
					NFilterLOG.i(StringDecoder.decode(""), decode("") + this.height + StringDecoder.decode("") + this.width);
					break;
				}
				case 1: {
					NFilterLOG.i(decode(""), StringDecoder.decode("") + this.height + decode("") + this.width);
					break;
				}
				case 2: {
					NFilterLOG.i(StringDecoder.decode(""), decode("") + this.height + StringDecoder.decode("") + this.width);
					break;
				}
				case 3: {
					NFilterLOG.i(decode(""), StringDecoder.decode("") + this.height + decode("") + this.width);
					break;
				}
				case 4: {
					NFilterLOG.i(StringDecoder.decode(""), decode("") + this.height + StringDecoder.decode("") + this.width);
					break;
				}
				default: {
					NFilterLOG.i(decode(""), StringDecoder.decode("") + this.height + decode("") + this.width);
				}
			}

			// screenSizeName changes only for values 1 to 4; any other value keeps what an earlier
			// call or the constructor set.
			if ((this.activity.getResources().getConfiguration().screenLayout & 15) == 4) {
				NFilterLOG.i(StringDecoder.decode(""), decode("") + this.height + StringDecoder.decode("") + this.width);
				this.screenSizeName = decode("");
			} else if ((this.activity.getResources().getConfiguration().screenLayout & 15) == 3) {
				NFilterLOG.i(StringDecoder.decode(""), decode("") + this.height + StringDecoder.decode("") + this.width);
				this.screenSizeName = decode("");
			} else if ((this.activity.getResources().getConfiguration().screenLayout & 15) == 2) {
				NFilterLOG.i(StringDecoder.decode(""), decode("") + this.height + StringDecoder.decode("") + this.width);
				this.screenSizeName = decode("");
			} else if ((this.activity.getResources().getConfiguration().screenLayout & 15) == 1) {
				NFilterLOG.i(StringDecoder.decode(""), decode("") + this.height + StringDecoder.decode("") + this.width);
				this.screenSizeName = decode("");
			} else {
				NFilterLOG.i(StringDecoder.decode(""), decode("") + this.height + StringDecoder.decode("") + this.width);
			}

			// The Activity path reads metrics from the window's default display; the context path
			// below reads the resource DisplayMetrics instead.
			DisplayMetrics metrics = new DisplayMetrics();
			this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			this.densityDpi = metrics.densityDpi;
			this.density = metrics.density;
			// density and densityDpi are already stored; the cases only choose which line to log.
			switch(this.densityDpi) {
				case 120: {
					NFilterLOG.i(decode(""), StringDecoder.decode("") + String.valueOf(this.densityDpi) + decode("") + String.valueOf(this.density));
					break;
				}
				case 240: {
					NFilterLOG.i(decode(""), StringDecoder.decode("") + String.valueOf(this.densityDpi) + decode("") + String.valueOf(this.density));
					break;
				}
				default: {
					NFilterLOG.i(StringDecoder.decode(""), decode("") + String.valueOf(this.densityDpi) + StringDecoder.decode("") + String.valueOf(this.density));
					break;
				}
				case 160: {
					NFilterLOG.i(StringDecoder.decode(""), decode("") + String.valueOf(this.densityDpi) + StringDecoder.decode("") + String.valueOf(this.density));
					break;
				}
			}
		} else {
			switch(this.context.getResources().getConfiguration().screenLayout & 15) {
				case 0: {
					NFilterLOG.i(decode(""), StringDecoder.decode("") + this.height + decode("") + this.width);
					break;
				}
				case 1: {
					NFilterLOG.i(StringDecoder.decode(""), decode("") + this.height + StringDecoder.decode("") + this.width);
					break;
				}
				case 2: {
					NFilterLOG.i(decode(""), StringDecoder.decode("") + this.height + decode("") + this.width);
					break;
				}
				case 3: {
					NFilterLOG.i(StringDecoder.decode(""), decode("") + this.height + StringDecoder.decode("") + this.width);
					break;
				}
				case 4: {
					NFilterLOG.i(decode(""), StringDecoder.decode("") + this.height + decode("") + this.width);
					break;
				}
				default: {
					NFilterLOG.i(StringDecoder.decode(""), decode("") + this.height + StringDecoder.decode("") + this.width);
				}
			}

			if ((this.context.getResources().getConfiguration().screenLayout & 15) == 4) {
				NFilterLOG.i(decode(""), StringDecoder.decode("") + this.height + decode("") + this.width);
				this.screenSizeName = StringDecoder.decode("");
			} else if ((this.context.getResources().getConfiguration().screenLayout & 15) == 3) {
				NFilterLOG.i(decode(""), StringDecoder.decode("") + this.height + decode("") + this.width);
				this.screenSizeName = StringDecoder.decode("");
			} else if ((this.context.getResources().getConfiguration().screenLayout & 15) == 2) {
				NFilterLOG.i(decode(""), StringDecoder.decode("") + this.height + decode("") + this.width);
				this.screenSizeName = StringDecoder.decode("");
			} else if ((this.context.getResources().getConfiguration().screenLayout & 15) == 1) {
				NFilterLOG.i(decode(""), StringDecoder.decode("") + this.height + decode("") + this.width);
				this.screenSizeName = StringDecoder.decode("");
			} else {
				NFilterLOG.i(decode(""), StringDecoder.decode("") + this.height + decode("") + this.width);
			}

			DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
			this.densityDpi = displayMetrics.densityDpi;
			this.density = displayMetrics.density;
			switch(this.densityDpi) {
				case 120: {
					NFilterLOG.i(StringDecoder.decode(""), decode("") + String.valueOf(this.densityDpi) + StringDecoder.decode("") + String.valueOf(this.density));
					break;
				}
				case 240: {
					NFilterLOG.i(StringDecoder.decode(""), decode("") + String.valueOf(this.densityDpi) + StringDecoder.decode("") + String.valueOf(this.density));
					break;
				}
				default: {
					NFilterLOG.i(decode(""), StringDecoder.decode("") + String.valueOf(this.densityDpi) + decode("") + String.valueOf(this.density));
					break;
				}
				case 160: {
					NFilterLOG.i(decode(""), StringDecoder.decode("") + String.valueOf(this.densityDpi) + decode("") + String.valueOf(this.density));
					break;
				}
			}
		}
	}

	public void setLabel(String labelText) {
		NFilterLOG.i(decode(""), StringDecoder.decode(""));
		NFilterLOG.i(decode(""), StringDecoder.decode(""));
		this.label = labelText;
		// A new label triggers a full re-read of size and density, then key widths are rebuilt
		// from the current grid.
		this.initialize();
		this.updateKeyWidths();
	}

	public void setLabelAndLayout(String labelText, int mode) {
		NFilterLOG.i(decode(""), StringDecoder.decode(""));
		NFilterLOG.i(decode(""), StringDecoder.decode(""));
		this.label = labelText;
		// Modes other than 1 and 2 leave width and height as they are.
		switch(mode) {
			case 1: {
				this.adjustSize(1);
				break;
			}
			case 2: {
				this.adjustSize(2);
				break;
			}
		}

		// When fixedSize is false, computeSize here overwrites the swap done by adjustSize.
		this.initialize();
		this.updateKeyWidths();
	}

	public void refresh() {
		NFilterLOG.i(StringDecoder.decode(""), decode(""));
		// Call after the display changes, such as on rotation, to re-read size and orientation and
		// rebuild key widths.
		this.initialize();
		this.updateKeyWidths();
	}

	private int computeLandscapeKeyWidth() {
		NFilterLOG.i(StringDecoder.decode(""), decode("") + this.height + StringDecoder.decode("") + this.width);
		NFilterLOG.i(decode(""), StringDecoder.decode("") + this.rowCount + decode("") + this.width);

		int w;
		// Every branch divides by rowCount; updateKeyWidths returns before calling this when
		// rowCount is 0. Halving width applies when getReleaseVersion yields 3 or the device is a
		// tablet.
		if (NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT) == 3) {
			w = this.width / 2 / this.rowCount;
		} else if (this.activity == null) {
			if (NFilterUtils.isTablet(this.context)) {
				w = this.width / 2 / this.rowCount;
			} else {
				// Subtracts three times the dimension from getDimensionPixel before dividing; that
				// value is 0 when the resource lookup finds nothing.
				w = (this.width - this.getDimensionPixel() * 3) / this.rowCount;
			}
		} else if (NFilterUtils.isTablet(this.activity)) {
			w = this.width / 2 / this.rowCount;
		} else {
			w = (this.width - this.getDimensionPixel() * 3) / this.rowCount;
		}

		NFilterLOG.i(StringDecoder.decode(""), decode("") + w);

		// For example, width 1080, rowCount 4 and the halving branch give 135; with marginDp 10 at
		// density 3 the margin is 30 pixels, so the result is 105.
		return w - (int)(this.activity == null ? NFilterUtils.convertDpToPixel(this.marginDp, this.context) : NFilterUtils.convertDpToPixel(this.marginDp, this.activity));
	}

	private int[] computeScaledSize(float course) {
		int[] displaySize = this.activity == null ? NFilterUtils.getRealDisplaySize(this.context) : NFilterUtils.getRealDisplaySize(this.activity);
		int[] scaledSize = new int[2];
		scaledSize[0] = displaySize[0];
		// The product is truncated toward zero, so with 1001 and course 0.5 the result is 500.
		scaledSize[1] = (int)(((float)displaySize[1]) * course);

		return scaledSize;
	}

	private int computeColumnWidth() {
		// remainder equals height modulo columnCount, so width ends up equal to height /
		// columnCount. For example, height 1920 and 7 columns give remainder 2, usableHeight 1918
		// and width 274.
		int remainder = this.height - this.height / this.columnCount * this.columnCount;
		int usableHeight = this.height - remainder;
		int width = usableHeight / this.columnCount;

		NFilterLOG.i(StringDecoder.decode(""), decode("") + this.height);
		NFilterLOG.i(StringDecoder.decode(""), decode("") + usableHeight);
		NFilterLOG.i(StringDecoder.decode(""), decode("") + remainder);
		NFilterLOG.i(StringDecoder.decode(""), decode("") + width);

		return width;
	}

	public int getKeyWidth() {
		return this.keyWidth;
	}

	private void updateKeyWidths() {
		// With either count zero, no width is recomputed and earlier values (zero after
		// construction) stay in place; this also keeps the divisions below from dividing by zero.
		if (this.columnCount == 0) {
			return;
		}

		if (this.rowCount == 0) {
			return;
		}

		this.keyWidth = this.computeColumnWidth();
		// Both branches compute the same value; the first only logs rowCount in addition.
		if (NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT) == 3) {
			NFilterLOG.i(decode(""), StringDecoder.decode("") + this.rowCount);
			this.keyboardWidth = this.orientation == this.portraitOrientation ? this.computeLandscapeKeyWidth() : this.computePortraitKeyWidth();
		} else {
			this.keyboardWidth = this.orientation == this.portraitOrientation ? this.computeLandscapeKeyWidth() : this.computePortraitKeyWidth();
		}

		NFilterLOG.i(decode(""), StringDecoder.decode("") + this.keyboardWidth);
		// Integer halving, so a keyWidth of 275 gives 137.
		this.halfWidth = this.keyWidth / 2;
	}

	private int getDimensionPixel() {
		int pixel = 0;

		if (this.activity != null) {
			// getIdentifier returns 0 when no resource matches, which leaves pixel at 0.
			int resId = this.activity.getResources().getIdentifier(decode(""), StringDecoder.decode(""), decode(""));

			if (resId > 0) {
				pixel = this.activity.getResources().getDimensionPixelSize(resId);
			}
		} else {
			int resId = this.context.getResources().getIdentifier(StringDecoder.decode(""), decode(""), StringDecoder.decode(""));

			if (resId > 0) {
				pixel = this.context.getResources().getDimensionPixelSize(resId);
			}
		}

		NFilterLOG.i(decode(""), StringDecoder.decode("") + pixel);

		return pixel;
	}

	/**
	 * Call with nonzero counts before reading getKeyWidth, getKeyboardWidth or getHalfWidth; until
	 * then they return 0.
	 */
	public void setGrid(int columnCount, int rowCount) {
		this.columnCount = columnCount;
		this.rowCount = rowCount;
		this.updateKeyWidths();
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getScaledBase() {
		// The product is truncated, so density 2.75 gives 137.
		return (int)(this.baseDp * this.density);
	}

	public int getKeyboardWidth() {
		return this.keyboardWidth;
	}

	public String getScreenSizeName() {
		return this.screenSizeName;
	}

	private int computePortraitKeyWidth() {
		int w;
		// Both branches compute the same value, and unlike the landscape path no margin is
		// subtracted.
		if (NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT) == 3) {
			w = this.width / 2 / this.rowCount;
		} else {
			w = this.width / 2 / this.rowCount;
		}

		NFilterLOG.i(decode(""), StringDecoder.decode("") + w);
		return w;
	}

	public int getDensityDpi() {
		return this.densityDpi;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHalfWidth() {
		return this.halfWidth;
	}

	public int getHeight() {
		return this.height;
	}

	// XORs characters from the end: odd offsets from the end with 7, the ones before them with 1
	public static String decode(String s) {
		int length = s.length();
		char[] chars = new char[length];
		// The loop walks backward two positions at a time, handling the pair at index and index -
		// 1. For length 4 it sets positions 3 and 1 with 7 and positions 2 and 0 with 1.
		int index = length - 1;
		while (index >= 0) {
			char current = s.charAt(index);
			int previous = index - 1;
			chars[index] = (char)(current ^ 7);
			// For an odd length the last pass reaches index 0, sets it with 7 and stops here,
			// because no earlier position is left to pair with it.
			if (previous < 0) {
				break;
			}
			index -= 2;
			chars[previous] = (char)(s.charAt(previous) ^ 1);
		}
		return new String(chars);
	}
}
