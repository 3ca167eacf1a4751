/*
 * Static logging gate in which every level method first checks its inputs and a process-wide
 * enabled flag before doing anything else. Each single-message method returns early on an empty
 * tag or message, and then again while logging is disabled. Each array variant treats its
 * arguments as a tag followed by message parts, and joins the parts into one string through the
 * shared join helper. The flag starts off, so nothing passes these guards until setEnabled(true)
 * is called.
 */
package LorleLio.HumanInvertThumbnail.CoderSortedColleague;

import android.text.TextUtils;

public class Logger {

    /**
     * Static, so one call to setEnabled switches every level for the whole process at once.
     */
    private static boolean enabled = false;

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    // The first element is the tag, so joining starts at the second one
    private static String joinMessages(String[] messages) {
        StringBuilder sb = new StringBuilder();
        // Example: {"Net", "code=", "404"} skips "Net" and yields "code=404", with no separator
        // added between parts.
        for (int i = 1; i < messages.length; i++) {
            sb.append(messages[i]);
        }
        return sb.toString();
    }

    public static void verbose(String tag, String msg) {
        // TextUtils.isEmpty counts null as empty, so a null tag or message returns here, before
        // the enabled flag is even read.
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg))
            return;
        if (!enabled) {
            return;
        }
    }

    public static void debug(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg))
            return;
        if (!enabled) {
            return;
        }
    }

    public static void info(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg))
            return;
        if (!enabled) {
            return;
        }
    }

    public static void warn(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg))
            return;
        if (!enabled) {
            return;
        }
    }

    public static void error(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg))
            return;
        if (!enabled) {
            return;
        }
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg))
            return;
        if (!enabled) {
            return;
        }
    }

    public static void verboseArray(String... msgs) {
        if (!enabled) {
            return;
        }
        // The call needs a tag plus at least two parts. {"Net", "x"} stops here, while {"Net",
        // "a", "b"} goes on to tag "Net" and message "ab".
        if (msgs.length <= 2) return;
        String tag = msgs[0];
        String msg = joinMessages(msgs);
    }

    public static void debugArray(String... msgs) {
        if (!enabled) {
            return;
        }
        if (msgs.length <= 2) return;
        String tag = msgs[0];
        String msg = joinMessages(msgs);
    }

    public static void infoArray(String... msgs) {
        if (!enabled) {
            return;
        }
        if (msgs.length <= 2) return;
        String tag = msgs[0];
        String msg = joinMessages(msgs);
    }

    public static void warnArray(String... msgs) {
        if (!enabled) {
            return;
        }
        if (msgs.length <= 2) return;
        String tag = msgs[0];
        String msg = joinMessages(msgs);
    }

    public static void errorArray(String... msgs) {
        if (!enabled) {
            return;
        }
        if (msgs.length <= 2) return;
        String tag = msgs[0];
        String msg = joinMessages(msgs);
    }
}
