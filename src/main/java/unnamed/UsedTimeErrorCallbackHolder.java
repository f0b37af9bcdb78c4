/*
 * Keeps a static field typed as the dialog's CallbackHolder, plus a string decoded once when the
 * class initializes.
 */
package unnamed;

import com.dalridex.oqf.app.feature.error.presentation.UsedTimeErrorFullDialogFragment;

public final class UsedTimeErrorCallbackHolder {
    public static UsedTimeErrorFullDialogFragment.CallbackHolder keepFieldType;

    public static String decodedValue =
        StringDecoder.decodeStringB(-1189028045, new byte[] { }, -1999991292, 1368474426, false);
}
