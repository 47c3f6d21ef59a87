package com.dralavia.storysaver.ui.media.injection;

import io.reactivex.functions.Consumer;

// Ignores failures while refreshing the downloaded state of the media items.
final class NoOpErrorConsumer implements Consumer<Throwable> {
   public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

   /**
    * Errors are dropped, so the grid keeps its previous downloaded marks.
    */
   @Override
   public final void accept(Throwable error) {
   }
}
