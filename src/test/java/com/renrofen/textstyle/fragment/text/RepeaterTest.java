/*
 * Tests the two pages under the Ascii tab from AppDriver.bigTextTab(1): the text repeater and the
 * blank-text maker. The page helper opens that tab and then one pager position. Each test fills
 * fields by id, presses generate and checks the display, the latest toast or dialog, and whether
 * copy and share are enabled. Successful runs are awaited with waitFor until their result appears.
 * Refusals and dialogs only need AppDriver.idle before checking.
 */
package com.renrofen.textstyle.fragment.text;

import static com.renrofen.textstyle.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.renrofen.textstyle.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import vn.nickname.creator.free.R;

@RunWith(RobolectricTestRunner.class)
public class RepeaterTest {
    private final AppDriver app = new AppDriver();

    /** Opens the Ascii tab and one of its two pages: 0 text repeater, 1 blank text. */
    private View page(int position) {
        // The pager's pages are nested fragments, so they are found through the Ascii fragment's
        // child fragment manager.
        Fragment ascii = app.bigTextTab(1);
        return AppDriver.tab(ascii.getView(), ascii.getChildFragmentManager(), R.id.view_pager, position).getView();
    }

    private static String text(View screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void repeatsNumberedLinesAndCopiesAndSharesThem() throws InterruptedException {
        final View screen = page(0);
        ((EditText) screen.findViewById(R.id.text_repeat)).setText("hi");
        ((EditText) screen.findViewById(R.id.number)).setText("3");
        ((CheckBox) screen.findViewById(R.id.add_space)).setChecked(true);
        ((CheckBox) screen.findViewById(R.id.add_new_line)).setChecked(true);
        ((CheckBox) screen.findViewById(R.id.addIndex)).setChecked(true);
        screen.findViewById(R.id.generate).performClick();
        // Copy is enabled only once a result exists, so the test polls that rather than the
        // display text.
        waitFor(() -> screen.findViewById(R.id.btn_copy).isEnabled());

        // With count 3 and space, new line and index ticked, each line is the number, a dot and a
        // space, the text, a space, then a newline.
        String expected = "1. hi \n2. hi \n3. hi \n";
        assertEquals(expected, text(screen, R.id.display));
        screen.findViewById(R.id.btn_copy).performClick();
        assertEquals(expected, app.clipboard());
        screen.findViewById(R.id.btn_share).performClick();
        assertEquals(expected, app.sharedText());
    }

    @Test
    public void emptyOrOverlongCountIsRefusedAndLeavesCopyAndShareOff() {
        View screen = page(0);
        ((EditText) screen.findViewById(R.id.text_repeat)).setText("hi");
        // The count field is left empty, so generate must refuse before producing anything.
        screen.findViewById(R.id.generate).performClick();
        AppDriver.idle();

        assertEquals("Please Enter the Count", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.display));
        assertFalse(screen.findViewById(R.id.btn_copy).isEnabled());
        assertFalse(screen.findViewById(R.id.btn_share).isEnabled());

        // 99999999999 exceeds the int range of 2,147,483,647, and both pages must refuse it with
        // the same toast.
        for (int position = 0; position < 2; position++) {
            screen = page(position);
            ((EditText) screen.findViewById(R.id.number)).setText("99999999999");
            screen.findViewById(R.id.generate).performClick();
            AppDriver.idle();
            assertEquals("The Count is too large", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.findViewById(R.id.btn_copy).isEnabled());
        }
    }

    @Test
    public void countAbove5000AsksFirstAndCancelGeneratesNothing() {
        View screen = page(0);
        ((EditText) screen.findViewById(R.id.text_repeat)).setText("hi");
        ((EditText) screen.findViewById(R.id.number)).setText("5001");
        screen.findViewById(R.id.generate).performClick();

        // A count over 5000 does not generate at once; it shows this alert dialog first.
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(warning.isShowing());
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.idle();
        assertFalse(warning.isShowing());
        // No further dialog appeared after cancel, and the display and copy button stayed as
        // before.
        assertEquals(warning, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("", text(screen, R.id.display));
        assertFalse(screen.findViewById(R.id.btn_copy).isEnabled());
    }

    @Test
    public void blankTextInRowsAndCharactersGivesTheCountAndItsStatus() throws InterruptedException {
        final View screen = page(1);
        ((EditText) screen.findViewById(R.id.number)).setText("3");
        String[] modes = {"rows", "characters"};
        // Three rows give three spaces, each followed by a newline; three characters give three
        // spaces in a row.
        String[] expected = {" \n \n \n", "   "};
        int[] choices = {R.id.cbRow, R.id.cbCharacters};
        for (int i = 0; i < modes.length; i++) {
            screen.findViewById(choices[i]).performClick();
            screen.findViewById(R.id.generate).performClick();
            // The display shows only this status line. The blank text itself reaches the clipboard
            // only through copy.
            final String status = "Current status: 3 " + modes[i];
            waitFor(() -> text(screen, R.id.display).equals(status));
            assertEquals(status, text(screen, R.id.display));
            screen.findViewById(R.id.btn_copy).performClick();
            assertEquals(expected[i], app.clipboard());
        }
    }
}
