// Stand-in for budiyev code-scanner's CodeScanner (com.budiyev.android.codescanner), which no
// registry here serves. The camera is a device and there is none here: decode(Bitmap) reads the
// code in an image it is handed (a frame), with the real ZXing core, and calls the DecodeCallback
// with the Result. The camera settings of the builder have nothing to act on here.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class CodeScanner {
    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private final CodeScannerView view;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void setErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
    }

    public void startPreview() {
        view.setPreviewing(true);
    }

    /** Ends the preview; startPreview starts it again. */
    public void releaseResources() {
        view.setPreviewing(false);
    }

    /**
     * Reads a code of the scanner's formats in the image. Found: the DecodeCallback gets it and
     * this returns true. No readable code: false, as for a camera frame without one. Any other
     * failure goes to the ErrorCallback.
     */
    public boolean decode(Bitmap image) {
        try {
            int width = image.getWidth(), height = image.getHeight();
            int[] pixels = new int[width * height];
            image.getPixels(pixels, 0, width, 0, 0, width, height);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            if (decodeCallback != null) {
                decodeCallback.onDecoded(result);
            }
            return true;
        } catch (ReaderException e) {
            return false;
        } catch (RuntimeException e) {
            if (errorCallback != null) {
                errorCallback.onError(e);
            }
            return false;
        }
    }

    public static final class Builder {
        private List<BarcodeFormat> formats = ALL_FORMATS;
        private DecodeCallback decodeCallback;
        private ErrorCallback errorCallback;

        public Builder formats(List<BarcodeFormat> formats) {
            this.formats = formats;
            return this;
        }

        public Builder autoFocus(boolean enabled) {
            return this;
        }

        public Builder autoFocusMode(AutoFocusMode mode) {
            return this;
        }

        public Builder autoFocusInterval(long intervalMillis) {
            return this;
        }

        public Builder flash(boolean enabled) {
            return this;
        }

        public Builder onDecoded(DecodeCallback callback) {
            decodeCallback = callback;
            return this;
        }

        public Builder onError(ErrorCallback callback) {
            errorCallback = callback;
            return this;
        }

        public CodeScanner build(Context context, CodeScannerView view) {
            CodeScanner scanner = new CodeScanner(context, view);
            scanner.formats = formats;
            scanner.decodeCallback = decodeCallback;
            scanner.errorCallback = errorCallback;
            return scanner;
        }
    }
}
