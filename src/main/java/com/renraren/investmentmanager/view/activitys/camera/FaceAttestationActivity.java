/*
 * Runs a face liveness check: the front camera records a short video clip, which is then passed to
 * the view model together with the function code from the launching intent. The code is read in
 * initParam and checked in initData, which closes the screen when it is not positive. Pressing
 * start asks the view model for a face action. When its actionEvent fires, a six-second video
 * snapshot is written to face.mp4, and the onVideoTaken callback sends that file for recognition.
 * The file field is set by the observer and read later by the camera listener.
 */
package com.renraren.investmentmanager.view.activitys.camera;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.FaceAttestationViewModel;

import java.io.File;
import java.util.Collections;
import java.util.List;

import com.otaliastudios.cameraview.size.Size;
import unnamed.FaceAttestationBinding;

/**
 * 人脸识别认证
 */
public class FaceAttestationActivity extends XBaseActivity<FaceAttestationBinding, FaceAttestationViewModel> {
    /**
     * Function code from the intent extra functions_sign. It is -1 when the extra is missing, and
     * any value of 0 or less stops the screen in initData.
     */
    private int sign;
    /**
     * File for the current recording, set when actionEvent fires and read in onVideoTaken; every
     * run reuses the same face.mp4 path.
     */
    private File file;


    /**
     * Picks the preview size nearest 1080x1920 by the sum of the width and height differences. It
     * first looks among sizes whose width/height ratio is within 0.1 of 0.5625 (1080/1920), and if
     * none match, among all sizes. For example, from 720x1280 (distance 360+640=1000) and
     * 1080x1920 (distance 0) it returns 1080x1920. If only 1920x1080 and 1280x720 are offered,
     * both fail the ratio test and the fallback picks 1280x720 (200+1200=1400 against
     * 840+840=1680). An empty list gives null.
     */
    private Size findSize(List<Size> previewSizes) {
        Size previewSize = null;
        double difference = Double.MAX_VALUE;
        for (Size size : previewSizes) {
            // The float cast keeps the ratio from being cut to an integer, which would be 0 for
            // every portrait size.
            if (Math.abs((float) size.getWidth() / size.getHeight() - 0.5625) > 0.1) {
                continue;
            }
            double diff = Math.abs(size.getWidth() - 1080) + Math.abs(size.getHeight() - 1920);
            if (diff < difference) {
                previewSize = size;
                difference = diff;
            }
        }
        if (previewSize == null) {
            difference = Double.MAX_VALUE;
            for (Size size : previewSizes) {
                double diff = Math.abs(size.getHeight() - 1920) + Math.abs(size.getWidth() - 1080);
                if (diff < difference) {
                    previewSize = size;
                    difference = diff;
                }
            }
        }
        return previewSize;
    }

    private void initCamera() {
        // Tying CameraView to the activity lifecycle lets it open and close the camera along with
        // the screen.
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.setFacing(Facing.FRONT);
        binding.cameraView.setMode(Mode.VIDEO);
        // With audio off, the clip is recorded without a sound track.
        binding.cameraView.setAudio(Audio.OFF);
        // The preview stream size is whatever findSize picks, wrapped as a one-element list.
        binding.cameraView.setPreviewStreamSize(sizeList -> Collections.singletonList(findSize(sizeList)));
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onAutoFocusEnd(boolean successful, @NonNull PointF newFocus) {
                super.onAutoFocusEnd(successful, newFocus);
            }

            @Override
            public void onAutoFocusStart(@NonNull PointF newFocus) {
                super.onAutoFocusStart(newFocus);
            }

            @Override
            public void onCameraClosed() {
                super.onCameraClosed();
            }

            // Any camera error shows its message and closes the screen; String.valueOf turns a
            // missing message into the text "null" rather than failing.
            @Override
            public void onCameraError(@NonNull CameraException exception) {
                super.onCameraError(exception);
                exception.printStackTrace();
                ToastAndDialogUtils.toast(String.valueOf(exception.getMessage()));
                finish();
            }

            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                super.onCameraOpened(options);
            }

            @Override
            public void onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
            }

            @Override
            public void onPictureShutter() {
                super.onPictureShutter();
                LogUtils.e("onPictureShutter");
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                LogUtils.e("onPictureTaken");
            }

            @Override
            public void onVideoRecordingEnd() {
                super.onVideoRecordingEnd();
                LogUtils.e(ResourceUtils.getStringById(R.string.video_recording_is_over));
            }

            @Override
            public void onVideoRecordingStart() {
                super.onVideoRecordingStart();
                LogUtils.e(ResourceUtils.getStringById(R.string.video_recording_starts));
            }

            // The recording has been saved; the file and the function code go to the view model
            // for liveness recognition.
            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                super.onVideoTaken(result);
                viewModel.livenessRecognition(file, sign);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_face_attestation;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on initParam having already read sign; without a valid code the camera is never
        // set up.
        if (sign <= 0) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.face_recognition_identification_code_error));
            finish();
            return;
        }
        initCamera();
    }

    @Override
    public void initParam() {
        super.initParam();
        sign = getIntent().getIntExtra("functions_sign", -1);
        LogUtils.e(sign);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting swaps the start layout for the action layout; the recording itself
                // begins only when the view model posts actionEvent.
                viewModel.getFaceAction(sign);
                binding.layoutFaceAction.setVisibility(View.VISIBLE);
                binding.layoutStart.setVisibility(View.GONE);
            }
        });

        viewModel.actionEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                file = new File(PathConstants.VIDEO_DIR, "face.mp4");
                LogUtils.e(file.getAbsolutePath());
                // Records a 6000 ms snapshot of the preview into the file; onVideoTaken fires once
                // it is saved.
                binding.cameraView.takeVideoSnapshot(file, 6000);
            }
        });

    }

    @Override
    public FaceAttestationViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FaceAttestationViewModel.class);
    }
}
