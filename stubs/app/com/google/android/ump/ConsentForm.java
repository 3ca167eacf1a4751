// Stand-in for the UMP consent SDK's ConsentForm (the consent SDK is not served).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
