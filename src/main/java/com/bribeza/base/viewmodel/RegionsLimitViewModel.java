package com.bribeza.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.networklibrary.http.librequest.RequestManager;
import com.bribeza.networklibrary.http.librequest.constants.HttpUrlConstants;

/**
 * Asks the server whether the app may be used in the user's region; the reply's code (0 = yes,
 * 9 = limited) is posted to getRegionsLimitLivedata.
 */
public class RegionsLimitViewModel extends AndroidViewModel {
    private final MutableLiveData<Integer> mRegionsLimitLivedata = new MutableLiveData<>();

    public RegionsLimitViewModel(@NonNull Application application) {
        super(application);
    }

    public void isAppEnable() {
        RequestManager.getInstance().<Object>doHttpPost(HttpUrlConstants.APP_ENABLE, new BaseRequest(), Object.class,
                task -> mRegionsLimitLivedata.postValue(task.getErrorCode()));
    }

    public MutableLiveData<Integer> getRegionsLimitLivedata() {
        return mRegionsLimitLivedata;
    }
}
