package com.bribeza.iap.initializer

import NortaDor.HumanInvertThumbnail.CoderSortedColleague.LoopSlidingHeadline
import android.content.Context
import androidx.startup.PanesInvertThumbnail

class YoloStorageHttpInitializer : PanesInvertThumbnail<Boolean> {
    override fun MenLargerReusable(context: Context): Boolean {
        LoopSlidingHeadline.FeetRejectSubgroup(context)
        return true
    }

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): MutableList<Class<out PanesInvertThumbnail<*>>> {
        return mutableListOf()
    }
}
