// Stand-in for code-scanner (com.budiyev.android.codescanner): CodeScanner. The camera is a device the stand-in does not drive: it keeps the zoom and flash the screen reads back, takes the other settings without effect, and decodes nothing by itself.
package com.budiyev.android.codescanner;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;

import java.util.List;

public final class CodeScanner {
    private boolean flashEnabled;
    private int zoom;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
    }

    public void setCamera(int cameraId) {
    }

    public void setFormats(@NonNull List<BarcodeFormat> formats) {
    }

    public void setAutoFocusMode(@NonNull AutoFocusMode autoFocusMode) {
    }

    public void setScanMode(@NonNull ScanMode scanMode) {
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
    }

    public void setTouchFocusEnabled(boolean touchFocusEnabled) {
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    /** No frames arrive without a camera, so the callback is never called. */
    public void setDecodeCallback(DecodeCallback decodeCallback) {
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void releaseResources() {
    }
}
