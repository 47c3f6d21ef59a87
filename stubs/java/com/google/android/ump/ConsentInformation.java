/*
 * STAND-IN, not the real library. A plain project-owned replacement for Google's User Messaging
 * Platform (com.google.android.ump:user-messaging-platform), which the package registry here does
 * not serve. Only the members the app calls exist. It answers as a consent service for which no
 * form is ever required: consent info updates succeed at once (posted to the main thread), the
 * consent status is NOT_REQUIRED, no form is available, and loading a form fails with a FormError.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener);

    /** One of the ConsentStatus values; NOT_REQUIRED once an update has succeeded. */
    int getConsentStatus();

    boolean isConsentFormAvailable();

    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;

        private ConsentStatus() {
        }
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
