/*
 * Holds 47 int values covering every integer from 2131689473 (resId11) to 2131689519 (resId42)
 * once each. The count checks out, since 2131689519 - 2131689473 + 1 = 47 equals the field count.
 * Field numbers do not follow value order. All six AppColorIds values lie in this range and repeat
 * here as separate fields.
 */
package app.res;

/**
 * Android resource IDs.
 */
public final class AppPluralIds
{
  public static int resId1 = 2131689516;

  /**
   * Value 2131689508, the same as AppColorIds.resId2.
   */
  public static int resId2 = 2131689508;

  public static int resId3 = 2131689488;

  public static int resId4 = 2131689480;

  public static int resId5 = 2131689482;

  public static int resId6 = 2131689495;

  public static int resId7 = 2131689486;

  public static int resId8 = 2131689475;

  public static int resId9 = 2131689491;

  public static int resId10 = 2131689493;

  /**
   * Lowest value, 2131689473.
   */
  public static int resId11 = 2131689473;

  public static int resId12 = 2131689483;

  public static int resId13 = 2131689507;

  public static int resId14 = 2131689478;

  public static int resId15 = 2131689515;

  public static int resId16 = 2131689487;

  public static int resId17 = 2131689490;

  public static int resId18 = 2131689496;

  public static int resId19 = 2131689512;

  public static int resId20 = 2131689510;

  public static int resId21 = 2131689497;

  public static int resId22 = 2131689479;

  public static int resId23 = 2131689511;

  public static int resId24 = 2131689492;

  public static int resId25 = 2131689502;

  public static int resId26 = 2131689498;

  public static int resId27 = 2131689489;

  public static int resId28 = 2131689517;

  public static int resId29 = 2131689503;

  public static int resId30 = 2131689484;

  public static int resId31 = 2131689474;

  public static int resId32 = 2131689506;

  /**
   * Value 2131689514, the same as AppColorIds.resId4.
   */
  public static int resId33 = 2131689514;

  public static int resId34 = 2131689518;

  /**
   * Value 2131689513, the same as AppColorIds.resId3.
   */
  public static int resId35 = 2131689513;

  public static int resId36 = 2131689477;

  /**
   * Value 2131689501, the same as AppColorIds.resId1.
   */
  public static int resId37 = 2131689501;

  public static int resId38 = 2131689504;

  public static int resId39 = 2131689494;

  /**
   * Value 2131689509, the same as AppColorIds.resId5.
   */
  public static int resId40 = 2131689509;

  public static int resId41 = 2131689481;

  /**
   * Highest value, 2131689519.
   */
  public static int resId42 = 2131689519;

  public static int resId43 = 2131689499;

  /**
   * Value 2131689500, the same as AppColorIds.resId6 and the lowest of the six shared values.
   */
  public static int resId44 = 2131689500;

  public static int resId45 = 2131689476;

  public static int resId46 = 2131689505;

  public static int resId47 = 2131689485;

  private AppPluralIds() {}
}
