/*
 * Stand-in for the androidx data-binding runtime (not served by a registry): inflates or binds a
 * layout and hands back its generated binding, found through the modules' generated mappers.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /**
     * The real build generates androidx.databinding.DataBinderMapperImpl, which adds the app's
     * mapper, whose dependencies are the library modules' mappers. When that class is not in the
     * sources, the mappers of the modules that hold data-binding layouts are loaded by package name
     * (a module without a mapper is skipped).
     */
    private static final String[] MODULES = {
        "com.dalridex.oqf",
        "com.dalridex.oqf.core.presentation",
        "com.dalridex.oqf.hanaface",
        "com.dalridex.oqf.mobileid",
        "com.dalridex.oqf.netfunnel",
        "com.dalridex.oqf.nshc",
        "com.dalridex.oqf.ocr",
        "com.dalridex.oqf.patternlock",
        "com.dalridex.oqf.pdf",
        "com.dalridex.oqf.pinsign",
        "com.dalridex.oqf.scrap",
        "com.dalridex.oqf.ufacenfcpassport",
        "com.dalridex.oqf.uicomponent",
        "com.dalridex.oqf.victory",
        "com.torverix.nf.base",
        "com.zallanix.sdk.realre",
        "kr.co.callevio.mini",
    };

    private static final DataBinderMapper sMapper = createMapper();

    /**
     * In this stub the default component always stays null: it has no setDefaultComponent, unlike
     * the library, so every call without a component passes null.
     */
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    private static DataBinderMapper createMapper() {
        try {
            Class<?> generated = Class.forName("androidx.databinding.DataBinderMapperImpl");
            return (DataBinderMapper) generated.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException notGenerated) {
            MergedDataBinderMapper merged = new MergedDataBinderMapper();
            for (String module : MODULES) {
                merged.addMapper(module);
            }
            return merged;
        }
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bindToAddedViews(bindingComponent, contentView, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, roots, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        final View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, children, layoutId);
    }
}
