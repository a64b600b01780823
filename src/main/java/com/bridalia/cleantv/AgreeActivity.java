/*
 * Shows a consent page from a bundled HTML asset inside a WebView and records the user's answer.
 * Agreeing stores "agree" = true through PrefsUtils, then opens MySplashActivity and closes this
 * screen. Declining only closes the screen, so nothing is saved. Links clicked in the page load
 * inside the same WebView, and onDestroy empties and destroys that WebView.
 */
package com.bridalia.cleantv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bridalia.cleantv.view.MyWebView;

import app.clean.util.PrefsUtils;

public class AgreeActivity extends AppCompatActivity {

    public MyWebView webView;
    public ViewGroup container;
    public Button agreeButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main2);

        Log.d("AgreeActivity", "onCreate");

        container = findViewById(R.id.webview_container);
        webView = findViewById(R.id.webview);

        webView.loadUrl("file:///android_asset/cn.html");
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        agreeButton = findViewById(R.id.agree);
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button writes the flag; the decline button leaves it as it was.
                PrefsUtils.getInstance(AgreeActivity.this).putBoolean("agree", true);
                startActivity(new Intent(AgreeActivity.this, MySplashActivity.class));
                finish();
            }
        });

        findViewById(R.id.not_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (webView != null)  {
            // The WebView is detached from its container first, then its history, cache and view
            // are cleared before destroy; nulling the field makes this block run at most once.
            container.removeAllViews();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearView();
            webView.destroy();
            webView = null;
        }
    }

    // 窗口获得焦点后，延时把焦点交给同意按钮
    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // Each focus gain posts a new request with a 1000 ms delay, so regaining focus moves
            // focus back to the agree button again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (agreeButton != null) {
                        agreeButton.requestFocus();
                    }
                }
            }, 1000);


        }
    }
}
