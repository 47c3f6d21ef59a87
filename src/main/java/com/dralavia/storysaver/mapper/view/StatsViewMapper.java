/*
 * Builds a NamedCount from a Suggestion's name and its position in the list.
 */
package com.dralavia.storysaver.mapper.view;

import com.dralavia.storysaver.model2.Suggestion;
import com.dralavia.storysaver.model3.NamedCount;

public class StatsViewMapper {
   public NamedCount toStatsView(Suggestion type) {
      return new NamedCount(type.getName(), type.getPositionInList());
   }
}
