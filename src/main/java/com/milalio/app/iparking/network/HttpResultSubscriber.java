/*
 * Turns an RxJava observer into two callbacks. Each emitted value goes to onSuccess, and any error
 * is converted by CustomException.handleException into an ApiException whose code and message
 * reach onError(int, String). Completion is ignored.
 */
package com.milalio.app.iparking.network;

import com.milalio.app.iparking.network.Exception.ApiException;
import com.milalio.app.iparking.network.Exception.CustomException;

import io.reactivex.observers.DisposableObserver;

/**
 * 请求回调：业务成功走 onSuccess，其余（业务错误、网络错误）走 onError(code, message)
 */
public abstract class HttpResultSubscriber<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(int code, String message);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ApiException ex = CustomException.handleException(e);
        onError(ex.getCode(), ex.getMsg());
    }

    @Override
    public void onComplete() {
    }
}
