/*
 * Copies five CachedStored fields into a new StoredEntity and sets its last constructor argument
 * to true for every record.
 */
package com.dralavia.storysaver.local.mapper;

import com.dralavia.storysaver.cache.model.CachedStored;
import com.dralavia.storysaver.entity.StoredEntity;

public class StoredEntityMapper
{
	public StoredEntity toStoredEntity(CachedStored type)
	{
		return new StoredEntity(type.getId(), type.getUsername(), type.getPath(), type.getMediaType(), type.getCreatedAt(), true);
	}
}
