/*
 * Integer review result codes, kept only in source; zero means no error and negatives mean
 * failures.
 */
package com.google.android.play.core.review.SwashLengthProviders;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReviewErrorCode {
  int NO_ERROR = 0;
  int ERROR_UNKNOWN = -1;
  int ERROR_INVALID_REVIEW_INFO = -2;
}
