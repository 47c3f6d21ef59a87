/*
 * One static factory instance serves all callers through getInstance; get() creates a new
 * StoredEntityMapper on each call.
 */
package com.dralavia.storysaver.local.mapper;

import dagger.internal.Factory;

public final class StoredEntityMapperFactory implements Factory<StoredEntityMapper>
{
	private static final StoredEntityMapperFactory instance = new StoredEntityMapperFactory();

	public static StoredEntityMapperFactory getInstance()
	{
		return instance;
	}

	@Override
	public StoredEntityMapper get()
	{
		return new StoredEntityMapper();
	}
}
