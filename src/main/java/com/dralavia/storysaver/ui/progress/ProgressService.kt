/*
 * Runs media downloads as a foreground Android service, showing one notification per download and
 * keeping a presenter informed of every state change. Callers start it with intents built by the
 * companion factory; onStartCommand routes each intent to a presenter call, and the presenter
 * calls back through the ProgressView methods. For example, showProgress starts the FileDownloader
 * task and attaches a DownloadListener. Each listener updates its own notification builder and
 * CachedProgress and pushes every change through presenter.updateProgress. activeDownloadIds is
 * shared state: the service stops itself once the set becomes empty. cancelledIds lets the
 * listener drop callbacks that arrive after a cancel.
 */
package com.dralavia.storysaver.ui.progress

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.dralavia.storysaver.AndroidApplication
import com.dralavia.storysaver.R
import com.dralavia.storysaver.cache.model.CachedProgress
import com.dralavia.storysaver.cache.model.DownloadStatus
import com.dralavia.storysaver.model3.ShareAction
import com.dralavia.storysaver.ui.history.detail.HistoryDetailActivity
import com.dralavia.storysaver.util.ShareUtil
import com.dralavia.storysaver.util.insets.ViewInsetsKt
import dagger.android.DaggerService
import java.util.Random
import javax.inject.Inject

/**
 * Started-only service that is also the presenter's view; it is injected by Dagger and posts
 * notifications under each download's CachedProgress id.
 */
@SuppressLint("LogNotTimber")
class ProgressService : DaggerService(), ProgressView {
    /**
     * Request code for the next PendingIntent, incremented on each use. The intents differ only in
     * their extras, which PendingIntent matching ignores, so without distinct codes a later
     * notification action would reuse an earlier one's extras.
     */
    var requestCounter = 2
    /**
     * Id of the foreground placeholder notification posted in onCreate and removed by
     * stopForeground.
     */
    private var foregroundNotificationId = 1
    /**
     * Ids whose download was started by showProgress. finishDownload removes them, and the paused,
     * error and onDeleted paths call it; the service stops when the set empties.
     */
    private val activeDownloadIds: MutableSet<Int> = HashSet()
    /**
     * Ids cancelled from a notification; the listener's progress and paused callbacks return early
     * for them.
     */
    val cancelledIds: MutableSet<Int> = HashSet()

    @Inject
    lateinit var presenter: ProgressPresenter

    /**
     * Sends the result broadcast with the already-downloaded flag set to true, then stops the
     * service only if no download is still active.
     */
    override fun showCompleted(path: String, mediaType: Int, actionType: Int) {
        broadcastMediaDetail(path, mediaType, actionType, true)
        showError()
    }

