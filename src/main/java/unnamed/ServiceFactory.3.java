/*
 * Dagger factory that produces a ServiceType from a ModuleDependency. get asks the stored provider
 * for the dependency. provide builds the service with ServiceModule.INSTANCE, then passes it
 * through ConstantTable.invokeByCode with checkNotNullCode before returning it.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ServiceType> {
    public final Provider<ModuleDependency> delegateProvider;

    public ServiceFactory(Provider<ModuleDependency> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    public static ServiceFactory create(Provider<ModuleDependency> delegateProvider) {
        return new ServiceFactory(delegateProvider);
    }

    /**
     * Static, so it can be called with a ModuleDependency directly, without a factory instance.
     * provideService runs on every call.
     */
    public static ServiceType provide(ModuleDependency server) {
        try {
            ServiceType service = ServiceModule.INSTANCE.provideService(server);
            int code = ConstantTable.checkNotNullCode;
            // The module's result is passed on through the reflective dispatcher
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(666459953, -1031869439, -2116190197, new byte[]{-67}, 535916933, false)) > 0 ? 1 : 0];
            // The slot index comes from comparing a decoded number with 1 and must lie within the
            // array sized above. Otherwise ArrayIndexOutOfBoundsException is thrown and rethrown
            // by the catch.
            args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-92}, -2028644119, 1624580215, 1890173828, -1937901765, false)) <= 1 ? 0 : 1] = service;
            return (ServiceType) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public ServiceType get() {
        try {
            return provide((ModuleDependency) ConstantTable.invokeByCode(this.delegateProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-92}, -2028644119, 1624580215, 1890173828, -1937901765, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
