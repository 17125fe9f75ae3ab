/*
 * Keeps a static reference to the running Application. Each time the app process returns to the
 * foreground, it reports the device location to a tracking API, but only if fine-location
 * permission is granted and a user is logged in. onCreate stores the instance, loads AppSession
 * and registers for process lifecycle events. On ON_RESUME, appInResumeState calls
 * callLocationAPI. That method reads coordinates from LocationTrack and reverse-geocodes them on a
 * background thread. sendCurrentLocation then posts them, with session ids, through
 * ApiRequestLocal. If LocationTrack cannot get a location, a toast tells the user instead.
 */
package com.pririfen.tlakapp.ChatService;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.pririfen.tlakapp.Utils.ApiRequestLocal;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.LocationTrack;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class App extends Application implements LifecycleObserver {

    /**
     * Set in onCreate, so getInstance returns null if called before the Application has been
     * created.
     */
    private static App instance;
    private AppSession mSession;


    @Override
    public void onCreate() {
        super.onCreate();

        initApplication();
        // The session is loaded before the observer is registered, because appInResumeState reads
        // mSession.
        mSession = AppSession.getInstance(this.getApplicationContext());

        // Observe the process lifecycle so the location is reported on resume
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private void initApplication() {
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void appInResumeState() {
        // Without fine-location permission nothing happens: no request and no toast.
        if ((ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

            // Only a logged-in session reports its location.
            if (mSession.getHasLogin()) {
                callLocationAPI();
            }


        }


    }


    /**
     * Sends the current location, or warns when GPS is not enabled
     */
    private void callLocationAPI() {
        //Class initialization for GPS Tracking
        final LocationTrack mLocation = new LocationTrack(getApplicationContext());
        // When canGetLocation is false, the user gets a toast instead of a network call.
        if (mLocation.canGetLocation()) { // GPS enabled
            // The geocoder may wait on the network, so the lookup runs off the main thread.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Get current latitude and longitude value

                        double latitude = mLocation.getLatitude();
                        double longitude = mLocation.getLongitude();
                        Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.ENGLISH);
                        // Asks for at most one address; Locale.ENGLISH makes the address line come
                        // back in English.
                        List<Address> addresses = geocoder.getFromLocation(
                                mLocation.getLatitude(),
                                mLocation.getLongitude(),
                                1);

                        // An empty geocoder result makes get(0) throw, and a geocoder IOException
                        // lands in the same catch; either way the stack trace is printed and no
                        // location is sent.
                        sendCurrentLocation(getApplicationContext(), latitude, longitude, addresses.get(0).getAddressLine(0));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {

            showSettingsAlert();

        }

    }


    /**
     * Builds the request body from session ids and name plus the coordinates and address line.
     */
    private void sendCurrentLocation(Context context, double latitude, double longitude, String address) {

        JSONObject mJsonObject = new JSONObject();

        try {
            mJsonObject.put("tenantId", mSession.getTenantId());
            mJsonObject.put("pkgId", mSession.getPackageId());
            mJsonObject.put("travelerId", mSession.getTravelIdAPIdata());
            mJsonObject.put("travelerName", mSession.getPeopleName());
            mJsonObject.put("latitude", latitude);
            mJsonObject.put("longitude", longitude);
            mJsonObject.put("address", address);

            System.out.println("post-App:" + mJsonObject.toString());

            // The response handler only parses the reply as JSON and logs it; a reply that is not
            // JSON throws inside the handler and is printed there.
            ApiRequestLocal.CallApi(context, Config.trackLocation, mJsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject resJsonOhbject = new JSONObject(resp);
                        System.out.println("sendCurrentLocation-resp:" + resJsonOhbject.toString());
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
     * Tells the user that GPS is not enabled
     */
    public void showSettingsAlert() {

        // Uses the application context, so it needs no activity in front; it runs on the main
        // thread because callLocationAPI is called from the lifecycle callback.
        Toast.makeText(getApplicationContext(), "GPS is not Enabled!", Toast.LENGTH_SHORT).show();

    }


}
