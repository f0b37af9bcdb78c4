/*
 * Handles a failed send: it decides whether the failed package goes back to storage and reports an
 * Error to the caller's completion.
 */
package io.selvedex.sdk.upload;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.Response;
import io.selvedex.sdk.model.EventPackage;

import java.net.HttpURLConnection;

public final class SendFailureHandler {
    public final EventPackageStore packageStore;
    public final Completion completion;

    public SendFailureHandler(EventPackageStore packageStore, Completion completion) {
        this.packageStore = packageStore;
        this.completion = completion;
    }

    /**
     * With no package, only the response code is reported. An HTTP 413 package is not saved, so it
     * is dropped instead of being resent in the same form. Every other code stores the package
     * under the unsent key again, replacing the empty value that flushEventsNotSent2 wrote.
     */
    public final void onFail2(Response response, EventPackage failedEventPackage) {
        if(failedEventPackage == null) {
            completion.handle(io.selvedex.sdk.domain.model.Error.of("onFail() failedEventPackage is null. " + response.getCode()));
            return;
        }

        if(response.getCode() != HttpURLConnection.HTTP_ENTITY_TOO_LARGE) {
            packageStore.saveUnsentEventPackages(failedEventPackage);
        }

        if(completion == null) {
            AbxLog.e("completion is null", true);
            return;
        }
        completion.handle(io.selvedex.sdk.domain.model.Error.of(response.toString()));
    }
}
