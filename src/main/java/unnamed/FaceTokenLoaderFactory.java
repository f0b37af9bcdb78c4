/*
 * Supplies FaceTokenLoader instances to Dagger. get pulls a PresentationRepository from the stored
 * provider through MethodDispatcher. provideFaceTokenLoader then builds the loader with
 * FaceTokenLoaderCreators.instance and passes it through MethodDispatcher again before returning
 * it. Any throwable from either step is rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceTokenLoaderFactory implements Factory<FaceTokenLoader> {
  public final Provider<PresentationRepository> presentationRepositoryProvider;

  public FaceTokenLoaderFactory(Provider<PresentationRepository> presentationRepositoryProvider) {
    this.presentationRepositoryProvider = presentationRepositoryProvider;
  }

  @Override
  public FaceTokenLoader get() {
    try {
      // The argument array is empty when the parsed decoded integer is at most 1, and otherwise
      // holds one null slot; the invoke result is cast to PresentationRepository.
      return provideFaceTokenLoader((PresentationRepository) MethodDispatcher.invoke(presentationRepositoryProvider,
          MethodDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(100641927, -1863481193, new byte[]{-13}, -1900914591,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static FaceTokenLoaderFactory create(Provider<PresentationRepository> presentationRepositoryProvider) {
    return new FaceTokenLoaderFactory(presentationRepositoryProvider);
  }

  public static FaceTokenLoader provideFaceTokenLoader(PresentationRepository presentationRepository) {
    try {
      FaceTokenLoader loader = FaceTokenLoaderCreators.instance.create(presentationRepository);
      int methodId = MethodDispatcher.provisionCheckId;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-907580018, 1341810730, 1197452037,
          new byte[]{-96}, false)) > 0 ? 1 : 0];
      // The loader goes into the slot picked by the same comparison used in get, and the array
      // goes to MethodDispatcher with provisionCheckId; callers receive that call's return value,
      // not the local loader.
      args[Integer.parseInt(StringDecoder.decode(100641927, -1863481193, new byte[]{-13}, -1900914591, false)) <= 1 ? 0
          : 1] = loader;
      return (FaceTokenLoader) MethodDispatcher.invoke(null, methodId, args);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so this cast never fails and the original throwable propagates as is; the
    // RuntimeException return type only lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
