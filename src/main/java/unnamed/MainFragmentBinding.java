/*
 * Typed view holder for the main_fragment layout: a blur view and blur target, six dock tab
 * layouts, six Lottie dock animations, five labels, a content layout, a RecyclerView and a
 * ViewPager2, plus a bindable DockBarViewModel. The plain inflate and bind methods get a
 * DataBindingComponent from CallDispatcher.invoke and pass it to deprecated overloads. Those
 * overloads go through ViewDataBinding.inflateInternal or bind with the layout id. Every Throwable
 * in the plain entry points is rethrown unchanged through rethrowUnchecked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.dockbar.DockBarViewModel;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public abstract class MainFragmentBinding extends ViewDataBinding {
    public final BlurView blurView;
    public final BlurTarget blurTarget;
    /**
     * There are six dock animations and six dock tab layouts but only five labels. dockAnimation6
     * is declared apart from the other five, after contentLayout.
     */
    public final LottieAnimationView dockAnimation1;
    public final LottieAnimationView dockAnimation2;
    public final LottieAnimationView dockAnimation3;
    public final LottieAnimationView dockAnimation4;
    public final LottieAnimationView dockAnimation5;
    public final LinearLayout dockTabLayout1;
    public final LinearLayout dockTabLayout2;
    public final LinearLayout dockTabLayout3;
    public final LinearLayout dockTabLayout4;
    public final LinearLayout dockTabLayout5;
    public final LinearLayout dockTabLayout6;
    public final ConstraintLayout contentLayout;
    public final LottieAnimationView dockAnimation6;
    public final RecyclerView recyclerView;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final ViewPager2 viewPager;

    /**
     * Null until the subclass's setter stores a model. getDockBarViewModel returns this field
     * directly.
     */
    @Bindable
    public DockBarViewModel mDockBarViewModel;

    public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BlurView blurView, BlurTarget blurTarget, LottieAnimationView dockAnimation1,
        LottieAnimationView dockAnimation2, LottieAnimationView dockAnimation3,
        LottieAnimationView dockAnimation4, LottieAnimationView dockAnimation5,
        LinearLayout dockTabLayout1, LinearLayout dockTabLayout2, LinearLayout dockTabLayout3,
        LinearLayout dockTabLayout4, LinearLayout dockTabLayout5, LinearLayout dockTabLayout6,
        ConstraintLayout contentLayout, LottieAnimationView dockAnimation6,
        RecyclerView recyclerView, TextView label1, TextView label2, TextView label3,
        TextView label4, TextView label5, ViewPager2 viewPager) {
        // The arguments are positional and follow field declaration order, so dockAnimation6 comes
        // after contentLayout, not after dockAnimation5. Reordering the LinearLayout, TextView or
        // LottieAnimationView parameters would still compile but would attach the wrong views to
        // the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.blurTarget = blurTarget;
        this.dockAnimation1 = dockAnimation1;
        this.dockAnimation2 = dockAnimation2;
        this.dockAnimation3 = dockAnimation3;
        this.dockAnimation4 = dockAnimation4;
        this.dockAnimation5 = dockAnimation5;
        this.dockTabLayout1 = dockTabLayout1;
        this.dockTabLayout2 = dockTabLayout2;
        this.dockTabLayout3 = dockTabLayout3;
        this.dockTabLayout4 = dockTabLayout4;
        this.dockTabLayout5 = dockTabLayout5;
        this.dockTabLayout6 = dockTabLayout6;
        this.contentLayout = contentLayout;
        this.dockAnimation6 = dockAnimation6;
        this.recyclerView = recyclerView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.viewPager = viewPager;
    }

    /**
     * The concrete subclass supplies the storing of the model and the view refresh. This class
     * keeps only the field and its getter.
     */
    public abstract void setDockBarViewModel(DockBarViewModel dockBarViewModel);

    public DockBarViewModel getDockBarViewModel() {
        return mDockBarViewModel;
    }

    public static MainFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        try {
            // The args length depends on a decoded integer: 1 or less gives zero elements, more
            // gives one. The dispatched result must be a DataBindingComponent, or the cast throws
            // ClassCastException, which is then rethrown.
            return inflate(inflater, root, attachToRoot,
                (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentCall,
                new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(900989686, 608555302, 1968732815,
                new byte[]{-94}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, so callers see the real
            // exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    @Deprecated
    public static MainFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates main_fragment and returns it typed as this binding; root and attachToRoot are
        // passed through unchanged.
        return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
    }

    public static MainFragmentBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentCall,
                new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(900989686, 608555302, 1968732815,
                new byte[]{-94}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Deprecated
    public static MainFragmentBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent. Whether to attach is decided by the decoded integer being
        // greater than 1, not by any caller input.
        return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null,
            Integer.parseInt(StringDecoder.decodeBytesFourth(900989686, 608555302, 1968732815, new byte[]{-94},
            false)) > 1, component);
    }

    /**
     * Binds a view already inflated from main_fragment, using the same dispatched component as the
     * inflate methods.
     */
    public static MainFragmentBinding bind(View view) {
        try {
            return bind(view,
                (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentCall,
                new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(900989686, 608555302, 1968732815,
                new byte[]{-94}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Deprecated
    public static MainFragmentBinding bind(View view, Object component) {
        // The static ViewDataBinding.bind creates the binding for the given view and layout id;
        // the cast narrows it to this class.
        return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException, checked throwables escape with no throws
        // clause. The method never returns normally.
        throw (T) thrown;
    }
}
