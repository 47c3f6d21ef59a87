/*
 * STAND-IN, not the real library. A plain project-owned replacement for Google's User Messaging
 * Platform (com.google.android.ump:user-messaging-platform), which the package registry here does
 * not serve. Only the members the app calls exist. It answers as a consent service for a user whom
 * consent applies to: consent info updates succeed (posted to the main thread), a form is always
 * available and loads, and the status is REQUIRED until a form has been shown and dismissed in this
 * process, OBTAINED after that. Showing the form draws no UI: it records the consent and tells the
 * listener, with no error, on the main thread.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener);

    /** REQUIRED until a form has been shown and dismissed, OBTAINED after that. */
    int getConsentStatus();

    boolean isConsentFormAvailable();

    final class ConsentStatus {
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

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
