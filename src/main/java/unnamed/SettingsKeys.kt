/*
 * Defines the typed DataStore Preferences keys that this program's settings are stored under. Each
 * key's name comes from StringDecoder.decode at runtime instead of being written as a literal. The
 * key's type (string, boolean, int or long) fixes the kind of value kept under that name. All keys
 * sit in one singleton object, so they are built together the first time any member of
 * SettingsKeys is used.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Kotlin initializes every property below in one pass on first access to this object, so a decode
 * call that throws would make that first access fail for all keys.
 */
object SettingsKeys {
    /**
     * Every decode call here passes an empty byte array and a final false along with a varying set
     * of ints. The argument order differs from key to key, so each call must stay exactly as
     * written to keep producing the same name.
     */
    val stringSetting01 = stringPreferencesKey(StringDecoder.decode(1273444468, 1461952860, -439232562, byteArrayOf(), 1958849388, false))
    val stringSetting02 = stringPreferencesKey(StringDecoder.decode(-945578985, 1683651106, -140481889, 971318541, byteArrayOf(), false))
    val stringSetting03 = stringPreferencesKey(StringDecoder.decode(1372314174, 692503375, -59952075, byteArrayOf(), -1150120278, false))
    val stringSetting04 = stringPreferencesKey(StringDecoder.decode(-839291657, 1909801715, byteArrayOf(), 1917384772, false))
    /**
     * Preferences entries are matched by key name. If changing these arguments alters the decoded
     * name, values saved earlier under the old name are no longer found and the setting reads as
     * absent.
     */
    val booleanSetting05 = booleanPreferencesKey(StringDecoder.decode(1252386765, -1090428944, byteArrayOf(), false))
    val booleanSetting06 = booleanPreferencesKey(StringDecoder.decode(-1026866291, byteArrayOf(), -256286576, 1771823011, false))
    val booleanSetting07 = booleanPreferencesKey(StringDecoder.decode(-489496928, 127634564, 247505415, byteArrayOf(), false))
    val booleanSetting08 = booleanPreferencesKey(StringDecoder.decode(-1425869702, -1305689670, -1171619954, byteArrayOf(), -1509590864, false))
    val booleanSetting09 = booleanPreferencesKey(StringDecoder.decode(-1093218411, byteArrayOf(), -1315565228, -796627371, false))
    val booleanSetting10 = booleanPreferencesKey(StringDecoder.decode(byteArrayOf(), 1270111112, 864831639, 740930792, false))
    /**
     * This is the only int-typed key, so code that writes this setting and code that reads it must
     * both use this Int key.
     */
    val intSetting11 = intPreferencesKey(StringDecoder.decode(1447740964, 1157269863, 2055271122, byteArrayOf(), false))
    val stringSetting12 = stringPreferencesKey(StringDecoder.decode(2072960081, byteArrayOf(), 220544153, -1147348272, -1039394401, false))
    /**
     * This is one of two long-typed keys, along with longSetting35, so the value stored here may
     * exceed the Int range.
     */
    val stringSetting13 = stringPreferencesKey(StringDecoder.decode(1994198273, byteArrayOf(), 716108571, false))
    val stringSetting14 = stringPreferencesKey(StringDecoder.decode(93354544, 1471038431, byteArrayOf(), 1295133385, 392696035, false))
    val stringSetting15 = stringPreferencesKey(StringDecoder.decode(byteArrayOf(), 1833236633, -346103438, -91511010, false))
    val booleanSetting16 = booleanPreferencesKey(StringDecoder.decode(1035470762, 719668502, 452422971, byteArrayOf(), 232665594, false))
    val stringSetting17 = stringPreferencesKey(StringDecoder.decode(-1655363010, 998328311, byteArrayOf(), -1645881488, false))
    val booleanSetting18 = booleanPreferencesKey(StringDecoder.decode(-1603747232, -1549157634, 116657096, -1951524573, byteArrayOf(), false))
    val stringSetting19 = stringPreferencesKey(StringDecoder.decode(byteArrayOf(), -243769660, -1494265252, -937951850, -658547661, false))
    val booleanSetting20 = booleanPreferencesKey(StringDecoder.decode(677204362, 1042083333, byteArrayOf(), false))
    val booleanSetting21 = booleanPreferencesKey(StringDecoder.decode(-804562456, 1008540274, -1371056772, byteArrayOf(), -375282305, false))
    val booleanSetting22 = booleanPreferencesKey(StringDecoder.decode(-2129155842, byteArrayOf(), 1952808905, false))
    val stringSetting23 = stringPreferencesKey(StringDecoder.decode(-1116179300, 1126817826, byteArrayOf(), -1870718350, false))
    val stringSetting24 = stringPreferencesKey(StringDecoder.decode(byteArrayOf(), -1937561787, -184842652, -269659928, -138388261, false))
    val stringSetting25 = stringPreferencesKey(StringDecoder.decode(-777320802, 1062991867, -591195083, byteArrayOf(), false))
    val longSetting26 = longPreferencesKey(StringDecoder.decode(-1821509374, byteArrayOf(), -1343390576, -2009507374, false))
    val stringSetting27 = stringPreferencesKey(StringDecoder.decode(byteArrayOf(), -1883064225, 388139410, -1884554508, 2114247724, false))
    val stringSetting28 = stringPreferencesKey(StringDecoder.decode(-171861722, -643089257, byteArrayOf(), 1249692462, false))
    val stringSetting29 = stringPreferencesKey(StringDecoder.decode(-49683166, 1534555349, -818722607, -952492785, byteArrayOf(), false))
    val stringSetting30 = stringPreferencesKey(StringDecoder.decode(byteArrayOf(), 458184331, 1999366237, -934332708, -698550900, false))
    val stringSetting31 = stringPreferencesKey(StringDecoder.decode(-276281498, -1553988452, byteArrayOf(), -1450678875, false))
    val stringSetting32 = stringPreferencesKey(StringDecoder.decode(9494813, byteArrayOf(), -614738598, false))
    val stringSetting33 = stringPreferencesKey(StringDecoder.decode(-1014799377, -1675148573, -358746468, byteArrayOf(), false))
    val stringSetting34 = stringPreferencesKey(StringDecoder.decode(byteArrayOf(), -87077701, 172914207, false))
    val longSetting35 = longPreferencesKey(StringDecoder.decode(-1072900043, -1108862564, byteArrayOf(), 972010320, false))
    val booleanSetting36 = booleanPreferencesKey(StringDecoder.decode(-1646667638, byteArrayOf(), 716805232, false))
    val stringSetting37 = stringPreferencesKey(StringDecoder.decode(-1561011204, 416692088, -1094728620, byteArrayOf(), false))
    val stringSetting38 = stringPreferencesKey(StringDecoder.decode(583710563, 2081726626, byteArrayOf(), false))
    val stringSetting39 = stringPreferencesKey(StringDecoder.decode(779772360, 166640378, byteArrayOf(), false))
    /**
     * Keys do not depend on the order they are declared in. A new key needs a decoded name
     * distinct from every other key, because two keys that decode to the same name would address
     * the same stored entry.
     */
    val stringSetting40 = stringPreferencesKey(StringDecoder.decode(348117513, byteArrayOf(), 1164491655, 761030760, -1805719750, false))
}
