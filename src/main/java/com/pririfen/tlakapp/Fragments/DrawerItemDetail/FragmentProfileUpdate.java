/*
 * Shows a traveler's profile received as JSON in the fragment arguments and lets the user edit
 * email, phone, address and date of birth, then submits them to the update endpoint. onCreateView
 * calls intialize, which binds the views, fills them from the "alldata" argument through
 * settextValue and wires the click handlers. The edit button validates the three text fields,
 * copies them into EMAIL, PHONE and ADDRESS, and calls updateEmailDialog; DOB is filled separately
 * by the date dialog and shared through that field. A successful update refreshes the session,
 * then setProfileData fetches the profile again, handleProfile reloads the photo, and goBack
 * returns through the host activity after a three second progress display.
 */
package com.pririfen.tlakapp.Fragments.DrawerItemDetail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Activity.MainActivity;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.Fragments.Profile.FragmentProfile;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.DialogsUtils;
import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;
import com.pririfen.tlakapp.Utils.crop.CropImage;
import com.pririfen.tlakapp.Utils.crop.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

public class FragmentProfileUpdate extends Fragment implements FragmentToolBar.ToolbarCallback {

    /**
     * Parsed copy of the "alldata" argument; updateEmailDialog and handleProfile declare their own
     * local objects with the same name, which hide this field.
     */
    JSONObject jsonObject;
    TextView user_profile_name;
    TextView tour;
    EditText emails,adreees;
    /**
     * EMAIL, PHONE and ADDRESS are set only by the edit button after validation, and DOB only by
     * the date dialog's Change button, so DOB stays null until that dialog has been confirmed at
     * least once.
     */
    String EMAIL, PHONE,DOB,ADDRESS;
    CircleImageView user_profile_photo;
    Button edit_btn;
    RelativeLayout emailclick, mobclick, dateclick, addressclick;
    private ImageButton photoclick;
    private ImageView back_button;
    EditText adress, phone, phoneeee;
    TextView dobs;
    private Bundle bundle;
    String travelerName,profileImage;
    String travelerEmail;
    String travelerPhone;
    String travelerDOB;
    String travelerAddress;
    String travelerId;
    private MainActivity mActivity;
    String totalContribution;
    private AppSession mSession;
    TextView tot_tour;
    TextView totalContrib;
    String totalDeparture;
    /**
     * Replaced each time the date dialog is built; getCurrentDate reads it, so it can only be
     * called after addTaskDialogDateOfbirth has run.
     */
    DatePicker picker;
    ImageView ivEditemail, ivEditphone, ivEditdobs, ivEditaddress, img_banner;
    String error = "Empty Field";
    String profilePicture,bannerImage;
    /**
     * Refreshed inside each handler that needs the network, so the value from setup is not what
     * those handlers act on.
     */
    Boolean isConnectionExist = false;
    WIFIInternetConnectionDetector cd;
    private TextView text_edit;

