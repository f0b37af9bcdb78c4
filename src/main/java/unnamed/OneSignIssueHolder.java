package unnamed;

import com.dalridex.oqf.pinsign.presentation.issue.OneSignIssueViewModel;

/**
 * Keeps a tag string decoded at class load and a static OneSignIssueViewModel field, null until
 * set.
 */
public final class OneSignIssueHolder {
  public static String tag = StringDecoder.decode(-1312080952, -1455894910, -1983083019,
      new byte[]{}, 1956816460, false);

  public static OneSignIssueViewModel keepFieldType;
}
