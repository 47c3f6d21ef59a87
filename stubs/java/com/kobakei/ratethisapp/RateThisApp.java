/*
 * STAND-IN, not the real library. A small project-owned replacement for RateThisApp
 * (com.kobakei:ratethisapp), which the package registry here does not serve. Only the members the
 * app calls exist: init(Config), onCreate(Context), shouldShowRateDialog(), showRateDialog(Context)
 * and Config(int installDays, int launchTimes).
 *
 * It keeps its own counters in the SharedPreferences file "rate_this_app_standin": the first
 * launch time (install date) and the number of launches (onCreate calls). The prompt is due once
 * BOTH thresholds of the Config have passed (as AndroidApplication describes its criteria:
 * "3 days after install and 5 launches"), unless the user chose "Rate now" or "No, thanks".
 * "Later" starts both counters again. The prompt is a plain android.app.AlertDialog with fixed
 * English texts; "Rate now" opens the app's Play Store page.
 */
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class RateThisApp {

    static final String PREFS_NAME = "rate_this_app_standin";
    static final String KEY_INSTALL_TIME = "install_time";
    static final String KEY_LAUNCH_COUNT = "launch_count";
    static final String KEY_DONE = "done";

    private static final long DAY_MS = 24L * 60L * 60L * 1000L;

    private static Config config = new Config(7, 10);
    private static long installTime;
    private static int launchCount;
    private static boolean done;

    private RateThisApp() {
    }

    /** Sets the thresholds; call before onCreate. */
    public static void init(Config newConfig) {
        if (newConfig != null) {
            config = newConfig;
        }
    }

    /** Counts one launch, and records the install date on the first one. */
    public static void onCreate(Context context) {
        SharedPreferences prefs = prefs(context);
        long now = System.currentTimeMillis();
        installTime = prefs.getLong(KEY_INSTALL_TIME, 0L);
        if (installTime == 0L) {
            installTime = now;
        }
        launchCount = prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1;
        done = prefs.getBoolean(KEY_DONE, false);
        prefs.edit()
                .putLong(KEY_INSTALL_TIME, installTime)
                .putInt(KEY_LAUNCH_COUNT, launchCount)
                .apply();
    }

    /** True once both thresholds have passed and the user has neither rated nor declined. */
    public static boolean shouldShowRateDialog() {
        if (done || installTime == 0L) {
            return false;
        }
        boolean enoughLaunches = launchCount >= config.launchTimes;
        boolean enoughDays = System.currentTimeMillis() - installTime >= config.installDays * DAY_MS;
        return enoughLaunches && enoughDays;
    }

    /** Shows the prompt. */
    public static void showRateDialog(final Context context) {
        final Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy using this app, would you mind taking a moment to rate it?")
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        markDone(appContext);
                        openStorePage(context);
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        restartCounters(appContext);
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        markDone(appContext);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        restartCounters(appContext);
                    }
                })
                .show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void markDone(Context context) {
        done = true;
        prefs(context).edit().putBoolean(KEY_DONE, true).apply();
    }

    private static void restartCounters(Context context) {
        installTime = System.currentTimeMillis();
        launchCount = 0;
        prefs(context).edit()
                .putLong(KEY_INSTALL_TIME, installTime)
                .putInt(KEY_LAUNCH_COUNT, 0)
                .apply();
    }

    private static void openStorePage(Context context) {
        String pkg = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
            if (!(context instanceof android.app.Activity)) {
                web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
                // No browser either; nothing to open.
            }
        }
    }

    /** Thresholds of the prompt: days since the first launch, and number of launches. */
    public static final class Config {
        final int installDays;
        final int launchTimes;

        public Config(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }
    }
}
