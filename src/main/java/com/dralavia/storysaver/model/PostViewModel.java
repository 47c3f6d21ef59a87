/*
 * Represents one post as fixed identity and media fields plus mutable state flags, with
 * value-based equals, hashCode and toString over all thirteen fields. Seven strings must be
 * non-null at construction, while videoUrl and sidecars may be null. Setters let the id, the
 * flags, the video URL and the sidecars change after construction. Because equals and hashCode
 * read those fields, any such change alters both results.
 */
package com.dralavia.storysaver.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PostViewModel {

   private final String typename;
   private String id;
   private final String shortcode;
   private final String displayUrl;
   private final String thumbnailSrc;
   private final String takenAt;
   private String caption;
   private boolean selected;
   private boolean saved;
   private boolean loadedFullInfo;
   private boolean video;
   /**
    * May be null because the constructor does not check it; equals treats two nulls as equal, and
    * hashCode counts null as 0.
    */
   private String videoUrl;
   /**
    * Null and an empty list mean different things here: the mapper in this package falls back to a
    * single media item only when this is null.
    */
   private List<SidecarViewModel> sidecars;


   /**
    * Only the first seven strings are null-checked, in parameter order, before any assignment; the
    * booleans are primitives, and videoUrl and sidecars are stored as given.
    */
   public PostViewModel(String typename, String id, String shortcode, String displayUrl, String thumbnailSrc, String takenAt, String caption, boolean selected, boolean saved, boolean loadedFullInfo, boolean video, String videoUrl, List<SidecarViewModel> sidecars) {
      Intrinsics.checkParameterIsNotNull(typename, "typename");
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(shortcode, "shortcode");
      Intrinsics.checkParameterIsNotNull(displayUrl, "displayUrl");
      Intrinsics.checkParameterIsNotNull(thumbnailSrc, "thumbnailSrc");
      Intrinsics.checkParameterIsNotNull(takenAt, "takenAt");
      Intrinsics.checkParameterIsNotNull(caption, "caption");
      this.typename = typename;
      this.id = id;
      this.shortcode = shortcode;
      this.displayUrl = displayUrl;
      this.thumbnailSrc = thumbnailSrc;
      this.takenAt = takenAt;
      this.caption = caption;
      this.selected = selected;
      this.saved = saved;
      this.loadedFullInfo = loadedFullInfo;
      this.video = video;
      this.videoUrl = videoUrl;
      this.sidecars = sidecars;
   }

   // Replaces the arguments whose bits are set in mask with their defaults
   public PostViewModel(String typename, String id, String shortcode, String displayUrl, String thumbnailSrc, String takenAt, String caption, boolean selected, boolean saved, boolean loadedFullInfo, boolean video, String videoUrl, List sidecars, int mask, DefaultConstructorMarker marker) {
      // Only bits 0x80 through 0x1000 are read. They default the four flags to false and videoUrl
      // and sidecars to null, while the first seven arguments always pass through unchanged. For
      // example, mask 0x180 clears selected and saved but keeps loadedFullInfo.
      this(typename, id, shortcode, displayUrl, thumbnailSrc, takenAt, caption, (mask & 0x80) != 0 ? false : selected, (mask & 0x100) != 0 ? false : saved,
              (mask & 0x200) != 0 ? false : loadedFullInfo, (mask & 0x400) != 0 ? false : video, (mask & 0x800) != 0 ? null : videoUrl,
              (mask & 0x1000) != 0 ? null : sidecars);
   }

   public final String getCaption() {
      return this.caption;
   }

   public final String getDisplayUrl() {
      return this.displayUrl;
   }

   public final String getId() {
      return this.id;
   }

   public final boolean isLoadedFullInfo() {
      return this.loadedFullInfo;
   }

   public final boolean isSaved() {
      return this.saved;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PostViewModel) {
            PostViewModel other = (PostViewModel)o;
            // All thirteen fields take part, including the mutable flags, so two posts with the
            // same id stop being equal once only one of them is selected or saved.
            if (Intrinsics.areEqual(this.typename, other.typename) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.shortcode, other.shortcode) && Intrinsics.areEqual(this.displayUrl, other.displayUrl) && Intrinsics.areEqual(this.thumbnailSrc, other.thumbnailSrc) && Intrinsics.areEqual(this.takenAt, other.takenAt) && Intrinsics.areEqual(this.caption, other.caption) && this.selected == other.selected && this.saved == other.saved && this.loadedFullInfo == other.loadedFullInfo && this.video == other.video && Intrinsics.areEqual(this.videoUrl, other.videoUrl) && Intrinsics.areEqual(this.sidecars, other.sidecars)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final String getShortcode() {
      return this.shortcode;
   }

   public final List<SidecarViewModel> getSidecars() {
      return this.sidecars;
   }

   public final String getThumbnailSrc() {
      return this.thumbnailSrc;
   }

   public final String getTakenAt() {
      return this.takenAt;
   }

   public final String getTypename() {
      return this.typename;
   }

   public final String getVideoUrl() {
      return this.videoUrl;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   public final boolean isVideo() {
      return this.video;
   }

   public final void setId(String id) {
      // The new id must not be null, matching the constructor's check; a null throws before the
      // field changes.
      Intrinsics.checkParameterIsNotNull(id, "<set-?>");
      this.id = id;
   }

   public final void setLoadedFullInfo(boolean loadedFullInfo) {
      this.loadedFullInfo = loadedFullInfo;
   }

   public final void setSaved(boolean saved) {
      this.saved = saved;
   }

   public final void setSelected(boolean selected) {
      this.selected = selected;
   }

   public final void setSidecars(List<SidecarViewModel> sidecars) {
      this.sidecars = sidecars;
   }

   public final void setVideo(boolean video) {
      this.video = video;
   }

   public final void setVideoUrl(String videoUrl) {
      this.videoUrl = videoUrl;
   }

   @Override
   public int hashCode() {
      String typename = this.typename;
      int result = (typename != null ? typename.hashCode() : 0) * 31;
      String id = this.id;
      result = (result + (id != null ? id.hashCode() : 0)) * 31;
      String shortcode = this.shortcode;
      result = (result + (shortcode != null ? shortcode.hashCode() : 0)) * 31;
      String displayUrl = this.displayUrl;
      result = (result + (displayUrl != null ? displayUrl.hashCode() : 0)) * 31;
      String thumbnailSrc = this.thumbnailSrc;
      result = (result + (thumbnailSrc != null ? thumbnailSrc.hashCode() : 0)) * 31;
      String takenAt = this.takenAt;
      result = (result + (takenAt != null ? takenAt.hashCode() : 0)) * 31;
      String caption = this.caption;
      result = (result + (caption != null ? caption.hashCode() : 0)) * 31;
      // Each boolean adds 1 or 0 before the running value is multiplied by 31 again; int overflow
      // wraps around, which the hash tolerates.
      result = (result + (this.selected ? 1 : 0)) * 31;
      result = (result + (this.saved ? 1 : 0)) * 31;
      result = (result + (this.loadedFullInfo ? 1 : 0)) * 31;
      result = (result + (this.video ? 1 : 0)) * 31;
      String videoUrl = this.videoUrl;
      result = (result + (videoUrl != null ? videoUrl.hashCode() : 0)) * 31;
      List<SidecarViewModel> sidecars = this.sidecars;
      // The list's own hashCode is used, so the result depends on its elements and changes when
      // the list is replaced through setSidecars.
      return result + (sidecars != null ? sidecars.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "PostViewModel(typename=" + this.typename + ", id=" + this.id + ", shortcode=" + this.shortcode + ", displayUrl=" + this.displayUrl + ", thumbnailSrc=" + this.thumbnailSrc + ", takenAt=" + this.takenAt + ", caption=" + this.caption + ", isSelected=" + this.selected + ", saved=" + this.saved + ", loadedFullInfo=" + this.loadedFullInfo + ", isVideo=" + this.video + ", videoUrl=" + this.videoUrl + ", sidecars=" + this.sidecars + ")";
   }
}
