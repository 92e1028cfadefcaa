/*
 * Inflates four state views once per activity and reuses them, either as adapter empty views or as
 * children added to a container. registorUIChangeLiveDataCallBack subscribes to the view model's
 * UI live data and turns each event into a loading dialog, a toast, a posted runnable, an empty
 * view, an activity start or a finish with a result. Further helpers show or hide the three state
 * views, handle an offsite login, open the camera, file and album pickers, and request permissions
 * through XXPermissions with PermissionInterceptor. Picker results come back through
 * onActivityResult with request code 104 for the camera and 101 for both file and album.
 */
package com.renraren.investmentmanager.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.orhanobut.dialogplus.OnClickListener;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.ui.FileFloatingButton;
import com.renraren.investmentmanager.ui.dialog.ActivityDiaLog;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.NotificationUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.view.activitys.home.LoginHolderActivity;

import java.io.File;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.PermissionInterceptor;

/**
 * Activity基类：把 ViewModel 的界面事件（加载框、Toast、延迟任务、状态页、跳转、带结果关闭、异地登录）
 * 落到界面上，结构与 XBaseFragment 相同。
 */
public abstract class XBaseActivity<V extends ViewDataBinding, VM extends XBaseViewModel> extends BaseActivity<V, VM> {
    /**
     * 数据异常View
     */
    public View mErrorState, mDataNullState, mMessageDataNullState;
    /**
     * 无前置条件View
     */
    private View mNoPreState;

    /**
     * openCamera sets this before launching the camera, which writes the picture to this URI; read
     * it when result 104 arrives.
     */
    protected Uri imageUri;//照相图片地址

