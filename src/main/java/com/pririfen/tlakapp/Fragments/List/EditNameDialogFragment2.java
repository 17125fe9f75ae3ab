/*
 * A full-screen activity over the add_hotels layout for adding a hotel: name, address, star
 * rating, check-in and check-out dates, twelve facility checkboxes and an optional cropped image.
 * One onClick handles taps on the submit button, image area, back button and both date fields,
 * telling them apart by view id. Each date field opens a picker seeded from its own Calendar, and
 * the chosen date is written to the field and to chkin or chkout as yyyy-MM-dd. A cropped image is
 * shrunk by size tier, JPEG-encoded and kept as a data-URI string in mBase64Image. On submit,
 * sendValues posts everything to Config.add_hotels. A successful reply triggers setHotleData,
 * which re-fetches Config.Hotel_List, caches it in the session and finishes the activity.
 */
package com.pririfen.tlakapp.Fragments.List;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.CommomDialog;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.crop.CropImage;
import com.pririfen.tlakapp.Utils.crop.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

public class EditNameDialogFragment2 extends AppCompatActivity implements View.OnClickListener{
    private static final String TAG = "MyCustomDialog";

    //widgets


    CheckBox cb_ac;
    CheckBox cb_freeparking;
    CheckBox cb_spa;
    CheckBox cb_tv;
    CheckBox cb_pool;
    CheckBox cb_confhall;
    CheckBox cb_freewifi;
    CheckBox cb_gym;
    CheckBox cb_laundry;
    CheckBox cb_geyser;
    CheckBox cb_bar_lounge;
    CheckBox cb_c_type_socket;
    /**
     * Data-URI of the last cropped image; it stays empty when none was picked, and that empty
     * string is still sent.
     */
    public String mBase64Image = "";
    String hotelname="";
    String address="";
    /**
     * Set only by updateLabel, and chkout only by updateLabel2, after a date is picked; null until
     * then, which sendValues turns into an empty string.
     */
    String chkin;
    String chkout;
    private RatingBar rating_bar;
    private ImageView mIvImagePreview;
    private EditText edit_hotelname;
    private EditText edit_address;
    ImageView backBtn;
    TextView titleTV;

    private  AppSession mSession;

    public EditNameDialogFragment.OnInputListener onInputListener;
    EditText edittext1,edittext2;
    /**
     * Back the two pickers: each starts at the current date and then holds the last date chosen,
     * so reopening a picker shows that date.
     */
    Calendar myCalendar,myCalendar2;

