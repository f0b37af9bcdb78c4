/*
 * Keeps typed references to the views of R.layout.fragment_one_sign_cloud_download, including a
 * nested header binding, plus a bindable OneSignCloudDownloadViewModel. Each public factory
 * fetches a DataBindingComponent through ConstantTable.invokeByCode and forwards to a deprecated
 * WithComponent variant. That variant calls ViewDataBinding.inflateInternal or bind with this
 * layout id. The view model is not set by construction; it stays null until setViewModel runs.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.nshc.presentation.ui.view.PinTextView;
import com.dalridex.oqf.pinsign.R;
import com.dalridex.oqf.pinsign.presentation.download.OneSignCloudDownloadViewModel;

public abstract class OneSignCloudDownloadBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    /**
     * Binding for the included header layout, held as its own binding object rather than as
     * separate views.
     */
    public final HeaderBasicSubPageCloseWhiteBinding includedLayout;

    @Bindable
    public OneSignCloudDownloadViewModel viewModel;

    public final PinTextView pinText;

    public final TextView descriptionText;

    public final TextView titleText;

    public final TextView statusText;

    /**
     * Left abstract; the concrete binding decides how the model is stored and which bound views
     * refresh.
     */
    public abstract void setViewModel(OneSignCloudDownloadViewModel oneSignCloudDownloadViewModel);

    public OneSignCloudDownloadViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * The three TextView parameters map in order to titleText, descriptionText and statusText,
     * with pinText between the first two, so views must be passed in this exact sequence.
     */
    public OneSignCloudDownloadBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView, HeaderBasicSubPageCloseWhiteBinding headerBasicSubPageCloseWhiteBinding, TextView textView, PinTextView pinTextView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
        this.includedLayout = headerBasicSubPageCloseWhiteBinding;
        this.titleText = textView;
        this.pinText = pinTextView;
        this.descriptionText = textView2;
        this.statusText = textView3;
    }

    public static OneSignCloudDownloadBinding inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            // The argument array is 0 long when the integer parsed from the decodeStringA result
            // is at most 1, otherwise 1; the result is cast to DataBindingComponent.
            return inflateLayoutWithComponent(layoutInflater, viewGroup, z, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringA(1116515012, 33109318, new byte[]{-55}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static OneSignCloudDownloadBinding inflateLayoutWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates under viewGroup and attaches when z is true, with obj as the binding component.
        return (OneSignCloudDownloadBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_one_sign_cloud_download, viewGroup, z, obj);
    }

    public static OneSignCloudDownloadBinding inflateLayoutDefault(LayoutInflater layoutInflater) {
        try {
            return inflateLayoutDefaultWithComponent(layoutInflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringA(1116515012, 33109318, new byte[]{-55}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static OneSignCloudDownloadBinding inflateLayoutDefaultWithComponent(LayoutInflater layoutInflater, Object obj) {
        // The attach flag comes from the parsed integer compared against 1, but with a null parent
        // LayoutInflater does not attach, so the flag does not change the result.
        return (OneSignCloudDownloadBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_one_sign_cloud_download, null, Integer.parseInt(StringDecoder.decodeStringA(1116515012, 33109318, new byte[]{-55}, false)) > 1, obj);
    }

    public static OneSignCloudDownloadBinding bindLayoutView(View view) {
        try {
            // Binds a view tree that is already inflated; no new views are created.
            return bindLayoutViewWithComponent(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringA(1116515012, 33109318, new byte[]{-55}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static OneSignCloudDownloadBinding bindLayoutViewWithComponent(View view, Object obj) {
        // bind maps the view to this binding class by the layout id, so the view must come from
        // this layout.
        return (OneSignCloudDownloadBinding) bind(obj, view, R.layout.fragment_one_sign_cloud_download);
    }

    // Rethrows any Throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
