package app.res;

/**
 * Android resource IDs.
 */
public final class AppIntegerIds
{
  /**
   * 2131034113 is 0x7F050001, type 0x05, entry 1; no other class here uses type 0x05.
   */
  public static int resId1 = 2131034113;

  private AppIntegerIds() {}
}
