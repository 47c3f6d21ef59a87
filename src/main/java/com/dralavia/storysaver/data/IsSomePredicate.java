package com.dralavia.storysaver.data;

import com.dralavia.storysaver.entity.StoredEntity;
import io.reactivex.functions.Function;

// Maps a lookup result to true when an entry was found.
final class IsSomePredicate implements Function<Result<StoredEntity>, Boolean> {
   /**
    * Holds no state, so one shared instance serves every lookup.
    */
   public static final IsSomePredicate INSTANCE = new IsSomePredicate();

   public final boolean isSome(Result<StoredEntity> it) {
      // A Success result counts as found regardless of the entity it carries.
      return it instanceof Result.Success;
   }

   @Override
   public Boolean apply(Result<StoredEntity> it) {
      return isSome(it);
   }
}
