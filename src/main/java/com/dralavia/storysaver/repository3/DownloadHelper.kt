/*
 * Gets the system DownloadManager from the given context and keeps a LongSparseArray of progress
 * entries keyed by long values.
 */
package com.dralavia.storysaver.repository3

import android.app.DownloadManager
import android.content.Context
import android.util.LongSparseArray
import com.dralavia.storysaver.repository.progress.CacheProgressContract

class DownloadHelper(context: Context, appService: AppService) : CacheProgressContract {
    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private val progress = LongSparseArray<Any>()
}
