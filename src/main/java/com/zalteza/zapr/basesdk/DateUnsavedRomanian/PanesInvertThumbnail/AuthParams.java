/*
 * Plain mutable holder for the values that authenticate a request: auth id, package name, device
 * id, advertising id, timestamp and status code. Each setter and getter pairs with one field and
 * nothing is validated, so unset strings stay null and unset timestamp and statusCode stay 0.
 */
package com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail;

public class AuthParams {
    private String authId;
    private String packageName;
    private String deviceId;
    private String advtId;
    private long timestamp;
    private int statusCode;

    public void setAdvtId(String advtId){
        this.advtId = advtId;
    }

    public void setAuthId(String authId){
        this.authId = authId;
    }

    public void setDeviceId(String deviceId){
        this.deviceId = deviceId;
    }

    public void setPackageName(String packageName){
        this.packageName = packageName;
    }

    public void setTimestamp(long timestamp){
        this.timestamp = timestamp;
    }

    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }

    public String getAdvtId(){
        return this.advtId;
    }

    public String getAuthId(){
        return this.authId;
    }

    public String getDeviceId(){
        return this.deviceId;
    }

    public String getPackageName(){
        return this.packageName;
    }

    public long getTimestamp(){
        return this.timestamp;
    }

    public int getStatusCode() { return this.statusCode;}
}
