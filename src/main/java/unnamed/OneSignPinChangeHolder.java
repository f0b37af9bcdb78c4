package unnamed;

import com.dalridex.oqf.pinsign.presentation.change.OneSignPinChangeViewModel;

public final class OneSignPinChangeHolder {

    public static String lookupKey = StringDecoder.decodeValue6(-1562069930, new byte[]{}, -231114116, false);
    public static OneSignPinChangeViewModel keepFieldType;
}
