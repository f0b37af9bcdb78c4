/*
 * Typed view holder for the claim-list layout resource, built on the androidx data binding base
 * class. Its final fields expose the layout's buttons, containers, list, scroll view, text views
 * and dividers. The constructor fills these fields from views that a subclass locates. The static
 * inflate and bind entry points either inflate that fixed layout or attach to an existing view of
 * it. The overloads without a component argument fetch a DataBindingComponent through
 * ConstantTable.invokeByCode and then forward to the component-taking variants, and any throwable
 * on those paths leaves through rethrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.mobileid.R;

/**
 * Abstract, so a concrete subclass must supply the views in the constructor's positional order,
 * along with any binding logic.
 */
public abstract class ClaimListBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;

    public final RelativeLayout headerLayout;

    public final FrameLayout contentContainer;

    public final LinearLayout listLayout;

    public final LinearLayout footerLayout;

    public final View divider;

    public final ConstraintLayout emptyLayout;

    public final ConstraintLayout summaryLayout;

    public final RecyclerView claimRecyclerView;

    public final NestedScrollView scrollView;

    public final Button actionButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView noticeText;

    public final TextView labelText;

    public final View bottomDivider;

    /**
     * Assigns each view argument to its field by position, so swapping two arguments of the same
     * type, such as any of the seven TextViews, still compiles but wires the wrong view. The int
     * and obj go straight to the ViewDataBinding constructor, with view as the binding root.
     */
    public ClaimListBinding(Object obj, View view, int i, MaterialButton materialButton, RelativeLayout relativeLayout, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, View view2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, NestedScrollView nestedScrollView, Button button, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, View view3) {
        super(obj, view, i);
        this.confirmButton = materialButton;
        this.headerLayout = relativeLayout;
        this.contentContainer = frameLayout;
        this.listLayout = linearLayout;
        this.footerLayout = linearLayout2;
        this.divider = view2;
        this.emptyLayout = constraintLayout;
        this.summaryLayout = constraintLayout2;
        this.claimRecyclerView = recyclerView;
        this.scrollView = nestedScrollView;
        this.actionButton = button;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.amountText = textView3;
        this.dateText = textView4;
        this.statusText = textView5;
        this.noticeText = textView6;
        this.labelText = textView7;
        this.bottomDivider = view3;
    }

    @Deprecated
    public static ClaimListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only when the data binding runtime maps this layout id to a
        // ClaimListBinding subclass. Otherwise it throws ClassCastException.
        return (ClaimListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vp_claim_list, root, attachToRoot, component);
    }

    public static ClaimListBinding inflate(LayoutInflater inflater) {
        try {
            // The component comes from dispatch code decodedIntConstant198, invoked with no
            // target. The argument array has one slot when the parsed decoded value exceeds 1 and
            // no slot otherwise. A non-null result of any other type fails the
            // DataBindingComponent cast, and the catch rethrows that failure.
            return inflateWithComponent(
                inflater,
                (DataBindingComponent) ConstantTable.invokeByCode(
                    null,
                    ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeStringC(-1332578262, -266839670, new byte[]{61}, -715647313, false)) > 1 ? 1 : 0]
                )
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static ClaimListBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // The parent is null, so LayoutInflater ignores the attach flag, which comes from
        // comparing a parsed decoded value with 1. The returned view is detached in either case.
        return (ClaimListBinding)
            ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_vp_claim_list,
                null,
                Integer.parseInt(StringDecoder.decodeStringC(-1332578262, -266839670, new byte[]{61}, -715647313, false)) > 1,
                component
            );
    }

    public static ClaimListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // Looks up the component as the single-argument inflate does, then passes root and
            // attachToRoot unchanged to the deprecated four-argument overload.
            return inflate(
                inflater,
                root,
                attachToRoot,
                (DataBindingComponent) ConstantTable.invokeByCode(
                    null,
                    ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeStringC(-1332578262, -266839670, new byte[]{61}, -715647313, false)) > 1 ? 1 : 0]
                )
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ClaimListBinding bind(View view) {
        try {
            // Binds a view that is already inflated instead of inflating a new one. The component
            // lookup matches inflate.
            return bindWithComponent(
                view,
                (DataBindingComponent) ConstantTable.invokeByCode(
                    null,
                    ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeStringC(-1332578262, -266839670, new byte[]{61}, -715647313, false)) > 1 ? 1 : 0]
                )
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static ClaimListBinding bindWithComponent(View view, Object component) {
        // The layout id is fixed here, so view should be the root of the claim-list layout for
        // ViewDataBinding.bind to produce this binding type.
        return (ClaimListBinding) bind(component, view, R.layout.fragment_vp_claim_list);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so every throwable, checked ones included, leaves unchanged.
        // Callers write throw rethrow(...) only so the compiler sees the branch end, and that
        // outer throw never runs.
        throw (T) thrown;
    }
}
