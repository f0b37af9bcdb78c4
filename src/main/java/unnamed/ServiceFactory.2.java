/*
 * Dagger factory producing a ChannelService from an ApiDependency Provider. get() fetches the
 * dependency by calling Invoker with the provider as receiver. provideInstance then asks
 * AppComponents.INSTANCE for the service and returns whatever Invoker's CHECK_PROVIDED call gives
 * back for it.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ChannelService> {
    public final Provider<ApiDependency> provider;

    public ServiceFactory(Provider<ApiDependency> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public ChannelService get() {
        try {
            return provideInstance((ApiDependency) Invoker.invoke(this.provider, Invoker.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decode(857992319, -250538523, -180673178, -342065703,
                    new byte[]{111}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ServiceFactory create(Provider<ApiDependency> provider) {
        return new ServiceFactory(provider);
    }

    public static ChannelService provideInstance(ApiDependency apiDependency) {
        try {
            ChannelService service = AppComponents.INSTANCE.provideService(apiDependency);
            int id = Invoker.CHECK_PROVIDED;
            // The length (1 or 0) and the slot index (0 or 1) come from two different decoded
            // ints. If the index falls outside the array, an ArrayIndexOutOfBoundsException is
            // rethrown by the catch.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-48}, 1391136267, 1276825430, false))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(857992319, -250538523, -180673178, -342065703, new byte[]{111}, false))
                    <= 1 ? 0 : 1] = service;
            return (ChannelService) Invoker.invoke(null, id, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape undeclared.
        throw (T) thrown;
    }
}
