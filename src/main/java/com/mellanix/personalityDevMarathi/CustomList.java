/*
 * An ArrayAdapter over a list of strings that shows each string in a freshly inflated list1 row,
 * with its one-based number beside it. It reads items from the list reference it was given, not
 * from the superclass. It also carries a two-pass bitmap decoder: decodeBitmapResources first
 * reads only the image bounds, then asks calSampleSize for a power-of-two shrink factor, then
 * decodes the pixels with that factor.
 */
package com.mellanix.personalityDevMarathi;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class CustomList extends ArrayAdapter<String> {
    List<String> lists;
    Context context;
    LayoutInflater inflater;
    public CustomList(Context context,List<String>  lists) {
        super(context,R.layout.listrow,lists);
        this.context = context;
        // getCount, getItem and getView all read this same List object, so its current contents
        // decide what the list shows whenever it is redrawn.
        this.lists = lists;
        inflater=(LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public String getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids change when items are inserted or removed
        // ahead of a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new row is inflated on every call and convertView is never reused.
        View rowView = inflater.inflate(R.layout.list1, null, true);
        TextView txtTitle = rowView.findViewById(R.id.row);
        TextView txtNumber = rowView.findViewById(R.id.list_numb);

        txtTitle.setText(lists.get(position));
        // Numbering starts at 1, so position 0 shows "1." and position 4 shows "5.".
        txtNumber.setText(position+1+".");

        return rowView;


    }

    public Bitmap decodeBitmapResources(Resources res, int resId,
                                        int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        //calculate inSampleSize
        options.inSampleSize = calSampleSize(options, reqWidth, reqHeight);

        //decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public int calSampleSize(final BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // The factor doubles only while both halved dimensions still exceed the request, so each
        // decoded dimension stays at least the requested one. Example: a 1000-tall by 2000-wide
        // image with 250 by 500 requested has halves 500 and 1000, which both exceed the request
        // at factor 1, so the factor becomes 2. At 2, 250 is not above 250, so it stops and the
        // image decodes to 500 by 1000. An image already within the request keeps 1.
        if(height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
