/*
 * Drives three screens through AppDriver: the random-name generator, the emoticon grid and the
 * big-text renderer. Each test sets views by id and clicks buttons. It then compares the result
 * with a value built in the test, the clipboard, the latest toast or the shared text.
 */
package com.renrofen.textstyle.fragment;

import static com.renrofen.textstyle.AppDriver.rowTexts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrofen.textstyle.AppDriver;
import com.renrofen.textstyle.util.StyleGenerator;
import com.renrofen.textstyle.util.WordLists;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import vn.nickname.creator.free.R;

/** The Random, Emoji and Big text screens. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void randomPutsTheNameBetweenWordListPartsInEveryStyle() {
        View screen = app.toolsTab(1).getView();
        ((EditText) screen.findViewById(R.id.edit_input)).setText("ab cd");
        screen.findViewById(R.id.generate).performClick();
        ArrayList<String> rows = rowTexts((RecyclerView) screen.findViewById(R.id.recycler_view));

        boolean found = false;
        // Rows are compared with StyleGenerator's own output, so this test checks how the name is
        // framed, not how each style looks.
        StyleGenerator styles = new StyleGenerator(null, 2);
        for (String prefix : WordLists.getPrefixes()) {
            for (String separator : WordLists.getSeparators()) {
                for (String suffix : WordLists.getSuffixes()) {
                    // The two words are rejoined with a separator and wrapped in a prefix and
                    // suffix. The test passes if any one combination from the word lists gives
                    // exactly the shown rows, because it cannot know which one the screen chose.
                    found |= styles.generate(prefix + "ab" + separator + "cd" + suffix).equals(rows);
                }
            }
        }
        assertTrue(rows.toString(), found);
    }

    @Test
    public void tappedEmoticonIsCopied() {
        RecyclerView grid = (RecyclerView) app.toolsTab(2).getView();
        TextView first = (TextView) grid.findViewHolderForAdapterPosition(1).itemView;
        first.performClick();
        assertEquals(first.getText().toString(), app.clipboard());
        // A tap also shows a toast whose text is the action_copy string.
        assertEquals(app.activity.getString(R.string.action_copy), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bigTextDrawsLettersFiveRowsHighAndUnknownCharactersAsGaps() {
        View screen = app.bigTextTab(0).getView();
        EditText input = screen.findViewById(R.id.edit_input);
        EditText display = screen.findViewById(R.id.display);
        input.setText("HI");
        screen.findViewById(R.id.generate).performClick();
        // Each glyph is five rows high and three block-or-space columns wide, followed by one
        // blank column. So "HI" gives 4 + 4 = 8 characters per row.
        assertArrayEquals(new String[]{"\u2588 \u2588 \u2588\u2588\u2588 ", "\u2588 \u2588  \u2588  ",
                "\u2588\u2588\u2588  \u2588  ", "\u2588 \u2588  \u2588  ", "\u2588 \u2588 \u2588\u2588\u2588 "},
                display.getText().toString().split("\n"));

        input.setText("i!");
        screen.findViewById(R.id.generate).performClick();
        // Lowercase i is drawn like uppercase I, and '!' becomes four spaces, the width of a glyph
        // with its gap. Every row, the last included, ends with a newline.
        assertEquals("\u2588\u2588\u2588     \n \u2588      \n \u2588      \n \u2588      \n\u2588\u2588\u2588     \n",
                display.getText().toString());

        screen.findViewById(R.id.btn_share).performClick();
        assertEquals(display.getText().toString(), app.sharedText());
    }
}
