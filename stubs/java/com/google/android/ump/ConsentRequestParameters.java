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

public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
