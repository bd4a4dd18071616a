// Stand-in for the Baidu location SDK's options: keeps the scan span and the address flag that
// the LocationClient stand-in uses; the other settings have no effect on a device stand-in.
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;
    boolean needAddress;

    public enum LocationMode { Hight_Accuracy }

    public void setIsNeedAddress(boolean need) { needAddress = need; }

    public void setOpenGps(boolean open) { }

    public void setCoorType(String coorType) { }

    public void setScanSpan(int span) { scanSpan = span; }

    public void setLocationNotify(boolean notify) { }

    public void setIsNeedLocationDescribe(boolean need) { }

    public void setLocationMode(LocationMode mode) { }

    public void setIgnoreKillProcess(boolean ignore) { }

    public void SetIgnoreCacheException(boolean ignore) { }

    public void setEnableSimulateGps(boolean enable) { }

    public void setAddrType(String type) { }

    public void setProdName(String name) { }
}
