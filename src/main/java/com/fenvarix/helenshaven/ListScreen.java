package com.fenvarix.helenshaven;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenvarix.helenshaven.header.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen of the shared Header, titled by the "title" extra or by its own name, over a list of
 * text rows.
 */
public class ListScreen extends Activity {
    private final String defaultTitle;
    protected ListView list;

    public ListScreen(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_list_view);
        String title = getIntent().getStringExtra("title");
        ((Header) findViewById(R.id.header)).setActivityAndTitle(this, title != null ? title : defaultTitle);
        list = findViewById(R.id.list);
        showRows(rows());
    }

    /**
     * The rows the screen shows when it opens.
     */
    protected List<String> rows() {
        return new ArrayList<>();
    }

    protected void showRows(List<String> rows) {
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
