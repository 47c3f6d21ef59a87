/*
 * Gives subclass activities one shared storage-permission flow. checkStoragePermission reports
 * whether read and write storage access are both granted. If not, it asks the system directly,
 * shows an explanation dialog first, or sends the user to the app's settings screen. The answer
 * comes back later through onRequestPermissionsResult (request code 30) or onActivityResult
 * (request code 10), and a grant in either one calls refresh on the Refreshable given to
 * setListener. A flag kept by the application object decides between a direct request and the
 * settings route, so call setListener before checkStoragePermission or a grant reaches no one.
 */
package com.dralavia.storysaver.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dralavia.storysaver.AndroidApplication
import com.dralavia.storysaver.R
import dagger.android.support.DaggerAppCompatActivity

@SuppressLint("Registered")
open class PermissionActivity : DaggerAppCompatActivity() {

    /**
     * Null until setListener runs; while null, a grant in either result callback triggers nothing.
     */
    private var listener: Refreshable? = null

    /**
     * Only the positive button runs callback, wrapped in DialogOkListener; cancel just dismisses
     * the dialog.
     */
    private fun showPermissionDialog(callback: () -> Unit) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(getString(R.string.dialog_need_storage_permission_title))
        builder.setMessage(getString(R.string.dialog_need_storage_permission_message))
        builder.setPositiveButton(getString(R.string.button_grant), DialogOkListener(callback))
        builder.setNegativeButton(getString(R.string.all_cancel_button), null)
        builder.show()
    }

    /**
     * Returns true if both storage permissions are already granted. Otherwise it starts a request
     * or the settings flow and returns false at once, before the user answers. The outcome arrives
     * later through onRequestPermissionsResult or onActivityResult.
     */
    fun checkStoragePermission(): Boolean {
        var hasPermission = true
        // Check if application has permission to read external storage
        var permissionCheck =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Check if application has permission to write external storage
        val permissionCheck2 =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // If permission is not granted
        if (permissionCheck != PackageManager.PERMISSION_GRANTED || permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
            hasPermission = false

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                &&
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // This branch needs the system to want a rationale for both permissions; the
                // request itself only runs after the user taps grant.
                showPermissionDialog {
                    // request code 30: storage permission request
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        30
                    )
                }
            } else {
                // The system reports no rationale both on the very first request and after a
                // permanent refusal, so this stored flag tells the two cases apart.
                val isPreferenceU = (application as AndroidApplication).hasShownFirstPermissionDialog()

                if (!isPreferenceU) {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        30
                    )
                } else {

                    // On a later call with no rationale wanted, the dialog leads to the app
                    // details settings page, where access can be granted by hand.
                    showPermissionDialog {
                        val intent1 = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent1.data = uri
                        // request code 10: returning from the app settings screen
                        startActivityForResult(intent1, 10)
                        // The toast appears right after settings opens and tells the user what to
                        // do there.
                        Toast.makeText(
                            this@PermissionActivity,
                            getString(R.string.all_go_to_permission_to_grant_storage),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            (application as AndroidApplication).setShowedFirstPermissionDialog(true)
        }
        // False whenever either permission was missing, even if the user grants it moments later;
        // that later grant arrives only through the listener.
        return hasPermission
    }

    fun setListener(listener: Refreshable) {
        this.listener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored when returning from settings; both permissions are read again
        // directly.
        if (requestCode == 10) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                listener?.refresh()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow acts like back, and the item is still passed to the superclass,
            // whose return value is returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // If request is cancelled, the result arrays are empty.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            30 -> {

                // An empty grantResults array also falls through to the denial branch.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    listener?.refresh()
                } else {

                    // Should we show an explanation?
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) &&
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        // If a rationale is still wanted for both permissions, the dialog offers
                        // to ask again with the same request code, so the answer comes back here.
                        showPermissionDialog {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ),
                                30
                            )
                        }
                    } else {
                        // Otherwise the user only sees a toast; no settings route is offered from
                        // this path.
                        Toast.makeText(
                            this,
                            getString(R.string.unable_to_get_permission),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
}