    /**
     * Passed to the pickers in onClick; each writes into its own Calendar and then refreshes its
     * own field.
     */
    DatePickerDialog.OnDateSetListener date,date2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_hotels);
        // Views are looked up only after setContentView, since findViewById searches the layout
        // set there.
        intialize();

    }


    private void intialize(){
        mSession = AppSession.getInstance(this);
        titleTV = findViewById(R.id.titleTV);
        titleTV.setText("Add Hotels");

        backBtn = findViewById(R.id.backBtn);

        edit_hotelname = (EditText)findViewById(R.id.edit_hotelname);
        edit_address = (EditText)findViewById(R.id.edit_address);

        mIvImagePreview = (ImageView) findViewById(R.id.ivImagePreview);
        cb_ac=findViewById(R.id.ac);
        cb_freeparking=findViewById(R.id.free);
        cb_spa =findViewById(R.id.spa);
        cb_tv =findViewById(R.id.tv);
        cb_pool=findViewById(R.id.pool);
        cb_confhall=findViewById(R.id.CH);
        cb_freewifi=findViewById(R.id.Freewifi);
        cb_gym=findViewById(R.id.gym);
        cb_laundry=findViewById(R.id.laundry_service);
        cb_geyser=findViewById(R.id.geyser);
        cb_bar_lounge=findViewById(R.id.bar_lounge);
        cb_c_type_socket=findViewById(R.id.ctypesocket);
        rating_bar=findViewById(R.id.rating_bar);
        edittext1=(EditText)findViewById(R.id.edt1);
        edittext2=(EditText)findViewById(R.id.edt2);

        // This activity listens to all five clickable views, and onClick tells them apart by id.
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        findViewById(R.id.rr).setOnClickListener(this);
        findViewById(R.id.backBtn).setOnClickListener(this);
        findViewById(R.id.edt1).setOnClickListener(this);
        findViewById(R.id.edt2).setOnClickListener(this);
        myCalendar = Calendar.getInstance();
        myCalendar2 = Calendar.getInstance();

        date =new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based like Calendar.MONTH, so the value is stored
                // without adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Must come after the three set calls, since updateLabel formats myCalendar's
                // current time.
                updateLabel();
            }
        };

        date2 =new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar2.set(Calendar.YEAR, year);
                myCalendar2.set(Calendar.MONTH, monthOfYear);
                myCalendar2.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel2();
            }
        };

    }



      @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.backBtn:
                onBackPressed();
                break;



            case R.id.btnSubmit:

                Log.d(TAG, "onClick: closing dialog");
                // Text is captured before the checks; sendValues receives these copies.
                hotelname = edit_hotelname.getText().toString();
                address = edit_address.getText().toString();

                    // Name is checked before address, so only the first empty field gets focus and
                    // the message.
                    if (edit_hotelname.getText().toString().isEmpty()) {
                        edit_hotelname.requestFocus();
                        edit_hotelname.setError("This field can't be empty");

                        return;
                    } else if (edit_address.getText().toString().isEmpty()) {
                        edit_address.requestFocus();
                        edit_address.setError("This field can't be empty");

                        return;
                    } else if (edit_address.getText().toString().isEmpty()) {
                        edit_address.requestFocus();
                        edit_address.setError("This field can't be empty");

                        return;
                    } else {

                        // The screen stays open here; it is finished only once the follow-up
                        // hotel-list request in setHotleData succeeds.
                        sendValues(hotelname, address);

                    }
                break;
            case R.id.edt1:
                // Opens on myCalendar's date, which is today until a check-in date has been
                // chosen.
                new DatePickerDialog(this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

                break;

            case R.id.edt2:
                new DatePickerDialog(this, date2, myCalendar2
                        .get(Calendar.YEAR), myCalendar2.get(Calendar.MONTH),
                        myCalendar2.get(Calendar.DAY_OF_MONTH)).show();

                break;


            case R.id.rr:


                // Starts the crop flow with this activity as caller; the result arrives in
                // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(null)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(this);
                break;

        }


    }



    /**
     * Sends the hotel details, dates and selected facilities to the server.
     * @param hotelname
     * @param address
     */
    private void sendValues(String hotelname, String address) {
        JSONObject params = new JSONObject();
        try {
            // Token, name and address are always included; the other keys depend on what the user
            // set.
            params.put("token", mSession.getTravlerToken());
            params.put("hotelname",hotelname);
            params.put("address",address);

                // A zero rating counts as none chosen and the key is left out; otherwise %.0f
                // rounds half up, so 3.5 stars is sent as "4".
                if(rating_bar.getRating()!=0.0)
                {
                    params.put("rating", String.format("%.0f",rating_bar.getRating())+"");

                }


            // Unpicked dates are sent as empty strings, so the chkin and chkout keys are always
            // present, unlike the facility keys.
            if(chkin != null && !chkin.isEmpty()) {

                params.put("chkin",chkin);
                }
                else
                params.put("chkin","");

            if(chkout != null && !chkout.isEmpty())
                {
                    params.put("chkout",chkout);
                }
                else
                params.put("chkout","");


            // Each facility key is present only when its box is ticked; unticked boxes add
            // nothing, and an unticked AC box is only logged.
            if( cb_ac.isChecked()) {

                params.put("AC", "AC");

            }

            else
            {
                System.out.println("blank-val");

            }
            if( cb_freeparking.isChecked()) {

                params.put("freeparking", "Free Parking");

            }if( cb_spa.isChecked()) {

                params.put("spa", "Spa");

            }if( cb_tv.isChecked()) {

                params.put("tv", "TV");

            }if( cb_pool.isChecked()) {

                params.put("pool", "Pool");

            }if( cb_confhall.isChecked()) {

                params.put("conference_hall", "Conference hall");

            }if( cb_freewifi.isChecked()) {

                params.put("free_wifi", "Free WIFI");

            }if( cb_gym.isChecked()) {

                params.put("gym", "Gym");

            }if( cb_laundry.isChecked()) {

                params.put("laundry_service", "Laundry service");

            }if( cb_geyser.isChecked()) {

                params.put("Geyser", "Geyser");

            }if( cb_bar_lounge.isChecked()) {

                params.put("bar_lounge", "Bar/lounge");

            }if( cb_c_type_socket.isChecked()) {

                params.put("socket", "C Type Socket");

            }
            // Added even when empty, so a hotel without a picked image is sent with an empty image
            // string and image_type base64.
            params.put("image_type", "base64");
            params.put("image", mBase64Image);
            // the session token is left out of the log
            JSONObject logParams = new JSONObject(params.toString());
            // The token is removed from a copy made by reparsing params, so the request body
            // itself still carries it.
            logParams.remove("token");
            System.out.println("Paramsss:"+logParams.toString());
            Log.e("Paramsss:",logParams.toString());
            ApiRequest.CallApi(this, Config.add_hotels, params, new com.pririfen.tlakapp.Utils.CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jObj = new JSONObject(resp);
                        System.out.println("add-Hotels:" + jObj.toString());

                        // optBoolean treats a missing or non-boolean status as false, sending such
                        // replies to the dialog branch.
                        if (jObj.optBoolean("status")) {

                            // Refreshes the cached hotel list; the toast with the server message
                            // shows right away, while the activity closes later inside
                            // setHotleData.
                            setHotleData();
                            Toast.makeText(EditNameDialogFragment2.this, jObj.optString("message"), Toast.LENGTH_SHORT).show();


                        } else {

                            CommomDialog.showDialog(EditNameDialogFragment2.this, jObj.optString("message"), "true");

                        }
                    } catch (Exception e) {
                        // Unparseable replies are only printed, and the user gets no message.
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Cancelled crops and other request codes leave the current image and preview
            // untouched.
            if (resultCode == RESULT_OK) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                try{

                    Uri resultUri = result.getUri();
                    final File saveFile = new File(resultUri.getPath());


                    if (resultUri != null) {

                        Bitmap bitmap = null;
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                        // The preview is made visible here, once a bitmap has loaded.
                        mIvImagePreview.setVisibility(View.VISIBLE);
                        mIvImagePreview.setImageBitmap(bitmap);


                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        int newheight;
                        int newwidth;


                        // scale large images down before encoding
                        if (height > 5000 || width > 5000) {

                            // Division by 100 happens before the multiply, so 5250 by 4020 becomes
                            // 52*20=1040 by 40*20=800, and any side below 100 becomes 0.
                            newheight = ((height / 100) * 20);
                            newwidth = ((width / 100) * 20);
                        } else if (height > 4000 || width > 4000) {

                            newheight = ((height / 100) * 25);
                            newwidth = ((width / 100) * 25);

                        } else if (height > 4000 || width > 3500) {

                            // Only width 3501 to 4000 with height at most 4000 gets here, as
                            // taller images matched the tier above.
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
                            // Height above 2500 matched the tier above, so this applies to width
                            // 1501 to 2000 with height at most 2500.
                            newheight = ((height / 100) * 55);
                            newwidth = ((width / 100) * 55);

                        } else if (height > 2000 || width > 1500) {
                            // Width above 1500 matched above, so this applies to height 2001 to
                            // 2500 with width at most 1500.
                            newheight = ((height / 100) * 60);
                            newwidth = ((width / 100) * 60);

                        } else {
                            // Up to 2000 high and 1500 wide, the size is kept.
                            newheight = height;
                            newwidth = width;

                        }


                        ByteArrayOutputStream baos = new ByteArrayOutputStream();


                        // Unscaled images pass this test too and are re-saved at their own size at
                        // quality 70; the quality 90 path is taken only when a scaled tier made a
                        // side 0, as with 60 by 5500.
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
                        // Single-line Base64 with a data-URI prefix; sendValues sends this string
                        // as image.
                        mBase64Image = "data:image/png;base64," + Base64.encodeToString(b, Base64.NO_WRAP);
                    }
                }catch(Exception e)
                {
                    // On any failure the previous mBase64Image is kept, though the preview may
                    // already show the new bitmap.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Requests the hotel list with an empty JSON body; on a true status it stores the whole reply
     * in the session, shows a confirmation and finishes the activity.
     */
    private void setHotleData() {
        JSONObject params = new JSONObject();
        try{

            ApiRequest.CallApi(EditNameDialogFragment2.this, Config.Hotel_List, params, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jObj = new JSONObject(resp);
                        // A false or missing status leaves the activity open with no message,
                        // although the add request had already succeeded.
                        if (jObj.optBoolean("status")) {
                            mSession.setHotelDetailAPIdata(jObj.toString());
                            Toast.makeText(EditNameDialogFragment2.this, "Sucessfully added.", Toast.LENGTH_SHORT).show();
                            finish();


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            });
        }
        catch (Exception e){
            e.printStackTrace();
        }


    }
    /**
     * Formats myCalendar as yyyy-MM-dd with Locale.US, so digits and separators do not vary with
     * the device locale, and stores the same text in chkin for sendValues.
     */
    private void updateLabel() {

        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat,
                Locale.US);

        edittext1.setText(sdf.format(myCalendar.getTime()));
        chkin= sdf.format(myCalendar.getTime());
    }


    /**
     * Check-out counterpart of updateLabel: same format and locale, writing to edittext2 and
     * chkout.
     */
    private void updateLabel2() {

        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat,
                Locale.US);

        edittext2.setText(sdf.format(myCalendar2.getTime()));
        chkout= sdf.format(myCalendar2.getTime());

    }
        /**
         * Shows a dialog asking for at least one facility, with a single OK button that only
         * closes it.
         */
        private void alertMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please select at least one facility ");
        builder.setNegativeButton("OK", null);

        builder.create().show();
    }
}
