/*
 * Declares a static DeleteFakeAppViewModel field that is not assigned in this class, plus a string
 * that StringDecoder produces during class initialization.
 */
package unnamed;

import com.dalridex.oqf.core.presentation.deletefakeapp.DeleteFakeAppViewModel;

/**
 * Keeps the DeleteFakeAppViewModel type referenced.
 */
public final class DeleteFakeAppViewModelHolder {
    public static DeleteFakeAppViewModel keepFieldType;
    public static String value = StringDecoder.decode(825474043,
            new byte[]{}, -1097635972, -1698029350, -830570899, false);
}
