/*
 * Base for view-pager pages that load data lazily: onLazyLoad runs once the view exists and the
 * page is marked visible, and stopLoad runs when a page that loaded is hidden. initData inflates
 * error, empty, empty-search and no-pre state views, shown either as an adapter's empty view when
 * the view model raises the matching event or laid over a container by the showState methods.
 * registorUIChangeLiveDataCallBack turns the view model's UI events into loading dialogs, toasts,
 * empty views and activity starts. Retry buttons call refData and refPre, which subclasses
 * override.
 */
package com.renraren.investmentmanager.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ToastUtils2;
import com.umeng.socialize.utils.ContextUtil;

import java.io.File;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class XBaseViewPagerLazyFragment<V extends ViewDataBinding, VM extends XBaseViewModel>
        extends BaseFragment<V, VM> {
    public Uri imageUri;
    public View mDataNullState;
    public View mErrorState;
    /**
     * Request code openPicture starts the picker with, for matching in onActivityResult.
     */
    public static final int SELECT_PIC_NOUGAT = 101;
    /**
     * isInit is true only between onViewCreated and onDestroyView; isLoad records that onLazyLoad
     * has run so stopLoad follows only a load.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;
    private View mNoPreState;
    private View mDataNullSearchState;
    private View view;
    private String path = PathConstants.PICTURE_DIR;
    /**
     * The name is fixed from the clock when the fragment is created, so each openPicture call on
     * one instance targets the same file.
     */
    private File mGalleryFile = new File(path, System.currentTimeMillis() + ".jpg");

    /**
     * Called from onViewCreated and setUserVisibleHint, since the hint can arrive before the view
     * exists; the isInit guard defers loading until then.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }

        // isLoad is not checked here, so each visible hint while the view exists calls onLazyLoad
        // again.
        if (getUserVisibleHint()) {
            onLazyLoad();
            isLoad = true;
        } else {
            if (isLoad) {
                stopLoad();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Inflated without a parent so each can later become an adapter empty view or a child of a
        // container.
        mErrorState = View.inflate(getContext(), R.layout.state_network_error, null);
        mDataNullState = View.inflate(getContext(), R.layout.state_date_null, null);
        mDataNullSearchState = View.inflate(getContext(), R.layout.state_date_null_search, null);
        mNoPreState = View.inflate(getContext(), R.layout.state_no_pre, null);
    }

    /**
     * 视图销毁的时候讲Fragment是否初始化的状态变为false
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags lets the next onViewCreated load again if the page is visible.
        isInit = false;
        isLoad = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isInit = true;
        /**初始化的时候去加载数据*/
        isCanLoadData();
    }

    public void openPicture() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.addCategory(Intent.CATEGORY_OPENABLE);
        openAlbumIntent.setType("image/*");
        // From Android N a file URI may not be handed to another app, so the target is offered as
        // a FileProvider content URI under the package name plus .fileprovider, with read and
        // write grants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            openAlbumIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(requireActivity(), ContextUtil.getPackageName() + ".fileprovider", mGalleryFile));
            openAlbumIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            openAlbumIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(openAlbumIntent, SELECT_PIC_NOUGAT);
    }

    @Override
    protected void registorUIChangeLiveDataCallBack() {
        super.registorUIChangeLiveDataCallBack();
        // Observers are bound to this fragment's lifecycle; each single-delivery event fires once
        // per value set in the view model.
        viewModel.getUCL().showLoading.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                ToastUtils2.showLoadingDialog(getContext());
            }
        });
        viewModel.getUCL().dismissLoading.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                ToastUtils2.dismissLoadingDialog();
            }
        });
        viewModel.getUCL().toastMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                ToastUtils2.toast(s);
            }
        });
        viewModel.getUCL().remoteLoginDialog.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void s) {

            }
        });
        viewModel.getUCL().stateDateNull.observe(this, new Observer<BaseQuickAdapter>() {
            @Override
            public void onChanged(@Nullable BaseQuickAdapter adapter) {
                adapter.setEmptyView(mDataNullState);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.getUCL().stateError.observe(this, new Observer<BaseQuickAdapter>() {
            @Override
            public void onChanged(@Nullable BaseQuickAdapter adapter) {
                adapter.setEmptyView(mErrorState);
                adapter.notifyDataSetChanged();
                // The listener is set again on each error event and calls refData, which does
                // nothing unless overridden.
                mErrorState.findViewById(R.id.tv_ref).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refData();
                    }
                });
            }
        });
        viewModel.getUCL().noPreState.observe(this, new Observer<BaseQuickAdapter>() {
            @Override
            public void onChanged(@Nullable BaseQuickAdapter adapter) {
                // No refresh is needed here because showNoPreNull already called
                // notifyDataSetChanged before raising this event.
                adapter.setEmptyView(mNoPreState);
                mNoPreState.findViewById(R.id.tv_ref).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refPre();
                    }
                });
            }
        });
        viewModel.getUCL().startActivity.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                // Unboxing is safe because the view model always puts request_code; the bundle may
                // be null.
                int code = (int) params.get("request_code");
                startActivityForResults(clz, bundle, code);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager visibility changes re-run the load check so loading follows the page being shown
        // or hidden.
        isCanLoadData();
    }

    public void showNoPreState(boolean show, ViewGroup container) {
        if (show) {

            // All four state views are detached first so only the no-pre view remains and addView
            // does not fail on a view already parented by this container.
            container.removeView(mDataNullSearchState);
            container.removeView(mDataNullState);
            container.removeView(mErrorState);
            container.removeView(mNoPreState);

            // Sized to the fragment's root view as measured now, so getView must be non-null; a
            // root not yet laid out gives a zero-size overlay.
            container.addView(mNoPreState, getView().getWidth(), getView().getHeight());
            mNoPreState.findViewById(R.id.tv_ref).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refPre();
                }
            });
        } else {
            container.removeView(mNoPreState);
        }
    }

    public void showStateDateNull(boolean show, ViewGroup container) {
        if (show) {
            // Removing both empty views keeps the plain and search variants from showing together.
            container.removeView(mDataNullState);
            container.removeView(mDataNullSearchState);
            container.addView(mDataNullState, getView().getWidth(), getView().getHeight());
        } else {
            container.removeView(mDataNullState);
            container.removeView(mDataNullSearchState);
        }
    }

    public void showStateError(boolean show, ViewGroup container) {
        if (show) {
            // Only the error view is detached first, so other state views already on the container
            // stay.
            container.removeView(mErrorState);
            container.addView(mErrorState, getView().getWidth(), getView().getHeight());
            mErrorState.findViewById(R.id.tv_ref).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refData();
                }
            });
        } else {
            container.removeView(mErrorState);
        }
    }

    /**
     * Backs the view model's startActivity event; extras are copied only when a bundle exists, and
     * the result returns to this fragment with the given code.
     */
    public void startActivityForResults(Class<?> clz, Bundle bundle, int code) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, code);
    }

    public void showStateDateNull(boolean show, ViewGroup container, boolean isSearch) {
        if (show) {
            container.removeView(mDataNullState);
            container.removeView(mDataNullSearchState);
            // Shows the search variant of the empty view.
            container.addView(mDataNullSearchState, getView().getWidth(), getView().getHeight());
        } else {
            container.removeView(mDataNullState);
            container.removeView(mDataNullSearchState);
        }
    }

    /**
     * 视图已初始化且对用户可见时加载数据
     */
    protected abstract void onLazyLoad();

    /**
     * 数据刷新
     */
    public void refData() {
    }

    public void refPre() {
    }

    protected void stopLoad() {
    }
}
