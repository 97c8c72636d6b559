package com.mellanix.personalityDevMarathi;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * An ArrayAdapter that shows only the favourite names, inflating a new listrow layout for each
 * position and setting the name at that index. The two position lists are stored alongside the
 * names, and only names backs the adapter count.
 */
class FavCustomList1 extends ArrayAdapter<String> {
    private final Activity context;
    private final ArrayList<String> names;
    ArrayList<Integer> position1;
    ArrayList<Integer> position2;

    Integer[] image;
    int s1;
    TypedArray recipeimage;

    /**
     * The three lists are expected to be parallel, as returned by Database's getname, getposition1
     * and getposition2, so index i in each describes one favourite.
     */
    public FavCustomList1(Activity context, ArrayList<String> names, ArrayList<Integer> position1, ArrayList<Integer> position2) {
        super(context, R.layout.listrow, names);
        this.context = context;
        this.names = names;
        this.position1 = position1;
        this.position2 = position2;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.listrow, null, true);

        TextView txtTitle = rowView.findViewById(R.id.row);
        txtTitle.setText(names.get(position));

        return rowView;
    }


}
