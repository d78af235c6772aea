/*
 * Tests the Name tab, Tools position 0, end to end: spinner decorations, the placeholder preview,
 * text outliving the activity, drag reordering and a row's copy and share. JUnit makes a new
 * instance per test, so the field initialisers start a fresh app already on that tab. Expected
 * rows come from a separate StyleGenerator.
 */
package com.renrofen.textstyle.fragment;

import static com.renrofen.textstyle.AppDriver.idle;
import static com.renrofen.textstyle.AppDriver.rowTexts;
import static com.renrofen.textstyle.AppDriver.rows;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrofen.textstyle.AppDriver;
import com.renrofen.textstyle.ui.DragCallback;
import com.renrofen.textstyle.ui.ResultAdapter;
import com.renrofen.textstyle.util.StyleGenerator;
import com.renrofen.textstyle.util.WordLists;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import vn.nickname.creator.free.R;

@RunWith(RobolectricTestRunner.class)
public class NumberFragmentTest {
    private final AppDriver app = new AppDriver();
    private final View screen = app.toolsTab(0).getView();
    private final RecyclerView list = screen.findViewById(R.id.recycler_view);
    private final EditText input = screen.findViewById(R.id.edit_input);

    private static ArrayList<String> styled(String text) {
        // A new generator keeps the default style order, so its output matches the rows only while
        // no row was dragged.
        return new StyleGenerator(null, 2).generate(text);
    }

    @Test
    public void typedNameIsDecoratedWithTheSpinnerPicksInEveryStyle() {
        ((Spinner) screen.findViewById(R.id.spLeft)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.spCenter)).setSelection(2);
        ((Spinner) screen.findViewById(R.id.spRight)).setSelection(1);
        input.setText("ab cd");
        idle();

        // The test expects spinner position n to give list entry n - 1: left and right at 1 give
        // entry 0, and the center at 2 gives separator 1.
        String prefix = WordLists.getPrefixes().get(0);
        String separator = WordLists.getSeparators().get(1);
        String suffix = WordLists.getSuffixes().get(0);
        ArrayList<String> rows = rowTexts(list);
        assertEquals(styled(prefix + "ab" + separator + "cd" + suffix), rows);
        // Row 0 is the first style: only the four letters change, each to a surrogate pair, while
        // the decorations pass through.
        assertEquals(prefix + "\ud835\udc1a\ud835\udc1b" + separator + "\ud835\udc1c\ud835\udc1d" + suffix, rows.get(0));
    }

    @Test
    public void emptyFieldPreviewsPlaceholderText() {
        assertEquals("", input.getText().toString());
        // An empty field previews this fixed text, spaces included, in every style.
        assertEquals(styled(" preview text "), rowTexts(list));
    }

    @Test
    public void typedTextIsBackAfterTheScreenIsPausedAndMadeAgain() {
        input.setText("kept");
        // The next AppDriver is a new activity with no saved instance state, so the text must come
        // back from storage that outlives the activity.
        app.controller.pause().stop().destroy();

        View again = new AppDriver().toolsTab(0).getView();
        assertEquals("kept", ((EditText) again.findViewById(R.id.edit_input)).getText().toString());
    }

    @Test
    public void draggedRowKeepsItsPlaceForTheNextText() {
        input.setText("ab");
        idle();
        ArrayList<String> before = rowTexts(list);
        DragCallback drag = new DragCallback((ResultAdapter) list.getAdapter());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder third = list.findViewHolderForAdapterPosition(2);
        // onMove and then onMoved are called in the order a drag calls them; moving row 0 to 2
        // matches remove(0) followed by add(2, ...).
        drag.onMove(list, first, third);
        drag.onMoved(list, first, 0, third, 2, 0, 0);

        ArrayList<String> moved = new ArrayList<>(before);
        moved.add(2, moved.remove(0));
        assertEquals(moved, rowTexts(list));

        input.setText("xy");
        // With the spinners at position 0 the text comes out as " xy ", and the earlier drag must
        // apply to the new rows too.
        ArrayList<String> expected = styled(" xy ");
        expected.add(2, expected.remove(0));
        assertEquals(expected, rowTexts(list));
    }

    @Test
    public void rowCopyAndShareCarryItsText() {
        input.setText("ab");
        View row = rows(list).get(3);
        String text = ((TextView) row.findViewById(R.id.txt_result)).getText().toString();
        // Row 3's label reads "4": the number shown is the position plus one.
        assertEquals("4", ((TextView) row.findViewById(R.id.tvIdx)).getText().toString());

        row.findViewById(R.id.btn_copy).performClick();
        assertEquals(text, app.clipboard());
        assertEquals(app.activity.getString(R.string.action_copy), ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.btn_share).performClick();
        assertEquals(text, app.sharedText());
    }
}
