/*
 * Calls each helper directly against the Robolectric application context. Each test checks either
 * the helper's return value or the Android state it leaves behind, such as shared preferences or
 * the system clipboard.
 */
package com.renrofen.textstyle.util.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;

import com.renrofen.textstyle.clipboard.ClipboardFactory;
import com.renrofen.textstyle.settings.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import vn.nickname.creator.free.R;

/** The small parts: theme lookup, flags, bounded list, animation listener and clipboard. */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void themeNameInAnyCaseFindsItsStyleAndAnUnknownOneGivesDark() {
        // Mixed case "rED" still resolves, so names are matched without regard to case.
        assertEquals(R.style.AppThemeLight_Theme3, ThemeHelper.getThemeResId("rED", context));
        assertEquals(R.style.AppThemeDark, ThemeHelper.getThemeResId("nope", context));
    }

    @Test
    public void flagReadsFalseUntilSetAndStaysSet() {
        PrefsStore prefs = PrefsStore.getInstance(context);
        assertFalse(prefs.getFlag("rated"));
        prefs.setFlag("rated");
        // Setting a flag twice is allowed and leaves it true.
        prefs.setFlag("rated");
        assertTrue(prefs.getFlag("rated"));
        // The flag is stored as a boolean under its own name in the textStyle preference file,
        // where other readers of that file see it.
        assertTrue(context.getSharedPreferences("textStyle", Context.MODE_PRIVATE).getBoolean("rated", false));
    }

    @Test
    public void boundedListDropsItsOldest() {
        BoundedList<String> list = new BoundedList<>(3);
        // Four items go into capacity 3, then one more. The two oldest, a and b, are gone, and
        // insertion order is kept.
        list.addAll(Arrays.asList("a", "b", "c", "d"));
        list.add("e");
        assertEquals(Arrays.asList("c", "d", "e"), list);
    }

    @Test
    public void animationListenerReportsDoneOnEndAndOnCancel() {
        final int[] done = {0};
        AnimationEndListener listener = new AnimationEndListener() {
            @Override
            public void onAnimationDone() {
                done[0]++;
            }
        };
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        listener.onAnimationStart(animator);
        listener.onAnimationRepeat(animator);
        assertEquals(0, done[0]);
        listener.onAnimationEnd(animator);
        listener.onAnimationCancel(animator);
        // End and cancel each count once, so an animator that is cancelled and then ended reports
        // done twice.
        assertEquals(2, done[0]);
    }

    @Test
    public void clipboardFromTheFactoryHoldsWhatWasCopied() {
        ClipboardFactory.create(context).copy("copied text");
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The system clipboard is read directly, so copy must set a primary clip whose first item
        // is the text.
        assertEquals("copied text", manager.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
