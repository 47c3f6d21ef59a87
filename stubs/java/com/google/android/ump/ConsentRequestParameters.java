/*
 * STAND-IN, not the real library. A plain project-owned replacement for Google's User Messaging
 * Platform (com.google.android.ump:user-messaging-platform), which the package registry here does
 * not serve. Only the members the app calls exist. It answers as a consent service for which no
 * form is ever required: consent info updates succeed at once (posted to the main thread), the
 * consent status is NOT_REQUIRED, no form is available, and loading a form fails with a FormError.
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
