// Stand-in for Umeng U-Share (com.umeng.socialize): told which share board entry was chosen.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    /** share_media is null for a custom button. */
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
