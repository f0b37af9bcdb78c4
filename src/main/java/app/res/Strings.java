/*
 * Holds forty-seven public static int values, one per field, increasing by one from 2131689473 to
 * 2131689519 with no gaps. The fields are not final, so any code can reassign one at runtime, and
 * every later reader sees the new value. The private constructor keeps the class from being
 * instantiated, so the values are reached only through the class name.
 */
package app.res;

public final class Strings {
    public static int string7f0f0001 = 2131689473;
    public static int string7f0f0002 = 2131689474;
    public static int string7f0f0003 = 2131689475;
    public static int string7f0f0004 = 2131689476;
    public static int string7f0f0005 = 2131689477;
    public static int string7f0f0006 = 2131689478;
    public static int string7f0f0007 = 2131689479;
    public static int string7f0f0008 = 2131689480;
    public static int string7f0f0009 = 2131689481;
    public static int string7f0f000a = 2131689482;
    public static int string7f0f000b = 2131689483;
    public static int string7f0f000c = 2131689484;
    public static int string7f0f000d = 2131689485;
    public static int string7f0f000e = 2131689486;
    public static int string7f0f000f = 2131689487;
    public static int string7f0f0010 = 2131689488;
    public static int string7f0f0011 = 2131689489;
    public static int string7f0f0012 = 2131689490;
    public static int string7f0f0013 = 2131689491;
    public static int string7f0f0014 = 2131689492;
    public static int string7f0f0015 = 2131689493;
    public static int string7f0f0016 = 2131689494;
    public static int string7f0f0017 = 2131689495;
    public static int string7f0f0018 = 2131689496;
    public static int string7f0f0019 = 2131689497;
    public static int string7f0f001a = 2131689498;
    public static int string7f0f001b = 2131689499;
    /**
     * This field and five others below share their names and literals with LibraryStrings. The two
     * classes hold separate fields, so a change to one is not seen through the other.
     */
    public static int string7f0f001c = 2131689500;
    public static int string7f0f001d = 2131689501;
    public static int string7f0f001e = 2131689502;
    public static int string7f0f001f = 2131689503;
    public static int string7f0f0020 = 2131689504;
    public static int string7f0f0021 = 2131689505;
    public static int string7f0f0022 = 2131689506;
    public static int string7f0f0023 = 2131689507;
    public static int string7f0f0024 = 2131689508;
    public static int string7f0f0025 = 2131689509;
    public static int string7f0f0026 = 2131689510;
    public static int string7f0f0027 = 2131689511;
    public static int string7f0f0028 = 2131689512;
    public static int string7f0f0029 = 2131689513;
    public static int string7f0f002a = 2131689514;
    public static int string7f0f002b = 2131689515;
    public static int string7f0f002c = 2131689516;
    public static int string7f0f002d = 2131689517;
    public static int string7f0f002e = 2131689518;
    public static int string7f0f002f = 2131689519;

    /**
     * Private and empty, so code outside the class cannot construct it.
     */
    private Strings() {
    }
}
