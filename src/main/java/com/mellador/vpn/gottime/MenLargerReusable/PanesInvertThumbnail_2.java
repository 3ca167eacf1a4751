/*
 * Turns results from two callbacks on LorleLio_2.PanesInvertThumbnail() into LiveData. Each
 * observer gets a CoderSortedColleague_2 task, casts it to the network PlusSamplesKeyboard type
 * and posts it. HumanInvertThumbnail and TunesPrefersMebibytes receive the observers in the
 * constructor, and WarpBalanceAudiovisual and ModalQuechuaRecognized take the same instances back
 * in onCleared, one method for each observer. VpnVideoAdRewardHomeView.initVM consumes secondData.
 */
package com.mellador.vpn.gottime.MenLargerReusable;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.CoderSortedColleague_2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

import com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative.LorleLio_2;
import com.bribeza.base.network.PlusSamplesKeyboard;

/**
 * Forwards results of two calls on the shared LorleLio_2 instance into mainData and
 * secondData for views to observe.
 */
public class PanesInvertThumbnail_2 extends AndroidViewModel {
    private LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.MenLargerReusable<com.mellador.vpn.common.gottime.server.MenLargerReusable> mainObserver = new LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.MenLargerReusable<com.mellador.vpn.common.gottime.server.MenLargerReusable>() {
        @Override
        public void MenLargerReusable(CoderSortedColleague_2<com.mellador.vpn.common.gottime.server.MenLargerReusable> task) {
            // The cast assumes every task passed in is a PlusSamplesKeyboard; any other
            // CoderSortedColleague_2 implementation throws ClassCastException here. postValue lets
            // the callback arrive on any thread, and only the latest value posted before the main
            // thread runs is delivered.
            PlusSamplesKeyboard().postValue((PlusSamplesKeyboard<com.mellador.vpn.common.gottime.server.MenLargerReusable>) task);
        }
    };
    private LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.MenLargerReusable<com.mellador.vpn.common.gottime.server.PanesInvertThumbnail_2> secondObserver = new LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.MenLargerReusable<com.mellador.vpn.common.gottime.server.PanesInvertThumbnail_2>() {
        @Override
        public void MenLargerReusable(CoderSortedColleague_2<com.mellador.vpn.common.gottime.server.PanesInvertThumbnail_2> task) {
            // Same pattern as mainObserver, but the server PanesInvertThumbnail_2 result type is
            // posted into secondData. VpnVideoAdRewardHomeView.initVM reads this result to choose
            // between its result and unfinished dialogs.
            HighDiamondDecorative().postValue((PlusSamplesKeyboard<com.mellador.vpn.common.gottime.server.PanesInvertThumbnail_2>) task);
        }
    };

    public PanesInvertThumbnail_2(@NonNull Application application) {
        super(application);
        // Both observers are handed over here and passed back in onCleared. Keep that
        // pairing, or the shared instance goes on holding this view model's observers.
        LorleLio_2.PanesInvertThumbnail().HumanInvertThumbnail(mainObserver);
        LorleLio_2.PanesInvertThumbnail().TunesPrefersMebibytes(secondObserver);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        LorleLio_2.PanesInvertThumbnail().WarpBalanceAudiovisual(mainObserver);
        LorleLio_2.PanesInvertThumbnail().ModalQuechuaRecognized(secondObserver);
    }


    /**
     * Field initializers run before the constructor body, so mainData and secondData exist before
     * the observers are handed over, even though they are declared below it.
     */
    private MutableLiveData<PlusSamplesKeyboard<com.mellador.vpn.common.gottime.server.MenLargerReusable>> mainData = new MutableLiveData<>();

    public MutableLiveData<PlusSamplesKeyboard<com.mellador.vpn.common.gottime.server.MenLargerReusable>> PlusSamplesKeyboard() {
        return mainData;
    }

    private MutableLiveData<PlusSamplesKeyboard<com.mellador.vpn.common.gottime.server.PanesInvertThumbnail_2>> secondData = new MutableLiveData<>();

    public MutableLiveData<PlusSamplesKeyboard<com.mellador.vpn.common.gottime.server.PanesInvertThumbnail_2>> HighDiamondDecorative() {
        return secondData;
    }
}
