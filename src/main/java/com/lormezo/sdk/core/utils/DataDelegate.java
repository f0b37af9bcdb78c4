/*
 * Holds process-wide connection and account settings as mutable static fields that any code can
 * read and write. The static block resets the connection fields through toDefault, so the class
 * starts with an empty name and host, port 5900, mode 0 and a null password.
 */
package com.lormezo.sdk.core.utils;

import com.lormezo.sdk.core.backend.connection.ImageQuality;

public abstract class DataDelegate {


    public static double priceInUSD = 3.99;
    public static String name = "";
    public static String host = "";
    public static int port = 5900;
    public static int mode;
    public static int sshPort = -1;
    public static String password;
    public static String canBuyHere = null;
    public static String price = null;
    public static String currentConnectionID;
    public static ImageQuality currentImageQuality = ImageQuality.AUTO_QUALITY;
    public static boolean premium = false;
    public static boolean promoUser = false;
    public static boolean suggestedDemoInThisSession = false;
    public static boolean acceptedDemoInThisSession = false;
    public static boolean acceptedDemo = false;
    public static boolean expiredDemo = false;

    public static boolean acceptedSSHDemo = false;
    public static boolean expiredSSHDemo = false;

    public static boolean testAccount = false;

    public static long startTime = 0;
    public static boolean doNotProposePRO = false;
    public static boolean shouldDeleteConnection = false;
    public static boolean desktopIsShown = false;
    public static String lastView;
    public static String servernum;
    public static int dpi;

    static {
        toDefault();
    }

    /**
     * Clears only the connection target and credentials (name, host, port, mode, password); every
     * other field keeps its current value.
     */
    public static void toDefault() {
        name = "";
        host = "";
        port = 5900;
        mode = 0;
        password = null;
    }
}
