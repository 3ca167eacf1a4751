package com.mellador.vpn.common.more.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.bribeza.base.util.ActivityUtils;

import java.util.List;

/**
 * Package-manager calls of the share list: which activities take an intent, and handing the
 * intent to one of them.
 */
public class ShareIntentResolver {
    public static List<ResolveInfo> PanesInvertThumbnail(Context context, Intent intent, int flags) {
        return context.getPackageManager().queryIntentActivities(intent, flags);
    }

    public static void LorleLio(Context context, Intent intent, ResolveInfo info) {
        intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        ActivityUtils.safeStartActivityWithIntent(context, intent);
    }
}
