// Stand-in for Google's User Messaging Platform (consent SDK), which no registry here serves.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        // A new object each call, unlike the SDK's single one; the preferences share its state.
        return new ConsentInformation(context);
    }

    /** No consent form is ever required here, so none shows: the listener hears no error, later. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, final ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onConsentFormDismissed(null);
            }
        });
    }
}
