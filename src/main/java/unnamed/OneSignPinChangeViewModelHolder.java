package unnamed;

import com.dalridex.oqf.pinsign.presentation.change.OneSignPinChangeViewModel;

public final class OneSignPinChangeViewModelHolder {

    public static String classKeyName = StringDecoder.decodeBytesAfterFourKeys(-697683672, 14244054, 359375517, 498212372, new byte[]{}, false);

    public static OneSignPinChangeViewModel keepFieldType;
}
