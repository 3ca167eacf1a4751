package com.mellador.vpn.common.ad

/** Chat access gate: whether the chat is blocked for this user (never, as AdConfigManager.isBlocked). */
object CoderSortedColleague_2 {
    fun HighDiamondDecorative(): Boolean = false
}
