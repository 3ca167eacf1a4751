/*
 * Keeps static registries shared by the whole process, keyed by ad unit id: one load state per
 * unit, one show listener per unit, and per unit a map of extra AdListeners keyed by cache id. A
 * loader calls isLoading and isLoaded to skip repeat requests and createLoadState before starting
 * one. Its ad callbacks use getProviderListener and getAdListeners to pass events on. The maps are
 * created lazily and nothing here is synchronized.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail;

import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.telsavio.telsavio.listener.IAdShowListener;

import java.util.HashMap;
import java.util.Map;

public class AdCacheManager {
    /**
     * Created by the first createLoadState; until then every lookup finds no state, so isLoading
     * and isLoaded return false.
     */
    private static Map<String, NativeAdLoadState> loadStates;
    private static Map<String, IAdShowListener> providerListeners;
    private static Map<String, Map<String, AdListener>> adListeners = new HashMap<>();

    /**
     * Going through getAdListeners stores an empty map for an unknown unit, so removing from a
     * unit that had none still leaves an entry; a null cache id changes nothing.
     */
    public static void removeAdListener(String adUnitId, String adCacheId) {
        if (TextUtils.isEmpty(adUnitId)) return;
        Map<String, AdListener> map = getAdListeners(adUnitId);
        if (adCacheId != null) {
            map.remove(adCacheId);
        }
    }

    /**
     * A listener already stored under the same cache id is replaced; with a null cache id the
     * listener is not stored.
     */
    public static void putAdListener(String adUnitId, String adCacheId, AdListener adListener) {
        if (TextUtils.isEmpty(adUnitId)) return;
        Map<String, AdListener> map = getAdListeners(adUnitId);
        if (adCacheId != null) {
            map.put(adCacheId, adListener);
        }
    }

    /**
     * Never returns null: an unknown unit gets a new empty map stored under it, and the returned
     * map is the stored one, so callers see later changes.
     */
    public static Map<String, AdListener> getAdListeners(String adUnitId) {
        if (adListeners == null) {
            adListeners = new HashMap<>();
        }
        Map<String, AdListener> listenerMap = adListeners.get(adUnitId);
        if (listenerMap == null) {
            listenerMap = new HashMap<>();
            adListeners.put(adUnitId, listenerMap);
        }

        return listenerMap;
    }

    public static void clearListeners(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) return;
        adListeners.remove(adUnitId);
    }

    /**
     * The state is removed only if its cache id equals adCacheId; one with no cache id yet (its
     * load still running) stays. A state tagged "a" survives clearIfMatch(unit, "b").
     */
    public static void clearIfMatch(String adUnitId, String adCacheId) {
        if (loadStates == null) return;
        if (!loadStates.containsKey(adUnitId)) return;
        NativeAdLoadState state = loadStates.get(adUnitId);
        if (!(state.MenLargerReusable() != null && state.MenLargerReusable().equals(adCacheId))) {
            return;
        }
        loadStates.remove(adUnitId);
    }

    public static void setAdLoader(String adUnitId, AdLoader adLoader) {
        NativeAdLoadState state = getLoadState(adUnitId);
        if (state == null) return;
        state.DateUnsavedRomanian(adLoader);
        loadStates.put(adUnitId, state);
    }

    /**
     * Each unit holds one show listener, and the last one registered wins.
     */
    public static void putProviderListener(String adUnitId, IAdShowListener providerListener) {
        if (providerListeners == null) {
            providerListeners = new HashMap<>();
        }
        providerListeners.remove(adUnitId);
        providerListeners.put(adUnitId, providerListener);
    }

    public static IAdShowListener getProviderListener(String adUnitId) {
        if (providerListeners == null) return null;
        if (!providerListeners.containsKey(adUnitId)) return null;
        IAdShowListener mListener = providerListeners.get(adUnitId);
        return mListener;
    }


    /**
     * Always replaces any earlier state for the unit with a fresh one; callers that check
     * isLoading and isLoaded first only reach this when the old state reported neither.
     */
    public static NativeAdLoadState createLoadState(String adUnitId) {
        if (loadStates == null) {
            loadStates = new HashMap<>();
        } else {
            loadStates.remove(adUnitId);
        }
        NativeAdLoadState state = newLoadState();
        loadStates.put(adUnitId, state);
        return state;
    }

    /**
     * False when the unit has no state, otherwise whatever the state's LorleLio() returns.
     */
    public static boolean isLoading(String adUnitId) {
        NativeAdLoadState state = getLoadState(adUnitId);
        if (state == null) return false;
        return state.LorleLio();
    }

    public static boolean isLoaded(String adUnitId) {
        NativeAdLoadState state = getLoadState(adUnitId);
        if (state == null) return false;
        return state.SwashLengthProviders();
    }

    private static NativeAdLoadState newLoadState() {
        return new NativeAdLoadState();
    }

    private static NativeAdLoadState getLoadState(String adUnitId) {
        if (loadStates == null) return null;
        return loadStates.get(adUnitId);
    }
}
