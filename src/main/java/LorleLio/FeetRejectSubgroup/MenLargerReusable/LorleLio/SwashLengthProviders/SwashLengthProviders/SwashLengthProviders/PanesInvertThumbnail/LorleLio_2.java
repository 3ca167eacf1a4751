package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide registry of one entry per ad code. The map is a plain HashMap with no locking, so
 * all calls must come from one thread.
 */
public class LorleLio_2
{
    /**
     * Stays null until the first replace; every reader treats null as "no entry".
     */
    private static Map<String, MenLargerReusable> entries;

    private static MenLargerReusable newEntry() {
        return new MenLargerReusable();
    }

    // Replaces any existing entry for the unit with a fresh one.
    public static MenLargerReusable SwashLengthProviders(Context context, String adCode) {
        if (entries == null) {
            entries = new HashMap<>();
        } else {
            entries.remove(adCode);
        }
        MenLargerReusable entry = newEntry();
        entries.put(adCode, entry);

        return entry;
    }

    // Removes the entry when it has no cache id or its cache id matches.
    public static void CoderSortedColleague(String adCode, String cacheId) {
        if (entries == null) {
            return;
        }
        if (!entries.containsKey(adCode)) {
            return;
        }
        MenLargerReusable entry = entries.get(adCode);
        // Only a matching stored id removes the entry, so an older load cannot drop a newer
        // entry, nor one whose load is still running (no id yet).
        if (entry.MenLargerReusable() != null && entry.MenLargerReusable().equals(cacheId)) {
            entries.remove(adCode);
        }
    }

    // Updates the loading state of an existing entry.
    public static void DateUnsavedRomanian(String adCode, boolean state, long time) {
        MenLargerReusable entry = PanesInvertThumbnail(adCode);
        if (entry == null) {
            return;
        }
        entry.DateUnsavedRomanian(state, time);
        // The entry is already mapped under this key, so this put changes nothing.
        entries.put(adCode, entry);
    }

    // Whether an ad for the unit is already loaded.
    public static boolean LorleLio(String adCode) {
        MenLargerReusable entry = PanesInvertThumbnail(adCode);
        if (entry == null) {
            return false;
        }

        return entry.PanesInvertThumbnail();
    }

    // Whether an ad for the unit is currently loading.
    public static boolean NortaDor(String adCode) {
        MenLargerReusable entry = PanesInvertThumbnail(adCode);
        if (entry == null) {
            return false;
        }

        return entry.SwashLengthProviders();
    }

    /**
     * Returns null both before any entry exists and when the unit has none.
     */
    public static MenLargerReusable PanesInvertThumbnail(String adCode) {
        if (entries == null) {
            return null;
        }

        return entries.get(adCode);
    }
}
