/*
 * Dagger factory that yields a RemoteDataSource. get obtains a RemoteAdapter from the stored
 * provider through ConstantTable.invokeByCode and passes it to provideInstance. provideInstance
 * asks ProvisionModuleImpl.INSTANCE for the data source. It then returns the result of
 * invokeByCode run with dispatchCode on an argument array holding that data source.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * RemoteAdapter를 받아 RemoteDataSource를 제공하는 Dagger Factory.
 */
public final class ModuleFactory implements Factory<RemoteDataSource> {
    public final Provider<RemoteAdapter> provider;
    
    public ModuleFactory(Provider<RemoteAdapter> provider) {
        super();
        
        this.provider = provider;
    }
    
    /**
     * 모듈에서 인스턴스를 만든 뒤 런타임 디스패처를 거쳐 반환합니다.
     */
    public static RemoteDataSource provideInstance(final RemoteAdapter provider) {
        try {
            RemoteDataSource dataSource = ProvisionModuleImpl.INSTANCE.provideRemoteDataSource(provider);
            int code = ConstantTable.dispatchCode;
            // The array length is 1 when the decoded string parses above 0, and 0 otherwise.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBetweenTwoAndTwoKeys(-433214664, 1288079373, new byte[] {
                    -99
                    }, 2012543683, -1313960845, false)) > 0 ? 1 : 0];
            // The data source goes to index 0 when the decoded value is at most 1, and to index 1
            // otherwise.
            args[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(1260729009, -143250487, -1164220115, new byte[] {
                    86
                    }, false)) <= 1 ? 0 : 1] = dataSource;
            return (RemoteDataSource) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * provider에서 의존성을 얻어 provideInstance로 인스턴스를 만듭니다.
     */
    @Override
    
    public RemoteDataSource get() {
        try {
            // The provider is passed as the receiver of invokeByCode under decodedIntConstant092,
            // and the result is cast to RemoteAdapter.
            return provideInstance((RemoteAdapter) ConstantTable.invokeByCode(this.provider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(1260729009, -143250487, -1164220115, new byte[] {
                    86
                    }, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Factory 인스턴스 생성.
     */
    public static ModuleFactory create(final Provider<RemoteAdapter> provider) {
        return new ModuleFactory(provider);
    }

    // 검사 예외를 선언 없이 그대로 다시 던집니다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows any Throwable as is, checked exceptions included, without a throws clause.
        throw (T) thrown;
    }
}
