/*
 * Screen that shows a web page inside the app, taking the page address and toolbar title from the
 * starting Intent. When the network check passes, it loads the page in a WebView with JavaScript
 * on; otherwise it opens the network error screen. A progress bar shown at start is hidden once
 * load progress reaches 100, and the toolbar's up button acts as back.
 */
package in.gujarati.lovegujaratishayari.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import in.gujarati.lovegujaratishayari.R;
import in.gujarati.lovegujaratishayari.Utils.MyApplication;

public class HelperWebviewActivity extends AppCompatActivity {

    public ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helper_webview);

        // getStringExtra returns null when the caller did not set the extra, and neither value is
        // checked before use.
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("activityName");

        Toolbar mActionBarToolbar = findViewById(R.id.webViewToolbar);
        WebView webView = findViewById(R.id.web);
        progressBar = findViewById(R.id.webProgres);

        setSupportActionBar(mActionBarToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }

        progressBar.setVisibility(View.VISIBLE);

        if (MyApplication.isNetworkAvailable(getApplicationContext())) {
            // Without a WebViewClient, the WebView hands navigations to other apps, so links would
            // leave this screen.
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public final void onProgressChanged(WebView view, int progress) {
                    // Hide the progress bar once the page has fully loaded
                    if (progress == 100) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(url);
        } else {
            // This screen is not finished, so it stays under the error screen with its progress
            // bar still visible.
            startActivity(new Intent(this, NetwordErrorActivity.class));
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
