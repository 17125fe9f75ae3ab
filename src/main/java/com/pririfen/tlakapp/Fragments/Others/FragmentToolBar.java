package com.pririfen.tlakapp.Fragments.Others;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.Fragments.Home.FragmentHome;
import com.pririfen.tlakapp.R;

/**
 * The title bar that screens hold under R.id.frag_toolBar: a heading, a back icon and a drawer
 * icon. Back goes back and the drawer icon opens the home drawer; either click is then handed to
 * the host's ToolbarCallback.
 */
public class FragmentToolBar extends Fragment implements View.OnClickListener {

    private TextView mTvHeading;
    private ImageView mIvBack, mIvDrawer;
    private LinearLayout mLlHam;
    private ToolbarCallback mCallback;

    public interface ToolbarCallback {
        void onToolbarItemClick(View view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool_bar, container, false);
        mTvHeading = (TextView) view.findViewById(R.id.tvHeding);
        mIvBack = (ImageView) view.findViewById(R.id.ivBack);
        mIvDrawer = (ImageView) view.findViewById(R.id.ivDrawer);
        mLlHam = (LinearLayout) view.findViewById(R.id.llHam);
        mIvBack.setOnClickListener(this);
        mIvDrawer.setOnClickListener(this);
        mLlHam.setOnClickListener(this);
        return view;
    }

    /**
     * Sets the heading and shows the back icon, the drawer icon, or both.
     */
    public void setUpToolBar(String title, boolean back, boolean drawer) {
        mTvHeading.setText(title);
        mIvBack.setVisibility(back ? View.VISIBLE : View.GONE);
        mIvDrawer.setVisibility(drawer ? View.VISIBLE : View.GONE);
        mLlHam.setVisibility(drawer ? View.VISIBLE : View.GONE);
    }

    public void setCallback(ToolbarCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Heading text size in sp, for headings too long for the default size.
     */
    public void setSize(int size) {
        mTvHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            case R.id.ivDrawer:
            case R.id.llHam:
                // The drawer belongs to FragmentHome, whose pages show the drawer icon.
                if (FragmentHome.drawer_layout != null) {
                    FragmentHome.drawer_layout.openDrawer(Gravity.LEFT);
                }
                break;
        }
        if (mCallback != null) {
            mCallback.onToolbarItemClick(view);
        }
    }
}
