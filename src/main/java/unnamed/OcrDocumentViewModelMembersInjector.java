/*
 * Dagger members injector for OcrDocumentViewModel: injectMembers reads a MediaRepository from its
 * provider through CallDispatcher and hands it to injectMediaRepository, which writes it into the
 * instance.
 */
package unnamed;

import com.dalridex.oqf.app.feature.document.viewmodel.OcrDocumentViewModel;
import com.dalridex.oqf.core.domain.repository.MediaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OcrDocumentViewModelMembersInjector implements MembersInjector<OcrDocumentViewModel> {
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public OcrDocumentViewModelMembersInjector(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public void injectMembers(OcrDocumentViewModel instance) {
    // The argument array is sized 0 or 1 from a parsed int compared with 1; a failed parse or cast
    // is rethrown unchanged.
    try {
      // The provider is read through the call dispatcher
      Object mediaRepository = CallDispatcher.dispatch(mediaRepositoryProvider, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringG(2038028863, -9682869, 41310453,
              new byte[]{-106}, false)) <= 1 ? 0 : 1]);
      injectMediaRepository(instance, (MediaRepository) mediaRepository);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static MembersInjector<OcrDocumentViewModel> create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new OcrDocumentViewModelMembersInjector(mediaRepositoryProvider);
  }

  public static void injectMediaRepository(OcrDocumentViewModel instance,
      MediaRepository mediaRepository) {
    // This direct write from another package requires mediaRepository to be a public field, and a
    // second injection overwrites the first value.
    instance.mediaRepository = mediaRepository;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
