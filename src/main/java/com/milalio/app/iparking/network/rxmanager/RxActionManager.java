/*
 * Tracks HttpResultSubscriber instances under tags of type T, so one tag or all of them can be
 * removed or cancelled.
 */
package com.milalio.app.iparking.network.rxmanager;

import com.milalio.app.iparking.network.HttpResultSubscriber;

public interface RxActionManager<T> {
    void add(T tag, HttpResultSubscriber disposable);

    void remove(T tag);

    void cancel(T tag);

    void cancelAll();
}
