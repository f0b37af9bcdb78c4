package unnamed;

import com.dalridex.oqf.app.feature.mobileid.MobileIdShowEntryActivity;

public interface MobileIdShowEntryActivityInjector{
    void injectMobileIdShowEntryActivity(MobileIdShowEntryActivity activity);
}
