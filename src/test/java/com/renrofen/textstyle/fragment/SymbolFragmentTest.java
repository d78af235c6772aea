/*
 * Checks under Robolectric that tapping cells in the symbol grid of the screen from
 * AppDriver.toolsTab(3) inserts their text at the cursor and copies each tapped symbol. It then
 * checks that the copy and share buttons carry the whole edited text.
 */
package com.renrofen.textstyle.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrofen.textstyle.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.nickname.creator.free.R;

@RunWith(RobolectricTestRunner.class)
public class SymbolFragmentTest {
    @Test
    public void tappedSymbolsGoInAtTheCursorAndTheTextIsCopiedAndShared() {
        AppDriver app = new AppDriver();
        View screen = app.toolsTab(3).getView();
        EditText input = screen.findViewById(R.id.edit_input);
        RecyclerView grid = screen.findViewById(R.id.recycle_view);
        input.setText("ab");
        // The cursor sits between a and b, so each tap lands there in turn and the text becomes a,
        // first, second, b.
        input.setSelection(1);

        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        View second = grid.findViewHolderForAdapterPosition(5).itemView;
        first.performClick();
        second.performClick();
        String expected = "a" + ((TextView) first).getText() + ((TextView) second).getText() + "b";
        assertEquals(expected, input.getText().toString());
        // A tap copies only its own symbol, so the clipboard holds the second cell's text until
        // copy is pressed.
        assertEquals(((TextView) second).getText().toString(), app.clipboard());

        screen.findViewById(R.id.btn_copy).performClick();
        assertEquals(expected, app.clipboard());
        screen.findViewById(R.id.btn_share).performClick();
        assertEquals(expected, app.sharedText());
    }
}
