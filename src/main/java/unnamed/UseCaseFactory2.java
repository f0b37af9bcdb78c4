/*
 * Dagger factory for a UseCase built from a DataStore and a MobileIdService2. get() resolves the
 * DataStore provider first, then the MobileIdService2 provider, each through
 * ConstantTable.invokeByCode, and hands both to provideUseCase. provideUseCase asks
 * UseCaseModule.INSTANCE for the UseCase and returns it after passing it through invokeByCode with
 * checkNotNullCode. Throwables propagate unchanged via rethrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseFactory2 implements Factory<UseCase> {

    public final Provider<DataStore> firstProvider;

    public final Provider<MobileIdService2> secondProvider;

    public UseCaseFactory2(Provider<DataStore> firstProvider, Provider<MobileIdService2> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static UseCaseFactory2 create(Provider<DataStore> firstProvider, Provider<MobileIdService2> secondProvider) {
        return new UseCaseFactory2(firstProvider, secondProvider);
    }

    public static UseCase provideUseCase(DataStore firstInstance, MobileIdService2 secondInstance) {
        try {
            UseCase useCase = UseCaseModule.INSTANCE.provideUseCase(firstInstance, secondInstance);
            int code = ConstantTable.checkNotNullCode;
            // Length is 1 only when the first decoded number is positive, and the index is 1 only
            // when the second exceeds 1. For example, length 1 with index 0 stores the use case,
            // while any other pairing throws ArrayIndexOutOfBoundsException.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(258241632, new byte[] { -122 }, 448648353, -730023825, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringG(new byte[] { -86 }, -1155927113, -1550129017, -5709569, false)) <= 1 ? 0 : 1] = useCase;
            return (UseCase) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public UseCase get() {
        try {
            return provideUseCase((DataStore) ConstantTable.invokeByCode(this.firstProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringG(new byte[] { -86 }, -1155927113, -1550129017, -5709569, false)) > 1 ? 1 : 0]), (MobileIdService2) ConstantTable.invokeByCode(this.secondProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringG(new byte[] { -86 }, -1155927113, -1550129017, -5709569, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
