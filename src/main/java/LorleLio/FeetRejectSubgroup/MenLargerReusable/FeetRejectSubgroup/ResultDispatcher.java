package LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder;

import androidx.annotation.NonNull;

public class ResultDispatcher {
    /**
     * Wraps task.execute(result) in a Runnable posted to the main handler,
     * so dispatch itself never calls the task directly.
     */
    public static <TResult> void dispatch(@NonNull final AsyncResult<TResult> result, @NonNull final ResultTask<TResult> task) {
        MainHandlerHolder.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                task.execute(result);
            }
        });
    }
}