    /**
     * Builds the ongoing notification with pause and cancel actions, registers the id as active
     * and starts the FileDownloader task. The task's listener keeps updating the same builder.
     */
    override fun showProgress(model: CachedProgress, actionType: Int, showToast: Boolean) {
        if (showToast) {
            Toast.makeText(this, getString(R.string.all_getting_the_media), Toast.LENGTH_SHORT).show()
        }
        // A download restarted after a cancel must receive its callbacks again, so the id is
        // cleared from the cancelled set.
        cancelledIds.remove(model.id)
        val cancelIntent = Intent(this, ProgressService::class.java).also {
            it.putExtra(EXTRA_CANCEL_PROGRESS_ID, model.id)
            it.putExtra(EXTRA_PATH_FILE, model.path)
            it.action = ACTION_CANCEl
        }

        // The cancel intent carries the file path so onStartCommand can clear the partial file for
        // this id.
        val cancelPendingIntent = PendingIntent.getService(this, requestCounter++, cancelIntent, 0)
        val cancelAction = NotificationCompat.Action(0, getString(R.string.notification_cancel), cancelPendingIntent)

        val pauseIntent = Intent(this, ProgressService::class.java).also {
            it.putExtra(EXTRA_PROGRESS_ID, model.id)
            it.action = ACTION_PAUSE
        }

        val pausePendingIntent = PendingIntent.getService(this, requestCounter++, pauseIntent, 0)
        val pauseAction = NotificationCompat.Action(0, getString(R.string.notification_pause), pausePendingIntent)

        // The bar starts indeterminate at 0 of 100; the listener later sets determinate
        // percentages against this max.
        val max = 100
        val progress = 0
        val title = StringBuilder()

        // Long file names are shortened to their first 6 and last 10 characters
        if (model.nameFile.length > 16) {
            title.append(model.nameFile.substring(0, 6))
            title.append("...")
            title.append(model.nameFile.substring(model.nameFile.length - 10))
        } else {
            title.append(model.nameFile)
        }

        val builder = NotificationCompat.Builder(this, CHANNEL_ID_DOWNLOAD).apply {
            setContentTitle(title)
            setContentText(getString(R.string.notification_downloading))
            // -1 is NotificationCompat.PRIORITY_LOW, matching the low-importance channel used on
            // Android O and later.
            setPriority(-1)
            setSmallIcon(android.R.drawable.stat_sys_download)
            setAutoCancel(false)
            // Ongoing and not auto-cancelled while running; paused, error and completed turn both
            // flags around so the user can dismiss it.
            setOngoing(true)
            addAction(pauseAction)
            addAction(cancelAction)
        }

        val notificationManager = NotificationManagerCompat.from(this)
        // Registered before the task starts, so a pause or error callback always finds the id to
        // remove.
        activeDownloadIds.add(model.id)
        builder.setProgress(max, progress, true)
        notificationManager.notify(model.id, builder.build())

        FileDownloader.getImpl().create(model.url).apply {
            setPath(model.path)
            setCallbackProgressTimes(1500)
            setMinIntervalUpdateSpeed(750)
            // The listener receives this builder and cancelAction, so later states edit the same
            // notification and keep the same cancel PendingIntent. It also receives showToast,
            // which decides whether completion is broadcast.
            setListener(DownloadListener(notificationManager, this@ProgressService, model, builder, max, 0, showToast, actionType, cancelAction))
            start()
        }
    }

    /**
     * Despite the name, only stops the service, and only when no download is active; showCompleted
     * and a null restart intent reuse it for that.
     */
    override fun showError() {
        if (activeDownloadIds.isEmpty()) {
            stopForegroundAndSelf()
        }
    }

    override fun onDeleted(id: Int) {
        finishDownload(id)
    }

    /**
     * Removing an id that is not present is harmless; the service then stops if nothing else is
     * running.
     */
    fun finishDownload(id: Int) {
        activeDownloadIds.remove(id)
        if (activeDownloadIds.isEmpty()) {
            stopForegroundAndSelf()
        }
    }

    /**
     * Binding is not supported; all work arrives through onStartCommand.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * The foreground notification and the presenter link are set up here, because onCreate runs
     * before the first onStartCommand.
     */
    override fun onCreate() {
        super.onCreate()
        startForegroundNotification()
        presenter.attachView(this)

        // Seeds the request counter to a random multiple of 100 with a random sign, e.g. rand 5
        // gives 600 or -600. This keeps codes from a new service instance apart from codes a
        // previous instance left on notifications. The largest value, 1000000 * 100, fits in an
        // Int.
        val cRandom = Random()
        val rand = cRandom.nextInt(999999) + 1
        requestCounter = if (cRandom.nextBoolean()) rand + 1 else -rand - 1
        requestCounter *= 100
    }

