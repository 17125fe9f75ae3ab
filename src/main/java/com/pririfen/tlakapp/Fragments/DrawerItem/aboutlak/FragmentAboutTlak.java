/*
 * Hosts three tabs in a ViewPager, the about page, a terms-and-conditions web page and a support
 * screen, under a toolbar child fragment. onCreateView configures the toolbar, fills the adapter
 * with the three fragments in a fixed order, links the TabLayout to the pager on a later UI pass
 * and then selects the first tab after a short delay. The order of addFragment calls in
 * setupViewPager must match getPageTitle, because titles are picked by position alone.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem.aboutlak;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pririfen.tlakapp.Fragments.DrawerItem.FragmentTLAKSupport;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentAboutTlak extends Fragment implements FragmentToolBar.ToolbarCallback {

    RelativeLayout relativeLayout;
    private int int_items = 3;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.about_tlak, container, false);
        setUpToolBar();
        intialize(rootView);
        return rootView;
    }

    private void intialize(View rootview){
        tabLayout = rootview.findViewById(R.id.tabs);
        viewPager = rootview.findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        // Posting defers the linking until after this method returns; tabs and their titles come
        // from the adapter set just above.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });
        selectTabIndex(0);
    }

    private void setUpToolBar(){
        FragmentToolBar toolBar =(FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        // When no fragment is registered under frag_toolBar, setup is skipped and no click
        // callback is attached.
        if(toolBar!=null){
            toolBar.setUpToolBar(getString(R.string.tlak_product),true,false);
            toolBar.setSize(14);
            toolBar.setCallback(this);
        }
    }

    private void selectTabIndex(final int index) {
        Handler handler = new Handler();
        // This runs about 100 ms later on the main thread, after the setupWithViewPager post
        // above; index 0 moves both the tab indicator and the pager to the about page.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tabLayout.setScrollPosition(index, 0f, true);
                viewPager.setCurrentItem(index);
            }
        }, 100);
    }
    private void setupViewPager(ViewPager viewPager) {
        MyAdapter adapter = new MyAdapter(getChildFragmentManager());
        adapter.addFragment(new AboutTlak());
        adapter.addFragment(new WebViewFragment());
        adapter.addFragment(new FragmentTLAKSupport());
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onToolbarItemClick(View view) {

    }

    private class MyAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in setupViewPager rather than a new one;
            // FragmentPagerAdapter calls this only when the manager holds no fragment for that
            // position.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0 : return getString(R.string.about_tlak);
                case 1 : return getString(R.string.terms_and_conditions);
                case 2 : return getString(R.string.tlak_support);
                // Positions past 2 get no title.
                default: return null;
            }
        }
    }
}
