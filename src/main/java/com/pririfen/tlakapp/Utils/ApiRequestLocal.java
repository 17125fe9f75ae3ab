/*
 * Posts JSON through ApiRequest's shared Volley queue like ApiRequest.CallApi, but with no
 * progress dialog and no error handling: the callback receives the response string on success and
 * hears nothing on failure.
 */
package com.pririfen.tlakapp.Utils;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class ApiRequestLocal {

    public static void CallApi(final Context context, String url, JSONObject param, final CallBack callback) {

        final AppSession mSession = AppSession.getInstance(context);

        // When logged in, every URL gets the token except those containing "real_time_data".
        if (mSession.getHasLogin() && !url.contains("real_time_data"))
            try {
                param.put("token", mSession.getTravlerToken());

            } catch (Exception e) {
                e.printStackTrace();
            }

        JsonObjectRequest jsonObjRequest = new JsonObjectRequest(Request.Method.POST, url, param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject res) {

                if (callback != null)
                    callback.Response(res.toString());

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        // Timeout 30 s, 1 retry, backoff 1.0, the same as ApiRequest.
        jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));

        // DefaultRetryPolicy adds timeout × 1.0 on its one retry, so the second attempt waits 60 s
        // and a request can take about 90 s before failing.
        ApiRequest.getRequestQueue(context).add(jsonObjRequest);
    }
}
