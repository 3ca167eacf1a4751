/*
 * Exposes connect-start events from the VpnTimeStatusManager singleton as LiveData of (Integer,
 * Long) pairs for the UI to observe. The listener is added in the constructor and removed in
 * onCleared, so the singleton stops holding this ViewModel once it is cleared.
 */
package com.mellador.vpn;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mellador.vpn.vip.VpnTimeStatusManager;

public class HomeViewModel extends AndroidViewModel {

    private VpnTimeStatusManager.VpnStatusListener vpnStatusListener = new VpnTimeStatusManager.VpnStatusListener() {
        @Override
        public void onStartConnect(Pair<Integer, Long> pair) {
            // The getter runs only when an event fires, after construction, so the LiveData field
            // is set by then. postValue allows calls from any thread, but it keeps only the latest
            // pair if several arrive before the main thread runs.
            getConnectLiveData().postValue(pair);
        }
    };
    private MutableLiveData<Pair<Integer, Long>> mConnectLiveData = new MutableLiveData<>();

    public HomeViewModel(@NonNull Application application) {
        super(application);
        VpnTimeStatusManager.getInstance().addVpnStatusListener(vpnStatusListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        VpnTimeStatusManager.getInstance().removeVpnStatusListener(vpnStatusListener);
    }

    public MutableLiveData<Pair<Integer, Long>> getConnectLiveData() {
        return mConnectLiveData;
    }
}
