/*
 * Converts posts and sidecar views into the media and sidecar view models of this package, each as
 * a static function that takes the source object as its first argument. Each function builds a new
 * list and only reads the source through getters.
 */
package com.dralavia.storysaver.model;

import com.dralavia.storysaver.model3.SidecarView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewModelMappersKt {

   // A post with sidecars yields one media item per sidecar; otherwise the post itself is the only item
   public static final List<MediaViewModel> toMediaViewModelList(PostViewModel $this$toMediaViewModelList) {
      Intrinsics.checkParameterIsNotNull($this$toMediaViewModelList, "$this$toMediaViewModelList");
      ArrayList<MediaViewModel> result = new ArrayList<>();
      if ($this$toMediaViewModelList.getSidecars() != null) {
         Iterable<SidecarViewModel> sidecars = $this$toMediaViewModelList.getSidecars();
         // The getter is read a second time and checked again, throwing a NullPointerException if
         // that read returns null.
         if (sidecars == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // A non-null but empty sidecar list yields an empty result, not the post itself. Each
         // item gets type 2 for video and 1 otherwise, an empty string as the third argument, and
         // the post's caption.
         for (SidecarViewModel it : sidecars) {
            result.add(new MediaViewModel(it.getId(), it.isVideo() ? 2 : 1, "", CollectionsKt.arrayListOf(new String[]{it.getDisplayUrl()}), it.getVideoUrl(), $this$toMediaViewModelList.getCaption(), false, false, 192, null));
         }
      } else {
         // Without sidecars, the post's own id, takenAt, display URL and video URL make up the
         // single item.
         MediaViewModel media = new MediaViewModel($this$toMediaViewModelList.getId(), $this$toMediaViewModelList.isVideo() ? 2 : 1, $this$toMediaViewModelList.getTakenAt(), CollectionsKt.arrayListOf(new String[]{$this$toMediaViewModelList.getDisplayUrl()}), $this$toMediaViewModelList.getVideoUrl(), $this$toMediaViewModelList.getCaption(), false, false, 192, null);
         result.add(media);
      }
      return result;
   }

   public static final SidecarViewModel toSidecarViewModel(SidecarView $this$toSidecarViewModel) {
      Intrinsics.checkParameterIsNotNull($this$toSidecarViewModel, "$this$toSidecarViewModel");
      return new SidecarViewModel($this$toSidecarViewModel.getId(), $this$toSidecarViewModel.getDisplayUrl(), $this$toSidecarViewModel.isVideo(), $this$toSidecarViewModel.getVideoUrl());
   }

   public static final List<SidecarViewModel> toSidecarsViewModel(List<SidecarView> $this$toSidecarsViewModel) {
      Intrinsics.checkParameterIsNotNull($this$toSidecarsViewModel, "$this$toSidecarsViewModel");
      // collectionSizeOrDefault returns the element count for a Collection and 10 otherwise, so
      // the list is presized; the output keeps the input order one to one.
      ArrayList<SidecarViewModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$toSidecarsViewModel, 10));
      Iterator<SidecarView> iterator = $this$toSidecarsViewModel.iterator();

      while(iterator.hasNext()) {
         SidecarView sidecar = iterator.next();
         result.add(toSidecarViewModel(sidecar));
      }

      return result;
   }
}
