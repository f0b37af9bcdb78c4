/*
 * Dagger factory for PaywinUrlLogin. get pulls a PaywinUrlLoginDependency, then a
 * MobileIdService2, from its providers through CallDispatcher under PROVIDER_GET. createInstance
 * hands both to ComponentValueFactoryHolder.INSTANCE. It then passes the built instance through
 * CallDispatcher under CHECK_PROVIDED_INSTANCE and returns that result. Any throwable is rethrown
 * unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComponentValueFactory implements Factory<PaywinUrlLogin> {
    /**
     * Providers are stored unresolved, and each get call asks both of them again.
     */
    public final Provider<PaywinUrlLoginDependency> paywinUrlLoginDependencyProvider;

    public final Provider<MobileIdService2> mobileIdServiceProvider;

    public ComponentValueFactory(Provider<PaywinUrlLoginDependency> paramProvider, Provider<MobileIdService2> paramProvider1) {
        this.paywinUrlLoginDependencyProvider = paramProvider;
        this.mobileIdServiceProvider = paramProvider1;
    }

    public static PaywinUrlLogin createInstance(PaywinUrlLoginDependency paramPaywinUrlLoginDependency, MobileIdService2 paramMobileIdService2) {
        try {
            PaywinUrlLogin instance = ComponentValueFactoryHolder.INSTANCE.createInstance(paramPaywinUrlLoginDependency, paramMobileIdService2);
            // The array has length 1 if the first parsed integer is positive, else 0. The slot
            // index, 0 or 1, comes from a second parsed integer, and the instance is written into
            // that slot.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSplitKey(-2067519051, new byte[]{79}, -568131665,
                    -1000847063, 1911167023, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeThreeKey(-1989564705, new byte[]{125}, -66531489, -1998726274, false)) <= 1 ? 0
                    : 1] = instance;
            // Callers receive the dispatcher's result, cast back to PaywinUrlLogin, rather than
            // the instance built above.
            return (PaywinUrlLogin) CallDispatcher.dispatch(null, CallDispatcher.CHECK_PROVIDED_INSTANCE, args);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static entry point that behaves exactly like calling the constructor.
     */
    public static ComponentValueFactory create(Provider<PaywinUrlLoginDependency> paramProvider, Provider<MobileIdService2> paramProvider1) {
        return new ComponentValueFactory(paramProvider, paramProvider1);
    }

    @Override
    public PaywinUrlLogin get() {
        try {
            // The dependency provider is asked before the service provider, because this call
            // finishes before the second argument of createInstance is evaluated.
            PaywinUrlLoginDependency dependency = (PaywinUrlLoginDependency) CallDispatcher.dispatch(this.paywinUrlLoginDependencyProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1989564705, new byte[]{125}, -66531489, -1998726274,
                    false)) > 1 ? 1 : 0]);
            return createInstance(dependency, (MobileIdService2) CallDispatcher.dispatch(this.mobileIdServiceProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-1989564705, new byte[]{125}, -66531489, -1998726274,
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 체크 예외를 선언 없이 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
