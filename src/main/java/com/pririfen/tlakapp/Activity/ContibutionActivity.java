/*
 * Lets the user pick and crop images, shrinks each one and stores it as a Base64 JPEG string, and
 * shows the collected images in a horizontal carousel. initViews wires the close, pick and upload
 * controls. The pick control opens the crop screen, whose result comes back through
 * onActivityResult. That method appends the encoded image to imageList and hands the whole list to
 * the adapter again. The upload button only shows the list in a toast, and it is made visible once
 * an image has been added.
 */
package com.pririfen.tlakapp.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.tlakapp.Adapters.ContributionAdapter;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.CenterZoomLayoutManager;
import com.pririfen.tlakapp.Utils.crop.CropImage;
import com.pririfen.tlakapp.Utils.crop.CropImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class ContibutionActivity extends AppCompatActivity {


    ContributionAdapter contributionAdapter;
    private RecyclerView imageListRecycle;
    /**
     * Holds one Base64 JPEG string per cropped image, in the order they were added;
     * onActivityResult passes the whole list to the adapter after each addition.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    private Button mBtnUpload;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contibution);

        initViews();

    }

    private void initViews()
    {

        imageListRecycle = findViewById(R.id.imageList);
        mBtnUpload       = findViewById(R.id.btnUpload);
        imageListRecycle.setHasFixedSize(true);
        // Horizontal and not reversed, so the first added image sits at the left of the carousel.
        imageListRecycle.setLayoutManager(new CenterZoomLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts empty; images reach the adapter only through UpdtaeList in onActivityResult.
        contributionAdapter = new ContributionAdapter(this,new ArrayList<>());
        imageListRecycle.setAdapter(contributionAdapter);

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.ll_img_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing this activity to start() sends the crop result back to onActivityResult
                // below.
                CropImage.activity(null).setGuidelines(CropImageView.Guidelines.ON).start(ContibutionActivity.this);
            }
        });

        mBtnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only displays the encoded strings; nothing is sent anywhere from here.
                Toast.makeText(ContibutionActivity.this, imageList.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and cancelled crops are ignored after the super call.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            try {
                Uri resultUri = result.getUri();
                if (resultUri != null) {

                    // Loads the cropped image at full resolution, before any scaling is applied.
                    Bitmap imageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    int imageHeight = imageBitmap.getHeight();
                    int imageWidth = imageBitmap.getWidth();
                    int tempHeight = imageHeight;
                    int tempWidth = imageWidth;

                    // Scale large images down before encoding
                    if (imageHeight > 5000 || imageWidth > 5000) {// 20%
                        // The first matching branch sets the size, and the division runs before
                        // the multiplication, so remainders are dropped: a 4250x3000 image skips
                        // the first test, matches the second, and becomes (42*25)x(30*25) =
                        // 1050x750. An image below every threshold, such as 1500x1200, keeps its
                        // own size.
                        tempHeight = (imageHeight / 100) * 20;
                        tempWidth = (imageWidth / 100) * 20;
                    } else if (imageHeight > 4000 || imageWidth > 4000) {// 25%
                        tempHeight = (imageHeight / 100) * 25;
                        tempWidth = (imageWidth / 100) * 25;
                    } else if (imageHeight > 4000 || imageWidth > 3500) {// 30%
                        tempHeight = (imageHeight / 100) * 30;
                        tempWidth = (imageWidth / 100) * 30;
                    } else if (imageHeight > 3500 || imageWidth > 3000) {// 40%
                        tempHeight = (imageHeight / 100) * 40;
                        tempWidth = (imageWidth / 100) * 40;
                    } else if (imageHeight > 3000 || imageWidth > 2500) {// 45%
                        tempHeight = (imageHeight / 100) * 45;
                        tempWidth = (imageWidth / 100) * 45;
                    } else if (imageHeight > 2500 || imageWidth > 2000) {// 50%
                        tempHeight = (imageHeight / 100) * 50;
                        tempWidth = (imageWidth / 100) * 50;
                    } else if (imageHeight > 2500 || imageWidth > 1500) {// 55%
                        tempHeight = (imageHeight / 100) * 55;
                        tempWidth = (imageWidth / 100) * 55;
                    } else if (imageHeight > 2000 || imageWidth > 1500) {// 60%
                        tempHeight = (imageHeight / 100) * 60;
                        tempWidth = (imageWidth / 100) * 60;
                    }

                    ByteArrayOutputStream stream = null;
                    stream = new ByteArrayOutputStream();
                    // For any non-empty bitmap these sizes are positive, so it is rescaled, even
                    // to its own size, and then compressed at quality 70.
                    if (tempHeight > 0 && tempWidth > 0) {
                        imageBitmap = Bitmap.createScaledBitmap(imageBitmap, tempWidth, tempHeight, true);
                        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                    } else {
                        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                    }

                    imageHeight = imageBitmap.getHeight();
                    imageWidth = imageBitmap.getWidth();


                    // NO_WRAP keeps the whole encoding on one line without newline characters.
                    String encodedImage = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
                    imageList.add(encodedImage);
                    mBtnUpload.setVisibility(View.VISIBLE);
                    contributionAdapter.UpdtaeList(imageList);
                }
            } catch (Exception e) {
                // If the image fails to load or compress, it is skipped and imageList stays
                // unchanged.
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
