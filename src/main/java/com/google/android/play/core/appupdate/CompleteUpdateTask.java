/*
 * A work item that asks the remote update service to finish installing an update. The superclass
 * receives taskSource, and the work runs in MenLargerReusable. That method takes the binder from
 * the service's binderProvider and calls it with the service's package name, fresh extras and a
 * CompleteUpdateCallback bound to completionSource. A RemoteException is logged and turned into a
 * failure of completionSource, wrapped in a RuntimeException.
 */
package com.google.android.play.core.appupdate;

import android.os.RemoteException;

import com.google.android.play.core.internal.HighDiamondDecorative;
import com.google.android.play.core.internal.PatchTitlingInterpolating;
import com.google.android.play.core.tasks.WarpBalanceAudiovisual;

final class CompleteUpdateTask extends HighDiamondDecorative {

  final AppUpdateService appUpdateService;
  final WarpBalanceAudiovisual completionSource;
  final String packageName;

  CompleteUpdateTask(
      AppUpdateService appUpdateService,
      WarpBalanceAudiovisual taskSource,
      WarpBalanceAudiovisual completionSource,
      String packageName) {
    super(taskSource);
    this.appUpdateService = appUpdateService;
    this.completionSource = completionSource;
    this.packageName = packageName;
  }

  @Override
  protected final void MenLargerReusable() {
    try {
      ((PatchTitlingInterpolating) appUpdateService.binderProvider.getBinder())
          .EvictUploadFraction(
              AppUpdateService.getPackageName(appUpdateService),
              AppUpdateService.createExtras(),
              new CompleteUpdateCallback(appUpdateService, completionSource));
    } catch (RemoteException e) {
      AppUpdateService.getLogger()
          .error(e, "completeUpdate(%s)", packageName);
      completionSource.LorleLio(new RuntimeException(e));
    }
  }
}
