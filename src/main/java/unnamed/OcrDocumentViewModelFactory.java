/*
 * Dagger factory that creates an OcrDocumentViewModel with its no-argument constructor and then
 * sets its MediaRepository by member injection. get() first builds the instance and then fetches
 * the repository from the provider through ConstantTable.invokeByCode. It hands both to
 * OcrDocumentInjector.injectMediaRepository before returning the model.
 */
package unnamed;

import com.dalridex.oqf.app.feature.document.viewmodel.OcrDocumentViewModel;
import com.dalridex.oqf.core.domain.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OcrDocumentViewModelFactory implements Factory<OcrDocumentViewModel> {
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public OcrDocumentViewModelFactory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public OcrDocumentViewModel get() {
    try {
      // The model is constructed before the repository is injected, so its constructor cannot rely
      // on the repository being present.
      OcrDocumentViewModel instance = newInstance();
      Object mediaRepository = ConstantTable.invokeByCode(mediaRepositoryProvider, ConstantTable.decodedIntConstant092,
          new Object[Integer.parseInt(StringDecoder.decode(-79169892, new byte[]{25}, 1490292797, 796542488,
          -546984431, false)) <= 1 ? 0 : 1]);
      OcrDocumentInjector.injectMediaRepository(instance, (MediaRepository) mediaRepository);
      return instance;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static OcrDocumentViewModelFactory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new OcrDocumentViewModelFactory(mediaRepositoryProvider);
  }

  /**
   * Creates the model without supplying a repository; get() injects one afterwards.
   */
  public static OcrDocumentViewModel newInstance() {
    return new OcrDocumentViewModel();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
