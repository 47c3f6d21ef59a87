package com.dralavia.storysaver.ui.media.injection;

import io.reactivex.functions.Consumer;

// Ignores failures while preparing the selected items for download.
final class NoOpErrorConsumer2 implements Consumer<Throwable> {
   public static final NoOpErrorConsumer2 INSTANCE = new NoOpErrorConsumer2();

   /**
    * Selection mode stays on, since nothing reaches the download consumer.
    */
   @Override
   public final void accept(Throwable error) {
   }
}
