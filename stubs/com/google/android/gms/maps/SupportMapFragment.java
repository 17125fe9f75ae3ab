// Stand-in for Google Maps' SupportMapFragment (com.google.android.gms.maps), whose renderer needs
// Google Play services: a fragment whose plain view draws the map's markers around the camera
// position, and which hands out its GoogleMap on the main looper.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

/**
 * Draws a flat grid and the map's markers around the camera position, redrawn on each change while
 * attached; unlike Google Maps, it shows no map imagery and takes no pan or zoom gestures.
 */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new MapView(inflater.getContext(), map);
    }

    /** The callback gets the map on the main looper, after this call returns. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** Draws a plain tile grid, and each marker (its picture, or a red pin) with its title. */
    static final class MapView extends View {
        private final GoogleMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;

        MapView(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            density = context.getResources().getDisplayMetrics().density;
            paint.setTextSize(12 * density);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            map.setOnChange(this::invalidate);
        }

        @Override
        protected void onDetachedFromWindow() {
            map.setOnChange(null);
            super.onDetachedFromWindow();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            map.setViewSize(w, h, density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.rgb(0xE3, 0xEC, 0xE6));
            CameraPosition camera = map.getCameraPosition();
            double world = GoogleMap.TILE_DP * density * Math.pow(2, camera.zoom);
            double left = GoogleMap.x(camera.target.longitude) * world - getWidth() / 2.0;
            double top = GoogleMap.y(camera.target.latitude) * world - getHeight() / 2.0;

            float tile = (float) (GoogleMap.TILE_DP * density);
            paint.setColor(Color.rgb(0xC8, 0xD4, 0xCC));
            for (float gx = (float) -(left % tile); gx < getWidth(); gx += tile) {
                canvas.drawLine(gx, 0, gx, getHeight(), paint);
            }
            for (float gy = (float) -(top % tile); gy < getHeight(); gy += tile) {
                canvas.drawLine(0, gy, getWidth(), gy, paint);
            }

            for (Marker marker : map.getMarkers()) {
                float px = (float) (GoogleMap.x(marker.getPosition().longitude) * world - left);
                float py = (float) (GoogleMap.y(marker.getPosition().latitude) * world - top);
                Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
                if (icon != null) {
                    int size = (int) (36 * density);
                    // A marker bitmap is squeezed into a 36 dp square above the point, where
                    // Google Maps draws it at its own size.
                    canvas.drawBitmap(icon, null, new Rect((int) px - size / 2, (int) py - size, (int) px + size / 2, (int) py), paint);
                } else {
                    paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
                    canvas.drawCircle(px, py - 10 * density, 8 * density, paint);
                    canvas.drawLine(px, py - 10 * density, px, py, paint);
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py - 10 * density, 3 * density, paint);
                }
                // Titles are always drawn beside the marker, where Google Maps shows them only in
                // an info window on tap.
                if (marker.getTitle() != null) {
                    paint.setColor(Color.rgb(0x21, 0x21, 0x21));
                    canvas.drawText(marker.getTitle(), px + 10 * density, py - 6 * density, paint);
                }
            }
        }
    }
}
