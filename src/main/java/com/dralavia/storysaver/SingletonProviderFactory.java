package com.dralavia.storysaver;

/**
 * Only the factory is shared; each get() builds a new AppExecutors.
 */
public final class SingletonProviderFactory implements d.b.c_2<AppExecutors> {
	private static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();

	public static SingletonProviderFactory getInstance() {
		return INSTANCE;
	}

	@Override
	public AppExecutors get() {
		return new AppExecutors();
	}
}
