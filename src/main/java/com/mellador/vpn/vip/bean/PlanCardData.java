package com.mellador.vpn.vip.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 方案卡片数据结构
 *
 */

public class PlanCardData {

    /**
     * 方案Id
     */
    @SerializedName("sid")
    public String sid;

    /**
     * 方案名
     */
    @SerializedName("title")
    public String title;

    /**
     * 方案副标题
     */
    @SerializedName("subTitle")
    public String subTitle;

    /**
     * 方案现价
     */
    @SerializedName("current_price")
    public String currentPrice;

    /**
     * 方案折扣
     */
    @SerializedName("discount")
    public String discount;
}
