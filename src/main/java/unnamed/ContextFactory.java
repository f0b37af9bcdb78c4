/*
 * Dagger factory for FakeFinderManager. get takes a Context out of contextProvider through
 * ConstantTable.invokeByCode, then provideResult asks ContextModule.createFdsManager for the
 * manager. provideResult passes that manager once more through invokeByCode with dispatchCode and
 * returns the outcome. get keeps no result of its own, so each call repeats the chain.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<FakeFinderManager> {
    public final ContextModule module;
    public final Provider<Context> contextProvider;

    public ContextFactory(ContextModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(ContextModule module, Provider<Context> contextProvider) {
        return new ContextFactory(module, contextProvider);
    }

    @Override
    public FakeFinderManager get() {
        try {
            return provideResult(this.module,
                    (Context) ConstantTable.invokeByCode(contextProvider, ConstantTable.decodedIntConstant092,
                            new Object[Integer.parseInt(StringDecoder.decodeStringH(-1604537027, new byte[]{-6}, -1022258624, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static FakeFinderManager provideResult(ContextModule module, Context context) {
        try {
            FakeFinderManager result = module.createFdsManager(context);
            int code = ConstantTable.dispatchCode;
            // Length is 1 only when this parsed value is above 0; the slot chosen next is 0 only
            // when its parsed value is at most 1, and a slot outside the array throws
            // ArrayIndexOutOfBoundsException, passed on by rethrow.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringG(944605508, new byte[]{-111}, -1555354329, 508691121, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringH(-1604537027, new byte[]{-6}, -1022258624, false)) <= 1 ? 0 : 1] = result;
            // What returns is whatever invokeByCode yields for dispatchCode, cast to
            // FakeFinderManager, not result as such.
            return (FakeFinderManager) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
 throw (T) t;
 }
}
