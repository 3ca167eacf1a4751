package com.mellador.vpn.common.cloud;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mellador.vpn.common.bean.CloudConfigResponse;
import com.bribeza.networklibrary.common.util.OnFinishListener;

/**
 * Posts a status each time CloudManager has a cloud config (the current one at once, then each
 * fetched one).
 */
public class CloudViewModel extends ViewModel {
    private final MutableLiveData<Boolean> mCloudStatusLiveData = new MutableLiveData<>();
    private final OnFinishListener<CloudConfigResponse> mListener = config -> mCloudStatusLiveData.postValue(true);

    public CloudViewModel() {
        CloudManager.getInstance().registerCloudConfigListener(mListener);
    }

    public MutableLiveData<Boolean> getCloudStatusLiveData() {
        return mCloudStatusLiveData;
    }

    @Override
    protected void onCleared() {
        CloudManager.getInstance().removeCloudConfigListener(mListener);
    }
}
