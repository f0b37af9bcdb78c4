/*
 * Supplies a MobileIdSession to Dagger. get pulls a MobileIdService from the stored provider
 * through ConstantTable.invokeByCode, and provideInstance builds a session with
 * ProvisionModule.INSTANCE. provideInstance then passes that session through a second, static
 * invokeByCode call whose return value becomes the result. Both paths send every throwable up
 * unchanged through rethrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileIdServiceFactory implements Factory<MobileIdSession> {
    public final Provider<MobileIdService> mobileIdServiceProvider;

    public MobileIdServiceFactory(
            Provider<MobileIdService> mobileIdServiceProvider
    ) {
        this.mobileIdServiceProvider = mobileIdServiceProvider;
    }

    public static MobileIdServiceFactory create(Provider<MobileIdService> mobileIdServiceProvider) {
        return new MobileIdServiceFactory(mobileIdServiceProvider);
    }

    public static MobileIdSession provideInstance(MobileIdService arg0) {
        try {
            // The session built here is not returned directly; it goes into the argument array for
            // the static dispatch below, and the dispatch result is what the caller receives.
            MobileIdSession mobileIdSession = ProvisionModule.INSTANCE.provideInstance(arg0);

            int staticDispatch = ConstantTable.decodedIntConstant114;
            Object[] args;
            String templine = StringDecoder.decodeStringD(new byte[]{2}, -2098413818, -2019885423,false);
            if (Integer.parseInt(templine) > 0) {
                args = new Object[1];
            }else {
                args = new Object[0];
            }
            String templineZ = StringDecoder.decodeStringE(902091950, 1927294031, new byte[]{53}, -1330135408, -1319359907,false);
            // The store works only when the first parsed value is above 0 and this one is at most
            // 1, which gives a one-slot array and index 0. Any other pair throws
            // ArrayIndexOutOfBoundsException, which rethrow passes on.
            args[Integer.parseInt(templineZ) <= 1 ? 0 : 1] = mobileIdSession;
            Object woven = ConstantTable.invokeByCode(null, staticDispatch, args);
            return (MobileIdSession) woven;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public MobileIdSession get() {
        try {
            Object woven;
            String templineZ = StringDecoder.decodeStringE(902091950, 1927294031, new byte[]{53}, -1330135408, -1319359907,false);
            Object[] args;
            if (Integer.parseInt(templineZ) > 1) {
                args = new Object[1];
            }else {
                args = new Object[0];
            }
            // The provider is the dispatch target, and the returned object must be a
            // MobileIdService or the cast below throws ClassCastException.
            woven = ConstantTable.invokeByCode(mobileIdServiceProvider, ConstantTable.decodedIntConstant092, args);

            return provideInstance(
                    (MobileIdService) woven
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception from the dispatcher without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
