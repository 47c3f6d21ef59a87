/*
 * Copies a Highlight's id, title and both cover URLs into a HighlightViewModel, in that order,
 * without changing them.
 */
package com.dralavia.storysaver.mapper2;

import com.dralavia.storysaver.model.HighlightViewModel;
import com.dralavia.storysaver.model3.Highlight;

import kotlin.jvm.internal.Intrinsics;

public class HighlightMapper {

    public HighlightViewModel mapHighlight(Highlight type) {
        Intrinsics.checkNotNullParameter(type, "type");

        return new HighlightViewModel(type.getId(), type.getTitle(),
                type.getCoverMediaUrl(), type.getCoverMediaFullUrl());
    }
}
