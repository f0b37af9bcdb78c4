/*
 * Keeps a static VideoChatConsultingViewModel field and a string decoded once when the class
 * initializes.
 */
package unnamed;

import com.dalridex.oqf.victory.presentation.VideoChatConsultingViewModel;

public final class VideoChatViewModelHolder {
    public static VideoChatConsultingViewModel keepFieldType;

    public static String decodedValue = StringDecoder.decodeStringE(
        -1132932250, 1118762225, -1530592121, new byte[] { }, -600725013, false);
}
