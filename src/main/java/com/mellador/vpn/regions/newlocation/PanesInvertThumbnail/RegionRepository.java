/*
 * Parses the region list from a raw XML resource and caches it in one process-wide instance.
 * loadRegions parses on the calling worker thread and replaces the cache; requestRegions answers
 * from a non-empty cache at once, or parses on a ThreadManager thread, then passes the list to
 * TaskRunner with the callback. The cache list doubles as the lock, but parsing runs outside it,
 * so concurrent loads may each parse and the last to finish sets the contents.
 */
package com.mellador.vpn.regions.newlocation.PanesInvertThumbnail;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.DateUnsavedRomanian.LanguageUtils;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.SimpleTask;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.TaskCallback;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.TaskRunner;

import android.content.Context;
import android.content.res.Resources;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

import com.world.wonder.vpn.R;
import com.bribeza.networklibrary.common.util.ThreadManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class RegionRepository {

    private List<Region> regions = new ArrayList<>();

    public static RegionRepository getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @NonNull
    @WorkerThread
    private List<Region> getRegions(Context ctx) {
        return loadRegions(ctx, false);
    }

    @NonNull
    @WorkerThread
    public List<Region> loadRegions(Context ctx, boolean forceRefresh) {
        synchronized (regions) {
            // A filled cache is returned itself, not a copy; forceRefresh bypasses it.
            if (!regions.isEmpty() && !forceRefresh) {
                return regions;
            }
        }

        Resources resources = LanguageUtils.getLocalizedResources(ctx);

        // 获取指定id的xml的输入流
        InputStream inputStream = resources.openRawResource(R.raw.regions);
        // 获取操作xml的XmlPullParser对象
        String packageName = ctx.getPackageName();
        XmlPullParser xmlParser = Xml.newPullParser();
        List<Region> list = new ArrayList<>();
        try {
            xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            xmlParser.setInput(inputStream, null);
            Region curRegion = null;
            for (int event = xmlParser.next(); event != XmlPullParser.END_DOCUMENT; event = xmlParser.next()) {
                // The first attribute serves as both the string resource name for the display name
                // and the region code; the second is parsed as the integer country code.
                if (xmlParser.getEventType() == XmlPullParser.START_TAG && xmlParser.getName().equals("region")) {
                    String id = xmlParser.getAttributeValue(0);
                    String name = resources.getText(resources.getIdentifier(id, "string", packageName)).toString();

                    int code = Integer.valueOf(xmlParser.getAttributeValue(1));
                    curRegion = new Region(id, name, code);
                    list.add(curRegion);
                }
            }
        } catch (Throwable e) {
            // Any failure, such as a missing string resource or a non-numeric second attribute,
            // stops parsing; regions read before it are still cached and returned.
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }

        synchronized (regions) {
            // Refilling in place means holders of the cached list see the new contents; the
            // freshly built list is what is returned.
            regions.clear();
            regions.addAll(list);
            return list;
        }
    }

    @AnyThread
    public void requestRegions(Context ctx, @NonNull final TaskCallback<List<Region>> callback) {
        final SimpleTask<List<Region>> result = new SimpleTask<>();
        // Success is set before loading, so an empty list from a failed parse is still reported as
        // success.
        result.setSuccess(true);
        synchronized (regions) {
            if (!regions.isEmpty()) {
                result.setResult(regions);
                TaskRunner.execute(result, callback);
                return;
            }
        }

        ThreadManager.getNormal().execute(new Runnable() {
            @Override
            public void run() {
                result.setResult(getRegions(ctx));
                TaskRunner.execute(result, callback);
            }
        });
    }

    private static class SingletonHolder {

        private static final RegionRepository INSTANCE = new RegionRepository();

    }
}
