package app.res;

public final class AttrIndexes {
    public static int ATTR_7F040070;
    public static int ATTR_7F040076;
    public static int ATTR_7F040079;
    public static int ATTR_7F040073;
    public static int ATTR_7F040078;
    public static int ATTR_7F040075;
    public static int ATTR_7F040077;
    public static int ATTR_7F040074;
    public static int ATTR_7F040072;

    private AttrIndexes() {}

    static {
        ATTR_7F040070 = 2130968688;
        ATTR_7F040072 = 2130968690;
        ATTR_7F040074 = 2130968692;
        ATTR_7F040075 = 2130968693;
        ATTR_7F040076 = 2130968694;
        ATTR_7F040077 = 2130968695;
        ATTR_7F040078 = 2130968696;
        ATTR_7F040079 = 2130968697;
        ATTR_7F040073 = 2130968691;
    }
}
