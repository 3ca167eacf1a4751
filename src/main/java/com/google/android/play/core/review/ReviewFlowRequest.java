/*
 * Sends one in-app review request to the remote service: it fetches the bound interface from the
 * service's connection and makes the call with a callback that shares this request's completion
 * source. If the call throws, the request reports that error instead.
 */
package com.google.android.play.core.review;

import android.os.RemoteException;

import com.google.android.play.core.internal.SuperBrokenChannels_2;
import com.google.android.play.core.tasks.WarpBalanceAudiovisual;

final class ReviewFlowRequest extends com.google.android.play.core.internal.HighDiamondDecorative {

  final LoopSlidingHeadline reviewService;
  final WarpBalanceAudiovisual completionSource;

  ReviewFlowRequest(
      LoopSlidingHeadline reviewService,
      WarpBalanceAudiovisual task,
      WarpBalanceAudiovisual completionSource) {
    // The base class gets the task, while the separate completion source is kept for the callback
    // and the error path.
    super(task);
    this.reviewService = reviewService;
    this.completionSource = completionSource;
  }

  @Override
  protected final void MenLargerReusable() {
    try {
      ((SuperBrokenChannels_2)
              reviewService.PanesInvertThumbnail.NortaDor())
          .SegueAnotherDecipher(
              LoopSlidingHeadline.SwashLengthProviders(reviewService),
              com.google.android.play.core.common.PanesInvertThumbnail_2.PanesInvertThumbnail("review"),
              new BezelEraserCompression(
                  reviewService,
                  completionSource,
                  LoopSlidingHeadline.SwashLengthProviders(reviewService)));
    } catch (RemoteException e) {
      LoopSlidingHeadline.MenLargerReusable().SwashLengthProviders(e,
          "error requesting in-app review for %s",
          LoopSlidingHeadline.SwashLengthProviders(reviewService));
      // Passing the wrapped exception to the completion source ends the request with an error,
      // since no callback will arrive after a failed call.
      completionSource.LorleLio(new RuntimeException(e));
    }
  }
}
