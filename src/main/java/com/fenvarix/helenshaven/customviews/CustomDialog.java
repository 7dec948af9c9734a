/*
 * Builds a small alert in code, a vertical column of title, message and button, and lets callers
 * set each through chained calls that return the dialog. Until positiveButton is called, the
 * button reads OK and only closes the dialog.
 */
package com.fenvarix.helenshaven.customviews;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvarix.helenshaven.R;

/**
 * An alert with an optional title, a message and one button that closes it and calls back.
 */
public class CustomDialog extends Dialog {
    private final TextView title;
    private final TextView message;
    private final Button button;

    public interface OnPositiveButtonClick {
        void positiveButtonClick(CustomDialog dialog);
    }

    public CustomDialog(Context context) {
        super(context);
        // Must come before setContentView; Android rejects window features requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Padding is in raw pixels, not dp, so it looks smaller on denser screens.
        layout.setPadding(40, 40, 40, 40);
        title = new TextView(context);
        // Ids from R.id let code holding the dialog find these views.
        title.setId(R.id.title);
        title.setTextSize(18);
        message = new TextView(context);
        message.setId(R.id.message);
        button = new Button(context);
        button.setId(R.id.btn_dialog);
        button.setText("OK");
        button.setOnClickListener(v -> dismiss());
        layout.addView(title);
        layout.addView(message);
        layout.addView(button);
        setContentView(layout);
    }

    public CustomDialog title(String text) {
        title.setText(text);
        return this;
    }

    public CustomDialog message(String text) {
        message.setText(text);
        return this;
    }

    public CustomDialog positiveButton(String text, final OnPositiveButtonClick listener) {
        button.setText(text);
        // Replaces the default listener; the dialog closes first, then the listener gets it.
        button.setOnClickListener(v -> {
            dismiss();
            listener.positiveButtonClick(this);
        });
        return this;
    }
}
