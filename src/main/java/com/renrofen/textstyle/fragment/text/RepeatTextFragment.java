/*
 * Repeats the user's text a chosen number of times, optionally with spaces, new lines or an index,
 * and shows the output for copying or sharing. startGeneration validates the count and asks for
 * confirmation above 5000 before starting GenerateTask. The task captures the checkboxes, the
 * trimmed text and the count on the UI thread, builds the string in the background through
 * TextGenerator, and writes it into the display field. Copy and share read that display field, and
 * their buttons are enabled only when the output has non-whitespace content.
 */
package com.renrofen.textstyle.fragment.text;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.renrofen.textstyle.clipboard.ClipboardFactory;
import com.renrofen.textstyle.fragment.BaseFragment;
import com.renrofen.textstyle.helper.ClipboardHelper;
import com.renrofen.textstyle.helper.TextGenerator;

import vn.nickname.creator.free.R;

public class RepeatTextFragment extends BaseFragment {

    EditText displayField, repeatInput, numberInput;
    CheckBox spaceCheckBox, newLineCheckBox, indexCheckBox;
    Button shareButton, copyButton;
    /**
     * Boxed Booleans holding the checkbox states captured by onPreExecute and passed to
     * TextGenerator.
     */
    Boolean addSpace = false, addNewLine = false, addIndex = false;
    ProgressDialog progressDialog;
    int count;
    String input;
    String result;


    /**
     * Disables copy and share before validating, so a blank or unparsable count, which shows a
     * toast, leaves them off; only a finished GenerateTask with non-blank output turns them back
     * on.
     */
    private void startGeneration() {
        disableButtons();
        String inputString = numberInput.getText().toString().trim();
        if (inputString.length() == 0) {
            Toast.makeText(getContext(), "Please Enter the Count", Toast.LENGTH_SHORT).show();
        } else {
            // Local used only for validation; it shadows the count field, which onPreExecute sets
            // from the same input.
            int count;
            try {
                count = Integer.parseInt(inputString);
            } catch (NumberFormatException e) {
                Toast.makeText(getContext(), "The Count is too large", Toast.LENGTH_SHORT).show();
                return;
            }
            // From 5001 upward the task waits for Ok in a non-cancelable warning; up to 5000 it
            // starts at once.
            if (count > 5000) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                builder.setTitle("Warning")
                        .setMessage(Html.fromHtml("You have entered the count above <strong>5000</strong> which may freeze your phone some times.Please be careful.<br><br>If no share dialog is appeared the text is <strong>copied</strong> to clipboard you can <strong>paste</strong> as message"))
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                new GenerateTask().execute();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();

            } else
                new GenerateTask().execute();
        }
    }

    private void copyResult() {
        hideIme();
        // Copies the current contents of the display field, where onPostExecute writes the
        // generated text.
        ClipboardFactory.create(getActivity()).copy(displayField.getText());
        Toast.makeText(getActivity(), getString(R.string.action_copy), Toast.LENGTH_SHORT).show();
    }

    private void shareResult() {
        hideIme();
        // Shares the display field text as a String, the same source that copyResult uses.
        ClipboardHelper.share(displayField.getText().toString(), getActivity());
    }

    private void disableButtons() {
        copyButton.setEnabled(false);
        shareButton.setEnabled(false);
    }

    private void enableButtons() {
        copyButton.setEnabled(true);
        shareButton.setEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_repeator, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView(view);
        repeatInput = view.findViewById(R.id.text_repeat);
        numberInput = view.findViewById(R.id.number);
        spaceCheckBox = view.findViewById(R.id.add_space);
        newLineCheckBox = view.findViewById(R.id.add_new_line);
        indexCheckBox = view.findViewById(R.id.addIndex);
        displayField = view.findViewById(R.id.display);
        Button generate = view.findViewById(R.id.generate);
        copyButton = view.findViewById(R.id.btn_copy);
        shareButton = view.findViewById(R.id.btn_share);
        generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGeneration();
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyResult();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareResult();
            }
        });
        // Starts with copy and share off until a generation produces output.
        disableButtons();
    }

    /**
     * Each execute runs one generation; the fields it writes belong to the fragment and are
     * overwritten by the next run.
     */
    public class GenerateTask extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clears the old output first, so if the new result is blank the field stays empty and
            // the buttons stay off.
            displayField.setText("");
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Generating Text...");
            progressDialog.show();
            addSpace = spaceCheckBox.isChecked();
            addNewLine = newLineCheckBox.isChecked();
            addIndex = indexCheckBox.isChecked();
            // The repeated text is trimmed, so leading and trailing whitespace typed by the user
            // is not repeated.
            input = repeatInput.getText().toString().trim();
            count = 0;
            String inputCount = numberInput.getText().toString().trim();
            if (inputCount.length() == 0) {
                Toast.makeText(getContext(), "Please Enter the Count", Toast.LENGTH_SHORT).show();
            } else
                count = Integer.parseInt(numberInput.getText().toString());
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Runs on a background thread and reads only fields captured in onPreExecute.
            return TextGenerator.generate(input, count, addSpace, addNewLine, addIndex);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            displayField.setText(s);
            result = s;
            // Buttons stay disabled when the output is empty or only whitespace.
            if (s.trim().length() != 0) {
                enableButtons();
            }
        }
    }
}