    /**
     * Created on first use and then reused, so repeated offsite-login events show the same dialog.
     */
    private ActivityDiaLog offsiteLoginDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Strings resolve in the language the user chose, as in XBaseFlutterActivity.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }

    @Override
    public void initData() {
        super.initData();
        // Inflated without a parent, so each can be an adapter empty view or join any ViewGroup.
        if (mErrorState == null) {
            mErrorState = View.inflate(this, R.layout.state_network_error, null);
            mDataNullState = View.inflate(this, R.layout.state_date_null, null);
            mMessageDataNullState = View.inflate(this, R.layout.state_urgent_date_null, null);
            mNoPreState = View.inflate(this, R.layout.state_no_pre, null);
        }
    }

    @Override
    protected void registorUIChangeLiveDataCallBack() {
        super.registorUIChangeLiveDataCallBack();
        //加载对话框显示
        viewModel.getUCL().showLoading.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                ToastAndDialogUtils.showLoadingDialog(XBaseActivity.this);
            }
        });
        //加载对话框消失
        viewModel.getUCL().dismissLoading.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                ToastAndDialogUtils.dismissLoadingDialog();
            }
        });
        //Toast 提示
        viewModel.getUCL().toastMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                ToastAndDialogUtils.toast(s);
            }
        });
        viewModel.getUCL().toastResId.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The event carries a string resource id, resolved through this activity's
                // resources in the language chosen in attachBaseContext.
                ToastAndDialogUtils.toast(getResources().getString(integer));
            }
        });
        // 带延迟的 操作
        viewModel.getUCL().postRunnable.observe(this, new Observer<ValuePair<Runnable, Long>>() {
            @Override
            public void onChanged(ValuePair<Runnable, Long> objectLongValuePair) {
                // Example: a pair of (task, 500) runs the task after 500 ms; a delay of null, 0 or
                // less posts it for the next main-loop turn; a missing task is ignored.
                if (objectLongValuePair == null) return;
                if (objectLongValuePair.firstValue == null) return;
                if (objectLongValuePair.secondValue != null && objectLongValuePair.secondValue > 0) {
                    // Posting through the root view ties the task to this activity's view.
                    binding.getRoot().postDelayed(objectLongValuePair.firstValue, objectLongValuePair.secondValue);
                } else {
                    binding.getRoot().post(objectLongValuePair.firstValue);
                }
            }
        });
        // 异地登录
        viewModel.getUCL().remoteLoginDialog.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                showOffsiteLoginDialog();
            }
        });
        /**
         * 添加暂无数据空View
         */
        viewModel.getUCL().stateDateNull.observe(this, new Observer<BaseQuickAdapter>() {
            @Override
            public void onChanged(@Nullable BaseQuickAdapter baseQuickAdapter) {
                // Headers are removed first, then the shared null-data view becomes the adapter's
                // empty view; the same instance serves every adapter in this activity.
                baseQuickAdapter.removeAllHeaderView();
                baseQuickAdapter.setEmptyView(mDataNullState);
            }
        });
        /**
         * 添加加载异常View
         */
        viewModel.getUCL().stateError.observe(this, new Observer<BaseQuickAdapter>() {
            @Override
            public void onChanged(@Nullable BaseQuickAdapter baseQuickAdapter) {
                baseQuickAdapter.removeAllHeaderView();
                baseQuickAdapter.setEmptyView(mErrorState);
                // The click listener is set again on every error event; the retry button always
                // calls refData.
                mErrorState.findViewById(R.id.tv_ref).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refData();
                    }
                });
            }
        });
        /**
         * 刷新 上个页面 没有进行操作
         */
        viewModel.getUCL().noPreState.observe(this, new Observer<BaseQuickAdapter>() {
            @Override
            public void onChanged(@Nullable BaseQuickAdapter baseQuickAdapter) {
                baseQuickAdapter.removeAllHeaderView();
                baseQuickAdapter.setEmptyView(mNoPreState);
                mNoPreState.findViewById(R.id.tv_ref).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refPre();
                    }
                });
            }
        });
        /**
         * 跳转 到指定页面（带请求码）
         */
        viewModel.getUCL().startActivity.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The map must hold CLASS, BUNDLE and "request_code"; unboxing a missing request
                // code throws NullPointerException.
                Class clazz = (Class) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                int requestCode = (int) params.get("request_code");
                startActivityForResults(clazz, bundle, requestCode);
            }
        });
        /**
         * 带结果关闭页面
         */
        viewModel.getUCL().finishResult.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // "result_code" must be present as an Integer for the same unboxing reason.
                int resultCode = (int) params.get("result_code");
                Intent intent = new Intent();
                intent.putExtras((Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
                setResult(resultCode, intent);
                // setResult comes before finish so the caller receives the code and the extras.
                finish();
            }
        });
    }

    /**
     * 刷新 上个页面 没有进行操作
     */
    public void refPre() {

    }

    /**
     * 刷新数据
     */
    public void refData() {
        // Re-running initData reloads whatever subclasses load there; the state views are not
        // inflated again because of the null check.
        initData();
    }

    /**
     * 显示无前置条件的State
     *
     * @param show 是否显示
     */
    public void showNoPreState(boolean show, ViewGroup parentView) {
        // Each show method first removes all three state views from this parent, which does
        // nothing for views that are not its children, so only one state view is shown at a time.
        if (show) {
            parentView.removeView(mDataNullState);
            parentView.removeView(mErrorState);
            parentView.removeView(mNoPreState);
            // The size is the parent's current width and height in pixels, so call this after the
            // parent has been laid out; the view must not be attached to another parent, such as
            // an adapter's empty view, or addView throws.
            parentView.addView(mNoPreState, parentView.getWidth(), parentView.getHeight());
            mNoPreState.findViewById(R.id.tv_ref).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refPre();
                }
            });
        } else {
            // Hiding removes only this one view and leaves the other state views as they are.
            parentView.removeView(mNoPreState);
        }
    }

    /**
     * 加载数据为空State
     *
     * @param show 是否显示
     */
    public void showStateDateNull(boolean show, ViewGroup parentView) {
        if (show) {
            parentView.removeView(mDataNullState);
            parentView.removeView(mErrorState);
            parentView.removeView(mNoPreState);
            parentView.addView(mDataNullState, parentView.getWidth(), parentView.getHeight());
        } else {
            parentView.removeView(mDataNullState);
        }
    }

    /**
     * 加载数据异常State
     *
     * @param show 是否显示
     */
    public void showStateError(boolean show, ViewGroup parentView) {
        if (show) {
            parentView.removeView(mErrorState);
            parentView.removeView(mDataNullState);
            parentView.removeView(mNoPreState);
            parentView.addView(mErrorState, parentView.getWidth(), parentView.getHeight());
            mErrorState.findViewById(R.id.tv_ref).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refData();
                }
            });
        } else {
            parentView.removeView(mErrorState);
        }
    }

    /**
     * 异地登录：退出 IM，用户确认后清除登录信息并回到登录页
     */
    public void showOffsiteLoginDialog() {
        if (offsiteLoginDialog == null) {
            offsiteLoginDialog = new ActivityDiaLog(this, R.layout.dialog_i_know);
        }
        // The IM logout happens as soon as the dialog is requested, before the user confirms, and
        // even when the show below is skipped.
        MessageManager.getInstance().loginOut();
        // The listener is replaced on every call, so the latest activity context is used.
        offsiteLoginDialog.findViewById(R.id.tv_yes).setOnClickListener(view -> {
            offsiteLoginDialog.dismiss();
            FileFloatingButton.getInstance().closeButton(false);
            NotificationUtils.cleanAllNotify(this);

            // Clears the token, user id, name and org id from the "RD_SP_NAME" prefs; the phone
            // number is read from the repository and passed to the login page as "userPhone".
            SPUtils.getInstance("RD_SP_NAME").remove("USER_TOKEN");
            SPUtils.getInstance("RD_SP_NAME").remove("USER_ID");
            SPUtils.getInstance("RD_SP_NAME").remove("USER_NAME");
            SPUtils.getInstance("RD_SP_NAME").remove("org_id");
            Bundle bundle = new Bundle();
            bundle.putString("userPhone", RepositoryProvider.provideRenrarenRepository().getUserPhone());
            // The login page is started first, then every other activity is finished, then this
            // one.
            ActivityUtils.startActivity(LoginHolderActivity.class, bundle);
            ActivityUtils.finishOtherActivities(LoginHolderActivity.class);
            finish();
        });
        // No dialog is shown on a destroyed activity, but the logout above has already run.
        if (!isDestroyed()) {
            offsiteLoginDialog.show();
        }
    }

    public void startActivityForResults(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        // A null bundle starts the activity with no extras.
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 弹出选择头像的弹窗（相册 tvPhoto / 拍照 tvPhotograph / 取消 btnPhotoCancel），点击交给 listener
     */
    public void setHeadPhoto(OnClickListener listener) {
        LikeIOSDialog dialog = new LikeIOSDialog(this, R.layout.dialog_head_photo);
        // The listener receives clicks from every view in dialog_head_photo and must dismiss the
        // dialog itself.
        dialog.setOnClickListener(listener);
        dialog.show(Gravity.BOTTOM);
    }

    /**
     * 密码输入过滤：不允许输入空格
     */
    public InputFilter getInputFilter() {
        // Returning null keeps the input as typed; otherwise the returned text replaces it.
        // Example: pasting "ab c" inserts "abc", and a lone space inserts nothing.
        return (source, start, end, dest, dstart, dend) -> source.toString().contains(" ") ? source.toString().replace(" ", "") : null;
    }

    protected void openCamera() {
        // The file is named by the current time in milliseconds plus ".jpg", inside
        // PathConstants.PHOTO_DIR.
        File file = new File(PathConstants.PHOTO_DIR, System.currentTimeMillis() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the camera app open the content URI it was handed.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // 拍照结果的请求码为 104
        startActivityForResult(intent, 104);
    }

    protected void openFile() {
        // 调用系统文件管理器
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is offered; CATEGORY_OPENABLE limits results to items that can be opened
        // as a stream.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // 选文件结果的请求码为 101
        startActivityForResult(intent, 101);
    }

    /**
     * 从系统相册选一张图片，结果以请求码 101 返回
     */
    public void openPicture() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.addCategory(Intent.CATEGORY_OPENABLE);
        openAlbumIntent.setType("image/*");
        // This uses the same request code as openFile, so a handler for 101 must accept either a
        // picked file or a picked image.
        startActivityForResult(openAlbumIntent, 101);
    }

    /**
     * 权限申请 请求权限：给出权限时申请这些权限，否则申请存储、相机、定位与录音
     **/
    public void checkPermissions(OnPermissionCallback callback, String... permissions) {
        // Example: checkPermissions(cb, CAMERA) asks only for the camera; checkPermissions(cb)
        // asks for the default set in one request with the same callback.
        if (permissions.length > 0) {
            requestPermissions(callback, permissions);
            return;
        }
        XXPermissions.with(this).permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.CAMERA)
                // 申请定位
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.RECORD_AUDIO)
                .interceptor(new PermissionInterceptor(false)).request(callback);
    }

    /**
     * 申请存储读写权限
     **/
    public void checkWriteAndReadPermissions(OnPermissionCallback callback) {
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor(false))
                .request(callback);
    }

    /**
     * 权限 申请
     **/
    public void checkCameraPermissions(OnPermissionCallback callback) {
        requestPermissions(callback, Permission.CAMERA);
    }

    /**
     * @param callback    回调监听器
     * @param permissions 需要申请的权限
     */
    public void requestPermissions(OnPermissionCallback callback, String... permissions) {
        // Every request in this class goes through a new PermissionInterceptor(false) and reports
        // to the given callback.
        XXPermissions.with(this)
                .permission(permissions)
                .interceptor(new PermissionInterceptor(false))
                .request(callback);
    }

    /**
     * @param permission 需要检查的权限
     */
    public boolean selfPermissionGranted(String... permission) {
        // Only checks the current grant state; it never prompts the user.
        return XXPermissions.isGranted(this, permission);
    }
}
