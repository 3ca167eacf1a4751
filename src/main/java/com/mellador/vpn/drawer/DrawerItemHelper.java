/*
 * Supplies the drawer's row ids in display order, built lazily once and then cached; the ids are
 * the constants below, and the drawer adapter turns them into rows.
 */
package com.mellador.vpn.drawer;

import java.util.ArrayList;
import java.util.List;

public class DrawerItemHelper {
    public static final int UPGRADED_TO_VIP = 0;
    public static final int APPS_USING_VPN = 1;
    public static final int FEEDBACK = 2;
    public static final int RATE_US = 3;
    public static final int SHARE = 4;
    public static final int FAQ = 5;
    public static final int ABOUT = 6;

    private static List<Integer> INSTANCE;

    public static List<Integer> getList() {

        // Later calls return the same mutable list, so changes made by a caller persist.
        if (INSTANCE != null) return INSTANCE;

        INSTANCE = new ArrayList<>();

        INSTANCE.add(RATE_US);
        INSTANCE.add(SHARE);
        INSTANCE.add(ABOUT);

        return INSTANCE;
    }
}
