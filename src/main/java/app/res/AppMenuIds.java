/*
 * Holds seven distinct int values, and each is also held by an AppStringIds field. For example,
 * resId1 = 2132148587 is AppStringIds.resId350, and resId5 = 2132148588 is AppStringIds.resId167,
 * the highest value there. The copies are separate non-final fields, so reassigning one does not
 * update the other.
 */
package app.res;

/**
 * Android resource IDs.
 */
public final class AppMenuIds
{
  public static int resId1 = 2132148587;

  public static int resId2 = 2132148480;

  public static int resId3 = 2132148474;

  public static int resId4 = 2132148475;

  public static int resId5 = 2132148588;

  public static int resId6 = 2132148482;

  public static int resId7 = 2132148477;

  private AppMenuIds() {}
}
