/*
 * On each Generate tap it builds a decorated nickname from the input and shows it in every
 * StyleGenerator style through a ResultAdapter. A fresh prefix, separator and suffix are drawn
 * from WordLists on every tap, so the same input gives a new result each time. The fragment is
 * also the adapter's callback and answers a row copy with a toast.
 */
package com.renrofen.textstyle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrofen.textstyle.ui.ResultAdapter;
import com.renrofen.textstyle.util.StyleGenerator;
import com.renrofen.textstyle.util.WordLists;

import java.util.ArrayList;
import java.util.Random;

import vn.nickname.creator.free.R;

/**
 * Puts the typed name between a prefix, separator and suffix picked at random from the word lists
 * and lists it in every style.
 */
public class RandomNameFragment extends BaseFragment implements ResultAdapter.ResultCallback {
    private final Random random = new Random();
    private EditText inputField;
    private ResultAdapter styleAdapter;
    private StyleGenerator styleGenerator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_random, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        styleGenerator = new StyleGenerator(getContext(), 2);
        inputField = view.findViewById(R.id.edit_input);
        styleAdapter = new ResultAdapter(getActivity(), R.layout.list_item_style, this);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(styleAdapter);
        view.findViewById(R.id.generate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideIme();
                // Spaces become the separator, as on the Name tab.
                String name = inputField.getText().toString().replace(" ", pick(WordLists.getSeparators()));
                styleAdapter.setItems(styleGenerator.generate(
                        pick(WordLists.getPrefixes()) + name + pick(WordLists.getSuffixes())));
            }
        });
        // Runs after the listeners above are set, so the whole inflated tree hides the keyboard on
        // touch.
        setupView(view);
    }

    private String pick(ArrayList<String> words) {
        // Throws IllegalArgumentException on an empty list, since nextInt(0) is invalid; the
        // WordLists lists all have ten entries.
        return words.get(random.nextInt(words.size()));
    }

    @Override
    public void onItemCopied() {
        Toast.makeText(getActivity(), R.string.action_copy, Toast.LENGTH_SHORT).show();
    }
}
