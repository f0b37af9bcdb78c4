package app.res;

/**
 * Android resource IDs.
 */
public final class AppBoolIds
{
  /**
   * This is 0x7F150022, equal to AppStyleIds.resId23 and AppXmlIds.resId1.
   */
  public static int resId1 = 2132082722;

  private AppBoolIds() {}
}
