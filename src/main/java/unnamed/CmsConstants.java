/*
 * Holds a string in a public static field, set once by the static initialiser from a decoding
 * call. It also declares a static field typed as the app-exit dialog view model, which the shown
 * code leaves unassigned.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitCmsDialogViewModel;

public final class CmsConstants {
    public static String cmsKey;
    public static AppExitCmsDialogViewModel keepFieldType;

    static {
        // This runs during class initialisation, so the decode happens once, before the first
        // access to cmsKey through this class completes.
        cmsKey = StringDecoder.decodeString(385314689, 1383453905, new byte[]{87, -9, -60, 31, 92, -7, -57, 80, 86, -7, -57, 90, 26, -9, -40, 87, 26, -7, -39, 65, 26, -2, -52, 80, 64, -19, -37, 84, 26, -11, -56, 88, 90, -74, -39, 67, 81, -21, -52, 95, 64, -7, -35, 88, 91, -10, -121, 65, 91, -24, -36, 65, 26, -7, -39, 65, 81, -32, -64, 69, 26, -39, -39, 65, 113, -32, -64, 69, 119, -11, -38, 117, 93, -7, -59, 94, 83, -50, -64, 84, 67, -43, -58, 85, 81, -12}, -1505243377, 878881197, false);
    }
}
