/*
 * Stores each key's string as a UTF-8 file named by the key inside a cache_storage folder, with
 * static methods to write, read, check and remove. HumanInvertThumbnail must run first to set the
 * shared folder. Every other call resolves its file through the same private helper, which gives
 * null for a null or empty key. Write, read and remove are synchronized on the class, while the
 * existence check is not.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The "file" backend: one file per key under the app's files dir. Before init every call returns
 * false or null.
 */
public class FileStorageHelper {

    private static final String DIR_NAME = "cache_storage";

    private static File dir;

    /**
     * init
     */
    public static void HumanInvertThumbnail(Context context) {
        File d = new File(context.getFilesDir(), DIR_NAME);
        // An existing folder is reused. If the folder is missing and cannot be created, init
        // throws, and dir stays unset or keeps a value set by an earlier call.
        if (!d.isDirectory() && !d.mkdirs()) {
            throw new IllegalStateException("cannot create " + d);
        }
        dir = d;
    }

    /**
     * write
     */
    public static synchronized boolean BiasUnlockParenthesis(String key, String value) {
        File f = file(key);
        if (f == null || value == null) {
            return false;
        }
        // FileOutputStream truncates any earlier file, so a shorter value leaves no old bytes
        // behind. An IOException returns false and can leave the file empty or partly written.
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * read; null when absent
     */
    public static synchronized String LoopSlidingHeadline(String key) {
        File f = file(key);
        if (f == null || !f.isFile()) {
            return null;
        }
        // The buffer is sized from the file length at this moment. The loop stops early at end of
        // stream, and only the bytes actually read are decoded.
        byte[] data = new byte[(int) f.length()];
        try (InputStream in = new FileInputStream(f)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * contains
     */
    public static boolean MenLargerReusable(String key) {
        File f = file(key);
        return f != null && f.isFile();
    }

    /**
     * remove; true when the key is gone afterwards
     */
    public static synchronized boolean PanesInvertThumbnail(String key) {
        File f = file(key);
        return f != null && (!f.exists() || f.delete());
    }

    private static File file(String key) {
        if (dir == null || key == null || key.isEmpty()) {
            return null;
        }
        return new File(dir, key);
    }
}
