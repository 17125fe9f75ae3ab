/*
 * Shows traveler story cards with the same like, share, crown and name rules as the main traveler
 * list, but a tap opens an enlarged view of the traveler's profile picture. The tap handler reads
 * the item's picture URL and name and calls picturePopup. That method loads the picture with
 * Picasso into a cancelable dialog. Tapping the picture in the dialog closes it and starts
 * ImageZoomActivity with the URL and name as extras. A traveler without a profile picture opens
 * nothing on tap.
 */
package com.pririfen.tlakapp.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.pririfen.tlakapp.Activity.ImageZoomActivity;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONObject;

public class TravelerListAdapterFromProfile extends RecyclerView.Adapter<TravelerListAdapterFromProfile.MyViewHolder> {

    /**
     * Highest position already animated; -1 lets the first card animate.
     */
    private int lastPosition = -1;
    Context context;
    ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    String mtag;
    private MainActivity mActivity;

    /**
     * The list is kept by reference, so changes to that same list are seen by binds and by the tap
     * handler.
     */
    public TravelerListAdapterFromProfile(Context context, ArrayList<JSONObject> list) {
        this.context = context;
        this.mList = list;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.travles_stories_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The context must be a MainActivity, or this cast throws, and nothing here catches it.
        mActivity = (MainActivity) context;
        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);
        Glide.with(context).load(jsonObject.optString("profilePicture")).placeholder(R.drawable.placeholder).into(holder.mIvProfileImage);

        String fieldManager = jsonObject.optString("travelerName");
        // Splitting on a single space turns "Ann Marie Lee" into three parts. An empty name gives
        // one empty part.
        String[] separated = fieldManager.split(" ");

        holder.mTvLike.setText(jsonObject.optString("like"));
        holder.mTvshare.setText(jsonObject.optString("share"));

        String crownNo = jsonObject.optString("crownNo");
        // optInt returns 0 for a missing or non-numeric count, which hides its group. Setting both
        // states on every bind keeps a recycled card from keeping old visibility.
        if (jsonObject.optInt("like") == 0) {
            holder.mllLike.setVisibility(View.GONE);
        } else {
            holder.mllLike.setVisibility(View.VISIBLE);
        }
        if (jsonObject.optInt("share") == 0) {
            holder.mllShare.setVisibility(View.GONE);
        } else {
            holder.mllShare.setVisibility(View.VISIBLE);
        }
        // Crown numbers are shifted by one: "1" to "5" show crown_two to crown_six and "6" shows
        // crown_one. Anything else clears the image.
        if (crownNo.equals("1")) {
            holder.mIvCrown.setImageResource(R.mipmap.crown_two);

        } else if (crownNo.equals("2")) {
            holder.mIvCrown.setImageResource(R.mipmap.crown_three);

        } else if (crownNo.equals("3")) {
            holder.mIvCrown.setImageResource(R.mipmap.crown_four);

        } else if (crownNo.equals("4")) {
            holder.mIvCrown.setImageResource(R.mipmap.crown_five);

        } else if (crownNo.equals("5")) {
            holder.mIvCrown.setImageResource(R.mipmap.crown_six);

        } else if (crownNo.equals("6")) {
            holder.mIvCrown.setImageResource(R.mipmap.crown_one);

        } else {
            // Clearing the image keeps a recycled card from showing the previous traveler's crown.
            holder.mIvCrown.setImageDrawable(null);
        }
        // A "Manager" shows the first and last name parts ("Ann Marie Lee" becomes "Ann Lee");
        // anyone else shows only the first part. The type check is case-sensitive.
        if (jsonObject.optString("type").equals("Manager")) {
            holder.mTvUserName.setText(separated.length > 1 ? separated[0] + " " + separated[separated.length - 1] : separated[0]);
        } else {
            holder.mTvUserName.setText(separated[0]);
        }


        // The tap reads the item from mList again, at the position captured at bind time, and
        // hands its picture URL and traveler name to picturePopup.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String profileImage = mList.get(position).optString("profilePicture");
                String name = mList.get(position).optString("travelerName");
                picturePopup(profileImage, name);


            }
        });


    }


    /**
     * Animates a card only when its position is beyond the highest already animated, then records
     * that position.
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
     * Swaps in a new list and asks the RecyclerView to rebind every card from mList.
     */
    public void UpdtaeList(ArrayList<JSONObject> arrayList) {
        notifyDataSetChanged();
        mList = arrayList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mIvProfileImage, mIvCrown;
        TextView mTvUserName, mTvLike, mTvshare;
        LinearLayout mllLike, mllShare;


        /**
         * Finds the picture, name, count, group and crown views once per inflated card.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvProfileImage = itemView.findViewById(R.id.ivProfileImage);
            mTvUserName = itemView.findViewById(R.id.tvUserName);
            mTvLike = itemView.findViewById(R.id.tvLike);
            mTvshare = itemView.findViewById(R.id.tvShare);
            mllLike = itemView.findViewById(R.id.llLike);
            mllShare = itemView.findViewById(R.id.llShare);
            mIvCrown = itemView.findViewById(R.id.ivCrown);

        }
    }
    /**
     * description holds the picture URL and subCatName the traveler name. Both end up as extras
     * for ImageZoomActivity.
     */
    private void picturePopup(final String description, String subCatName) {

        Log.e("profileImage:", description);
        // A null or empty URL returns before any dialog is built, so the tap does nothing.
        if (description == null || description.isEmpty()) {
            return;
        }

        // The zoom_image layout must contain a zoomedImage view, since the picture is loaded into
        // and clicked on that view.
        final Dialog popup = new Dialog(context, R.style.PauseDialog);
        popup.setContentView(R.layout.zoom_image);
        ImageView zoomedImage = (ImageView) popup.findViewById(R.id.zoomedImage);
        // A cancelable dialog can be closed with the back key without opening the zoom screen.
        popup.setCancelable(true);

        if (!description.isEmpty()) {
            // The dialog is shown at once, with the placeholder in view until Picasso has loaded
            // the picture.
            Picasso.with(context).load(description).placeholder(R.drawable.ic_image_placeholder).into(zoomedImage);
            popup.show();


            zoomedImage.setTag(description);
            zoomedImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before ImageZoomActivity starts, so it is gone when
                    // the user returns.
                    popup.dismiss();
                    String path = (String) v.getTag();
                    Intent intent = new Intent(context, ImageZoomActivity.class);
                    // The "url" and "name" extras carry the picture URL and the traveler name to
                    // the zoom screen.
                    intent.putExtra("url", description);
                    intent.putExtra("name", subCatName);
                    context.startActivity(intent);

                }
            });
        }

    }

    private void profilePopup(String imgUrl,String subCatName){
    }
}
