/*
 * Groups stateless helpers for saved story media. They build download file names in a folder on
 * external storage, format hashtags, sizes and speeds for display, and hand files, text or links
 * to other apps through share, view and email intents. Shared files are exposed through the
 * FileProvider authority com.dralavia.storysaver.provider with read permission granted on the
 * intent, so their paths must lie inside that provider's configured roots. mediaType 2 is treated
 * as video throughout and any other value as an image, and saved files are only indexed once
 * scanFile or scanFiles is called on their paths.
 */
package com.dralavia.storysaver.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.browser.customtabs.CustomTabsIntent
import com.dralavia.storysaver.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object ShareUtil {

    /**
     * Upper-cases only the first character: "abc x" becomes "Abc x". Null or empty input gives an
     * empty string, and input already starting upper-case comes back unchanged.
     */
    private fun capitalize(s: String?): String {
        if (s == null || s.isEmpty()) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first).toString() + s.substring(1)
        }
    }
    /**
     * The contains check is case-sensitive. Model "ACME X1" with maker "ACME" gives "ACME X1",
     * while model "X1" with maker "acme" gives "Acme X1".
     */
    private val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            return if (model.contains(manufacturer)) {
                capitalize(model)
            } else capitalize(manufacturer) + " " + model
        }

    /**
     * Does nothing when no file exists at path.
     */
    fun deleteFile(path: String) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Builds a new formatter on each read, so every access gives the current time as 17 digits
     * down to milliseconds.
     */
    val timestamp: String
        get() = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(Date())

    /**
     * Creates the download folder and builds a file name for a media item.
     *
     * @param mediaType 2 for a video, anything else for an image
     */
    fun buildFileName(id: String, username: String, mediaType: Int, url: String): String {
        // The folder is created on every call and the mkdirs result is not checked; only the bare
        // name is returned, not the full path.
        val sdCard = Environment.getExternalStorageDirectory()
        val path =
            sdCard.absolutePath + File.separator + "AssistiveStory"
        val dir = File(path)
        dir.mkdirs()

        // A non-video URL whose path (before any query string) does not end in ".jpg" gets png.
        var postfix = "jpg"
        if (mediaType == 2) {
            postfix = "mp4"
        } else {
            if (!url.substringBefore('?').endsWith(".jpg")) {
                postfix = "png"
            }
        }
        // Non-alphanumerics are stripped from username and id, so user "a.b_c", id "12:3", type 1
        // and a .jpg URL give "abc_123_1_<timestamp>.jpg".
        return (username.replace("[^a-zA-Z0-9]+".toRegex(), "") + "_"
                + id.replace("[^a-zA-Z0-9]+".toRegex(), "") + "_" + mediaType + "_"
                + timestamp + "." + postfix)

    }

    /**
     * Collects each # followed by non-space characters and rejoins them with single spaces, so "hi
     * #a, #b" gives "#a, #b"; a caption with no tags gives an empty string.
     */
    fun formatHashtags(caption: String): String {
        val macher = Pattern.compile("#(\\S+)").matcher(caption)
        var result = ""

        if (macher.find()) {
            result += "#" + macher.group(1)
            while (macher.find()) {
                result += " #" + macher.group(1)
            }
        }

        return result
    }

    /**
     * Uses 1024-based units, and below one MB the KB value is cut off by integer division: 1500
     * gives "1 KB" and 1048576 gives "1.00 MB". The default locale sets the decimal separator.
     */
    fun formatSize(size: Int): String {
        return if (size >= 1024 * 1024) {
            String.format("%.2f MB", size.toFloat() / (1024 * 1024))
        } else {
            String.format("%d KB", size / 1024)
        }
    }

    /**
     * Total comes first, then downloaded, joined by a slash.
     */
    fun formatProgress(total: Int, downloaded: Int): String {
        return formatSize(total) + "/" + formatSize(downloaded)
    }

    /**
     * speed is read as KB/s: 2048 gives "2.00 MB/s" and 512 gives "512 KB/s"; null gives an empty
     * string.
     */
    fun formatSpeed(speed: Int?): String {
        if (speed == null) {
            return ""
        }
        return if (speed >= 1024) {
            String.format("%.2f MB/s", speed.toFloat() / 1024)
        } else {
            String.format("%d KB/s", speed)
        }
    }

    fun getScreenWidth(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * True when the hardcoded package offers a Custom Tabs service, which decides how
     * openPrivacyPolicy opens its link.
     */
    private fun isChromeInstalled(context: Context): Boolean {
        val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
        serviceIntent.setPackage("com.android.chrome")
        val resolveInfos = context.packageManager.queryIntentServices(serviceIntent, 0)
        return resolveInfos != null && resolveInfos.isNotEmpty()
    }

    /**
     * With Custom Tabs the toolbar is white and the navigation bar uses the light scrim color;
     * otherwise any app handling ACTION_VIEW opens the link.
     */
    fun openPrivacyPolicy(context: Context) {
        try {
            val url = context.getString(R.string.privacy_policy_link)
            if (isChromeInstalled(context)) {
                val customTabsIntent = CustomTabsIntent.Builder()
                customTabsIntent.setToolbarColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.white
                    )
                )
                customTabsIntent.setNavigationBarColor(ContextCompat.getColor(context, R.color.system_ui_scrim_light))
                customTabsIntent.build().launchUrl(context, Uri.parse(url))
            } else {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                context.startActivity(i, null)
            }
        } catch (e: Throwable) {

        }
    }

    /**
     * Replaces the current primary clip with plain text under the given label.
     */
    fun copyToClipboard(context: Context, label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * The target app is detected through its launch intent, and when it is absent only a short
     * toast appears. The chooser wraps an intent already limited to that package.
     */
    fun shareToInstagram(context: Context, path: String, mediaType: Int) {
        val pm = context.packageManager
        val launchIntent = pm.getLaunchIntentForPackage("com.instagram.android")

        if (launchIntent != null) {
            val mime = if (mediaType == 2) {
                "video/*"
            } else {
                "image/*"
            }

            //it is instragram
            val share = Intent(Intent.ACTION_SEND)
            share.setPackage("com.instagram.android")
            share.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    context, "com.dralavia.storysaver.provider",
                    File(path)
                )
            )
            // Lets the receiving app read the content URI without holding storage permission
            // itself.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.type = mime
            context.startActivity(Intent.createChooser(share, context.getString(R.string.action_share)))
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.all_get_instagram_to_perform_this_action),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shares a fixed promotional text with the app name inserted, through a chooser.
     */
    fun shareApp(context: Context) {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            "I found a great app: " + context.getString(R.string.app_name)
                    + ". It is easy to save story from Instagram free and fast. Please have a try now: https://play.google.com/store/apps/details?id=com.dralavia.storysaver"
        )
        sharingIntent.type = "text/plain"
        context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.action_share)))
    }

    /**
     * Same content-URI share as shareToInstagram, but open to any app that accepts the MIME type.
     */
    fun shareFile(context: Context, path: String, mediaType: Int) {
        val mime = if (mediaType == 2) {
            "video/*"
        } else {
            "image/*"
        }

        val f = File(path)

        val share = Intent(Intent.ACTION_SEND)
        share.type = mime
        share.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                context, "com.dralavia.storysaver.provider",
                f
            )
        )
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(share, context.getString(R.string.action_share)))
    }

    /**
     * Asks the media scanner to index the path so gallery apps can see it; no completion callback
     * is registered.
     */
    fun scanFile(context: Context, path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    fun scanFiles(context: Context, paths: Array<String>) {
        MediaScannerConnection.scanFile(context, paths, null, null)
    }

    /**
     * Tries a mailto ACTION_SENDTO intent first, addressed to the mail_dev resource, with a body
     * of version, device name, OS release and language. If no app handles it, it falls back to a
     * ShareCompat chooser carrying the same fields.
     */
    fun sendFeedbackEmail(activity: Activity) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.type = "message/rfc822"
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(activity.getString(R.string.mail_dev)))
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_title))
            val body = ("\n\n" + "Version 1.4.5, "
                    + deviceName + ", " + Build.VERSION.RELEASE + ", "
                    + Locale.getDefault().displayLanguage)
            intent.putExtra(Intent.EXTRA_TEXT, body)
            try {
                activity.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                val builder = ShareCompat.IntentBuilder(activity)
                builder.setType("message/rfc822")
                builder.addEmailTo(activity.getString(R.string.mail_dev))
                builder.setSubject(activity.getString(R.string.feedback_title))
                builder.setText(
                    "\n\n" + "Version 1.4.5, "
                            + deviceName + ", " + Build.VERSION.RELEASE + ", "
                            + Locale.getDefault().displayLanguage
                )
                builder.setChooserTitle("Send mail...")
                builder.startChooser()
            }
        } catch (e: Throwable) {

        }
    }

    /**
     * okCallback runs only on the positive button; cancel just dismisses the dialog.
     */
    fun showConfirmDialog(context: Context, okCallback: () -> Unit) {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setMessage(context.getString(R.string.dialog_remove_progress_message))
        builder.setPositiveButton(context.getString(R.string.all_ok), DialogOkListener(okCallback))
        builder.setNegativeButton(context.getString(R.string.all_cancel_button), null)
        builder.show()
    }
}
