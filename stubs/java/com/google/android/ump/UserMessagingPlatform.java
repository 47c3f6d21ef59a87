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
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {

    private static ConsentInformation consentInformation;

    /** Set once a form has been shown and dismissed in this process. */
    private static volatile boolean consentObtained;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new RequiredConsentInformation();
        }
        return consentInformation;
    }

    /** A form always loads; the success listener gets it on the main thread. */
    public static void loadConsentForm(Context context,
            final OnConsentFormLoadSuccessListener successListener,
            final OnConsentFormLoadFailureListener failureListener) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (successListener != null) {
                    successListener.onConsentFormLoadSuccess(new StandInConsentForm());
                }
            }
        });
    }

    static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /** Draws nothing: showing it records the consent, then reports a dismissal without error. */
    private static final class StandInConsentForm implements ConsentForm {
        @Override
        public void show(Activity activity, final OnConsentFormDismissedListener listener) {
            postToMain(new Runnable() {
                @Override
                public void run() {
                    consentObtained = true;
                    if (listener != null) {
                        listener.onConsentFormDismissed(null);
                    }
                }
            });
        }
    }

    private static final class RequiredConsentInformation implements ConsentInformation {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                final OnConsentInfoUpdateSuccessListener successListener,
                OnConsentInfoUpdateFailureListener failureListener) {
            postToMain(new Runnable() {
                @Override
                public void run() {
                    if (successListener != null) {
                        successListener.onConsentInfoUpdateSuccess();
                    }
                }
            });
        }

        @Override
        public int getConsentStatus() {
            return consentObtained ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return true;
        }
    }
}
