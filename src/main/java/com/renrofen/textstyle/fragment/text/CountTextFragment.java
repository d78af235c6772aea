/*
 * Generates a block of text from a user-entered count and a row-or-character mode choice, then
 * lets the user copy or share it. The generate button runs startGeneration, which validates the
 * count and, above 5000, asks for confirmation before starting GenerateTask. The task reads the
 * mode and count on the UI thread, builds the text in the background through TextGenerator with a
 * single-space separator, and stores it in the result field. Copy and share act on that stored
 * result, so their buttons stay disabled from each new attempt until the task finishes.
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
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.renrofen.textstyle.clipboard.ClipboardFactory;
import com.renrofen.textstyle.fragment.BaseFragment;
import com.renrofen.textstyle.helper.ClipboardHelper;
import com.renrofen.textstyle.helper.TextGenerator;

import vn.nickname.creator.free.R;

public class CountTextFragment extends BaseFragment {

    /**
     * Passed as the first argument of every TextGenerator call; nothing in this class changes it.
     */
    String separator = " ";
    EditText displayField, numberInput;
    ProgressDialog progressDialog;
    /**
     * Last generated text; copyResult and shareResult read it, and only onPostExecute replaces it,
     * so it stays empty until a task completes.
     */
    String result = "";
    /**
     * rowMode and count are written in onPreExecute on the UI thread and read by doInBackground
     * and onPostExecute of the same task.
     */
    boolean rowMode ;
    int count;
    RadioGroup modeGroup;
    Button shareButton,copyButton ;

    /**
     * Disables copy and share first, so they stay off whenever validation rejects the input; only
     * a finished GenerateTask enables them again. A blank count, or one that does not parse as an
     * int (for example 9999999999, beyond Integer.MAX_VALUE), shows a toast and starts nothing.
     */
    private void startGeneration(){
        disableButtons();
        String inputString = numberInput.getText().toString().trim();
        if (inputString.length() == 0) {
            Toast.makeText(getContext(), "Please Enter the Count", Toast.LENGTH_SHORT).show();
        } else {
            // Local used only for validation; it shadows the count field, which the task sets
            // separately from the same input.
            int count;
            try {
                count = Integer.parseInt(inputString);
            } catch (NumberFormatException e) {
                Toast.makeText(getContext(), "The Count is too large", Toast.LENGTH_SHORT).show();
                return;
            }
            // Counts from 5001 upward need the user to press Ok in a non-cancelable dialog before
            // the task starts; 5000 itself runs directly.
            if (count > 5000) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                builder.setTitle("Warning")
                        .setMessage(Html.fromHtml("You have entered the count above <strong>5000</strong> which may freeze your phone some times.Please be careful.<br><br>If no share dialog is appeared the text is <strong>copied</strong> to clipboard you can <strong>paste</strong> as message"))
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // The dialog is dismissed before execute, which runs onPreExecute
                                // and shows the progress dialog.
                                new GenerateTask().execute();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancelling starts nothing, so copy and share stay disabled from
                                // the start of startGeneration.
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();

            } else
                new GenerateTask().execute();
        }
    }
    private void copyResult(){
        hideIme();
        // Copies the stored result rather than the display field, which only shows a status line.
        ClipboardFactory.create(getActivity()).copy(result);
        Toast.makeText(getActivity(), getString(R.string.action_copy), Toast.LENGTH_SHORT).show();
    }
    private void shareResult(){
        hideIme();
        ClipboardHelper.share(result, getActivity());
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
        return inflater.inflate(R.layout.fragment_blank_text, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView(view);
        numberInput = view.findViewById(R.id.number);
        modeGroup = view.findViewById(R.id.radioGroup);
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
        // Nothing has been generated yet, so copy and share start disabled.
        disableButtons();
    }

    /**
     * Runs one generation: UI setup and input capture in onPreExecute, text building off the main
     * thread, then storing the result and updating the UI in onPostExecute.
     */
    public class GenerateTask extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            displayField.setText("");
            progressDialog = new ProgressDialog(getContext());
            // Non-cancelable so the user cannot interact with the fragment until onPostExecute
            // dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Generating Text...");
            progressDialog.show();
            int checkedId = modeGroup.getCheckedRadioButtonId();
            // Row mode only when the radio button with id cbRow is checked; any other selection,
            // or none, means character mode.
            rowMode = (checkedId == R.id.cbRow);
            count = 0;
            String inputCount = numberInput.getText().toString().trim();
            if (inputCount.length() == 0) {
                Toast.makeText(getContext(), "Please Enter the Count", Toast.LENGTH_SHORT).show();
            } else
                count = Integer.parseInt(numberInput.getText().toString());
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Runs off the main thread, so it uses only the values captured in onPreExecute
            // instead of touching views.
            return TextGenerator.generate(separator, count, false, rowMode, false);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            String mode = rowMode ? "rows" : "characters";
            result = s;
            // The display shows a summary, not the text; for example count 10 in row mode gives
            // "Current status: 10 rows".
            displayField.setText(String.format("Current status: %d %s", count, mode));
            enableButtons();
        }
    }

}
