/*
 * Shows a dialog where the user enters a hotel name and address, ticks up to four facilities and
 * may pick a cropped image, then posts them to the server. Tapping the image area starts the crop
 * flow. Its result returns to onActivityResult, which shrinks the bitmap by a tier chosen from its
 * size, JPEG-encodes it and keeps it as a data-URI string in mBase64Image. Submitting checks that
 * both text fields are non-empty. sendValues then builds a JSON body from the fields, checkboxes,
 * stored image and session token, and the dialog is dismissed at once without waiting for the
 * reply. A successful reply shows its message as a toast and pops the host activity's back stack;
 * any other reply shows the message in a dialog.
 */
package com.pririfen.tlakapp.Fragments.List;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CommomDialog;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.crop.CropImage;
import com.pririfen.tlakapp.Utils.crop.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONObject;

public class EditNameDialogFragment extends DialogFragment{
    private static final String TAG = "MyCustomDialog";

    //widgets
    private ImageView mIvImagePreview;
    private TextView mActionCancel;
    private Button btnSubmit;
    private EditText edit_hotelname;
    private EditText edit_address;
    CheckBox cb_ac;
    CheckBox cb_freeparking;
    CheckBox cb_spa;
    CheckBox cb_tv;
    /**
     * Data-URI of the last cropped image, empty until a crop succeeds; sendValues sends whatever
     * it holds, so without a pick the image value is the empty string.
     */
    public String mBase64Image = "";
    /**
     * Filled from the text fields on each submit tap and handed to sendValues.
     */
    String hotelname="";
     String address="";
      /**
       * Supplies the token placed in every request body built by sendValues.
       */
      private  AppSession mSession;

