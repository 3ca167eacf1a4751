/*
 * When the remote review service answers a launch-flow request, passes the pending completion
 * source to the service's current connection, if there is one, and then logs the reply.
 */
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.BiasUnlockParenthesis;
import com.google.android.play.core.tasks.WarpBalanceAudiovisual;

class LaunchReviewFlowCallback extends com.google.android.play.core.internal.NortaDor_2 {

  final com.google.android.play.core.internal.PlusSamplesKeyboard logger;
  final LoopSlidingHeadline reviewService;
  final WarpBalanceAudiovisual completionSource;

  LaunchReviewFlowCallback(
      LoopSlidingHeadline reviewService,
      com.google.android.play.core.internal.PlusSamplesKeyboard logger,
      WarpBalanceAudiovisual completionSource) {
    super();
    this.reviewService = reviewService;
    this.logger = logger;
    this.completionSource = completionSource;
  }

  @Override
  public void zzb(Bundle bundle) throws RemoteException {
    // A null connection skips the hand-off, but the log line below still runs either way.
    BiasUnlockParenthesis serviceConnection = reviewService.PanesInvertThumbnail;
    if (serviceConnection != null) {
      serviceConnection.SaltTouchesBindings(completionSource);
    }
    logger.LorleLio("onGetLaunchReviewFlowInfo");
  }
}
