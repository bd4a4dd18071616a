/*
 * Turns any Throwable raised on a network call into an ApiException that holds a numeric code and
 * a Chinese message for the user. The instanceof checks run from top to bottom, and the first
 * match wins.
 */
package com.milalio.app.iparking.network.Exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class CustomException {

    public static ApiException handleException(Throwable e) {
        if(e instanceof JsonParseException
                || e instanceof org.json.JSONException
                || e instanceof android.net.ParseException ){

            return new ApiException(1001,"数据解析错误");


        }else if (e instanceof ConnectException) {

            return new ApiException(400,"网络错误");

        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {

            return new ApiException(400,"网络错误");

        } else if (e instanceof ResultException) {

            // Only a ResultException keeps its own code and message. Every other branch uses a
            // fixed code: for example, a SocketTimeoutException gives 400 and an HttpException
            // gives 500.
            ResultException resultException = (ResultException)e;
            return new ApiException(resultException.getErrCode(), resultException.getMsg());

        } else if(e instanceof HttpException){

            return new ApiException(500,"无法连接服务器");

        }
        else {

            return new ApiException(1000,"未知错误");

        }

    }
}
