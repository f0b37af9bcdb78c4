/*
 * Supplies an EnrollmentRepository for injection, built from a VerificationRepository. get() pulls
 * the VerificationRepository from its provider through ReferenceGenerator.invokeByCode with
 * PROVIDER_GET. provideInstance then asks ProvisionModuleHolder.INSTANCE to build the repository,
 * routes it through invokeByCode with CHECK_PROVIDED and returns the cast result. create and the
 * constructor only store the provider, so nothing is fetched until get() runs.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyFactory implements Factory<EnrollmentRepository> {
  public final Provider<VerificationRepository> verificationRepositoryProvider;

  public DependencyFactory(Provider<VerificationRepository> verificationRepositoryProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
  }

  @Override
  public EnrollmentRepository get() {
    try {
      Object repository = ReferenceGenerator.invokeByCode(verificationRepositoryProvider, ReferenceGenerator.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeLiteral(-1339282579, -1941874431, new byte[]{96}, -678627353,
          false)) <= 1 ? 0 : 1]);
      // The cast throws ClassCastException if the provider call yields another type, and the catch
      // rethrows it unchanged.
      return provideInstance((VerificationRepository) repository);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static DependencyFactory create(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    return new DependencyFactory(verificationRepositoryProvider);
  }

  public static EnrollmentRepository provideInstance(
      VerificationRepository verificationRepository) {
    try {
      EnrollmentRepository repository = ProvisionModuleHolder.INSTANCE.provideEnrollmentRepository(verificationRepository);
      int code = ReferenceGenerator.CHECK_PROVIDED;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeToken(339911226, 128983893, -837595545,
          new byte[]{-19}, 481888144, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeLiteral(-1339282579, -1941874431, new byte[]{96}, -678627353, false))
          <= 1 ? 0 : 1] = repository;
      return (EnrollmentRepository) ReferenceGenerator.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes this cast unchecked, so any throwable, checked or not, escapes without a
    // throws clause; the method never returns normally.
    throw (T) thrown;
  }
}
