/*
 * Lazy-loading base fragment: onLazyLoad runs once, when the view has been created, the fragment
 * is visible and nothing has loaded yet. Visibility is driven by onHiddenChanged, and onLazyHook
 * runs after the view is ready and before the first check. The reLoad event either reloads at once
 * or clears the loaded flag so the next show loads again. It also maps the view model's UI-change
 * events to toasts, posted runnables, state views and activity starts for a result. Helpers
 * request or check runtime permissions through XXPermissions, and every request passes the same
 * interceptor.
 */
package com.renraren.investmentmanager.base;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.PermissionInterceptor;

public abstract class XBaseLazyFragment<V extends ViewDataBinding, VM extends XBaseViewModel> extends BaseFragment<V, VM> {

    /**
     * Starts false and changes only in onHiddenChanged, so loading waits for a show transaction
     * unless a subclass sets it, for example in onLazyHook.
     */
    protected boolean isVisible;
    /**
     * 在onViewCreated方法之后被置为true
     */
    private boolean isPrepared;
    /**
     * 数据是否加载过了
     */
    protected boolean mHasLoadedOnce;
    /**
     * 数据异常View
     */
    public View mErrorState;
    public View mDataNullState;
    private View mMessageDataNullState;

    /**
     * 无前置条件View
     */
    private View mNoPreState;

    /**
     * 当页面加载第一次的时候进行数据的加载
     */
    protected abstract void onLazyLoad();

    @Override
    public void initData() {
        super.initData();
        // Inflated without a parent so each can become an adapter empty view or be added to a
        // ViewGroup by the show methods.
        mErrorState = View.inflate(getContext(), R.layout.state_network_error, null);
        mDataNullState = View.inflate(getContext(), R.layout.state_date_null, null);
        mMessageDataNullState = View.inflate(getContext(), R.layout.state_urgent_date_null, null);
        mNoPreState = View.inflate(getContext(), R.layout.state_no_pre, null);
    }

