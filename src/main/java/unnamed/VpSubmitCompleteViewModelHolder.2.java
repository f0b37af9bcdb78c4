package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VpSubmitCompleteViewModel;

public final class VpSubmitCompleteViewModelHolder {

    public static String classKeyName = StringDecoder.decodeBytesBeforeFourKeys(new byte[]{}, 1146506205, 917781507, 972540120, 1802020671, false);

    public static VpSubmitCompleteViewModel keepFieldType;
}
