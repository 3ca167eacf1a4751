/*
 * Asks Google Play for review info, shows the in-app review flow if that works, and reports the
 * outcome as 1 or 0. Both steps are asynchronous, so the activity is used only later, in the first
 * callback. A failed request reports 0 without launching anything.
 */
package com.mellador.vpn.common.tool

import android.app.Activity

import com.google.android.play.core.review.ReviewManagerFactory
import com.mellador.vpn.common.report.biz.InAppReviewReporter
import com.bribeza.base.app.ProxyBaseApplication

class InAppReviewHelper {

    companion object{

        fun tryInAppReview(activity: Activity?) {
            // The review flow must be launched from a live activity, so a missing, finishing or
            // destroyed one returns early with nothing reported.
            if (null == activity || activity.isFinishing || activity.isDestroyed) return
            try {
                val manager = ReviewManagerFactory.create(ProxyBaseApplication.getAppContext())
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // We got the ReviewInfo object
                        val reviewInfo = task.result
                        // Launched only after requestReviewFlow succeeds, because it needs that
                        // ReviewInfo.
                        val flow = manager.launchReviewFlow(activity, reviewInfo)
                        flow.addOnCompleteListener { result ->
                            // The flow has finished.
                            InAppReviewReporter.reportAction(ProxyBaseApplication.getAppContext(),
                                if (result.isSuccessful) {
                                    // Play reports success when the flow ends, without saying
                                    // whether the user left a review.
                                    1
                                }else{
                                    0
                                })
                        }
                    } else {
                        // There was some problem.
                        InAppReviewReporter.reportAction(ProxyBaseApplication.getAppContext(), 0)
                    }
                }
            } catch (e: Exception) {
                // This catches only synchronous errors from creating the manager or sending the
                // request. Failures inside the callbacks are not caught here.
                e.printStackTrace()
            }
        }

    }

}
