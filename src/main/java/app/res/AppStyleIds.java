/*
 * Holds 34 int values covering every integer from 2132082689 (resId18) to 2132082722 (resId23)
 * once each. The count checks out, since 2132082722 - 2132082689 + 1 = 34 equals the field count.
 * Field numbers do not follow value order. The highest value, 2132082722, is also the single value
 * of both AppBoolIds and AppXmlIds.
 */
package app.res;

/**
 * Android resource IDs.
 */
public final class AppStyleIds
{
  /**
   * resId1 holds 2132082706, the eighteenth value counting from 2132082689, not the first.
   */
  public static int resId1 = 2132082706;

  public static int resId2 = 2132082717;

  public static int resId3 = 2132082696;

  public static int resId4 = 2132082705;

  public static int resId5 = 2132082694;

  public static int resId6 = 2132082701;

  public static int resId7 = 2132082697;

  public static int resId8 = 2132082708;

  public static int resId9 = 2132082703;

  public static int resId10 = 2132082714;

  public static int resId11 = 2132082707;

  public static int resId12 = 2132082718;

  public static int resId13 = 2132082716;

  public static int resId14 = 2132082691;

  public static int resId15 = 2132082720;

  public static int resId16 = 2132082715;

  public static int resId17 = 2132082699;

  /**
   * Lowest value, 2132082689.
   */
  public static int resId18 = 2132082689;

  public static int resId19 = 2132082695;

  public static int resId20 = 2132082698;

  public static int resId21 = 2132082719;

  public static int resId22 = 2132082710;

  /**
   * Highest value, 2132082722. It is the same as AppBoolIds.resId1 and AppXmlIds.resId1, each
   * stored in its own field.
   */
  public static int resId23 = 2132082722;

  public static int resId24 = 2132082704;

  public static int resId25 = 2132082713;

  public static int resId26 = 2132082692;

  public static int resId27 = 2132082721;

  public static int resId28 = 2132082712;

  public static int resId29 = 2132082709;

  public static int resId30 = 2132082693;

  public static int resId31 = 2132082702;

  public static int resId32 = 2132082690;

  public static int resId33 = 2132082700;

  public static int resId34 = 2132082711;

  private AppStyleIds() {}
}
