/*
 * Shows avatar images in a RecyclerView and reports taps to a listener supplied by the caller. The
 * caller passes the entries and a base URL through UpdtaeList. Each row then loads the image at
 * that base URL followed by the entry's gender, a slash and its image name. A static helper can
 * also download any URL over HttpURLConnection and decode it into a Bitmap.
 */
package com.pririfen.tlakapp.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.AppSession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONObject;

public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.MyViewHolder> {
    Context context;
    String mtag;
    public ArrayList<JSONObject> mList;
    JSONObject jsonObject;
    private MainActivity mActivity;
    private int lastPosition = -1;
    private AppSession mSession;
    /**
     * Base URL prefix, set only by UpdtaeList; it is also handed unchanged to the click listener.
     */
    private String mUrl;
    private ItemClickListener mOnItemClickListner;


    public AvatarAdapter(Context context, ArrayList<JSONObject> mList, ItemClickListener mOnItemClickListner) {
        this.context = context;
        this.mList = mList;
        this.mOnItemClickListner = mOnItemClickListner;
    }

    @Override
    public AvatarAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.avatar_grid_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final AvatarAdapter.MyViewHolder holder, final int position) {
        mActivity = (MainActivity) context;
        mSession = AppSession.getInstance(context);

        setAnimation(holder.itemView, position);
        jsonObject = mList.get(position);
        // With a base "u/", gender "female" and images "3.png", the loaded path is
        // "u/female/3.png".
        Glide.with(context)
                .load(mUrl + jsonObject.optString("gender") + "/" + jsonObject.optString("images"))
                .into(holder.mIvAvatar);

        System.out.println("1111:" + mUrl + jsonObject.optString("images"));

        holder.mIvAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hands the listener the tapped view, the position this row was bound at, and the
                // base URL held at the moment of the tap.
                mOnItemClickListner.onItemClick(view, position, mUrl);

            }
        });
    }

    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void UpdtaeList(ArrayList<JSONObject> mlist, String url) {
        notifyDataSetChanged();
        this.mList = mlist;
        this.mUrl = url;
    }

    /**
     * Opens a connection to src, decodes the response body into a Bitmap and returns it, or null
     * when an IOException arises while connecting or reading. The inner finally closes the stream
     * and the outer one disconnects, whether decoding succeeds or fails. BitmapFactory itself
     * returns null when the body is not a decodable image. The call blocks on network I/O, which
     * Android does not allow on the main thread.
     */
    public static Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap;
            } finally {
                input.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void updateAvtarImage(String imgurl) {
        Log.e("img url:", imgurl);
        Bitmap bm = getBitmapFromURL(imgurl);
        Log.e("bitmap:", bm.toString());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Log.e("stream:", baos.toString());
        bm.compress(Bitmap.CompressFormat.WEBP, 100, baos); //bm is the Bitmap instance
        byte[] b = baos.toByteArray();
        Log.e("array:", b.toString());
        String encoded_string = Base64.encodeToString(b, Base64.DEFAULT);
        Log.e("encoded_string", encoded_string);

    }

    /**
     * Callback for avatar taps, given the tapped view, its position at bind time and the current
     * base URL.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, String url);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder

    {
        ImageView mIvAvatar;

        public MyViewHolder(View v) {
            super(v);

            mIvAvatar = (ImageView) v.findViewById(R.id.ivAvatar);

        }
    }
}
