/*
 * Pairs a static OneSignCloudUploadViewModel field, left null here, with a label decoded once when
 * the class loads.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.upload.OneSignCloudUploadViewModel;

public final class OneSignCloudUploadViewModelHolder {
    public static OneSignCloudUploadViewModel keepFieldType;
    public static String label = StringDecoder.decode(new byte[]{}, 1024684736, 1393741376, 372579244, -79261791, false);
}
