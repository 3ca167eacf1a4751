/*
 * Describes how an update is requested: an update type, and whether asset-pack deletion is
 * allowed. AppUpdateInfo uses the deletion flag to decide whether an asset-pack intent may stand
 * in for a missing ordinary intent. Instances are built by AppUpdateOptionsBuilderImpl, which
 * newBuilder returns already set up.
 */
package com.google.android.play.core.appupdate;

import androidx.annotation.NonNull;

public abstract class AppUpdateOptions {

  @NonNull
  public static Builder newBuilder(
      @com.google.android.play.core.install.PanesInvertThumbnail.PanesInvertThumbnail_2 int appUpdateType) {
    AppUpdateOptionsBuilderImpl builder = new AppUpdateOptionsBuilderImpl();
    builder.setAppUpdateType(appUpdateType);
    // Every new builder starts with asset-pack deletion disabled, so a caller must opt in with
    // setAllowAssetPackDeletion(true).
    builder.setAllowAssetPackDeletion(false);
    return builder;
  }

  @NonNull
  public static AppUpdateOptions defaultOptions(
      @com.google.android.play.core.install.PanesInvertThumbnail.PanesInvertThumbnail_2 int appUpdateType) {
    // Same as an unchanged builder: the given type, with asset-pack deletion off.
    return newBuilder(appUpdateType).build();
  }

  @com.google.android.play.core.install.PanesInvertThumbnail.PanesInvertThumbnail_2
  public abstract int appUpdateType();

  public abstract boolean isAssetPackDeletionAllowed();

  public abstract static class Builder {

    @NonNull
    public abstract Builder setAppUpdateType(
        @com.google.android.play.core.install.PanesInvertThumbnail.PanesInvertThumbnail_2 int appUpdateType);

    @NonNull
    public abstract Builder setAllowAssetPackDeletion(boolean allowAssetPackDeletion);

    @NonNull
    public abstract AppUpdateOptions build();
  }
}
