package app.res;

/**
 * Android resource IDs.
 */
public final class AppTransitionIds
{
  /**
   * This is 0x7F0D0005, shared with AppDimenIds.resId1 and AppRawIds.resId2.
   */
  public static int resId1 = 2131558405;

  private AppTransitionIds() {}
}
