/*
 * Turns an OkHttp response into a RequestTask and delivers it to an OnCompleteListener on the main
 * thread. process and commonProcess run the same checks in order: a missing response or body, a
 * non-2xx status, reading and optionally decrypting the body, then Gson parsing. Each failure sets
 * a code and stops early. Every path ends in notifyComplete, which posts to the shared main-thread
 * Handler, shows toasts or calls the user-info listener depending on the code, and then calls the
 * caller's listener.
 */
package com.bribeza.networklibrary.http.librequest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bribeza.networklibrary.common.util.cipher.RepositoryCipherManager;
import com.bribeza.networklibrary.http.librequest.constants.HttpUrlConstants;
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;

import okhttp3.Response;

public class ServerCallbackHelper {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  /**
   * Static and shared by every request; setting a new listener replaces the old one, and null
   * turns the refresh calls off.
   */
  private static OnUpdateUserInfoListener sOnUpdateUserInfoListener;

  /** Told of the codes (1, 5, 6, 9, 72) after which the signed-in user is to be refreshed. */
  public interface OnUpdateUserInfoListener {
    void onUpdateUserInfo(int code);
  }

  public static void setOnUpdateUserInfoListener(OnUpdateUserInfoListener listener) {
    sOnUpdateUserInfoListener = listener;
  }

  public static <TResult> void process(@NonNull Context context,
      String url,
      Response response,
      Class responseDataClass,
      final OnCompleteListener<TResult> listener) {
    // With no listener there is no one to report to, so the method returns before the body is
    // read.
    if (listener == null) {
      return;
    }

    // Carries every failure code. On success, the parsed tResult is delivered instead of this
    // object.
    final RequestTask<TResult> result = new RequestTask<>();

    // -13: no response or no body
    if (response == null || response.body() == null) {
      result.setErrorCode(-13);
      notifyComplete(context, url, result, listener);
      return;
    }

    if (!response.isSuccessful()) {
      // The HTTP status becomes the error code, e.g. 404 gives errorCode 404. No status code
      // matches a case in notifyComplete's switch, so only the caller's listener sees it.
      result.setErrorCode(response.code());
      result.setErrorMsg(response.message());
      notifyComplete(context, url, result, listener);
      return;
    }

    String source = null;
    try {
      // When this header is present, the body is Base64 text of encrypted bytes and the header
      // value is passed to decrypt. When it is absent, the body is read as plain text.
      String signature = response.header(HttpUrlConstants.HEADER_YOLO_AUTH);
      if (TextUtils.isEmpty(signature)) {
        source = response.body().string();
      } else {
        byte[] bytes = response.body().bytes();
        source = RepositoryCipherManager.INSTANCE.decrypt(context,
            signature, Base64.decode(bytes, Base64.DEFAULT));
      }
    } catch (Exception e) {
      // Any read or decode exception is swallowed here; the null source then becomes code -14
      // below.
      e.printStackTrace();
      source = null;
    }

    // -14: body could not be read or decoded
    if (TextUtils.isEmpty(source)) {
      result.setErrorCode(-14);
      notifyComplete(context, url, result, listener);
      return;
    }

    RequestTask<TResult> tResult = null;
    try {
      // Builds the type RequestTask<responseDataClass>, e.g. Foo.class gives RequestTask<Foo>, so
      // Gson fills the result field with a Foo.
      tResult = new Gson().fromJson(source, TypeToken.getParameterized(result.getClass(), responseDataClass).getType());
    } catch (Exception e) {
      e.printStackTrace();
    }

    // -15: body could not be parsed
    if (tResult == null) {
      result.setErrorCode(-15);
      notifyComplete(context, url, result, listener);
      return;
    }
    // The parsed task keeps the error code and message sent in the body, so server codes such as 3
    // or 72 reach the switch in notifyComplete.
    notifyComplete(context, url, tResult, listener);
  }


