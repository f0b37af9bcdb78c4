/*
 * Keeps a static StringDecoder tag string and a static VideoChatConsultingViewModel field that
 * this class never assigns.
 */
package unnamed;

import com.dalridex.oqf.victory.presentation.VideoChatConsultingViewModel;

public final class VideoChatConsultingViewModelHolder {
    public static String tag = StringDecoder.decode(new byte[]{}, -670807864, -222916633, 621381171, false);
    public static VideoChatConsultingViewModel keepFieldType;
}
