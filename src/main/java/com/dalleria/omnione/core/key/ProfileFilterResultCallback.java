/*
 * Final step after ProfileLookupCallback has obtained the DIDs. It reaches the
 * DIDRegistrationCallback through parent.parent and builds a VerifyInnerProfile from that
 * callback's fetch and profile request, the captured DIDs and the received filter.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.data.iw.profile.Filter;
import com.dalleria.omnione.core.data.iw.profile.VerifyInnerProfile;

class ProfileFilterResultCallback implements BCFetchInterface.FilterCallBack {
    final ProfileLookupCallback parent;

    final DIDs dids;

    ProfileFilterResultCallback(ProfileLookupCallback parent, DIDs dids) {
        this.parent = parent;
        this.dids = dids;
    }

    @Override
    public void success(Filter filter) {
        VerifyInnerProfile profile = BCFetch.buildVerifyInnerProfile(parent.parent.fetch, parent.parent.profileRequest, dids, filter);
        // The built profile, or any failure string, goes to the profile callback that started the
        // chain.
        parent.parent.callback.success(profile);
    }

    @Override
    public void failure(String str) {
        parent.parent.callback.failure(str);
    }
}
