/*
 * View model that tells the UI when the shared ad config manager reports a finished load. It
 * registers a listener while alive, and that listener posts true to a LiveData the UI observes. It
 * unregisters the listener when the model is cleared.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

import com.telsavio.telsavio.cloud.AdConfigServerManager;
import com.telsavio.telsavio.cloud.bean.AdConfigResponse;
import com.telsavio.telsavio.task.OnFinishListener;

public class UnlockViewModel extends AndroidViewModel {

    /**
     * Ignores the results it receives, so any finished load, with or without a response, marks the
     * state unlocked. postValue is used because the caller's thread is not known here, and it may
     * deliver only the latest value if several arrive quickly.
     */
    private OnFinishListener<AdConfigResponse> loadListener = new OnFinishListener<AdConfigResponse>() {
        @Override
        public void onFinish(AdConfigResponse... task) {
            getUnlockedLiveData().postValue(true);
        }
    };

    public UnlockViewModel(Application application) {
        super(application);
        // The same listener instance is passed here and again in onCleared, so both
        // calls must keep using this one field.
        AdConfigServerManager.getInstance().registerCloudConfigListener(loadListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this call the manager would keep a reference to the listener, and through it to
        // this cleared model, and would keep posting to it.
        AdConfigServerManager.getInstance().unregisterCloudConfigListener(loadListener);
    }

    /**
     * The getter returns the mutable object itself, so any caller can also set its value.
     */
    private MutableLiveData<Boolean> unlockedLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getUnlockedLiveData() {
        return unlockedLiveData;
    }
}
