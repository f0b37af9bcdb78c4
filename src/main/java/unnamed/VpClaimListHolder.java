/*
 * Holds a static VpClaimListViewModel-typed field and a static string decoded once when the class
 * initializes.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VpClaimListViewModel;

public final class VpClaimListHolder {
    public static VpClaimListViewModel keepFieldType;
    public static String text = StringDecoder.decodeStringF(-1674192584, -40285545, new byte[]{}, -91593522, false);
}
