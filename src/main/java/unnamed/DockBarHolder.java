package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.dockbar.DockBarViewModel;

public final class DockBarHolder {
    public static DockBarViewModel keepFieldType;

    public static String label = StringDecoder.decodeStringE(-1903076307,
            new byte[]{}, 1928422817, -559593921, -301990029,
            false);
}
