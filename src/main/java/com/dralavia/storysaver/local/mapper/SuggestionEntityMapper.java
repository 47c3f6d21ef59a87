/*
 * Makes a SuggestionEntity from a CachedSuggestion's name and list position, both copied as they
 * are.
 */
package com.dralavia.storysaver.local.mapper;

import com.dralavia.storysaver.cache.model.CachedSuggestion;
import com.dralavia.storysaver.entity.SuggestionEntity;

public class SuggestionEntityMapper
{
	public SuggestionEntity toSuggestionEntity(CachedSuggestion type)
	{
		return new SuggestionEntity(type.getName(), type.getPositionInList());
	}
}
