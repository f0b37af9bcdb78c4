/*
 * Holds 25 distinct int values between 2131492873 (resId6) and 2131492957 (resId22). They are not
 * contiguous: that span has 957 - 873 + 1 = 85 integers but only 25 fields. Field numbers do not
 * follow value order.
 */
package app.res;

/**
 * Android resource IDs.
 */
public final class AppTextIds
{
  public static int resId1 = 2131492956;

  public static int resId2 = 2131492925;

  public static int resId3 = 2131492887;

  /**
   * Value 2131492926 is the last before the widest gap. No field holds 2131492927 through
   * 2131492951, and the next held value is 2131492952 in resId16.
   */
  public static int resId4 = 2131492926;

  public static int resId5 = 2131492882;

  /**
   * Lowest value, 2131492873. No field holds 2131492874, and the next held value is 2131492875 in
   * resId19.
   */
  public static int resId6 = 2131492873;

  public static int resId7 = 2131492918;

  public static int resId8 = 2131492917;

  public static int resId9 = 2131492920;

  public static int resId10 = 2131492904;

  public static int resId11 = 2131492888;

  public static int resId12 = 2131492953;

  public static int resId13 = 2131492908;

  public static int resId14 = 2131492919;

  public static int resId15 = 2131492907;

  public static int resId16 = 2131492952;

  public static int resId17 = 2131492876;

  public static int resId18 = 2131492905;

  public static int resId19 = 2131492875;

  public static int resId20 = 2131492902;

  public static int resId21 = 2131492883;

  /**
   * Highest value, 2131492957.
   */
  public static int resId22 = 2131492957;

  public static int resId23 = 2131492910;

  public static int resId24 = 2131492909;

  public static int resId25 = 2131492892;

  private AppTextIds() {}
}
