/*
 * Produces IdentityVerifier instances for dependency injection. get fetches a MobileIdService2
 * from the stored provider through IndirectCalls, and newInstance builds the verifier with
 * ServiceFactory. newInstance then passes the verifier to an IndirectCalls check and returns that
 * call's result. The provider is queried again on each get, so this factory caches nothing.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<IdentityVerifier> {
  public final Provider<MobileIdService2> mobileIdService2Provider;

  public PresenterFactory(Provider<MobileIdService2> mobileIdService2Provider) {
    this.mobileIdService2Provider = mobileIdService2Provider;
  }

  @Override
  public IdentityVerifier get() {
    try {
      // Invokes the provider indirectly, passing an argument array of length 0 when the decoded
      // value parses to 1 or less and of length 1 otherwise.
      Object service = IndirectCalls.call(mobileIdService2Provider, IndirectCalls.PROVIDER_GET,
          new Object[Integer.parseInt(EncodedStrings.decodeValue(923217271, -438234434, -99092454, 2015890769,
          new byte[]{-86}, false)) <= 1 ? 0 : 1]);
      // The cast throws ClassCastException if the provider yields anything other than a
      // MobileIdService2.
      return newInstance((MobileIdService2) service);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static PresenterFactory create(Provider<MobileIdService2> mobileIdService2Provider) {
    return new PresenterFactory(mobileIdService2Provider);
  }

  public static IdentityVerifier newInstance(MobileIdService2 mobileIdService2) {
    try {
      IdentityVerifier verifier = ServiceFactory.INSTANCE.createIdentityVerifier(mobileIdService2);
      int index = IndirectCalls.CHECK_PROVIDED;
      // The array length and the slot come from two different decoded values. The verifier is
      // written at index 0 or 1, and an index outside the array throws before the check runs.
      Object[] args = new Object[Integer.parseInt(EncodedStrings.decodeLiteral(673741754, -412279339, 1436306246, new byte[]{30},
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(EncodedStrings.decodeValue(923217271, -438234434, -99092454, 2015890769, new byte[]{-86}, false))
          <= 1 ? 0 : 1] = verifier;
      Object result = IndirectCalls.call(null, index, args);
      // Returns the object produced by the indirect check rather than the verifier built above,
      // cast back to IdentityVerifier.
      return (IdentityVerifier) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the caught throwable propagates unchanged to the caller of get or
    // newInstance.
    throw (T) thrown;
  }
}
