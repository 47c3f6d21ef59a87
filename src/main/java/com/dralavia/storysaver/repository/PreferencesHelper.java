/*
 * Wraps the private SharedPreferences file "prefs" with typed getters and setters for the cookie,
 * theme, sort order, unread count and several flags. The file is opened lazily on first use, and
 * that first access registers a change listener that turns changes to the unread-count and
 * dark_mode keys into emissions on two PublishSubjects. Setters write with apply(), so a following
 * getter already sees the new value while the disk write finishes later.
 */
package com.dralavia.storysaver.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.dralavia.storysaver.model2.SortOrder;
import com.dralavia.storysaver.model2.ThemeMode;

import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class PreferencesHelper {
    private final Lazy<SharedPreferences> sharedPreferences;
    private PublishSubject<Pair<Long, Boolean>> countSubject;
    private PublishSubject<String> themeSubject;
    /**
     * Held in a field because SharedPreferences keeps its listeners only weakly; without this
     * reference the listener could be collected and emissions would stop.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    public PreferencesHelper(@NotNull Context context) {
        this.sharedPreferences = LazyKt.lazy(new Function0<SharedPreferences>() {
            @Override
            public final SharedPreferences invoke() {
                SharedPreferences sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
                // This runs on first access, after the constructor has finished, so the listener
                // is already assigned; reading the preferences earlier in the constructor would
                // pass a null listener.
                sharedPreferences.registerOnSharedPreferenceChangeListener(PreferencesHelper.this.preferenceListener);
                return sharedPreferences;
            }
        });
        // PublishSubjects replay nothing, so a subscriber sees only changes made after it
        // subscribes.
        PublishSubject<Pair<Long, Boolean>> countPublisher = PublishSubject.create();
        this.countSubject = countPublisher;
        PublishSubject<String> themePublisher = PublishSubject.create();
        this.themeSubject = themePublisher;
        // Publishes the unread count and the dark_mode value whenever they change.
        this.preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // A change reported without a key emits nothing.
                if (key == null) {
                    return;
                }
                if (key.equals("count_history_unread")) {
                    // Changing only the drawer flag does not emit, so subscribers see a new flag
                    // value only with the next change to the count.
                    getCountSubject().onNext(new Pair<>(Long.valueOf(getUnreadCount()), Boolean.valueOf(isDarkModeIconDrawerTapped())));
                } else if (key.equals("dark_mode")) {
                    getThemeSubject().onNext(getDarkMode());
                }
            }
        };
    }

    @NotNull
    public final String getCookie() {
        String string = sharedPreferences.getValue().getString("c", "");
        // The cookie is stored under the short key "c"; when absent the result is an empty string,
        // never null.
        return string != null ? string : "";
    }

    @NotNull
    public final PublishSubject<Pair<Long, Boolean>> getCountSubject() {
        return this.countSubject;
    }

    public final long getUnreadCount() {
        return sharedPreferences.getValue().getLong("count_history_unread", 0);
    }

    public final boolean isDarkModeIconDrawerTapped() {
        return sharedPreferences.getValue().getBoolean("pref_dark_mode_icon_drawer_tapped", false);
    }

    public final boolean isDownloaded() {
        return sharedPreferences.getValue().getBoolean("downloaded", false);
    }

    @NotNull
    public final String getDarkMode() {
        // When dark_mode is unset or stored as null, LIGHT's storage key is returned.
        String string = sharedPreferences.getValue().getString("dark_mode", ThemeMode.LIGHT.getStorageKey());
        return string != null ? string : ThemeMode.LIGHT.getStorageKey();
    }

    public final boolean shouldShowDownloadCompleteNotification() {
        return sharedPreferences.getValue().getBoolean("pref_show_download_complete_notification", true);
    }

    public final boolean hasShownFirstPermissionDialog() {
        return sharedPreferences.getValue().getBoolean("showed_first_permission_dialog", false);
    }

    @NotNull
    public final SortOrder getSortType() {
        SortOrder sortOrder;
        // The stored int is compared with each named order's value in turn; an unset key or a
        // value none of the four carries yields DEFAULT.
        int storedValue = sharedPreferences.getValue().getInt("pref_sort_type", SortOrder.DEFAULT.getValue());
        if (storedValue == SortOrder.MOST_RECENT.getValue()) {
            sortOrder = SortOrder.MOST_RECENT;
        } else if (storedValue == SortOrder.OLDEST_FIRST.getValue()) {
            sortOrder = SortOrder.OLDEST_FIRST;
        } else if (storedValue == SortOrder.A_Z.getValue()) {
            sortOrder = SortOrder.A_Z;
        } else if (storedValue == SortOrder.Z_A.getValue()) {
            sortOrder = SortOrder.Z_A;
        } else {
            SortOrder.DEFAULT.getValue();
            sortOrder = SortOrder.DEFAULT;
        }
        return sortOrder;
    }

    @NotNull
    public final PublishSubject<String> getThemeSubject() {
        return this.themeSubject;
    }

    public final boolean isDownloadVideoCoverPhoto() {
        return sharedPreferences.getValue().getBoolean("is_download_video_cover_photo", false);
    }

    public final boolean isUpgradeRemoveAds() {
        return sharedPreferences.getValue().getBoolean("pref_is_upgrade_remove_ads", false);
    }

    public final void setCookie(@NotNull String cookie) {
        // apply() updates memory at once and writes to disk in the background, so getCookie right
        // after this returns the new value.
        sharedPreferences.getValue().edit().putString("c", cookie).apply();
    }

    public final void setUnreadCount(long count) {
        // getValue() registers the listener before the edit, so a change to the stored count
        // always leads to an emission on the count subject.
        sharedPreferences.getValue().edit().putLong("count_history_unread", count).apply();
    }

    public final void setDarkModeIconDrawerTapped(boolean z) {
        sharedPreferences.getValue().edit().putBoolean("pref_dark_mode_icon_drawer_tapped", z).apply();
    }

    public final void setDownloadVideoCoverPhoto(boolean z) {
        sharedPreferences.getValue().edit().putBoolean("is_download_video_cover_photo", z).apply();
    }

    public final void setDownloaded(boolean z) {
        sharedPreferences.getValue().edit().putBoolean("downloaded", z).apply();
    }

    public final void setDarkMode(String mode) {
        // A changed mode is pushed to theme subscribers through the listener.
        sharedPreferences.getValue().edit().putString("dark_mode", mode).apply();
    }

    public final void setShowDownloadCompleteNotification(boolean z) {
        sharedPreferences.getValue().edit().putBoolean("pref_show_download_complete_notification", z).apply();
    }

    public final void setShowedFirstPermissionDialog(boolean z) {
        sharedPreferences.getValue().edit().putBoolean("showed_first_permission_dialog", z).apply();
    }

    public final void setSortType(@NotNull SortOrder sortOrder) {
        sharedPreferences.getValue().edit().putInt("pref_sort_type", sortOrder.getValue()).apply();
    }

    public final void setUpgradeRemoveAds(boolean z) {
        sharedPreferences.getValue().edit().putBoolean("pref_is_upgrade_remove_ads", z).apply();
    }

    public final void setUserAgent(@NotNull String value) {
        sharedPreferences.getValue().edit().putString("pref_user_agent", value).apply();
    }
}
