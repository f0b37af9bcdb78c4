/*
 * Keeps a mutable static string computed by StringDecoder at class load, plus a static
 * ConfirmDocumentImagesViewModel field with no initializer.
 */
package unnamed;

import com.dalridex.oqf.app.feature.document.ui.ConfirmDocumentImagesViewModel;

public final class ConfirmDocumentImagesHolder {

    public static String lookupKey = StringDecoder.decodeValue8(1665564075, 1104138925, 504071361, new byte[]{}, false);
    public static ConfirmDocumentImagesViewModel keepFieldType;
}
