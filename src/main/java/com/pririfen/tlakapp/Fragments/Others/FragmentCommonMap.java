package com.pririfen.tlakapp.Fragments.Others;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pririfen.tlakapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The map of every map screen, declared in their layouts under R.id.map or R.id.frag_map. It hosts
 * a SupportMapFragment in its frame and shows either one place (setMap) or a marker for each item
 * of a list (getMapDataList). Calls made before the map is ready are kept and run when it is.
 */
public class FragmentCommonMap extends Fragment implements OnMapReadyCallback {

    /** About a city's size on screen. */
    private static final float PLACE_ZOOM = 12f;
    private static final int BOUNDS_PADDING_DP = 48;

    private GoogleMap mMap;
    private final ArrayList<Runnable> mPending = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.map, container, false);
        // The frame carries this fragment's own id, so the map inside finds it again after a restore.
        view.setId(getId());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(getId());
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(getId(), mapFragment).commitNow();
        }
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        for (Runnable action : mPending) {
            action.run();
        }
        mPending.clear();
    }

    @Override
    public void onDestroyView() {
        mMap = null;
        super.onDestroyView();
    }

    private void whenReady(Runnable action) {
        if (mMap != null) {
            action.run();
        } else {
            mPending.add(action);
        }
    }

    /** Centres the map on one place, with a marker titled with its name. */
    public void setMap(double lat, double lng, String title) {
        whenReady(() -> {
            LatLng place = new LatLng(lat, lng);
            mMap.clear();
            mMap.addMarker(new MarkerOptions().position(place).title(title));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, PLACE_ZOOM));
        });
    }

    /**
     * Replaces the markers with one at each item's "latitude" and "longitude" and fits the camera
     * to them. The tag names the caller: "itinerary" items are a day's places, named by
     * "locationName"; "MapFrag" items are the map tab's points of interest, hotels, restaurants,
     * shops or transport, named by "poiName", "hotelName" or "name". The markers show the picture
     * at markerUrl when one is given. Null items and items without a numeric position are skipped.
     */
    public void getMapDataList(ArrayList<JSONObject> items, String markerUrl, String tag) {
        whenReady(() -> {
            mMap.clear();
            ArrayList<Marker> markers = new ArrayList<>();
            LatLngBounds.Builder bounds = LatLngBounds.builder();
            for (JSONObject item : items) {
                if (item == null) {
                    continue;
                }
                try {
                    LatLng position = new LatLng(Double.parseDouble(item.optString("latitude")),
                            Double.parseDouble(item.optString("longitude")));
                    markers.add(mMap.addMarker(new MarkerOptions().position(position).title(getItemName(item, tag))));
                    bounds.include(position);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (markers.size() == 1) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markers.get(0).getPosition(), PLACE_ZOOM));
            } else if (markers.size() > 1) {
                int padding = (int) (BOUNDS_PADDING_DP * getResources().getDisplayMetrics().density);
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding));
            }
            setMarkerIcon(markers, markerUrl);
        });
    }

    private String getItemName(JSONObject item, String tag) {
        if ("itinerary".equals(tag)) {
            return item.optString("locationName");
        }
        for (String key : new String[]{"poiName", "hotelName", "name"}) {
            if (!item.optString(key).isEmpty()) {
                return item.optString(key);
            }
        }
        return item.optString("locationName");
    }

    /** A blank or missing markerUrl leaves the plain pins. */
    private void setMarkerIcon(final ArrayList<Marker> markers, String markerUrl) {
        if (markers.isEmpty() || markerUrl == null || markerUrl.trim().isEmpty()) {
            return;
        }
        Glide.with(this).asBitmap().load(markerUrl.trim()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // A copy: Glide takes its bitmap back when the load is cleared.
                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(resource.copy(Bitmap.Config.ARGB_8888, false));
                for (Marker marker : markers) {
                    marker.setIcon(icon);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
