/*
 * Holds two static fields: a string decoded once, at class initialization, from a fixed byte array
 * and integer keys, and a BizPayPartnerViewModel field with no initializer, so it is null until
 * assigned.
 */
package unnamed;

import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayPartnerViewModel;

public final class BizPayPartnerViewModelHolder {
    public static String decodedText = StringDecoder.decode(new byte[]{-118, 26, 49, 125, -127, 20, 50, 50, -117, 20, 50, 56, -57, 26, 45, 53, -57, 20, 44, 35, -57, 19, 57, 50, -99, 0, 46, 54, -57, 5, 61, 42, -124, 16, 50, 39, -57, 23, 53, 41, -103, 20, 37, 125, -103, 7, 57, 32, -116, 27, 40, 50, -99, 28, 51, 61, -57, 55, 53, 41, -71, 20, 37, 3, -120, 7, 40, 61, -116, 7, 10, 58, -116, 2, 17, 60, -115, 16, 48}, 1605236297, -77139465, false);
    public static BizPayPartnerViewModel keepFieldType;
}
