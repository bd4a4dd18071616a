/*
 * Response listing the user's cars, each with ids, a plate, an authentication state and two flags
 * used only by the client. The list sits under the usual status code and message.
 */
package com.milalio.app.iparking.bean;

import java.util.List;

/**
 * Repeats ResponseBase's two fields instead of extending it, so it can't be passed where a
 * ResponseBase is expected.
 */
public class ResponseCarInfo {

    private int statusCode;
    private String statusMsg;
    /**
     * May be null as well as empty, so check both before iterating.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String userId;
        private String plateNumber;
        /**
         * Holds the codes 0 to 3 from the comment; as an int it reads 0, the first of them, when
         * never set.
         */
        private int authState;//0 未认证 1 已认证 2 认证中 3 认证失败
        /**
         * Starts false on each new instance; setting it or checked changes only this object.
         */
        private boolean edit;//界面状态：编辑中
        private boolean checked;//界面状态：已选中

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

        public int getAuthState() {
            return authState;
        }

        public void setAuthState(int authState) {
            this.authState = authState;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
