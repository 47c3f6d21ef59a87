/*
 * Runs the settings screen, keeping its switches in step with preferences held on the application
 * object and reporting outcomes to the calling activity through activity results. onCreate wires
 * every row, then setupRemoveAdsButton either hides the remove-ads row or creates a
 * BillingProcessor whose callbacks set billingInitialized and handle purchases, while
 * onActivityResult hands results to that processor. A theme choice comes back through
 * onThemeSelected, which sets a result and finishes after a short delay. The consent row loads a
 * consent form behind a non-cancelable loading dialog, and the destroyed flag set in onDestroy
 * makes the consent and delayed-finish callbacks return early once the activity is gone.
 */
package com.dralavia.storysaver.ui.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.Constants.BILLING_RESPONSE_RESULT_USER_CANCELED
import com.anjlab.android.iab.v3.TransactionDetails
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.dralavia.storysaver.AndroidApplication
import com.dralavia.storysaver.R
import com.dralavia.storysaver.base.PermissionActivity
import com.dralavia.storysaver.model2.ThemeMode
import com.dralavia.storysaver.databinding.SettingsBinding
import com.dralavia.storysaver.common.EventObserver
import com.dralavia.storysaver.viewmodel.theme.ThemeViewModel
import com.dralavia.storysaver.util.NoOpInsetsListener
import com.dralavia.storysaver.util.TopInsetHeightListener
import com.dralavia.storysaver.util.ShareUtil
import java.io.File
import javax.inject.Inject

class SettingsActivity : PermissionActivity(), ThemeDialogFragment.ThemeSelectionListener {

