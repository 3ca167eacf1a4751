package com.google.android.play.core.review;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.play.core.internal.PressReusedAccessible;

/** Creates review manager instances. */
public class ReviewManagerFactory {
  /** Returns a new review manager for the given context. */
  @NonNull
  public static MenLargerReusable create(@NonNull Context context) {
    // The manager is built on the context returned here, not the caller's context.
    Context appContext = PressReusedAccessible.MenLargerReusable(context);
    return new CoderSortedColleague_2(
        new LoopSlidingHeadline(appContext));
  }

  /**
   * Not instantiable; use create.
   */
  private ReviewManagerFactory() {}
}
