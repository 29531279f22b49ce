// Stand-in for the reward service's client library (com.dragon.utils, served by no registry
// reached here): the coin total kept on the device, in SharedPreferences.
package com.dragon.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class DataManager {
    /** The coins that one reward request costs. */
    public static final int REDEEM_POINT = 1000;

    private final SharedPreferences preferences;

    public DataManager(Context context) {
        preferences = context.getSharedPreferences("DataManager", Context.MODE_PRIVATE);
    }

    public long getTotalAmount() {
        return preferences.getLong("TotalAmount", 0);
    }

    public void setTotalAmount(long totalAmount) {
        preferences.edit().putLong("TotalAmount", totalAmount).commit();
    }
}
