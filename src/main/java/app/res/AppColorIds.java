/*
 * Holds six distinct int values in public static, non-final fields, and each one also appears in
 * AppPluralIds. For example, resId1 = 2131689501 matches AppPluralIds.resId37.
 */
package app.res;

/**
 * Android resource IDs.
 */
public final class AppColorIds
{
  public static int resId1 = 2131689501;

  public static int resId2 = 2131689508;

  public static int resId3 = 2131689513;

  public static int resId4 = 2131689514;

  public static int resId5 = 2131689509;

  public static int resId6 = 2131689500;

  private AppColorIds() {}
}
