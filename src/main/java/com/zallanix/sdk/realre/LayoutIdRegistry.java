/*
 * Builds, once at class load, a shared map from two layout name keys, each ending in "_0", to
 * their R.layout resource ids.
 */
package com.zallanix.sdk.realre;

import java.util.HashMap;

public abstract class LayoutIdRegistry {
    public static final HashMap layoutIds;

    static {
        layoutIds = new HashMap<String, Integer>(2);
        layoutIds.put("layout/realre_fragment_web_0", Integer.valueOf(R.layout.realre_fragment_web));
        layoutIds.put("layout/realre_web_main_layout_0", Integer.valueOf(R.layout.realre_web_main_layout));
    }
}
