/*
 * Pairs a required suggestion name with its position in a list, and treats two suggestions as
 * equal only when both the name and the position match.
 */
package com.dralavia.storysaver.model;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionViewModel {

   private final String name;
   private final int positionInList;


   public SuggestionViewModel(String name, int positionInList) {
      Intrinsics.checkParameterIsNotNull(name, "name");
      this.name = name;
      this.positionInList = positionInList;
   }

   public final String getName() {
      return this.name;
   }

   public final int getPositionInList() {
      return this.positionInList;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SuggestionViewModel) {
            SuggestionViewModel other = (SuggestionViewModel)o;
            // The same name at a different position counts as a different suggestion.
            if (Intrinsics.areEqual(this.name, other.name) && this.positionInList == other.positionInList) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String name = this.name;
      int nameHash;
      if (name != null) {
         nameHash = name.hashCode();
      } else {
         nameHash = 0;
      }

      // The name hash is scaled by 31 and the position added; for name "a" (hash 97) at position
      // 2, this gives 97 * 31 + 2 = 3009.
      return nameHash * 31 + this.positionInList;
   }

   @Override
   public String toString() {
      return "SuggestionViewModel(name=" + this.name + ", positionInList=" + this.positionInList + ")";
   }
}
