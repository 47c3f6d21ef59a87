package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.SuggestionEntity;
import com.dralavia.storysaver.model2.Suggestion;

import g.y.b.f_2;

public class LinkMapper {

    public Suggestion map(SuggestionEntity type) {
        f_2.c(type, "type");
        // Only name and list position are copied. Nothing else reaches Suggestion.
        return new Suggestion(type.getName(), type.getPositionInList());
    }
}
