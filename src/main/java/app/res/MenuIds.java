/*
 * Holds six int values as public static fields of a non-instantiable class. Each value also
 * appears in MenuIds2 and in ViewIds2.
 */
package app.res;

public final class MenuIds {
    public static int menuId1 = 2131689500;

    public static int menuId2 = 2131689513;

    public static int menuId3 = 2131689501;

    public static int menuId4 = 2131689509;

    public static int menuId5 = 2131689514;

    public static int menuId6 = 2131689508;

    private MenuIds() {
    }
}
