/*
 * Dagger factory for a MobileIdGateway. get() resolves the MobileIdService2 provider through a
 * coded dispatch and hands the result to provide. provide asks ServiceModule.INSTANCE for the
 * gateway and returns the result of a second coded dispatch applied to it. Any throwable is
 * rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewayFactory2
implements Factory<MobileIdGateway> {
    public final Provider<MobileIdService2> mobileIdServiceProvider;

    public GatewayFactory2(Provider<MobileIdService2> provider) {
        this.mobileIdServiceProvider = provider;
    }

    public static GatewayFactory2 create(Provider<MobileIdService2> provider) {
        return new GatewayFactory2(provider);
    }

    /**
     * Static, so a caller that already holds a service can obtain a gateway without a factory
     * instance.
     */
    public static MobileIdGateway provide(MobileIdService2 mobileIdService2) {
        try {
            MobileIdGateway gateway = ServiceModule.INSTANCE.provideMobileIdGateway(mobileIdService2);
            int n = ConstantTable.decodedIntConstantInvoke;
            // The array length is 1 only when the parsed decoded integer is positive. The gateway
            // goes into the slot picked by a second parsed value.
            Object[] objectArray = new Object[Integer.parseInt(StringDecoder.decodeString(741062550, new byte[]{-98}, -1786473921, false)) > 0 ? 1 : 0];
            objectArray[Integer.parseInt(StringDecoder.decodeString(-1689508854, new byte[]{89}, -306802184, -907939491, -1837404897, false)) <= 1 ? 0 : 1] = gateway;
            // The dispatched call hands back the value that is provided
            Object object = ConstantTable.invokeByCode(null, n, objectArray);
            // A result that is not a MobileIdGateway throws ClassCastException here, which the
            // catch rethrows.
            return (MobileIdGateway) object;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public MobileIdGateway get() {
        try {
            // The argument array length is 0 or 1, depending on whether a parsed decoded integer
            // exceeds 1.
            Object object = ConstantTable.invokeByCode(this.mobileIdServiceProvider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-1689508854, new byte[]{89}, -306802184, -907939491, -1837404897, false)) <= 1 ? 0 : 1]);
            return GatewayFactory2.provide((MobileIdService2) object);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable leave unwrapped, whatever its type.
        throw (T) thrown;
    }
}
