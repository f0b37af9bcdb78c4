/*
 * Holds the same twelve int values as AppAnimatorIds, 2131296340 through 2131296351, in a
 * different field order. For example, resId1 here is 2131296342, which is AppAnimatorIds.resId8.
 * The two sets of fields are separate, so assigning one leaves the other unchanged.
 */
package app.res;

/**
 * Android resource IDs.
 */
public final class AppAttrIds
{
  public static int resId1 = 2131296342;

  public static int resId2 = 2131296344;

  public static int resId3 = 2131296347;

  public static int resId4 = 2131296348;

  public static int resId5 = 2131296351;

  public static int resId6 = 2131296350;

  public static int resId7 = 2131296345;

  /**
   * Lowest value here, 2131296340, the same value as AppAnimatorIds.resId9.
   */
  public static int resId8 = 2131296340;

  public static int resId9 = 2131296343;

  public static int resId10 = 2131296346;

  public static int resId11 = 2131296349;

  public static int resId12 = 2131296341;

  private AppAttrIds() {}
}
