// Stand-in for the Facebook Audience Network SDK class of this name: no ad network is reached.
package com.facebook.ads;

public class AdError {
}
