/*
 * Offers one static entry point per conversion step, from ad show and click through purchase show,
 * click, start and success to the completed purchase with product, order, currency, price and raw
 * JSON.
 */
package com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail;

import android.content.Context;

// Conversion logging hooks; all of them are currently no-ops
public class ConversionLogger {

    public static void logAdShow(Context context, String eventValue) {
    }

    public static void logAdClick(Context context, String eventValue) {
    }

    public static void logPurchaseShow(Context context) {
    }

    public static void logPurchaseClick(Context context) {
    }

    public static void logPurchaseStart(Context context) {
    }

    public static void logPurchaseSuccess(Context context) {
    }

    public static void logPurchase(Context context, String productId, String orderId, String currency, double price, String originalJson) {
    }
}
