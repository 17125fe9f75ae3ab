/*
 * Wraps the activity_show_video layout: it inflates the layout or accepts an existing
 * RelativeLayout root, finds the progress bar and video view by ID, and exposes them as final
 * fields so callers need no lookups of their own. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. A root of another type, or a missing child ID, makes
 * bind throw instead of returning a partly filled object.
 */
package com.pririfen.tlakapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;

import com.pririfen.tlakapp.R;

public final class ActivityShowVideoBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Refers to the same RelativeLayout as rootView, because bind fills it by casting the root
     * rather than by an ID lookup.
     */
    public final RelativeLayout layoutRoot;

    public final ProgressBar progressShowVideo;

    public final VideoView vvFullView;

    private ActivityShowVideoBinding(RelativeLayout rootView, RelativeLayout layoutRoot,
            ProgressBar progressShowVideo, VideoView vvFullView) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.progressShowVideo = progressShowVideo;
        this.vvFullView = vvFullView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityShowVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShowVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attaching false lets the inflater build layout params from parent
        // without adding the view; the add happens below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_show_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShowVideoBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type throws
            // ClassCastException and never reaches the missing-ID message.
            RelativeLayout layoutRoot = (RelativeLayout) rootView;

            id = R.id.progress_show_video;
            ProgressBar progressShowVideo = rootView.findViewById(id);
            if (progressShowVideo == null) {
                break missingId;
            }

            id = R.id.vv_full_view;
            VideoView vvFullView = rootView.findViewById(id);
            if (vvFullView == null) {
                break missingId;
            }

            return new ActivityShowVideoBinding((RelativeLayout) rootView, layoutRoot,
                    progressShowVideo, vvFullView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
