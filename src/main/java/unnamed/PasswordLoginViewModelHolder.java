package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.password.PasswordLoginViewModel;

public final class PasswordLoginViewModelHolder {

    public static String classKeyName = StringDecoder.decodeBytesBetweenKeyPairs(1834079409, 1903198674, new byte[]{}, -310251882, 510755520, false);

    public static PasswordLoginViewModel keepFieldType;
}
