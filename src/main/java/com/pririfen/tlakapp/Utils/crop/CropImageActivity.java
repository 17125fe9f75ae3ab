/*
 * Drives one crop session. onCreate takes the guidelines and the source Uri from the launching
 * intent, or the Uri from the saved state after recreation. With no source it goes through the
 * camera permission to pickImage, and onActivityResult fills mSourceUri from that answer.
 * showImage decodes the Uri at a reduced size into CropImageView, and onClick ends the screen with
 * RESULT_CANCELED or with RESULT_OK carrying the saved crop's Uri. mSourceUri is the only state
 * kept across recreation, so a recreated screen reloads the original picture and loses any
 * rotation or crop rectangle.
 */
package com.pririfen.tlakapp.Utils.crop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.pririfen.tlakapp.databinding.CropImageActivityBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen started by CropImage. Without a source it first lets the user pick a picture
 * (gallery, or the camera when it may be used), then shows it to crop and rotate. Crop writes the
 * JPEG to the cache folder and returns its Uri as the result's data.
 */
public class CropImageActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each request code only has to differ from the other inside this activity: PICK_IMAGE_REQUEST
     * is matched in onActivityResult and CAMERA_PERMISSION_REQUEST in onRequestPermissionsResult.
     */
    private static final int PICK_IMAGE_REQUEST = 1;
    private static final int CAMERA_PERMISSION_REQUEST = 2;
    // Pictures are decoded at most this many pixels a side.
    private static final int MAX_SIZE = 2048;

    private CropImageActivityBinding binding;
    /**
     * The picture being cropped, from the intent, the saved state or the picker. While it stays
     * null after the picker answers, the screen ends cancelled.
     */
    private Uri mSourceUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CropImageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The guidelines travel as the enum constant's name, because CropImage puts
        // mGuidelines.name(), so valueOf restores them. Without the extra the view keeps its own
        // default of OFF.
        String guidelines = getIntent().getStringExtra(CropImage.EXTRA_GUIDELINES);
        if (guidelines != null)
            binding.cropImageView.setGuidelines(CropImageView.Guidelines.valueOf(guidelines));
        binding.ivLeft.setOnClickListener(this);
        binding.ivRotate.setOnClickListener(this);
        binding.tvCrop.setOnClickListener(this);

        // After recreation the saved Uri takes priority over the intent, so a picture picked
        // inside this screen survives and the picker is not opened again.
        mSourceUri = savedInstanceState != null ? (Uri) savedInstanceState.getParcelable(CropImage.EXTRA_SOURCE)
                : (Uri) getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        // The else branch runs only on first creation. A recreated screen that has no picture yet
        // opens no second chooser, because the one already started still answers through
        // onActivityResult or onRequestPermissionsResult.
        if (mSourceUri != null) {
            showImage(mSourceUri);
        } else if (savedInstanceState == null) {
            // The camera may only be offered once its permission is granted.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                pickImage(true);
            } else {
                // The picker opens only after the answer, in onRequestPermissionsResult, and it
                // opens whether or not the permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(CropImage.EXTRA_SOURCE, mSourceUri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            // A refusal, or an empty grantResults from an interrupted request, still opens the
            // picker, only without the camera entry.
            pickImage(grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * A chooser of the gallery apps, with the camera among them when allowed.
     */
    private void pickImage(boolean withCamera) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        Intent chooser = Intent.createChooser(gallery, "Select Picture");
        if (withCamera)
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        startActivityForResult(chooser, PICK_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST)
            return;
        try {
            // A returned Uri is used first. Otherwise a camera Bitmap is saved as
            // "picked_<millis>.jpg" in the cache and its file Uri is used. A cancelled pick, or a
            // save that throws, leaves mSourceUri unchanged.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                mSourceUri = data.getData();
            } else if (resultCode == RESULT_OK && data != null && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                // A camera given no output file answers a small picture in "data".
                mSourceUri = saveJpeg((Bitmap) data.getExtras().get("data"), "picked");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // With nothing to crop the screen ends with no result data, so CropImage.getActivityResult
        // answers null to the caller.
        if (mSourceUri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        showImage(mSourceUri);
    }

    private void showImage(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first of two decodes of the same Uri only fills outWidth and outHeight. The
            // second decodes pixels at the chosen inSampleSize, and each pass opens its own stream
            // because the first one has been consumed.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            // Doubles the sample size until both sides fit within MAX_SIZE. For example, a
            // 4000x3000 picture gives 4000/1 > 2048, then 4000/2 = 2000 and 3000/2 = 1500, so
            // inSampleSize is 2 and the bitmap is 2000x1500. If the bounds pass could not read a
            // picture, outWidth stays -1 and the loop ends at once.
            while (options.outWidth / options.inSampleSize > MAX_SIZE || options.outHeight / options.inSampleSize > MAX_SIZE)
                options.inSampleSize *= 2;
            options.inJustDecodeBounds = false;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            // A stream that is not a decodable image yields null. It is turned into an IOException
            // so that it takes the same toast-and-cancel path as an unreadable Uri.
            if (bitmap == null)
                throw new IOException("Not a picture: " + uri);
            binding.cropImageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to load the picture", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private Uri saveJpeg(Bitmap bitmap, String prefix) throws IOException {
        // The millisecond timestamp keeps the names of successive saves apart, and the prefix
        // separates camera pictures from crop results. The JPEG is written at quality 90.
        File file = new File(getCacheDir(), prefix + "_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // A file Uri, which getContentResolver().openInputStream can read, so showImage reopens a
        // saved camera picture the same way as a gallery one.
        return Uri.fromFile(file);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivLeft) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (v == binding.ivRotate) {
            binding.cropImageView.rotateImage(90);
        } else if (v == binding.tvCrop) {
            // getCroppedImage answers null only when no bitmap is loaded. In that case the tap is
            // ignored and the screen stays open.
            Bitmap cropped = binding.cropImageView.getCroppedImage();
            if (cropped == null)
                return;
            try {
                // The Uri goes into the intent's data, where CropImage.getActivityResult reads it.
                // A failed save returns RESULT_CANCELED without data, and finish runs on both
                // paths.
                setResult(RESULT_OK, new Intent().setData(saveJpeg(cropped, "cropped")));
            } catch (IOException e) {
                e.printStackTrace();
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }
}
