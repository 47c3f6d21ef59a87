/*
 * Converters from SidecarEntity to Sidecar, used by ProfileMapper. toSidecar copies the id,
 * display URL, video flag and video URL, and toSidecars applies it to every element in iteration
 * order.
 */
package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.SidecarEntity;
import com.dralavia.storysaver.model2.Sidecar;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SidecarMappingKt {
    public static final Sidecar toSidecar(SidecarEntity $this$toSidecar) {
        Intrinsics.checkParameterIsNotNull($this$toSidecar, "$this$toSidecar");
        return new Sidecar($this$toSidecar.getId(), $this$toSidecar.getDisplayUrl(), $this$toSidecar.isVideo(),
                $this$toSidecar.getVideoUrl());
    }

    /**
     * The result has the input's length and order; an empty list gives an empty list. A null list
     * or a null element throws through the Kotlin check instead of being skipped.
     */
    public static final List<Sidecar> toSidecars(List<SidecarEntity> $this$toSidecars) {
        Intrinsics.checkParameterIsNotNull($this$toSidecars, "$this$toSidecars");
        // The value from CollectionsKt.collectionSizeOrDefault only sets the ArrayList's starting capacity. Entries are still
        // added one by one below.
        List<Sidecar> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$toSidecars, 10));
        Iterator<SidecarEntity> it = $this$toSidecars.iterator();
        while (it.hasNext()) {
            arrayList.add(toSidecar(it.next()));
        }
        return arrayList;
    }
}
