package com.dralavia.storysaver;

import dagger.internal.Factory;

/**
 * Only the factory is shared; each get() builds a new AppExecutors.
 */
public final class SingletonProviderFactory implements Factory<AppExecutors> {
	private static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();

	public static SingletonProviderFactory getInstance() {
		return INSTANCE;
	}

	@Override
	public AppExecutors get() {
		return new AppExecutors();
	}
}
