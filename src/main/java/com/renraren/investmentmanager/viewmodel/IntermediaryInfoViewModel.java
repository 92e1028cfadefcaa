/*
 * Holds the detail fields of one intermediary agency as observable strings for data binding,
 * filled in one pass from a search-result item by `setIntermediaryInfo`. The uid binding fires
 * `uidEvent` with the uid currently held, so the observing screen can act on it.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.SearchInterMediaryBean;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class IntermediaryInfoViewModel extends XBaseViewModel<DataRepository> {

    /**
     * Every field starts as an empty string, so bound views show blank text until
     * `setIntermediaryInfo` runs.
     */
    public ObservableField<String> uid = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> abbreviation = new ObservableField<>("");
    public ObservableField<String> contact = new ObservableField<>("");
    public ObservableField<String> telephone = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> fax = new ObservableField<>("");
    public ObservableField<String> postcode = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> website = new ObservableField<>("");
    public ObservableField<String> introduction = new ObservableField<>("");
    public ObservableField<String> typeName = new ObservableField<>("");
    public ObservableField<String> remarks = new ObservableField<>("");
    public ObservableField<String> principalName = new ObservableField<>("");

    public IntermediaryInfoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Copies each item field into its observable, and each set notifies bound views. The fields
     * are copied as given: there is no trimming or defaulting, and a second call overwrites all
     * fourteen.
     */
    public void setIntermediaryInfo(SearchInterMediaryBean.ListBean item) {
        uid.set(item.uid);
        name.set(item.name);
        abbreviation.set(item.abbreviation);
        contact.set(item.contact);
        principalName.set(item.principalName);
        telephone.set(item.telephone);
        email.set(item.email);
        fax.set(item.fax);
        postcode.set(item.postcode);
        address.set(item.address);
        website.set(item.website);
        introduction.set(item.introduction);
        typeName.set(item.typeName);
        remarks.set(item.remarks);
    }

    public SingleLiveEvent<String> uidEvent = new SingleLiveEvent<>();
    /**
     * The uid is read when the click happens, so it reflects the latest `setIntermediaryInfo`
     * call, or "" if none has run.
     */
    public BindingCommand uidCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uidEvent.setValue(uid.get());
        }
    });
}
