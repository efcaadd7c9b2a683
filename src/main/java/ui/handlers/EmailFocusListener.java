/*
 * When the email field gains focus while holding text, filtering is rerun on that text so
 * suggestions reappear; losing focus or an empty field does nothing.
 */
package ui.handlers;

import android.text.TextUtils;
import android.view.View;

import com.zalratec.belrirel.ui.view.EmailAutoTextView;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final EmailAutoTextView autoTextView;

    public EmailFocusListener(EmailAutoTextView emailAutoTextView) {
        this.autoTextView = emailAutoTextView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            EmailAutoTextView textView = this.autoTextView;
            String text = textView.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                textView.performFiltering(text, 0);
            }
        }
    }
}
