/*
 * Dagger members injector that fills the dataSaver field of a NoticePopupBottomSheetDialog.
 * injectMembers fetches a DataSaver through CallDispatcher.invoke on the provider and assigns it
 * with setDataSaver. create is the static construction path, and any throwable during fetch or
 * cast is rethrown unchecked.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup.NoticePopupBottomSheetDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticePopupBottomSheetDialogMembersInjector implements MembersInjector<NoticePopupBottomSheetDialog> {
  public final Provider<DataSaver> dataSaverProvider;

  public NoticePopupBottomSheetDialogMembersInjector(Provider<DataSaver> dataSaverProvider) {
    this.dataSaverProvider = dataSaverProvider;
  }

  @Override
  public void injectMembers(NoticePopupBottomSheetDialog instance) {
    try {
      // The argument array is empty when the parsed decoded value is at most 1, otherwise one slot
      // long; a non-numeric string throws NumberFormatException.
      Object dataSaver = CallDispatcher.invoke(this.dataSaverProvider, CallDispatcher.instanceCode,
          new Object[Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(new byte[]{84}, 1029541496, 1034608485,
              false)) <= 1 ? 0 : 1]);
      setDataSaver(instance, (DataSaver) dataSaver);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Writes the field directly, so the dialog must be non-null and the field reachable from this
   * package.
   */
  public static void setDataSaver(NoticePopupBottomSheetDialog instance, DataSaver dataSaver) {
    instance.dataSaver = dataSaver;
  }

  public static MembersInjector<NoticePopupBottomSheetDialog> create(
      Provider<DataSaver> dataSaverProvider) {
    return new NoticePopupBottomSheetDialogMembersInjector(dataSaverProvider);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
