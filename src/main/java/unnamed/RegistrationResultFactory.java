/*
 * Dagger factory producing a RegistrationResult from a DeviceRegistrationService2 provider. get
 * obtains the service through ConstantTable.invokeByCode and passes it to
 * provideRegistrationResult. That method calls RegistrationResultModule and sends the result
 * through a createDispatchCode dispatch; callers receive that call's return value, cast to
 * RegistrationResult.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationResultFactory implements Factory<RegistrationResult> {
    public final Provider<DeviceRegistrationService2> registrationServiceProvider;

    public RegistrationResultFactory(Provider<DeviceRegistrationService2> provider) {
        this.registrationServiceProvider = provider;
    }

    @Override // javax.inject.Provider
    public RegistrationResult get() {
        try {
            return provideRegistrationResult((DeviceRegistrationService2) ConstantTable.invokeByCode(this.registrationServiceProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeThree(-1736387024, new byte[]{44}, -788174048, -1560675827, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static entry point equivalent to the constructor, storing the given provider unchanged.
     */
    public static RegistrationResultFactory create(Provider<DeviceRegistrationService2> registrationServiceProvider) {
        return new RegistrationResultFactory(registrationServiceProvider);
    }

    public static RegistrationResult provideRegistrationResult(DeviceRegistrationService2 deviceRegistrationService2) {
        try {
            RegistrationResult registrationResult = RegistrationResultModule.INSTANCE.provideRegistrationResult(deviceRegistrationService2);
            int dispatchCode = ConstantTable.createDispatchCode;
            // One slot is allocated when the decoded string parses to a positive number, otherwise
            // none. The following line picks slot 0 when the other decoded value is at most 1, and
            // slot 1 otherwise.
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeSeven(new byte[]{79}, -1196513740, -1476451384, false)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decodeThree(-1736387024, new byte[]{44}, -788174048, -1560675827, false)) <= 1 ? 0 : 1] = registrationResult;
            return (RegistrationResult) ConstantTable.invokeByCode(null, dispatchCode, arguments);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Unchecked erased cast: the throwable leaves unchanged, and the declared return type is
        // never actually produced.
        throw (T) thrown;
    }
}
