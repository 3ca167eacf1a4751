/*
 * Runs the Play in-app review flow in two asynchronous steps. requestReview asks the ReviewManager
 * for a ReviewInfo, and launchReviewFlow starts the flow on the activity when that succeeds. Each
 * outcome goes to InAppReviewReporter as 1 for a completed flow or 0 for a failure.
 */
package com.mellador.vpn.common.tool

import android.app.Activity

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.ReviewInfo
import com.google.android.gms.tasks.Task
import com.mellador.vpn.common.report.biz.InAppReviewReporter
import com.bribeza.base.app.BaseApplication

class ReviewHelper {

    companion object {
        private fun launchReviewFlow(manager: ReviewManager, activity: Activity, task: Task<ReviewInfo>) {
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { reportReviewResult(it) }
            } else {
                // 请求评分流程失败
                InAppReviewReporter.reportAction(BaseApplication.PolesAspectSynchronized.MenLargerReusable(), 0)
            }
        }

        private fun reportReviewResult(task: Task<Void>) {
            if (task.isSuccessful) {
                // 用户成功完成了评分流程
                InAppReviewReporter.reportAction(BaseApplication.PolesAspectSynchronized.MenLargerReusable(), 1)
            } else {
                // 用户跳过了评分流程，或者发生错误。
                InAppReviewReporter.reportAction(BaseApplication.PolesAspectSynchronized.MenLargerReusable(), 0)
            }
        }

        fun requestReview(activity: Activity?) {
            // A missing, finishing or destroyed activity cannot host the flow, so the request is
            // skipped and nothing is reported.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }

            // Exceptions from creating the manager or requesting the flow are only printed, and no
            // action is reported for them.
            try {
                val manager: ReviewManager = ReviewManagerFactory.create(BaseApplication.PolesAspectSynchronized.MenLargerReusable())
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { launchReviewFlow(manager, activity, it) }
            } catch (e: Exception) {
                e.printStackTrace()
                // 错误情况
            }
        }
    }
}