    /**
     * Detaches before super so the presenter stops calling back into a destroyed service.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Only the first matching branch runs, so an intent carrying both a progress item and a cancel
     * action is treated as a download. A sticky restart delivers a null intent, which stops the
     * service when no download is active.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.run {
            when {
                hasExtra(EXTRA_PROGRESS_ITEMS) -> {
                    // The whole list is handed to the presenter; nothing is downloaded directly
                    // here.
                    this.getParcelableArrayListExtra<CachedProgress>(EXTRA_PROGRESS_ITEMS).run {
                        presenter.saveAllProgress(this)
                    }
                }
                hasExtra(EXTRA_PROGRESS_ITEM) -> {
                    // Throws if the extra key is present but holds no CachedProgress.
                    val progressItem = this.getParcelableExtra<CachedProgress>(EXTRA_PROGRESS_ITEM)!!
                    // Defaults to the DOWNLOAD action type when the caller set none.
                    val actionType = this.getIntExtra(EXTRA_ACTION_TYPE, ViewInsetsKt.toInt(ShareAction.DOWNLOAD))
                    val isCheckExist = this.getBooleanExtra(EXTRA_CHECK_EXIST, false)
                    if (isCheckExist) {
                        checkExisting(progressItem, actionType)
                    } else {
                        startDownload(progressItem, actionType)
                    }
                }
                // The id is marked cancelled before anything else, so listener callbacks that are
                // already queued are ignored. The id is passed to FileDownloader as its task id,
                // together with the stored path.
                action == ACTION_CANCEl && hasExtra(EXTRA_CANCEL_PROGRESS_ID) -> {
                    val cancelId = this.getIntExtra(EXTRA_CANCEL_PROGRESS_ID, 0)
                    cancelledIds.add(cancelId)
                    val path = getStringExtra(EXTRA_PATH_FILE)
                    FileDownloader.getImpl().clear(cancelId, path)
                    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(cancelId)
                    presenter.deleteProgress(cancelId)
                }
                // Pauses the FileDownloader task whose id equals the CachedProgress id; the
                // listener's paused callback then updates the notification.
                action == ACTION_PAUSE && hasExtra(EXTRA_PROGRESS_ID) -> {
                    FileDownloader.getImpl().pause(this.getIntExtra(EXTRA_PROGRESS_ID, 0))
                }
                // Resume (from a paused notification) and retry (from an error notification) both
                // reload the progress through the presenter. They use the action type that those
                // notifications stored.
                action == ACTION_RESUME && hasExtra(EXTRA_PROGRESS_ID) ||
                    action == ACTION_RETRY && hasExtra(EXTRA_PROGRESS_ID) -> {
                    resumeProgress(
                        this.getIntExtra(EXTRA_PROGRESS_ID, 0),
                        this.getIntExtra(EXTRA_ACTION_TYPE_RESUME, ViewInsetsKt.toInt(ShareAction.DOWNLOAD))
                    )
                }
                // Reached by createResumeIntent, which sets no action and no action type, so
                // DOWNLOAD is assumed.
                hasExtra(EXTRA_PROGRESS_ID_RESUME) -> {
                    resumeProgress(this.getIntExtra(EXTRA_PROGRESS_ID_RESUME, 0), ViewInsetsKt.toInt(ShareAction.DOWNLOAD))
                }
            }
        }
        if (intent == null) {
            showError()
        }
        // Sticky, so the system may recreate the service with a null intent, which the check above
        // handles.
        return START_STICKY
    }

    private fun checkExisting(progress: CachedProgress, actionType: Int) {
        // With the check-existing flag the presenter decides whether to download at all.
        presenter.checkAndDownload(progress, actionType)
    }

    private fun resumeProgress(progressId: Int, actionType: Int) {
        presenter.loadProgress(progressId, actionType)
    }

    private fun startDownload(progress: CachedProgress, actionType: Int) {
        // Without the check, the presenter saves the progress; it then drives the download through
        // the view.
        presenter.saveProgress(progress, actionType)
    }

    private fun startForegroundNotification() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        //use channel after Android O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel id leaves it in place, so this runs on every
            // onCreate without harm.
            NotificationChannel(
                CHANNEL_ID_DOWNLOAD,
                CHANNEL_NAME_DOWNLOAD,
                NotificationManager.IMPORTANCE_LOW
            ).let { notificationChannel ->
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }

        val builder = NotificationCompat.Builder(this, CHANNEL_ID_DOWNLOAD).apply {
            setContentTitle(getString(R.string.notification_foreground_title))
            setContentText(getString(R.string.notification_foreground_content))
            setSmallIcon(R.drawable.ic_noti_24)
            setContentIntent(createContentIntent())
        }
        // Uses the fixed foreground id, separate from the per-download ids that notify uses.
        startForeground(foregroundNotificationId, builder.build())
    }

    private fun stopForegroundAndSelf() {
        // Removes only the foreground placeholder; notifications posted under download ids stay
        // until they are cancelled or dismissed.
        stopForeground(true)
        stopSelf()
    }

    private fun createContentIntent(): PendingIntent? {
        val intent = Intent()
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        return pendingIntent
    }

    /**
     * One instance per download. It mutates the shared CachedProgress and notification builder,
     * then reports through the service's presenter.
     */
    private class DownloadListener(
        private val notificationManager: NotificationManagerCompat,
        private val service: ProgressService,
        private val progress: CachedProgress,
        private val builder: NotificationCompat.Builder,
        private val max: Int,
        progressOffset: Int,
        private val broadcastResult: Boolean,
        private val actionType: Int,
        private val cancelAction: NotificationCompat.Action
    ) : FileDownloadListener() {
        override fun started(task: BaseDownloadTask?) {
            super.started(task)
        }

        override fun connected(task: BaseDownloadTask?, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {
            super.connected(task, etag, isContinue, soFarBytes, totalBytes)
        }

        /**
         * Percent uses float division, e.g. 250 of 1000 bytes gives 0.25 * 100 = 25; integer
         * division would give 0.
         */
        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            val progress = (soFarBytes / totalBytes.toFloat() * 100).toInt()
            val sProgress = ShareUtil.formatProgress(soFarBytes, totalBytes)

            builder.setContentText("${service.getString(R.string.notification_pending)} $sProgress")
            builder.setProgress(max, progress, false)
            notificationManager.notify(this.progress.id, builder.build())
            this.progress.sProgress = sProgress
            this.progress.progress = progress
            this.progress.status = DownloadStatus.PENDING
            // Speed is blanked because no transfer is happening yet.
            this.progress.speed = ""
            service.presenter.updateProgress(this.progress)
        }

        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            // A progress callback already queued when the download was cancelled must not post
            // its notification or row again.
            if (service.cancelledIds.contains(this.progress.id)) {
                return
            }
            val progress = (soFarBytes / totalBytes.toFloat() * 100).toInt()
            val sProgress = ShareUtil.formatProgress(soFarBytes, totalBytes)
            builder.setContentText("${service.getString(R.string.notification_progressing)} $sProgress")
            builder.setProgress(max, progress, false)
            notificationManager.notify(this.progress.id, builder.build())
            // Speed is read from the task on each callback and formatted by ShareUtil.
            val speed = ShareUtil.formatSpeed(task?.speed)
            this.progress.sProgress = sProgress
            this.progress.progress = progress
            this.progress.status = DownloadStatus.PROGRESS
            this.progress.speed = speed
            service.presenter.updateProgress(this.progress)
        }

