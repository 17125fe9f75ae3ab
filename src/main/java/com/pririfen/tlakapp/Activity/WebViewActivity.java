/*
 * Shows one web page whose url and heading come from the launch intent extras. Back steps go
 * through the page history before the screen closes. onCreate reads both extras, sets the heading,
 * wires the back icon and then calls initiate to configure and load the WebView. The icon and
 * system back follow the same rule.
 */
package com.pririfen.tlakapp.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;

public class WebViewActivity extends AppCompatActivity implements FragmentToolBar.ToolbarCallback{

    private WebView mCommonView;
    TextView mTvheading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_web_view);
        String url=getIntent().getExtras().getString("url");

        mTvheading = (TextView) findViewById(R.id.tvHeding);
        mTvheading.setText(getIntent().getExtras().getString("heading"));

        findViewById(R.id.ivBack).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Goes back within the WebView history while any remains, and closes the
                        // activity only from the first page.
                        if (mCommonView.canGoBack())
                    mCommonView.goBack();
                else
                    finish();
                    }
                });

        initiate(url);

    }

    private void initiate(String urlString ) {
        // mCommonView is assigned here, after the back listener is wired, so both back handlers
        // rely on onCreate having run this.
        mCommonView =findViewById(R.id.commonView);
        // A WebViewClient keeps link taps loading inside this WebView instead of handing them to
        // an external browser.
        mCommonView.setWebViewClient(new WvClient());
        WebSettings webSettings=mCommonView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        mCommonView.loadUrl(urlString);


    }


    private class WvClient extends WebViewClient {


    }

    @Override
    public void onBackPressed() {
        // Uses the same history-first rule as the back icon in onCreate.
        if (mCommonView.canGoBack())
            mCommonView.goBack();
        else
            finish();
    }

    @Override
    public void onToolbarItemClick(View v) {

    }
}
