// Stand-in for Umeng U-Share (com.umeng.socialize): base of the WeChat callback activity (wxapi.WXEntryActivity).
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
