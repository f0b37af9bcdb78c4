/*
 * Data binding class for the today_todo_card_view layout, holding one final reference per view:
 * the root ConstraintLayout, two image views, an action button and three text views. The inflate
 * and bind overloads without a component argument fetch a DataBindingComponent through
 * ConstantTable.invokeByCode. They then delegate to the deprecated overloads that take one, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * class is abstract, so a concrete subclass supplies the binding logic, and instances come from
 * those static methods.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.R;

public abstract class TodayTodoCardViewBinding extends ViewDataBinding {

        /**
         * View references are set once in the constructor and never reassigned, so they stay fixed
         * for the life of the binding.
         */
        public final MaterialButton btnAction;

        public final AppCompatImageView ivArrow, ivIcon;

        public final ConstraintLayout rootLayout;

        public final AppCompatTextView tvDescription, tvSubtitle, tvTitle;

        /**
         * Argument order is root layout, icon, arrow, button, then title, subtitle and
         * description, which differs from the field declaration order. Callers must follow this
         * order, because swapped views of the same type would still compile.
         */
        public TodayTodoCardViewBinding(
                Object decodedBindingComponent,
                View decodedRootView,
                int decodedLocalFieldCount,
                ConstraintLayout decodedRootLayout,
                AppCompatImageView decodedIvIcon,
                AppCompatImageView decodedIvArrow,
                MaterialButton decodedBtnAction,
                AppCompatTextView decodedTvTitle,
                AppCompatTextView decodedTvSubtitle,
                AppCompatTextView decodedTvDescription
        ) {
            super(decodedBindingComponent, decodedRootView, decodedLocalFieldCount);
            this.rootLayout = decodedRootLayout;
            this.ivIcon = decodedIvIcon;
            this.ivArrow = decodedIvArrow;
            this.btnAction = decodedBtnAction;
            this.tvTitle = decodedTvTitle;
            this.tvSubtitle = decodedTvSubtitle;
            this.tvDescription = decodedTvDescription;
        }

        @Deprecated
        public static TodayTodoCardViewBinding inflate(
                LayoutInflater decodedInflater,
                Object decodedComponent
        ) {
            // Inflates with no parent. attachToRoot is true only when the decoded value parses
            // above 1, but LayoutInflater attaches nothing when the root is null, so the binding's
            // root view is never attached to a parent here.
            return ViewDataBinding.inflateInternal(
                    decodedInflater,
                    R.layout.today_todo_card_view,
                    null,
                    Integer.parseInt(StringDecoder.decodeOne(-1901297343, -1113112279, new byte[] { 1 }, 1163972772, false)) > 1,
                    decodedComponent
            );
        }

        public static TodayTodoCardViewBinding inflate(
                LayoutInflater decodedInflater
        ) {
            // The component is cast to DataBindingComponent, so an object of another type throws
            // ClassCastException inside the try and is rethrown unchanged. The argument array is
            // empty unless the decoded value parses above 1.
            try {
                return inflate(
                        decodedInflater,
                        (DataBindingComponent) ConstantTable.invokeByCode(
                                null,
                                ConstantTable.decodedIntConstant198,
                                new Object[Integer.parseInt(
                                        StringDecoder.decodeOne(
                                                -1901297343,
                                                -1113112279,
                                                new byte[] { 1 },
                                                1163972772,
                                                false
                                        )
                                ) <= 1 ? 0 : 1]
                        )
                );
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Deprecated
        public static TodayTodoCardViewBinding inflate(
                LayoutInflater decodedInflater,
                ViewGroup decodedRoot,
                boolean decodedAttachToRoot,
                Object decodedComponent
        ) {
            // Passes root and attachToRoot straight through: when attachToRoot is true and the
            // root is non-null, the inflated view is added to the root.
            return ViewDataBinding.inflateInternal(
                    decodedInflater,
                    R.layout.today_todo_card_view,
                    decodedRoot,
                    decodedAttachToRoot,
                    decodedComponent
            );
        }

        public static TodayTodoCardViewBinding inflate(
                LayoutInflater decodedInflater,
                ViewGroup decodedRoot,
                boolean decodedAttachToRoot
        ) {
            // Same component lookup as the parent-less overload, then delegation with the caller's
            // root and attach flag.
            try {
                return inflate(
                        decodedInflater,
                        decodedRoot,
                        decodedAttachToRoot,
                        (DataBindingComponent) ConstantTable.invokeByCode(
                                null,
                                ConstantTable.decodedIntConstant198,
                                new Object[Integer.parseInt(
                                        StringDecoder.decodeOne(
                                                -1901297343,
                                                -1113112279,
                                                new byte[] { 1 },
                                                1163972772,
                                                false
                                        )
                                ) <= 1 ? 0 : 1]
                        )
                );
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public static TodayTodoCardViewBinding bind(
                View decodedView
        ) {
            // Binds an already inflated view rather than creating one; the component comes from
            // the same dispatch code the inflate overloads use.
            try {
                return bind(
                        decodedView,
                        (DataBindingComponent) ConstantTable.invokeByCode(
                                null,
                                ConstantTable.decodedIntConstant198,
                                new Object[Integer.parseInt(
                                        StringDecoder.decodeOne(
                                                -1901297343,
                                                -1113112279,
                                                new byte[] { 1 },
                                                1163972772,
                                                false
                                        )
                                ) <= 1 ? 0 : 1]
                        )
                );
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Deprecated
        public static TodayTodoCardViewBinding bind(View decodedView, Object decodedComponent) {
            // ViewDataBinding.bind takes the component first and the view second, reversing this
            // method's parameters. Its result is cast to this type, which throws
            // ClassCastException if another binding class comes back.
            return ((TodayTodoCardViewBinding) (bind(decodedComponent, decodedView, R.layout.today_todo_card_view)));
        }

        // Rethrows any throwable unchanged without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erased cast that cannot fail, letting the original throwable leave each catch block
            // unchanged.
            throw (T) thrown;
        }
}
