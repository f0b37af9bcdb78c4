/*
 * Dagger factory that builds a UnitSuspendAction from a FeatureSource. get resolves the source
 * from its provider through invokeByCode under code decodedIntConstant092 and passes it to
 * provide. provide asks UnitSuspendActionModule.INSTANCE for the action, sends it through a second
 * invokeByCode call under dispatchCode, and returns the cast result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidedFeatureFactory implements Factory<UnitSuspendAction> {
    public final Provider<FeatureSource> sourceProvider;

    public ProvidedFeatureFactory(Provider<FeatureSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public UnitSuspendAction get() {
        try {
            // The array passed with the provider has one slot only when the text from
            // decodeStringI parses above 1, otherwise it is empty.
            return provide((FeatureSource) ConstantTable.invokeByCode(sourceProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringI(-1083762435, 198195707, -1819659730, new byte[]{61}, 267497651, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ProvidedFeatureFactory create(Provider<FeatureSource> sourceProvider) {
        return new ProvidedFeatureFactory(sourceProvider);
    }

    public static UnitSuspendAction provide(FeatureSource feature) {
        try {
            UnitSuspendAction action = UnitSuspendActionModule.INSTANCE.provideUnitSuspendAction(feature);
            int code = ConstantTable.dispatchCode;
            // The array length comes from one decoded text (one slot when it parses above 0). The
            // slot index comes from the same text used in get: 0 when it parses to 1 or less, 1
            // otherwise.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringI(440556335, 84962502, -1626048982, new byte[]{21}, -473435828, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringI(-1083762435, 198195707, -1819659730, new byte[]{61}, 267497651, false)) <= 1 ? 0 : 1] = action;
            return (UnitSuspendAction) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
