/*
 * STAND-IN, not the real library. A plain project-owned replacement for Google's User Messaging
 * Platform (com.google.android.ump:user-messaging-platform), which the package registry here does
 * not serve. Only the members the app calls exist. It answers as a consent service for which no
 * form is ever required: consent info updates succeed at once (posted to the main thread), the
 * consent status is NOT_REQUIRED, no form is available, and loading a form fails with a FormError.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
