/*
 * Holds the bindable details of one natural-person client and the visibility flag
 * mustfillVisibility. setPersonInfo copies every field of a list item into the bindable fields,
 * turns the numeric sex into a localized label, and then calls checkMustfill with bill number 3.
 * checkMustfill asks the server for an enable state. It sets the flag to VISIBLE when the first
 * returned entry is 1 and to INVISIBLE for any other value. On any exception while reading the
 * result it falls back to VISIBLE. copyUidCommand hands the current uid to the view through
 * uidEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.bean.IsMustfillBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.IsMustfillParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class PersonInfoViewModel extends XBaseViewModel<DataRepository> {

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> uid = new ObservableField<>("");
    public ObservableField<String> sex = new ObservableField<>("");
    public ObservableField<String> typeName = new ObservableField<>("");
    public ObservableField<String> telephone = new ObservableField<>("");
    public ObservableField<String> statusName = new ObservableField<>("");
    public ObservableField<String> principalName = new ObservableField<>("");
    public ObservableField<String> birthdate = new ObservableField<>("");
    public ObservableField<String> identityCard = new ObservableField<>("");
    public ObservableField<String> englishName = new ObservableField<>("");
    public ObservableField<String> nationalityName = new ObservableField<>("");
    public ObservableField<String> educationName = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> postcode = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> remarks = new ObservableField<>("");
    /**
     * Starts VISIBLE; a request error leaves whatever value it already holds.
     */
    public ObservableField<Integer> mustfillVisibility = new ObservableField<>(View.VISIBLE);

    public SingleLiveEvent<String> uidEvent = new SingleLiveEvent<String>();

    /**
     * Reads uid at click time, so the view receives the value most recently set by setPersonInfo.
     */
    public BindingCommand copyUidCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uidEvent.setValue(uid.get());
        }
    });

    public PersonInfoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 验证必填字段
     */
    public void checkMustfill(int billNo) {
        // The loading dialog opens on subscription and closes in both onResult and onError.
        addSubscribe(model.enableState(new IsMustfillParams(billNo))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<IsMustfillBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<IsMustfillBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        try {
                            // Only the first list entry counts: enableState 1 gives VISIBLE, and
                            // any other value, e.g. 0 or 2, gives INVISIBLE, which hides the view
                            // but keeps its layout space.
                            mustfillVisibility.set(listBaseResponse.data.get(0).enableState == 1 ?
                                    View.VISIBLE :
                                    View.INVISIBLE);
                        } catch (Exception e) {
                            // A null data field or an empty list throws inside the try and lands
                            // here. A new exception with a fixed message is reported to Bugly
                            // instead of e. The flag then defaults to VISIBLE.
                            CrashReport.postCatchedException(new Exception("企业客户必填字段校验异常"));
                            mustfillVisibility.set(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Values are copied without null checks, so a null in mPerson reaches the bound field as null.
     */
    public void setPersonInfo(IndividualBean.ListBean mPerson) {
        uid.set(mPerson.uid);
        name.set(mPerson.name);
        // Sex 0 maps to the male label, and every other value, e.g. 1 or 2, maps to the female
        // label.
        sex.set(mPerson.sex == 0 ? ResourceUtils.getStringById(R.string.male) : ResourceUtils.getStringById(R.string.female));
        typeName.set(mPerson.typeName);
        telephone.set(mPerson.telephone);
        statusName.set(mPerson.statusName);
        principalName.set(mPerson.principalName);
        englishName.set(mPerson.englishName);
        birthdate.set(mPerson.birthdate);
        identityCard.set(mPerson.identityCard);
        nationalityName.set(mPerson.nationalityName);
        educationName.set(mPerson.educationName);
        email.set(mPerson.email);
        postcode.set(mPerson.postcode);
        address.set(mPerson.address);
        remarks.set(mPerson.remarks);
        // Every call to setPersonInfo triggers a network request and shows the loading dialog.
        checkMustfill(3);
    }
}
