package unnamed;

import com.dalridex.oqf.pinsign.presentation.upload.OneSignCloudUploadFragment;

/**
 * OneSignCloudUploadFragment Injector
 */
public interface OneSignCloudUploadInjector {
    /**
     * OneSignCloudUploadFragment 의존성 주입
     * @param fragment OneSignCloudUploadFragment
     */
    void inject(OneSignCloudUploadFragment fragment);
}
