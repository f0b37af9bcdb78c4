package unnamed;

import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayPartnerViewModel;

public final class BizPayPartnerHolder {
    public static BizPayPartnerViewModel keepFieldType;

    public static String label = StringDecoder.decodeStringG(-59351040,
            -458420481, -1560179075, new byte[]{}, 802437476, false);
}
