/*
 * Dagger factory that builds a SuspendBooleanChecker from a PermissionPluginModule and three
 * providers. get() obtains a Context, a FragmentPermissionHost and a NotificationConfig by passing
 * each provider to ConstantTable.invokeByCode with code decodedIntConstant092, then casts the
 * results and hands them to the static provideSuspendBooleanChecker. That method calls
 * module.provideNotification, sends the result through invokeByCode with
 * ConstantTable.dispatchCode, and returns whatever comes back. Every throwable is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleSuspendBooleanCheckerFactory implements Factory<SuspendBooleanChecker> {
    /**
     * The module whose provideNotification builds the checker. The reference is stored directly,
     * with no null check.
     */
    public final PermissionPluginModule module;

    public final Provider<Context> contextProvider;

    public final Provider<FragmentPermissionHost> fragmentHostProvider;

    public final Provider<NotificationConfig> notificationConfigProvider;

    public ModuleSuspendBooleanCheckerFactory(PermissionPluginModule module, Provider<Context> contextProvider,
                      Provider<FragmentPermissionHost> fragmentHostProvider, Provider<NotificationConfig> notificationConfigProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.fragmentHostProvider = fragmentHostProvider;
        this.notificationConfigProvider = notificationConfigProvider;
    }

    @Override
    public SuspendBooleanChecker get() {
        try {
            PermissionPluginModule pluginModule = module;
            // The three providers are queried in a fixed order: context, fragment host, then
            // notification config, each with the same lookup code. Each argument array has 1 slot
            // when the parsed decoded string is greater than 1, and 0 otherwise.
            Object context = ConstantTable.invokeByCode(contextProvider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeStringA(1230376504,
                            -1222951439, new byte[]{63}, false)) > 1 ? 1 : 0]);
            Object fragmentHost = ConstantTable.invokeByCode(fragmentHostProvider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeStringA(1230376504,
                            -1222951439, new byte[]{63}, false)) > 1 ? 1 : 0]);
            // Written as <= 1 ? 0 : 1 instead of > 1 ? 1 : 0, but for any parsed value both give
            // the same array length.
            Object notificationConfig = ConstantTable.invokeByCode(notificationConfigProvider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeStringA(1230376504,
                            -1222951439, new byte[]{63}, false)) <= 1 ? 0 : 1]);
            // If a lookup returns an object of another type, one of these casts throws
            // ClassCastException, which also leaves through the catch and sneakyThrow.
            return ModuleSuspendBooleanCheckerFactory.provideSuspendBooleanChecker(pluginModule, (Context) context,
                    (FragmentPermissionHost) fragmentHost, (NotificationConfig) notificationConfig);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the same factory as the constructor; no provider is queried until get() runs.
     */
    public static ModuleSuspendBooleanCheckerFactory create(PermissionPluginModule module, Provider<Context> contextProvider,
                                           Provider<FragmentPermissionHost> fragmentHostProvider, Provider<NotificationConfig> notificationConfigProvider) {
        return new ModuleSuspendBooleanCheckerFactory(module, contextProvider, fragmentHostProvider, notificationConfigProvider);
    }

    public static SuspendBooleanChecker provideSuspendBooleanChecker(PermissionPluginModule module,
                                                                     Context context, FragmentPermissionHost fragmentHost, NotificationConfig notificationConfig) {
        try {
            // A null module makes this call throw NullPointerException, which the catch below
            // rethrows unchanged.
            SuspendBooleanChecker checker = module.provideNotification(context, fragmentHost, notificationConfig);
            int code = ConstantTable.dispatchCode;
            // The array length is 1 when the parsed string is positive and 0 otherwise. The next
            // line picks the index by a different decoded test, so the index must fall inside this
            // length or the write throws ArrayIndexOutOfBoundsException.
            Object[] arguments = new Object[
                    Integer.parseInt(StringDecoder.decodeStringC(2070887074, new byte[]{-111},
                            -446291722, false)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decodeStringA(1230376504, -1222951439,
                    new byte[]{63}, false)) <= 1 ? 0 : 1] = checker;
            // The provided instance is passed through the dispatch table before it is returned.
            Object stored = ConstantTable.invokeByCode(null, code, arguments);
            // The caller gets the object the dispatch call returns, cast back to
            // SuspendBooleanChecker, and not the local checker variable itself.
            return (SuspendBooleanChecker) stored;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so checked exceptions from provideNotification or the
        // dispatch call pass through without being wrapped.
        throw (T) thrown;
    }
}
