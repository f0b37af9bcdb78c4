/*
 * Dagger factory that builds a MobileIdClient from a MobileIdService provider. get obtains the
 * service through ConstantTable.invokeByCode on the provider with decodedIntConstant092 and passes
 * it to proxyProvideMobileIdClient. That method creates the client with ProvisionModule.INSTANCE
 * and returns what invokeByCode with dispatchCode gives back for it. Nothing is cached between
 * calls.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileIdClientFactory implements Factory<MobileIdClient> {
    public final Provider<MobileIdService> provider;

    public MobileIdClientFactory(Provider<MobileIdService> mobileIdServiceProvider) {
        this.provider = mobileIdServiceProvider;
    }

    public static MobileIdClientFactory create(Provider<MobileIdService> mobileIdServiceProvider) {
        return new MobileIdClientFactory(mobileIdServiceProvider);
    }

    public static MobileIdClient proxyProvideMobileIdClient(MobileIdService mobileIdService) {
        try {
            MobileIdClient mobileIdClient = ProvisionModule.INSTANCE.provideMobileIdClient(mobileIdService);
            int code = ConstantTable.dispatchCode;
            // The length is 1 only when this parsed integer is positive. The next line then needs
            // index 0, which it gets only when its own parsed integer is at most 1.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringE(2073325915, new byte[]{23}, -1686026236, -1316754313, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringI(-1293957857, 2033511096, -384398140, -635669200, new byte[]{-65}, false)) <= 1 ? 0 : 1] = mobileIdClient;
            // The provided instance is passed through the central dispatcher before it is returned
            return (MobileIdClient) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public MobileIdClient get() {
        try {
            // The service value is the provider's result as returned by invokeByCode, cast to
            // MobileIdService.
            return proxyProvideMobileIdClient((MobileIdService) ConstantTable.invokeByCode(this.provider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringI(-1293957857, 2033511096, -384398140, -635669200, new byte[]{-65}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // Failures from any step, including the casts, propagate unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so this rethrows the same throwable object.
        throw (T) thrown;
    }
}