      /**
       * Tappable area that opens the crop flow; the loaded result is shown in mIvImagePreview.
       */
      private RelativeLayout rr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_hotels, container, false);

         // Looked up before the listeners are set, because sendValues reads the token from it when
         // submit is tapped.
         mSession = AppSession.getInstance(getActivity());

        edit_hotelname = (EditText)view.findViewById(R.id.edit_hotelname);
        edit_address = (EditText)view.findViewById(R.id.edit_address);
        btnSubmit = (Button)view.findViewById(R.id.btnSubmit);
        rr = (RelativeLayout) view.findViewById(R.id.rr);
        mIvImagePreview = (ImageView) view.findViewById(R.id.ivImagePreview);
        cb_ac=view.findViewById(R.id.ac);
        cb_freeparking=view.findViewById(R.id.free);
     cb_spa =view.findViewById(R.id.spa);
     cb_tv =view.findViewById(R.id.tv);


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: closing dialog");
                // Values are read again just before sending, so the sent strings are the ones that
                // passed the empty checks.
                hotelname =edit_hotelname.getText().toString();
                address =edit_address.getText().toString();{

                    // Name is checked before address, so when both are empty only the name field
                    // gets focus and the error marker.
                    if(edit_hotelname.getText().toString().isEmpty()){
                        edit_hotelname.requestFocus();
                        edit_hotelname.setError("");
                        return;
                    }
                    else if(edit_address.getText().toString().isEmpty()){
                        edit_address.requestFocus();
                        edit_address.setError("");
                        return;
                    }

                    else {
                        hotelname =edit_hotelname.getText().toString();
                        address =edit_address.getText().toString();
                            // The dialog is dismissed right after the request starts, not in its
                            // callback, so the reply is handled on the host activity after this
                            // dialog is gone.
                            sendValues(hotelname, address);
                            getDialog().dismiss();
                        }



                }
            }
        });

        rr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the crop flow with this fragment as caller; its outcome is handled in
                // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(null)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(getContext(), EditNameDialogFragment.this);
            }
        });

        return view;
    }


    /**
     * Sends the hotel details and the selected facilities to the server.
     * @param hotelname
     * @param address
     */
    private void sendValues(String hotelname, String address) {
        JSONObject params = new JSONObject();
        try {
            // Token, text and image always go in; image is the empty string when no crop
            // succeeded, yet image_type is still base64.
            params.put("token", mSession.getTravlerToken());
            params.put("hotelname",hotelname);
            params.put("address",address);
            params.put("image",mBase64Image);
            params.put("image_type", "base64");
            // Each facility key is added only when its box is ticked, so unticked facilities are
            // absent keys rather than false values; with all four unticked the body has none of
            // them.
            if( cb_ac.isChecked()) {

                params.put("AC", "AC");

            }if( cb_freeparking.isChecked()) {

                params.put("freeparking", "Free Parking");

            }if( cb_spa.isChecked()) {

                params.put("spa", "Spa");

            }if( cb_tv.isChecked()) {

                params.put("tv", "TV");

            }

            // the session token is left out of the log
            JSONObject logParams = new JSONObject(params.toString());
            // The token is removed from a reparsed copy, not from params, so the request body
            // still carries it.
            logParams.remove("token");
            System.out.println("sendValuesHotel:"+logParams.toString());
            // The activity is read once before the request, so the callback keeps a reference
            // after the submit handler has dismissed this dialog and it is no longer attached.
            final FragmentActivity activity = getActivity();
            ApiRequest.CallApi(activity, Config.sendNotification, params, new com.pririfen.tlakapp.Utils.CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jObj = new JSONObject(resp);
                        System.out.println("nofifyyy:" + jObj.toString());

                        // optBoolean gives false when status is missing or not convertible to a
                        // boolean, so such replies take the dialog branch.
                        if (jObj.optBoolean("status")) {
                            Toast.makeText(activity, jObj.optString("message"), Toast.LENGTH_SHORT).show();


                            // Pops the host activity's top back-stack entry; this dialog was
                            // already dismissed on submit.
                            activity.getSupportFragmentManager().popBackStack();


                        } else {

                            CommomDialog.showDialog(activity, jObj.optString("message"), "true");

                        }
                    } catch (Exception e) {
                        // A reply that is not valid JSON is only printed, and the user sees no
                        // message.
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    /**
     * Contract a target fragment implements to receive text from this dialog.
     */
    public interface OnInputListener{
        void sendInput(String input);
    }
   public OnInputListener onInputListener;

   @Override
   public void onAttach(Context context) {
        super.onAttach(context);
        try{
            // A null target fragment casts without error and leaves onInputListener null; a target
            // of another type throws ClassCastException, which is only logged.
            onInputListener = (OnInputListener) getTargetFragment();
            Log.d(TAG, "onAttach: " + onInputListener);

        }catch (ClassCastException e){
        Log.d(TAG, "onAttach: ClassCastException : " + e.getMessage());
        }
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and cancelled crops fall through, leaving mBase64Image as it was.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                try{

                Uri resultUri = result.getUri();
                final File saveFile = new File(resultUri.getPath());


                if (resultUri != null) {

                        Bitmap bitmap = null;
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), resultUri);
                    mIvImagePreview.setImageBitmap(bitmap);


                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    int newheight;
                    int newwidth;


                    // scale large images down before encoding
                    if (height > 5000 || width > 5000) {

                        // Division by 100 comes before the multiply, so a 5200 by 3900 image
                        // becomes 52*20=1040 by 39*20=780, and a side under 100 becomes 0.
                        newheight = ((height / 100) * 20);
                        newwidth = ((width / 100) * 20);
                    } else if (height > 4000 || width > 4000) {

                        newheight = ((height / 100) * 25);
                        newwidth = ((width / 100) * 25);

                    } else if (height > 4000 || width > 3500) {

                        // Taller images matched the tier above, so this one applies only to width
                        // 3501 to 4000 with height at most 4000; 3000 by 3800 gives 900 by 1140.
                        newheight = ((height / 100) * 30);
                        newwidth = ((width / 100) * 30);
                    } else if (height > 3500 || width > 3000) {

                        newheight = ((height / 100) * 40);
                        newwidth = ((width / 100) * 40);

                    } else if (height > 3000 || width > 2500) {

                        newheight = ((height / 100) * 45);
                        newwidth = ((width / 100) * 45);

                    } else if (height > 2500 || width > 2000) {

                        newheight = ((height / 100) * 50);
                        newwidth = ((width / 100) * 50);

                    } else if (height > 2500 || width > 1500) {
                        // Height above 2500 was taken by the previous tier, so this one applies to
                        // width 1501 to 2000 with height at most 2500.
                        newheight = ((height / 100) * 55);
                        newwidth = ((width / 100) * 55);

                    } else if (height > 2000 || width > 1500) {
                        // Width above 1500 was taken above, so this tier applies to height 2001 to
                        // 2500 with width at most 1500.
                        newheight = ((height / 100) * 60);
                        newwidth = ((width / 100) * 60);

                    } else {
                        // Images up to 2000 high and 1500 wide keep their size.
                        newheight = height;
                        newwidth = width;

                    }


                    ByteArrayOutputStream baos = new ByteArrayOutputStream();


                    // Unscaled images pass this test too and are re-saved at their own size at
                    // quality 70; quality 90 without rescaling happens only when a scaled tier
                    // turned a side into 0, as 5100 by 80 gives 1020 by 0.
                    if (newheight > 0 && newwidth > 0) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, newwidth, newheight, true);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);

                    } else {

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                    }

                    int heightis = bitmap.getHeight();
                    int widthis = bitmap.getWidth();
                    int total = heightis + widthis;
                    System.out.println(total);
                    byte[] b = baos.toByteArray();
                    // The JPEG bytes are Base64-encoded on one line (NO_WRAP) and prefixed as a
                    // data URI; sendValues sends this string as image.
                    mBase64Image = "data:image/png;base64," + Base64.encodeToString(b, Base64.NO_WRAP);
                }
            }catch(Exception e)
            {
                // Any failure while loading or encoding keeps the previous mBase64Image, whether
                // empty or from an earlier crop.
                e.printStackTrace();
            }
        }
    }

}




}
