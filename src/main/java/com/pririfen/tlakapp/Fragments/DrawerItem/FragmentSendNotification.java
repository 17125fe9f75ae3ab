/*
 * Lets the user send a push notification, either from a notification type supplied by the server
 * or from a free-form title and message, with an optional cropped image. On creation it fetches
 * the types and fills the spinner with their names plus a trailing "other" entry. Each type's
 * image and template go into arrays indexed like the spinner. Selecting an item switches between
 * the template field and the title/message fields, and submit checks the visible fields before
 * posting to the send endpoint. A cropped image is scaled, JPEG-compressed and Base64-encoded into
 * mBase64Image, which then takes precedence over the type's image URL.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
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
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentSendNotification extends Fragment implements View.OnClickListener,
        FragmentToolBar.ToolbarCallback {

    private Spinner mNotificationTypeSpinner;
    private EditText mEtTemplate, mEtTitle, mEtMessage;
    private ImageView mIvImagePreview;
    private TextView mTvImageName;
    private AppSession mSession;
    /**
     * Values of the last selected notification type. image stays empty until a non-"other" type is
     * chosen, and it is sent only when no cropped image exists.
     */
    private String image = "", template = "", title = "", message = "";
    /**
     * Filled by getNotificationData in server order, so position i here matches spinner position
     * i. Both stay null until that response arrives.
     */
    private String[] images, templates;
    /**
     * Empty until a crop result is encoded. Any non-empty value makes sendNotification send base64
     * instead of the type's image string.
     */
    public String mBase64Image = "";
    private LinearLayout mllMain;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_notification, container, false);
        setUpToolBar();
        intialize(view);
        // The request is asynchronous, so the spinner has no items until its callback sets the
        // adapter.
        getNotificationData();
        return view;
    }

    private void setUpToolBar() {

        FragmentToolBar fragmentToolBar = (FragmentToolBar) getChildFragmentManager()
                .findFragmentById(R.id.frag_toolBar);
        // If the layout has no toolbar fragment, the title and callback are simply not set.
        if (fragmentToolBar != null) {
            fragmentToolBar.setUpToolBar(getString(R.string.send_notification_txt),
                    true, false);
            fragmentToolBar.setCallback(this);
        }
    }

    private void intialize(View view) {

        mSession = AppSession.getInstance(getActivity());

        mllMain = view.findViewById(R.id.llMain);
        mNotificationTypeSpinner = view.findViewById(R.id.notificationTypeSpinner);
        mEtTemplate = view.findViewById(R.id.etTemplate);
        mEtTitle = view.findViewById(R.id.etTitle);
        mEtMessage = view.findViewById(R.id.etMessage);
        mTvImageName = view.findViewById(R.id.tvImageName);
        mIvImagePreview = view.findViewById(R.id.ivImagePreview);
        view.findViewById(R.id.btnSubmit).setOnClickListener(this);
        view.findViewById(R.id.ivImage).setOnClickListener(this);

        mNotificationTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The "other" entry is appended last, so its position equals the array length, and
                // this branch handles it before images[i] is read. For example, with two server
                // types, positions 0 and 1 load template data and position 2 shows the free-form
                // fields.
                if (adapterView.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.other_txt))) {
                    mEtTitle.setVisibility(View.VISIBLE);
                    mEtMessage.setVisibility(View.VISIBLE);
                    mEtTemplate.setVisibility(View.GONE);
                } else {
                    mEtTitle.setVisibility(View.GONE);
                    mEtMessage.setVisibility(View.GONE);
                    mEtTemplate.setVisibility(View.VISIBLE);
                    // Choosing a type replaces the text in the template field, discarding any
                    // edits made to the previous template.
                    image = images[i];
                    template = templates[i];
                    mEtTemplate.setText(template);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onToolbarItemClick(View view) {

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnSubmit:
                // The title field's visibility marks which mode the spinner is in: visible means
                // the "other" entry is selected.
                if (mEtTitle.getVisibility() == View.VISIBLE) {
                    // The title is checked before the message, so only the first empty field gets
                    // focus and an error marker, and nothing is sent.
                    if (mEtTitle.getText().toString().isEmpty()) {
                        mEtTitle.requestFocus();
                        mEtTitle.setError("");
                    } else if (mEtMessage.getText().toString().isEmpty()) {
                        mEtMessage.requestFocus();
                        mEtMessage.setError("");
                    } else {
                        title = mEtTitle.getText().toString();
                        message = mEtMessage.getText().toString();
                        sendNotification(title, message);
                    }
                } else {
                    // For a server type, the spinner's displayed name becomes the title and the
                    // possibly edited template text becomes the message.
                    title = mNotificationTypeSpinner.getSelectedItem().toString();
                    message = mEtTemplate.getText().toString();
                    sendNotification(title, message);
                }
                break;

            case R.id.ivImage:
                // Opens the crop screen with guidelines on. Its result comes back through
                // onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(null).setGuidelines(CropImageView.Guidelines.ON)
                        .start(getActivity());
                break;
        }
    }

    private void getNotificationData() {

        // Empty JSON body: the type list is requested without parameters.
        JSONObject jsonObject = new JSONObject();
        // Captured and filled by the callback, so names line up by index with the images and
        // templates arrays.
        ArrayList<String> data = new ArrayList<>();
        try {
            ApiRequest.CallApi(getActivity(), Config.getNotificationType,
                    jsonObject, new CallBack() {
                        @Override
                        public void Response(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // On a false status the form container is hidden and the arrays
                                // stay unset. A response that fails to parse is only printed and
                                // leaves the layout as it was.
                                if (jsonObject.optBoolean("status")) {
                                    mllMain.setVisibility(View.VISIBLE);
                                    JSONArray jsonArray = jsonObject.optJSONArray("data");

                                    images = new String[jsonArray.length()];
                                    templates = new String[jsonArray.length()];

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject1 = jsonArray.optJSONObject(i);

                                        data.add(jsonObject1.optString("name"));

                                        images[i] = jsonObject1.optString("image");

                                        templates[i] = jsonObject1.optString("template");
                                    }

                                    // Appended after the loop so server items keep positions 0 to
                                    // n-1 and "other" sits at n.
                                    data.add(getString(R.string.other_txt));

                                    ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(),
                                            android.R.layout.simple_spinner_dropdown_item,
                                            data);

                                    mNotificationTypeSpinner.setAdapter(arrayAdapter);
                                } else {
                                    mllMain.setVisibility(View.GONE);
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
     * Builds the request from the session token, the given title and message, the fixed "android"
     * os value and one image field whose image_type tells how to read it.
     */
    public void sendNotification(String title, String message) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", mSession.getTravlerToken());
            jsonObject.put("title", title);
            jsonObject.put("message", message);
            jsonObject.put("os", "android");
            // With no cropped image, the selected type's stored image string is sent as "url".
            // Otherwise the encoded crop is sent as "base64".
            if (mBase64Image.isEmpty()) {
                jsonObject.put("image", image);
                jsonObject.put("image_type", "url");
            } else {
                jsonObject.put("image", mBase64Image);
                jsonObject.put("image_type", "base64");
            }

            System.out.println("sendNotification:" + title);

            ApiRequest.CallApi(getActivity(), Config.sendNotification, jsonObject,
                    new CallBack() {
                        @Override
                        public void Response(String response) {
                            try {
                                JSONObject jsonObject1 = new JSONObject(response);
                                System.out.println("nofifyyy:" + jsonObject1.toString());
                                // On success the server message is toasted and this fragment is
                                // popped off the back stack. On failure the message is shown in a
                                // dialog and the form stays open for another try.
                                if (jsonObject1.optBoolean("status")) {
                                    Toast.makeText(getActivity(), jsonObject1.optString("message"), Toast.LENGTH_SHORT).show();
                                    getActivity().getSupportFragmentManager().popBackStack();
                                } else {
                                    CommomDialog.showDialog(getActivity(), jsonObject1.optString("message"), "true");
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful crop result is handled. Cancelled or unrelated results leave
        // mBase64Image and the preview unchanged.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            try {
                Uri image = result.getUri();

                File file = new File(image.getPath());
                if (image != null) {

                    // The full-size bitmap goes to the preview before any scaling, so the
                    // downscale only affects what is encoded.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), image);

                    mIvImagePreview.setImageBitmap(bitmap);

                    int photoHeight = bitmap.getHeight();
                    int photoWidth = bitmap.getWidth();

                    // Scale large images down before encoding
                    if (photoHeight > 5000 || photoWidth > 5000) {
                        // The first matching threshold wins. Each side is divided by 100 before
                        // multiplying, so the last two digits are dropped first: a 6000 x 4000
                        // image matches here and becomes 1200 x 800 (6000/100*20 and 4000/100*20).
                        // Images at most 2000 high and 1500 wide match no branch and keep their
                        // size.
                        photoHeight = photoHeight / 100 * 20;
                        photoWidth = photoWidth / 100 * 20;
                    } else if (photoHeight > 4000 || photoWidth > 4000) {
                        photoHeight = photoHeight / 100 * 25;
                        photoWidth = photoWidth / 100 * 25;
                    } else if (photoHeight > 4000 || photoWidth > 3500) {
                        photoHeight = photoHeight / 100 * 30;
                        photoWidth = photoWidth / 100 * 30;
                    } else if (photoHeight > 3500 || photoWidth > 3000) {
                        photoHeight = photoHeight / 100 * 40;
                        photoWidth = photoWidth / 100 * 40;
                    } else if (photoHeight > 3000 || photoWidth > 2500) {
                        photoHeight = photoHeight / 100 * 45;
                        photoWidth = photoWidth / 100 * 45;
                    } else if (photoHeight > 2500 || photoWidth > 2000) {
                        photoHeight = photoHeight / 100 * 50;
                        photoWidth = photoWidth / 100 * 50;
                    } else if (photoHeight > 2500 || photoWidth > 1500) {
                        photoHeight = photoHeight / 100 * 55;
                        photoWidth = photoWidth / 100 * 55;
                    } else if (photoHeight > 2000 || photoWidth > 1500) {
                        photoHeight = photoHeight / 100 * 60;
                        photoWidth = photoWidth / 100 * 60;
                    }

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                    // A side under 100 pixels can become 0 after the integer division; for
                    // example, a height of 50 in the first branch gives 50/100*20 = 0. In that
                    // case the unscaled bitmap is compressed at quality 90.
                    if (photoHeight > 0 && photoWidth > 0) {
                        // Images that matched no threshold also take this path with their own
                        // size, so they are re-created at the same dimensions and compressed at
                        // quality 70.
                        bitmap = Bitmap.createScaledBitmap(
                                bitmap, photoWidth, photoHeight, true);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
                    }

                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();

                    System.out.println(height + width);

                    // The compressed bytes are encoded without line breaks and prefixed with a
                    // data URI header. The string stays until another successful crop replaces it.
                    mBase64Image = "data:image/png;base64," +
                            Base64.encodeToString(byteArrayOutputStream.toByteArray(),
                                    Base64.NO_WRAP);


                }

            } catch (Exception e) {
                // Any failure while loading, scaling or encoding is only printed. mBase64Image
                // keeps its previous value, so sending uses whatever was there before.
                e.printStackTrace();
            }
        }
    }
}
