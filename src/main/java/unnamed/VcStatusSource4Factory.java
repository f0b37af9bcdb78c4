/*
 * Dagger factory for VcStatusSource4. get dispatches the stored MobileIdServiceRepository provider
 * through ConstantTable.invokeByCode, and provide builds the source with
 * StatusSourceModule.INSTANCE.provide. provide then passes the result back through invokeByCode
 * with ConstantTable.constantCode and casts what comes back. Throwables from any step escape
 * unchanged through rethrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VcStatusSource4Factory implements Factory<VcStatusSource4> {
    public final Provider<MobileIdServiceRepository> provider;

    public VcStatusSource4Factory(Provider<MobileIdServiceRepository> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public VcStatusSource4 get() {
        try {
            // Array length is 1 only when the decoded value parses above 1, and 0 otherwise.
            return provide((MobileIdServiceRepository) ConstantTable.invokeByCode(this.provider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringH(238598871, -1046992175, 1862387260, new byte[]{-39}, 932960333, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static VcStatusSource4Factory create(Provider<MobileIdServiceRepository> provider) {
        return new VcStatusSource4Factory(provider);
    }

    public static VcStatusSource4 provide(MobileIdServiceRepository mobileIdServiceRepository) {
        try {
            // The module singleton builds the status source from the repository, and this object
            // is what gets dispatched below.
            VcStatusSource4 statusSource = StatusSourceModule.INSTANCE.provide(mobileIdServiceRepository);
            int code = ConstantTable.constantCode;
            // Length is 1 only when this decoded value parses above 0. The store below also needs
            // the other value to parse to 1 or less so that the index is 0.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringF(new byte[]{98}, 1479784655, -1762968101, 1446768254, -1069246663, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringH(238598871, -1046992175, 1862387260, new byte[]{-39}, 932960333, false)) <= 1 ? 0 : 1] = statusSource;
            // The provided instance is passed through the runtime dispatcher before being returned
            return (VcStatusSource4) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
