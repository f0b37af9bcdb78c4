/*
 * Keeps a mutable static view-model reference, null until assigned, and a string decoded once when
 * the class is first initialised.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdListViewModel;

/**
 * MobileIdList ViewModel의 static holder.
 */
public final class MobileIdListHolder {

    /**
     * ViewModel 참조
     */
    public static MobileIdListViewModel keepFieldType;

    public static String value = EncodedStrings.decodeText(357853297,
            new byte[]{}, 2122771126, -2021427792, false);
}
