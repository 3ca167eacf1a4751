/*
 * Forwards two callbacks from the object returned by MillBankersFiltered_2.PanesInvertThumbnail()
 * into LiveData. Integer values go to intData through PlusSamplesKeyboard(), and boolean values go
 * to flag through BezelEraserCompression(). Both observers are handed over in the constructor and
 * passed back in onCleared, and flag starts out posted as true.
 */
package com.mellador.vpn.gottime.MenLargerReusable;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.SwashLengthProviders_2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

public class MenLargerReusable extends AndroidViewModel {
    /**
     * Uses setValue, so each callback must arrive on the main thread, because LiveData rejects
     * setValue from any other thread; active observers are notified before this method returns.
     */
    private SwashLengthProviders_2<Integer> integerObserver = new SwashLengthProviders_2<Integer>() {
        @Override
        public void MenLargerReusable(Integer millUntilFinished) {
            PlusSamplesKeyboard().setValue(millUntilFinished);
        }
    };

    private SwashLengthProviders_2<Boolean> booleanObserver = new SwashLengthProviders_2<Boolean>() {
        @Override
        public void MenLargerReusable(Boolean data) {
            // postValue may be called from any thread and is delivered later on the main thread.
            // If forwarding throws, the stack trace is printed and true is posted in place of
            // data.
            try {
                BezelEraserCompression().postValue(data);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                BezelEraserCompression().postValue(true);
            }
        }
    };

    public MutableLiveData<Boolean> BezelEraserCompression() {
        return flag;
    }

    private MutableLiveData<Boolean> flag = new MutableLiveData<>();
    private MutableLiveData<Boolean> boolData = new MutableLiveData<>();

    public MutableLiveData<Boolean> HighDiamondDecorative() {
        return boolData;
    }

    public MenLargerReusable(Application application) {
        super(application);
        // All field initializers, including flag and intData, run before this body even though
        // they are declared further down, so both observers already find their LiveData set when
        // they are handed over.
        flag.postValue(true);
        // The shared instance gets these two field instances, and onCleared passes the
        // same ones, so they must stay fields and never be recreated.
        com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative.MillBankersFiltered_2.PanesInvertThumbnail().NortaDor(integerObserver);
        com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative.MillBankersFiltered_2.PanesInvertThumbnail().CoderSortedColleague(booleanObserver);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative.MillBankersFiltered_2.PanesInvertThumbnail().DateUnsavedRomanian(integerObserver);
        com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative.MillBankersFiltered_2.PanesInvertThumbnail().PlusSamplesKeyboard(booleanObserver);
    }

    private MutableLiveData<Integer> intData = new MutableLiveData<>();

    public MutableLiveData<Integer> PlusSamplesKeyboard() {
        return intData;
    }
}
