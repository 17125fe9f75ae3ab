/*
 * Collects a traveller's name, email, phone, message and star rating and posts them, with the
 * session's package and tenant identifiers, to the feedback endpoint. The send button runs
 * submitForm, which checks name, message and rating in that order and stops at the first failure
 * by marking the field or showing a toast. Only when all three checks pass does submitValues build
 * the JSON body and call the API. A reply whose status is true clears the form and pops this
 * fragment off the back stack; any other reply leaves the typed values in place.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;

import org.json.JSONObject;

public class FragementFeedBack extends Fragment implements FragmentToolBar.ToolbarCallback{

    private EditText EditTextEmail, EditTextName, EditTextFeedbackBody,edtphone;
    private Button ButtonSendFeedback;
    private FragmentToolBar fragmentToolBar;
    private Bundle mBundle;
    private AppSession mSession;
    /**
     * Trimmed copies written by the validate methods; submitValues reads the views again rather
     * than these fields.
     */
    private String  name, email, comment, rating, mobile;
    private RatingBar ratingBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.feedback, container, false);
        intialize(view);
        setUpToolBar();
        return view;
    }

    private void setUpToolBar()
    {
        // The toolbar is a child fragment looked up by id; when it is absent the screen gets no
        // title and no callback.
        fragmentToolBar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (fragmentToolBar != null){
            fragmentToolBar.setUpToolBar("Feedback", true,false);
            fragmentToolBar.setCallback(this);
        }
    }

    private void intialize(View view) {
        mSession = AppSession.getInstance(getActivity());
        EditTextName = view.findViewById(R.id.EditTextName);
        EditTextEmail = view.findViewById(R.id.EditTextEmail);
        edtphone = view.findViewById(R.id.edtphone);
        EditTextFeedbackBody = view.findViewById(R.id.EditTextFeedbackBody);
        ButtonSendFeedback = view.findViewById(R.id.ButtonSendFeedback);
        ratingBar = view.findViewById(R.id.feedback_rating);

        // Clicks go through validation first, so nothing is sent directly from the listener.
        ButtonSendFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });
    }

    /**
     * Each field is cleared only after the server reports success, so the form keeps the
     * typed values when the submission is not accepted.
     */
    private void submitValues(){
        // Raw text is read again here, so leading and trailing spaces that the validators trimmed
        // are sent as typed.
        String name = EditTextName.getText().toString();

        String email = EditTextEmail.getText().toString();

        String phone = edtphone.getText().toString();

        String message = EditTextFeedbackBody.getText().toString();

        JSONObject object = new JSONObject();
        try {
            object.put("pkgName", mSession.getPackageName());
            object.put("tenantId", mSession.getTenantId());
            object.put("PackageID", mSession.getPackageId());
            object.put("travelerName", name);
            object.put("travelerPhone", phone);
            object.put("travelerEmail", email);
            object.put("message", message);
            // %.0f drops the fraction with half-up rounding, so a rating of 4.0 is sent as "4" and
            // 3.5 is also sent as "4".
            object.put("rating", String.format("%.0f", ratingBar.getRating()));

            System.out.println("RatingCount:"+String.format("%.0f", ratingBar.getRating()));
            System.out.println("Feedback:"+object.toString());
            // The reply arrives in Response; a JSON error there, or while building the body above,
            // is only printed.
            ApiRequest.CallApi(getActivity(), Config.feedback, object, new CallBack() {
                @Override
                public void Response(String resp) {
                    try{
                        JSONObject object = new JSONObject(resp);
                        // Only a true "status" shows the server message and pops this fragment.
                        // Any other reply shows an error and keeps the form.
                        if (object.optBoolean("status")){
                            EditTextName.setText("");
                            EditTextEmail.setText("");
                            edtphone.setText("");
                            EditTextFeedbackBody.setText("");
                            Toast.makeText(getActivity(), object.optString("message"), Toast.LENGTH_SHORT).show();
                            getActivity().getSupportFragmentManager().popBackStack();
                        } else {
                            // When the reply carries no "message" key, the fixed fallback text is
                            // shown instead.
                            Toast.makeText(getActivity(), object.optString("message", "Unable to send feedback"), Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Validating form
     */
    private void submitForm() {
        // Checks return at the first failure, so only one field is flagged per tap; email and
        // phone are not checked before sending.
        if (!validateName()) {
            return;
        }

        if (!validateComment()) {
            return;
        }
        if (!validateRating()) {
            return;
        }

        submitValues();
    }

    /**
     * An input of only spaces trims to empty and is rejected like an empty field.
     */
    private boolean validateName() {
        name = EditTextName.getText().toString().trim();
        if (name.isEmpty()) {
            EditTextName.setError("Please fill in the mandatory fields");
            requestFocus(EditTextName);
            return false;
        }

        return true;
    }

    private boolean validateEmail() {
        email = EditTextEmail.getText().toString().trim();


        if (email.isEmpty()) {
            EditTextEmail.setError("Please fill in the mandatory fields");
            requestFocus(EditTextEmail);
            return false;
        }

        return true;
    }

    private boolean validateComment() {
        comment = EditTextFeedbackBody.getText().toString().trim();

        if (comment.isEmpty()) {
            EditTextFeedbackBody.setError("Please fill in the mandatory fields");
            requestFocus(EditTextFeedbackBody);
            return false;
        }

        return true;
    }

    /**
     * Passes only for a non-empty value that matches Android's phone pattern and is exactly ten
     * characters long; "12345" fails on length and gets the same error text as an empty field.
     */
    private boolean validateMobile() {
        mobile = edtphone.getText().toString().trim();

        if (!mobile.isEmpty() && isValidMobile(mobile) && mobile.length()==10) {
            return true;
        } else{
            edtphone.setError("Please fill in the mandatory fields");
            requestFocus(edtphone);
            return false;
        }
    }

    private boolean validateRating() {
        // The descriptive string kept in the field is only logged; the zero check below reads the
        // bar directly.
        rating = "Rating is :"+ratingBar.getRating();
        System.out.println("Rating:"+rating);
        // A bar left at zero stars blocks sending and shows the rating prompt instead of a field
        // error.
        if (ratingBar.getRating() == 0) {
            Toast.makeText(getActivity(), R.string.rating_txt, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * The keyboard is forced visible only when the view actually takes focus.
     */
    public void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    private static boolean isValidMobile(String phone) {
        // TextUtils.isEmpty treats null and "" alike, so a null never reaches the pattern matcher.
        return !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches();
    }


    /**
     * Toolbar item clicks are ignored on this screen.
     */
    @Override
    public void onToolbarItemClick(View v) {

    }
}
