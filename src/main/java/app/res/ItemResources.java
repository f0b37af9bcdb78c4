/*
 * Holds twenty public static int values in two runs: five fields with consecutive values, then
 * fifteen more with consecutive values after a gap. Every field is a mutable static, so a
 * reassignment anywhere changes what each later reader sees.
 */
package app.res;

public final class ItemResources {
    public static int res7f08004b = 2131230795;
    public static int res7f08004c = 2131230796;
    public static int res7f08004d = 2131230797;
    public static int res7f08004e = 2131230798;
    public static int res7f08004f = 2131230799;
    /**
     * Values skip here from 2131230799 to 2131230809, so counting up by one from the first field
     * would not reach this run.
     */
    public static int res7f080059 = 2131230809;
    public static int res7f08005a = 2131230810;
    public static int res7f08005b = 2131230811;
    public static int res7f08005c = 2131230812;
    public static int res7f08005d = 2131230813;
    public static int res7f08005e = 2131230814;
    public static int res7f08005f = 2131230815;
    public static int res7f080060 = 2131230816;
    public static int res7f080061 = 2131230817;
    public static int res7f080062 = 2131230818;
    public static int res7f080063 = 2131230819;
    public static int res7f080064 = 2131230820;
    public static int res7f080065 = 2131230821;
    public static int res7f080066 = 2131230822;
    public static int res7f080067 = 2131230823;

    private ItemResources() {
    }
}
