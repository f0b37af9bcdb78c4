/*
 * Declares a static SplashViewModel field that is not assigned in this class, plus a string
 * produced by StringDecoder during class initialization.
 */
package unnamed;

import com.dalridex.oqf.app.feature.splash.presentation.SplashViewModel;

/**
 * Keeps the SplashViewModel type referenced.
 */
public final class SplashViewModelHolder {
    public static SplashViewModel keepFieldType;
    public static String value = StringDecoder.decode(-758230042, 1803240008,
            new byte[]{}, false);
}
