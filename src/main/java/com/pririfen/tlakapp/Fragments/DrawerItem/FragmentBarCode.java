/*
 * Scans codes through the camera preview in the layout's scanner view and hands each decoded text
 * to openCode on the UI thread. The scanner is built in onCreateView, started in onResume and
 * released in onPause, so the camera is held only while this screen is in front.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.budiyev.android.codescanner.ErrorCallback;
import com.google.zxing.Result;
import com.pririfen.tlakapp.R;

/**
 * The QR scanner of the drawer (opened once the camera permission is granted). A scanned code's
 * text is opened with ACTION_VIEW, as FragmentHome's scanner does; tapping the view scans again.
 */
public class FragmentBarCode extends Fragment {

    private CodeScanner mCodeScanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bar_code, container, false);
        CodeScannerView scannerView = (CodeScannerView) view.findViewById(R.id.scanner_view);
        // The scanner is tied to this view, so a recreated view gets a new scanner.
        mCodeScanner = new CodeScanner(getActivity(), scannerView);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                // The scanner reports from its own thread, and the fragment may be detached by
                // then, leaving no activity to run on.
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        openCode(result.getText());
                    }
                });
            }
        });
        mCodeScanner.setErrorCallback(new ErrorCallback() {
            @Override
            public void onError(@NonNull Exception error) {
                error.printStackTrace();
            }
        });
        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the preview again so that another code can be scanned.
                mCodeScanner.startPreview();
            }
        });
        return view;
    }

    /**
     * Text that no app can open (not a link) is shown instead.
     */
    private void openCode(String text) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
        } catch (ActivityNotFoundException e) {
            // For example, "hello" parses to a Uri with no scheme, which no app handles, so the
            // text is shown in a toast instead.
            Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mCodeScanner.startPreview();
    }

    @Override
    public void onPause() {
        // Freeing the camera here lets other apps use it while this screen is paused; onResume
        // starts it again.
        mCodeScanner.releaseResources();
        super.onPause();
    }
}
