/*
 * Turns a NamedCount into a SuggestionViewModel holding the same name and count.
 */
package com.dralavia.storysaver.mapper2;

import com.dralavia.storysaver.model.SuggestionViewModel;
import com.dralavia.storysaver.model3.NamedCount;

import kotlin.jvm.internal.Intrinsics;

public class SummaryMapper {

    public SuggestionViewModel mapSummary(NamedCount type) {
        Intrinsics.checkNotNullParameter(type, "type");

        return new SuggestionViewModel(type.getName(), type.getCount());
    }
}
