/*
 * Shows one client's details once the page becomes visible, and copies a value to the clipboard on
 * request. onLazyLoad asks the view model for the client in client_id, unless the inherited isLoad
 * flag is set. Each copyUidEvent carries a string, which is placed on the system clipboard and
 * confirmed with a toast.
 */
package com.renraren.investmentmanager.view.fragment.financing;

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
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.FinancingClientDescViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FinancingClientDescBinding;

public class FinancingClientInfoFragment extends XBaseViewPagerLazyFragment<FinancingClientDescBinding, FinancingClientDescViewModel> {
    private int clientId;

    @Override
    public void initParam() {
        super.initParam();
        // Bundle.getInt gives 0 if the caller didn't pass client_id.
        clientId = getArguments().getInt("client_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.copyUidEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText(null, s));
                // Confirms the copy with the replicated string and a success icon.
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.replicated), 2000, R.mipmap.ic_all_success);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_finacing_info;
    }

    @Override
    public FinancingClientDescViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(FinancingClientDescViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    protected void onLazyLoad() {
        // Once isLoad is set, later visits to this page don't fetch the details again.
        if (!isLoad) viewModel.getUserInfo(clientId);
    }
}
