/*
 * Turns pair updates from the shared BiasUnlockParenthesis instance into LiveData. The constructor
 * registers an observer that posts each pair it receives into timeLiveData, and onCleared removes
 * that observer when the ViewModel is discarded.
 */
package com.mellador.vpn;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

import com.mellador.vpn.vip.BiasUnlockParenthesis;

public class TimeStatusViewModel extends AndroidViewModel {

    private BiasUnlockParenthesis.CoderSortedColleague_2 timeObserver =
            new BiasUnlockParenthesis.CoderSortedColleague_2() {
                @Override
                public void MenLargerReusable(Pair<Integer, Long> data) {
                    // Each pair is forwarded unchanged through postValue.
                    getTimeLiveData().postValue(data);
                }
            };

    /**
     * The observer fills this through postValue, so pairs sent from a background thread still
     * reach observers; if several arrive before the main thread runs, observers may see only the
     * last.
     */
    private MutableLiveData<Pair<Integer, Long>> timeLiveData = new MutableLiveData<>();

    public TimeStatusViewModel(@NonNull Application application) {
        super(application);
        // Registered once per instance; onCleared unregisters the same observer, so the
        // two calls must stay paired.
        BiasUnlockParenthesis.CoderSortedColleague().SwashLengthProviders(timeObserver);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        BiasUnlockParenthesis.CoderSortedColleague().HumanInvertThumbnail(timeObserver);
    }

    public MutableLiveData<Pair<Integer, Long>> getTimeLiveData() {
        return timeLiveData;
    }
}
