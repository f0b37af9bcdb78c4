/*
 * Fixed integer ids, one for each binding variable named here, counting up from _all at 0.
 */
package kr.co.callevio.mini;

public class BR {
  public static final int _all = 0;

  public static final int contentsVm = 1;

  public static final int dialog = 2;

  public static final int dialogVm = 3;

  public static final int nfilterVm = 4;

  public static final int titleVm = 5;
}