        @SuppressLint("RestrictedApi")
        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            if (service.cancelledIds.contains(this.progress.id)) {
                return
            }
            val progress = (soFarBytes / totalBytes.toFloat() * 100).toInt()
            val sProgress = ShareUtil.formatProgress(soFarBytes, totalBytes)
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
            builder.setContentText("${service.getString(R.string.notification_paused)} $sProgress")
            builder.setProgress(max, progress, false)
            builder.setOngoing(false)
            builder.setAutoCancel(true)
            builder.mActions.clear()
            val resumeIntent = Intent(service, ProgressService::class.java).also {
                it.putExtra(EXTRA_PROGRESS_ID, this.progress.id)
                it.putExtra(EXTRA_ACTION_TYPE_RESUME, actionType)
                it.action = ACTION_RESUME
            }
            // The resume intent stores the action type so a resumed download keeps its original
            // purpose.
            val resumePendingIntent = PendingIntent.getService(service, service.requestCounter++, resumeIntent, 0)
            val retryAction = NotificationCompat.Action(0, service.getString(R.string.notification_resume), resumePendingIntent)

            builder.addAction(retryAction)
            builder.addAction(cancelAction)

            notificationManager.notify(this.progress.id, builder.build())
            this.progress.status = DownloadStatus.PAUSED
            this.progress.sProgress = sProgress
            this.progress.progress = progress
            this.progress.speed = ShareUtil.formatSpeed(task?.speed)
            service.presenter.updateProgress(this.progress)

