/*
 * Dagger factory for AuthResult. get unwraps a FaceAuthService from provider via
 * ConstantTable.invokeByCode. provideResult hands the service to
 * AuthModule.INSTANCE.provideAuthResult and routes that result through invokeByCode with
 * dispatchCode before returning the cast value.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemFactory2 implements Factory<AuthResult> {
    public final Provider<FaceAuthService> provider;

    public ItemFactory2(Provider<FaceAuthService> provider) { this.provider = provider; }

    public static ItemFactory2 create(Provider<FaceAuthService> provider) { return new ItemFactory2(provider); }

    @Override
    public AuthResult get() {
        try {
            return provideResult((FaceAuthService)
                    ConstantTable.invokeByCode(provider, ConstantTable.decodedIntConstant092,
                            new Object[Integer.parseInt(StringDecoder.decodeStringB(941524848, -787202638, 523028004, new byte[]{-47}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static AuthResult provideResult(FaceAuthService service) {
        try {
            AuthResult result = AuthModule.INSTANCE.provideAuthResult(service);
            int code = ConstantTable.dispatchCode;
            // Array length comes from one parsed StringDecoder value (1 if above 0) and the slot
            // from another (0 if at most 1); they must agree or the store throws
            // ArrayIndexOutOfBoundsException.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringA(82927007, -274210742, new byte[]{33}, false)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringB(941524848, -787202638, 523028004, new byte[]{-47}, false)) <= 1 ? 0 : 1] = result;
            return (AuthResult) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to erased T lets checked exceptions escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
