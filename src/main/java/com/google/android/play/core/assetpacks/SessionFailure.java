/*
 * Failure record that passes its first int and string to CurlProductSymbolic. It adds an error
 * code, the bytes downloaded and a pack name, which may be null.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;

final class SessionFailure extends CurlProductSymbolic {
    final long bytesDownloaded;
    final int errorCode;
    @Nullable
    final String packName;

    SessionFailure(int i, String str, int i2, long j, @Nullable String str2) {
        super(i, str);
        this.errorCode = i2;
        this.bytesDownloaded = j;
        this.packName = str2;
    }
}
