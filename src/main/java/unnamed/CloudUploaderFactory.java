/*
 * Dagger factory that produces a CloudUploader from two providers, one for a SessionStore and one
 * for a MobileIdService2. get resolves both in that order through MethodDispatcher.invoke with
 * PROVIDER_GET and passes them to provideCloudUploader. That static method delegates construction
 * to ServiceModule.INSTANCE. It then routes the result through the dispatcher's CHECK_NOT_NULL
 * entry and returns what comes back.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudUploaderFactory implements Factory<CloudUploader> {
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<MobileIdService2> mobileIdService2Provider;

    public CloudUploaderFactory(Provider<SessionStore> sessionStoreProvider, Provider<MobileIdService2> mobileIdService2Provider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.mobileIdService2Provider = mobileIdService2Provider;
    }

    @Override
    public CloudUploader get() {
        try {
            // This size test is written as "> 1 ? 1 : 0", while the next call uses "<= 1 ? 0 : 1".
            // For the same parsed value both give the same length: 2 or more gives one slot, and 1
            // or less gives none.
            SessionStore sessionStore = (SessionStore) MethodDispatcher.invoke(sessionStoreProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecryptor.decrypt(new byte[]{120}, 2015763752, -854744607, false)) > 1 ? 1 : 0]);
            MobileIdService2 mobileIdService2 = (MobileIdService2) MethodDispatcher.invoke(mobileIdService2Provider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecryptor.decrypt(new byte[]{120}, 2015763752, -854744607, false)) <= 1 ? 0 : 1]);
            return provideCloudUploader(sessionStore, mobileIdService2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static CloudUploader provideCloudUploader(SessionStore sessionStore, MobileIdService2 mobileIdService2) {
        try {
            // Construction is delegated to the ServiceModule singleton. This factory adds no
            // caching, so every get makes a new call there.
            CloudUploader cloudUploader = ServiceModule.INSTANCE.provideCloudUploader(sessionStore, mobileIdService2);
            int methodId = MethodDispatcher.CHECK_NOT_NULL;
            // The array length depends on a different parsed string from the index on the next
            // line. The length is 1 when this value is above 0, and the index is 0 when the other
            // value is 1 or less.
            Object[] args = new Object[Integer.parseInt(StringDecryptor.decrypt(1160718281, -1443655255, 475702192,
                    new byte[]{-9}, -2112053308, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecryptor.decrypt(new byte[]{120}, 2015763752, -854744607, false)) <= 1 ? 0 : 1] = cloudUploader;
            return (CloudUploader) MethodDispatcher.invoke(null, methodId, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a new factory holding both providers. Nothing is resolved until get is called.
     */
    public static CloudUploaderFactory create(Provider<SessionStore> sessionStoreProvider, Provider<MobileIdService2> mobileIdService2Provider) {
        return new CloudUploaderFactory(sessionStoreProvider, mobileIdService2Provider);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
