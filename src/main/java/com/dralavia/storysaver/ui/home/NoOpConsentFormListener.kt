/*
 * Handles consent form load failures by doing nothing, so a failed load ends without any further
 * action.
 */
package com.dralavia.storysaver.ui.home

import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class NoOpConsentFormListener internal constructor() : UserMessagingPlatform.OnConsentFormLoadFailureListener {
    override fun onConsentFormLoadFailure(formError: FormError?) {
        // ignore
    }
}
