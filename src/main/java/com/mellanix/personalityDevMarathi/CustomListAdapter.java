package com.mellanix.personalityDevMarathi;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Adapter that shows the string at each array index in a single text view.
 */
public class CustomListAdapter extends ArrayAdapter<String> {
    private final Activity Context;
    private final String[] web;

    public CustomListAdapter(Activity Context, String[] web) {
        super(Context, R.layout.list_single, web);
        this.Context = Context;
        this.web = web;

    }

    /**
     * Inflates a new row on every call and ignores the recycled view.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = Context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list_single, null, true);

        TextView txtTitle = rowView.findViewById(R.id.txt_view1);

        txtTitle.setText(web[position]);


        return rowView;
    }
}
