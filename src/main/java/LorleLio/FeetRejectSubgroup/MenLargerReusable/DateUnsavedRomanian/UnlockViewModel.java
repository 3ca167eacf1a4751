package LorleLio.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian;

import android.app.Application;

import androidx.lifecycle.Expunge;
import androidx.lifecycle.MillBankersFiltered_2;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian.NortaDor.PanesInvertThumbnail_2;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup.SwashLengthProviders_2;

public class UnlockViewModel extends MillBankersFiltered_2 {

    /**
     * Ignores its arguments and only ever passes true. Nothing shown sets the value back to false.
     */
    private SwashLengthProviders_2<PanesInvertThumbnail_2> loadListener = new SwashLengthProviders_2<PanesInvertThumbnail_2>() {
        @Override
        public void MenLargerReusable(PanesInvertThumbnail_2... task) {
            getUnlockedLiveData().TunesPrefersMebibytes(true);
        }
    };

    public UnlockViewModel(Application application) {
        super(application);
        // The same listener instance is passed here and again in NortaDor, so both
        // calls must keep using this one field.
        MenLargerReusable.HighDiamondDecorative().ModalQuechuaRecognized(loadListener);
    }

    @Override
    protected void NortaDor() {
        super.NortaDor();
        MenLargerReusable.HighDiamondDecorative().MenWateryReversing(loadListener);
    }

    /**
     * Field initialisers run before the constructor body, so this exists before the listener is
     * handed out.
     */
    private Expunge<Boolean> unlockedLiveData = new Expunge<>();

    public Expunge<Boolean> getUnlockedLiveData() {
        return unlockedLiveData;
    }
}
