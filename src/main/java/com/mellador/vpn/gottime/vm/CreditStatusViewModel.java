package com.mellador.vpn.gottime.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mellador.vpn.common.gottime.CreditStatusManager;
import com.bribeza.networklibrary.http.librequest.task.OnRefreshListener;

public class CreditStatusViewModel extends AndroidViewModel {

    private OnRefreshListener<Integer> mOnBoxCountDownListener = new OnRefreshListener<Integer>() {
        @Override
        public void onRefresh(Integer time) {
            // setValue requires the main thread, so this callback must arrive on it. The credit
            // listener below uses postValue instead.
            getBoxCountDownLiveData().setValue(time);
        }
    };
    private OnRefreshListener<Boolean> mCreditStatusListener = new OnRefreshListener<Boolean>() {
        @Override
        public void onRefresh(Boolean status) {
            // If posting fails, the status falls back to true, meaning credit is treated as
            // available.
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
        // Starts as available before the manager reports any status.
        mCreditAvailableLiveData.postValue(true);
        //box
        CreditStatusManager.getInstance().registerBoxCountDownListener(mOnBoxCountDownListener);
        CreditStatusManager.getInstance().registerCreditStatusListener(mCreditStatusListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregisters here so the CreditStatusManager singleton stops calling into a cleared view
        // model.
        CreditStatusManager.getInstance().removeBoxCountDownListener(mOnBoxCountDownListener);
        CreditStatusManager.getInstance().removeCreditStatusListener(mCreditStatusListener);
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