    /**
     * The arguments are read before intialize because intialize parses them to fill the views.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.user_profile2, container, false);
        bundle = getArguments();
        intialize(view);

        return view;
    }


    private void intialize(View view) {

        // The host must be a MainActivity; goBack calls its back handler through this reference.
        mActivity = (MainActivity) getActivity();

        mSession = AppSession.getInstance(getActivity());
        user_profile_name = (TextView) view.findViewById(R.id.user_profile_name);

        emails = (EditText) view.findViewById(R.id.email);
        phoneeee = (EditText) view.findViewById(R.id.phoneeee);
        dobs = (TextView) view.findViewById(R.id.dob);
        adreees = (EditText) view.findViewById(R.id.adress);
        tot_tour = (TextView) view.findViewById(R.id.tot_tour);
        totalContrib = (TextView) view.findViewById(R.id.tot_depture);
        user_profile_photo = (CircleImageView) view.findViewById(R.id.user_profile_photo);
        photoclick = (ImageButton) view.findViewById(R.id.photoclick);
        back_button = (ImageView) view.findViewById(R.id.back_button);
        ivEditemail = (ImageView) view.findViewById(R.id.ivEditemail);
        ivEditphone = (ImageView) view.findViewById(R.id.ivEditphone);
        ivEditdobs = (ImageView) view.findViewById(R.id.ivEditdobs);
        ivEditaddress = (ImageView) view.findViewById(R.id.ivEditaddress);
        text_edit = (TextView) view.findViewById(R.id.text_edit);
        img_banner = (ImageView) view.findViewById(R.id.img_banner);


        cd = new WIFIInternetConnectionDetector(getActivity());
        // Initial reading only; the photo, camera and edit handlers each check the connection
        // again when clicked.
        isConnectionExist = cd.checkMobileInternetConn();

        emailclick = (RelativeLayout) view.findViewById(R.id.data2);
        mobclick = (RelativeLayout) view.findViewById(R.id.data3);
        dateclick = (RelativeLayout) view.findViewById(R.id.data4);
        addressclick = (RelativeLayout) view.findViewById(R.id.data5);

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        edit_btn = (Button) view.findViewById(R.id.edit);


        // Opening the image cropper is allowed only with a mobile or Wi-Fi connection; otherwise a
        // short snackbar is shown on the clicked view.
        photoclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isConnectionExist = cd.checkMobileInternetConn();
                if (isConnectionExist) {
                    CropImage.activity(null).setGuidelines(CropImageView.Guidelines.ON)
                            .start(getActivity());

                } else {
                    showSnackbar(view, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
                }
            }
        });

        // Tapping the photo itself behaves the same as the camera button; the snackbar here is
        // anchored on the fragment's root view captured from intialize.
        user_profile_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isConnectionExist = cd.checkMobileInternetConn();
                if (isConnectionExist) {
                    CropImage.activity(null).setGuidelines(CropImageView.Guidelines.ON)
                            .start(getActivity());
                } else {
                    showSnackbar(view, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
                }
            }
        });

        text_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emails.requestFocus();
                emails.setEnabled(true);
                emails.setClickable(true);
                int pos = emails.length();
                Selection.setSelection(emails.getText(), pos);
                showKeyboard();
            }
        });

        // Runs only when the arguments carry "alldata"; a parse error is caught and printed,
        // leaving the fields empty while the handlers below are still attached.
        if (bundle != null && bundle.containsKey("alldata")) {
            try {
                jsonObject = new JSONObject(bundle.getString("alldata"));
                System.out.println("jsonObjectAllData:"+jsonObject.toString());
                // optString returns an empty string for a missing key, so each cached value is
                // non-null after a successful parse; travelerDOB is read again by the date dialog.
                travelerName = jsonObject.optString("travelerName");
                travelerEmail = jsonObject.optString("travelerEmail");
                travelerPhone = jsonObject.optString("travelerPhone");
                travelerDOB = jsonObject.optString("travelerDOB");
                travelerAddress = jsonObject.optString("travelerAddress");
                profilePicture = jsonObject.optString("profilePicture");
                bannerImage = jsonObject.optString("bannerImage");
                totalDeparture = jsonObject.optString("totalDeparture");
                totalContribution = jsonObject.optString("totalContribution");
                System.out.println("PU_alldata:"+jsonObject.toString());

                // bannerImage must be assigned before this call, since settextValue loads the
                // banner from that field.
                settextValue(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each pencil icon focuses and enables only its own field and opens the keyboard; unlike
        // text_edit, these do not move the cursor.
        ivEditemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emails.requestFocus();
                emails.setEnabled(true);
                emails.setClickable(true);
                showKeyboard();
            }
        });

        ivEditphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneeee.requestFocus();
                phoneeee.setClickable(true);
                phoneeee.setEnabled(true);
                showKeyboard();
            }
        });

        ivEditaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adreees.requestFocus();
                adreees.setClickable(true);
                adreees.setEnabled(true);
                showKeyboard();
            }
        });

        // The date of birth row opens a picker dialog instead of an editable field; the chosen
        // value is not sent until the edit button is pressed.
        dateclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTaskDialogDateOfbirth();


            }
        });

        // Checks email, then phone, then address; the first empty one gets focus and an error
        // marker with an empty message, and nothing else happens. For example, email "x" with an
        // empty phone focuses the phone field and sends no request. Only when all three are
        // non-empty are they copied and the connection result decides between the request and a
        // snackbar.
        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isConnectionExist = cd.checkMobileInternetConn();
                if (emails.getText().toString().isEmpty()) {
                    emails.requestFocus();
                    emails.setError("");

                } else {
                    if (phoneeee.getText().toString().isEmpty()){
                        phoneeee.requestFocus();
                        phoneeee.setError("");

                    }else {
                        if (adreees.getText().toString().isEmpty()){
                            adreees.requestFocus();
                            adreees.setError("");
                        }else {
                            EMAIL = emails.getText().toString();
                            PHONE = phoneeee.getText().toString();
                            ADDRESS = adreees.getText().toString();
                            if (isConnectionExist) {
                                updateEmailDialog();
                            } else {
                                showSnackbar(view, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
                            }
                        }

                    }

                }
            }
        });

    }

    /**
     * SHOW_FORCED with toggleSoftInput toggles the keyboard, so calling it while the keyboard is
     * already visible can close it.
     */
    public void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Sets the window's soft input state to hidden rather than closing a keyboard tied to one
     * particular field.
     */
    public void hideKeyboard() {
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        );

    }


    /**
     * Sends the session's traveler id with the four edited values and an empty picture. On status
     * true the session and fields are refreshed and a profile reload starts; on false only a toast
     * is shown. Parse errors in the response are printed and the screen is left unchanged.
     */
    public void updateEmailDialog() {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("travelerId", mSession.getTravelIdAPIdata());
            jsonObject.put("travelerEmail", EMAIL);
            jsonObject.put("travelerPhone", PHONE);
            jsonObject.put("travelerDOB", DOB);
            jsonObject.put("travelerAddress", ADDRESS);
            jsonObject.put("picture", "");

            System.out.println("updateEmailDialog2:" + jsonObject.toString());

            ApiRequest.CallApi(getActivity(), Config.updateprofile, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject responce = new JSONObject(resp);
                        System.out.println("updateresponce1:" + responce.toString());
                        if (responce.optBoolean("status")) {
                            Toast.makeText(getActivity(), "Profile Updated Successfully", Toast.LENGTH_SHORT).show();
                            // The session is updated only when the server answers with status true.
                            mSession.setEmail(EMAIL);
                            mSession.setPhone(PHONE);
                            // The session's stored birth date is kept when no date was picked in
                            // this visit, because DOB is still null then.
                            if (DOB != null) {
                                mSession.setDOB(DOB);
                            }
                            mSession.setAddress(ADDRESS);
                            // The response is read with the keys "travelerEmail", "phone", "birth"
                            // and "address", which differ from the keys used in the request except
                            // for the email.
                            emails.setText(responce.optString("travelerEmail"));
                            phoneeee.setText(responce.optString("phone"));
                            dobs.setText(responce.optString("birth"));
                            adreees.setText(responce.optString("address"));

                            mSession.setTravlerPicture(responce.optString("profileImage"));
                            // Chains into the profile fetch, which in turn triggers goBack when it
                            // succeeds.
                            setProfileData();
                            System.out.println("Email:" + responce.optString("travelerEmail"));
                        } else {
                            Toast.makeText(getActivity(), "Profile update failed", Toast.LENGTH_SHORT).show();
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
     * Builds a dialog around the picker from add_contact_layout; the current travelerDOB is only
     * logged when it holds a real value and is not used to preset the picker.
     */
    private void addTaskDialogDateOfbirth() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.add_contact_layout, null);
        picker = (DatePicker) view.findViewById(R.id.datePicker);
        picker.setVisibility(View.VISIBLE);
        if (travelerDOB != null && !travelerDOB.isEmpty() && !travelerDOB.equals("null")) {
            Log.e("travelerDOB", travelerDOB);

        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
        builder.setTitle("Update");
        builder.setView(view);
        builder.create();
        builder.setPositiveButton("Change", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // Reads the picker at the moment Change is pressed and shows the result in the
                // date text; CANCEL leaves DOB as it was.
                DOB = getCurrentDate();
                System.out.println("DOB:" + DOB);
                if (TextUtils.isEmpty(DOB)) {
                    Toast.makeText(getActivity(), "Please enter the details and click\u201d Update\u201d again", Toast.LENGTH_LONG).show();
                } else {
                    dobs.setText(DOB);
                }
            }
        });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        builder.show();
    }

    /**
     * DatePicker months run from 0 to 11, hence the increment; fields are joined as month/day/year
     * without zero padding, so 5 January 2000 gives month 0, becoming "1/5/2000".
     */
    public String getCurrentDate() {
        int month = picker.getMonth();
        month = month + 1;
        String m = month + "/";
        String d = picker.getDayOfMonth() + "/";
        String y = "" + picker.getYear();
        return m + d + y;
    }


    /**
     * Text comes from the given JSON, but the profile photo is loaded from the session's stored
     * picture URL, not from the profilePicture key; both images show the placeholder until loaded.
     */
    private void settextValue(JSONObject jsonObject) {
        user_profile_name.setText(jsonObject.optString("travelerName"));
        emails.setText(jsonObject.optString("travelerEmail"));
        phoneeee.setText(jsonObject.optString("travelerPhone"));
        dobs.setText(jsonObject.optString("travelerDOB"));
        adreees.setText(jsonObject.optString("travelerAddress"));
        tot_tour.setText(jsonObject.optString("totalDeparture"));
        totalContrib.setText(jsonObject.optString("totalContribution"));

        Glide.with(getActivity())
                .load(mSession.getTravlerPicture())
                .placeholder(R.drawable.placeholder)
                .into(user_profile_photo);

        Glide.with(getActivity())
                .load(bannerImage)
                .placeholder(R.drawable.placeholder)
                .into(img_banner);

        System.out.println("profile-pic:"+mSession.getTravlerPicture());
    }

    @Override
    public void onToolbarItemClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Posts an empty JSON body to the profile endpoint; on status true the raw response string is
     * stored in the session and handleProfile reads it back from there, and any other outcome is
     * ignored.
     */
    public void setProfileData() {

        final JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.Profile, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject responce = new JSONObject(resp);
                        if (responce.optBoolean("status")) {
                            mSession.setProfileAPIdata(resp);
                            handleProfile();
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
     * Expects a "traveler" object holding string keys "bannerImage" and "profilePicture";
     * getString throws if either is missing, and the catch then skips both the photo reload and
     * goBack.
     */
    public void handleProfile() {
        JSONObject jsonObject;
        try {

            jsonObject = new JSONObject(mSession.getProfileAPIdata());
            System.out.println("ProfileUpdateData:" + jsonObject.toString());

            JSONObject traveler = jsonObject.getJSONObject("traveler");
            traveler.getString("bannerImage");

            String profilePicture=traveler.getString("profilePicture");
            Log.d("profilePicture", profilePicture);

            // An empty picture URL keeps the current photo instead of replacing it with the
            // placeholder.
            if (!profilePicture.isEmpty()) {
                Glide.with(getActivity())
                        .load(profilePicture)
                        .placeholder(R.drawable.placeholder)
                        .into(user_profile_photo);
            }

            goBack();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the progress dialog for 3000 ms with 1000 ms ticks that do nothing, then hides it and
     * hands navigation to the host activity's back handler.
     */
    private void goBack() {
        DialogsUtils.showProgressBar(getActivity(), false);
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                DialogsUtils.hideProgressBar();
                mActivity.backHnadle();
            }
        }.start();
    }

    /**
     * Shared by the connection checks so every "no internet" message uses the same snackbar call.
     */
    public void showSnackbar(final View view, final String value, final int duration) {
        Snackbar.make(view, value, duration).show();

    }

    private void callFragmentProfile() {

    }

    /**
     * Only position 0 does anything: it builds a FragmentProfile and gives it the passed bundle as
     * arguments.
     */
    public void selectView(final int position, final Bundle bundle) {
        if (position == 0) {
            FragmentProfile assetProfile = new FragmentProfile();
            assetProfile.setArguments(bundle);
        }
    }
}
