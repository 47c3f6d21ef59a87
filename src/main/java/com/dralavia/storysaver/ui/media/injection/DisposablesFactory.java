/*
 * Supplies a new, empty CompositeDisposable on every invoke; the shared INSTANCE is the factory
 * function handed to a Kotlin lazy.
 */
package com.dralavia.storysaver.ui.media.injection;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function0;

final class DisposablesFactory implements Function0<CompositeDisposable> {
   public static final DisposablesFactory INSTANCE = new DisposablesFactory();

   DisposablesFactory() {
   }

   @Override
   public final CompositeDisposable invoke() {
      return new CompositeDisposable();
   }
}
