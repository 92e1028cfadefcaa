/*
 * Plays the video from the "VIDEO_URL" extra full screen with the Jzvd player, and lets the user
 * save it to the album. The save button first asks for storage read/write permission through
 * checkWriteAndReadPermissions. When permission is granted, VideoUtils saves the video and a toast
 * reports the result. When it is denied, a toast explains, and the app's permission page opens if
 * the user chose never to ask again. Back goes to the player first, and pausing the screen stops
 * all playback.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cn.jzvd.Jzvd;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.VideoUtils;
import com.renraren.investmentmanager.utils.ToastUtils2;

import java.util.List;

import unnamed.WaterVideoPlayActivityBinding;

public class WaterVideoPlayActivity extends XBaseActivity<WaterVideoPlayActivityBinding, XBaseViewModel> {

    private String videoUrl;
    private String title;

    @Override
    public void initParam() {
        super.initParam();

        videoUrl = getIntent().getStringExtra("VIDEO_URL");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initData() {
        super.initData();
        binding.videoPlayer.setUp(videoUrl, title);
        binding.videoPlayer.setScreenFullscreen();
        binding.videoPlayer.startVideo();
        // The player's own back button closes the screen, and its battery and time bar is hidden.
        binding.videoPlayer.backButton.setOnClickListener(view -> {finish();});
        binding.videoPlayer.batteryTimeLayout.setVisibility(View.GONE);
        binding.saveVideoButton.setOnClickListener(view -> {
            checkWriteAndReadPermissions(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                    if (VideoUtils.saveVideoToAlbum(WaterVideoPlayActivity.this, videoUrl)) {
                        ToastUtils2.toast("保存成功");
                    } else {
                        ToastUtils2.toast("保存失败");
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                    // With never-ask-again set, no system prompt can appear, so the permission
                    // page is opened instead. The toast shows in either case.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(WaterVideoPlayActivity.this, permissions);
                    }
                    ToastUtils2.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                }
            });
        });
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled back itself, such as leaving full
        // screen, and the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players in onPause stops playback whenever the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_water_video;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
