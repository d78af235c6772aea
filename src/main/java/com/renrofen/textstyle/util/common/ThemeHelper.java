/*
 * Maps the theme name stored in default shared preferences to a style resource and applies it to a
 * Context.
 */
package com.renrofen.textstyle.util.common;

import android.content.Context;
import android.preference.PreferenceManager;

import vn.nickname.creator.free.R;

public class ThemeHelper {

  /**
   * Must stay in the same order as R.array.theme_names, because the lookup returns the entry at
   * the matching name's index.
   */
  private static final int[] themeStyles = new int[]{
          R.style.AppThemeDark,
          R.style.AppThemeLight_Theme1,
          R.style.AppThemeLight_Theme2,
          R.style.AppThemeLight_Theme3,
          R.style.AppThemeLight_Theme4,
          R.style.AppThemeLight_Theme5,
          R.style.AppThemeLight_Theme6,
  };

  public static String getThemeName(Context context) {
    // Returns an empty string when no theme preference is stored.
    return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_key_theme), "");
  }

  public static int getThemeResId(final String themeName, Context context) {
    String[] themeNames = context.getResources().getStringArray(R.array.theme_names);
    for (int i = 0; i < themeNames.length; i++) {
      // Case-insensitive match; the first equal name wins.
      if (themeName.equalsIgnoreCase(themeNames[i])) {
        return themeStyles[i];
      }
    }
    // Any name not in the list falls back to the dark theme.
    return R.style.AppThemeDark;
  }

  public static void applyTheme(Context context) {
    String themeName = getThemeName(context);
    context.setTheme(getThemeResId(themeName, context));
  }
}
