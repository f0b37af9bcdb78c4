package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.SelfieCaptureViewModel;

public final class SelfieCaptureViewModelHolder {

    public static String classKeyName = StringDecoder.decodeBytesAfterTwoKeys(-445463753, 405321653, new byte[]{}, false);

    public static SelfieCaptureViewModel keepFieldType;
}
