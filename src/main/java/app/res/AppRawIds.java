/*
 * Holds two int values. resId2 = 2131558405 is also held by AppDimenIds.resId1 and
 * AppTransitionIds.resId1. resId1 = 2131558403 appears in no other class here.
 */
package app.res;

/**
 * Android resource IDs.
 */
public final class AppRawIds
{
  public static int resId1 = 2131558403;

  public static int resId2 = 2131558405;

  private AppRawIds() {}
}
