/*
 * Stand-in for the Material Components library's R class, which no classes.jar holds:
 * only the ids that the app's code names.
 */
package com.google.android.material;

public final class R {
    public static final class id {
        public static int design_bottom_sheet = 0x7f0a0001;
        public static int touch_outside = 0x7f0a0002;
    }
}
