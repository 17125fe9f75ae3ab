/*
 * Binds the activity's gallery and spinner fields to their layout views in ButterKnife style, and
 * clears them again on unbind.
 */
package com.pririfen.tlakapp.Fragments.Profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;
import com.pririfen.tlakapp.R;

public class ActivityContributionGellery_ViewBinding implements Unbinder {
    private ActivityContributionGellery target;

    public ActivityContributionGellery_ViewBinding(ActivityContributionGellery target) {
        // Without an explicit root, views are looked up under the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityContributionGellery_ViewBinding(ActivityContributionGellery target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in its message.
        target.scrollGalleryView = Utils.findRequiredViewAsType(source, R.id.scroll_gallery_view, "field 'scrollGalleryView'", ScrollGalleryView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    }

    @Override
    public void unbind() {
        ActivityContributionGellery target = this.target;
        // A second unbind fails loudly instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollGalleryView = null;
        target.progressBar = null;
    }
}
