/*
 * Turns a value's stored text into one entry string and parses it back into a CacheEntry. Writing
 * picks a type char by testing List, Map, Set and then anything else, in that order, and records
 * class names taken from the value itself. Reading splits the header before the first '@' and
 * looks the names up with Class.forName. The parser rejects any header that does not have three
 * fields with a last field of exactly two chars.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.LoopSlidingHeadline;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheEntry;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entry string: "keyClass#valueClass#" + dataType + encrypted flag + "@" + content. keyClass is set
 * for maps only; valueClass is the class of a single value, of a list or set element, or of a map
 * value. A class that is unknown (empty collection, null element) is left empty.
 */
public class CacheEntryFormatterImpl implements CacheEntryFormatter {

    private static final char SEPARATOR = '#';
    private static final char CONTENT_START = '@';

    @Override
    public <T> String PanesInvertThumbnail(boolean isEncrypt, String content, T value) {
        // Null content or a null value gives null rather than an entry.
        if (content == null || value == null) {
            return null;
        }
        char dataType;
        Class keyClass = null;
        Class valueClass;
        if (value instanceof List) {
            dataType = CacheEntry.DATA_TYPE_ONE;
            // Only the first non-null element names the class. For example, [null, 1, "a"] records
            // java.lang.Integer, so mixed element types are not described.
            valueClass = firstClass((Collection) value);
        } else if (value instanceof Map) {
            dataType = CacheEntry.DATA_TYPE_TWO;
            keyClass = firstClass(((Map) value).keySet());
            valueClass = firstClass(((Map) value).values());
        } else if (value instanceof Set) {
            dataType = CacheEntry.DATA_TYPE_THREE;
            valueClass = firstClass((Collection) value);
        } else {
            dataType = CacheEntry.DATA_TYPE_ZERO;
            valueClass = value.getClass();
        }
        return name(keyClass) + SEPARATOR + name(valueClass) + SEPARATOR + dataType
                + (isEncrypt ? CacheEntry.ENCRYPTED : CacheEntry.NOT_ENCRYPTED) + CONTENT_START + content;
    }

    @Override
    public CacheEntry MenLargerReusable(String entry) {
        if (entry == null) {
            return null;
        }
        // The first '@' ends the header, so an '@' later in the content stays part of the content.
        int start = entry.indexOf(CONTENT_START);
        if (start < 0) {
            return null;
        }
        // The -1 limit keeps empty fields. A non-map header such as "#java.lang.String#" plus two
        // chars therefore still splits into three parts, the first one empty.
        String[] meta = entry.substring(0, start).split(String.valueOf(SEPARATOR), -1);
        if (meta.length != 3 || meta[2].length() != 2) {
            return null;
        }
        // The writer puts the type char before the flag, so charAt(0) is the type and charAt(1)
        // the flag, even though the constructor takes the flag first.
        return new CacheEntry(String.valueOf(meta[2].charAt(1)), meta[2].charAt(0),
                entry.substring(start + 1), forName(meta[0]), forName(meta[1]));
    }

    private static Class firstClass(Collection<?> items) {
        for (Object item : items) {
            if (item != null) {
                return item.getClass();
            }
        }
        return null;
    }

    private static String name(Class cls) {
        return cls == null ? "" : cls.getName();
    }

    private static Class forName(String name) {
        if (name.isEmpty()) {
            return null;
        }
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // An unknown class name gives a null class rather than failing the parse, so the entry
            // is still returned.
            e.printStackTrace();
            return null;
        }
    }
}
