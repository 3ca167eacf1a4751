/*
 * Returns two names by forwarding to functions of CoderSortedColleague_2.MenLargerReusable;
 * keyName() feeds the provider's header key.
 */
package LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.SwashLengthProviders

import LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.CoderSortedColleague_2

object SwashLengthProviders_2 {
    fun headerName() = CoderSortedColleague_2.MenLargerReusable.LorleLio()

    fun keyName() = CoderSortedColleague_2.MenLargerReusable.NortaDor()
}
