package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * SupportVcTypeRepository 의존성 제공을 위한 Factory 클래스
 * 
 * 이 클래스는 SupportVcTypeRepository 의존성을 SupportVcTypeDataSource 객체로부터 제공하는 
 * Dagger Factory 구현체입니다.
 */
public final class SupportVcTypeRepositoryFactory implements Factory<SupportVcTypeRepository> {
   /**
    * The factory stores only the provider. Each get() fetches a new data source through it.
    */
   public final Provider<SupportVcTypeDataSource> provider;

   public SupportVcTypeRepositoryFactory(Provider<SupportVcTypeDataSource> provider) {
      this.provider = provider;
   }

   /**
    * SupportVcTypeRepositoryFactory 인스턴스를 생성하는 팩토리 메서드
    * 
    * @param provider SupportVcTypeDataSource Provider
    * @return SupportVcTypeRepositoryFactory 인스턴스
    */
   public static SupportVcTypeRepositoryFactory create(Provider<SupportVcTypeDataSource> provider) {
      return new SupportVcTypeRepositoryFactory(provider);
   }

   /**
    * SupportVcTypeRepository 의존성을 생성하고 반환
    * 
    * @param dataSource SupportVcTypeDataSource
    * @return SupportVcTypeRepository
    */
   public static SupportVcTypeRepository provide(SupportVcTypeDataSource dataSource) {
      try {
         SupportVcTypeRepository repository = SupportVcTypeModule.INSTANCE.provideSupportVcTypeRepository(dataSource);
         int callId = ConstantTable.checkNotNullCall;
         // The length is 1 only when the parsed number is positive, otherwise 0.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-2067141705, 392106295, -1478372368,
               new byte[]{7}, -11482088, false)) > 0 ? 1 : 0];
         // This store works only if the index parses to at most 1 and the array above has length
         // 1. Otherwise ArrayIndexOutOfBoundsException is thrown and passed up unchanged.
         args[Integer.parseInt(StringDecoder.decodeString4(new byte[]{27}, -507884571, 1446399347, -1874111480,
               false)) <= 1 ? 0 : 1] = repository;
         Object result = ConstantTable.invokeByCode(null, callId, args);
         return (SupportVcTypeRepository) result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Dependency 제공 (Provider에서 SupportVcTypeDataSource 가져오기)
    * 
    * @return SupportVcTypeRepository
    */
   @Override
   public SupportVcTypeRepository get() {
      try {
         // The provider is the call target. The argument array uses the same at-most-1 rule as the
         // index above. A result of the wrong type fails the cast below.
         Object result = ConstantTable.invokeByCode(provider, ConstantTable.providerGetCall,
               new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{27}, -507884571, 1446399347,
               -1874111480, false)) <= 1 ? 0 : 1]);
         return provide((SupportVcTypeDataSource) result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // 검사 예외를 선언 없이 그대로 다시 던진다
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
