/*
 * Shows a four-slide onboarding carousel, then hands the user over to the login screen. onCreate
 * sets up a full-screen window and calls intialize. intialize fills three parallel lists with each
 * slide's image, title and description, passes them to IntroPagerAdapter, and wires up the pager
 * and buttons. Page changes redraw the dot indicator through addDot and toggle the previous and
 * next arrows. The skip text records a flag in AppSession and opens LoginActivity.
 */
package com.pririfen.tlakapp.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.pririfen.tlakapp.Adapters.IntroPagerAdapter;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.AppSession;

import java.util.ArrayList;

public class IntroActivity extends AppCompatActivity {

    private ViewPager mIntroPager;
    private AppSession mSession;
    private LinearLayout layout_dot;
    private TextView dot[];
    private TextView mTVSkip;
    private ImageView mIvNext, mIvPrevious;
    private ArrayList<Integer> image;
    private ArrayList<String> heading, content;
    String selected_lang;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView adds content, or the window
        // rejects the request; the fullscreen flag also hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro);
        mSession = AppSession.getInstance(IntroActivity.this);
        intialize();

    }

    private void intialize() {
        mIntroPager = findViewById(R.id.introPager);
        layout_dot=findViewById(R.id.layout_dot);
        mTVSkip=findViewById(R.id.tvSkip);
        mIvPrevious=findViewById(R.id.ivPrevious);
        mIvNext=findViewById(R.id.ivNext);

        // The three lists are parallel, with index i of each describing slide i, so they must keep
        // the same length: addDot counts slides from image, and the arrow logic counts them from
        // heading.
        image = new ArrayList<>();
        heading = new ArrayList<>();
        content = new ArrayList<>();

        image.add(R.mipmap.welcome_screen_one);
        image.add(R.mipmap.welcome_screen_three);
        image.add(R.mipmap.welcome_screen_two);
        image.add(R.mipmap.welcome_screen_five);

        heading.add(getString(R.string.slide_1_title));
        heading.add(getString(R.string.slide_2_title));
        heading.add(getString(R.string.slide_3_title));
        heading.add(getString(R.string.slide_4_title));

        content.add(getString(R.string.slide_1_desc));
        content.add(getString(R.string.slide_2_desc));
        content.add(getString(R.string.slide_3_desc));
        content.add(getString(R.string.slide_4_desc));

        IntroPagerAdapter adapter = new IntroPagerAdapter(getApplicationContext(), image, heading, content);
        mIntroPager.setAdapter(adapter);
        mIntroPager.setPageMargin(20);
        // The page-change listener below is not called for the page shown at start, so the first
        // dot is marked here by hand.
        addDot(0);

        mIntroPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Runs on every scroll frame and looks only at the current item. With four slides,
                // item 3 hides next, item 0 hides previous, and items 1 and 2 show both; each edge
                // branch changes only its own arrow.
                if (mIntroPager.getCurrentItem() == heading.size() - 1) {
                    mIvNext.setVisibility(View.GONE);
                } else if (mIntroPager.getCurrentItem() == 0) {
                    mIvPrevious.setVisibility(View.GONE);
                } else {
                    mIvPrevious.setVisibility(View.VISIBLE);
                    mIvNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int i) {
                addDot(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        mTVSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the first-run flag, opens LoginActivity and finishes this screen so Back
                // does not return to the slides.
                mSession.setFirstRun(true);
                startActivity(new Intent(getBaseContext(), LoginActivity.class));
                finish();
            }
        });

        mIvPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves one page back; this arrow is hidden on the first page, as next is on the
                // last, so in normal use the target index stays within the slides.
                mIntroPager.setCurrentItem(mIntroPager.getCurrentItem() - 1);
            }
        });

        mIvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIntroPager.setCurrentItem(mIntroPager.getCurrentItem() + 1);
            }
        });
    }

    /**
     * Rebuilds the whole indicator on each call: old dots are removed, one grey dot is added per
     * image, and the dot at position turns red, so position must be from 0 to image.size() - 1.
     */
    public void addDot(int position) {
        dot = new TextView[image.size()];
        layout_dot.removeAllViews();
        for (int i = 0; i < dot.length; i++) {
            dot[i] = new TextView(this);
            dot[i].setText(Html.fromHtml("&#9673;"));
            dot[i].setTextSize(35);
            dot[i].setTextColor(getResources().getColor(R.color.grey));
            layout_dot.addView(dot[i]);
        }

        dot[position].setTextColor(Color.RED);
    }
}
