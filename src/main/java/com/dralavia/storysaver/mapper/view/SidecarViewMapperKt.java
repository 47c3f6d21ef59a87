/*
 * Converts Sidecar items to SidecarView, either one at a time or as a whole list that keeps the
 * input order. PostViewMapper calls the list form.
 */
package com.dralavia.storysaver.mapper.view;

import com.dralavia.storysaver.model2.Sidecar;
import com.dralavia.storysaver.model3.SidecarView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SidecarViewMapperKt {
   public static final SidecarView toSidecarView(Sidecar sidecar) {
      return new SidecarView(sidecar.getId(), sidecar.getDisplayUrl(), sidecar.isVideo(), sidecar.getVideoUrl());
   }

   public static final List<SidecarView> toSidecarsView(List<Sidecar> sidecars) {
      // The capacity equals the input size, because collectionSizeOrDefault returns the size of
      // any Collection. The input must be non-null, since iterator() is called on it.
      ArrayList<SidecarView> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sidecars, 10));
      Iterator<Sidecar> iterator = sidecars.iterator();
      while (iterator.hasNext()) {
         list.add(toSidecarView(iterator.next()));
      }
      return list;
   }
}
