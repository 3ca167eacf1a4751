/*
 * Declares the operations for managing updates to the hosting app. They query update info, start
 * an update from an AppUpdateInfo, complete a downloaded update and register install listeners. An
 * update can be started through a caller-supplied starter, through an Activity, or as a flow that
 * returns a result object. The startUpdate overloads differ only in how the update type and the
 * launching object are given.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.play.core.tasks.SuperBrokenChannels_2;

public interface AppUpdateManager {
  @NonNull
  SuperBrokenChannels_2<AppUpdateInfo> getAppUpdateInfo();

  @NonNull
  SuperBrokenChannels_2<Void> completeUpdate();

  /**
   * Returns false rather than throwing when the start is refused. Only a failure to send the
   * intent raises SendIntentException.
   */
  boolean startUpdate(
      @NonNull AppUpdateInfo info,
      @com.google.android.play.core.install.PanesInvertThumbnail.PanesInvertThumbnail_2 int appUpdateType,
      @NonNull com.google.android.play.core.common.MenLargerReusable starter,
      int requestCode)
      throws IntentSender.SendIntentException;

  boolean startUpdate(
      @NonNull AppUpdateInfo info,
      @com.google.android.play.core.install.PanesInvertThumbnail.PanesInvertThumbnail_2 int appUpdateType,
      @NonNull Activity activity,
      int requestCode)
      throws IntentSender.SendIntentException;

  boolean startUpdate(@NonNull AppUpdateInfo info, @NonNull Activity activity, @NonNull AppUpdateOptions options, int requestCode) throws IntentSender.SendIntentException;

  /**
   * This is the shared path: in the implementation, the other startUpdate overloads end up here
   * after wrapping or defaulting their arguments.
   */
  boolean startUpdateInternal(@NonNull AppUpdateInfo info, @NonNull com.google.android.play.core.common.MenLargerReusable starter, @NonNull AppUpdateOptions options, int requestCode) throws IntentSender.SendIntentException;

  SuperBrokenChannels_2<Integer> startUpdateFlow(@NonNull AppUpdateInfo info, @NonNull Activity activity, @NonNull AppUpdateOptions options);

  void registerListener(@NonNull com.google.android.play.core.install.MenLargerReusable listener);

  void unregisterListener(@NonNull com.google.android.play.core.install.MenLargerReusable listener);
}
