/*
 * Final step of one profile lookup path. When a filter arrives, it combines the owner's fetch and
 * profile request with the DIDs captured at construction into a VerifyInnerProfile. That profile
 * goes to the owner's profile callback, and failures are forwarded to the same callback.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.data.iw.profile.Filter;
import com.dalleria.omnione.core.data.iw.profile.VerifyInnerProfile;

class ProfileFilterCallback implements BCFetchInterface.FilterCallBack {
    final ProfileFilterDidsCallback parent;

    final DIDs dids;

    ProfileFilterCallback(ProfileFilterDidsCallback parent, DIDs dids) {
        this.parent = parent;
        this.dids = dids;
    }

    @Override
    public void success(Filter filter) {
        VerifyInnerProfile profile = BCFetch.buildVerifyInnerProfile(parent.owner.fetch, parent.owner.profileRequest, dids, filter);
        parent.owner.callback.success(profile);
    }

    @Override
    public void failure(String str) {
        parent.owner.callback.failure(str);
    }
}
