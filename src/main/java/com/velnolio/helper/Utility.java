/*
 * Static helpers for views and input: clickable links in a TextView, an email check, a network
 * check and two ways to show a short message.
 */
package com.velnolio.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.Snackbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class Utility {

    /**
     * Sets each span on the first place its string stands in the TextView's text; strings and
     * spans are paired by position.
     */
    public static void makeLinks(TextView textView, String[] links, android.text.style.ClickableSpan[] clickableSpans) {
        SpannableString spannableString = new SpannableString(textView.getText());
        // clickableSpans needs at least as many entries as links, or indexing it throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < links.length; i++) {
            int start = textView.getText().toString().indexOf(links[i]);
            // A string not found in the text is skipped; for example, links {"Terms"} on the text
            // "Read Terms" give start 5 and a span from 5 to 10.
            if (start >= 0) {
                spannableString.setSpan(clickableSpans[i], start, start + links[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Without LinkMovementMethod the spans are drawn, but taps never reach their onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    public static boolean isValidEmail(String email) {
        // Null or empty input returns false before the pattern is tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both end in false.
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showSnackBar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void ShowToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
