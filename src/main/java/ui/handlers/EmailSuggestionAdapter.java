/*
 * Adapter over email suffixes: each row shows the user's text up to the first '@' followed by one
 * suffix.
 */
package ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.ui.view.EmailAutoTextView;

public final class EmailSuggestionAdapter extends ArrayAdapter {
    public final EmailAutoTextView emailField;

    public EmailSuggestionAdapter(EmailAutoTextView emailField, Context context, String[] emailSuffixes) {
        super(context, R.layout.view_cus_edittext, emailSuffixes);
        this.emailField = emailField;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated only when there is no view to recycle; the layout's root is cast
            // to TextView.
            convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.view_cus_edittext, null);
        }

        TextView textView = (TextView) convertView;
        String inputText = this.emailField.getText().toString();
        int atIndex = inputText.indexOf("@");

        if (atIndex != -1) {
            inputText = inputText.substring(0, atIndex);
        }

        String emailSuffix = (String) this.getItem(position);
        String completedEmail = String.format("%s%s", inputText, emailSuffix);
        textView.setText(completedEmail);
        return convertView;
    }
}
