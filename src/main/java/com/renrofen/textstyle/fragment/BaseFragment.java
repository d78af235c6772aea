/*
 * Gives every screen a way to dismiss the soft keyboard, either directly or whenever the user
 * touches something other than a text field.
 */
package com.renrofen.textstyle.fragment;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * The screens' base: hides the soft keyboard when it is not wanted.
 */
public class BaseFragment extends Fragment {
    /**
     * Touching the view, or any view inside it that is not a text field, hides the soft keyboard.
     */
    public void setupView(View view) {
        // Text fields get no listener, so touching one does not hide the keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideIme();
                    // Returning false leaves the touch unconsumed, so clicks and scrolling still
                    // work.
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Only the children present now are covered, so call this once the view tree is built.
            for (int i = 0; i < group.getChildCount(); i++) {
                setupView(group.getChildAt(i));
            }
        }
    }

    public void hideIme() {
        View view = getView();
        // getView is null before the view exists and after it is destroyed; then nothing is done.
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
