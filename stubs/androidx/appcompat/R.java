/*
 * Stand-in for the AppCompat library's R class, which no classes.jar holds:
 * only the attributes that the app's code names.
 */
package androidx.appcompat;

public final class R {
    public static final class attr {
        public static int buttonStyle = 0x7f040001;
        public static int editTextStyle = 0x7f040002;
    }
}
