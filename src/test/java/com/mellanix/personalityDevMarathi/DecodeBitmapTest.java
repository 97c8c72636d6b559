/*
 * Checks that CustomList and ViewPagerAdapter decode a drawable the same way: full size when the
 * request already matches, and a power-of-two reduction when the request is smaller.
 */
package com.mellanix.personalityDevMarathi;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DecodeBitmapTest {

    @Test
    public void bothHelpersScaleDownByPowersOfTwoOnlyWhenTooLarge() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the dimensions, with no pixels, so bounds also serves below as input for
        // calSampleSize.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, R.drawable.stars, bounds);
        int width = bounds.outWidth;

        CustomList list = new CustomList(RuntimeEnvironment.getApplication(), new ArrayList<String>());
        // Built with null data only to reach its decoding helpers.
        ViewPagerAdapter pager = new ViewPagerAdapter(RuntimeEnvironment.getApplication(), null, null);
        // A request equal to the real width gives sample size 1, so the width stays the same.
        assertEquals(width, list.decodeBitmapResources(res, R.drawable.stars, width, width).getWidth());
        assertEquals(width, pager.decodeBitmapResources(res, R.drawable.stars, width, width).getWidth());
        // A request of a fifth still decodes to a quarter, because only powers of two are used and
        // the result stays at least as large as the request.
        assertEquals(width / 4, list.decodeBitmapResources(res, R.drawable.stars, width / 5, width / 5).getWidth());
        assertEquals(width / 4, pager.decodeBitmapResources(res, R.drawable.stars, width / 5, width / 5).getWidth());
        // A request of exactly a quarter is expected to give 2, not 4.
        assertEquals(2, list.calSampleSize(bounds, width / 4, width / 4));
        assertEquals(2, pager.calSampleSize(bounds, width / 4, width / 4));
    }
}
