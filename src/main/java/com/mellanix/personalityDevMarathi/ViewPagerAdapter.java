/*
 * Builds the pages for a ViewPager from two parallel string lists. Each page is inflated from
 * pageritem1, with the value in txtkruti and the title in txtsahity. The page is added to the
 * container and returned as its own key, which is why isViewFromObject compares by identity and
 * destroyItem removes that same view. The bitmap helpers decode a drawable resource downscaled by
 * the power-of-two factor that calSampleSize picks.
 */
package com.mellanix.personalityDevMarathi;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    ArrayList<String> value;
    ArrayList<String> title;
    Context context;
    LayoutInflater inflater;

    public ViewPagerAdapter(Context context, ArrayList<String> values, ArrayList<String> titles) {
        this.context = context;
       value = values;
       title = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from the values list, so the titles list must be at least as long
        // or title.get(pos) throws.
        return value.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        return v == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int pos) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.pageritem1, container, false);
        TextView textView = viewLayout.findViewById(R.id.txtkruti);
        TextView textView2 = viewLayout.findViewById(R.id.txtsahity);
        textView.setText(value.get(pos));
        textView2.setText(title.get(pos));
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(50, 130, 20, 10);
        container.addView(viewLayout);
        return viewLayout;
    }

    public Bitmap decodeBitmapResources(Resources res, int id, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass decodes bounds only, which fills outWidth and outHeight without
        // allocating pixels. The second pass then decodes with the chosen sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, id, options);
        options.inSampleSize = calSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, id, options);
    }

    /**
     * it is apply many times to reduce bitmap size and load into imageview.
     * */
    public int calSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Halves the image and keeps doubling the factor while both halves still exceed the
        // request. For a 2000x1000 image with a 400x200 request, 1000/1 and 500/1 give 2, then
        // 500/2 and 250/2 give 4, then 250/4 fails, so 4 is returned and the result decodes to
        // 500x250.
        int sampleRatio = 1;
        int width = options.outWidth;
        int height = options.outHeight;
        int heightRatio;
        int widthRatio;
        if (width > reqWidth || height > reqHeight) {
            heightRatio = height / 2;
            widthRatio = width / 2;
            while (true) {
                if ((heightRatio / sampleRatio > reqHeight) && (widthRatio
                        / sampleRatio > reqWidth)) {
                    sampleRatio *= 2;
                } else {
                    return sampleRatio;
                }
            }
        }
        return sampleRatio;
    }

    @Override
    public void destroyItem(ViewGroup container, int pos, Object object) {
        // The cast assumes the inflated page root is a RelativeLayout. Any other root type would
        // throw ClassCastException here.
        container.removeView((RelativeLayout) object);
    }
}
