/*
 * Turns cloud config results into a LiveData signal for observers. The constructor registers
 * serverCallback with the CloudManager singleton, and each finished fetch posts true to
 * refreshResult. onCleared unregisters the callback so the singleton stops holding this ViewModel.
 */
package com.mellador.vpn.RelayLinkageCaptures.NortaDor;

import com.bribeza.networklibrary.common.util.OnFinishListener;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mellador.vpn.common.bean.CloudConfigResponse;
import com.mellador.vpn.common.cloud.CloudManager;

public class InviteViewModel extends AndroidViewModel {

    public InviteViewModel(Application application) {
        super(application);
        // serverCallback is declared below but is already set here, since Java runs field
        // initializers before the constructor body.
        CloudManager.getInstance().registerCloudConfigListener(serverCallback);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        CloudManager.getInstance().removeCloudConfigListener(serverCallback);
    }

    private OnFinishListener<CloudConfigResponse> serverCallback =
            new OnFinishListener<CloudConfigResponse>() {

                @Override
                public void onFinish(CloudConfigResponse response) {
                    // The response itself is dropped. postValue may be called off the main thread,
                    // and several posts made before delivery reach observers as one.
                    getRefreshResult().postValue(true);
                }
            };
    /**
     * Holds no value until the first callback and then only true, so observers react to each
     * emission rather than to its content.
     */
    private MutableLiveData<Boolean> refreshResult = new MutableLiveData<>();

    public MutableLiveData<Boolean> getRefreshResult() {
        return refreshResult;
    }
}
