/*
 * Dagger factory that turns a DeviceRegistrationService2 into a DeviceRegistrationService. get
 * obtains the source object from its provider through MethodDispatcher.invoke with PROVIDER_GET.
 * provideDeviceRegistrationService then asks ServiceModule.INSTANCE to build the service and
 * passes the result through the dispatcher's CHECK_NOT_NULL entry. The static method can also be
 * called directly when the dependency is already at hand.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRegistrationServiceFactory implements Factory<DeviceRegistrationService> {
    public final Provider<DeviceRegistrationService2> deviceRegistrationService2Provider;

    public DeviceRegistrationServiceFactory(Provider<DeviceRegistrationService2> deviceRegistrationService2Provider) {
        this.deviceRegistrationService2Provider = deviceRegistrationService2Provider;
    }

    @Override
    public DeviceRegistrationService get() {
        try {
            // The provider is the target of the call. The argument array is empty for a parsed
            // value of 1 or less and has one null slot for 2 or more.
            DeviceRegistrationService2 deviceRegistrationService2 = (DeviceRegistrationService2) MethodDispatcher.invoke(
                    deviceRegistrationService2Provider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecryptor.decrypt(1307865939, 2001992718, new byte[]{-116}, false)) <= 1 ? 0 : 1]);
            return provideDeviceRegistrationService(deviceRegistrationService2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static DeviceRegistrationService provideDeviceRegistrationService(DeviceRegistrationService2 deviceRegistrationService2) {
        try {
            // The ServiceModule singleton performs the actual conversion. This method only wraps
            // its result in the dispatcher call below.
            DeviceRegistrationService deviceRegistrationService = ServiceModule.INSTANCE.provideDeviceRegistrationService(deviceRegistrationService2);
            int methodId = MethodDispatcher.CHECK_NOT_NULL;
            // The array has one slot when this parsed value is positive. The index below uses the
            // other parsed string and picks slot 0 when that value is 1 or less.
            Object[] args = new Object[Integer.parseInt(StringDecryptor.decrypt(new byte[]{-21}, 711429540, -1643267065,
                    -1818872854, 1306384214, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecryptor.decrypt(1307865939, 2001992718, new byte[]{-116}, false)) <= 1 ? 0 : 1] = deviceRegistrationService;
            return (DeviceRegistrationService) MethodDispatcher.invoke(null, methodId, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a new factory for the given provider. It keeps no shared instance.
     */
    public static DeviceRegistrationServiceFactory create(Provider<DeviceRegistrationService2> deviceRegistrationService2Provider) {
        return new DeviceRegistrationServiceFactory(deviceRegistrationService2Provider);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
