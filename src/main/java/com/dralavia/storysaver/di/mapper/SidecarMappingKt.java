package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.SidecarEntity;
import com.dralavia.storysaver.model2.Sidecar;

import g.y.b.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SidecarMappingKt {
    /**
     * Copies id, display URL, video flag and video URL in the order the Sidecar constructor
     * expects.
     */
    public static final Sidecar toSidecar(SidecarEntity $this$toSidecar) {
        f_2.c($this$toSidecar, "$this$toSidecar");
        return new Sidecar($this$toSidecar.getId(), $this$toSidecar.getDisplayUrl(), $this$toSidecar.isVideo(),
                $this$toSidecar.getVideoUrl());
    }

    public static final List<Sidecar> toSidecars(List<SidecarEntity> $this$toSidecars) {
        f_2.c($this$toSidecars, "$this$toSidecars");
        // The value from g.u.h_2.h only sets the ArrayList's starting capacity. Entries are still
        // added one by one below.
        List<Sidecar> arrayList = new ArrayList<>(g.u.h_2.h($this$toSidecars, 10));
        Iterator<SidecarEntity> it = $this$toSidecars.iterator();
        // Keeps the input order. An empty input gives an empty, new list.
        while (it.hasNext()) {
            arrayList.add(toSidecar(it.next()));
        }
        return arrayList;
    }
}