    /**
     * Null until setupBilling runs and stays null when ads are already removed, in which case
     * onActivityResult does nothing with results.
     */
    private var billingProcessor: BillingProcessor? = null
    /**
     * Set only by onBillingInitialized; until then the remove-ads click shows a toast instead of
     * starting a purchase.
     */
    private var billingInitialized: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so viewModelFactory is read only on first access; if the lateinit is still unset at
     * that moment, the access throws.
     */
    val viewModel: ThemeViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ThemeViewModel::class.java)
    }

    /**
     * The first access inflates the layout and sets it as the content view, so the first use of
     * binding in onCreate is what puts the screen up.
     */
    private val binding: SettingsBinding by lazy {
        DataBindingUtil.setContentView<SettingsBinding>(this, R.layout.activity_settings)
    }

    /**
     * The dialog is not cancelable, so it stays up until a load success or failure callback
     * or onDestroy dismisses it.
     */
    private val loadingDialog: AlertDialog by lazy {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialogBuilder.setView(dialogView).setCancelable(false)
        val dialog = alertDialogBuilder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog
    }

    /**
     * Set in onDestroy and checked by callbacks that can arrive after destruction.
     */
    var destroyed: Boolean = false
        private set

    companion object Launcher {
        fun newIntent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }
    private fun setupRemoveAdsButton() {
        // When the upgrade is already recorded, the row is hidden and no billing processor is
        // created at all.
        if ((application as AndroidApplication).isUpgradeRemoveAds) {
            binding.btnRemoveAds.setVisibility(View.GONE)
        }
        else {
            binding.btnRemoveAds.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (!billingInitialized) {
                        Toast.makeText(this@SettingsActivity,
                                getString(R.string.billing_not_initialized),
                                Toast.LENGTH_SHORT).show()
                        return
                    }
                    // This product id must match the one handled in onProductPurchased.
                    billingProcessor?.purchase(this@SettingsActivity, "remove_ads")
                }
            })

            setupBilling()
        }
    }

    private fun setupBilling() {
        BillingProcessor.isIabServiceAvailable(this)
        billingProcessor = BillingProcessor(this,
                "YOUR_GOOGLE_PLAY_LICENSE_KEY",
                null,
                object : BillingProcessor.IBillingHandler {
                    override fun onPurchaseHistoryRestored() {
                        // ignore
                    }

                    override fun onBillingInitialized() {
                        billingInitialized = true
                    }

                    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
                        Toast.makeText(this@SettingsActivity,
                                getString(R.string.all_thanks_for_purchase),
                                Toast.LENGTH_LONG).show()
                        // Only "remove_ads" has handling here; any other product id gets just the
                        // thanks toast.
                        when (productId) {
                            "remove_ads" -> {
                                (application as AndroidApplication).setAdsFlagPreference(true)
                                binding.btnRemoveAds.setVisibility(View.GONE)
                                // RESULT_OK with extra_remove_ads lets the caller react to the
                                // purchase once this screen closes.
                                this@SettingsActivity.setResult(RESULT_OK,
                                        Intent().putExtra("extra_remove_ads", true))
                                finish()
                            }
                        }
                    }

                    override fun onBillingError(errorCode: Int, error: Throwable?) {
                        try {
                            // A user cancellation is silent; every other error code shows the
                            // billing error toast.
                            if (errorCode != BILLING_RESPONSE_RESULT_USER_CANCELED) {
                                Toast.makeText(
                                        this@SettingsActivity,
                                        getString(R.string.billing_error),
                                        Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        catch(ex: RuntimeException) {
                        }
                    }
                })
        }

     /**
      * The loading dialog goes up first and is dismissed by whichever load callback fires; if the
      * activity is destroyed before then, the callbacks return early and onDestroy has already
      * dismissed it.
      */
     fun showConsentForm() {
         loadingDialog.show()
        UserMessagingPlatform.loadConsentForm(this,
                object : UserMessagingPlatform.OnConsentFormLoadSuccessListener {
            override fun onConsentFormLoadSuccess(consentForm: ConsentForm?) {
                if (destroyed) return

                loadingDialog.dismiss()
                consentForm!!.show(this@SettingsActivity,
                        object : ConsentForm.OnConsentFormDismissedListener {
                    override fun onConsentFormDismissed(formError: FormError?) {
                        if(destroyed) return

                        // Starts as the failure message; a null formError means the form closed
                        // without error, which stores the non-personalized ads flag as true and
                        // switches to the updated message.
                        var messageId = R.string.consent_dialog_fail_to_load
                        if (formError == null) {
                            (application as AndroidApplication).setNonPersonalizedAds(true)
                            messageId = R.string.toast_consent_updated
                        }

                        Toast.makeText(this@SettingsActivity, getString(messageId), Toast.LENGTH_SHORT).show()
                    }
                })
        }
        },
                object : UserMessagingPlatform.OnConsentFormLoadFailureListener {
                    override fun onConsentFormLoadFailure(formError: FormError?) {
                        if (destroyed) return

                        // Handle the error.
                        Toast.makeText(this@SettingsActivity,
                                getString(R.string.consent_dialog_fail_to_load),
                                Toast.LENGTH_SHORT).show()
                        loadingDialog.dismiss()
                    }
                })
    }

    /**
     * When a processor exists and handles the request, super is not called; super only receives
     * results the processor does not handle.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (billingProcessor != null) {
            if (!billingProcessor!!.handleActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is laid out full screen behind the system bars, and the two listeners set
        // next take over inset handling for the root and the status bar scrim.
        binding.root.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding.root.setOnApplyWindowInsetsListener(NoOpInsetsListener.INSTANCE)
        binding.statusBarScrim.setOnApplyWindowInsetsListener(TopInsetHeightListener.INSTANCE)

        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        ab?.title = getString(R.string.settings_title)
        ab?.setDisplayHomeAsUpEnabled(true)

        // Shows the external storage root followed by the AssistiveStory folder, for example
        // /storage/emulated/0/AssistiveStory.
        binding.tvSaveLocation.text = (Environment.getExternalStorageDirectory().absolutePath
                + File.separator + "AssistiveStory")

        // EventObserver delivers each navigate event once, and the toast text assumes the event
        // follows a history clear.
        viewModel.navigate.observe( this, EventObserver { Toast.makeText( this,
                getString(R.string.settings_search_history_cleared_message), Toast.LENGTH_SHORT
        ).show() } )

        binding.btnClearSearchHistory.setOnClickListener {
            viewModel.clearAllSuggestions()
        }
        binding.btnFeedback.setOnClickListener {
            ShareUtil.sendFeedbackEmail(this)
        }
        binding.btnPrivacyPolicy.setOnClickListener {
            ShareUtil.openPrivacyPolicy(this)
        }

        // The row keeps a click listener but performs no action.
        binding.btnSaveLocation.setOnClickListener() {
            // Intentionally does nothing
        }

        // The row opens the theme chooser. The choice comes back through onThemeSelected.
        binding.btnChooseTheme.setOnClickListener {
            ThemeDialogFragment().show(supportFragmentManager, null)
        }
        // The switches are display only; clicks go to their rows, which flip the value, store it
        // and update the switch, while the theme switch is set again in onThemeSelected.
        binding.swChooseTheme.isClickable = false
        binding.swChooseTheme.isChecked =
                (application as AndroidApplication).themeMode == ThemeMode.DARK

        binding.swDownloadVideoCoverPhoto.isClickable = false
        binding.swDownloadVideoCoverPhoto.isChecked = (application as AndroidApplication).isDownloadVideoCoverPhoto
        binding.btnDownloadVideoCoverImage.setOnClickListener {
            // The new value is the inverse of what the switch shows: a checked switch stores false
            // and becomes unchecked.
            val isChecked = !binding.swDownloadVideoCoverPhoto.isChecked
            (application as AndroidApplication).setDownloadVideoCoverPhoto(isChecked)
            binding.swDownloadVideoCoverPhoto.isChecked = isChecked
        }

        binding.swShowNotificationCompletion.isClickable = false
        binding.swShowNotificationCompletion.isChecked =
                (application as AndroidApplication).shouldShowDownloadCompleteNotification()

        binding.btnShowNotificationCompletion.setOnClickListener {
            val isChecked = !binding.swShowNotificationCompletion.isChecked
            (application as AndroidApplication).setShowDownloadCompleteNotification(isChecked)
            binding.swShowNotificationCompletion.isChecked = isChecked
        }

        // Asks for confirmation first; "no" only closes the dialog, while "yes" returns
        // extra_is_log_out_result and closes the screen.
        binding.btnLogout.setOnClickListener {
            val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            alertDialogBuilder.setMessage(getString(R.string.dialog_logout_from_settings_screen))
                    .setPositiveButton(getString(R.string.all_yes), { _, _ ->

                        //Send result to the calling activity
                        setResult(RESULT_OK, Intent().putExtra("extra_is_log_out_result", true))

                        finish()
                        // Called right after finish so the closing uses no enter animation and a
                        // fade-out exit.
                        overridePendingTransition(0, R.anim.anim_fade_out)
                    })
                    .setNegativeButton(getString(R.string.all_no), null)
                    .show()
        }

        // Update EUConsent button
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The button is shown and wired only when a consent form is available; otherwise it keeps
        // the visibility from the layout.
        if (consentInformation.isConsentFormAvailable()) {
            binding.btnUpdateEUConsent.visibility = View.VISIBLE
            binding.btnUpdateEUConsent.setOnClickListener {
                showConsentForm()
            }
        }

        // Runs last, after the other rows are wired, and may create the billing processor.
        setupRemoveAdsButton()
    }

    override fun onThemeSelected(theme: ThemeMode) {
        // Clearing the row's listener stops a second tap from opening the chooser again during
        // the delayed finish below. The dialog saves the chosen theme through its view model.
        binding.btnChooseTheme.setOnClickListener(null)

        // The switch is checked only for DARK; any other mode leaves it unchecked.
        binding.swChooseTheme.setChecked(theme == ThemeMode.DARK)

        //Send result to the calling activity
        setResult(RESULT_OK, Intent().putExtra("extra_is_change_theme_result", true))

        // Finishes 100 ms later on the main looper; if the activity is destroyed in the meantime,
        // the finish and animation are skipped.
        Handler().postDelayed({
            if (destroyed) {
                return@postDelayed
            }

            finish()
            overridePendingTransition(0, R.anim.anim_fade_out)
        }, 100)
    }

    /**
     * Releases billing, then sets destroyed so pending consent and delayed-finish callbacks stop.
     * Reading isShowing builds the lazy dialog if it was never created; if it is showing, it is
     * dismissed before super.onDestroy.
     */
    override fun onDestroy() {
        billingProcessor?.release()
        destroyed = true
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        super.onDestroy()
    }
}
