/*
 * Five static int ids covering 2131558401 through 2131558405, with each value used once.
 */
package app.res;

public final class MenuIds4 {
    private MenuIds4() {
    }

    public static int menuIdC = 2131558405;
    public static int menuIdD = 2131558404;
    public static int menuIdLowerA = 2131558402;
    public static int menuIdLowerB = 2131558403;
    public static int menuIdLowerL = 2131558401;
}
