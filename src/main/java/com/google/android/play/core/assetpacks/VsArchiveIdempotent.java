/*
 * Holds one set of values: the constructor passes its first int and String up to
 * CurlProductSymbolic and stores the other eight arguments, one of them an InputStream, in final
 * fields that other code in the package reads directly.
 */
package com.google.android.play.core.assetpacks;

import java.io.InputStream;

public final class VsArchiveIdempotent extends CurlProductSymbolic {

    final int SwashLengthProviders;

    final long LorleLio;

    final int NortaDor;

    final long CoderSortedColleague;

    final int DateUnsavedRomanian;

    final String PlusSamplesKeyboard;

    final long HighDiamondDecorative;

    /**
     * Kept exactly as passed in; nothing in this class reads or closes the stream.
     */
    final InputStream BezelEraserCompression;

    VsArchiveIdempotent(int i, String str, int i2, long j, int i3, long j2, int i4, String str2, long j3, InputStream inputStream) {
        super(i, str);
        this.SwashLengthProviders = i2;
        this.LorleLio = j;
        this.NortaDor = i3;
        this.CoderSortedColleague = j2;
        this.DateUnsavedRomanian = i4;
        this.PlusSamplesKeyboard = str2;
        this.HighDiamondDecorative = j3;
        this.BezelEraserCompression = inputStream;
    }
}
