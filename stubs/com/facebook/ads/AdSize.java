// Stand-in for the Facebook Audience Network SDK class of this name: no ad network is reached.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
