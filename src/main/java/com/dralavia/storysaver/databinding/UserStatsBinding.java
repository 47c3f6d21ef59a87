/*
 * Holds references to five TextViews for a user's post, follower and following counts, username
 * and bio, stored after ViewDataBinding takes the root and field count.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserStatsBinding extends ViewDataBinding {

  public final TextView tvPosts;

  public final TextView tvFollowers;

  public final TextView tvFollowing;

  public final TextView tvUsername;

  public final TextView tvBio;

  protected UserStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPosts, TextView tvFollowers, TextView tvFollowing, TextView tvUsername,
      TextView tvBio) {
    // No variable setter is declared, so callers fill these views directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPosts = tvPosts;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvUsername = tvUsername;
    this.tvBio = tvBio;
  }
}
