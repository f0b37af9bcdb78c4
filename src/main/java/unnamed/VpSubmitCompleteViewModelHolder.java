/*
 * Declares a static VpSubmitCompleteViewModel field that is not assigned in this class, plus a
 * string computed by StringDecoder when the class is initialized.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VpSubmitCompleteViewModel;

/**
 * Keeps the VpSubmitCompleteViewModel type referenced.
 */
public final class VpSubmitCompleteViewModelHolder {
    public static VpSubmitCompleteViewModel keepFieldType;
    public static String value = StringDecoder.decode(1882275863,
            new byte[]{}, -1797789645, 1083495937, false);
}
