/*
 * Dagger factory that builds a MessageVerifier from a VpMessageService. get resolves the service
 * from its provider through invokeByCode and passes it to provide. provide obtains the verifier
 * from MessageVerifierModule.INSTANCE, passes it through a second invokeByCode dispatch under
 * dispatchCode, and returns the cast result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageVerifierFactory implements Factory<MessageVerifier> {
    public final Provider<VpMessageService> module;

    public MessageVerifierFactory(Provider<VpMessageService> module) {
        this.module = module;
    }

    @Override
    public MessageVerifier get() {
        try {
            // The provider is passed as the target of code decodedIntConstant092 rather than
            // having get called on it directly. The array has one slot only when the decoded text
            // parses above 1.
            return provide((VpMessageService) ConstantTable.invokeByCode(module, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-16}, 398589414, -586956445, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static MessageVerifierFactory create(Provider<VpMessageService> module) {
        return new MessageVerifierFactory(module);
    }

    public static MessageVerifier provide(VpMessageService module) {
        try {
            MessageVerifier verifier = MessageVerifierModule.INSTANCE.provideMessageVerifier(module);
            int code = ConstantTable.dispatchCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringD(1880354089, new byte[]{94}, 531643418, 395616813, false)) > 0 ? 1 : 0];
            // Uses the same decoded text as get: index 0 when it parses to 1 or less, 1 otherwise.
            args[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-16}, 398589414, -586956445, false)) <= 1 ? 0 : 1] = verifier;
            return (MessageVerifier) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
