/*
 * Shows tour terms taken from the common API data cached in AppSession, under a watermark with the
 * company name in Arial Black. The cached JSON string is parsed once when the view is created. A
 * non-empty "terms" value is rendered as HTML inside the scroll view; otherwise a default layout
 * is shown and the content text is hidden. After that, the nested toolbar fragment gets its title
 * and is given this fragment as its callback.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.AppSession;

import org.json.JSONObject;

public class FragmentTourTerms extends Fragment implements FragmentToolBar.ToolbarCallback {

    private TextView mTvWaterMark;
    private AppSession mSession;
    private ScrollView scrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tour_terms, container, false);
        intialize(view);
        setUpToolBar();
        return view;
    }

    private void intialize(View view) {
        mSession = AppSession.getInstance(getActivity());
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        TextView mTvContent = (TextView)view.findViewById(R.id.tvContent);
        mTvWaterMark = (TextView)view.findViewById(R.id.tvWaterMark);
        // ResourcesCompat.getFont loads the bundled font resource synchronously before it is
        // applied to the watermark.
        Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.arial_black);
        mTvWaterMark.setTypeface(typeface);
        mTvWaterMark.setText(mSession.getCompanyName());

        LinearLayout defaltLinear=(LinearLayout) view.findViewById(R.id.defalut_ll);

        try {
            // If the cached string is not valid JSON, the catch runs before either visibility
            // change, so neither the scroll view nor the default layout is touched here.
            JSONObject jsonObject =new JSONObject(mSession.getCommonAPIdata());

            // optString returns an empty string for a missing key, so absent terms and empty terms
            // both take the default branch.
            if (!jsonObject.optString("terms").isEmpty()) {
                scrollView.setVisibility(View.VISIBLE);
                // Html.fromHtml turns the markup into styled spans for the TextView.
                mTvContent.setText(Html.fromHtml(jsonObject.optString("terms")));
            }else {
                defaltLinear.setVisibility(View.VISIBLE);
                mTvContent.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void setUpToolBar() {
        // Finds the toolbar fragment nested in this fragment's own layout. The result is null when
        // the layout has no such fragment, and setup is then skipped.
        FragmentToolBar toolBar = (FragmentToolBar) getChildFragmentManager().
                findFragmentById(R.id.frag_toolBar);
        if (toolBar != null) {
            toolBar.setUpToolBar(getString(R.string.terms_txt), true, false);
            toolBar.setCallback(this);
        }
    }


    @Override
    public void onToolbarItemClick(View v) {

    }
}
