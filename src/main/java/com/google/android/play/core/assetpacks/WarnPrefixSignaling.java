/*
 * Provider that builds its value on every zza call by taking MenLargerReusable from the wrapped
 * provider and passing it through ChestExtrasAdjusting.PanesInvertThumbnail.
 */
package com.google.android.play.core.assetpacks;

public final class WarnPrefixSignaling implements com.google.android.play.core.internal.JumpIndigoSemicolon {

    /**
     * Must be a RatedMarkerTranslates at run time, or zza throws ClassCastException.
     */
    private final com.google.android.play.core.internal.JumpIndigoSemicolon provider;

    @Override // com.google.android.play.core.internal.JumpIndigoSemicolon
    @androidx.annotation.Nullable
    public final Object zza() {
        return ChestExtrasAdjusting.PanesInvertThumbnail(((RatedMarkerTranslates) this.provider).MenLargerReusable());
    }

    public WarnPrefixSignaling(com.google.android.play.core.internal.JumpIndigoSemicolon jumpIndigoSemicolon) {
        this.provider = jumpIndigoSemicolon;
    }
}
