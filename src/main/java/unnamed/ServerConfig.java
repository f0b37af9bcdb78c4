/*
 * Static build settings fixed at class load: a test flag, a numeric server code, ten strings
 * produced by StringDecoder, a log flag, the server type and an SSL flag. IS_TEST and SERVER_CODE
 * are compile-time constants, so other classes receive their values inlined. The remaining fields
 * are set in the static block and are read only after class initialization.
 */
package unnamed;

import com.dalridex.oqf.common.common.define.ServerType;

public final class ServerConfig {
   public static final boolean IS_TEST = false;
   public static final int SERVER_CODE = 67;
   /**
    * Set in the static initializer. If StringDecoder throws there, class initialization fails and
    * every later access to this class throws.
    */
   public static final String CONFIG_STRING_1;
   public static final String CONFIG_STRING_2;
   public static final String CONFIG_STRING_3;
   public static final String CONFIG_STRING_4;
   public static final String CONFIG_STRING_5;
   public static final String CONFIG_STRING_6;
   public static final String CONFIG_STRING_7;
   public static final String CONFIG_STRING_8;
   public static final String CONFIG_STRING_9;
   public static final String CONFIG_STRING_10;
   /**
    * Boxed Boolean assigned in the static block, so its value is read at run time rather than
    * inlined into callers.
    */
   public static final Boolean LOG_ENABLED;
   public static final ServerType SERVER_TYPE;
   public static final Boolean SSL_ENABLED;

   static {
      CONFIG_STRING_1 = StringDecoder.decode(-916009167, new byte[]{}, -980071510, 370374424, 935491969, false);
      CONFIG_STRING_2 = StringDecoder.decode(new byte[]{}, -1246259628, 1381795364, false);
      CONFIG_STRING_3 = StringDecoder.decode(77940480, 1461626630, 950462699, -493640834, new byte[]{}, false);
      CONFIG_STRING_4 = StringDecoder.decode(-1627823149, new byte[]{}, 359384660, -161563979, -1019944698, false);
      CONFIG_STRING_5 = StringDecoder.decode(new byte[]{}, 826534897, 1025103439, 541223923, 1475609148, false);
      CONFIG_STRING_6 = StringDecoder.decode(-1473724053, new byte[]{}, 1591057034, -1818951285, 1287268760, false);
      CONFIG_STRING_7 = StringDecoder.decode(new byte[]{}, -977721822, -1626717309, 596097842, false);
      CONFIG_STRING_8 = StringDecoder.decode(1874716312, -861095622, new byte[]{}, 277430446, -1827157716, false);
      CONFIG_STRING_9 = StringDecoder.decode(1758464333, new byte[]{}, -37644383, -2060136986, false);
      CONFIG_STRING_10 = StringDecoder.decode(1478008012, 767331816, 1931506182, 640381857, new byte[]{}, false);
      LOG_ENABLED = true;
      // Fixes this build to the Production server type.
      SERVER_TYPE = ServerType.Production;
      SSL_ENABLED = true;
   }
}
