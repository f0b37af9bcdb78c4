package unnamed;

import com.dalridex.oqf.netfunnel.presentation.NetFunnelViewModel;

/**
 * Keeps a static string key, decoded at class load, beside a NetFunnelViewModel-typed field.
 */
public final class NetFunnelHolder {
  public static String key = StringDecoder.decodeString(new byte[]{},
      586574111, 2061434367, false);

  public static NetFunnelViewModel keepFieldType;
}
