/*
 * Holds twenty distinct int values: 2131230795 through 2131230799 and 2131230809 through
 * 2131230823, with none from 2131230800 to 2131230808. AppLayoutIds holds exactly the same twenty
 * values under different field numbers. Each value also equals a field of AppDrawableIds. All
 * fields are public static and not final, so each copy can change independently of the others.
 */
package app.res;

/**
 * Android resource IDs.
 */
public final class AppIdIds
{
  public static int resId1 = 2131230797;

  public static int resId2 = 2131230810;

  public static int resId3 = 2131230819;

  /**
   * Lowest value, 2131230795, the same as AppLayoutIds.resId7.
   */
  public static int resId4 = 2131230795;

  public static int resId5 = 2131230813;

  public static int resId6 = 2131230809;

  public static int resId7 = 2131230820;

  public static int resId8 = 2131230817;

  public static int resId9 = 2131230796;

  public static int resId10 = 2131230822;

  public static int resId11 = 2131230798;

  public static int resId12 = 2131230816;

  public static int resId13 = 2131230814;

  public static int resId14 = 2131230818;

  public static int resId15 = 2131230812;

  public static int resId16 = 2131230821;

  /**
   * Highest value, 2131230823, the same as AppLayoutIds.resId13.
   */
  public static int resId17 = 2131230823;

  public static int resId18 = 2131230799;

  public static int resId19 = 2131230815;

  public static int resId20 = 2131230811;

  private AppIdIds() {}
}
