/*
 * A single method, resolve, maps an annotated int and a string to an annotated int.
 */
package com.google.android.play.core.assetpacks;

interface Resolver {
    @DateUnsavedRomanian.PanesInvertThumbnail_2
    int resolve(@DateUnsavedRomanian.PanesInvertThumbnail_2 int i, String str);
}
