// Stand-in for the in-app billing library's BillingProcessor: no store is reached, so every
// product answers unpaid. Only a test's own call to markPurchased changes that.
package com.anjlab.android.iab.v3;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {
    private final Set<String> purchased = new HashSet<String>();

    public boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    public void markPurchased(String productId) {
        purchased.add(productId);
    }
}
