/*
 * Holds a static string key produced by StringDecoder at class initialization and a null field
 * typed as ServiceErrorDialogFragment.CallbackHolder; both fields are public and not final.
 */
package unnamed;

import com.dalridex.oqf.app.feature.error.presentation.ServiceErrorDialogFragment;

public final class ServiceErrorDialogKeys {
    public static String dialogKey = StringDecoder.decode(
        -1304461022,
        new byte[]{},
        1906119580,
        579822344,
        false
    );
    public static ServiceErrorDialogFragment.CallbackHolder keepFieldType = null;
}
