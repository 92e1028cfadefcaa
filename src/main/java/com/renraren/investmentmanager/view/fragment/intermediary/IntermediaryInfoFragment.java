/*
 * Lazily loaded pager page that shows one intermediary's details through
 * IntermediaryInfoViewModel. initParam reads the item from the fragment arguments, and onLazyLoad
 * hands it to the view model. initViewObservable copies each string emitted by uidEvent to the
 * clipboard and shows a confirmation toast.
 */
package com.renraren.investmentmanager.view.fragment.intermediary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseViewPagerLazyFragment;
import com.renraren.investmentmanager.bean.SearchInterMediaryBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.IntermediaryInfoViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentIntermediaryInfoBinding;

/**
 * 企业信息
 */
public class IntermediaryInfoFragment extends XBaseViewPagerLazyFragment<FragmentIntermediaryInfoBinding, IntermediaryInfoViewModel> {

    /**
     * Read once from the arguments in initParam; it is null if the key is absent.
     */
    private SearchInterMediaryBean.ListBean mInterMediary;

    @Override
    public void initParam() {
        super.initParam();
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle. A serializable of another type under intermediary_data throws
        // ClassCastException.
        mInterMediary = (SearchInterMediaryBean.ListBean) getArguments().getSerializable("intermediary_data");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uidEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                ClipboardManager cm = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null,s);
                cm.setPrimaryClip(mClipData);
                // The toast appears only after the clip has been set, and it shows for 2000 ms
                // with the success icon.
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.replicated), 2000, R.mipmap.ic_all_success);
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        // The item is pushed to the view model only while the inherited isLoad flag is false. If
        // initParam has not run, null is passed instead.
        if (!isLoad) {
            viewModel.setIntermediaryInfo(mInterMediary);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_intermediary_info;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 32;
    }

    @Override
    public IntermediaryInfoViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // ViewModelProviders scopes the view model to this fragment, so the same instance is
        // returned for as long as the fragment lives, including across configuration changes.
        return ViewModelProviders.of(this, factory).get(IntermediaryInfoViewModel.class);
    }
}
