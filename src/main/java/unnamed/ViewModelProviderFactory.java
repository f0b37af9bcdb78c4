/*
 * Dagger factory producing an IcCardAuthenticator2 from an AuthenticatorSource provider. get()
 * retrieves the source by invoking dispatch code decodedIntConstant092 on the provider, then calls
 * provideInstance. provideInstance asks ProvisionModule.INSTANCE to build the authenticator and
 * returns the result of dispatching it with checkNotNullCode. Each get() runs this path again,
 * since nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements Factory<IcCardAuthenticator2> {
    public final Provider<AuthenticatorSource> provider;

    public ViewModelProviderFactory(Provider<AuthenticatorSource> provider) {
        this.provider = provider;
    }

    public static ViewModelProviderFactory create(Provider<AuthenticatorSource> provider) {
        return new ViewModelProviderFactory(provider);
    }

    public static IcCardAuthenticator2 provideInstance(AuthenticatorSource authenticationRepository) {
        try {
            IcCardAuthenticator2 instance = ProvisionModule.INSTANCE.provideInstance(authenticationRepository);
            int checkCode = ConstantTable.checkNotNullCode;
            // The array holds one slot when the parsed decoded value is positive and zero slots
            // otherwise.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(-2038208502, -350298596, 351369178, new byte[]{88}, -992617744, false)) > 0 ? 1 : 0];
            // The index, 1 or 0, comes from another parsed value and must lie within the array. An
            // out-of-range store throws ArrayIndexOutOfBoundsException, which reaches rethrow.
            args[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{126}, -966275984, 421781795, -1200445158, false)) > 1 ? 1 : 0] = instance;
            // Passes the provided instance through the dispatch table before returning it
            return (IcCardAuthenticator2) ConstantTable.invokeByCode(null, checkCode, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public IcCardAuthenticator2 get() {
        try {
            // Casts the dispatch result to AuthenticatorSource, so an object of another type fails
            // with ClassCastException before provideInstance runs.
            return provideInstance(
                (AuthenticatorSource) ConstantTable.invokeByCode(
                    this.provider,
                    ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{126}, -966275984, 421781795, -1200445158, false)) > 1 ? 1 : 0]
                )
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
