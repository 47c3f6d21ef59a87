/*
 * Shares one stateless factory instance; each get call builds a fresh AppExecutors with its own
 * single-thread executor.
 */
package com.dralavia.storysaver;

import dagger.internal.Factory;

public final class AppExecutors_Factory implements Factory<AppExecutors> {
	private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

	public static AppExecutors_Factory create() {
		return INSTANCE;
	}

	@Override
	public AppExecutors get() {
		return new AppExecutors();
	}
}
