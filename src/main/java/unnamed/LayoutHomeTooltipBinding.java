/*
 * Typed data binding for the home tooltip layout, exposing its three constraint layouts, icon and
 * text. The overloads without a component obtain a default DataBindingComponent from ConstantTable
 * and forward to the deprecated overloads. Those deprecated overloads do the real work: they
 * inflate through ViewDataBinding.inflateInternal or bind an existing view through
 * ViewDataBinding.bind, always against R.layout.layout_home_tooltip. The result is cast to this
 * abstract type, so the object returned is an instance of a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class LayoutHomeTooltipBinding extends ViewDataBinding {
   public final ConstraintLayout tooltipLayout;
   public final ConstraintLayout tooltipContainer;
   public final ConstraintLayout tooltipBody;
   public final ImageView tooltipIcon;
   public final TextView tooltipText;

   /**
    * The first three arguments go unchanged to ViewDataBinding. The rest are the layout's views,
    * kept as public finals for direct access.
    */
   public LayoutHomeTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout tooltipLayout, ConstraintLayout tooltipContainer, ConstraintLayout tooltipBody, ImageView tooltipIcon, TextView tooltipText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.tooltipLayout = tooltipLayout;
      this.tooltipContainer = tooltipContainer;
      this.tooltipBody = tooltipBody;
      this.tooltipIcon = tooltipIcon;
      this.tooltipText = tooltipText;
   }

   public static LayoutHomeTooltipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      try {
         // The default component comes from ConstantTable with an argument array of length 0 or 1,
         // chosen by whether the decoded string parses above 1. A parse failure propagates through
         // rethrow.
         return inflate(inflater, parent, attachToParent, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.DEFAULT_COMPONENT_CODE, new Object[Integer.parseInt(StringDecoder.decode(-635616115, -376476004, -310935059, new byte[]{114}, false)) <= 1 ? 0 : 1]));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Deprecated
   public static LayoutHomeTooltipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // attachToParent is passed straight through, so with true the inflated root is added to
      // parent.
      return (LayoutHomeTooltipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_tooltip, parent, attachToParent, component);
   }

   public static LayoutHomeTooltipBinding inflate(LayoutInflater inflater) {
      try {
         return inflate(inflater, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.DEFAULT_COMPONENT_CODE, new Object[Integer.parseInt(StringDecoder.decode(-635616115, -376476004, -310935059, new byte[]{114}, false)) <= 1 ? 0 : 1]));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Deprecated
   public static LayoutHomeTooltipBinding inflate(LayoutInflater inflater, Object component) {
      // No parent is given. The attach flag is the parse result compared with 1, so this overload
      // throws when the decoded string is not a number.
      return (LayoutHomeTooltipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_tooltip, (ViewGroup)null, Integer.parseInt(StringDecoder.decode(-635616115, -376476004, -310935059, new byte[]{114}, false)) > 1, component);
   }

   public static LayoutHomeTooltipBinding bind(View view) {
      try {
         return bind(view, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.DEFAULT_COMPONENT_CODE, new Object[Integer.parseInt(StringDecoder.decode(-635616115, -376476004, -310935059, new byte[]{114}, false)) <= 1 ? 0 : 1]));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Deprecated
   public static LayoutHomeTooltipBinding bind(View view, Object component) {
      // Binds to a view that already exists instead of inflating; the view is expected to have
      // been built from this same layout.
      return (LayoutHomeTooltipBinding)ViewDataBinding.bind(component, view, R.layout.layout_home_tooltip);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // Erased unchecked cast, so checked exceptions escape the callers without a throws clause.
      throw (T) t;
   }
}
