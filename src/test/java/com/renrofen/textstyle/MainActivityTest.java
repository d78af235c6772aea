/*
 * Checks MainActivity's wiring through AppDriver. Each tab of both pagers, and the two inner tabs
 * of the Ascii page, must show the expected fragment. Revisiting Tools tabs must not duplicate
 * their symbol lists, and a theme pick must be saved and used by the recreated activity.
 */
package com.renrofen.textstyle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renrofen.textstyle.fragment.AsciiFragment;
import com.renrofen.textstyle.fragment.BigTextFragment;
import com.renrofen.textstyle.fragment.EmojiFragment;
import com.renrofen.textstyle.fragment.NumberFragment;
import com.renrofen.textstyle.fragment.RandomNameFragment;
import com.renrofen.textstyle.fragment.SymbolFragment;
import com.renrofen.textstyle.fragment.text.CountTextFragment;
import com.renrofen.textstyle.fragment.text.RepeatTextFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import vn.nickname.creator.free.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void everyTabOfBothPagersShowsItsScreen() {
        AppDriver app = new AppDriver();
        Class<?>[] tools = {NumberFragment.class, RandomNameFragment.class, EmojiFragment.class, SymbolFragment.class};
        for (int i = 0; i < tools.length; i++) {
            assertShown(tools[i], app.toolsTab(i));
        }
        assertShown(BigTextFragment.class, app.bigTextTab(0));
        Fragment ascii = app.bigTextTab(1);
        assertShown(AsciiFragment.class, ascii);
        Class<?>[] repeater = {RepeatTextFragment.class, CountTextFragment.class};
        for (int i = 0; i < repeater.length; i++) {
            // The Ascii page holds its own pager, R.id.view_pager, whose pages live in its child
            // fragment manager, so the lookup uses that manager and the page's own view.
            assertShown(repeater[i], AppDriver.tab(ascii.getView(), ascii.getChildFragmentManager(), R.id.view_pager, i));
        }
    }

    @Test
    public void tabsThatComeBackListTheirSymbolsOnce() {
        AppDriver app = new AppDriver();
        int[] first = symbolCounts(app);
        // The second walk revisits Name and Symbol after their views were dropped, so equal counts
        // show that a rebuilt view does not add its items again.
        assertArrayEquals(first, symbolCounts(app));
    }

    /** Walks the tabs from Name to Symbol one at a time, so the pager drops each view on the way. */
    private static int[] symbolCounts(AppDriver app) {
        int left = ((Spinner) app.toolsTab(0).getView().findViewById(R.id.spLeft)).getAdapter().getCount();
        app.toolsTab(1);
        app.toolsTab(2);
        RecyclerView grid = app.toolsTab(3).getView().findViewById(R.id.recycle_view);
        return new int[]{left, grid.getAdapter().getItemCount()};
    }

    private static void assertShown(Class<?> expected, Fragment fragment) {
        assertEquals(expected, fragment.getClass());
        // isShown also fails when the page sits in the hidden pager, not only when it has no view.
        assertTrue(fragment.getView().isShown());
    }

    @Test
    public void pickedThemeIsSavedAndTheRecreatedActivityRunsWithIt() {
        AppDriver app = new AppDriver();
        // With nothing saved yet, the activity starts on the dark theme.
        assertEquals(R.style.AppThemeDark, app.activity.getThemeResId());
        shadowOf(app.activity).clickMenuItem(R.id.menu_theme);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(3);
        // idle lets the recreation triggered by the pick finish before the checks.
        AppDriver.idle();

        // Item 3 of theme_names is saved by its display text, "Red".
        assertEquals("Red", PreferenceManager.getDefaultSharedPreferences(app.activity)
                .getString(app.activity.getString(R.string.pref_key_theme), null));
        assertEquals(R.style.AppThemeLight_Theme3, app.controller.get().getThemeResId());
        // controller.get() is the recreated instance, while app.activity still points at the first
        // one.
        assertTrue(app.controller.get() != app.activity);
    }
}
