/*
 * Binds a list of JSON feed entries to rows of a RecyclerView. Each row shows a traveller header,
 * place line, description, comment count and like state, plus either a nested horizontal image
 * list or a video, chosen by the entry's feedType. A like tap posts an action through ApiRequest.
 * On a true status it refetches the feed into the session cache through ApiRequestLocal and
 * updates the row's liked flag and count in place. Share loads each image with Picasso, writes it
 * as a PNG under the app's external pictures directory and offers it through FileProvider in a
 * chooser. Comment and profile taps pass a Bundle to the hosting MainActivity's selectView.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.ApiRequestLocal;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.CenterZoomLayoutManager;
import com.pririfen.tlakapp.Utils.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adapter over mList, a list of feed entries. The fields mActivity, msession, jsonObject, url,
 * jsonArray and feedImageAdapter are reassigned on every bind, so at any moment they hold values
 * from the most recently bound row.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.MyViewHolder> {
    /**
     * Starts at -1 so setAnimation treats position 0 as new. It only ever grows.
     */
    private int lastPosition = -1;
    ArrayList<JSONObject> mList;
    Context context;
    private FeedImageAdapter feedImageAdapter;
    private JSONArray jsonArray;
    private boolean click = false;
    private AppSession msession;
    JSONObject jsonObject;

    private MainActivity mActivity;
    /**
     * Set by whichever row's VideoView reported prepared last. It is shared across all rows.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Base prefix that image and video names from feedName are appended to. Listeners read it when
     * they run, so they see the value from the latest bind at that time.
     */
    String url;

    int overallXScroll = 0;

    /**
     * The list reference is stored as given, so later changes to the caller's list show up here.
     * Binding casts the context to MainActivity, so it must be one.
     */
    public FeedAdapter(Context context, ArrayList<JSONObject> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching the view to the recycler.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Throws ClassCastException when the adapter was built with a context that is not a
        // MainActivity.
        mActivity = (MainActivity) this.context;
        msession = AppSession.getInstance(context);
        jsonObject = mList.get(position);
        url = mList.get(position).optString("url");

        Glide.with(context).load(mList.get(position).optString("profilePicture")).into(holder.mIvProfileImage);
        // Builds the header as HTML: bold name, small visit word, bold locations, small "through"
        // text, bold session package name plus durations, then small tour text. Field values go
        // into the markup unescaped.
        holder.mTvUserName.setText(Html.fromHtml("<b>" + mList.get(position).optString("travelerName") + "</b>" + "  <small>" + mList.get(position).optString("visit") + "</small>" + " <b>" + mList.get(position).optString("locations") + "</b>" + "  <small>" + context.getString(R.string.through_txt) + "</small>" + " <b>" + msession.getPackageName() + " " + mList.get(position).optString("durations") + "</b>  <small>" + context.getString(R.string.tour_txt) + "</small>"));
        // The "duration" value is parsed as HTML and joined to "address" with " , ". The separate
        // duration view is always hidden.
        holder.mTvPlace.setText(Html.fromHtml(mList.get(position).optString("duration")) + " , " + mList.get(position).optString("address"));
        holder.mTvDuration.setVisibility(View.GONE);
        // A missing key also yields an empty string here, so the text is hidden. Setting
        // visibility in both branches keeps a recycled holder from showing the previous row's
        // description.
        if (!mList.get(position).optString("description").isEmpty()) {
            holder.mFeedText.setVisibility(View.VISIBLE);
            holder.mFeedText.setText(mList.get(position).optString("description"));
        } else {
            holder.mFeedText.setVisibility(View.GONE);
        }

        // "comments" must be an integer string. A missing or empty value makes parseInt throw
        // NumberFormatException and aborts the bind.
        if (Integer.parseInt(mList.get(position).optString("comments")) > 0) {
            holder.mTvCommentCount.setVisibility(View.VISIBLE);
            holder.mTvCommentCount.setText(mList.get(position).optString("comments"));
        } else {
            holder.mTvCommentCount.setVisibility(View.GONE);
        }

        // Only "1" and "0" set a tint. Any other value leaves the tint from whatever entry this
        // recycled holder showed before.
        if (mList.get(position).optString("liked").equalsIgnoreCase("1")) {
            holder.mIvLikeIcon.setColorFilter(ContextCompat.getColor(this.context, R.color.logn_color));

        } else if (mList.get(position).optString("liked").equalsIgnoreCase("0")) {
            holder.mIvLikeIcon.setColorFilter(ContextCompat.getColor(this.context, R.color.grey));
        }

        // feedType is matched case-insensitively. An unknown type leaves both media views as the
        // previous bind left them.
        if (mList.get(position).optString("feedType").equalsIgnoreCase("text")) {
            holder.mRlVideo.setVisibility(View.GONE);
            holder.mFeedImageRecycle.setVisibility(View.GONE);

        } else if (mList.get(position).optString("feedType").equalsIgnoreCase("image")) {
            holder.mRlVideo.setVisibility(View.GONE);
            holder.mFeedImageRecycle.setVisibility(View.VISIBLE);
            holder.mFeedImageRecycle.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManeger = new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);
            // The nested list scrolls horizontally with CenterZoomLayoutManager.
            holder.mFeedImageRecycle.setLayoutManager(new CenterZoomLayoutManager(this.context, RecyclerView.HORIZONTAL, false));

            // A fresh empty image adapter is made per bind, then filled by UpdtaeList with the
            // entry's images, the base url and the whole entry.
            feedImageAdapter = new FeedImageAdapter(this.context, new ArrayList<JSONObject>());
            holder.mFeedImageRecycle.setAdapter(feedImageAdapter);

            // Image entries must carry a feedName array. If it is null, length() below throws a
            // NullPointerException.
            jsonArray = mList.get(position).optJSONArray("feedName");

            ArrayList<JSONObject> jsonObjects = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObjects.add(jsonArray.optJSONObject(i));
            }

            feedImageAdapter.UpdtaeList(jsonObjects, url, mList.get(position));
            holder.mFeedImageRecycle.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                }
            });
        } else if (mList.get(position).optString("feedType").equalsIgnoreCase("video")) {
            holder.mRlVideo.setVisibility(View.VISIBLE);
            holder.mFeedImageRecycle.setVisibility(View.GONE);
            jsonArray = mList.get(position).optJSONArray("feedName");
            // Only the first feedName entry's "videos" name is used. For example, base "u/" plus
            // "a.mp4" gives the URI "u/a.mp4".
            Uri uri = Uri.parse(url + jsonArray.optJSONObject(0).optString("videos"));
            holder.mFeedVideo.setVideoURI(uri);
            // Positions the video at 1 ms before the user has pressed play.
            holder.mFeedVideo.seekTo(1);
            // The thumbnail is read from the URI's path part as a file path. If no thumbnail can
            // be made, the bitmap is null.
            Bitmap
                    bitmap = ThumbnailUtils.createVideoThumbnail(uri.getPath(),
                    MediaStore.Images.Thumbnails.MINI_KIND);
            BitmapDrawable ob = new BitmapDrawable(bitmap);
            holder.mFeedVideo.setBackgroundDrawable(ob);

        }

        // The play icon pauses or starts this row's own VideoView.
        holder.mIvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.mFeedVideo.isPlaying()) {
                    holder.mFeedVideo.pause();
                    holder.mIvPlay.setVisibility(View.VISIBLE);
                } else {
                    holder.mFeedVideo.start();
                    holder.mIvPlay.setVisibility(View.GONE);
                }
            }
        });

        // The vibrator and the shake animation are fetched once per bind and shared by the like,
        // comment and share listeners below.
        final Vibrator vibe = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
        final Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);

        holder.mFeedVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion, stopPlayback releases the player, so the next start has to
                // prepare the same URI again.
                holder.mFeedVideo.stopPlayback();
            }
        });

        holder.mFeedVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                mMediaPlayer = mp;
            }
        });
        final ArrayList<String> id = new ArrayList<>();

        // The id list is created fresh per bind and records a like sent from this row, so the next
        // tap sends an unlike even before the answer has set the row's liked flag.
        holder.mIvLikeIcon.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                holder.mIvLikeIcon.startAnimation(shake);

                // Worked case: liked "0" and id empty, so the feedId is added and "1" is sent. A
                // second tap before the answer finds the id, goes to the else branch, removes it
                // and sends "0".
                if (!mList.get(position).optString("liked").equalsIgnoreCase("1") && !id.contains(mList.get(position).optString("feedId"))) {

                    id.add(mList.get(position).optString("feedId"));
                    holder.mIvLikeIcon.setColorFilter(ContextCompat.getColor(context, R.color.logn_color));
                    // Tints the icon and sends the like immediately, without waiting for the
                    // server. The comment text is empty for likes.
                    setFeedActivity(holder, "like", "1", "", position);
                    vibe.vibrate(100);

                } else {
                    // A row already liked on the server reaches this branch with an empty list, so
                    // the removal is guarded.
                    if (id.contains(mList.get(position).optString("feedId"))) {
                        id.remove(mList.get(position).optString("feedId"));
                    }

                    holder.mIvLikeIcon.setColorFilter(ContextCompat.getColor(context, R.color.grey));
                    setFeedActivity(holder, "like", "0", "", position);
                    vibe.vibrate(100);

                }

            }


        });

        holder.mIvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("commentClick");
                holder.mIvComment.startAnimation(shake);
                Bundle bundle = new Bundle();
                bundle.putString("feedId", mList.get(position).optString("feedId"));
                // Passes only the feedId to the activity's view selector with code 30.
                mActivity.selectView(30, bundle);

            }
        });

        holder.mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.mIvShare.startAnimation(shake);
                // This local array shadows the field. Entries with no feedName array return here
                // without sharing anything.
                JSONArray jsonArray = mList.get(position).optJSONArray("feedName");
                if (jsonArray == null) return;
                System.out.println("feedName:" + jsonArray.toString());
                for (int i = 0; i < jsonArray.length(); i++) {
                    String feedName = jsonArray.optJSONObject(i).optString("images");
                    // Starts one Picasso load, and therefore one chooser, per image entry. An
                    // entry with no "images" key appends an empty string, leaving the base url
                    // alone.
                    shareItem(url + jsonArray.optJSONObject(i).optString("images"));
                }
            }
        });

        holder.llProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                System.out.println("Sent:" + mList.get(position).toString());
                // Sends the entire entry serialized as JSON text under "travller_data" to view
                // code 7.
                bundle.putString("travller_data", mList.get(position).toString());
                mActivity.selectView(7, bundle);
            }
        });

        holder.menu_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed in is the one captured at bind time.
                showPopupMenu(context, holder.menu_popup, position);
            }
        });


        likeLabel(holder, position);
    }

    /**
     * Worked cases: liked "1", likes 5 shows like_txt, bold 4, other_txt. liked "0", likes 3 shows
     * "3 " and like_you_txt. liked "1", likes 1 shows like_by_you_txt. liked "0", likes 0 clears
     * the text. Any other pair keeps the earlier text.
     */
    private void likeLabel(MyViewHolder holder, int position) {
        if (mList.get(position).optString("liked").equalsIgnoreCase("1") && mList.get(position).optInt("likes") > 1) {
            int number = Integer.parseInt(mList.get(position).optString("likes")) - 1;
            holder.mTvLikeDetail.setText(Html.fromHtml(context.getString(R.string.like_txt) + "<b>" + number + "</b>" + " " + context.getString(R.string.other_txt)));
        } else if (mList.get(position).optString("liked").equalsIgnoreCase("0") && mList.get(position).optInt("likes") >= 1) {
            holder.mTvLikeDetail.setText(mList.get(position).optString("likes") + " " + Html.fromHtml(context.getString(R.string.like_you_txt)));
        } else if (mList.get(position).optString("liked").equalsIgnoreCase("1") && mList.get(position).optInt("likes") == 1) {
            holder.mTvLikeDetail.setText(Html.fromHtml(context.getString(R.string.like_by_you_txt)));
        } else if (mList.get(position).optString("liked").equalsIgnoreCase("0") && mList.get(position).optInt("likes") == 0) {
            holder.mTvLikeDetail.setText("");
        }
    }


    /**
     * Builds the request from the session's traveller id, the row's feedId, the action, the like
     * flag, the comment text and the device-local date and time. It sends the request to
     * Config.feedActivity and handles the reply in the callback.
     */
    private void setFeedActivity(final MyViewHolder holder, String feedAction, String likeAction, String comments, final int position) {
        Date today = new Date();
        // Date and time use the default time zone, formatted as yyyy-MM-dd and HH:mm:ss.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = dateformat.format(today);
        String currentTime = new SimpleDateFormat("HH:mm:ss").format(new Date());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("travelerId", msession.getTravelIdAPIdata());
            jsonObject.put("feedId", mList.get(position).optString("feedId"));
            jsonObject.put("feedAction", feedAction);
            jsonObject.put("likeAction", likeAction);
            jsonObject.put("commentContent", comments);
            jsonObject.put("date", currentDate);
            jsonObject.put("time", currentTime);

            ApiRequest.CallApi(context, Config.feedActivity, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject respObject = new JSONObject(resp);
                        // A true status refreshes the cached feed through setFeedData, and this
                        // row's liked flag and count follow the tap, so the bind's label rules
                        // rewrite its like label. A false status or an unparsable response changes
                        // nothing.
                        if (respObject.optBoolean("status")) {
                            setFeedData();
                            // Worked case: likes 4 and likeAction "1" give likes 5 and liked "1",
                            // so the label becomes like_txt with 4 others. A "0" subtracts 1
                            // instead.
                            mList.get(position).put("liked", likeAction).put("likes", mList.get(position).optInt("likes") + ("1".equals(likeAction) ? 1 : -1));
                            likeLabel(holder, position);

                            // After any successful like action the comment icon is tinted grey.
                            holder.mIvComment.setColorFilter(ContextCompat.getColor(context, R.color.grey));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // A JSONException while filling the request lands here, and then no call is made.
            e.printStackTrace();
        }
    }

    /**
     * Animates a row only when its position exceeds every position animated before. Binding 0, 1,
     * 2 animates each one, but scrolling back to 1 does not.
     */
    private void setAnimation(View view, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down);
            view.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Requests a full rebind and swaps in the caller's list reference.
     */
    public void UpdateList(ArrayList<JSONObject> mList) {
        notifyDataSetChanged();
        this.mList = mList;
    }
    /**
     * Posts an empty JSON body to Config.getFeed through ApiRequestLocal. On a true status the raw
     * response string replaces the session's feed data. This adapter's own list is not touched.
     */
    private void setFeedData() {
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequestLocal.CallApi(context, Config.getFeed, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {

                    try {
                        JSONObject respObject = new JSONObject(resp);
                        if (respObject.optBoolean("status")) {
                            msession.setFeedAPIdata(resp);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Looks each child view up once per inflated row so that binds reuse the references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvProfileImage, mIvLikeIcon, mIvComment, mIvShare, mIvPlay, mIvSubmit, menu_popup;
        TextView mTvUserName, mTvDuration, mFeedText, mTvPlace, mTvLikeDetail, mTvCommentCount;
        RecyclerView mFeedImageRecycle;
        VideoView mFeedVideo;
        RelativeLayout mRlVideo;
        LinearLayout mRlMain;
        LinearLayout llProfile;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIvProfileImage = (ImageView) itemView.findViewById(R.id.ivProfileImage);
            mTvUserName = (TextView) itemView.findViewById(R.id.tvUserName);
            mTvPlace = (TextView) itemView.findViewById(R.id.tvPlace);
            mTvDuration = (TextView) itemView.findViewById(R.id.tvDuration);
            mFeedText = (TextView) itemView.findViewById(R.id.feedText);
            mTvLikeDetail = (TextView) itemView.findViewById(R.id.tvLikeDetail);
            mTvCommentCount = (TextView) itemView.findViewById(R.id.tvCommentCount);
            mIvShare = (ImageView) itemView.findViewById(R.id.ivShare);
            mFeedVideo = (VideoView) itemView.findViewById(R.id.feedVideo);
            mFeedImageRecycle = (RecyclerView) itemView.findViewById(R.id.feedImageRecycle);
            mIvLikeIcon = (ImageView) itemView.findViewById(R.id.ivLikeIcon);
            mIvComment = (ImageView) itemView.findViewById(R.id.ivComment);
            mRlVideo = (RelativeLayout) itemView.findViewById(R.id.rlVideo);
            mIvPlay = (ImageView) itemView.findViewById(R.id.ivPlay);
            mRlMain = (LinearLayout) itemView.findViewById(R.id.rlMain);
            mIvSubmit = (ImageView) itemView.findViewById(R.id.ivSubmit);
            llProfile = (LinearLayout) itemView.findViewById(R.id.llProfile);
            menu_popup = (ImageView) itemView.findViewById(R.id.menu_popup);

        }
    }

    /**
     * Builds a popup from poupup_menu anchored to the row's menu icon.
     */
    private void showPopupMenu(Context mContext, ImageView view, int position) {
        // inflate menu
        final PopupMenu popup = new PopupMenu(mContext, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.poupup_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.share:
                        // Does the same per-image sharing as the share icon, for the row captured
                        // when the menu opened.
                        JSONArray jsonArray = mList.get(position).optJSONArray("feedName");
                        if (jsonArray == null) return true;
                        System.out.println("feedName:" + jsonArray.toString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String feedName = jsonArray.optJSONObject(i).optString("images");
                            shareItem(url + jsonArray.optJSONObject(i).optString("images"));
                        }
                        return true;
                    default:
                }
                // Every item, handled or not, returns true and so consumes the click.
                return true;
            }
        });
        popup.show();
    }

    // Picasso holds its target weakly: kept here until the picture is in.
    private Target shareTarget;
    /**
     * Holds a strong reference to each pending target: it is added in onPrepareLoad and removed on
     * load or failure. shareTarget points only at the most recent one.
     */
    private final ArrayList<Target> shareTargets = new ArrayList<>();

    /**
     * Loads the image at the given address into a new target. It uses mActivity, which is set
     * during binding, so it must run after at least one bind.
     */
    public void shareItem(String s) {
        Picasso.with(mActivity)
                .load(s)
                .into(shareTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // Drops the target first so it is released even if building the share
                        // intent throws.
                        shareTargets.remove(this);
                        try {

                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.setType("image/*");
                            i.putExtra(Intent.EXTRA_SUBJECT, "TLAK App: Itinerary Builder & Tour Operations App");
                            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pririfen.tlakapp");
                            // Writes the bitmap to a file and attaches its content URI. The URI is
                            // null if writing failed.
                            i.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap));
                            // The read grant lets the app chosen in the chooser open the
                            // FileProvider URI.
                            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            mActivity.startActivity(Intent.createChooser(i, "Share Image"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) { shareTargets.remove(this); }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) { shareTargets.add(this); }
                });
    }

    /**
     * Saves the bitmap as a PNG with a millisecond-stamped name in the app's external pictures
     * directory. The 90 quality value has no effect on PNG, which is lossless. The authority is
     * the package name plus ".fileprovider", which must match a provider the app declares.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            // Each call creates a new file, so repeated shares produce separate files.
            File file =  new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }


    /**
     * Variant that takes the bitmap from an ImageView. A drawable that is not a BitmapDrawable
     * returns null before any file is written.
     */
    public Uri getLocalBitmapUri(ImageView imageView) {
        // Extract Bitmap from ImageView drawable
        Drawable drawable = imageView.getDrawable();
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable){
            bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        } else {
            return null;
        }
        // Store image in the app's external pictures directory
        Uri bmpUri = null;
        try {
            // Same naming and location as the Bitmap overload. An IOException leaves the returned
            // URI null.
            File file =  new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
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
