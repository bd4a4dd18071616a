/*
 * Car authentication form: plate, frame and engine numbers, brand model and owner, plus the user
 * id and a separate id. It is the only request bean here that is Serializable, so it can be put in
 * an Intent extra or Bundle to carry the form between screens.
 */
package com.milalio.app.iparking.bean;

import java.io.Serializable;

/**
 * 车辆认证
 */
public class RequestCarAuth implements Serializable {

    /**
     * All fields are strings and stay null until set.
     */
    private String userId;
    private String id;
    private String plateNumber;
    private String frameNumber;
    private String engineNumber;
    private String brandModel;
    private String possessor;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getBrandModel() {
        return brandModel;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public String getPossessor() {
        return possessor;
    }

    public void setPossessor(String possessor) {
        this.possessor = possessor;
    }
}
