package com.bribeza.yolohttp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bribeza.yolohttp.IconsCursiveResolutions.MenLargerReusable;
import com.bribeza.yolohttp.IconsCursiveResolutions.PanesInvertThumbnail_2;

import okhttp3.Response;

public class FeetRejectSubgroup {

  /**
   * Turns an OkHttp response into a result and always hands it to the listener. Failures get -13,
   * -14, -15, or the HTTP status for a non-2xx reply. With a null listener the response is never
   * read.
   */
  public static <TResult> void MenLargerReusable(@NonNull Context context,
      String url,
      Response response,
      Class responseDataClass,
      final MenLargerReusable<TResult> listener) {
    if (listener == null) {
      return;
    }

    final PanesInvertThumbnail_2<TResult> result = new PanesInvertThumbnail_2<>();

    // -13: no response or no body
    if (response == null || response.body() == null) {
      result.NortaDor(-13);
      SwashLengthProviders(context, url, result, listener);
      return;
    }

    if (!response.isSuccessful()) {
      result.NortaDor(response.code());
      result.WarpBalanceAudiovisual(response.message());
      SwashLengthProviders(context, url, result, listener);
      return;
    }

    String source = null;
    try {
      // A response body can be read only once, so exactly one of string() or bytes() is called.
      // When the header is present, the body is Base64 text decoded together with the signature.
      String signature = response.header(com.bribeza.yolohttp.WeekIterateTransitioning.PanesInvertThumbnail_2.PanesInvertThumbnail);
      if (TextUtils.isEmpty(signature)) {
        source = response.body().string();
      } else {
        byte[] bytes = response.body().bytes();
        source = com.bribeza.yolohttp.MenWateryReversing.MenLargerReusable.MenLargerReusable.PanesInvertThumbnail(context,
            signature, Base64.decode(bytes, Base64.DEFAULT));
      }
    } catch (Exception e) {
      // Any read or decode exception leaves source null, which is reported as -14 below. Empty
      // decoded text is also reported as -14.
      e.printStackTrace();
      source = null;
    }

    // -14: body could not be read or decoded
    if (TextUtils.isEmpty(source)) {
      result.NortaDor(-14);
      SwashLengthProviders(context, url, result, listener);
      return;
    }

    PanesInvertThumbnail_2<TResult> tResult = null;
    try {
      // Builds the result's class parameterized by responseDataClass, so the data field is parsed
      // as that class. Malformed JSON throws here and ends as -15.
      tResult = new Gson().fromJson(source, TypeToken.getParameterized(result.getClass(), responseDataClass).getType());
    } catch (Exception e) {
      e.printStackTrace();
    }

    // -15: body could not be parsed
    if (tResult == null) {
      result.NortaDor(-15);
      SwashLengthProviders(context, url, result, listener);
      return;
    }
    // The parsed result is passed on as is, so its code comes from the JSON, not from this method.
    SwashLengthProviders(context, url, tResult, listener);
  }


  /**
   * Non-zero codes are serialized in a separate posted task. Exceptions there are only printed and
   * never stop delivery.
   */
  public static <TResult> void SwashLengthProviders(@NonNull Context context,
      String url,
      PanesInvertThumbnail_2<TResult> result,
      MenLargerReusable<TResult> listener) {

    com.bribeza.yolohttp.AztecEitherIntervention.NortaDor_2.SwashLengthProviders(new Runnable() {
      @Override
      public void run() {
        if (result.MenLargerReusable() != 0) {
          try {
            new Gson().toJson(result);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    });

    PanesInvertThumbnail(context, result, listener);
  }

  public static <TResult> void PanesInvertThumbnail(@NonNull final Context context,
                                                     final PanesInvertThumbnail_2<TResult> result,
                                                     final MenLargerReusable<TResult> listener) {

    // All handling and the listener callback happen inside the runnable given to
    // NortaDor_2.SwashLengthProviders, not on the calling thread's stack.
    com.bribeza.yolohttp.AztecEitherIntervention.NortaDor_2.SwashLengthProviders(new Runnable() {
      @Override
      public void run() {
        // Codes 1, 5, 6, 9 and 72 go to LoopSlidingHeadline. -17 goes to PlusSamplesKeyboard. -11
        // to -16 show a generic message with the code. 3 shows the server message. The listener is
        // still called afterwards for every code.
        switch (result.MenLargerReusable()) {
          case 1:
          case 5:
          case 6:
          case 9:
          case 72:
            LoopSlidingHeadline.NortaDor().MenWateryReversing(result.MenLargerReusable());
            break;
          case -17:
            PlusSamplesKeyboard.PlusSamplesKeyboard(context);
            break;
          case -16:
          case -15:
          case -14:
          case -13:
          case -12:
          case -11:
            com.bribeza.yolohttp.AztecEitherIntervention.CoderSortedColleague_2.SwashLengthProviders(context,
                "Something went wrong error code ="+result.MenLargerReusable());
            break;
          case 3:
            com.bribeza.yolohttp.AztecEitherIntervention.CoderSortedColleague_2.SwashLengthProviders(context, result.PanesInvertThumbnail());
            break;
          default:
            break;
        }

        if (!com.bribeza.yolohttp.WeekIterateTransitioning.LorleLio_2.MenLargerReusable(result.MenLargerReusable())) {
          TextUtils.isEmpty(result.PanesInvertThumbnail());
        }

        if (listener != null) {
          listener.MenLargerReusable(result);
        }
      }
    });

  }

  /**
   * Same flow as MenLargerReusable except for the helper that decodes signed bodies. Changes to
   * one usually belong in both.
   */
  public static <TResult> void LorleLio(@NonNull Context context,
      String url,
      Response response,
      Class responseDataClass,
      final MenLargerReusable<TResult> listener) {
    if (listener == null) {
      return;
    }

    final PanesInvertThumbnail_2<TResult> result = new PanesInvertThumbnail_2<>();

    // -13: no response or no body
    if (response == null || response.body() == null) {
      result.NortaDor(-13);
      SwashLengthProviders(context, url, result, listener);
      return;
    }

    if (!response.isSuccessful()) {
      result.NortaDor(response.code());
      result.WarpBalanceAudiovisual(response.message());
      SwashLengthProviders(context, url, result, listener);
      return;
    }

    String source = null;
    try {
      String signature = response.header(com.bribeza.yolohttp.WeekIterateTransitioning.PanesInvertThumbnail_2.PanesInvertThumbnail);
      if (TextUtils.isEmpty(signature)) {
        source = response.body().string();
      } else {
        byte[] bytes = response.body().bytes();
        source = com.bribeza.yolohttp.MenWateryReversing.MenLargerReusable.MenLargerReusable.MenLargerReusable(context,
            signature, Base64.decode(bytes, Base64.DEFAULT));
      }
    } catch (Exception e) {
      e.printStackTrace();
      source = null;
    }

    // -14: body could not be read or decoded
    if (TextUtils.isEmpty(source)) {
      result.NortaDor(-14);
      SwashLengthProviders(context, url, result, listener);
      return;
    }

    PanesInvertThumbnail_2<TResult> tResult = null;
    try {
      tResult = new Gson().fromJson(source, TypeToken.getParameterized(result.getClass(), responseDataClass).getType());
    } catch (Exception e) {
      e.printStackTrace();
    }

    // -15: body could not be parsed
    if (tResult == null) {
      result.NortaDor(-15);
      SwashLengthProviders(context, url, result, listener);
      return;
    }
    SwashLengthProviders(context, url, tResult, listener);
  }
}
