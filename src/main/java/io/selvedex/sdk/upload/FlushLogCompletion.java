/*
 * Logs the string form of each flush result at debug level and does nothing else.
 */
package io.selvedex.sdk.upload;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.Result;

public final class FlushLogCompletion implements Completion<Result> {
    @Override
    public final void handle(Result result) {
        AbxLog.d("flushAtIntervals: " + result.toString(), true);
    }
}
