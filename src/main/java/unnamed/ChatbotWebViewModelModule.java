/*
 * Registers the chatbot web view model in two Dagger maps keyed lazily by its class. One map binds
 * the key to the ViewModel instance, and the other maps the same key to an enabled flag.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.chatbot.presentation.ChatbotWebViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatbotWebViewModelModule {
  private ChatbotWebViewModelModule() {
  }

  @Module
  public static final class ChatbotProvidesModule {
    private ChatbotProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatbotWebViewModel.class)
    public static boolean provideIsEnabled() {
      // The flag is true only when the parsed number is positive. A non-numeric string throws
      // NumberFormatException while the map entry is provided.
      return Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1177454524,1015442783,-650903307,new byte[]{ -51 },false)) > 0;
    }
  }

  @Module
  public abstract static class ChatbotBindsModule {
    private ChatbotBindsModule() {
    }

    @LazyClassKey(ChatbotWebViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel bindViewModel(ChatbotWebViewModel viewModel);
  }
}
