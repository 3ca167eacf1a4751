/*
 * Bridges CreditManager's server responses to the UI. The box reward config and the video reward
 * state each arrive through a completion listener and are republished as LiveData holding the
 * whole request task, so observers can check success before reading the result. Both listeners are
 * registered on the singleton in the constructor and removed in onCleared.
 */
package com.mellador.vpn.gottime.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mellador.vpn.common.gottime.server.RewardConfig;
import com.mellador.vpn.common.gottime.server.RewardState;
import com.mellador.vpn.vip.CreditManager;
import com.bribeza.networklibrary.http.librequest.RequestTask;
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;
import com.bribeza.networklibrary.http.librequest.task.Task;

public class CreditViewModel extends AndroidViewModel {
    private OnCompleteListener<RewardConfig> mPlayServerResponseListener = new OnCompleteListener<RewardConfig>() {
        @Override
        public void onComplete(Task<RewardConfig> task) {
            // The cast assumes that CreditManager completes with RequestTask instances; any other
            // Task subtype would throw ClassCastException here.
            getBoxCreditLiveData().postValue((RequestTask<RewardConfig>) task);
        }
    };

    private OnCompleteListener<RewardState> mVideoServerResponseListener = new OnCompleteListener<RewardState>() {
        @Override
        public void onComplete(Task<RewardState> task) {
            // postValue lets the response arrive on any thread; if several responses arrive before
            // the main thread runs, observers see only the latest.
            getVideoCatCreditLiveData().postValue((RequestTask<RewardState>) task);
        }
    };


    private MutableLiveData<RequestTask<RewardConfig>> mBoxCreditLiveData = new MutableLiveData<>();

    private MutableLiveData<RequestTask<RewardState>> mVideoCreditLiveData = new MutableLiveData<>();

    public CreditViewModel(@NonNull Application application) {
        super(application);
        CreditManager.getInstance().registerBoxListener(mPlayServerResponseListener);
        CreditManager.getInstance().registerVideoServerListener(mVideoServerResponseListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        CreditManager.getInstance().removeBoxListener(mPlayServerResponseListener);
        CreditManager.getInstance().removeVideoServerListener(mVideoServerResponseListener);
    }


    public MutableLiveData<RequestTask<RewardConfig>> getBoxCreditLiveData() {
        return mBoxCreditLiveData;
    }

    public MutableLiveData<RequestTask<RewardState>> getVideoCatCreditLiveData() {
        return mVideoCreditLiveData;
    }

}
