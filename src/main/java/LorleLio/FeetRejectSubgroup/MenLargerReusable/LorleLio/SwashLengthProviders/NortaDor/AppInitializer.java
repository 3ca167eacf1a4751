/*
 * Only the first init call gets past the static flag; every later call returns at once.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor;

import android.content.Context;

public class AppInitializer {
    private static boolean initialized;

    public static void init(Context context) {
        if (initialized) {
            return;
        }

        initialized = true;
        context.getApplicationContext();
    }
}
