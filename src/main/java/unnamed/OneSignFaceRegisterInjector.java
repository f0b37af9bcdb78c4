/*
 * Declares one method that receives a OneSignFaceRegisterFragment so that its dependencies can be
 * injected.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.registration.OneSignFaceRegisterFragment;

public interface OneSignFaceRegisterInjector {
    void injectOneSignFaceRegister(OneSignFaceRegisterFragment fragment);
}
