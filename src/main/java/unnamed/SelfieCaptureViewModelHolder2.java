/*
 * Pairs an unassigned static SelfieCaptureViewModel field with a lookupKey that is decoded once at
 * class initialization.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.SelfieCaptureViewModel;

public final class SelfieCaptureViewModelHolder2 {

    public static SelfieCaptureViewModel keepFieldType;

    public static String lookupKey = StringDecoder.decodeStringB(new byte[]{}, 72786329, 1823938179, 1292317662, false);

}
