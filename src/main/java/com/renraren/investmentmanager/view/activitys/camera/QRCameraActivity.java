/*
 * Scans QR codes either from the camera with CodeScanner or from a picked image with QrCodeParser.
 * Each decoded text goes to the view model's parse method, and the text is shown as a toast when
 * parse returns false. initArgs reads the camera id and focus mode from the intent before onCreate
 * builds the scanner. onResume checks the camera permission, reads the zoom range and starts the
 * preview, and onPause releases the camera. The flash control, the zoom buttons and the zoom seek
 * bar all act on the same scanner. Delayed restarts and image parsing are held in one
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.renraren.investmentmanager.view.activitys.camera;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.budiyev.android.codescanner.AutoFocusMode;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.budiyev.android.codescanner.ErrorCallback;
import com.budiyev.android.codescanner.ScanMode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.huawei.hms.ml.scan.HmsScan;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.QRCameraViewModel;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import unnamed.ActivityContract;
import unnamed.QrCameraBindingBase;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class QRCameraActivity extends XBaseActivity<QrCameraBindingBase, QRCameraViewModel> implements ActivityContract {

    /**
     * Extra keys: Intent_Camera_ID gives the camera id, and simpleAutoFocus chooses SAFE or
     * CONTINUOUS auto focus.
     */
    private static final String Intent_Camera_ID = "Intent_Camera_ID";
    private static final String simpleAutoFocus = "simpleAutoFocus";
    /**
     * Pause in milliseconds after a decode before the preview restarts for the next scan.
     */
    private static final long CONTINUOUS_SCANNING_PREVIEW_DELAY = 500;

    /**
     * Camera id passed to CodeScanner; it is -1 when the extra is missing.
     */
    private int cameraId;
    private AutoFocusMode autoFocusMode;
    private CodeScanner codeScanner;
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Upper zoom limit, 0 until initZoomSeekBar reads it from the camera parameters; zoomStep is
     * how far each zoom button moves.
     */
    private int maxZoom = 0;
    private int zoomStep = 5;

    private void displayImage(String imagePath) {
        final Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);
        builder.setView(imageView);
        builder.setPositiveButton(ResourceUtils.getStringById(R.string.close), (dialog, which) -> {
            dialog.dismiss();
            ToastAndDialogUtils.showLoadingDialog(QRCameraActivity.this);
            disposable.add(QrCodeParser
                    .parse(QRCameraActivity.this, bitmap)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hmsScans -> ToastAndDialogUtils.dismissLoadingDialog(), throwable -> {
                        LogUtils.e(throwable);
                        ToastAndDialogUtils.dismissLoadingDialog();
                    }));
        });
        builder.show();
    }

    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    private void initArgs() {
        Intent intent = getIntent();
        cameraId = intent.getIntExtra(Intent_Camera_ID, -1);
        // A missing extra counts as true, so SAFE focus is the default.
        boolean safeAutoFocus = intent.getBooleanExtra(simpleAutoFocus, true);
        autoFocusMode = safeAutoFocus ? AutoFocusMode.SAFE : AutoFocusMode.CONTINUOUS;
    }

    private void initScanner() {
        CodeScanner scanner = new CodeScanner(this, findViewById(R.id.scanner_view));
        scanner.setCamera(cameraId);
        scanner.setAutoFocusMode(autoFocusMode);
        // Only QR codes are decoded, and SINGLE mode pauses scanning after each hit, which is why
        // the decode callback schedules a restart.
        scanner.setFormats(Collections.singletonList(BarcodeFormat.QR_CODE));
        scanner.setScanMode(ScanMode.SINGLE);
        scanner.setAutoFocusEnabled(true);
        scanner.setFlashEnabled(false);
        scanner.setTouchFocusEnabled(true);
        scanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                LogUtils.e(result);
                // parse returns true when it has handled the text; otherwise the raw text is
                // shown. The toast goes through runOnUiThread because this callback can arrive off
                // the main thread.
                if (!viewModel.parse(result.getText())) {
                    runOnUiThread(() -> viewModel.toast(result.getText()));
                }
                // The preview restarts after the delay whether or not parse accepted the text.
                restartPreviewWithDelay();
            }
        });
        scanner.setErrorCallback(new ErrorCallback() {
            @Override
            public void onError(@NonNull final Exception error) {
                LogUtils.e(error);
            }
        });
        this.codeScanner = scanner;
    }

    private void initZoomSeekBar() {
        SeekBar zoomSeekBar = findViewById(R.id.seek_bar_zoom);

        int type;
        // An id of -1, the default, looks for a back-facing camera, and any other id looks for a
        // front-facing one. The first camera facing that way is opened only long enough to read
        // its parameters, then released so CodeScanner can open it.
        if (cameraId == -1) {
            type = Camera.CameraInfo.CAMERA_FACING_BACK;
        } else {
            type = Camera.CameraInfo.CAMERA_FACING_FRONT;
        }

        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.CameraInfo camInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, camInfo);
            if (camInfo.facing != type) {
                continue;
            }

            Camera cam = Camera.open(i);
            if (cam == null) {
                break;
            }

            Camera.Parameters parameters = cam.getParameters();
            cam.release();
            if (parameters == null) {
                break;
            }

            // maxZoom also limits the zoom-in button, and setProgress shows the camera's current
            // zoom.
            maxZoom = parameters.getMaxZoom();
            zoomSeekBar.setMax(maxZoom);
            zoomSeekBar.setProgress(parameters.getZoom());
            break;
        }
    }

    private void restartPreview() {
        // runOnUiThread runs the call at once when already on the main thread, as it is after the
        // delayed restart, and posts it there otherwise.
        runOnUiThread(() -> codeScanner.startPreview());
    }

    private void restartPreviewWithDelay() {
        // observeOn moves the restart to the main thread once the timer fires. The subscription is
        // kept in disposable so that onDestroy can cancel a restart that is still pending.
        disposable.add(Completable.timer(CONTINUOUS_SCANNING_PREVIEW_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::restartPreview));
    }

    @Override
    public void initData() {
        super.initData();
        findViewById(R.id.layout_view_flash).setOnClickListener(v -> {
            // The indicator's activated state and the scanner's flash are flipped together so they
            // stay in step.
            binding.flashIndicator.setActivated(!binding.flashIndicator.isActivated());
            codeScanner.setFlashEnabled(!codeScanner.isFlashEnabled());
        });
        findViewById(R.id.layout_view_scan_from_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                // Request code 1024 is matched in onActivityResult.
                startActivityForResult(intent, 1024);
            }
        });
        binding.seekBarZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the zoom here; the zoom buttons call setProgress, which
                // reports fromUser as false, so the zoom is not set a second time.
                if (fromUser) {
                    codeScanner.setZoom(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //缩小
        binding.zoomOut.setOnClickListener(v -> {
            // Zooming out stops at 0: with zoomStep 5, a zoom of 12 goes to 7 and a zoom of 3 goes
            // to 0. The seek bar is then moved to match.
            if (codeScanner.getZoom() > zoomStep) {
                codeScanner.setZoom(codeScanner.getZoom() - zoomStep);
            } else {
                codeScanner.setZoom(0);
            }
            binding.seekBarZoom.setProgress(codeScanner.getZoom());
        });
        binding.zoomIn.setOnClickListener(v -> {
            // Zooming in stops at maxZoom: with maxZoom 30, a zoom of 27 goes to 30 rather than
            // 32.
            if (codeScanner.getZoom() < maxZoom - zoomStep) {
                codeScanner.setZoom(codeScanner.getZoom() + zoomStep);
            } else {
                codeScanner.setZoom(maxZoom);
            }
            binding.seekBarZoom.setProgress(codeScanner.getZoom());
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.faceFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // When the view model signals that it has finished, the preview stops and the
                // camera is released.
                codeScanner.stopPreview();
                codeScanner.releaseResources();
            }
        });
        viewModel.loginErrorEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Shows a centred dialog whose tv_yes button dismisses it and closes the screen.
                LikeIOSDialog dialog = new LikeIOSDialog(QRCameraActivity.this, R.layout.dialog_i_know);
                dialog.setTitle(ResourceUtils.getStringById(R.string.this_qr_code_has_been_invalid__please_reacquire));
                dialog.setOnClickListener((dialog1, view) -> {
                    if (view.getId() == R.id.tv_yes) {
                        dialog1.dismiss();
                        finish();
                    }
                });
                dialog.show(Gravity.CENTER);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1024) {
            if (resultCode == RESULT_OK) {
                // The picked image's Uri is turned into a file path, decoded to a bitmap and
                // parsed on another thread, and the results come back on the main thread.
                String path = FileUtils.checkFile(data.getData());
                final Bitmap bitmap = BitmapFactory.decodeFile(path);
                disposable.add(QrCodeParser
                        .parse(this, bitmap)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(hmsScans -> {
                            // The first non-empty result that parse accepts ends the handling. If
                            // none is accepted, the first result's text is shown, and a null or
                            // empty array shows nothing.
                            if (null != hmsScans && hmsScans.length != 0) {
                                for (HmsScan hmsScan : hmsScans) {
                                    if (!TextUtils.isEmpty(hmsScan.getShowResult())) {
                                        if (viewModel.parse(hmsScan.getShowResult())) {
                                            return;
                                        }
                                    }
                                }
                                viewModel.toast(hmsScans[0].getShowResult());
                            }
                        }, throwable -> {
                            LogUtils.e(throwable);
                            // A parsing error shows a general failure message.
                            viewModel.toast(ResourceUtils.getStringById(R.string.parsing_failure));
                        }));
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // initArgs runs first so cameraId and autoFocusMode are set before the scanner and the
        // zoom bar use them; the status bar is then hidden and made transparent.
        initArgs();
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarVisibility(this, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(bundle);
        // The scanner needs scanner_view from the layout, so it is built only after
        // super.onCreate.
        initScanner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending preview restart and image parsing.
        disposable.clear();
    }

    @Override
    protected void onPause() {
        // Releasing the scanner frees the camera whenever the screen leaves the foreground, and
        // onResume starts it again.
        codeScanner.releaseResources();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without camera permission the screen closes instead of opening the camera.
        if (!selfPermissionGranted(Manifest.permission.CAMERA)) {
            finish();
            return;
        }
        // The zoom range is read before startPreview because initZoomSeekBar opens and releases
        // the camera itself.
        initZoomSeekBar();
        codeScanner.startPreview();
    }

    @Override
    public QRCameraViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(QRCameraViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan_barcode_from_camera;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