  /**
   * url is used only by this overload. It posts one runnable and then hands over to the
   * three-argument overload.
   */
  public static <TResult> void notifyComplete(@NonNull Context context,
      String url,
      RequestTask<TResult> result,
      OnCompleteListener<TResult> listener) {

    MAIN.post(new Runnable() {
      @Override
      public void run() {
        if (result.getErrorCode() != 0) {
          try {
            new Gson().toJson(result);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    });

    // Both posts go to the same main Looper in order, so the runnable above always runs before the
    // listener callback.
    notifyComplete(context, result, listener);
  }

  public static <TResult> void notifyComplete(@NonNull final Context context,
                                                     final RequestTask<TResult> result,
                                                     final OnCompleteListener<TResult> listener) {

    // All handling and the listener callback happen inside the runnable posted to the main
    // thread, not on the calling thread's stack.
    MAIN.post(new Runnable() {
      @Override
      public void run() {
        // Codes 1, 5, 6, 9 and 72 go to the user-info listener. -17 shows a no-network message. -11
        // to -16 show a generic message with the code. 3 shows the server message. The listener is
        // still called afterwards for every code.
        switch (result.getErrorCode()) {
          case 1:
          case 5:
          case 6:
          case 9:
          case 72:
            // Read when the runnable runs, not when the request starts, so a listener registered
            // in between still receives the code.
            if (sOnUpdateUserInfoListener != null) {
              sOnUpdateUserInfoListener.onUpdateUserInfo(result.getErrorCode());
            }
            break;
          case -17:
            Toast.makeText(context, "No network connection", Toast.LENGTH_SHORT).show();
            break;
          case -16:
          case -15:
          case -14:
          case -13:
          case -12:
          case -11:
            Toast.makeText(context,
                "Something went wrong error code ="+result.getErrorCode(), Toast.LENGTH_SHORT).show();
            break;
          case 3:
            if (!TextUtils.isEmpty(result.getMsg())) {
              Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
            break;
          default:
            break;
        }

        if (result.getErrorCode() != 0) {
          TextUtils.isEmpty(result.getMsg());
        }

        // process already returns on a null listener, but this public method can be called
        // directly, hence the check.
        if (listener != null) {
          listener.onComplete(result);
        }
      }
    });

  }

  /**
   * Same flow as process except for the helper that decodes signed bodies. Changes to
   * one usually belong in both.
   */
  public static <TResult> void commonProcess(@NonNull Context context,
      String url,
      Response response,
      Class responseDataClass,
      final OnCompleteListener<TResult> listener) {
    if (listener == null) {
      return;
    }

    final RequestTask<TResult> result = new RequestTask<>();

    // -13: no response or no body
    if (response == null || response.body() == null) {
      result.setErrorCode(-13);
      notifyComplete(context, url, result, listener);
      return;
    }

    if (!response.isSuccessful()) {
      result.setErrorCode(response.code());
      result.setErrorMsg(response.message());
      notifyComplete(context, url, result, listener);
      return;
    }

    String source = null;
    try {
      String signature = response.header(HttpUrlConstants.HEADER_YOLO_AUTH);
      if (TextUtils.isEmpty(signature)) {
        source = response.body().string();
      } else {
        byte[] bytes = response.body().bytes();
        // decryptCommon replaces decrypt here; signed bodies are otherwise handled exactly as in
        // process.
        source = RepositoryCipherManager.INSTANCE.decryptCommon(context,
            signature, Base64.decode(bytes, Base64.DEFAULT));
      }
    } catch (Exception e) {
      e.printStackTrace();
      source = null;
    }

    // -14: body could not be read or decoded
    if (TextUtils.isEmpty(source)) {
      result.setErrorCode(-14);
      notifyComplete(context, url, result, listener);
      return;
    }

    RequestTask<TResult> tResult = null;
    try {
      tResult = new Gson().fromJson(source, TypeToken.getParameterized(result.getClass(), responseDataClass).getType());
    } catch (Exception e) {
      e.printStackTrace();
    }

    // -15: body could not be parsed
    if (tResult == null) {
      result.setErrorCode(-15);
      notifyComplete(context, url, result, listener);
      return;
    }
    notifyComplete(context, url, tResult, listener);
  }
}
