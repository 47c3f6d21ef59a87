/*
 * Abstract binding for the settings screen that holds nineteen views: an app bar with a toolbar,
 * ten LinearLayout rows, three switches, two text views, a status bar scrim and the root layout.
 * It declares no bindable variables. Every view is final and set once from the constructor with
 * the instances the subclass supplies.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout btnChooseTheme;

  @NonNull
  public final LinearLayout btnClearSearchHistory;

  @NonNull
  public final LinearLayout btnDownloadVideoCoverImage;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnLogout;

  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  @NonNull
  public final LinearLayout btnRemoveAds;

  @NonNull
  public final LinearLayout btnSaveLocation;

  @NonNull
  public final LinearLayout btnShowNotificationCompletion;

  @NonNull
  public final LinearLayout btnUpdateEUConsent;

  /**
   * The root layout is public here, and SettingsBindingImpl uses this field directly instead of
   * keeping its own copy.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final Switch swChooseTheme;

  @NonNull
  public final Switch swDownloadVideoCoverPhoto;

  @NonNull
  public final Switch swShowNotificationCompletion;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSaveLocation;

  @NonNull
  public final TextView tvUpdateEUConsent;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must map its
   * binding slots to them. For example, btnChooseTheme, second here, comes from slot 5 in
   * SettingsBindingImpl.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout btnChooseTheme, LinearLayout btnClearSearchHistory,
      LinearLayout btnDownloadVideoCoverImage, LinearLayout btnFeedback, LinearLayout btnLogout,
      LinearLayout btnPrivacyPolicy, LinearLayout btnRemoveAds, LinearLayout btnSaveLocation,
      LinearLayout btnShowNotificationCompletion, LinearLayout btnUpdateEUConsent,
      LinearLayout root, View statusBarScrim, Switch swChooseTheme, Switch swDownloadVideoCoverPhoto,
      Switch swShowNotificationCompletion, Toolbar toolbar, TextView tvSaveLocation,
      TextView tvUpdateEUConsent) {
    // The component and local field count go to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnChooseTheme = btnChooseTheme;
    this.btnClearSearchHistory = btnClearSearchHistory;
    this.btnDownloadVideoCoverImage = btnDownloadVideoCoverImage;
    this.btnFeedback = btnFeedback;
    this.btnLogout = btnLogout;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRemoveAds = btnRemoveAds;
    this.btnSaveLocation = btnSaveLocation;
    this.btnShowNotificationCompletion = btnShowNotificationCompletion;
    this.btnUpdateEUConsent = btnUpdateEUConsent;
    this.root = root;
    this.statusBarScrim = statusBarScrim;
    this.swChooseTheme = swChooseTheme;
    this.swDownloadVideoCoverPhoto = swDownloadVideoCoverPhoto;
    this.swShowNotificationCompletion = swShowNotificationCompletion;
    this.toolbar = toolbar;
    this.tvSaveLocation = tvSaveLocation;
    this.tvUpdateEUConsent = tvUpdateEUConsent;
  }
}
