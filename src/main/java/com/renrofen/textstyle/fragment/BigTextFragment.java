/*
 * Turns typed text into five lines of block letters. draw looks each character up in CHARACTERS,
 * takes the matching row slice from PATTERNS and swaps '#' for SYMBOL. Generate renders into
 * displayField, while copy and share send whatever displayField holds at that moment, so they act
 * on the last render or any later edit to it. Every button hides the keyboard first.
 */
package com.renrofen.textstyle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.renrofen.textstyle.clipboard.ClipboardFactory;
import com.renrofen.textstyle.helper.ClipboardHelper;

import vn.nickname.creator.free.R;

/**
 * Draws the typed letters and digits as block letters five rows high, built of one symbol.
 */
public class BigTextFragment extends BaseFragment {
    private static final String SYMBOL = "\u2588";
    /**
     * A character's position here is its index into PATTERNS, so both must keep the same order and
     * the same count of 36 entries.
     */
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * For each of CHARACTERS, five rows of three cells split by '|': '#' is drawn, ' ' is blank.
     */
    private static final String[] PATTERNS = {
            "###|# #|###|# #|# #", "## |# #|## |# #|## ", "###|#  |#  |#  |###", "## |# #|# #|# #|## ",
            "###|#  |###|#  |###", "###|#  |###|#  |#  ", "###|#  |# #|# #|###", "# #|# #|###|# #|# #",
            "###| # | # | # |###", "  #|  #|  #|# #|###", "# #|# #|## |# #|# #", "#  |#  |#  |#  |###",
            "# #|###|###|# #|# #", "###|# #|# #|# #|# #", "###|# #|# #|# #|###", "###|# #|###|#  |#  ",
            "###|# #|# #|###|  #", "###|# #|## |# #|# #", "###|#  |###|  #|###", "###| # | # | # | # ",
            "# #|# #|# #|# #|###", "# #|# #|# #|# #| # ", "# #|# #|###|###|# #", "# #|# #| # |# #|# #",
            "# #|# #| # | # | # ", "###|  #| # |#  |###", "###|# #|# #|# #|###", " # |## | # | # |###",
            "###|  #|###|#  |###", "###|  #|###|  #|###", "# #|# #|###|  #|  #", "###|#  |###|  #|###",
            "###|#  |###|# #|###", "###|  #|  #|  #|  #", "###|# #|###|# #|###", "###|# #|###|  #|###",
    };

    private EditText inputField;
    private EditText displayField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_big_text, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputField = view.findViewById(R.id.edit_input);
        displayField = view.findViewById(R.id.display);
        view.findViewById(R.id.generate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideIme();
                displayField.setText(draw(inputField.getText().toString()));
            }
        });
        view.findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideIme();
                ClipboardFactory.create(getActivity()).copy(displayField.getText());
                Toast.makeText(getActivity(), R.string.action_copy, Toast.LENGTH_SHORT).show();
            }
        });
        view.findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideIme();
                ClipboardHelper.share(displayField.getText().toString(), getActivity());
            }
        });
        // Called last so the touch listeners reach every view set up above.
        setupView(view);
    }

    /**
     * Each character takes three cells and a blank one; one with no pattern is drawn as a gap.
     */
    private static String draw(String text) {
        StringBuilder builder = new StringBuilder();
        // Rows are the outer loop, so the text is walked five times and each output line holds one
        // slice of every character; empty text gives five bare line breaks.
        for (int row = 0; row < 5; row++) {
            for (int i = 0; i < text.length(); i++) {
                // Lower-case letters are upper-cased first, so 'a' and 'A' draw alike; anything
                // else outside CHARACTERS, spaces included, gets index -1 and becomes three blank
                // cells.
                int index = CHARACTERS.indexOf(Character.toUpperCase(text.charAt(i)));
                // Row r starts at r * 4 because each three-cell row is followed by '|'. For 'H'
                // (index 7), row 0 is substring(0, 3) = "# #" and row 2 is substring(8, 11) =
                // "###".
                String cells = index >= 0 ? PATTERNS[index].substring(row * 4, row * 4 + 3) : "   ";
                builder.append(cells.replace("#", SYMBOL)).append(' ');
            }
            builder.append('\n');
        }
        return builder.toString();
    }
}
