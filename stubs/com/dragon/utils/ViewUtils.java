// Stand-in for the reward service's client library (com.dragon.utils, served by no registry
// reached here): its message dialog.
package com.dragon.utils;

import android.app.Activity;
import android.app.AlertDialog;

public class ViewUtils {
    public static void showMessageDialog(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }
}
