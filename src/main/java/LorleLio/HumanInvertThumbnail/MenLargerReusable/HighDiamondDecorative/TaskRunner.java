package LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative;

import androidx.annotation.NonNull;

import com.bribeza.networklibrary.common.util.ThreadUtil;

/**
 * TaskRunner 通过 IconsCursiveResolutions 调度，将任务结果交给回调。
 */
public class TaskRunner {

    /**
     * 调度回调以接收任务结果。
     *
     * @param task     任务结果
     * @param callback 结果回调
     * @param <TResult> 任务结果泛型
     */
    public static <TResult> void execute(@NonNull final Task<TResult> task, @NonNull final TaskCallback<TResult> callback) {
        // The callback runs inside a Runnable handed to ThreadUtil.runOnMainThread: at once on the
        // main thread, else posted to it.
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(task);
            }
        });
    }
}
