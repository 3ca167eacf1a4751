/*
 * Adds split files to an application's AssetManager. installWithPolicy converts each string in a
 * set to a File through the colleague, then passes that file set to addAssetPaths, which feeds
 * each file to addAssetPath. installWithPolicy relaxes StrictMode disk checks for the call and
 * restores the prior policy afterwards.
 */
package com.google.android.play.core.splitcompat;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.StrictMode;

import com.google.android.play.core.internal.AtsCountedJustified;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class SplitPathInstaller {
    private final CoderSortedColleague_2 colleague;

    public SplitPathInstaller(CoderSortedColleague_2 colleague) {
        this.colleague = colleague;
    }

    /**
     * Calls AssetManager.addAssetPath by reflection with the file's path and returns its int
     * result; a null result would throw NullPointerException on unboxing.
     */
    public static final int addAssetPath(AssetManager assetManager, File file) {
        int count;
        count = (Integer) AtsCountedJustified.LorleLio(assetManager, "addAssetPath", Integer.class, String.class, file.getPath());
        StringBuilder builder = new StringBuilder(39);
        builder.append("addAssetPath completed with ");
        builder.append(count);
        builder.toString();
        return count;
    }

    final synchronized boolean installWithPolicy(Context context, Set set) {

        StrictMode.ThreadPolicy threadPolicy = null;
        boolean threadPolicyChanged = false;

        // threadPolicyChanged becomes true only if the current policy was read, so disk access is
        // relaxed only when it can be restored.
        try {
            threadPolicy = StrictMode.getThreadPolicy();
            threadPolicyChanged = true;
        } catch (Exception e) {

        }

        if (threadPolicyChanged) {
            try {
                StrictMode.allowThreadDiskReads();
                StrictMode.allowThreadDiskWrites();
            } catch (Exception e) {

            }
        }

        try {

            // Every string is converted before any path is added, so a failing conversion returns
            // false before the AssetManager is touched.
            Set files = new HashSet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                // A non-String element throws ClassCastException, which the catch below turns into
                // a false result.
                String item = (String) iterator.next();
                files.add(colleague.DateUnsavedRomanian(item));
            }
            addAssetPaths(context, files);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Runs on success and failure alike, putting back the policy captured before
            // relaxation.
            if (threadPolicy != null) {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        }
    }

    /**
     * Shares the instance lock with installWithPolicy; the reentrant lock lets that method call
     * this one. Returned counts are ignored.
     */
    public final synchronized void addAssetPaths(Context context, Set set) {

        AssetManager assets = context.getAssets();

        Iterator iterator = set.iterator();
        while(iterator.hasNext()) {
            File file = (File) iterator.next();
            addAssetPath(assets, file);
        }
    }
}
