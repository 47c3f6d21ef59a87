/*
 * Copies a HighlightEntity's id, title and both cover media URLs into a new Highlight, throwing
 * through the Kotlin check on null input.
 */
package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.HighlightEntity;
import com.dralavia.storysaver.model2.Highlight;

import kotlin.jvm.internal.Intrinsics;

public class HighlightMapper {
    public Highlight map(HighlightEntity type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return new Highlight(type.getId(), type.getTitle(), type.getCoverMediaUrl(), type.getCoverMediaFullUrl());
    }
}
