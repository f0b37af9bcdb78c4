package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.SecurePinKeypadViewModel;

public final class SecurePinKeypadViewModelHolder {

    public static String classKeyName = StringDecoder.decodeBytesAfterThreeKeys(1235329587, -1338953015, -1256347556, new byte[]{}, 2018801642, false);

    public static SecurePinKeypadViewModel keepFieldType;
}
