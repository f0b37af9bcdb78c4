/*
 * Static holder with an OcrDocumentViewModel field, null until assigned, and lookupKey, computed
 * once at class load by StringDecoder.
 */
package unnamed;

import com.dalridex.oqf.app.feature.document.viewmodel.OcrDocumentViewModel;

public final class OcrDocumentHolder {
  public static OcrDocumentViewModel keepFieldType;

  public static String lookupKey = StringDecoder.restoreString(-887709417, -1050571594, -1677116447, new byte[]{}, false);
}
