package com.bribeza.networklibrary.http.librequest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bribeza.networklibrary.common.util.cipher.RepositoryCipherManager;
import com.bribeza.networklibrary.http.librequest.constants.HttpUrlConstants;
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.Response;

/**
 * Turns a response into a RequestTask and hands it to the listener on the main thread. Failures
 * get -13 (no body), -14 (unreadable or undecryptable body), -15 (unparseable JSON) or the HTTP
 * status. A body is decrypted when the reply carries the X-Yolo-Auth IV header.
 */
public class ServerCallbackHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OnUpdateUserInfoListener sOnUpdateUserInfoListener;

    public interface OnUpdateUserInfoListener {
        void onUpdateUserInfo(int code);
    }

    public static void setOnUpdateUserInfoListener(OnUpdateUserInfoListener listener) {
        sOnUpdateUserInfoListener = listener;
    }

    public static <TResult> void process(@NonNull Context context, String url, Response response, Class clazz, OnCompleteListener<TResult> listener) {
        process(context, url, response, clazz, listener, false);
    }

    public static <TResult> void commonProcess(@NonNull Context context, String url, Response response, Class clazz, OnCompleteListener<TResult> listener) {
        process(context, url, response, clazz, listener, true);
    }

    private static <TResult> void process(Context context, String url, Response response, Class clazz, OnCompleteListener<TResult> listener, boolean common) {
        if (listener == null) {
            return;
        }
        RequestTask<TResult> task = new RequestTask<>();
        if (response == null || response.body() == null) {
            task.setErrorCode(-13);
            notifyComplete(context, url, task, listener);
            return;
        }
        if (!response.isSuccessful()) {
            task.setErrorCode(response.code());
            task.setErrorMsg(response.message());
            notifyComplete(context, url, task, listener);
            return;
        }
        String source;
        try {
            String iv = response.header(HttpUrlConstants.HEADER_YOLO_AUTH);
            if (TextUtils.isEmpty(iv)) {
                source = response.body().string();
            } else {
                byte[] data = Base64.decode(response.body().bytes(), Base64.DEFAULT);
                source = common ? RepositoryCipherManager.INSTANCE.decryptCommon(context, iv, data)
                        : RepositoryCipherManager.INSTANCE.decrypt(context, iv, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            source = null;
        }
        if (TextUtils.isEmpty(source)) {
            task.setErrorCode(-14);
            notifyComplete(context, url, task, listener);
            return;
        }
        RequestTask<TResult> parsed = null;
        try {
            parsed = new Gson().fromJson(source, TypeToken.getParameterized(RequestTask.class, clazz).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (parsed == null) {
            task.setErrorCode(-15);
            parsed = task;
        }
        notifyComplete(context, url, parsed, listener);
    }

    public static <TResult> void notifyComplete(@NonNull Context context, String url, RequestTask<TResult> task, OnCompleteListener<TResult> listener) {
        notifyComplete(context, task, listener);
    }

    /**
     * On the main thread: codes 1, 5, 6, 9 and 72 ask the auth layer to refresh the user, -17 and
     * -11 to -16 show a generic error, 3 shows the server's message; then the listener runs.
     */
    public static <TResult> void notifyComplete(@NonNull Context context, RequestTask<TResult> task, OnCompleteListener<TResult> listener) {
        MAIN.post(() -> {
            int code = task.getErrorCode();
            switch (code) {
                case 1:
                case 5:
                case 6:
                case 9:
                case 72:
                    if (sOnUpdateUserInfoListener != null) {
                        sOnUpdateUserInfoListener.onUpdateUserInfo(code);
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
                    Toast.makeText(context, "Something went wrong error code =" + code, Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    if (!TextUtils.isEmpty(task.getMsg())) {
                        Toast.makeText(context, task.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
            if (listener != null) {
                listener.onComplete(task);
            }
        });
    }
}
