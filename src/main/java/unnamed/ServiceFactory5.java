/*
 * Dagger factory for a BooleanSuspendCallback. get() resolves the CallbackSource provider through
 * a coded dispatch and passes it to provide. provide obtains the callback from
 * ServiceModule.INSTANCE and returns the result of a second coded dispatch applied to it.
 * Throwables are rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory5
implements Factory<BooleanSuspendCallback> {
    /**
     * Read again on every get() call, and the factory caches nothing.
     */
    public final Provider<CallbackSource> provider;

    public ServiceFactory5(Provider<CallbackSource> provider) {
        this.provider = provider;
    }

    public static ServiceFactory5 create(Provider<CallbackSource> provider) {
        return new ServiceFactory5(provider);
    }

    /**
     * Static, so a caller holding a CallbackSource can get the callback without a factory.
     */
    public static BooleanSuspendCallback provide(CallbackSource callbackSource) {
        try {
            BooleanSuspendCallback booleanSuspendCallback = ServiceModule.INSTANCE.provideBooleanSuspendCallback(callbackSource);
            int n = ConstantTable.decodedIntConstantInvoke;
            // The array length is 1 only when the parsed decoded integer is positive. The callback
            // goes into the slot chosen by a second parsed value.
            Object[] objectArray = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{26}, -1761079121, 334466259, 6134916, false)) > 0 ? 1 : 0];
            objectArray[Integer.parseInt(StringDecoder.decodeString(new byte[]{85}, 337411332, 668120989, -624564362, false)) <= 1 ? 0 : 1] = booleanSuspendCallback;
            // The dispatched call hands back the value that is provided
            Object object = ConstantTable.invokeByCode(null, n, objectArray);
            return (BooleanSuspendCallback) object;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public BooleanSuspendCallback get() {
        try {
            // The argument array length is 0 or 1, depending on whether a parsed decoded integer
            // exceeds 1.
            Object object = ConstantTable.invokeByCode(this.provider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{85}, 337411332, 668120989, -624564362, false)) <= 1 ? 0 : 1]);
            return ServiceFactory5.provide((CallbackSource) object);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows any throwable as is.
        throw (T) thrown;
    }
}
