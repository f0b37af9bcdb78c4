/*
 * Pairs an unassigned static OneSignCloudDownloadViewModel field with a lookupKey that is decoded
 * once at class initialization.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.download.OneSignCloudDownloadViewModel;

public final class OneSignCloudDownloadViewModelHolder2 {

    public static OneSignCloudDownloadViewModel keepFieldType;

    public static String lookupKey = StringDecoder.decodeStringA(1513566435, 551520233, new byte[]{}, false);

}
