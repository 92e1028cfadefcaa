// Stand-in for Umeng U-Share (com.umeng.socialize): builds a share and opens the share board. There is no share service here.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

/**
 * share() reports through the listener: onError when the platform's app is not installed, and
 * otherwise onCancel, since no share service takes the content over. open() shows the share board
 * as a list of the platforms and custom buttons and reports the choice to the board listener.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private String text;
    private UMShareListener callback;
    private final List<SnsPlatform> board = new ArrayList<>();
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        for (SHARE_MEDIA p : platforms) board.add(new SnsPlatform(p.name(), null, p));
        return this;
    }

    /** Adds a custom entry to the board; its choice reaches the board listener with no platform. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        board.add(new SnsPlatform(showWord, keyword, null));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public void share() {
        if (callback == null || platform == null) return;
        callback.onStart(platform);
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            callback.onError(platform, new Throwable(platform.name() + " is not installed"));
        } else {
            callback.onCancel(platform);
        }
    }

    public void open(ShareBoardConfig config) {
        if (activity == null || activity.isFinishing()) return;
        String[] labels = new String[board.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = board.get(i).mShowWord;
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> {
                    SnsPlatform chosen = board.get(which);
                    if (boardListener != null) {
                        boardListener.onclick(chosen, chosen.mPlatform);
                    } else if (chosen.mPlatform != null) {
                        setPlatform(chosen.mPlatform).share();
                    }
                })
                .show();
    }
}
