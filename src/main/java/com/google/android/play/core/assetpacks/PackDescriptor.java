/*
 * Plain holder for a pack's path, name, length, entry list, count and index. The constructor sets
 * each field once, and the list reference is stored as passed.
 */
package com.google.android.play.core.assetpacks;

import java.util.List;

final class PackDescriptor {
    final String path;
    final String name;
    final long length;
    final List entries;
    final int count;
    final int index;

    PackDescriptor(String str, String str2, long j, List list, int i, int i2) {
        this.path = str;
        this.name = str2;
        this.length = j;
        this.entries = list;
        this.count = i;
        this.index = i2;
    }
}
