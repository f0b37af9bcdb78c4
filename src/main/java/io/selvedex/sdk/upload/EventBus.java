/*
 * Holds observers in a raw list and passes one result to each of them in list order; every element
 * must be an IObserver or the cast fails.
 */
package io.selvedex.sdk.upload;

import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.domain.model.Result;

import java.util.ArrayList;

public final class EventBus {
    public final ArrayList observers = new ArrayList();

    public final void notifyObservers(Result data) {
        for (IObserver observer: (ArrayList<IObserver>) observers) {
            observer.update(data);
        }
    }
}
