/*
 * Holds ninety-nine int fields whose values are all distinct and together cover every number from
 * 2131492865 to 2131492963 exactly once. Field numbers do not follow value order. The declarations
 * are not in field-number order either, because layoutId92 to layoutId99 are interleaved among
 * layoutId51 to layoutId91. All twenty-five values held by LayoutIds2 and by StringIds are among
 * them.
 */
package app.res;

public final class LayoutIds22 {
    /**
     * layoutId1 shares its value with LayoutIds2.layoutId17 and StringIds.stringId2. The field is
     * not final, so a reassignment here is not mirrored in those fields.
     */
    public static int layoutId1 = 2131492926;

    /**
     * layoutId2 holds the highest value in the class, 2131492963.
     */
    public static int layoutId2 = 2131492963;

    /**
     * Same number as LayoutIds2.layoutId20 and StringIds.stringId21.
     */
    public static int layoutId3 = 2131492956;

    public static int layoutId4 = 2131492899;

    public static int layoutId5 = 2131492886;

    public static int layoutId6 = 2131492949;

    public static int layoutId7 = 2131492881;

    public static int layoutId8 = 2131492945;

    public static int layoutId9 = 2131492929;

    public static int layoutId10 = 2131492955;

    public static int layoutId11 = 2131492940;

    public static int layoutId12 = 2131492895;

    public static int layoutId13 = 2131492919;

    public static int layoutId14 = 2131492960;

    public static int layoutId15 = 2131492882;

    public static int layoutId16 = 2131492914;

    public static int layoutId17 = 2131492916;

    public static int layoutId18 = 2131492902;

    public static int layoutId19 = 2131492883;

    public static int layoutId20 = 2131492901;

    public static int layoutId21 = 2131492923;

    public static int layoutId22 = 2131492873;

    public static int layoutId23 = 2131492927;

    public static int layoutId24 = 2131492884;

    public static int layoutId25 = 2131492944;

    public static int layoutId26 = 2131492961;

    public static int layoutId27 = 2131492951;

    public static int layoutId28 = 2131492959;

    public static int layoutId29 = 2131492913;

    public static int layoutId30 = 2131492893;

    public static int layoutId31 = 2131492915;

    public static int layoutId32 = 2131492947;

    public static int layoutId33 = 2131492908;

    public static int layoutId34 = 2131492885;

    public static int layoutId35 = 2131492934;

    public static int layoutId36 = 2131492912;

    public static int layoutId37 = 2131492931;

    public static int layoutId38 = 2131492920;

    /**
     * layoutId39 holds the second-lowest value, 2131492866, one above layoutId43.
     */
    public static int layoutId39 = 2131492866;

    public static int layoutId40 = 2131492890;

    public static int layoutId41 = 2131492924;

    public static int layoutId42 = 2131492933;

    /**
     * layoutId43 holds the lowest value in the class, 2131492865.
     */
    public static int layoutId43 = 2131492865;

    public static int layoutId44 = 2131492892;

    public static int layoutId45 = 2131492904;

    public static int layoutId46 = 2131492898;

    public static int layoutId47 = 2131492957;

    public static int layoutId48 = 2131492948;

    public static int layoutId49 = 2131492954;

    public static int layoutId50 = 2131492874;

    public static int layoutId51 = 2131492870;

    /**
     * layoutId92 is declared between layoutId51 and layoutId52. Java runs static initializers in
     * textual order, but each initializer is a plain literal with no dependency on another field,
     * so this placement does not change any value.
     */
    public static int layoutId92 = 2131492943;

    public static int layoutId52 = 2131492896;

    /**
     * layoutId93 shares its value with LayoutIds2.layoutId15 and StringIds.stringId8.
     */
    public static int layoutId93 = 2131492907;

    public static int layoutId53 = 2131492869;

    public static int layoutId94 = 2131492942;

    public static int layoutId54 = 2131492897;

    public static int layoutId95 = 2131492918;

    public static int layoutId55 = 2131492906;

    public static int layoutId56 = 2131492878;

    public static int layoutId57 = 2131492875;

    public static int layoutId96 = 2131492909;

    public static int layoutId58 = 2131492962;

    public static int layoutId97 = 2131492917;

    public static int layoutId59 = 2131492872;

    public static int layoutId60 = 2131492880;

    public static int layoutId61 = 2131492900;

    public static int layoutId62 = 2131492921;

    public static int layoutId63 = 2131492932;

    public static int layoutId64 = 2131492894;

    public static int layoutId65 = 2131492868;

    public static int layoutId66 = 2131492941;

    public static int layoutId67 = 2131492930;

    /**
     * layoutId68 equals LayoutIds2.layoutId1 and StringIds.stringId22.
     */
    public static int layoutId68 = 2131492887;

    public static int layoutId69 = 2131492952;

    public static int layoutId70 = 2131492867;

    public static int layoutId71 = 2131492888;

    public static int layoutId72 = 2131492877;

    public static int layoutId73 = 2131492946;

    public static int layoutId74 = 2131492911;

    public static int layoutId75 = 2131492905;

    public static int layoutId76 = 2131492871;

    public static int layoutId77 = 2131492939;

    public static int layoutId78 = 2131492910;

    public static int layoutId79 = 2131492936;

    public static int layoutId80 = 2131492935;

    public static int layoutId81 = 2131492903;

    /**
     * layoutId98 is declared between layoutId81 and layoutId82. It shares its value with
     * LayoutIds2.layoutId19 and StringIds.stringId23.
     */
    public static int layoutId98 = 2131492876;

    public static int layoutId82 = 2131492938;

    public static int layoutId83 = 2131492928;

    public static int layoutId84 = 2131492958;

    public static int layoutId85 = 2131492891;

    public static int layoutId86 = 2131492922;

    public static int layoutId87 = 2131492889;

    /**
     * layoutId99 equals LayoutIds2.layoutId3 and StringIds.stringId11.
     */
    public static int layoutId99 = 2131492925;

    public static int layoutId88 = 2131492879;

    public static int layoutId89 = 2131492950;

    public static int layoutId90 = 2131492953;

    public static int layoutId91 = 2131492937;

    /**
     * With final on the class and a private constructor, nothing outside can create an instance,
     * so the class is used only through its static fields.
     */
    private LayoutIds22() {
    }
}
