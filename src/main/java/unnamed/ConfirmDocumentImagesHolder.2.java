/*
 * Holds two public static fields: a string decoded once when the class initialises, from fixed
 * arguments, and a ConfirmDocumentImagesViewModel slot.
 */
package unnamed;

import com.dalridex.oqf.app.feature.document.ui.ConfirmDocumentImagesViewModel;

public final class ConfirmDocumentImagesHolder {
  @SuppressWarnings("unused")
  public static String lookupKey = StringDecoder.decodeThreeKeysBytesLast(1852272856, -12126745, 1062240699, new byte[] {}, false);

  public static ConfirmDocumentImagesViewModel keepFieldType;
}
