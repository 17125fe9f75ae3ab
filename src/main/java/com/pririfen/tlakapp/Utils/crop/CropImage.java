package com.pririfen.tlakapp.Utils.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Entry point of the crop screen. activity(..).setGuidelines(..).start(activity) opens
 * CropImageActivity for a result; the starting activity (or fragment, with start(context,
 * fragment)) gets it in onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE, and
 * getActivityResult(data).getUri() is the cropped file.
 */
public class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 4203;

    static final String EXTRA_SOURCE = "crop_source";
    static final String EXTRA_GUIDELINES = "crop_guidelines";

    /**
     * A null source lets the user pick a picture from the camera or the gallery first.
     */
    public static ActivityBuilder activity(Uri source) {
        return new ActivityBuilder(source);
    }

    /**
     * Null when the crop screen gave no data back (cancelled).
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null || data.getData() == null)
            return null;
        return new ActivityResult(data.getData());
    }

    public static class ActivityBuilder {
        private final Uri mSource;
        private CropImageView.Guidelines mGuidelines = CropImageView.Guidelines.OFF;

        ActivityBuilder(Uri source) {
            mSource = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            mGuidelines = guidelines;
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        /**
         * The result goes to the fragment's own onActivityResult.
         */
        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        private Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, mSource);
            intent.putExtra(EXTRA_GUIDELINES, mGuidelines.name());
            return intent;
        }
    }

    public static class ActivityResult {
        private final Uri mUri;

        ActivityResult(Uri uri) {
            mUri = uri;
        }

        /**
         * The cropped JPEG, a file in the app's cache folder.
         */
        public Uri getUri() {
            return mUri;
        }
    }
}
