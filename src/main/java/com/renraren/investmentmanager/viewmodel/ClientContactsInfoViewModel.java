/*
 * Holds one client contact's fields as observable strings copied in by setData, under a toolbar
 * showing back and close icons. A click on the code control finishes the screen and posts a
 * RefreshContactEvent on the RxBus so that subscribers can reload contacts.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.event.RefreshContactEvent;
import com.renraren.investmentmanager.utils.ResourceUtils;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;

public class ClientContactsInfoViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> contactName = new ObservableField<>("");
    public ObservableField<String> department = new ObservableField<>("");
    public ObservableField<String> duty = new ObservableField<>(""); //职位
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    public ObservableField<String> telephone = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    private Disposable busSubscription;
    public ClientContactsInfoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setCloseIconVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.client_contact_details));
    }

    /**
     * Copies each field straight from the bean, so a null field shows as null in its binding;
     * mContacts itself must be non-null.
     */
    public void setData(ContactBean.ListBean mContacts) {
        this.contactName.set(mContacts.contactName);
        this.department.set(mContacts.department);
        this.duty.set(mContacts.duty);
        this.phoneNumber.set(mContacts.phoneNumber);
        this.telephone .set(mContacts.telephone);
        this.email .set(mContacts.email);
        this.address .set(mContacts.address);
    }
    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        // The screen is finished before the event is posted, so listeners are told to refresh
        // after this screen has been asked to close.
        finish();
        RxBus.getDefault().post(new RefreshContactEvent());
    }

}
