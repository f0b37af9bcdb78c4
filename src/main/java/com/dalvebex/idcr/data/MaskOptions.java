/*
 * Builds the option group named "extra_mask_options", holding one entry per document kind whose
 * value is that kind's mask keys joined with commas. Each of the seven sets becomes an entry only
 * when it is non-null and non-empty, so passing all nulls yields a group with no entries.
 */
package com.dalvebex.idcr.data;

import java.util.Set;

public class MaskOptions extends ExtraOptions {

    public MaskOptions(Set<String> defaultMaskKeys, Set<String> driverMaskKeys, Set<String> residenceMaskKeys,
                       Set<String> passportKeys, Set<String> vidKeys, Set<String> welfareAKeys, Set<String> welfareBKeys) {
        super("extra_mask_options");

        if (defaultMaskKeys != null && !defaultMaskKeys.isEmpty()) {
            // String.join follows the set's iteration order, so a HashSet holding "name" and
            // "addr" may give "name,addr" or "addr,name".
            String value = String.join(",", defaultMaskKeys);
            addOption("mask_keys_id", value);
        }

        if (driverMaskKeys != null && !driverMaskKeys.isEmpty()) {
            String value = String.join(",", driverMaskKeys);
            addOption("mask_keys_driver", value);
        }

        if (residenceMaskKeys != null && !residenceMaskKeys.isEmpty()) {
            String value = String.join(",", residenceMaskKeys);
            addOption("mask_keys_residence", value);
        }

        if (passportKeys != null && !passportKeys.isEmpty()) {
            String value = String.join(",", passportKeys);
            addOption("mask_keys_passport", value);
        }

        if (vidKeys != null && !vidKeys.isEmpty()) {
            String value = String.join(",", vidKeys);
            // The vidKeys set is stored under the "mask_keys_veteran" option name.
            addOption("mask_keys_veteran", value);
        }

        if (welfareAKeys != null && !welfareAKeys.isEmpty()) {
            String value = String.join(",", welfareAKeys);
            addOption("mask_keys_welfareA", value);
        }

        if (welfareBKeys != null && !welfareBKeys.isEmpty()) {
            String value = String.join(",", welfareBKeys);
            addOption("mask_keys_welfareB", value);
        }
    }
}
