/*
 * Holds the response to a vehicle licence upload: a status code and message plus a record with an
 * id, a user id, the plate, the holder's name, and the frame and engine numbers. Only the nested
 * record implements Serializable, so it can be put into an Intent or Bundle on its own while the
 * outer response cannot.
 */
package com.milalio.app.iparking.bean;

import java.io.Serializable;

public class ResponseUploadCarLicense {

    private int statusCode;
    private String statusMsg;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the serial version is computed from the class structure
     * and changes whenever a field is added or removed. A copy written before such a change then
     * fails to read back.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String userId;
        private String plateNumber;
        private String possessor;
        private String frameNumber;
        private String engineNumber;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getPossessor() {
            return possessor;
        }

        public void setPossessor(String possessor) {
            this.possessor = possessor;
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
    }
}
