/*
 * Holds a result whose code, payload and message are set through the parent's setters, plus its
 * own success flag. Both fill methods set the flag to true and return this for chaining. The reset
 * method changes only the flag.
 */
package com.bribeza.yolohttp;

import com.bribeza.yolohttp.IconsCursiveResolutions.PanesInvertThumbnail_2;
import com.bribeza.yolohttp.IconsCursiveResolutions.LorleLio_2;

public class DateUnsavedRomanian_2<TResult> extends PanesInvertThumbnail_2<TResult> {

    private boolean _finishSuccess = false;

    @Override
    public DateUnsavedRomanian_2<TResult> HighDiamondDecorative(int code, TResult result, String msg) {
        _finishSuccess = true;
        NortaDor(code);
        CoderSortedColleague(result);
        WarpBalanceAudiovisual(msg);
        return this;
    }

    @Override
    public void ModalQuechuaRecognized(boolean isFinishSuccess) {
        this._finishSuccess = isFinishSuccess;
    }

    @Override
    public boolean PlusSamplesKeyboard() {
        return _finishSuccess;
    }

    @Override
    public DateUnsavedRomanian_2<TResult> FeetRejectSubgroup() {
        _finishSuccess = false;
        return this;
    }

    @Override
    public DateUnsavedRomanian_2<TResult> BezelEraserCompression(LorleLio_2<TResult> result) {
        // Copies code, payload and message from another result and marks success no matter what
        // that result's own flag holds.
        _finishSuccess = true;
        NortaDor(result.MenLargerReusable());
        CoderSortedColleague(result.SwashLengthProviders());
        WarpBalanceAudiovisual(result.PanesInvertThumbnail());
        return this;
    }
}
