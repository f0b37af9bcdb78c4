/*
 * Holds a static string decoded at class load and a static DeviceSessionViewModel field that this
 * class never assigns.
 */
package unnamed;

import com.dalridex.oqf.core.presentation.session.DeviceSessionViewModel;

public final class DeviceSessionViewModelHolder {
    public static String tag = StringDecoder.decode(-822389096, -434186562,
            new byte[]{}, false);
    public static DeviceSessionViewModel keepFieldType;
}
