/*
 * Dagger factory for SuspendStringProvider. get() fetches a RemoteService from its provider
 * through CallDispatcher.invoke, then hands it to provideDataSource. provideDataSource asks
 * RemoteDataSourceModule for the provider and returns whatever the dispatcher yields when given
 * that result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataSourceFactory implements Factory<SuspendStringProvider> {
    public final RemoteDataSourceModule module;
    /**
     * Read on every get() call; no RemoteService or result is cached here.
     */
    public final Provider<RemoteService> provider;

    public RemoteDataSourceFactory(RemoteDataSourceModule module,
            Provider<RemoteService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override public SuspendStringProvider get() {
        try {
            RemoteDataSourceModule module = this.module;
            // The provider is the receiver of providerGetCall. The args array holds zero elements
            // when the decoded integer is 1 or less, and one element otherwise.
            Object remoteService = CallDispatcher.invoke(provider, CallDispatcher.providerGetCall,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFifth(-2083686461, 754229416, 1158090191,
                    1494655575, new byte[]{33}, false)) <= 1 ? 0 : 1]);
            return provideDataSource(module, (RemoteService) remoteService);
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike propagate unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    public static RemoteDataSourceFactory create(RemoteDataSourceModule module,
            Provider<RemoteService> provider) {
        return new RemoteDataSourceFactory(module, provider);
    }

    public static SuspendStringProvider provideDataSource(RemoteDataSourceModule module,
            RemoteService remoteService) {
        try {
            // The module builds the data source from the given service. This method adds no null
            // check of its own.
            SuspendStringProvider dataSource = module.provideSuspendStringProvider(remoteService);
            int callId = CallDispatcher.providedValueCall;
            // Array length and index come from encoded constants.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1424910236,
                    new byte[]{-104}, 980811630, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesFifth(-2083686461, 754229416, 1158090191, 1494655575,
                    new byte[]{33}, false)) <= 1 ? 0 : 1] = dataSource;
            // The value returned is the dispatcher's result for providedValueCall, not necessarily
            // the module's object, cast to SuspendStringProvider.
            return (SuspendStringProvider) CallDispatcher.invoke(null, callId, args);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so the compiler demands no throws clause for checked
        // throwables.
        throw (T) thrown;
    }
}
