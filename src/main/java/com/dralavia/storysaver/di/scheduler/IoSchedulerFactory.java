/*
 * Dagger factory kept as one shared INSTANCE; each get call builds a new IoScheduler, which is
 * stateless.
 */
package com.dralavia.storysaver.di.scheduler;

import dagger.internal.Factory;

public final class IoSchedulerFactory implements Factory<IoScheduler> {
  private static final IoSchedulerFactory INSTANCE = new IoSchedulerFactory();

  public static IoSchedulerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public IoScheduler get() {
    return new IoScheduler();
  }
}
