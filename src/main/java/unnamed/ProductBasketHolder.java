/*
 * Holds a static string decoded by StringDecoder when the class loads, plus a static
 * ProductBasketViewModel field left null here.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.productbasket.ProductBasketViewModel;

public final class ProductBasketHolder {
    public static String text = StringDecoder.decodeStringG(1558797685,
            new byte[]{}, 1203190817, -961810492, false);
    public static ProductBasketViewModel keepFieldType;
}
