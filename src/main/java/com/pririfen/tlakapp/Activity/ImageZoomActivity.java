/*
 * Shows one image in a zoomable view, using the "url", "name" and "placeholder" extras. The title
 * comes from "name". The image is loaded with a placeholder drawable that shows until it arrives.
 * Without any extras the activity finishes at once. The back control finishes directly, while
 * system back applies a fade before finishing.
 */
package com.pririfen.tlakapp.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.squareup.picasso.Picasso;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ZoomImageView;

public class ImageZoomActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_zoom);

        ZoomImageView imageView = findViewById(R.id.zoomedImage);
        // Caps pinch zoom at four times the fitted size.
        imageView.setMaxZoom(4f);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        TextView titleTV = findViewById(R.id.titleTV);
        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(this);

        // A launch without extras has nothing to show, so the activity closes.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getString("placeholder") != null && getIntent().getExtras().getString("placeholder").length() > 0)
                titleTV.setText(getIntent().getExtras().getString("name"));

            String url = getIntent().getExtras().getString("url");
            String name = getIntent().getExtras().getString("name");
            System.out.println("url:" + url);
            // Always sets the title from "name", whatever the placeholder check above decided.
            titleTV.setText(name);

            // Both branches load the same way: a non-empty url is fetched with
            // ic_image_placeholder shown until it arrives, and an empty url leaves the view blank.
            if (getIntent().getExtras().getString("placeholder") != null && getIntent().getExtras().getString("placeholder").equalsIgnoreCase("placeholder")) {
                if (!url.isEmpty())
                    Picasso.with(this).load(url).placeholder(R.drawable.ic_image_placeholder).into(imageView);
            } else {
                if (!url.isEmpty()) {
                    Picasso.with(this).load(url).placeholder(R.drawable.ic_image_placeholder).into(imageView);

                }
            }
        } else {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
          // Fades out before the shared-element-aware finish, instead of using the default back
          // behaviour.
          overridePendingTransition(android.R.anim.fade_out,android.R.anim.fade_in);
          supportFinishAfterTransition();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
               finish();
          }
    }
}
