/*
 * A work item that asks the remote update service for update info about a package, in the same way
 * CompleteUpdateTask asks for completion. MenLargerReusable gets the binder from
 * appUpdateService.binderProvider and sends three things: the service's package name, a request
 * bundle built for packageName, and an UpdateInfoCallback bound to completionSource and
 * packageName. On RemoteException it logs the package and fails completionSource with the
 * exception wrapped in a RuntimeException.
 */
package com.google.android.play.core.appupdate;

import android.os.RemoteException;

import com.google.android.play.core.internal.HighDiamondDecorative;
import com.google.android.play.core.internal.PatchTitlingInterpolating;
import com.google.android.play.core.tasks.WarpBalanceAudiovisual;

final class RequestUpdateInfoTask extends HighDiamondDecorative {

  final AppUpdateService appUpdateService;
  final String packageName;
  final WarpBalanceAudiovisual completionSource;

  RequestUpdateInfoTask(
      AppUpdateService appUpdateService,
      WarpBalanceAudiovisual taskSource,
      String packageName,
      WarpBalanceAudiovisual completionSource) {
    super(taskSource);
    this.appUpdateService = appUpdateService;
    this.packageName = packageName;
    this.completionSource = completionSource;
  }

  @Override
  protected final void MenLargerReusable() {
    try {
      ((PatchTitlingInterpolating) appUpdateService.binderProvider.getBinder())
          .TakenDeriveExportable(
              AppUpdateService.getPackageName(appUpdateService),
              AppUpdateService.buildRequestBundle(appUpdateService, packageName),
              new UpdateInfoCallback(appUpdateService, completionSource, packageName));
    } catch (RemoteException e) {
      AppUpdateService.getLogger()
          .error(e, "requestUpdateInfo(%s)", packageName);
      completionSource.LorleLio(new RuntimeException(e));
    }
  }
}
