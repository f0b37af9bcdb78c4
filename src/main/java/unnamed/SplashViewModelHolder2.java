/*
 * Pairs an unassigned static SplashViewModel field with a lookupKey decoded once at class
 * initialization.
 */
package unnamed;

import com.dalridex.oqf.app.feature.splash.presentation.SplashViewModel;

public final class SplashViewModelHolder2 {

    public static SplashViewModel keepFieldType;

    public static String lookupKey = StringDecoder.decodeStringB(new byte[]{}, -139378376, 1370374626, -1074146306, false);

}
