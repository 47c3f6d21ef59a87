package com.dralavia.storysaver.testing;

import android.app.Application;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.repository.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/**
 * Test support: the remote service's stand-in, started once per JVM with the app pointed at it
 * (storysaver.remote), and a signed-in account stored as the login screen stores it.
 */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    /** Starts the stand-in on first use and points the app's AppService at it. */
    public static synchronized String url() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("storysaver.remote", server.url());
        return server.url();
    }

    /** Posts the stand-in's sign-in form for a user of its data set and returns the cookie string. */
    public static String signIn(String username) {
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
        Request request = new Request.Builder().url(url() + "/accounts/login/")
                .post(new FormBody.Builder().add("username", username).add("password", "pw").build()).build();
        try (Response response = client.newCall(request).execute()) {
            List<String> cookies = new ArrayList<>();
            for (String header : response.headers("Set-Cookie")) cookies.add(header.split(";")[0]);
            return String.join("; ", cookies);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs a user in and stores the account row with its cookie on top, as login does, and the
     * cookie the requests carry, as Home sets it for the top account.
     */
    public static String storeAccount(String userId, String username) {
        String cookie = signIn(username);
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase.Companion.getDatabase(app).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO account (userId, username, fullName, profilePicUrl, c, positionInList) VALUES (?, ?, ?, ?, ?, "
                        + "(SELECT IFNULL(MAX(positionInList), 0) + 1 FROM account))",
                new Object[] {userId, username, username, "", cookie});
        new PreferencesHelper(app).setCookie(cookie);
        return cookie;
    }

    /** Empties every table of the app's database, whose object outlives a test in this JVM. */
    public static void clearTables() {
        SupportSQLiteDatabase db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
                .getOpenHelper().getWritableDatabase();
        for (String table : new String[] {"account", "favorite", "stored", "progress", "suggestion"}) {
            db.execSQL("DELETE FROM " + table);
        }
    }
}
