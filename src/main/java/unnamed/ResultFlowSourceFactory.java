package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for a ResultFlowSource. get reads an AppContext from its provider through
 * CallDispatcher with providerGetId. provideResultFlowSource builds the source through
 * AppModuleHolder.INSTANCE, then passes it through the dispatcher with resultCheckId. The
 * dispatcher's return value is what callers receive, and any throwable is rethrown unwrapped.
 */
public final class ResultFlowSourceFactory implements Factory<ResultFlowSource> {
  public final Provider<AppContext> contextProvider;

  public ResultFlowSourceFactory(Provider<AppContext> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResultFlowSource get() {
    try {
      // The array is empty when the decoded string parses to 1 or less, and one element long for 2
      // or more.
      AppContext context = (AppContext) CallDispatcher.dispatch(contextProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeStringD(413918663, -870620017, new byte[]{60},
              967605972, 1316061670, false)) <= 1 ? 0 : 1]);
      return provideResultFlowSource(context);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ResultFlowSourceFactory createFactory(Provider<AppContext> contextProvider) {
    return new ResultFlowSourceFactory(contextProvider);
  }

  public static ResultFlowSource provideResultFlowSource(AppContext context) {
    try {
      // The shared AppModuleHolder singleton builds the source, so no module instance is stored in
      // this factory.
      ResultFlowSource result = AppModuleHolder.INSTANCE.provideResultFlowSource(context);
      int callId = CallDispatcher.resultCheckId;
      // Length is 1 when this decoded string parses above zero, else 0.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(1732232077, 1805531504,
          new byte[]{-47}, false)) > 0 ? 1 : 0];
      // Index 0 is used when the parsed value is 1 or less, index 1 otherwise.
      args[Integer.parseInt(StringDecoder.decodeStringD(413918663, -870620017, new byte[]{60}, 967605972,
          1316061670, false)) <= 1 ? 0 : 1] = result;
      // The dispatcher result is cast back to ResultFlowSource before returning.
      return (ResultFlowSource) CallDispatcher.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the dispatcher without wrapping them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // With T erased, the cast is a no-op and the original throwable reaches the caller unchanged.
    throw (T) thrown;
  }
}
