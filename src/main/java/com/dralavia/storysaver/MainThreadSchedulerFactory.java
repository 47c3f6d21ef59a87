package com.dralavia.storysaver;

import dagger.internal.Factory;

/**
 * This class is an implementation of the {@link Factory} class to instantiate new
 * {@link MainThreadScheduler} instances.
 */
public final class MainThreadSchedulerFactory implements Factory<MainThreadScheduler> {
  /**
   * The factory holds no state, so one shared instance serves everyone. Each get() still returns a
   * new scheduler.
   */
  private static final MainThreadSchedulerFactory INSTANCE = new MainThreadSchedulerFactory();

  public static MainThreadSchedulerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public MainThreadScheduler get() {
    return new MainThreadScheduler();
  }
}
