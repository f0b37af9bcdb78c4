package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * RestClient 의존성 제공을 위한 Factory 클래스
 * 
 * 이 클래스는 RestClient 의존성을 RestClientFactory 객체로부터 제공하는 
 * Dagger Factory 구현체입니다.
 */
public final class ProvisionFactory implements Factory<RestClient> {
   /**
    * No RestClient is kept here. Every get() asks the provider again.
    */
   public final Provider<RestClientFactory> provider;

   public ProvisionFactory(Provider<RestClientFactory> provider) {
      this.provider = provider;
   }

   /**
    * ProvisionFactory 인스턴스를 생성하는 팩토리 메서드
    * 
    * @param provider RestClientFactory Provider
    * @return ProvisionFactory 인스턴스
    */
   public static ProvisionFactory create(Provider<RestClientFactory> provider) {
      return new ProvisionFactory(provider);
   }

   /**
    * RestClient 의존성을 생성하고 반환
    * 
    * @param clientNoJndiFactory RestClientFactory
    * @return RestClient
    */
   public static RestClient provide(RestClientFactory clientNoJndiFactory) {
      try {
         RestClient client = RestClientModule.INSTANCE.provideRestClient(clientNoJndiFactory);
         int callId = ConstantTable.checkNotNullCall;
         // The length is 1 only when the parsed number is positive, otherwise 0.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString1(-699357610, 1281662554,
               -1063419863, new byte[]{9}, false)) > 0 ? 1 : 0];
         // This store succeeds only when the index parses to at most 1 and the array above has
         // length 1. Any other pair throws ArrayIndexOutOfBoundsException, passed up by rethrow.
         args[Integer.parseInt(StringDecoder.decodeString(-61206609, new byte[]{48}, -104976020, -2012618553,
               false)) <= 1 ? 0 : 1] = client;
         Object result = ConstantTable.invokeByCode(null, callId, args);
         return (RestClient) result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Dependency 제공 (Provider에서 RestClientFactory 가져오기)
    * 
    * @return RestClient
    */
   @Override
   public RestClient get() {
      try {
         // The provider is the call target. The argument array follows the same size rule as the
         // index above. A result that is not a RestClientFactory fails the cast.
         Object result = ConstantTable.invokeByCode(provider, ConstantTable.providerGetCall,
               new Object[Integer.parseInt(StringDecoder.decodeString(-61206609, new byte[]{48}, -104976020,
               -2012618553, false)) <= 1 ? 0 : 1]);
         return provide((RestClientFactory) result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // 검사 예외를 선언 없이 그대로 다시 던진다
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
