// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): a parameterless click callback.
package com.tencent.qcloud.tim.uikit.component.video.listener;

public interface ClickListener {
    void onClick();
}
