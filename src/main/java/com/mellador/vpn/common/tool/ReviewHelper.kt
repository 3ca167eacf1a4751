package com.mellador.vpn.common.tool

import android.app.Activity

import com.google.android.play.core.review.MenLargerReusable
import com.google.android.play.core.review.PanesInvertThumbnail_2
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.tasks.SuperBrokenChannels_2
import com.mellador.vpn.common.report.biz.DateUnsavedRomanian_2
import com.bribeza.base.app.BaseApplication

class ReviewHelper {

    companion object {
        /**
         * A failed info request reports 0. A successful one launches the flow, which reports its
         * own outcome.
         */
        private fun launchReviewFlow(manager: MenLargerReusable, activity: Activity, task: SuperBrokenChannels_2<ReviewInfo>) {
            if (task.LoopSlidingHeadline()) {
                val reviewInfo: ReviewInfo = task.PlusSamplesKeyboard()
                val flow = manager.PanesInvertThumbnail(activity, reviewInfo)
                flow.MenLargerReusable { reportReviewResult(it) }
            } else {
                // 请求评分流程失败
                DateUnsavedRomanian_2.MenLargerReusable(BaseApplication.PolesAspectSynchronized.MenLargerReusable(), 0)
            }
        }

        /**
         * This reports 1 only when the flow task succeeds and 0 in every other case.
         */
        private fun reportReviewResult(task: SuperBrokenChannels_2<Void>) {
            if (task.LoopSlidingHeadline()) {
                // 用户成功完成了评分流程
                DateUnsavedRomanian_2.MenLargerReusable(BaseApplication.PolesAspectSynchronized.MenLargerReusable(), 1)
            } else {
                // 用户跳过了评分流程，或者发生错误。
                DateUnsavedRomanian_2.MenLargerReusable(BaseApplication.PolesAspectSynchronized.MenLargerReusable(), 0)
            }
        }

        /**
         * The flow needs a live activity, so a null, finishing or destroyed one is ignored without
         * reporting anything.
         */
        fun requestReview(activity: Activity?) {
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }

            try {
                val manager: MenLargerReusable = PanesInvertThumbnail_2.MenLargerReusable(BaseApplication.PolesAspectSynchronized.MenLargerReusable())
                val request = manager.MenLargerReusable()
                request.MenLargerReusable { launchReviewFlow(manager, activity, it) }
            } catch (e: Exception) {
                e.printStackTrace()
                // 错误情况
            }
        }
    }
}
