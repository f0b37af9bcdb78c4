package app.res;

/**
 * Android resource IDs.
 */
public final class AppDimenIds
{
  /**
   * This is 0x7F0D0005, the same value as AppRawIds.resId2 and AppTransitionIds.resId1.
   */
  public static int resId1 = 2131558405;

  private AppDimenIds() {}
}