    /**
     * All three conditions must hold. Trace: the fragment is added hidden and its view created, so
     * isPrepared is true but isVisible false and nothing loads. When it is shown,
     * onHiddenChanged(false) loads and sets mHasLoadedOnce. Hiding and showing it again loads
     * nothing.
     */
    protected void lazyLoad() {
        if (isVisible && isPrepared && !mHasLoadedOnce) {
            onLazyLoad();
            // Set only after onLazyLoad returns, so if it throws, the next visible call tries
            // again.
            mHasLoadedOnce = true;
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Visibility here follows only the fragment's show and hide transactions.
            isVisible = false;
            onInvisible();
        } else {
            isVisible = true;
            onVisible();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marked ready before the hook and the first lazyLoad, so both see a created view.
        isPrepared = true;
        // Runs between marking the view ready and the first lazyLoad, so an override can adjust
        // state such as isVisible before that check.
        onLazyHook();
        lazyLoad();
    }

    public void onLazyHook() {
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
        // Calls onLazyLoad directly, bypassing the visibility and loaded-once checks and leaving
        // mHasLoadedOnce unchanged.
        onLazyLoad();
    }

    @Override
    protected void registorUIChangeLiveDataCallBack() {
        super.registorUIChangeLiveDataCallBack();
        //加载对话框显示
        viewModel.getUCL().showLoading.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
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
                ToastAndDialogUtils.toast(getResources().getString(integer));
            }
        });
        // 带延迟的 操作
        viewModel.getUCL().postRunnable.observe(this, new Observer<ValuePair<Runnable, Long>>() {
            @Override
            public void onChanged(ValuePair<Runnable, Long> objectLongValuePair) {
                if (objectLongValuePair == null) return;
                if (objectLongValuePair.firstValue == null) return;
                if (objectLongValuePair.secondValue != null && objectLongValuePair.secondValue > 0) {
                    // Same dispatch as the base fragment: a positive delay posts with that many
                    // milliseconds; a null or non-positive delay posts for the next loop pass.
                    binding.getRoot().postDelayed(objectLongValuePair.firstValue, objectLongValuePair.secondValue);
                } else {
                    binding.getRoot().post(objectLongValuePair.firstValue);
                }
            }
        });

        viewModel.getUCL().remoteLoginDialog.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
            }
        });

        /**
         * 添加暂无数据空View
         */
        viewModel.getUCL().stateDateNull.observe(this, new Observer<BaseQuickAdapter>() {
            @Override
            public void onChanged(@Nullable BaseQuickAdapter baseQuickAdapter) {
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
                // The retry text reruns onLazyLoad through refData, and each event replaces the
                // earlier listener.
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
         * 刷新 当前页面
         */
        viewModel.getUCL().reLoad.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //如果调用了刷新，需要把页面的可见状态进行判断
                if (XBaseLazyFragment.this.isVisible) {
                    XBaseLazyFragment.this.onLazyLoad();
                } else {
                    XBaseLazyFragment.this.mHasLoadedOnce = false;
                }
            }
        });

        /**
         * 跳转 到指定页面
         */
        viewModel.getUCL().startActivity.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                //进行跳转
                Class clazz = (Class) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                int requestCode = (int) params.get("request_code");
                startActivityForResults(clazz, bundle, requestCode);
            }
        });
    }

    /**
     * 显示无前置条件的State
     *
     * @param show 是否显示
     */
    public void showNoPreState(boolean show, ViewGroup parentView) {
        if (show) {
            parentView.removeView(mDataNullState);
            parentView.removeView(mErrorState);
            parentView.removeView(mNoPreState);
            parentView.addView(mNoPreState, this.getView().getWidth(), this.getView().getHeight());
            // Only the tv_ref child reacts here, matching the adapter empty view for the same
            // state.
            mNoPreState.findViewById(R.id.tv_ref).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refPre();
                }
            });
        } else {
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
            parentView.addView(mDataNullState, this.getView().getWidth(), this.getView().getHeight());
        } else {
            parentView.removeView(mDataNullState);
        }
    }

    /**
     * 加载数据为空State
     *
     * @param show 是否显示
     */
    public void showStateMessageDateNull(boolean show, String message, ViewGroup parentView) {
        if (show) {
            parentView.removeView(mMessageDataNullState);
            parentView.removeView(mDataNullState);
            parentView.removeView(mErrorState);
            parentView.removeView(mNoPreState);
            if (mMessageDataNullState != null) {
                TextView tv_text = mMessageDataNullState.findViewById(R.id.tv_text);
                // The message is written into the tv_text child before the view is attached.
                tv_text.setText(message);
            }
            parentView.addView(mMessageDataNullState, this.getView().getWidth(), this.getView().getHeight());
        } else {
            parentView.removeView(mMessageDataNullState);
        }
    }

    /**
     * 加载数据异常State
     *
     * @param show 是否显示
     */
    public void showStateError(boolean show, ViewGroup parentView) {
        if (show) {
            parentView.removeView(mDataNullState);
            parentView.removeView(mErrorState);
            parentView.removeView(mNoPreState);
            // Sized to the fragment root's current width and height in pixels.
            parentView.addView(mErrorState, this.getView().getWidth(), this.getView().getHeight());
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

    public void startActivityForResults(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getContext(), clz);
        // A null bundle starts the activity without extras.
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 权限申请 请求权限
     **/
    public void checkPermissions(OnPermissionCallback callback) {
        // Storage, camera, both location levels and audio are asked for in one request, and the
        // outcome is reported to callback.
        XXPermissions.with(this).permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.CAMERA)
                // 申请定位
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.RECORD_AUDIO)
                .interceptor(new PermissionInterceptor(false)).request(callback);
    }

    /**
     * 权限 申请
     **/
    public void checkCameraPermissions(OnPermissionCallback callback) {
        // Delegates to the varargs form with the camera permission alone.
        requestPermissions(callback, Permission.CAMERA);
    }

    /**
     * 权限 申请
     **/
    public void checkCameraStoragePermissions(OnPermissionCallback callback) {
        XXPermissions.with(this)
                // 申请存储权限
                .permission(Permission.Group.STORAGE)
                // 申请相机权限
                .permission(Manifest.permission.CAMERA).interceptor(new PermissionInterceptor(false)).request(callback);
    }

    /**
     * @param callback    回调监听器
     * @param permissions 需要申请的权限
     */
    public void requestPermissions(OnPermissionCallback callback, String... permissions) {
        XXPermissions.with(this)
                .permission(permissions)
                .interceptor(new PermissionInterceptor(false))
                .request(callback);
    }

    /**
     * @param permission 需要检查的权限
     */
    public boolean selfPermissionGranted(String... permission) {
        // Only reads the current grant state and never prompts the user.
        return XXPermissions.isGranted(getContext(), permission);
    }
}
