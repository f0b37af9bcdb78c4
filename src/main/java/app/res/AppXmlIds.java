package app.res;

/**
 * Android resource IDs.
 */
public final class AppXmlIds
{
  /**
   * Same value as AppBoolIds.resId1 and AppStyleIds.resId23 (0x7F150022).
   */
  public static int resId1 = 2132082722;

  private AppXmlIds() {}
}
