/*
 * Turns a SuggestionEntity into a Suggestion holding its name and list position; a null entity
 * throws.
 */
package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.SuggestionEntity;
import com.dralavia.storysaver.model2.Suggestion;

import kotlin.jvm.internal.Intrinsics;

public class LinkMapper {

    public Suggestion map(SuggestionEntity type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return new Suggestion(type.getName(), type.getPositionInList());
    }
}
