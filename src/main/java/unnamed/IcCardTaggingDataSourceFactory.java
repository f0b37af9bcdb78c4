/*
 * Dagger factory for IcCardTaggingDataSource. get dispatches the stored MobileIdTermsService
 * provider through ConstantTable.invokeByCode, then provide builds the data source with
 * ProvisionModule.INSTANCE.provide. That result is dispatched once more with
 * ConstantTable.constantCode and cast before being returned. Any Throwable is rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IcCardTaggingDataSourceFactory implements Factory<IcCardTaggingDataSource> {
    public final Provider<MobileIdTermsService> provider;

    public IcCardTaggingDataSourceFactory(Provider<MobileIdTermsService> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public IcCardTaggingDataSource get() {
        try {
            // The argument array is empty when the decoded value parses to 1 or less, and has one
            // slot otherwise.
            return provide((MobileIdTermsService) ConstantTable.invokeByCode(this.provider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringA(853263310, 1310545282, new byte[]{45}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static IcCardTaggingDataSourceFactory create(Provider<MobileIdTermsService> provider) {
        return new IcCardTaggingDataSourceFactory(provider);
    }

    public static IcCardTaggingDataSource provide(MobileIdTermsService mobileIdTermsService) {
        try {
            // The module singleton builds the data source from the service, and this object is
            // what gets dispatched.
            IcCardTaggingDataSource dataSource = ProvisionModule.INSTANCE.provide(mobileIdTermsService);
            int code = ConstantTable.constantCode;
            // Length is 1 only when this decoded value parses above 0. The index below is 0 only
            // when the other value parses to 1 or less, and the store needs both.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringG(103934147, 525258468, new byte[]{82}, 1104854431, 1464609163, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringA(853263310, 1310545282, new byte[]{45}, false)) <= 1 ? 0 : 1] = dataSource;
            // The provided instance is passed through the runtime dispatcher before being returned
            return (IcCardTaggingDataSource) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
