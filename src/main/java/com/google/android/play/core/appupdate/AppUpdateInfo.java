/*
 * Holds one package's update state as fixed values: version codes, availability, install status,
 * download byte counts, priority and staleness. It also holds up to four pending intents that
 * launch an update. Instances come only from the static create factory, which passes every
 * argument to the private constructor unchanged. getPendingIntent picks an intent for a given
 * options object, and isUpdateTypeAllowed is true exactly when that pick is non-null. The only
 * mutable state is a consumed flag, which is set once an intent has been launched from this
 * instance.
 */
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.play.core.install.PanesInvertThumbnail.MillBankersFiltered_2;

public class AppUpdateInfo {
  @com.google.android.play.core.install.PanesInvertThumbnail.SuperBrokenChannels_2
  private final int installStatus;
  @Nullable private final Integer clientVersionStalenessDays;
  private final long lastUpdateTimeMillis;
  private final long bytesDownloaded;
  private final long totalBytesToDownload;
  private final int updatePriority;
  private final int availableVersionCode;
  @NonNull private final String packageName;
  @MillBankersFiltered_2 private final int updateAvailability;
  private final long longVersionCode;
  @Nullable private final PendingIntent immediateUpdateIntent;
  @Nullable private final PendingIntent flexibleUpdateIntent;
  @Nullable private final PendingIntent immediateUpdateAssetPackIntent;
  @Nullable private final PendingIntent flexibleUpdateAssetPackIntent;
  /**
   * Starts false and is only ever set to true by markIntentConsumed. Nothing here resets it, so a
   * consumed instance stays consumed for its lifetime.
   */
  private boolean intentConsumed = false;

  /**
   * Both conditions must hold: the options allow asset-pack deletion, and bytesDownloaded does not
   * exceed totalBytesToDownload. For example, 50 of 100 bytes passes, 100 of 100 passes, and 120
   * of 100 fails.
   */
  private final boolean isAssetPackEligible(AppUpdateOptions options) {
    return options.isAssetPackDeletionAllowed() && this.bytesDownloaded <= this.totalBytesToDownload;
  }

  @Nullable
  final PendingIntent getPendingIntent(AppUpdateOptions options) {
    // Type 0 selects the flexible pair and type 1 the immediate pair; any other type value falls
    // through to null. In each branch the ordinary intent wins when present, and the asset-pack
    // intent is considered only when the ordinary one is null.
    if (options.appUpdateType() == 0) {
      if (this.flexibleUpdateIntent != null) {
        return this.flexibleUpdateIntent;
      }
      // When eligibility holds but the asset-pack intent itself is null, the result is still null.
      return isAssetPackEligible(options) ? this.flexibleUpdateAssetPackIntent : null;
    }
    if (options.appUpdateType() == 1) {
      if (this.immediateUpdateIntent != null) {
        return this.immediateUpdateIntent;
      }
      if (isAssetPackEligible(options)) {
        return this.immediateUpdateAssetPackIntent;
      }
    }
    return null;
  }

  /**
   * Default options have asset-pack deletion disabled, so with this overload only the ordinary
   * flexible or immediate intent can make the result true.
   */
  public boolean isUpdateTypeAllowed(
      @com.google.android.play.core.install.PanesInvertThumbnail.PanesInvertThumbnail_2 int appUpdateType) {
    return isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(appUpdateType));
  }

  /**
   * The consumed flag is not checked, so an info that has already been launched can still report
   * the type as allowed.
   */
  public boolean isUpdateTypeAllowed(@NonNull AppUpdateOptions options) {
    return getPendingIntent(options) != null;
  }

  /**
   * No argument is validated here or in the constructor, so null intents, negative byte counts and
   * out-of-range codes are stored as given.
   */
  public static AppUpdateInfo create(
      @NonNull String packageName,
      int availableVersionCode,
      @MillBankersFiltered_2 int updateAvailability,
      @com.google.android.play.core.install.PanesInvertThumbnail.SuperBrokenChannels_2 int installStatus,
      @Nullable Integer clientVersionStalenessDays,
      int updatePriority,
      long longVersionCode,
      long lastUpdateTimeMillis,
      long bytesDownloaded,
      long totalBytesToDownload,
      @Nullable PendingIntent immediateUpdateIntent,
      @Nullable PendingIntent flexibleUpdateIntent,
      @Nullable PendingIntent immediateUpdateAssetPackIntent,
      @Nullable PendingIntent flexibleUpdateAssetPackIntent) {
    return new AppUpdateInfo(
        packageName,
        availableVersionCode,
        updateAvailability,
        installStatus,
        clientVersionStalenessDays,
        updatePriority,
        longVersionCode,
        lastUpdateTimeMillis,
        bytesDownloaded,
        totalBytesToDownload,
        immediateUpdateIntent,
        flexibleUpdateIntent,
        immediateUpdateAssetPackIntent,
        flexibleUpdateAssetPackIntent);
  }

  public long getLongVersionCode() {
    return this.longVersionCode;
  }

  public long getLastUpdateTimeMillis() {
    return this.lastUpdateTimeMillis;
  }

  @com.google.android.play.core.install.PanesInvertThumbnail.SuperBrokenChannels_2
  public int getInstallStatus() {
    return this.installStatus;
  }

  @Nullable
  public Integer getClientVersionStalenessDays() {
    return this.clientVersionStalenessDays;
  }

  public int getUpdatePriority() {
    return this.updatePriority;
  }

  @NonNull
  public String getPackageName() {
    return this.packageName;
  }

  @MillBankersFiltered_2
  public int getUpdateAvailability() {
    return this.updateAvailability;
  }

  final boolean isIntentConsumed() {
    return this.intentConsumed;
  }

  /**
   * Called by the manager just before an intent is launched, so any later start attempt with the
   * same instance is refused.
   */
  final void markIntentConsumed() {
    this.intentConsumed = true;
  }

  public int getAvailableVersionCode() {
    return this.availableVersionCode;
  }

  private AppUpdateInfo(
      @NonNull String packageName,
      int availableVersionCode,
      @MillBankersFiltered_2 int updateAvailability,
      @com.google.android.play.core.install.PanesInvertThumbnail.SuperBrokenChannels_2 int installStatus,
      @Nullable Integer clientVersionStalenessDays,
      int updatePriority,
      long longVersionCode,
      long lastUpdateTimeMillis,
      long bytesDownloaded,
      long totalBytesToDownload,
      @Nullable PendingIntent immediateUpdateIntent,
      @Nullable PendingIntent flexibleUpdateIntent,
      @Nullable PendingIntent immediateUpdateAssetPackIntent,
      @Nullable PendingIntent flexibleUpdateAssetPackIntent) {
    this.packageName = packageName;
    this.availableVersionCode = availableVersionCode;
    this.updateAvailability = updateAvailability;
    this.installStatus = installStatus;
    this.clientVersionStalenessDays = clientVersionStalenessDays;
    this.updatePriority = updatePriority;
    this.longVersionCode = longVersionCode;
    this.lastUpdateTimeMillis = lastUpdateTimeMillis;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
    this.immediateUpdateIntent = immediateUpdateIntent;
    this.flexibleUpdateIntent = flexibleUpdateIntent;
    this.immediateUpdateAssetPackIntent = immediateUpdateAssetPackIntent;
    this.flexibleUpdateAssetPackIntent = flexibleUpdateAssetPackIntent;
  }
}
