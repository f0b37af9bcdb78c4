/*
 * Groups two Dagger modules keyed by ZeroPayPaymentViewModel. One binds that view model into a map
 * of ViewModel; the other adds a boolean into a map under the same key. The outer class has only a
 * private constructor.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPaymentViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * ZeroPay 결제 화면 Hilt 모듈
 */
public final class ZeroPayPaymentModule {
    private ZeroPayPaymentModule() {
    }

    @dagger.Module
    public abstract static class ZeroPayViewModelBindingModule {
        private ZeroPayViewModelBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ZeroPayPaymentViewModel.class)
        public abstract ViewModel bindViewModel(ZeroPayPaymentViewModel viewModel);
    }

    @dagger.Module
    public static final class ZeroPayFlagModule {
        private ZeroPayFlagModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ZeroPayPaymentViewModel.class)
        public static boolean provideEnabled() {
            // True only when the decoded string parses to a positive integer. A string that is not
            // a number throws NumberFormatException during injection.
            return Integer.parseInt(StringDecoder.decode(new byte[] {-127}, 151634149, 302668558, -515749866, false)) > 0;
        }
    }
}
