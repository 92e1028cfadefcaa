/*
 * Shows one person's details as a page that loads only when it first becomes visible. initParam
 * reads the person from the arguments. onLazyLoad passes that person to the view model. Whenever
 * the view model emits uidEvent, the fragment copies the emitted uid to the system clipboard and
 * shows a success toast.
 */
package com.renraren.investmentmanager.view.fragment.person;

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
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.PersonInfoViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.PersonInfoBindingBase;

public class PersonInfoFragment extends XBaseViewPagerLazyFragment<PersonInfoBindingBase, PersonInfoViewModel> {
    IndividualBean.ListBean mPerson;

    @Override
    public void initParam() {
        super.initParam();
        // The arguments Bundle must exist and hold a Serializable of this type under
        // "person_data". Otherwise the call or the cast throws before any view work starts.
        mPerson = (IndividualBean.ListBean) getArguments().getSerializable("person_data");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uidEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String uid) {
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip has a null label and holds only the uid as plain text. Each new uid
                // emission replaces the previous clip.
                cmb.setPrimaryClip(ClipData.newPlainText(null, uid));
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.replicated), 2000, R.mipmap.ic_all_success);
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        // The person is pushed only while the inherited isLoad flag is false, so later visits to
        // the page do not reset view model state.
        if (!isLoad) {
            viewModel.setPersonInfo(mPerson);
        }
    }

    @Override
    public PersonInfoViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // The view model is scoped to this fragment, so each person page keeps its own
        // PersonInfoViewModel.
        return ViewModelProviders.of(this, factory).get(PersonInfoViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflayter, @Nullable ViewGroup containter, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_person_info;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
