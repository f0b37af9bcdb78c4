package unnamed;

import com.dalridex.oqf.app.feature.mobileid.MobileIdVpEntryActivity;

public interface MobileIdVpEntryActivityInjector{
    void injectMobileIdVpEntryActivity(MobileIdVpEntryActivity activity);
}
