/*
 * Turns typed text into a list of styled variants. Each space is replaced with a chosen separator,
 * the text is wrapped in a chosen prefix and suffix, and the result goes to StyleGenerator, whose
 * output fills a draggable RecyclerView. Three spinners pick the prefix, separator and suffix from
 * word lists extended with tokens from symbol.txt. Every text edit and every spinner selection
 * re-runs updatePreview. The input is saved to default SharedPreferences on pause and restored
 * once the view is built, and dragging a row reorders the generator's styles to match.
 */
package com.renrofen.textstyle.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrofen.textstyle.ui.DragCallback;
import com.renrofen.textstyle.ui.ItemMoveListener;
import com.renrofen.textstyle.ui.ResultAdapter;
import com.renrofen.textstyle.util.StyleGenerator;
import com.renrofen.textstyle.util.TextFiles;
import com.renrofen.textstyle.util.WordLists;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import vn.nickname.creator.free.R;

public class NumberFragment extends BaseFragment implements TextWatcher, AdapterView.OnItemSelectedListener,
        ResultAdapter.ResultCallback {

    private RecyclerView recyclerView;
    private EditText inputField;
    private ResultAdapter styleAdapter;
    private StyleGenerator styleGenerator;
    /**
     * Replaces each space of the input. It starts empty, which drops spaces entirely, until
     * onItemSelected sets it.
     */
    private String separator;
    private String prefix;
    private String suffix;
    /**
     * Tokens from the symbol.txt asset. The same tokens are appended after the word lists of all
     * three spinners.
     */
    private ArrayList<String> symbols = new ArrayList<>();
    /**
     * Entry i of each list backs spinner position i, and index 0 is a single space added in
     * onViewCreated.
     */
    ArrayList<String> leftWords;
    ArrayList<String> centerWords;
    ArrayList<String> rightWords;
    private Spinner leftSpinner;
    private Spinner centerSpinner;
    private Spinner rightSpinner;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.number_fragment, container, false);
    }

    /**
     * Splits the asset text on runs of whitespace, so each entry is one token. On an IOException
     * the list stays empty and the spinners show only the word lists.
     */
    private void loadSymbols() {
        // The list outlives the view, so a recreated view starts it over rather than adding again.
        symbols.clear();
        try {
            String symbolsString = TextFiles.readText(getActivity().getAssets().open("symbol.txt"));
            String[] tokens = symbolsString.split("\\s+");
            Collections.addAll(symbols, tokens);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * With nothing saved the default is an empty string, which updatePreview replaces with its
     * placeholder text.
     */
    private void restoreInput() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        inputField.setText(prefs.getString("NumberFragment1", ""));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        styleGenerator = new StyleGenerator(getContext(), 2);

        // Putting a space at index 0 makes the first entry harmless: as prefix or suffix it adds
        // one space, and as separator " " it keeps spaces unchanged.
        leftWords = WordLists.getPrefixes();
        leftWords.add(0, " ");
        centerWords = WordLists.getSeparators();
        centerWords.add(0, " ");
        rightWords = WordLists.getSuffixes();
        rightWords.add(0, " ");

        // This must run before the addAll calls so the tokens land after the word lists; the
        // indexes used by onItemSelected rely on this order.
        loadSymbols();
        leftWords.addAll(symbols);
        centerWords.addAll(symbols);
        rightWords.addAll(symbols);

        inputField = view.findViewById(R.id.edit_input);

        // Cleared on each new view, so input is shown unwrapped and without spaces until a spinner
        // reports a selection.
        prefix = "";
        separator = "";
        suffix = "";

        centerSpinner = view.findViewById(R.id.spCenter);
        leftSpinner = view.findViewById(R.id.spLeft);
        rightSpinner = view.findViewById(R.id.spRight);

        centerSpinner.setOnItemSelectedListener(this);
        leftSpinner.setOnItemSelectedListener(this);
        rightSpinner.setOnItemSelectedListener(this);

        // Labels count from 1 while lists count from 0, so the label "1.  " is position 0, the
        // space entry.
        ArrayList<String> leftLabels = new ArrayList<>();
        for (int i = 0; i < leftWords.size(); i++) {
            leftLabels.add((i + 1) + ". " + leftWords.get(i));
        }

        ArrayList<String> centerLabels = new ArrayList<>();
        for (int i = 0; i < centerWords.size(); i++) {
            centerLabels.add((i + 1) + ". " + centerWords.get(i));
        }

        ArrayList<String> rightLabels = new ArrayList<>();
        for (int i = 0; i < rightWords.size(); i++) {
            rightLabels.add((i + 1) + ". " + rightWords.get(i));
        }

        ArrayAdapter<String> leftAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, leftLabels);
        leftAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);

        ArrayAdapter<String> centerAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, centerLabels);
        centerAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);

        ArrayAdapter<String> rightAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, rightLabels);
        rightAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);

        // Each spinner must get the adapter built from the same list that onItemSelected reads for
        // it. Otherwise a selection would pick a different word than the one shown.
        centerSpinner.setAdapter(centerAdapter);
        leftSpinner.setAdapter(leftAdapter);
        rightSpinner.setAdapter(rightAdapter);

        styleAdapter = new ResultAdapter(getActivity(), R.layout.list_item_style, this);
        // Forwards each drag to the generator so its style order stays in step with the rows the
        // user moved.
        styleAdapter.setMoveListener(new ItemMoveListener() {
            @Override
            public void onItemMoved(int fromPosition, int toPosition) {
                styleGenerator.moveStyle(fromPosition, toPosition);
            }
        });

        // Position 0 is the space entry in all three lists.
        centerSpinner.setSelection(0);
        leftSpinner.setSelection(0);
        rightSpinner.setSelection(0);

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(styleAdapter);
        recyclerView.addItemDecoration( new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));
        // DragCallback works on the adapter; attaching the ItemTouchHelper is what enables
        // drag-reordering in this list.
        DragCallback callback = new DragCallback(styleAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);

        // The listener is added before restoreInput, so the setText there fires onTextChanged and
        // builds the first preview.
        inputField.addTextChangedListener(this);
        restoreInput();
        setupView(view);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole field rather than the changed range, so the preview is rebuilt from the
        // full text on every keystroke.
        updatePreview(inputField.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onPause() {
        // Saved under the same key restoreInput reads; apply writes without blocking the pause.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        prefs.edit()
                .putString("NumberFragment1", inputField.getText().toString())
                .apply();
        super.onPause();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner is identified by reference, and position indexes the list its adapter was
        // built from. For example, centre position 0 sets separator to " ".
        if (parent == centerSpinner) {
            separator = centerWords.get(position);
        } else if (parent == leftSpinner) {
            prefix = leftWords.get(position);
        } else if (parent == rightSpinner) {
            suffix = rightWords.get(position);
        }
        // The text is unchanged here, but the new prefix, separator or suffix requires a fresh
        // preview.
        updatePreview(inputField.getText().toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemCopied() {
        Toast.makeText(getActivity(), R.string.action_copy, Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty input falls back to a placeholder so the list is never blank. For example, with
     * separator "-" and empty prefix and suffix, the result is "preview-text" before styling.
     */
    public void updatePreview(String input) {
        if (input.isEmpty()) {
            input = "preview text";
        }
        input = decorate(input);
        ArrayList<String> styledTexts = styleGenerator.generate(input);
        // The generated list replaces the adapter's items on every call.
        styleAdapter.setItems(styledTexts);
    }

    /**
     * Spaces are replaced before the prefix and suffix are added, so any spaces inside those two
     * are kept.
     */
    private String decorate(String input) {
        return prefix + replaceSpaces(input) + suffix;
    }

    /**
     * Only the plain space character is replaced, and tabs and newlines pass through. For example,
     * "a b" with separator "**" gives "a**b", and with an empty separator it gives "ab".
     */
    private String replaceSpaces(String input) {
        StringBuilder decoratedStringBuilder = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char currentChar = input.charAt(i);
            if (currentChar == ' ') {
                decoratedStringBuilder.append(separator);
            } else {
                decoratedStringBuilder.append(currentChar);
            }
        }
        return decoratedStringBuilder.toString();
    }
}
