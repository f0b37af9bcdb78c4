/*
 * Binds the activity_test_compare_ocr_to_nfc layout with no view fields or variables, so the
 * constructor only forwards the component, root and local field count to ViewDataBinding. The
 * no-component inflate and bind overloads fetch a component through ConstantTable.invokeByCode
 * with bindingComponentCode, cast it to DataBindingComponent and delegate to the deprecated
 * overloads, which call inflateInternal or bind with the layout id. Throwables from the lookup are
 * rethrown unchanged by sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.hanaface.R;

public abstract class TestCompareOcrToNfcBinding extends ViewDataBinding {

    public TestCompareOcrToNfcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TestCompareOcrToNfcBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The invokeByCode target is null, and the argument array length depends on whether a
            // parsed decoded value is at most 1.
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringE(1043682650, new byte[]{62}, -2029513128, 40935586, -681480745, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static TestCompareOcrToNfcBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if this layout id yields a binding of this type.
        return (TestCompareOcrToNfcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_compare_ocr_to_nfc, root, attachToRoot, component);
    }

    public static TestCompareOcrToNfcBinding inflate(LayoutInflater inflater) {
        try {
            // Takes the same component lookup path as the three-argument overload, with no parent.
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringE(1043682650, new byte[]{62}, -2029513128, 40935586, -681480745, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static TestCompareOcrToNfcBinding inflate(LayoutInflater inflater, Object component) {
        // The root is null, so no attachment can happen; the attach flag is the parsed decoded
        // value compared with 1.
        return (TestCompareOcrToNfcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_compare_ocr_to_nfc, null, Integer.parseInt(StringDecoder.decodeStringE(1043682650, new byte[]{62}, -2029513128, 40935586, -681480745, false)) > 1, component);
    }

    public static TestCompareOcrToNfcBinding bind(View view) {
        try {
            // Wraps an existing view rather than inflating one, using the same component lookup.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringE(1043682650, new byte[]{62}, -2029513128, 40935586, -681480745, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static TestCompareOcrToNfcBinding bind(View view, Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id and casts the result.
        return (TestCompareOcrToNfcBinding) bind(component, view, R.layout.activity_test_compare_ocr_to_nfc);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
