/*
 * Base fragment that turns the view model's UI-change events into loading dialogs, toasts, posted
 * runnables and placeholder state views. initData inflates four state views. The view model can
 * show them as a BaseQuickAdapter empty view, or the fragment can add them to a ViewGroup sized to
 * its root through the show methods. The retry controls call refData or refPre. refData reruns
 * initData and keeps the state view instances already in use. openCamera and openFile launch
 * system intents whose results come back under request codes 104 and 101.
 */
package com.renraren.investmentmanager.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.umeng.socialize.utils.ContextUtil;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseFragment;

public abstract class XBaseFragment<V extends ViewDataBinding, VM extends XBaseViewModel> extends BaseFragment<V, VM> {
    /**
     * 数据异常View
     */
    public View mErrorState, mDataNullState, mMessageDataNullState;
    /**
     * 无前置条件View
     */
    private View mNoPreState;

    /**
     * Set by openCamera before launch so the result for request code 104 can locate the written
     * photo.
     */
    protected Uri imageUri;//照相图片地址

    @Override
    public void initData() {
        super.initData();
        // The state views are inflated without a parent, so each can serve as an adapter empty
        // view or be added to any ViewGroup. refData re-runs this method but then restores the
        // fields to the copies that were in use before.
        mErrorState = View.inflate(getContext(), R.layout.state_network_error, null);
        mDataNullState = View.inflate(getContext(), R.layout.state_date_null, null);
        mMessageDataNullState = View.inflate(getContext(), R.layout.state_urgent_date_null, null);
        mNoPreState = View.inflate(getContext(), R.layout.state_no_pre, null);
    }

    @Override
    protected void registorUIChangeLiveDataCallBack() {
        super.registorUIChangeLiveDataCallBack();
        //加载对话框显示
        viewModel.getUCL().showLoading.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                ToastAndDialogUtils.showLoadingDialog(getContext());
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
                // The payload is a string resource id; it is unboxed and resolved against the
                // fragment's resources.
                ToastAndDialogUtils.toast(getResources().getString(integer));
            }
        });
        // 带延迟的 操作
        viewModel.getUCL().postRunnable.observe(this, new Observer<ValuePair<Runnable, Long>>() {
            @Override
            public void onChanged(ValuePair<Runnable, Long> objectLongValuePair) {
                // Trace: (r, 500L) runs r on the root view after 500 ms; (r, 0L) or (r, null)
                // posts it for the next message loop pass; a null pair or null runnable is
                // dropped.
                if (objectLongValuePair == null) return;
                if (objectLongValuePair.firstValue == null) return;
                if (objectLongValuePair.secondValue != null && objectLongValuePair.secondValue > 0) {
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
                // Headers are removed so the empty view stands alone in the list.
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
                // setOnClickListener replaces the previous listener, so repeated error events
                // leave a single refresh action on the retry text.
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
        // Refreshing means rerunning initData, keeping the state views already in use.
        View errorState = mErrorState, dataNullState = mDataNullState;
        View messageDataNullState = mMessageDataNullState, noPreState = mNoPreState;
        // initData is virtual, so a subclass override runs here as well as the base inflation.
        initData();
        // With the old instances back in place, later show calls with false can still remove the
        // views actually on screen; removeView on a fresh instance would find nothing to remove.
        mErrorState = errorState;
        mDataNullState = dataNullState;
        mMessageDataNullState = messageDataNullState;
        mNoPreState = noPreState;
    }


    /**
     * 显示无前置条件的State
     *
     * @param show 是否显示
     */
    public void showNoPreState(boolean show, ViewGroup parentView) {
        if (show) {
            // Every state view is first taken out of this parent, so only one is visible and
            // mNoPreState is not added twice; removeView ignores views that are not children.
            parentView.removeView(mDataNullState);
            parentView.removeView(mErrorState);
            parentView.removeView(mNoPreState);
            // Sized to the fragment root's current pixel width and height, not to a match-parent
            // layout parameter.
            parentView.addView(mNoPreState, this.getView().getWidth(), this.getView().getHeight());
            // Here the whole state view is clickable, not only its tv_ref child as in the adapter
            // case.
            mNoPreState.setOnClickListener(new View.OnClickListener() {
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
    public void showStateMessageDateNull(boolean show, ViewGroup parentView) {
        if (show) {
            parentView.removeView(mMessageDataNullState);
            parentView.removeView(mDataNullState);
            parentView.removeView(mErrorState);
            parentView.removeView(mNoPreState);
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
    @Deprecated
    public void showStateError(boolean show, ViewGroup parentView) {
        if (show) {
            parentView.removeView(mErrorState);
            parentView.removeView(mDataNullState);
            parentView.removeView(mNoPreState);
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

    protected void openCamera() {
        // The millisecond timestamp gives each capture its own file name in the photo directory.
        File file = new File(PathConstants.PHOTO_DIR, System.currentTimeMillis() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N, file URIs may not be handed to other apps, so FileProvider builds a
            // content URI. Its authority, the package name plus .fileprovider, must match the
            // provider declared for the app.
            imageUri = FileProvider.getUriForFile(getActivity(), ContextUtil.getPackageName() + ".fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the receiving app resolve the content URI; older releases use a plain file URI
            // that needs no grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image to imageUri, so the handler for
        // request code 104 reads the photo from there.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 104);
    }

    protected void openFile() {
        // 调用系统文件管理器
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");// */*表示任意文件类型
        // CATEGORY_OPENABLE limits choices to items that can be opened as a stream; the chosen URI
        // comes back in the result data for request code 101.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 101);
    }

}
