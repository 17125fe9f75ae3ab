/*
 * Shows an about page in a WebView whose URL comes from the JSON cached in AppSession under the
 * key aboutTlak, or a no-data layout when that key is empty. Setup happens once from onCreateView.
 * The inner WvClient shows a progress dialog while each page loads and hides it when loading
 * finishes, then runs a script in the same WebView.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem.aboutlak;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.DialogsUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutTlak extends Fragment {

    private WebView mCommonView;

    TextView mTvheading;

    private AppSession mSession;

    private LinearLayout ll_noData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.about_us, container, false);
        intiate(rootView);
        return rootView;
    }
    private void intiate(View rootView) {


        mSession = AppSession.getInstance(getActivity());

        mCommonView = (WebView) rootView.findViewById(R.id.commonView);
        ll_noData = (LinearLayout) rootView.findViewById(R.id.ll_noData);
        // The client is set before loadUrl below, so the progress and header-removal callbacks
        // already fire for the first page.
        mCommonView.setWebViewClient(new WvClient());
        WebSettings webSettings = mCommonView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);

        try {
            // optString returns an empty string for a missing key, so an absent or empty aboutTlak
            // both reach the no-data branch. Unparsable session data throws JSONException instead,
            // which leaves the WebView and the no-data layout as inflated.
            JSONObject jsonObject = new JSONObject(mSession.getCommonAPIdata());
            if(!jsonObject.optString("aboutTlak").isEmpty()){
                mCommonView.loadUrl(jsonObject.optString("aboutTlak"));
            }else{
                ll_noData.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private class WvClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            DialogsUtils.showProgressBar(getActivity(), false);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            DialogsUtils.hideProgressBar();
            // Remove the page's own header element
            mCommonView.loadUrl("javascript:(function() { var head = document.getElementsByTagName('header')[0];head.parentNode.removeChild(head);})()");
        }
    }
}
