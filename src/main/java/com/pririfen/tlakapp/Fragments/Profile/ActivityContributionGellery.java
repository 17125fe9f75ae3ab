/*
 * Shows a full-screen gallery of contribution images for a place, with the contributor's photo,
 * name, place name and date above it. onCreate inflates the layout, binds the views, and reads
 * those values from the launching intent, along with a URL prefix and a start index. It then
 * parses the profile JSON cached in AppSession. Every feedName image in every contribution gets
 * the prefix, the list is reversed and added to the ScrollGalleryView, and the gallery jumps to
 * the start index.
 */
package com.pririfen.tlakapp.Fragments.Profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;
import com.veinhorn.scrollgalleryview.builder.GallerySettings;
import com.veinhorn.scrollgalleryview.loader.picasso.dsl.DSL;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.AppSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityContributionGellery extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.scroll_gallery_view)
    protected ScrollGalleryView scrollGalleryView;

    private AppSession mSession;
    //Image URL prefix
    String url = "";
    Intent intent;
    String placename="",userimage="",username="",date="";
    //Back Button
    private ImageView back_button;

    //Asset Gallery
    private ScrollGalleryView galleryView;

    JSONObject feedImage;

    List<String> images = new ArrayList<>();

    @BindView(R.id.spin_kit)
    protected SpinKitView progressBar;

    ImageView imguserimage;
    TextView txtplacename,txtusername,txtdate;
    /**
     * Start index into the reversed image list, kept as text because it arrives as a string extra
     * and is parsed only once the gallery is built.
     */
    String position="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contribution_gellery);
        // Binding must follow setContentView, since the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        mSession = AppSession.getInstance(this);
        intent=getIntent();

        //Back Button
        back_button = (ImageView) findViewById(R.id.back_button);
        //Back Button Click
        back_button.setOnClickListener(this);

        imguserimage=(ImageView)findViewById(R.id.img_user);
        txtplacename=(TextView)findViewById(R.id.placename);
        txtusername=(TextView)findViewById(R.id.user_name);
        txtdate=(TextView)findViewById(R.id.txtdate);

        // Order matters: the header views must be found before getintent, whose setData writes
        // into them, and url must be set before the gallery builds its image paths.
        getintent();
        getTopAttractionProfileAPI();
    }

    /**
     * getStringExtra returns null for a missing key, which overwrites the field defaults; a
     * missing position then makes the later parseInt throw, which the gallery's catch block
     * absorbs.
     */
    private void getintent() {
        if(intent != null){
            url=intent.getStringExtra("path");
            userimage=intent.getStringExtra("userimage");
            position=intent.getStringExtra("position");
            placename=intent.getStringExtra("placename");
            username=intent.getStringExtra("username");
            date=intent.getStringExtra("date");
            setData();
        }
    }

    private void setData() {

        System.out.println("userimage222:"+userimage);

        Glide.with(this)
                .load(userimage)
                .placeholder(R.drawable.placeholder)
                .into(imguserimage);

        txtplacename.setText(placename);
        txtusername.setText(username);
        txtdate.setText(date);


    }

    //Top Attraction Profile data stored in the session
    private void getTopAttractionProfileAPI() {

        ArrayList<String> testimages = new ArrayList<>();

        try {
            // The session holds the profile response as a JSON string; a missing or malformed
            // value throws here and no gallery is built.
            JSONObject response = new JSONObject(mSession.getTopAttractionProfileAPIdata());
            System.out.println("getTopAttractionProfileAPIdata:" + response.toString());

            JSONArray contribution = response.optJSONArray("contribution");

            for(int i=0;i<contribution.length();i++){

                JSONObject objcontribution=contribution.optJSONObject(i);
                String createdDate=objcontribution.optString("createdDate");

                System.out.println("createdDate:"+createdDate);
                JSONArray feedName=objcontribution.optJSONArray("feedName");

                for(int j=0;j<feedName.length();j++){

                    feedImage=feedName.optJSONObject(j);
                    // Each entry's images value is a path relative to url, joined by plain string
                    // concatenation.
                    String image=url+feedImage.optString("images");
                    testimages.add(image);

                }
            }


            // Reversal puts the last collected image first: contributions A(a1, a2) and B(b1) give
            // [a1, a2, b1], reversed to [b1, a2, a1], so position "1" opens a2.
            Collections.reverse(testimages);

            for (int i = 0; i < testimages.size(); i++) {

                // Each pass wraps the same layout view again and adds the i-th image; galleryView
                // keeps the instance from the last pass.
                galleryView = ScrollGalleryView
                        .from((ScrollGalleryView) findViewById(R.id.scroll_gallery_view))
                        .settings(
                                GallerySettings.from(getSupportFragmentManager())
                                        .thumbnailSize(100)
                                        .enableZoom(true)
                                        .build()
                        )
                        .add(DSL.image(testimages.get(i)))
                        .build();

            }
            // With no images galleryView is still null here, so this throws and lands in the catch
            // like any other parse failure.
            galleryView.setCurrentItem(Integer.parseInt(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
        }
    }

}
