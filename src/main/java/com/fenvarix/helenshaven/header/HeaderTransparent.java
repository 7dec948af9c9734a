/*
 * Minimal header with just a back arrow and a title, inflated from its own layout.
 * connectThisActivityAndTitle must run before the arrow is tapped, because the arrow's handler
 * finishes mActivity, which is null until then.
 */
package com.fenvarix.helenshaven.header;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvarix.helenshaven.R;

public class HeaderTransparent extends LinearLayout {
    private Activity mActivity;

    ImageView back;

    TextView title;

    public HeaderTransparent(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.transparent_header, this, true);


        back = findViewById(R.id.back_arrow);

        title = findViewById(R.id.title);

        back.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });


    }


    /**
     * Stores the activity the back arrow will finish and shows the given title text.
     */
    public void connectThisActivityAndTitle(Activity act, String titleText) {

        mActivity = act;

        title.setText(titleText);

    }


}
