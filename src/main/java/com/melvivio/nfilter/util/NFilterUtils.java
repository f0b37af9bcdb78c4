package com.melvivio.nfilter.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * nFilter 화면/버전 유틸
 */
public class NFilterUtils {

	/** 화면 실제 크기 { width, height } (px) */
	public static int[] getRealDisplaySize(Context context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getRealMetrics(metrics);
		return new int[] { metrics.widthPixels, metrics.heightPixels };
	}

	/** SDK_INT 의 Android 주 버전 (11~13 -> 3, 21 -> 5, 35 -> 15) */
	public static int getReleaseVersion(int sdkInt) {
		if (sdkInt <= 4) return 1;
		if (sdkInt <= 10) return 2;
		if (sdkInt <= 13) return 3;
		if (sdkInt <= 20) return 4;
		if (sdkInt <= 22) return 5;
		if (sdkInt == 23) return 6;
		if (sdkInt <= 25) return 7;
		if (sdkInt <= 27) return 8;
		if (sdkInt == 28) return 9;
		if (sdkInt <= 32) return sdkInt - 19;
		return sdkInt - 20;
	}

	public static boolean isTablet(Context context) {
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static float convertDpToPixel(float dp, Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return dp * (metrics.densityDpi / 160f);
	}

	public static float convertPixelsToDp(float px, Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return px / (metrics.densityDpi / 160f);
	}

	public static int getStatusBarHeight(Context context) {
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
	}
}
