/*
 * Dagger factory that builds an IcCardAuthenticator. get fetches an AuthenticatorDependency from
 * the stored provider through ConstantTable.invokeByCode with providerGetCode. provideInstance
 * then asks AuthenticatorModule.INSTANCE to create the authenticator and passes it through
 * invokeByCode with checkNotNullCode before returning it. Each get call repeats both steps.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidedObjectFactory implements Factory<IcCardAuthenticator> {
    public final Provider<AuthenticatorDependency> provider;

    public ProvidedObjectFactory(Provider<AuthenticatorDependency> provider) {
        this.provider = provider;
    }

    @Override
    public IcCardAuthenticator get() {
        try {
            Object dependency = ConstantTable.invokeByCode(this.provider, ConstantTable.providerGetCode,
                    new Object[Integer.parseInt(StringDecoder.decode(-1903178177, new byte[]{44}, -1625106220, 914951662, false)) <= 1 ? 0 : 1]);
            return provideInstance((AuthenticatorDependency) dependency);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static ProvidedObjectFactory create(Provider<AuthenticatorDependency> provider) {
        return new ProvidedObjectFactory(provider);
    }

    public static IcCardAuthenticator provideInstance(AuthenticatorDependency authenticatorDependency) {
        try {
            IcCardAuthenticator icCardAuthenticator = AuthenticatorModule.INSTANCE.createAuthenticator(authenticatorDependency);
            int code = ConstantTable.checkNotNullCode;
            // The array is sized 1 or 0 from one decoded integer and indexed from another. The
            // store on the next line only works when the index is below the length, for example
            // length 1 and index 0.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-111}, 841600885, -820610964, -1352505888, 1688545587, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1903178177, new byte[]{44}, -1625106220, 914951662, false)) <= 1 ? 0 : 1] = icCardAuthenticator;
            return (IcCardAuthenticator) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
