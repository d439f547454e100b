/*
 * Loads one of two fixed pages in a WebView, chosen by an intent extra.
 */
package com.velnolio.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velnolio.R;

/**
 * Shows the terms ("terms" extra) or the privacy policy ("privacy" extra).
 */
public class Webview extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        // Only the presence of privacy matters; any other intent, with or without terms, loads the
        // terms page.
        if (getIntent().hasExtra("privacy")) {
            webView.loadUrl("https://vendor.example/privacy.html");
        } else {
            webView.loadUrl("https://www.vendor.example/terms.html");
        }
    }
}
