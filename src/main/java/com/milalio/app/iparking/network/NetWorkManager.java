/*
 * Builds the Retrofit MyRequest service against Constant.BASE_URL and groups subscribers by tag so
 * they can be cancelled together. init() must run before getRequest() returns a service, and again
 * after BASE_URL changes, because the service is stored statically and rebuilt only there. Every
 * response body first passes through ResultConverterFactory, which rejects a non-success
 * statusCode by throwing ResultException before decoding the declared type.
 */
package com.milalio.app.iparking.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.milalio.app.iparking.common.Constant;
import com.milalio.app.iparking.network.Exception.ResultException;
import com.milalio.app.iparking.network.request.MyRequest;
import com.milalio.app.iparking.network.rxmanager.RxActionManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求管理：按 Constant.BASE_URL 构建 Retrofit，并按标签登记请求以便取消
 */
public class NetWorkManager implements RxActionManager<Object> {

    private static final NetWorkManager INSTANCE = new NetWorkManager();
    /**
     * Null until the first init(), so getRequest() called earlier returns null.
     */
    private static MyRequest request;
    private final Map<Object, List<HttpResultSubscriber>> subscribers = new HashMap<>();

    public static NetWorkManager getInstance() {
        return INSTANCE;
    }

    public static MyRequest getRequest() {
        return request;
    }

    /**
     * 按当前的 Constant.BASE_URL (重新)构建请求
     */
    public void init() {
        Gson gson = new Gson();
        // Retrofit uses the first factory that returns a converter. ResultConverterFactory returns
        // one for every response type, so all responses get the status check, while request
        // bodies, which it does not handle, fall to Gson.
        request = new Retrofit.Builder()
                .client(new OkHttpClient.Builder().build())
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(new ResultConverterFactory(gson))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MyRequest.class);
    }

    @Override
    public synchronized void add(Object tag, HttpResultSubscriber disposable) {
        List<HttpResultSubscriber> list = subscribers.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            subscribers.put(tag, list);
        }
        list.add(disposable);
    }

    @Override
    public synchronized void remove(Object tag) {
        // Drops the tag's list without disposing anything, so those requests keep running and
        // still call back. Use cancel to stop them.
        subscribers.remove(tag);
    }

    @Override
    public synchronized void cancel(Object tag) {
        List<HttpResultSubscriber> list = subscribers.remove(tag);
        if (list != null) {
            for (HttpResultSubscriber subscriber : list) {
                subscriber.dispose();
            }
        }
    }

    @Override
    public synchronized void cancelAll() {
        // Iterates over a copy of the keys because cancel removes entries, and changing the live
        // key set mid-loop would throw ConcurrentModificationException.
        for (Object tag : new ArrayList<>(subscribers.keySet())) {
            cancel(tag);
        }
    }

    /**
     * 读取响应的 statusCode：不是成功码时抛出 ResultException(statusCode, statusMsg)
     */
    private static class ResultConverterFactory extends Converter.Factory {
        private final Gson gson;

        ResultConverterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return body -> {
                try {
                    // The whole body is parsed into a tree first, so statusCode can be checked
                    // before the declared type is built, and the body is read only once.
                    JsonElement json = gson.fromJson(body.charStream(), JsonElement.class);
                    if (json != null && json.isJsonObject()) {
                        JsonObject object = json.getAsJsonObject();
                        // For example, statusCode 500 with statusMsg "x" throws
                        // ResultException(500, "x"), with an empty message if statusMsg is absent.
                        // A body with statusCode 200 or no statusCode is decoded normally.
                        if (object.has("statusCode") && object.get("statusCode").getAsInt() != Constant.SUCCESS_CODE) {
                            throw new ResultException(object.get("statusCode").getAsInt(),
                                    object.has("statusMsg") ? object.get("statusMsg").getAsString() : "");
                        }
                    }
                    return adapter.fromJsonTree(json);
                } finally {
                    // Closes the body both when decoding succeeds and when it throws, including
                    // the ResultException above.
                    body.close();
                }
            };
        }
    }
}
