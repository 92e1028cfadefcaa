/*
 * Plays one video in a landscape player rotated 90 degrees, taking its URL and title from the
 * launch intent. The on-screen back button closes the screen, system back closes it unless the
 * player handles back first, and pausing releases every player.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.JzVideoViewModel;

import unnamed.ActivityJzVideoBinding;

/**
 * Description:视频主页面
 */
public class JzVideoActivity extends XBaseActivity<ActivityJzVideoBinding, JzVideoViewModel> {
    private String videoUrl;
    private String mFileName;

    @Override
    public void initData() {
        super.initData();
        LogUtils.e(videoUrl);
        // The player is set up with the URL before the rotation and orientation settings are
        // applied and before playback starts.
        binding.videoPlayer.setUp(videoUrl, mFileName , 1);
        //视频画面旋转90度
        Jzvd.setTextureViewRotation(90);
        // setTextureViewRotation and the two orientation fields are static on Jzvd, so these
        // settings apply to every player in the process, not just this screen.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        binding.videoPlayer.backButton.setVisibility(View.VISIBLE);
        binding.videoPlayer.startVideo();
        //设置 后退按钮 事件
        binding.videoPlayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // Either extra may be missing, which leaves the URL or the name null.
        videoUrl = getIntent().getStringExtra("VIDEO_URL");
        mFileName = getIntent().getStringExtra("file_name");
    }

    @Override
    public void onBackPressed() {
        // When the player library handles the back press itself, it returns true and the activity
        // stays open; otherwise normal back handling runs.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback when the screen leaves the foreground;
        // playback is started only in initData.
        Jzvd.releaseAllVideos();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_jz_video;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public JzVideoViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(JzVideoViewModel.class);
    }
}
