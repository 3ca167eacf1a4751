/*
 * Exposes the countdown notifier's state to the UI as LiveData. Tick values become the countdown
 * value, and the finish event becomes the credit-available flag. The view model registers both
 * listeners on the notifier singleton at construction and removes them in onCleared, so its
 * lifetime bounds the subscription.
 */
package com.mellador.vpn.gottime.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative.CountdownNotifier;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.ValueConsumer;

public class CreditStatusViewModel extends AndroidViewModel {

    private ValueConsumer<Integer> mOnBoxCountDownListener = new ValueConsumer<Integer>() {
        @Override
        public void accept(Integer time) {
            // setValue must be called on the main thread, so ticks are expected to arrive there.
            getBoxCountDownLiveData().setValue(time);
        }
    };
    private ValueConsumer<Boolean> mCreditStatusListener = new ValueConsumer<Boolean>() {
        @Override
        public void accept(Boolean status) {
            // postValue lets the finish callback come from any thread; if posting throws, the flag
            // falls back to true.
            try {
                getCreditAvailableLiveData().postValue(status);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                getCreditAvailableLiveData().postValue(true);
            }
        }

    };

    private MutableLiveData<Boolean> mBoxStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> mBoxCountDownLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mCreditAvailableLiveData = new MutableLiveData<>();



    public CreditStatusViewModel(Application application) {
        super(application);
        // The flag starts as true before any finish event arrives.
        mCreditAvailableLiveData.postValue(true);
        //box
        CountdownNotifier.getInstance().addTickListener(mOnBoxCountDownListener);
        CountdownNotifier.getInstance().addFinishListener(mCreditStatusListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregisters here so the CountdownNotifier singleton stops calling into a cleared view
        // model.
        CountdownNotifier.getInstance().removeTickListener(mOnBoxCountDownListener);
        CountdownNotifier.getInstance().removeFinishListener(mCreditStatusListener);
    }

    public MutableLiveData<Integer> getBoxCountDownLiveData() {
        return mBoxCountDownLiveData;
    }

    public MutableLiveData<Boolean> getBoxStatusLiveData() {
        return mBoxStatusLiveData;
    }

    public MutableLiveData<Boolean> getCreditAvailableLiveData() {
        return mCreditAvailableLiveData;
    }

}
