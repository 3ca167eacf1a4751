/*
 * Holds the preference key for the next credit play timestamp.
 */
package com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative;

public class PrefKeys {
    public static String nextPlayCreditTsKey = "sp_key_credit_next_play_credit_ts";
}
