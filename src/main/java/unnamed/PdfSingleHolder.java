/*
 * Keeps a static label decoded when the class initializes, plus a static field typed as the
 * single-PDF view model.
 */
package unnamed;

import com.dalridex.oqf.pdf.presentation.single.PdfSingleViewModel;

public final class PdfSingleHolder {

  public static String label = StringDecoder.decodeStringB(365986631, -1978743913, -163998177, new byte[]{}, -342212730, false);

  public static PdfSingleViewModel keepFieldType;
}
