/*
 * Keeps the logged-in user in the static ParkApp.userInfo and mirrors the phone, id, token and
 * whole user object into PrefUtils preferences. Login state is read only from the static field.
 */
package com.milalio.app.iparking.utils;

import android.content.Context;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.bean.ResponseUserInfo;

import java.io.IOException;

/**
 * 用户登录状态相关的工具类
 */
public class UserUtil {
    private static final String TAG = "UserUtil";

    /**
     * 保存用户信息
     *
     * @param infoBean {@link ResponseUserInfo.DataBean}
     */
    public static void saveUserInfo(Context context, ResponseUserInfo.DataBean infoBean) {
        if (infoBean != null){
            try {
                // The static field is set before any preference is written. If the object save
                // throws, the user still counts as logged in, and the three string saves already
                // committed remain.
                ParkApp.userInfo = infoBean;
                PrefUtils.saveString(context, "sp_phone",infoBean.getMobile());
                PrefUtils.saveString(context, "sp_user_id",infoBean.getId());
                PrefUtils.saveString(context,"toaken",infoBean.getToken());
                PrefUtils.saveSerializableObject(context, "sp_user",infoBean);
            } catch (IOException e) {
                LogUtil.e(TAG,"保存用户信息错误");
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取登录token
     */
    public static String getToken(Context context){

        return PrefUtils.getString(context,"toaken","");
    }

    public static String getUserId(Context context){
        return PrefUtils.getString(context,"sp_user_id","");
    }

    public static String getPhone(Context context){
        return PrefUtils.getString(context,"sp_phone","");
    }

    /**
     * 判断用户时候登录了
     */
    public static boolean hasLogin(Context context){
        // Checks only the in-memory field. Preferences written in an earlier process are not
        // consulted, and the context is unused.
        return ParkApp.userInfo != null;
    }

    /**
     * 清除用户信息
     */
    public static void clearUserInfo(Context context){
        // hasLogin reads ParkApp.userInfo, so it is cleared with the preferences.
        ParkApp.userInfo = null;
        // "sp_username" is removed too, though saveUserInfo does not write it.
        PrefUtils.remove(context,"sp_username");
        PrefUtils.remove(context,"sp_phone");
        PrefUtils.remove(context,"sp_user_id");
        PrefUtils.remove(context,"toaken");
        PrefUtils.remove(context,"sp_user");
    }
}
