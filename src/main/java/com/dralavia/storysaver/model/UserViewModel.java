/*
 * Holds a user's identity strings, a mutable favorite flag and two forms of latest reel media, and
 * can be written to and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor
 * must keep the same seven-field order, because the parcel stores values by position with no
 * names. CREATOR is the entry point Android uses to rebuild instances, and it delegates to that
 * constructor. Value-based equals and hashCode cover every field, including the favorite flag that
 * setFavorite can change.
 */
package com.dralavia.storysaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UserViewModel implements Parcelable {

   private final String userId;
   private final String fullName;
   private final String username;
   private final String profilePicUrl;
   private boolean isFavorite;
   private final String latestReelMedia;
   private final long latestReelMediaLong;
   /**
    * Android looks up this static field by name to unparcel instances; newArray only allocates an
    * empty array of the requested size.
    */
   public static final Creator<UserViewModel> CREATOR = new Creator<UserViewModel>() {
      @Override
      public UserViewModel createFromParcel(Parcel source) {
         Intrinsics.checkParameterIsNotNull(source, "source");
         return new UserViewModel(source);
      }

      @Override
      public UserViewModel[] newArray(int size) {
         return new UserViewModel[size];
      }
   };

   /**
    * All five strings must be non-null; the favorite flag and the long are primitives and need no
    * check.
    */
   public UserViewModel(String userId, String fullName, String username, String profilePicUrl, boolean isFavorite, String latestReelMedia, long latestReelMediaLong) {
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      Intrinsics.checkParameterIsNotNull(fullName, "fullName");
      Intrinsics.checkParameterIsNotNull(username, "username");
      Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
      Intrinsics.checkParameterIsNotNull(latestReelMedia, "latestReelMedia");
      this.userId = userId;
      this.fullName = fullName;
      this.username = username;
      this.profilePicUrl = profilePicUrl;
      this.isFavorite = isFavorite;
      this.latestReelMedia = latestReelMedia;
      this.latestReelMediaLong = latestReelMediaLong;
   }

   public final String getFullName() {
      return fullName;
   }

   public final String getLatestReelMedia() {
      return latestReelMedia;
   }

   public final long getLatestReelMediaLong() {
      return latestReelMediaLong;
   }

   public final String getProfilePicUrl() {
      return profilePicUrl;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getUserId() {
      return userId;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof UserViewModel) {
            UserViewModel other = (UserViewModel)o;
            if (Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.fullName, other.fullName) && Intrinsics.areEqual(this.username, other.username) && Intrinsics.areEqual(this.profilePicUrl, other.profilePicUrl) && this.isFavorite == other.isFavorite && Intrinsics.areEqual(this.latestReelMedia, other.latestReelMedia) && this.latestReelMediaLong == other.latestReelMediaLong) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final String getUsername() {
      return username;
   }

   public final boolean isFavorite() {
      return isFavorite;
   }

   /**
    * Toggling the flag changes equals and hashCode results, so an instance already stored in a
    * hash-based collection then sits under a stale hash.
    */
   public final void setFavorite(boolean favorite) {
      isFavorite = favorite;
   }

   @Override
   public int hashCode() {
      String userId = this.userId;
      int result = (userId != null ? userId.hashCode() : 0) * 31;
      String fullName = this.fullName;
      result = (result + (fullName != null ? fullName.hashCode() : 0)) * 31;
      String username = this.username;
      result = (result + (username != null ? username.hashCode() : 0)) * 31;
      String profilePicUrl = this.profilePicUrl;
      result = (result + (profilePicUrl != null ? profilePicUrl.hashCode() : 0)) * 31;
      result = (result + (this.isFavorite ? 1 : 0)) * 31;
      String latestReelMedia = this.latestReelMedia;
      // The long is folded in with Long.hashCode, which XORs its high and low 32-bit halves; for a
      // value of 1 that gives 1.
      return (result + (latestReelMedia != null ? latestReelMedia.hashCode() : 0)) * 31 + Long.hashCode(this.latestReelMediaLong);
   }

   @Override
   public String toString() {
      return "UserViewModel(userId=" + this.userId + ", fullName=" + this.fullName + ", username=" + this.username + ", profilePicUrl=" + this.profilePicUrl + ", isFavorite=" + this.isFavorite + ", latestReelMedia=" + this.latestReelMedia + ", latestReelMediaLong=" + this.latestReelMediaLong + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkParameterIsNotNull(dest, "dest");
      dest.writeString(this.userId);
      dest.writeString(this.fullName);
      dest.writeString(this.username);
      dest.writeString(this.profilePicUrl);
      // The flag is written as a full int, 1 or 0, because the reading side compares readInt
      // against 1.
      byte favoriteFlag;
      if (this.isFavorite) {
         favoriteFlag = 1;
      } else {
         favoriteFlag = 0;
      }

      dest.writeInt(favoriteFlag);
      dest.writeString(this.latestReelMedia);
      dest.writeLong(this.latestReelMediaLong);
   }

   public UserViewModel(Parcel source) {
      // Java evaluates the arguments left to right, so the reads happen in the order they were
      // written. Any int other than 1 reads as not favorite, and a null string from the parcel
      // fails the constructor's null checks.
      this(source.readString(), source.readString(), source.readString(), source.readString(), 1 == source.readInt(), source.readString(), source.readLong());
   }
}
