/*
 * Dagger factory for SpeechPresenter. get() pulls a MobileIdService from the stored provider
 * through CallDispatcher and passes it to proxyProvide. proxyProvide builds the presenter via
 * ProvisionModuleImpl.INSTANCE, then sends it through CallDispatcher's VERIFY_PROVIDED operation.
 * What comes back from that dispatch, cast to SpeechPresenter, is the result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeechPresenterFactory implements Factory<SpeechPresenter> {
    public final Provider<MobileIdService> mobileIdProvider;

    public SpeechPresenterFactory(Provider<MobileIdService> mobileIdProvider) {
        this.mobileIdProvider = mobileIdProvider;
    }

    @Override
    public SpeechPresenter get() {
        // The provider is consulted on every call, so this factory caches nothing between calls.
        try {
            Object mobileIdService = CallDispatcher.invoke(mobileIdProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeString(688742409, -1030435349, new byte[]{92}, false)) <= 1 ? 0
                    : 1]);
            return proxyProvide((MobileIdService) mobileIdService);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static equivalent of the constructor, used where a factory is built without calling new
     * directly.
     */
    public static SpeechPresenterFactory create(Provider<MobileIdService> mobileIdProvider) {
        return new SpeechPresenterFactory(mobileIdProvider);
    }

    public static SpeechPresenter proxyProvide(MobileIdService mobileIdService) {
        try {
            SpeechPresenter presenter = ProvisionModuleImpl.INSTANCE.proxyProvide(mobileIdService);
            int operation = CallDispatcher.VERIFY_PROVIDED;
            // The array has one slot when this decoded text parses to a positive integer, and none
            // otherwise.
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeString(-1573727614, new byte[]{54}, 903216325,
                    -950594886, -1751029942, false)) > 0 ? 1 : 0];
            // The index is 0 or 1, taken from a second decoded value, and must lie within the
            // length chosen above; otherwise the store throws ArrayIndexOutOfBoundsException,
            // which rethrow passes on.
            arguments[Integer.parseInt(StringDecoder.decodeString(688742409, -1030435349, new byte[]{92}, false)) <= 1 ? 0 : 1] = presenter;
            Object verified = CallDispatcher.invoke(null, operation, arguments);
            // The returned object is the dispatcher's result, not necessarily the presenter built
            // above.
            return (SpeechPresenter) verified;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
