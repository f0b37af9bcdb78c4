/*
 * Dagger factory for SignupVerifier. get reads a SignupSource from the stored provider through
 * MethodDispatcher.invoke and passes it to provideInstance. provideInstance builds the verifier
 * with ProvisionModule.INSTANCE and returns the result of a dispatcher call made under
 * CHECK_NOT_NULL with the verifier as its argument. Every throwable is rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupVerifierFactory implements Factory<SignupVerifier>{
    public final Provider<SignupSource> inputProvider;

    public SignupVerifierFactory(Provider<SignupSource> input) {
        this.inputProvider = input;
    }

    public static SignupVerifier provideInstance(SignupSource input) {
        try {
            SignupVerifier verifier = ProvisionModule.INSTANCE.provideSignupVerifier(input);
            int id = MethodDispatcher.CHECK_NOT_NULL;
            // Argument array size and slot come from decoded strings.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue3(-2133268506, 1194981182, 307311916, -1711510602,
                    new byte[]{80}, false)) > 0 ? 1 : 0];
            // The slot is 0 when the parsed number is at most 1, else 1. If that index is not
            // below the array length computed above, ArrayIndexOutOfBoundsException is thrown and
            // rethrown.
            args[Integer.parseInt(StringDecoder.decodeNumeral(new byte[]{-41}, 1086201429, -1195601806, false)) <= 1 ? 0 : 1] = verifier;
            // The dispatcher's return value, cast to SignupVerifier, is what callers get back.
            return (SignupVerifier) MethodDispatcher.invoke(null, id, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static SignupVerifierFactory create(Provider<SignupSource> input) {
        return new SignupVerifierFactory(input);
    }

    @Override
    public SignupVerifier get() {
        try {
            // The argument array is empty when the parsed number is at most 1, else one null slot.
            // The cast below throws ClassCastException if the provider yields another type.
            Object input = MethodDispatcher.invoke(inputProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeNumeral(new byte[]{-41}, 1086201429, -1195601806, false)) <= 1
                    ? 0 : 1]);
            return provideInstance((SignupSource) input);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables leave get and provideInstance undeclared; the
        // RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
