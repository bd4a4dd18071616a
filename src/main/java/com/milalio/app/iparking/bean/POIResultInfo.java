package com.milalio.app.iparking.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A saved search place (table POIRESULT_INFO, see POIResultInfoDao). type 1 is a place, 2 the
 * clear-history row of the list.
 */
@Entity
public class POIResultInfo {

    @Unique
    private String key;
    private String district;
    private int type;

    public POIResultInfo(String key, String district, int type) {
        this.key = key;
        this.district = district;
        this.type = type;
    }

    public POIResultInfo() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
