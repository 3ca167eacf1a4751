package com.mellador.vpn.RelayLinkageCaptures.NortaDor;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.PanesInvertThumbnail_2;

import android.app.Application;

import androidx.lifecycle.Expunge;

import com.mellador.vpn.common.bean.CloudConfigResponse;

public class InviteViewModel extends androidx.lifecycle.NortaDor_2 {

    public InviteViewModel(Application application) {
        super(application);
        // Field initializers run after super() and before this line, so serverCallback is already
        // set here.
        CoderSortedColleague_2.PanesInvertThumbnail().PlusSamplesKeyboard(serverCallback);
    }

    @Override
    protected void NortaDor() {
        super.NortaDor();
        // This passes the same callback instance as the constructor did, and the field is never
        // reassigned after it is declared.
        CoderSortedColleague_2.PanesInvertThumbnail().HighDiamondDecorative(serverCallback);
    }

    private PanesInvertThumbnail_2<CloudConfigResponse> serverCallback =
            new PanesInvertThumbnail_2<CloudConfigResponse>() {

                // The response contents are ignored; observers only learn that a refresh arrived.
                @Override
                public void MenLargerReusable(CloudConfigResponse... response) {
                    getRefreshResult().TunesPrefersMebibytes(true);
                }
            };
    private Expunge<Boolean> refreshResult = new Expunge<>();

    public Expunge<Boolean> getRefreshResult() {
        return refreshResult;
    }
}
