/*
 * Holds five int fields whose values are the consecutive run 2131558401 to 2131558405, assigned to
 * the fields in no particular order.
 */
package app.res;

public final class IntegerIds2 {
    public static int integerId1 = 2131558403;

    public static int integerId2 = 2131558402;

    public static int integerId3 = 2131558404;

    public static int integerId4 = 2131558405;

    public static int integerId5 = 2131558401;

    private IntegerIds2() {
    }
}
