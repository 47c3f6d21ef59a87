package com.dralavia.storysaver.testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Test support: MediaStore's files table as the download folder scan reads it (Robolectric has no
 * media index), listing the files that tests put into the download folder.
 */
public class FakeMediaStore extends ContentProvider {
    public static final List<String> paths = new ArrayList<>();

    /** Creates an empty file of that name in the download folder and lists it in MediaStore. */
    public static void storeDownload(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "AssistiveStory" + File.separator + name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        paths.add(file.getAbsolutePath());
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA});
        for (int i = 0; i < paths.size(); i++) cursor.addRow(new Object[] {i + 1, paths.get(i)});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
