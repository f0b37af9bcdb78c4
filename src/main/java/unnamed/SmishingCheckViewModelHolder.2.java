/*
 * Keeps a static SmishingCheckViewModel field, never assigned here, and a label string decoded
 * once at class initialization.
 */
package unnamed;

import com.dalridex.oqf.app.feature.checksmishing.presentation.SmishingCheckViewModel;

public final class SmishingCheckViewModelHolder {
   public static SmishingCheckViewModel keepFieldType;
   public static String label = StringDecoder.decode(-1381171595, -1385045767,
           new byte[]{}, false);
}
