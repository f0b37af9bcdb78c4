package com.telsarix.enginesdk;

/** Constants of the engine SDK. */
public class SDKConstants {

    /** APK entry prefixes of the native libraries per ABI (armeabi also covers armeabi-v7a). */
    public static final String ABI_LIB_ARM32 = "lib/armeabi";
    public static final String ABI_LIB_ARM64 = "lib/arm64-v8a/";
    public static final String ABI_LIB_X86 = "lib/x86/";
    public static final String ABI_LIB_X86_64 = "lib/x86_64/";
}
