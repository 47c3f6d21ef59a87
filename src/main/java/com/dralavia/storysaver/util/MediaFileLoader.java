/*
 * Lists image and video files under an AssistiveStory folder of external storage by querying
 * MediaStore's external files table, newest _ID first. Both methods create the folder if it is
 * missing. They then match rows by a LIKE on the path plus a media-type filter, and repeat an
 * extension check in code on each row before keeping it. loadFileViewModels also requires a
 * positive size and builds FileViewModel entries with an id, a media-type code and age text, while
 * loadFilePaths returns the paths alone. The singleton holds no state, so the methods can be
 * called in any order.
 */
package com.dralavia.storysaver.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.dralavia.storysaver.common.ErrorUtilsKt;
import com.dralavia.storysaver.model.FileViewModel;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Load post assistive story from local
 */
public final class MediaFileLoader {
    public static final MediaFileLoader instance = new MediaFileLoader();

    private MediaFileLoader() {
    }

    /**
     * Returns an empty list when the query gives no cursor or no matching rows.
     */
    public final List<FileViewModel> loadFileViewModels(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<FileViewModel> files = new ArrayList<>();
        StringBuilder path = new StringBuilder();
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        Intrinsics.checkNotNullExpressionValue(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
        path.append(externalStorageDirectory.getAbsolutePath());
        path.append(File.separator);
        path.append("AssistiveStory");
        path.append(File.separator);
        File folder = new File(path.toString());
        // Creates the folder and any missing parents; the query runs whether or not this succeeds.
        if (!folder.exists()) {
            folder.mkdirs();
        }

        Uri queryUri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DATE_ADDED};
        StringBuilder mSelectionClause = new StringBuilder();
        mSelectionClause.append(MediaStore.Files.FileColumns.DATA);
        mSelectionClause.append(" like ?");
        mSelectionClause.append(" AND ");
        // The parentheses keep the OR between the two media types from binding looser than the
        // surrounding ANDs; without them, any video row with a positive size would match wherever
        // its path is.
        mSelectionClause.append("(");
        mSelectionClause.append(MediaStore.Files.FileColumns.MEDIA_TYPE);
        mSelectionClause.append("=");
        mSelectionClause.append(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        mSelectionClause.append(" OR ");
        mSelectionClause.append(MediaStore.Files.FileColumns.MEDIA_TYPE);
        mSelectionClause.append("=");
        mSelectionClause.append(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        mSelectionClause.append(")");
        mSelectionClause.append(" AND ");
        mSelectionClause.append(MediaStore.Files.FileColumns.SIZE);
        mSelectionClause.append(" > 0");
        // A separator on both sides means the folder name must appear as a whole path segment, so
        // /sdcard/AssistiveStory/a.jpg matches but /sdcard/AssistiveStoryOld/a.jpg does not; the %
        // signs allow any text before and after.
        String[] selectionArgs = new String[]{"%" + File.separator + "AssistiveStory" + File.separator + "%"};
        String sortOrder = MediaStore.Files.FileColumns._ID + " DESC";
        ContentResolver contentResolver = context.getContentResolver();
        Cursor allNonMediaFiles = contentResolver.query(queryUri, projection, mSelectionClause.toString(), selectionArgs, sortOrder);
        if (allNonMediaFiles != null) {
            try {
                // Read once before the loop, so every row's age is measured from the same moment,
                // and in seconds to match DATE_ADDED, which MediaStore stores in seconds.
                long nowSeconds = System.currentTimeMillis() / 1000;
                while (allNonMediaFiles.moveToNext()) {
                    String path2 = allNonMediaFiles.getString(allNonMediaFiles.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    Intrinsics.checkNotNullExpressionValue(path2, "path");
                    // Uses contains rather than endsWith, so a path containing .mp4, .png or .jpg
                    // anywhere passes, and the test is case-sensitive, so a path with only .JPG is
                    // skipped; .mp4 is tested first, so a path holding both .mp4 and .jpg counts
                    // as video.
                    boolean isVideo = StringsKt.contains(path2, ".mp4", false);
                    if (!(isVideo
                            || StringsKt.contains(path2, ".png", false)
                            || StringsKt.contains(path2, ".jpg", false))) {
                        continue;
                    }
                    String dateAdded = allNonMediaFiles.getString(allNonMediaFiles.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));
                    Long dateAddedSeconds;
                    long dateTime;
                    // A missing or non-numeric DATE_ADDED becomes 0, which later gives empty age
                    // text instead of an age measured from the epoch.
                    if (dateAdded != null && (dateAddedSeconds = StringsKt.toLongOrNull(dateAdded)) != null) {
                        dateTime = dateAddedSeconds;
                    } else {
                        dateTime = 0L;
                    }
                    String idString = allNonMediaFiles.getString(allNonMediaFiles.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    Intrinsics.checkNotNullExpressionValue(idString, "allNonMediaFiles.getStri\u2026e.Files.FileColumns._ID))");
                    Long parsedId = StringsKt.toLongOrNull(idString);
                    // An unparsable id becomes 0 instead of failing the whole load.
                    long id = parsedId != null ? parsedId : 0L;
                    // 2 = video, 1 = image
                    int mediaType = isVideo ? 2 : 1;
                    // For example, a DATE_ADDED of nowSeconds minus 120 is passed as (nowSeconds,
                    // dateTime) to formatTimeAgo, while a zero date skips the call.
                    String timeAgo = dateTime == 0L ? "" : ErrorUtilsKt.formatTimeAgo(nowSeconds, dateTime);
                    files.add(new FileViewModel(id, path2, mediaType, timeAgo, false, 16, null));
                }
            } finally {
                // Runs in finally, so the cursor is released even when reading or parsing a row
                // throws.
                allNonMediaFiles.close();
            }
        }
        return files;
    }

    /**
     * Same folder creation and query as loadFileViewModels but without the size > 0 term or
     * DATE_ADDED, so zero-byte entries are included; returns the raw DATA paths in descending _ID
     * order.
     */
    public final List<String> loadFilePaths(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<String> files = new ArrayList<>();
        StringBuilder path = new StringBuilder();
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        Intrinsics.checkNotNullExpressionValue(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
        path.append(externalStorageDirectory.getAbsolutePath());
        path.append(File.separator);
        path.append("AssistiveStory");
        path.append(File.separator);
        File folder = new File(path.toString());
        if (!folder.exists()) {
            folder.mkdirs();
        }

        Uri queryUri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA};
        StringBuilder mSelectionClause = new StringBuilder();
        mSelectionClause.append(MediaStore.Files.FileColumns.DATA);
        mSelectionClause.append(" like ?");
        mSelectionClause.append(" AND ");
        mSelectionClause.append("(");
        mSelectionClause.append(MediaStore.Files.FileColumns.MEDIA_TYPE);
        mSelectionClause.append("=");
        mSelectionClause.append(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        mSelectionClause.append(" OR ");
        mSelectionClause.append(MediaStore.Files.FileColumns.MEDIA_TYPE);
        mSelectionClause.append("=");
        mSelectionClause.append(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        mSelectionClause.append(")");
        String[] selectionArgs = new String[]{"%" + File.separator + "AssistiveStory" + File.separator + "%"};
        String sortOrder = MediaStore.Files.FileColumns._ID + " DESC";
        ContentResolver contentResolver = context.getContentResolver();
        Cursor allNonMediaFiles = contentResolver.query(queryUri, projection, mSelectionClause.toString(), selectionArgs, sortOrder);
        if (allNonMediaFiles != null) {
            try {
                while (allNonMediaFiles.moveToNext()) {
                    String filePath = allNonMediaFiles.getString(allNonMediaFiles.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    Intrinsics.checkNotNullExpressionValue(filePath, "path");
                    // Same case-sensitive substring test as in loadFileViewModels.
                    if (StringsKt.contains(filePath, ".mp4", false)
                            || StringsKt.contains(filePath, ".png", false)
                            || StringsKt.contains(filePath, ".jpg", false)) {
                        files.add(filePath);
                    }
                }
            } finally {
                allNonMediaFiles.close();
            }
        }
        return files;
    }
}
