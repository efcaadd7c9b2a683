/*
 * Suggests email domains while the user types an address. Filtering looks only at the text from
 * the first "@" onward, and picking a suggestion swaps that domain part while keeping the name
 * typed before it.
 */
package com.zalratec.belrirel.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import ui.handlers.ClickHandler;
import ui.handlers.EmailFocusListener;
import ui.handlers.EmailSuggestionAdapter;

public class EmailAutoTextView extends AppCompatAutoCompleteTextView {
    public final String[] emailSuffixes = {"@gmail.com", "@yahoo.com", "@hotmail.com"};

    public final void setUp(Context context) {
        setAdapter(new EmailSuggestionAdapter(this,context, emailSuffixes));
        // Threshold 1 starts filtering after a single typed character.
        setThreshold(1);
        setOnFocusChangeListener(new EmailFocusListener(this));
        setOnClickListener(new ClickHandler(this, 0));
    }

    @Override
    public final void performFiltering(CharSequence text, int keyCode) {
        String filterText = text.toString();

        int atPosition = filterText.indexOf("@");
        if (atPosition == -1) {
            // Before any "@" is typed the filter text is "@" itself, so typing "bob" filters on
            // "@" rather than on the name.
            super.performFiltering("@", keyCode);
        } else {
            super.performFiltering(filterText.substring(atPosition), keyCode);
        }
    }


    @Override
    public final void replaceText(CharSequence text) {

        String currentText = getText().toString();
        int atPosition = currentText.indexOf("@");
        if (atPosition != -1) {
            currentText = currentText.substring(0, atPosition);
        }
        currentText += text;

        super.replaceText(currentText);
    }


    public EmailAutoTextView(Context context) {
        super(context);
        setUp(context);
    }

    public EmailAutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    public EmailAutoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp(context);
    }

}
