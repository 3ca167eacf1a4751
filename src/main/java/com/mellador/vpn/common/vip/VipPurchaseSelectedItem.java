/*
 * Plain mutable holder for one purchase choice: a type, current and past price strings, and a
 * continuity flag, all as public fields.
 */
package com.mellador.vpn.common.vip;

public class VipPurchaseSelectedItem {
    public String type;
    public String currentPrice;
    public String pastPrice;
    public boolean isContinuous;

    public VipPurchaseSelectedItem() {

    }

    public VipPurchaseSelectedItem(String type, String currentPrice, String pastPrice, boolean isContinuous) {
        this.type = type;
        this.currentPrice = currentPrice;
        this.pastPrice = pastPrice;
        this.isContinuous = isContinuous;
    }
}
