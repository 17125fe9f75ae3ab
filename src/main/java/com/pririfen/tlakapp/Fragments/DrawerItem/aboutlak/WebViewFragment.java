/*
 * Displays the terms and conditions page in a WebView, loading a URL held in the TermsNcondition
 * string resource once when the view is created.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem.aboutlak;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.R;

public class WebViewFragment extends Fragment {

    private WebView mCommonView;
    TextView mTvheading;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.web_view, container, false);
        intiate(rootView);
        return rootView;
    }

    private void intiate(View rootView) {
        mCommonView = (WebView) rootView.findViewById(R.id.commonView);
        // A WebViewClient with no overrides makes links in the page open inside this WebView
        // instead of being handed to another app.
        mCommonView.setWebViewClient(new WvClient());
        WebSettings webSettings = mCommonView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        mCommonView.loadUrl(getActivity().getString(R.string.TermsNcondition));


    }

    private class WvClient extends WebViewClient {
    }
}
