/*
 * Dagger factory for a MobileIdTermsRepository. get fetches a MobileIdTermsService from the
 * provider via ConstantTable.invokeByCode. provideInstance builds the repository with
 * ProvisionModuleImpl.INSTANCE.provideTermsRepository and returns whatever invokeByCode yields for
 * dispatchCode and that repository. create only wraps the provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * MobileIdTermsService를 받아 MobileIdTermsRepository를 제공하는 Dagger Factory.
 */
public final class ModuleProvidesFactory implements Factory<MobileIdTermsRepository> {
    public final Provider<MobileIdTermsService> provider;
    
    public ModuleProvidesFactory(Provider<MobileIdTermsService> provider) {
        super();
        
        this.provider = provider;
    }
    
    public static MobileIdTermsRepository provideInstance(final MobileIdTermsService provider) {
        try {
            MobileIdTermsRepository repository = ProvisionModuleImpl.INSTANCE.provideTermsRepository(provider);
            int code = ConstantTable.dispatchCode;
            // Holds one element when the decoded string parses to more than 0, and none otherwise.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBetweenTwoAndTwoKeys(-1316935732, -451588889, new byte[] {
                    -64
                    }, -1780236804, -2081152728, false)) > 0 ? 1 : 0];
            // Index 0 is chosen when the decoded value is at most 1, and index 1 otherwise.
            args[Integer.parseInt(StringDecoder.decodeBetweenOneAndThreeKeys(1054470425, new byte[] {
                    -66
                    }, -1643543146, -1700935619, 574201699, false)) <= 1 ? 0 : 1] = repository;
            // 생성된 인스턴스는 런타임 디스패처를 거쳐 반환됩니다.
            return (MobileIdTermsRepository) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    
    public MobileIdTermsRepository get() {
        try {
            // invokeByCode runs with the provider as receiver under decodedIntConstant092; its
            // result is cast to MobileIdTermsService and fed to provideInstance.
            return provideInstance((MobileIdTermsService) ConstantTable.invokeByCode(this.provider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeBetweenOneAndThreeKeys(1054470425, new byte[] {
                    -66
                    }, -1643543146, -1700935619, 574201699, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    
    /**
     * Returns a new factory on each call; nothing is cached.
     */
    public static ModuleProvidesFactory create(final Provider<MobileIdTermsService> provider) {
        return new ModuleProvidesFactory(provider);
    }

    // 검사 예외를 선언 없이 그대로 다시 던집니다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the caught Throwable unchanged, bypassing checked-exception declarations.
        throw (T) thrown;
    }
}
