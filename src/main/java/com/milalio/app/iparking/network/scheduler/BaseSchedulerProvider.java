/*
 * Supplies RxJava schedulers for computation, I/O and the Android main thread. It also provides
 * applySchedulers, a same-type ObservableTransformer meant for Observable.compose, so a chain gets
 * its threading in one step.
 */
package com.milalio.app.iparking.network.scheduler;

import androidx.annotation.NonNull;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

public interface BaseSchedulerProvider {
    /**
     * 当前计算线程
     * @return
     */
    @NonNull
    Scheduler computation();

    /**
     * 读写线程（io）
     * @return
     */
    @NonNull
    Scheduler io();

    /**
     * Android的主线程
     * @return
     */
    @NonNull
    Scheduler ui();

    /**
     *调度应用
     * @param <T>
     * @return
     */
    @NonNull
    <T> ObservableTransformer<T, T> applySchedulers();

}
