/*
 * Dagger factory that produces MessageSender. get() obtains a VpMessageService from
 * providerProvider through ConstantTable.invokeByCode with providerGetCode. provideMessageSender
 * hands that service to the MessagingModule.INSTANCE singleton. It then returns the sender after
 * routing it through invokeByCode with providedCheckCode.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSenderFactory implements Factory<MessageSender> {
  public final Provider<VpMessageService> providerProvider;

  public MessageSenderFactory(Provider<VpMessageService> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public MessageSender get() {
    try {
      // The service is fetched from the provider each time get() runs.
      return provideMessageSender((VpMessageService) ConstantTable.invokeByCode(providerProvider, ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decode(322824653, new byte[]{102}, -1949261472, 661727257,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static MessageSenderFactory create(Provider<VpMessageService> providerProvider) {
    return new MessageSenderFactory(providerProvider);
  }

  public static MessageSender provideMessageSender(VpMessageService impl) {
    try {
      // No module instance is injected here; the shared MessagingModule.INSTANCE builds the
      // sender.
      MessageSender sender = MessagingModule.INSTANCE.provideMessageSender(impl);
      int code = ConstantTable.providedCheckCode;
      // Length 1 when this parsed value is positive, otherwise 0. The store below must use an
      // index inside that length.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(452131986, 1699163189, -2068148296,
          new byte[]{-93}, -612666127, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(322824653, new byte[]{102}, -1949261472, 661727257, false)) <= 1 ? 0 : 1] = sender;
      return (MessageSender) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
