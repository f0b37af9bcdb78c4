/*
 * Derives device-bound identifiers from the Android ID: getId and getSalt pass it through b.a with
 * an "id." or "salt." prefix, so both values change if the Android ID changes.
 */
package com.bradezo.delfino.android.certpin;

import android.content.Context;
import android.provider.Settings;

import com.unboundid.crypto.b;

public class Storage {
    private Context context;

    public Storage(Context context) throws StorageException {
        this.context = context;
    }

    private String getSecret() {
        return Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getId() {
        return b.a("id." + this.getSecret());
    }

    public String getSalt() {
        return b.a("salt." + this.getSecret());
    }
}
