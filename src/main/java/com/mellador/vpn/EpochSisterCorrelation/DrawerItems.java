/*
 * Integer ids for side-drawer entries, plus a lazily built list of the ids actually shown, in
 * display order: rate us, share, about.
 */
package com.mellador.vpn.EpochSisterCorrelation;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawer item list and the desired order.
 */
public class DrawerItems {
    public static final int ITEM_NONE = 0;

    public static final int ITEM_1 = 1;

    public static final int FEEDBACK = 2;

    public static final int RATE_US = 3;

    public static final int SHARE = 4;

    public static final int ITEM_5 = 5;

    public static final int ABOUT = 6;

    /**
     * Built on first call and then returned as the same ArrayList instance, so every caller shares
     * one mutable list.
     */
    private static List<Integer> cachedItems;

    public static List<Integer> getVisibleItems() {
        if (cachedItems != null) {
            return cachedItems;
        }
        cachedItems = new ArrayList<>();
        cachedItems.add(RATE_US);
        cachedItems.add(SHARE);
        cachedItems.add(ABOUT);
        return cachedItems;
    }
}
