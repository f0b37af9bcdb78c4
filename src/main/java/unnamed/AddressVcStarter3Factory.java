/*
 * Dagger factory that builds AddressVcStarter3. get() resolves a ProvisionContext from its
 * provider through CallDispatcher. createInstance then asks ProvisionModuleImpl.INSTANCE for the
 * object and routes it through CallDispatcher once more before returning it. Each path catches any
 * Throwable and rethrows it unchanged through sneakyThrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressVcStarter3Factory implements Factory<AddressVcStarter3> {
  public final Provider<ProvisionContext> provisionContextProvider;

  public AddressVcStarter3Factory(Provider<ProvisionContext> provisionContextProvider) {
    this.provisionContextProvider = provisionContextProvider;
  }

  @Override
  public AddressVcStarter3 get() {
    try {
      // The argument array holds 0 or 1 slots, chosen by parsing a decoded string and comparing it
      // with 1. A non-numeric result makes Integer.parseInt throw NumberFormatException, which the
      // catch rethrows.
      Object provisionContext = CallDispatcher.invoke(provisionContextProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeBytesLast(-808398432, 1412976481, 284741657,
              new byte[]{35}, false)) <= 1 ? 0 : 1]);
      return createInstance((ProvisionContext) provisionContext);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static AddressVcStarter3Factory create(Provider<ProvisionContext> provisionContextProvider) {
    return new AddressVcStarter3Factory(provisionContextProvider);
  }

  public static AddressVcStarter3 createInstance(ProvisionContext provisionContext) {
    try {
      AddressVcStarter3 instance = ProvisionModuleImpl.INSTANCE.provideAddressVcStarter3(provisionContext);
      int checkId = CallDispatcher.resultCheckId;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeConfidential(1658540916, 69099118,
          new byte[]{-102}, 46217151, 485172540, false)) > 0 ? 1 : 0];
      // The slot index reuses the same decode call and comparison as the array size in get().
      args[Integer.parseInt(StringDecoder.decodeBytesLast(-808398432, 1412976481, 284741657, new byte[]{35},
          false)) <= 1 ? 0 : 1] = instance;
      // The provided instance is passed through the dispatcher before it is returned.
      return (AddressVcStarter3) CallDispatcher.invoke(null, checkId, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The RuntimeException return type only lets callers write throw sneakyThrow(...); the method
    // itself always throws, and the unchecked cast lets checked exceptions pass undeclared.
    throw (T) thrown;
  }
}
