/*
 * An ArrayAdapter over a fixed array of titles that inflates a new list_single row for every
 * position and puts titles[position] into the row's text view. convertView is ignored, so no row
 * is ever recycled. The array passed in is the one read, and it also backs the adapter count.
 */
package com.mellanix.personalityDevMarathi;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] titles;

    public CustomListAdapter(Activity context, String[] titles) {
        super(context, R.layout.list_single, titles);
        this.context = context;
        this.titles = titles;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list_single, null, true);

        TextView txtTitle = rowView.findViewById(R.id.txt_view1);

        txtTitle.setText(titles[position]);


        return rowView;
    }
}
