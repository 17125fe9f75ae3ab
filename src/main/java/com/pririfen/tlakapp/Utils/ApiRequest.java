/*
 * Sends a JSON POST through one app-wide Volley queue and passes the response body as a string to
 * a CallBack. Before sending, it shows a progress dialog unless the URL contains a background
 * keyword. It also adds the session's traveler token to the body when the user is logged in and
 * the URL is not excluded. Both listeners hide the dialog, but only success reaches the callback.
 * Errors are logged, a timeout shows a toast, and a network error on a login URL opens
 * NoInternetActivity.
 */
package com.pririfen.tlakapp.Utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.pririfen.tlakapp.Activity.NoInternetActivity;

import org.json.JSONObject;

public class ApiRequest {

    /**
     * Built from the application context, so the static queue holds no Activity reference.
     */
    private static RequestQueue sRequestQueue;

    /** The app's one request queue, made on first use and shared by every call. */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        // synchronized keeps two first callers from each building a queue.
        if (sRequestQueue == null)
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        return sRequestQueue;
    }

    public static void CallApi(final Context context, String url, JSONObject param, final CallBack callback) {

        final AppSession mSession = AppSession.getInstance(context);

        // Background calls run without a progress dialog
        if (!url.contains("feedActivity") && !url.contains("getComment") && !url.contains("chatboardgroupdata")
                && !url.contains("alarm_status") && !url.contains("hotel") && !url.contains("transports") && !url.contains("travelerList")
                && !url.contains("banner")&& !url.contains("placetovisit"))
            DialogsUtils.showProgressBar(context, false);

        // Also substring checks: ".../traveler" gets no token because it ends with "traveler",
        // while ".../travelerList" does; the token is written into the caller's param object
        // itself.
        if (mSession.getHasLogin() && !url.contains("add_alarm") && !url.contains("alarm_status") && !url.contains("login") && !url.endsWith("traveler"))
            try {
                param.put("token", mSession.getTravlerToken());

            } catch (Exception e) {
                e.printStackTrace();
            }

        final String finalUrl = url;
        JsonObjectRequest jsonObjRequest = new JsonObjectRequest(Request.Method.POST, url, param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject res) {
                DialogsUtils.hideProgressBar();
                // The JSON is turned back into a string, which callers such as FragmentLogin parse
                // again.
                if (callback != null)
                    callback.Response(res.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The callback is not called on errors, so this is the only hide on that path.
                DialogsUtils.hideProgressBar();

                if (error instanceof NetworkError) {
                    System.out.println("error:"+error.getMessage());
                }
                else if (error instanceof ServerError) {
                    System.out.println("error:"+error.getMessage());
                }
                else if (error instanceof AuthFailureError) {
                    System.out.println("error:"+error.getMessage());
                } else if (error instanceof ParseError) {
                    System.out.println("error:"+error.getMessage());
                } else if (error instanceof NoConnectionError) {
                    System.out.println("error:"+error.getMessage());
                } else if (error instanceof TimeoutError) {
                    System.out.println("error:"+error.getMessage());
                    // A timeout is the only error type that shows the user a message here.
                    Toast.makeText(context,"Oops. Timeout!",Toast.LENGTH_LONG).show();
                }


                if (error.networkResponse != null && error.networkResponse.statusCode == 500) {
                    System.out.println("Got Server Error : 500");
                }

                // In Volley NoConnectionError extends NetworkError, so a missing connection also
                // reaches this branch.
                if (error instanceof NetworkError) {
                    System.out.println("@@@@@" + finalUrl);
                    // Only URLs containing "login" switch to the no-internet screen; other calls
                    // end with just the log lines.
                    if (finalUrl.contains("login")) {
                        Intent intent = new Intent(context, NoInternetActivity.class);
                        context.startActivity(intent);
                    }
                }
            }
        });

        // The arguments are an initial timeout of 30 s, at most 1 retry and a backoff multiplier
        // of 1.0.
        jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));

        // A single shared request queue serves all calls.
        getRequestQueue(context).add(jsonObjRequest);
    }

}
