/*
 * Implements AppUpdateManager. Info requests and update completion go to AppUpdateService for the
 * context's own package, and listener changes go to InstallListenerRegistry. Each Activity-based
 * startUpdate overload wraps the activity in an ActivityStarter and goes through
 * startUpdateInternal, which checks its inputs, marks the info consumed and then sends the chosen
 * pending intent. startUpdateFlow instead starts PlayCoreDialogWrapperActivity, passing it the
 * intent and an InstallResultReceiver. It returns the result object of the completion source that
 * the receiver holds. Listener registration and removal are synchronized on this instance.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.tasks.CoderSortedColleague_2;
import com.google.android.play.core.tasks.SuperBrokenChannels_2;
import com.google.android.play.core.tasks.WarpBalanceAudiovisual;

final class AppUpdateManagerImpl implements AppUpdateManager {
  private final AppUpdateService appUpdateService;
  private final InstallListenerRegistry installListenerRegistry;
  private final Context context;
  private final Handler handler;

  AppUpdateManagerImpl(
      AppUpdateService appUpdateService, InstallListenerRegistry installListenerRegistry, Context context) {
    // Bound to the main looper, so work posted through it runs on the main thread. It is handed to
    // every InstallResultReceiver made in startUpdateFlow.
    handler = new Handler(Looper.getMainLooper());
    this.appUpdateService = appUpdateService;
    this.installListenerRegistry = installListenerRegistry;
    this.context = context;
  }

  @Override
  public final boolean startUpdateInternal(
      AppUpdateInfo info,
      com.google.android.play.core.common.MenLargerReusable starter,
      AppUpdateOptions options,
      int requestCode)
      throws IntentSender.SendIntentException {
    // A null argument, an update type with no intent, or an already consumed info all give false
    // without throwing. Passing the isUpdateTypeAllowed check also guarantees that
    // getPendingIntent below returns non-null.
    if (info == null
        || starter == null
        || options == null
        || !info.isUpdateTypeAllowed(options)
        || info.isIntentConsumed()) {
      return false;
    }
    // The pending intent of an update info may only be launched once.
    info.markIntentConsumed();
    // A SendIntentException thrown here reaches the caller after the info is already marked
    // consumed, so a retry with the same info returns false.
    starter.MenLargerReusable(
        info
            .getPendingIntent(options)
            .getIntentSender(),
        requestCode,
        null,
        0,
        0,
        0,
        null);
    return true;
  }

  @Override
  public final boolean startUpdate(
      AppUpdateInfo info,
      @com.google.android.play.core.install.PanesInvertThumbnail.PanesInvertThumbnail_2 int appUpdateType,
      com.google.android.play.core.common.MenLargerReusable starter,
      int requestCode)
      throws IntentSender.SendIntentException {
    return startUpdateInternal(
        info, starter, AppUpdateOptions.defaultOptions(appUpdateType), requestCode);
  }

  @Override
  public final boolean startUpdate(
      AppUpdateInfo info,
      @com.google.android.play.core.install.PanesInvertThumbnail.PanesInvertThumbnail_2 int appUpdateType,
      Activity activity,
      int requestCode) throws IntentSender.SendIntentException {
    // The null-activity check comes before any check on info, so a null activity returns false
    // whatever the other arguments are.
    AppUpdateOptions options = AppUpdateOptions.defaultOptions(appUpdateType);
    if (activity == null) {
      return false;
    }
    return startUpdateInternal(
        info, new ActivityStarter(this, activity), options, requestCode);
  }

  @Override
  public final boolean startUpdate(
      AppUpdateInfo info, Activity activity, AppUpdateOptions options, int requestCode)
      throws IntentSender.SendIntentException {
    // A null info or null options is left to startUpdateInternal, which returns false for either.
    if (activity == null) {
      return false;
    }
    return startUpdateInternal(
        info, new ActivityStarter(this, activity), options, requestCode);
  }

  @Override
  public final SuperBrokenChannels_2<Integer> startUpdateFlow(
      AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
    // Bad inputs, or an info that was already consumed, give a failed result carrying
    // InstallException(-4). A disallowed update type gives -6. Neither case throws.
    if (info == null
        || activity == null
        || options == null
        || info.isIntentConsumed()) {
      return CoderSortedColleague_2.LorleLio(new InstallException(-4));
    }
    if (!info.isUpdateTypeAllowed(options)) {
      return CoderSortedColleague_2.LorleLio(new InstallException(-6));
    }
    // Marked consumed before the activity starts, so a second call with the same info fails with
    // -4.
    info.markIntentConsumed();
    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
    intent.putExtra("confirmation_intent", info.getPendingIntent(options));
    WarpBalanceAudiovisual completionSource = new WarpBalanceAudiovisual();
    // The receiver and the returned value share completionSource, so the caller's result is
    // whatever that receiver feeds into it.
    intent.putExtra("result_receiver", new InstallResultReceiver(this, handler, completionSource));
    activity.startActivity(intent);
    return completionSource.MenLargerReusable();
  }

  @Override
  public final synchronized void registerListener(com.google.android.play.core.install.MenLargerReusable listener) {
    installListenerRegistry.register(listener);
  }

  @Override
  public final synchronized void unregisterListener(com.google.android.play.core.install.MenLargerReusable listener) {
    installListenerRegistry.unregister(listener);
  }

  @Override
  public final SuperBrokenChannels_2<AppUpdateInfo> getAppUpdateInfo() {
    // Always asks about the context's own package, never about another package.
    return appUpdateService.requestAppUpdateInfo(context.getPackageName());
  }

  @Override
  public final SuperBrokenChannels_2<Void> completeUpdate() {
    return appUpdateService.completeUpdate(context.getPackageName());
  }
}
