/*
 * Exposes the views of the home_fragment layout and a bindable HomeViewModel through AndroidX data
 * binding. Each non-deprecated inflate or bindView overload gets a DataBindingComponent from
 * ConstantTable.invokeByCode with defaultComponentCode. It then passes that to the deprecated
 * overload of the same shape, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.home_fragment. setViewModel is left to a concrete subclass, while getViewModel just
 * returns the viewModel field. Throwables from the component lookup pass through sneakyThrow
 * unchanged, checked ones included.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.pulltorefresh.PullToRefreshLayout;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.HomeHeaderView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final FrameLayout rootFrame;
    public final BlurTarget blurTarget;
    public final BlurView blurView;
    public final HomeHeaderView headerView;
    public final ConstraintLayout contentLayout;
    public final ImageView backgroundImage;
    public final PlayerView playerView;
    public final PullToRefreshLayout pullToRefreshLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout overlayFrame;
    @Bindable
    public HomeViewModel viewModel;
    /**
     * obj, view and i go unchanged to ViewDataBinding; each child view lands in a final field,
     * with frameLayout stored as rootFrame and inScreenBlur as blurView.
     */
    public HomeFragmentBinding(Object obj, View view, int i, FrameLayout frameLayout, BlurTarget blurTarget, BlurView inScreenBlur, HomeHeaderView headerView, ConstraintLayout contentLayout, ImageView backgroundImage, PlayerView playerView, PullToRefreshLayout pullToRefreshLayout, RecyclerView recyclerView, FrameLayout overlayFrame) {
        super(obj, view, i);
        this.rootFrame = frameLayout;
        this.blurTarget = blurTarget;
        this.blurView = inScreenBlur;
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.backgroundImage = backgroundImage;
        this.playerView = playerView;
        this.pullToRefreshLayout = pullToRefreshLayout;
        this.recyclerView = recyclerView;
        this.overlayFrame = overlayFrame;
    }

    public static HomeFragmentBinding inflate(LayoutInflater layoutInflater) {
        try {
            // The argument array for invokeByCode has length 1 when the decoded number parses
            // above 1 and length 0 otherwise; if the decoded text is not an integer, parseInt
            // throws NumberFormatException, which the catch rethrows.
            return inflate(layoutInflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringF(-716530695, new byte[]{22}, 172955859, -362469198, -1350049279, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only lets the method end without a value.
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static HomeFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The parent passed in is null, and the attach flag is the decoded number compared against
        // 1.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_fragment, null, Integer.parseInt(StringDecoder.decodeStringF(-716530695, new byte[]{22}, 172955859, -362469198, -1350049279, false)) > 1, obj);
    }

    public static HomeFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            // Same component lookup as the one-argument inflate; viewGroup and z pass through
            // untouched.
            return inflate(layoutInflater, viewGroup, z, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringF(-716530695, new byte[]{22}, 172955859, -362469198, -1350049279, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static HomeFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is handed on as the attach-to-parent flag for viewGroup.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_fragment, viewGroup, z, obj);
    }

    public static HomeFragmentBinding bindView(View view) {
        try {
            // Binds an already inflated view rather than inflating, after the same component
            // lookup.
            return bindView(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringF(-716530695, new byte[]{22}, 172955859, -362469198, -1350049279, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static HomeFragmentBinding bindView(View view, Object obj) {
        // bind receives obj as the component and R.layout.home_fragment as the layout id.
        return (HomeFragmentBinding) bind(obj, view, R.layout.home_fragment);
    }

    public abstract void setViewModel(HomeViewModel homeViewModel);

    public HomeViewModel getViewModel() {
        return this.viewModel;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked throwable leave a method that
        // declares none; the RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
