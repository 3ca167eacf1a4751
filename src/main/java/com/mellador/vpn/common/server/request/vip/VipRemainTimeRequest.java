/*
 * Request body for a VIP remaining-time call. Gson writes the fields under the short keys plat,
 * st, et and ct, alongside whatever BaseRequest contributes.
 */
package com.mellador.vpn.common.server.request.vip;

import com.google.gson.annotations.SerializedName;
import com.bribeza.networklibrary.http.librequest.BaseRequest;

public class VipRemainTimeRequest extends BaseRequest {

    @SerializedName("plat")
    public String plat;

    //开始时间戳
    @SerializedName("st")
    public long st;

    //结束时间戳
    @SerializedName("et")
    public long et;

    //当前时间戳
    @SerializedName("ct")
    public long ct;

}
