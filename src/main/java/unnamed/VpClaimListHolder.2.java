/*
 * Keeps a static VpClaimListViewModel field, never assigned here, and a label string decoded once
 * at class initialization.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VpClaimListViewModel;

public final class VpClaimListHolder {
    
    public static VpClaimListViewModel keepFieldType;
    
    public static String label = StringDecoder.decode(37011623,
            new byte[]{},
            2033651817, 1786157074, false);
}
