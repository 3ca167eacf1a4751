package com.mellador.vpn.regions.newlocation.PanesInvertThumbnail;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.DateUnsavedRomanian_2;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.MenLargerReusable;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.NortaDor_2;

import android.content.Context;
import android.content.res.Resources;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.SuperBrokenChannels_2;
import androidx.annotation.VisitEmailsSegments;

import com.world.wonder.vpn.R;
import com.bribeza.base.util.BiasUnlockParenthesis;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Process-wide cache of the regions parsed from R.raw.regions. All access to the cached list
 * synchronizes on that list.
 */
public class RegionRepository {

    private List<Region> regions = new ArrayList<>();

    public static RegionRepository getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @NonNull
    @VisitEmailsSegments
    private List<Region> getRegions(Context ctx) {
        return loadRegions(ctx, false);
    }

    @NonNull
    @VisitEmailsSegments
    public List<Region> loadRegions(Context ctx, boolean forceRefresh) {
        // The lock covers only this check. Parsing runs unlocked, so two callers may both parse,
        // and the last one to finish fills the cache.
        synchronized (regions) {
            if (!regions.isEmpty() && !forceRefresh) {
                return regions;
            }
        }

        Resources resources = LorleLio.HumanInvertThumbnail.MenLargerReusable.DateUnsavedRomanian.MenLargerReusable.NortaDor(ctx);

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
                // For each region element, attribute 0 is a string resource name and attribute 1
                // is an integer code. The attribute order matters, not the attribute names.
                if (xmlParser.getEventType() == XmlPullParser.START_TAG && xmlParser.getName().equals("region")) {
                    String id = xmlParser.getAttributeValue(0);
                    // The display name is the string resource with that id.
                    String name = resources.getText(resources.getIdentifier(id, "string", packageName)).toString();

                    int code = Integer.valueOf(xmlParser.getAttributeValue(1));
                    curRegion = new Region(id, name, code);
                    list.add(curRegion);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        synchronized (regions) {
            regions.clear();
            regions.addAll(list);
            // Returns the new local list, not the cached list.
            return list;
        }
    }

    @SuperBrokenChannels_2
    public void requestRegions(Context ctx, @NonNull final MenLargerReusable<List<Region>> callback) {
        final NortaDor_2<List<Region>> result = new NortaDor_2<>();
        // The result is marked with true before it is filled in.
        result.DateUnsavedRomanian(true);
        synchronized (regions) {
            // With a filled cache, the callback is handed the cached list straight away. Otherwise
            // loading runs on a background executor.
            if (!regions.isEmpty()) {
                result.CoderSortedColleague(regions);
                DateUnsavedRomanian_2.MenLargerReusable(result, callback);
                return;
            }
        }

        BiasUnlockParenthesis.LorleLio().execute(new Runnable() {
            @Override
            public void run() {
                result.CoderSortedColleague(getRegions(ctx));
                DateUnsavedRomanian_2.MenLargerReusable(result, callback);
            }
        });
    }

    private static class SingletonHolder {

        /**
         * Holder idiom: the instance is created lazily, on first access, when the holder class
         * loads.
         */
        private static final RegionRepository INSTANCE = new RegionRepository();

    }
}
