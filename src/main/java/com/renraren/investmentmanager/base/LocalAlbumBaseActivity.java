package com.renraren.investmentmanager.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

import me.goldze.mvvmhabit.base.AppManager;

/**
 * Plain portrait, untitled activity base that registers with AppManager while alive and allows
 * only one activity launch at a time. After a launch through startActivityForResult, further
 * launches are dropped until this activity's next onResume, which stops a double tap from opening
 * two screens.
 */
public class LocalAlbumBaseActivity extends Activity {
    //作为Activity的启动的标志位
    private boolean activityStartable = true;
    //Ac是否销毁成功
    protected boolean isDestroyed;

    protected boolean canStartActivity() {
        return activityStartable;
    }

    protected void blockStartActivity() {
        activityStartable = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared in onCreate and set in onDestroy.
        isDestroyed = false;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //只允许竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Registered with AppManager here and handed to its finishActivity in onDestroy.
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables launching each time the activity returns to the front.
        activityStartable = true;
    }

    //禁止点击多次打开Activity
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // A launch while blocked is dropped without any callback.
        if (canStartActivity()) {
            blockStartActivity();
            super.startActivityForResult(intent, requestCode, options);
        }
    }

}
