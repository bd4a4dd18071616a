/*
 * Manages stored POIResultInfo search-history records. Each operation goes straight to the
 * POIResultInfo DAO obtained from ParkApp.getDaoInstant() and adds no caching or checks.
 */
package com.milalio.app.iparking.utils;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.bean.POIResultInfo;

import java.util.Collections;
import java.util.List;

/**
 * 历史获取的数据管理
 */

public class SearchHistoryUtils {

    //插入或着update数据库
    public static void insertAddress(POIResultInfo historyBean) {
        ParkApp.getDaoInstant().getPOIResultInfoDao().insertOrReplace(historyBean);
    }
    //删除单条记录
    public static void deleteAddress(POIResultInfo historyBean) {
        ParkApp.getDaoInstant().getPOIResultInfoDao().delete(historyBean);
    }

    //删除所有
    public static void deleteAllAddress(){
        ParkApp.getDaoInstant().getPOIResultInfoDao().deleteAll();
    }

    //更新单挑记录
    public static void updateAddress(POIResultInfo historyBean) {
        ParkApp.getDaoInstant().getPOIResultInfoDao().update(historyBean);
    }
    //查询所有历史记录
    public static final List<POIResultInfo> queryAddress () {

        List<POIResultInfo> list = ParkApp.getDaoInstant().getPOIResultInfoDao().loadAll();

        // Reverses, in place, the order loadAll returned before handing the list back.
        Collections.reverse(list);

        return list;
    }

}
