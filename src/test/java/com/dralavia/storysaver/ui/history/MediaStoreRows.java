package com.dralavia.storysaver.ui.history;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.dralavia.storysaver.testing.StandIn;
import com.dralavia.storysaver.util.ShareUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;

/**
 * Test support: the device's media index, which Robolectric lacks, as a provider under the "media"
 * authority answering MediaFileLoader's query with real SQL; files are fetched from the stand-in server
 * and written where downloads land (AssistiveStory, named by ShareUtil.buildFileName), then indexed
 * as the media scan would.
 */
public final class MediaStoreRows extends ContentProvider {
    private SQLiteDatabase db;

    public static void install() {
        Robolectric.setupContentProvider(MediaStoreRows.class, "media");
        // FileProvider caches its roots in a static; each test has its own external storage folder.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    /** Writes a downloaded file of the given type (1 image, 2 video) and indexes it; returns its path. */
    public static String addDownload(android.content.Context context, String id, int type) throws Exception {
        String url = StandIn.url() + (type == 2 ? "/media/v" + id + ".mp4" : "/media/p" + id + "_64x64.jpg");
        File dir = new File(Environment.getExternalStorageDirectory(), "AssistiveStory");
        File file = new File(dir, ShareUtil.INSTANCE.buildFileName(id, "alice.trips", type, url));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                FileOutputStream out = new FileOutputStream(file)) {
            out.write(response.body().bytes());
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, type == 2
                ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        values.put(MediaStore.Files.FileColumns.SIZE, file.length());
        values.put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000 - 120);
        context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        return file.getAbsolutePath();
    }

    /** Idles the main looper until the condition holds (Rx work runs on io threads), bounded. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached");
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, media_type INTEGER, "
                + "_size INTEGER, date_added INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query("files", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("files", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
