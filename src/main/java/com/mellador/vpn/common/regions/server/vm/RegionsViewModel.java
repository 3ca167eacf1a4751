/*
 * Exposes the region responses and VIP time results from RegionsVMManager as LiveData for the UI.
 * The constructor registers both listeners with the singleton, and onCleared removes them. After
 * onCleared, the manager no longer holds a reference to a cleared model.
 */
package com.mellador.vpn.common.regions.server.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mellador.vpn.common.regions.server.bean.ServerResponse;
import com.mellador.vpn.common.server.response.vip.VipTimeResponse;
import com.bribeza.networklibrary.common.util.OnFinishListener;

public class RegionsViewModel extends AndroidViewModel {

    /**
     * Uses setValue, which LiveData allows only on the main thread, so
     * RegionsVMManager.notifyCloudConfigUpdate must be called there.
     */
    private RegionsVMManager.RegionsListener mListener = new RegionsVMManager.RegionsListener() {
        @Override
        public void onReceiveSuccess(ServerResponse response) {
            responseLiveData.setValue(response);
        }
    };

    /**
     * Declared after mListener, but assigned before the constructor registers that listener, so
     * the callback never sees a null field.
     */
    private MutableLiveData<ServerResponse> responseLiveData = new MutableLiveData<>();

    private MutableLiveData<VipTimeResponse> mVipConfigLiveData = new MutableLiveData<>();

    private OnFinishListener<VipTimeResponse> mVipConfigListener = new OnFinishListener<VipTimeResponse>() {
        @Override
        public void onFinish(VipTimeResponse response) {
            // postValue accepts any thread.
            getVipConfigLiveData().postValue(response);
        }
    };

    public RegionsViewModel(@NonNull Application application) {
        super(application);
        RegionsVMManager.getInstance().addListener(mListener);
        RegionsVMManager.getInstance().addVipConfigListener(mVipConfigListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        RegionsVMManager.getInstance().removeListener(mListener);
        RegionsVMManager.getInstance().removeVipConfigListener(mVipConfigListener);
    }

    /**
     * Returns the mutable instance itself, so observers and writers share the same object.
     */
    public MutableLiveData<ServerResponse> getMutableLiveData() {
        return responseLiveData;
    }

    public MutableLiveData<VipTimeResponse> getVipConfigLiveData() {
        return mVipConfigLiveData;
    }
}
