/*
 * Shows a single content item from the JSON string in the "all_data" argument. Its description is
 * rendered as HTML in the text view, its image URL is loaded with Glide, and its title is set as
 * the toolbar title. The toolbar is set up last because the title only exists after parsing.
 */
package com.pririfen.tlakapp.Fragments.Others;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.R;

import org.json.JSONObject;

public class ContentFragment extends Fragment implements FragmentToolBar.ToolbarCallback {

    private ImageView mIvContent;
    private TextView mTvContent;
    private String mTitile="";
    private String mDescription="";
    private String mContentImage="";
    Bundle bundle;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view=inflater.inflate(R.layout.fragment_content,container,false);
        intialize(view);
        return view;
    }
    private void setUpToolBar() {
        FragmentToolBar fragmentToolBar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (fragmentToolBar != null) {
            fragmentToolBar.setUpToolBar(mTitile,true, false);
            fragmentToolBar.setCallback(this);
        }
    }
    private void intialize(View view){
         bundle=getArguments();
        mTvContent=view.findViewById(R.id.tvContent);
        mIvContent =view.findViewById(R.id.ivContent);
            try {
                // Missing arguments or invalid JSON throw here, which skips the rest of the block:
                // the views stay blank and the toolbar is never set up.
                JSONObject jsonObject=new JSONObject(bundle.getString("all_data"));
                // optString returns an empty string for a missing key, so an absent title leaves
                // the toolbar title empty.
                mTitile=jsonObject.optString("title");
                mDescription=jsonObject.optString("description");
                mContentImage=jsonObject.optString("contentImage");
                // Both branches make the same single-argument Html.fromHtml call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTvContent.setText(Html.fromHtml(mDescription));
                } else {
                    mTvContent.setText(Html.fromHtml(mDescription));
                }
                Glide.with(getActivity()).load(mContentImage).into(mIvContent);
                // Called after parsing so that setUpToolBar reads the parsed mTitile instead of
                // its empty default.
                setUpToolBar();
            }catch (Exception e){e.printStackTrace();}

    }

    @Override
    public void onToolbarItemClick(View view) {

    }
}
