/*
 * Public entry point that takes an AppUpdateManager from the AppUpdateComponent created for the
 * given context. The private constructor keeps the class from being instantiated.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AppUpdateManagerFactory {
  @NonNull
  public static AppUpdateManager create(@NonNull Context context) {
    return AppUpdateComponent.create(context).appUpdateManager();
  }

  private AppUpdateManagerFactory() {}
}
