/*
 * An RxJava error consumer that drops every Throwable it receives without acting on it.
 */
package com.dralavia.storysaver.ui.history.progress;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
  public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

  @Override
  public final void accept(Throwable t) {
  }
}
