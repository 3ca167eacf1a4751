/*
 * Holds the application context and hands out three storage back-ends, each created lazily on its
 * first request and then kept in a field. The shared back-end needs a successful init() before it
 * is kept. The JSON back-end is built around a Gson instance. The file back-end takes no arguments
 * when it is built.
 */
package LorleLio.HumanInvertThumbnail.CoderSortedColleague;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class LorleLio_2 {

    private Context context;

    private LorleLio.HumanInvertThumbnail.CoderSortedColleague.FeetRejectSubgroup.PanesInvertThumbnail_2 sharedStorage;

    private LorleLio.HumanInvertThumbnail.CoderSortedColleague.HumanInvertThumbnail.PanesInvertThumbnail_2 jsonStorage;

    private LorleLio.HumanInvertThumbnail.CoderSortedColleague.TunesPrefersMebibytes.MenLargerReusable fileStorage;

    public LorleLio_2(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public LorleLio.HumanInvertThumbnail.CoderSortedColleague.FeetRejectSubgroup.PanesInvertThumbnail_2 getSharedStorage() {
        if (sharedStorage == null) {
            // Built with the context and then initialised right away.
            sharedStorage = new LorleLio.HumanInvertThumbnail.CoderSortedColleague.FeetRejectSubgroup.MenLargerReusable(context);

            // 初始化失败时返回null
            if (!sharedStorage.init()) {
                // The field is cleared on failure, so the next call builds and initialises a fresh
                // instance again instead of caching the broken one.
                sharedStorage = null;
                return null;
            }
        }
        return sharedStorage;
    }

    public LorleLio.HumanInvertThumbnail.CoderSortedColleague.TunesPrefersMebibytes.MenLargerReusable getFileStorage() {
        if (fileStorage == null) {
            fileStorage = new LorleLio.HumanInvertThumbnail.CoderSortedColleague.TunesPrefersMebibytes.PanesInvertThumbnail_2();
        }
        return fileStorage;
    }

    public LorleLio.HumanInvertThumbnail.CoderSortedColleague.HumanInvertThumbnail.PanesInvertThumbnail_2 getJsonStorage() {
        if (jsonStorage == null) {
            // serializeNulls makes Gson write null fields as JSON null rather than leaving them
            // out.
            jsonStorage = new LorleLio.HumanInvertThumbnail.CoderSortedColleague.HumanInvertThumbnail.MenLargerReusable(new GsonBuilder().serializeNulls().create());
        }
        return jsonStorage;
    }
}
