package com.dralavia.storysaver;

import dagger.internal.Factory;

/**
 * This class is an implementation of the {@link Factory} class to instantiate new
 * {@link MainThreadScheduler} instances.
 */
public final class MainThreadScheduler_Factory implements Factory<MainThreadScheduler> {
  /**
   * The factory holds no state, so one shared instance serves everyone. Each get() still returns a
   * new scheduler.
   */
  private static final MainThreadScheduler_Factory INSTANCE = new MainThreadScheduler_Factory();

  public static MainThreadScheduler_Factory create() {
    return INSTANCE;
  }

  @Override
  public MainThreadScheduler get() {
    return new MainThreadScheduler();
  }
}
