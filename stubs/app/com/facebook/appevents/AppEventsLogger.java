// Stand-in for the Facebook app-events SDK (its registry artifacts do not resolve here): records nothing.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {
    public static void activateApp(Application application) {
    }
}
