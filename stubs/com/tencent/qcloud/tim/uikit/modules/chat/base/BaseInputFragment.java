// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): base of the panels the chat input shows under its "more" button.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import androidx.fragment.app.Fragment;

public class BaseInputFragment extends Fragment {
}
