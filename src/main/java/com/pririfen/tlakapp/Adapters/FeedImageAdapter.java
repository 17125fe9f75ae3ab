/*
 * Shows a post's images as cards in a list and adds a full-screen viewer and a share action. Each
 * card loads its JSON item's "images" value, prefixed with the base URL in mUrl, and shows a
 * counter such as "02/05" and a progress bar for its place in the list. Tapping a card opens a
 * full-screen dialog with the image and author details read from the root object UserData. The
 * dialog's menu icon goes through showPopupMenu to shareItem, which loads each image with Picasso.
 * Each loaded bitmap is written to a file by getLocalBitmapUri and sent in a share chooser.
 * UpdtaeList supplies mList, mUrl and UserData, which binding, the dialog and sharing all read, so
 * it has to run before they do.
 */
package com.pririfen.tlakapp.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedImageAdapter extends RecyclerView.Adapter<FeedImageAdapter.MyViewHolder> {

    Context context;
    ArrayList<JSONObject> mList;
    private int lastPosition = -1;
    private MainActivity mActivity;
    JSONObject jsonObject,UserData;
    /**
     * Base URL put in front of every "images" value; only UpdtaeList sets it.
     */
    private String mUrl;
    String url;


    public FeedImageAdapter(Context context, ArrayList<JSONObject> list) {
        this.context = context;
        mList = list;
    }

    @NonNull
    @Override
    public FeedImageAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_image_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedImageAdapter.MyViewHolder holder, final int position) {

        // The context passed to the constructor must be a MainActivity, or this cast throws
        // ClassCastException.
        mActivity = ((MainActivity) context);
        jsonObject = mList.get(position);
        // jsonObject and url are shared fields overwritten on every bind, so they hold the most
        // recently bound item.
        url = mList.get(position).optString("url");
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // The progress strip only makes sense for a post with several images, so it is hidden for
        // a single image.
        if (mList.size() > 1) {
            holder.mllProgress.setVisibility(View.VISIBLE);
        } else {
            holder.mllProgress.setVisibility(View.GONE);
        }


        // Integer percentage of the list reached so far: the second card of four gives (2 * 100) /
        // 4 = 50, and the last card always gives 100.
        holder.mProgressBar.setProgress(((holder.getAdapterPosition() + 1) * 100) / mList.size());

        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        if (mList.size() > 1) {
            // With several images each card takes 80% of the screen width, so a 1080 px screen
            // gives 864 px cards; a single image takes the full width.
            holder.mCardView.getLayoutParams().width = (width * 80) / 100;
        } else {
            holder.mCardView.getLayoutParams().width = (width * 100) / 100;
        }

        String startCount, endCount;
        // Both sides of the counter are zero-padded to two digits below 10: the third card of
        // twelve reads "03/12".
        int count = holder.getAdapterPosition() + 1;
        if (count < 10) {
            startCount = String.format("%02d", count);
        } else {
            startCount = String.valueOf(count);
        }

        int count1 = mList.size();
        if (count1 < 10) {
            endCount = String.format("%02d", count1);
        } else {
            endCount = String.valueOf(count1);
        }
        final String allcount = startCount +"/" +endCount;
        holder.mTvCount.setText(allcount);
        Glide.with(context)
                .load(mUrl+jsonObject.optString("images"))
                .placeholder(R.drawable.placeholder)
                .into(holder.mIvFeedImage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new full-screen dialog is built on every tap, so nothing from an earlier
                // opening carries over.
                final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.setContentView(R.layout.feed_screen_dialog);

                ImageView ivFeedImage = (ImageView) dialog.findViewById(R.id.ivFeedImage);
                ImageView ivProflePicture = (ImageView) dialog.findViewById(R.id.ivProfileImage);
                ImageView items = (ImageView) dialog.findViewById(R.id.menu_popup);
                TextView Name = (TextView) dialog.findViewById(R.id.tvTravller);
                TextView Address = (TextView) dialog.findViewById(R.id.tvLocation);
                TextView Date = (TextView) dialog.findViewById(R.id.tvDate);
                TextView Time = (TextView) dialog.findViewById(R.id.tvTime);
                View ivCloseImage = dialog.findViewById(R.id.ivClose);
                ivCloseImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                ImageView ivshareImage = (ImageView) dialog.findViewById(R.id.menu_popup);
                // The menu icon shares every image listed under the post's "feedName".
                ivshareImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.println("11111");
                        showPopupMenu(position);
                    }
                });

                // The address, name and duration come from UserData, not from the tapped item, so
                // every image of the post shows the same details.
                Address.setText(UserData.optString("address"));
                Name.setText(UserData.optString("travelerName"));
                Time.setText(UserData.optString("duration"));

                // Uses the position captured when the row was bound, which reads whatever item
                // sits at that index in mList at tap time.
                Glide.with(context)
                        .load(mUrl+mList.get(position).optString("images"))
                        .placeholder(R.drawable.placeholder)
                        .into(ivFeedImage);

                Glide.with(context)
                        .load(UserData.optString("profilePicture"))
                        .placeholder(R.drawable.placeholder)
                        .into(ivProflePicture);

                System.out.println("images:" + mList.get(position).optString("images"));
                System.out.println("profilePicture:" + UserData.optString("profilePicture"));

                dialog.setCancelable(true);
                dialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvFeedImage;
        LinearLayout mCardView;
        private ProgressBar mProgressBar;
        private LinearLayout mllProgress;
        private TextView mTvCount;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mCardView = (LinearLayout) itemView.findViewById(R.id.cardView);
            mIvFeedImage = (ImageView) itemView.findViewById(R.id.ivFeedImage);
            mllProgress = (LinearLayout) itemView.findViewById(R.id.llProgress);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            mTvCount = (TextView) itemView.findViewById(R.id.tvCount);

        }
    }


    /**
     * Keeps the caller's list itself rather than a copy and replaces the base URL and root object
     * that the dialog and sharing read.
     */
    public void UpdtaeList(ArrayList<JSONObject> arrayList, String url, JSONObject root) {
        notifyDataSetChanged();
        mList = arrayList;
        mUrl = url;
        UserData = root;
    }

    // Shares every image listed under the post's "feedName".
    private void showPopupMenu(int position) {

        System.out.println("2222");
            // UserData must hold a "feedName" array; optJSONArray returns null otherwise, and the
            // next line then throws NullPointerException.
            JSONArray jsonArray = UserData.optJSONArray("feedName");
            System.out.println("feedName:" + jsonArray.toString());
            int i = 0;
            // Calls shareItem once per entry, so a post with three images starts three separate
            // loads and each successful load opens its own chooser.
            while (i < jsonArray.length()) {

               JSONObject obj1 = jsonArray.optJSONObject(i);

                String image = obj1.optString("images");

                shareItem(mUrl + jsonArray.optJSONObject(i).optString("images"));
                i++;
            }

        }



    // Picasso holds its target weakly: kept here until the picture is in.
    private Target shareTarget;
    /**
     * Holds a strong reference to every pending target, so several loads started together all stay
     * alive; shareTarget alone only keeps the latest one.
     */
    private final ArrayList<Target> shareTargets = new ArrayList<>();

    public void shareItem(String url) {
        System.out.println("33333");
            Picasso.with(mActivity).load(url).into(shareTarget = new Target() {
                { shareTargets.add(this); }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Removing the target on success or failure keeps shareTargets from growing
                    // with each share.
                    shareTargets.remove(this);
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("image/*");
                    i.putExtra(Intent.EXTRA_SUBJECT, "TLAK App: Itinerary Builder & Tour Operations App");
                    i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pririfen.tlakapp");
                    // Points to a content URI for a fresh PNG copy of the bitmap; if writing the
                    // file failed, this is null and the intent carries no image stream.
                    i.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap));
                    // Lets the app picked in the chooser read the FileProvider content URI.
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    mActivity.startActivity(Intent.createChooser(i, "Share Image"));
                }


                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    shareTargets.remove(this);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            });
        }


    /**
     * Writes the bitmap as a PNG in the app's external Pictures directory under a
     * millisecond-timestamp name, then wraps it in a FileProvider URI. PNG is lossless, so
     * Bitmap.compress ignores the quality of 90. The authority must match a provider declared as
     * the package name plus ".fileprovider", or getUriForFile throws IllegalArgumentException. An
     * IOException is printed and null is returned.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;

        try {
            File file = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" +
                    System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }
}