            // A paused download no longer counts as active, so the service may stop while the
            // notification stays.
            service.finishDownload(this.progress.id)
        }

        override fun warn(task: BaseDownloadTask?) {
            // The same id is still downloading, so its notification and active entry are kept.
            this.progress.status = DownloadStatus.WARN
            this.progress.progress = 0
            this.progress.sProgress = ""
            this.progress.speed = ""

            service.presenter.updateProgress(this.progress)
        }

        @SuppressLint("RestrictedApi")
        override fun error(task: BaseDownloadTask?, ex: Throwable?) {
            val errorMess = service.getString(
                when {
                    ex.toString().contains("FileDownloadOutOfSpaceException") -> R.string.notification_error_enough_memory
                    ex.toString().contains("UnknownHostException") || ex.toString().contains("SSLException") -> R.string.notification_error_connection
                    else -> R.string.notification_error
                }
            )

            // Kept on the CachedProgress so the presenter can store the message with the ERROR
            // status.
            progress.errorMessage = errorMess
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
            builder.setContentText(errorMess)
            builder.setOngoing(false)
            builder.setAutoCancel(true)
            // Remove actions
            builder.mActions.clear()
            //create intent to retry
            val retryIntent = Intent(service, ProgressService::class.java).also {
                it.putExtra(EXTRA_PROGRESS_ID, progress.id)
                it.putExtra(EXTRA_ACTION_TYPE_RESUME, actionType)
                it.action = ACTION_RETRY
            }
            // A fresh request code keeps this retry action from matching the resume or cancel
            // PendingIntents of other downloads.
            val retryPendingIntent = PendingIntent.getService(service, service.requestCounter++, retryIntent, 0)
            val retryAction = NotificationCompat.Action(0, service.getString(R.string.notification_retry), retryPendingIntent)

            builder.addAction(retryAction)
            builder.addAction(cancelAction)
            notificationManager.notify(progress.id, builder.build())

            progress.status = DownloadStatus.ERROR
            progress.speed = ""
            progress.sProgress = ""

            service.presenter.updateProgress(progress)
            // An errored download stops counting as active, like a paused one.
            service.finishDownload(progress.id)
        }

        @SuppressLint("RestrictedApi")
        override fun completed(task: BaseDownloadTask?) {
            notificationManager.cancel(progress.id)
            val application = service.application as AndroidApplication

            if (application.shouldShowDownloadCompleteNotification()) {
                val clsOpenFile = HistoryDetailActivity.buildIntent(
                    service,
                    progress.path,
                    progress.mediaType,
                    false
                )
                clsOpenFile.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val intent = PendingIntent.getActivity(service, service.requestCounter++, clsOpenFile, 0)
                builder.setContentIntent(intent)
                builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                builder.setContentText(service.getString(R.string.notification_completed))
                // A max of 0 removes the progress bar from the completed notification.
                builder.setProgress(0, 0, false)
                builder.setOngoing(false)
                builder.setAutoCancel(true)
                // Remove actions
                builder.mActions.clear()
                notificationManager.notify(progress.id, builder.build())
            }

            // Only downloads started with the toast flag send the result broadcast, with the
            // already-downloaded flag set to false.
            if (broadcastResult) {
                service.broadcastMediaDetail(progress.path, progress.mediaType, actionType, false)
            }
            progress.status = DownloadStatus.COMPLETED
            // Media scanning runs before the presenter saves and removes the progress row.
            ShareUtil.scanFile(service.applicationContext, progress.path)
            service.presenter.saveAndRemoveProgress(progress)
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers inside this app process get it. The
     * last flag is true from showCompleted and false from a finished download.
     */
    fun broadcastMediaDetail(path: String, mediaType: Int, actionType: Int, isDownload: Boolean) {
        val intent = Intent(BROADCAST_ACTION).also {
            it.putExtra(EXTRA_MEDIA_PATH_RESULT, path)
            it.putExtra(EXTRA_ACTION_TYPE_RESULT, actionType)
            it.putExtra(EXTRA_MEDIA_TYPE_RESULT, mediaType)
            it.putExtra(EXTRA_ALREADY_DOWNLOADED_RESULT, isDownload)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * The private keys are shared only between these factories, the notification actions and
     * onStartCommand; the public keys describe the result broadcast.
     */
    companion object IntentFactory {
        private const val CHANNEL_ID_DOWNLOAD = "compopularappstorysaver_download"
        private const val CHANNEL_NAME_DOWNLOAD = "Download"
        private const val EXTRA_CHECK_EXIST = "extra_check_exist"
        private const val EXTRA_ACTION_TYPE = "extra_action_type"
        private const val EXTRA_ACTION_TYPE_RESUME = "extra_action_type_resume"
        private const val EXTRA_CANCEL_PROGRESS_ID = "extra_cancel_progress_id"
        private const val EXTRA_PATH_FILE = "extra_path_file"
        private const val ACTION_CANCEl = "action_cancel"
        private const val ACTION_PAUSE = "action_pause"
        private const val ACTION_RESUME = "action_resume"
        private const val ACTION_RETRY = "action_retry"

        private const val EXTRA_PROGRESS_ID_RESUME = "extra_progress_id_resume"
        private const val EXTRA_PROGRESS_ITEM = "extra_progress_item"
        private const val EXTRA_PROGRESS_ITEMS = "extra_progress_items"
        private const val EXTRA_PROGRESS_ID = "extra_progress_id"
        const val BROADCAST_ACTION = "event_media_detail_action"
        const val EXTRA_MEDIA_PATH_RESULT = "extra_media_path_result"
        const val EXTRA_ACTION_TYPE_RESULT = "extra_action_type_result"
        const val EXTRA_MEDIA_TYPE_RESULT = "extra_media_type_result"
        const val EXTRA_ALREADY_DOWNLOADED_RESULT = "extra_already_downloaded_result"

        /**
         * Routes to the single-item branch of onStartCommand. check_exist chooses between the
         * presenter's check-and-download and a plain save.
         */
        fun createDownloadIntent(context: Context, progress: CachedProgress, actionType: Int, check_exist: Boolean) = Intent(context, ProgressService::class.java).let {
            it.putExtra(EXTRA_PROGRESS_ITEM, progress)
            it.putExtra(EXTRA_ACTION_TYPE, actionType)
            it.putExtra(EXTRA_CHECK_EXIST, check_exist)
            it
        }

        /**
         * Routes to the batch branch, which hands the list to presenter.saveAllProgress.
         */
        fun createBatchIntent(context: Context, list: ArrayList<CachedProgress>) = Intent(context, ProgressService::class.java).let {
            it.putParcelableArrayListExtra(EXTRA_PROGRESS_ITEMS, list)
            it
        }

        /**
         * Builds the same extras and action as the notification's cancel button, so both follow
         * one path.
         */
        fun createCancelIntent(context: Context, progressId: Int, path: String) = Intent(context, ProgressService::class.java).let {
            it.putExtra(EXTRA_CANCEL_PROGRESS_ID, progressId)
            it.putExtra(EXTRA_PATH_FILE, path)
            it.action = ACTION_CANCEl
            it
        }

        /**
         * Sets no action, so onStartCommand matches it by the resume extra alone and uses the
         * DOWNLOAD action type.
         */
        fun createResumeIntent(context: Context, progressId: Int) = Intent(context, ProgressService::class.java).let {
            it.putExtra(EXTRA_PROGRESS_ID_RESUME, progressId)
            it
        }
    }
}
