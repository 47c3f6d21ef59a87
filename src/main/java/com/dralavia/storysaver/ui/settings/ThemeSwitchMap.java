/*
 * Holds a table indexed by ThemeMode ordinal that maps LIGHT to 1 and DARK to 2; any other
 * ThemeMode constant keeps the default 0.
 */
package com.dralavia.storysaver.ui.settings;

import com.dralavia.storysaver.model2.ThemeMode;

// Ordinal lookup table for switches over ThemeMode.
public final class ThemeSwitchMap {
   public static final int[] $SwitchMap$com$dralavia$storysaver$data$preferences$ThemeMode = new int[ThemeMode.values().length];

   static {
      $SwitchMap$com$dralavia$storysaver$data$preferences$ThemeMode[ThemeMode.LIGHT.ordinal()] = 1;
      $SwitchMap$com$dralavia$storysaver$data$preferences$ThemeMode[ThemeMode.DARK.ordinal()] = 2;
   }
}
