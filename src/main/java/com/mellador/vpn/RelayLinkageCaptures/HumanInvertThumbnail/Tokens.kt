/*
 * Holds nine fixed six-character string constants, TOKEN_1 to TOKEN_9. As const vals they are
 * inlined where used, so callers must be recompiled after a change.
 */
package com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail

object Tokens {
    const val TOKEN_1 = "bprged"
    const val TOKEN_2 = "z6g8f3"
    const val TOKEN_3 = "x9izdr"

    const val TOKEN_4 = "cew8m8"

    const val TOKEN_5 = "d1nzir"

    const val TOKEN_6 = "wq9sa0"

    const val TOKEN_7 = "iwfn8x"

    const val TOKEN_8 = "wwmssb"

    const val TOKEN_9 = "vvm0q3"
}
