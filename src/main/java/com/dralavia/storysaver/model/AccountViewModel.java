/*
 * Holds an immutable account record of a numeric id and five strings, with value-based equals,
 * hashCode and toString over all six fields. The primary constructor rejects null strings, and the
 * masked and no-argument constructors both route through it, so every instance holds non-null
 * strings. The no-argument form yields id 0 and empty strings.
 */
package com.dralavia.storysaver.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccountViewModel {

   private final long id;
   private final String userId;
   private final String username;
   private final String fullName;
   private final String profilePicUrl;
   private final String extraInfo;


   /**
    * Each string argument is checked before any field is assigned, so a null throws from the
    * Kotlin runtime and no partly built object escapes.
    */
   public AccountViewModel(long id, String userId, String username, String fullName, String profilePicUrl, String c) {
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      Intrinsics.checkParameterIsNotNull(username, "username");
      Intrinsics.checkParameterIsNotNull(fullName, "fullName");
      Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
      Intrinsics.checkParameterIsNotNull(c, "c");
      this.id = id;
      this.userId = userId;
      this.username = username;
      this.fullName = fullName;
      this.profilePicUrl = profilePicUrl;
      this.extraInfo = c;
   }

   // Replaces the arguments whose bits are set in mask with their defaults
   public AccountViewModel(long id, String userId, String username, String fullName, String profilePicUrl, String extraInfo, int mask, DefaultConstructorMarker marker) {
      // Bit 1 selects the id default 0, and bits 2 through 0x20 each select an empty string for
      // one string argument in order; for example, mask 6 keeps the id and replaces userId and
      // username with empty strings.
      this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : userId, (mask & 4) != 0 ? "" : username, (mask & 8) != 0 ? "" : fullName,
              (mask & 0x10) != 0 ? "" : profilePicUrl, (mask & 0x20) != 0 ? "" : extraInfo);
   }

   public final String getExtraInfo() {
      return this.extraInfo;
   }

   public final String getFullName() {
      return this.fullName;
   }

   public final long getId() {
      return this.id;
   }

   public final String getProfilePicUrl() {
      return this.profilePicUrl;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final String getUsername() {
      return this.username;
   }

   @Override
   public String toString() {
      return "AccountViewModel(id=" + this.id + ", userId=" + this.userId + ", username=" + this.username + ", fullName=" + this.fullName + ", profilePicUrl=" + this.profilePicUrl + ", c=" + this.extraInfo + ")";
   }

   @Override
   public int hashCode() {
      // Fields are folded left to right with multiplier 31, starting from Long.hashCode of the id;
      // for id 5 the seed is 5 times 31, which is 155, before userId is added.
      int result = Long.hashCode(this.id) * 31;
      String userId = this.userId;
      result = (result + (userId != null ? userId.hashCode() : 0)) * 31;
      String username = this.username;
      result = (result + (username != null ? username.hashCode() : 0)) * 31;
      String fullName = this.fullName;
      result = (result + (fullName != null ? fullName.hashCode() : 0)) * 31;
      String profilePicUrl = this.profilePicUrl;
      result = (result + (profilePicUrl != null ? profilePicUrl.hashCode() : 0)) * 31;
      String extraInfo = this.extraInfo;
      return result + (extraInfo != null ? extraInfo.hashCode() : 0);
   }

   public AccountViewModel() {
      // Mask 63 sets all six bits, so every argument is replaced and the nulls passed here never
      // reach the null checks.
      this(0L, (String)null, (String)null, (String)null, (String)null, (String)null, 63, (DefaultConstructorMarker)null);
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof AccountViewModel) {
            AccountViewModel other = (AccountViewModel)o;
            // The id is compared by value and each string with a null-tolerant equality, the same
            // fields hashCode uses, so equal objects hash alike.
            if (this.id == other.id && Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.username, other.username) && Intrinsics.areEqual(this.fullName, other.fullName) && Intrinsics.areEqual(this.profilePicUrl, other.profilePicUrl) && Intrinsics.areEqual(this.extraInfo, other.extraInfo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
