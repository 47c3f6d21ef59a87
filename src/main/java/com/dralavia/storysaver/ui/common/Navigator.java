/*
 * Turns screen and download requests into Intents and starts them from one AppCompatActivity. Each
 * screen method asks the destination's intent factory for an Intent and starts it with
 * startActivity, or with startActivityForResult when a request code is given. That start happens
 * from the activity, or from the fragment for the fragment variants so the result returns there.
 * The progress methods build ProgressService intents for resume, download, cancel and batch work.
 * They start the service in the foreground on API 26 and later and with a plain startService below
 * that.
 */
package com.dralavia.storysaver.ui.common;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.model3.ShareAction;
import com.dralavia.storysaver.model.HashTagViewModel;
import com.dralavia.storysaver.model.HighlightViewModel;
import com.dralavia.storysaver.model.MediaViewModel;
import com.dralavia.storysaver.model.UserViewModel;
import com.dralavia.storysaver.ui.favorites.FavoriteActivity;
import com.dralavia.storysaver.ui.highlightdetail.HighlightDetailActivity;
import com.dralavia.storysaver.ui.history.HistoryActivity;
import com.dralavia.storysaver.ui.history.detail.HistoryDetailActivity;
import com.dralavia.storysaver.ui.home.HomeActivity;
import com.dralavia.storysaver.ui.login.LoginActivity;
import com.dralavia.storysaver.ui.media.MediaActivity;
import com.dralavia.storysaver.ui.mediadetail.MediaDetailActivity;
import com.dralavia.storysaver.ui.progress.ProgressService;
import com.dralavia.storysaver.ui.search.SearchActivity;
import com.dralavia.storysaver.ui.settings.SettingsActivity;
import com.dralavia.storysaver.ui.splash.SplashActivity;
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailActivity;
import com.dralavia.storysaver.util.ShareUtil;
import com.dralavia.storysaver.util.insets.ViewInsetsKt;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class Navigator {
    /**
     * Host for every launch and the context for every intent, except openHistoryDetailForResult,
     * which takes its context from the fragment.
     */
    private final AppCompatActivity activity;

    public Navigator(AppCompatActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        this.activity = activity;
        Intrinsics.checkExpressionValueIsNotNull(activity.getSupportFragmentManager(), "activity.supportFragmentManager");
    }

    public final void cancelProgress(int id) {
        // Called by the progress list's resume button; the service's one-id intent is its resume intent.
        // startForegroundService exists only from API 26. From then on, a plain startService from
        // the background throws, and the started service must call startForeground soon or the
        // system stops it.
        if (Build.VERSION.SDK_INT >= 26) {
            Activity host = activity;
            host.startForegroundService(ProgressService.IntentFactory.createResumeIntent(host, id));
            return;
        }
        Activity host = activity;
        host.startService(ProgressService.IntentFactory.createResumeIntent(host, id));
    }

    /**
     * The result comes back to the host activity's onActivityResult under requestCode, and flag is
     * passed to the favorites intent unchanged.
     */
    public final void openFavorites(int requestCode, boolean flag) {
        FragmentActivity host = activity;
        host.startActivityForResult(FavoriteActivity.Companion.createIntent(host, flag), requestCode);
    }

    /**
     * Opens the highlight detail screen.
     */
    public final void openHighlightDetail(HighlightViewModel highlightViewModel, String username, boolean flag) {
        Intrinsics.checkParameterIsNotNull(highlightViewModel, "highlightViewModel");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Activity host = activity;
        host.startActivity(HighlightDetailActivity.Companion.createIntent(host, highlightViewModel, username, flag));
    }

    /**
     * Opens the history screen.
     */
    public final void openHistory() {
        Activity host = activity;
        host.startActivity(HistoryActivity.Companion.createIntent(host));
    }

    /**
     * Started without a request code, so no result reaches the caller.
     */
    public final void openHistoryDetail(String path, int index) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        Activity host = activity;
        // fromHistoryScreen stays at its declared default, false. The ForResult variant passes true.
        host.startActivity(HistoryDetailActivity.Companion.buildIntent(host, path, index, false));
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so call this
     * only while it is. Launching from the fragment delivers the result to the fragment's
     * onActivityResult instead of the activity's.
     */
    public final void openHistoryDetailForResult(Fragment fragment, String path, int index, int requestCode) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(path, "path");
        HistoryDetailActivity.Companion intentBuilder = HistoryDetailActivity.Companion;
        Context context = fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "fragment.requireContext()");
        fragment.startActivityForResult(intentBuilder.buildIntent(context, path, index, true), requestCode);
    }

    public final void openHome() {
        Activity host = activity;
        host.startActivity(HomeActivity.Companion.createIntent(host));
    }

    /**
     * Opens login screen.
     */
    public final void openLogin() {
        Activity host = activity;
        host.startActivity(LoginActivity.Companion.createIntent(host));
    }

    /**
     * Both flags go to the media intent as given; only userViewModel is checked for null.
     */
    public final void openMedia(UserViewModel userViewModel, boolean flag, boolean secondFlag) {
        Intrinsics.checkParameterIsNotNull(userViewModel, "userViewModel");
        Activity host = activity;
        host.startActivity(MediaActivity.Companion.createIntent(host, userViewModel, flag, secondFlag));
    }

    /**
     * The list is copied into a new ArrayList before the intent is built. The factory therefore
     * gets an ArrayList whatever List type the caller holds, and later edits to the caller's list
     * do not touch the copy. position is passed through without a range check.
     */
    public final void openMediaDetail(List<MediaViewModel> list, int position, String username, boolean flag, int requestCode) {
        Intrinsics.checkParameterIsNotNull(list, "data");
        Intrinsics.checkParameterIsNotNull(username, "username");
        FragmentActivity host = activity;
        host.startActivityForResult(MediaDetailActivity.Companion.createIntent(host, new ArrayList<>(list), position, username, flag), requestCode);
    }

    /**
     * Opens the search screen.
     */
    public final void openSearch(boolean flag) {
        Activity host = activity;
        host.startActivity(SearchActivity.Launcher.createIntent(host, flag));
    }

    /**
     * The settings intent takes no arguments; only requestCode ties its result back to the host
     * activity.
     */
    public final void openSettings(int requestCode) {
        FragmentActivity host = activity;
        host.startActivityForResult(SettingsActivity.Launcher.newIntent(host), requestCode);
    }

    public final void openSplash() {
        Activity host = activity;
        host.startActivity(SplashActivity.Companion.createIntent(host));
    }

    /**
     * The intent is built with the host activity as context but started from the fragment, so the
     * result goes to the fragment under requestCode.
     */
    public final void openTagsDetail(Fragment fragment, HashTagViewModel hashTagViewModel, boolean flag, int requestCode) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(hashTagViewModel, "hashTagViewModel");
        fragment.startActivityForResult(TagsDetailActivity.Launcher.createIntent(activity, hashTagViewModel, flag), requestCode);
    }

    /**
     * Downloads the file at the given url through the progress service.
     */
    public final void startDownload(String storedId, String username, String url, int type, ShareAction shareAction, boolean openShare) {
        // Every string argument and the action must be non-null; a null one throws before any file
        // or service work happens.
        Intrinsics.checkParameterIsNotNull(storedId, "storedId");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(shareAction, "action");
        // The file name is built from the stored id, user name, media type and url together.
        String buildFileName = ShareUtil.INSTANCE.buildFileName(storedId, username, type, url);
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        Intrinsics.checkExpressionValueIsNotNull(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
        // The target folder is a fixed subfolder of the external storage root. With root
        // /storage/emulated/0, the file lands at /storage/emulated/0/AssistiveStory/ followed by
        // the built name.
        String absolutePath = externalStorageDirectory.getAbsolutePath() + File.separator + "AssistiveStory";
        // mkdirs creates any missing folders, and its result is ignored; it is false also when the
        // folder already exists.
        new File(absolutePath).mkdirs();
        String filePath = absolutePath + File.separator + buildFileName;
        // FileDownloader derives the id from url and path, so the same url saved to the same path
        // always gets the same id, and that id becomes the progress entry's id.
        int r = FileDownloadUtils.generateId(url, filePath);
        // The entry carries the id, stored id, file name, url, full path and type, and the
        // remaining positional values are the same literals for every download.
        CachedProgress cachedProgress = new CachedProgress(r, storedId, buildFileName, url, filePath, type, false, 0, null, null, null, false, null, 8128, null);
        if (Build.VERSION.SDK_INT >= 26) {
            Activity host = activity;
            // The share action travels as an int from ViewInsetsKt.toInt, together with openShare.
            host.startForegroundService(ProgressService.IntentFactory.createDownloadIntent(host, cachedProgress, ViewInsetsKt.toInt(shareAction), openShare));
            return;
        }
        Activity host = activity;
        host.startService(ProgressService.IntentFactory.createDownloadIntent(host, cachedProgress, ViewInsetsKt.toInt(shareAction), openShare));
    }

    /**
     * Sends the service its cancel intent for the given id and file path, with the same API 26
     * foreground split as the other service starts.
     */
    public final void startProgressService(int id, String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        if (Build.VERSION.SDK_INT >= 26) {
            Activity host = activity;
            host.startForegroundService(ProgressService.IntentFactory.createCancelIntent(host, id, path));
            return;
        }
        Activity host = activity;
        host.startService(ProgressService.IntentFactory.createCancelIntent(host, id, path));
    }

    /**
     * Hands the whole list to the service in one batch intent instead of one start per entry.
     */
    public final void startProgressServiceForList(ArrayList<CachedProgress> listDataCachedProgress) {
        Intrinsics.checkParameterIsNotNull(listDataCachedProgress, "listDataCachedProgress");
        if (Build.VERSION.SDK_INT >= 26) {
            Activity host = activity;
            host.startForegroundService(ProgressService.IntentFactory.createBatchIntent(host, listDataCachedProgress));
            return;
        }
        Activity host = activity;
        host.startService(ProgressService.IntentFactory.createBatchIntent(host, listDataCachedProgress));
    }

    // openShare falls back to false when bit 0x20 of mask is set.
    public static /* synthetic */ void startDownload$default(Navigator navigator, String storedId, String username, String url, int type, ShareAction shareAction, boolean openShare, int mask, Object marker) {
        // Only bit 0x20 of mask is read, and other bits and marker have no effect. Every other
        // argument is passed through unchanged.
        navigator.startDownload(storedId, username, url, type, shareAction, (mask & 32) != 0 ? false : openShare);
    }
}
