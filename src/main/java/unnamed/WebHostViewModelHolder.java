/*
 * Holds a static string built by StringDecoder when the class loads, plus a static field typed as
 * WebHostViewModel.
 */
package unnamed;

import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel;

public final class WebHostViewModelHolder {
    public static String value = StringDecoder.decode(608822413, -478275635, 2043833005, -1822231158, new byte[]{}, false);

    public static WebHostViewModel keepFieldType;

}
