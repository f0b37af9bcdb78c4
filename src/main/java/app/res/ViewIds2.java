/*
 * Holds fifteen int fields whose values cover each number from 2131689500 to 2131689514 exactly
 * once. The six values in MenuIds and MenuIds2 are among them. For example, viewId1 and
 * MenuIds.menuId2 both hold 2131689513.
 */
package app.res;

public final class ViewIds2 {
    public static int viewId1 = 2131689513;

    public static int viewId2 = 2131689506;

    public static int viewId3 = 2131689512;

    public static int viewId4 = 2131689510;

    public static int viewId5 = 2131689504;

    public static int viewId6 = 2131689508;

    public static int viewId7 = 2131689500;

    public static int viewId8 = 2131689511;

    public static int viewId9 = 2131689514;

    public static int viewId10 = 2131689503;

    public static int viewId11 = 2131689502;

    public static int viewId12 = 2131689505;

    public static int viewId13 = 2131689509;

    public static int viewId14 = 2131689501;

    public static int viewId15 = 2131689507;

    private ViewIds2() {
    }
}
