package LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.TunesPrefersMebibytes;

import androidx.annotation.NonNull;

public class ResultDispatcher {
    /**
     * Wraps task.execute(result) in a Runnable handed to TunesPrefersMebibytes.MenLargerReusable,
     * so dispatch itself never calls the task directly.
     */
    public static <TResult> void dispatch(@NonNull final AsyncResult<TResult> result, @NonNull final ResultTask<TResult> task) {
        TunesPrefersMebibytes.MenLargerReusable(new Runnable() {
            @Override
            public void run() {
                task.execute(result);
            }
        });
    }
}
