/*
 * Backs a form for creating an intermediary institution. Each text field is an ObservableField
 * edited by launching InputDescActivity, and the type is picked from a fixed list through
 * SelectItemActivity. initDraft must run first, because it is the only place selectMembersManager
 * is assigned, and it refills the fields from the first stored draft. saveDraft and cleanDraft
 * write or drop that draft and pass null to the shared member selection. onConfirmClick checks the
 * required fields in order; if all pass, it sends an add request with a loading dialog, and on
 * success it clears the draft, posts ClientAddedEvent and finishes.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.CreateBaseViewModel;
import com.renraren.investmentmanager.bean.NewIntermediaryDraft;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.event.ClientAddedEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.IntermediaryAddParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.project.InputDescActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class NewInterMediaryViewModel extends CreateBaseViewModel<DataRepository> {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> abbreviation = new ObservableField<>("");//简称
    public ObservableField<String> contact = new ObservableField<>("");
    public ObservableField<String> telephone = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> fax = new ObservableField<>("");
    public ObservableField<String> postcode = new ObservableField<>("");//邮编
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> website = new ObservableField<>("");
    public ObservableField<String> introduction = new ObservableField<>("");
    public ObservableField<String> typeName = new ObservableField<>("");

    public ObservableField<String> remarks = new ObservableField<>("");
    public ObservableField<String> principalName = new ObservableField<>("");
    /**
     * Chosen institution type, null until setProjectStateBean runs or a draft with a type id is
     * restored; onConfirmClick refuses to submit while it is null, and typeName holds its name for
     * display.
     */
    private ProjectStateBean projectState;

    /**
     * Shared selection singleton, assigned only in initDraft; every call in this class passes null
     * to saveSelectMembers.
     */
    SelectionManager selectMembersManager;
    /**
     * Id of the responsible person, where 0 means none chosen and blocks submission; it is
     * restored from a draft and sent as a decimal string, so 42 becomes "42".
     */
    public long principalId = 0;

    /**
     * Fired only by submitClick, with no payload.
     */
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    /**
     * Sets up the toolbar with a visible complete label on the right and a visible cancel label on
     * the left; the submit logic lives in the onConfirmClick override below.
     */
    public NewInterMediaryViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setRightText(ResourceUtils.getStringById(R.string.complete));
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
    }


    @Override
    public void saveDraft() {
        // Stores every form value in one draft; a missing type stores a null type id instead of
        // failing, so an unfinished form can still be saved, and the org id comes from the
        // repository rather than the form.
        model.saveIntermeidiaryDraft(new NewIntermediaryDraft(null, name.get(), abbreviation.get(), typeName.get(),
                projectState == null ? null : projectState.id, contact.get(), principalName.get(),
                principalId, telephone.get(), email.get(), fax.get(), postcode.get(), address.get(),
                website.get(), introduction.get(),remarks.get(), model.getOrgId()));
        // Runs after the draft is written and needs initDraft to have assigned
        // selectMembersManager, otherwise this dereference throws NullPointerException.
        selectMembersManager.saveSelectMembers(null);
    }



    @Override
    public void cleanDraft() {
        selectMembersManager.saveSelectMembers(null);
        model.cleanIntermeidiaryDraft();
    }

    @Override
    public void initDraft() {
        selectMembersManager = SelectionManager.getInstance();
        // Only the first draft in the list is used; a null or empty result leaves every field at
        // its empty default.
        List<NewIntermediaryDraft> resultDraft = model.loadNewIntermeidiaryDraft();
        if (resultDraft != null && resultDraft.size() > 0) {
            NewIntermediaryDraft draft = resultDraft.get(0);
            name.set(draft.name);
            abbreviation.set(draft.abbreviation);
            // The type is restored only when the draft carries a type id, so a draft saved without
            // a type keeps projectState null and the type check in onConfirmClick still applies.
            if (draft.typeId != null) {
                projectState = new ProjectStateBean(draft.typeId, draft.type);
                typeName.set(draft.type);
            }

            contact.set(draft.contact);
            principalName.set(draft.principalName);
            principalId = draft.principalId;
            telephone.set(draft.telephone);
            email.set(draft.email);
            fax.set(draft.fax);
            postcode.set(draft.postcode);
            address.set(draft.address);
            website.set(draft.website);
            introduction.set(draft.introduction);
            remarks.set(draft.remarks);
        }
    }

    /**
     * 机构名称
     */
    public BindingCommand nameClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The same number serves as the input_title value and as the request code, and each
            // field command uses its own number (214 to 223 here and below); the field's current
            // text goes in as input_desc.
            bundle.putInt("input_title", 214);
            bundle.putString("input_desc", name.get());
            startActivityForResult(InputDescActivity.class, 214, bundle);

        }
    });

    public BindingCommand typeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //可选择的机构类型
            List<ProjectStateBean> list = new ArrayList<>();
            // Five fixed choices with ids 1056 to 1060 and localized names; the chosen bean's id
            // is what onConfirmClick later sends as the type.
            list.add(new ProjectStateBean(1056,
                    ResourceUtils.getStringById(R.string.accounting_firm)));
            list.add(new ProjectStateBean(1057,
                    ResourceUtils.getStringById(R.string.law_firm)));
            list.add(new ProjectStateBean(1058,
                    ResourceUtils.getStringById(R.string.asset_evaluation_agency)));
            list.add(new ProjectStateBean(1059,
                    ResourceUtils.getStringById(R.string.credit_rating_agency)));
            list.add(new ProjectStateBean(1060,
                    ResourceUtils.getStringById(R.string.brokerage_institution)));
            Bundle bundle = new Bundle();
            // The list travels as a Serializable ArrayList under select_result, and the result
            // comes back under request code 121.
            bundle.putSerializable("select_result", (ArrayList) list);
            bundle.putString("title", ResourceUtils.getStringById(R.string.corporate_type));
            startActivityForResult(SelectItemActivity.class, 121, bundle);
        }
    });

    /**
     * Keeps projectState and the displayed typeName in step; the argument must be non-null because
     * its name is read directly.
     */
    public void setProjectStateBean(ProjectStateBean projectState) {
        this.projectState = projectState;
        typeName.set(projectState.name);
    }

    /**
     * 简称
     */
    public BindingCommand abbreviationClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 215);
            bundle.putString("input_desc", abbreviation.get());
            startActivityForResult(InputDescActivity.class, 215, bundle);

        }
    });

    /**
     * 联系人
     */
    public BindingCommand contactClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 216);
            bundle.putString("input_desc", contact.get());
            startActivityForResult(InputDescActivity.class, 216, bundle);

        }
    });

    /**
     * 联系电话
     */
    public BindingCommand telephoneClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 217);
            bundle.putString("input_desc", telephone.get());
            startActivityForResult(InputDescActivity.class, 217, bundle);

        }
    });


    /**
     * 电子邮箱
     */
    public BindingCommand emailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 218);
            bundle.putString("input_desc", email.get());
            startActivityForResult(InputDescActivity.class, 218, bundle);

        }
    });

    /**
     * 传真
     */
    public BindingCommand faxClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 219);
            bundle.putString("input_desc", fax.get());
            startActivityForResult(InputDescActivity.class, 219, bundle);

        }
    });

    /**
     * 邮编
     */
    public BindingCommand postcodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 220);
            bundle.putString("input_desc", postcode.get());
            startActivityForResult(InputDescActivity.class, 220, bundle);

        }
    });

    /**
     * 地址
     */
    public BindingCommand addressClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 221);
            bundle.putString("input_desc", address.get());
            startActivityForResult(InputDescActivity.class, 221, bundle);

        }
    });


    /**
     * 网址
     */
    public BindingCommand websiteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 222);
            bundle.putString("input_desc", website.get());
            startActivityForResult(InputDescActivity.class, 222, bundle);

        }
    });

    /**
     * 机构介绍
     */
    public BindingCommand introductionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 223);
            bundle.putString("input_desc", introduction.get());
            startActivityForResult(InputDescActivity.class, 223, bundle);

        }
    });
    /**
     * 备注
     */
    public BindingCommand remarksClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Remarks uses 6715 as both title value and request code, outside the 214 to 223 range
            // of the other fields.
            bundle.putInt("input_title", 6715);
            bundle.putString("input_desc", remarks.get());
            startActivityForResult(InputDescActivity.class, 6715, bundle);

        }
    });
    /**
     * Only fires finishEvent; unlike onConfirmClick it neither validates nor sends anything.
     */
    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finishEvent.call();
        }
    });


    @Override
    protected void onConfirmClick() {
        // The base handling runs before validation, so it happens even when a check below fails.
        super.onConfirmClick();
        // Checks run in a fixed order and stop at the first failure with a single toast: name,
        // abbreviation, type, contact, telephone, then responsible person. TextUtils.isEmpty
        // treats null and "" alike, so an empty abbreviation and an empty contact report only the
        // abbreviation.
        if (TextUtils.isEmpty(name.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_name_of_the_institution_));
            return;
        }
        if (TextUtils.isEmpty(abbreviation.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_abbreviation_of_the_institution_));
            return;
        }
        if (projectState == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_type_of_the_institution_));
            return;
        }
        if (TextUtils.isEmpty(contact.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_contact_person_of_the_institution));
            return;
        }
        if (TextUtils.isEmpty(telephone.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_phone_number));
            return;
        }
        if (0 == principalId) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_the_client_responsible_person));
            return;
        }
        // The type id is sent as a string, so id 1057 becomes "1057"; the fourth parameter is
        // always an empty string, and the optional fields such as email, fax, postcode, website,
        // address, introduction and remarks may be empty.
        addSubscribe(model.intermediaryAdd(new IntermediaryAddParams(name.get(), abbreviation.get(),
                projectState.id + "", "", introduction.get(),
                contact.get(), principalId + "", telephone.get(), email.get(), fax.get(), postcode.get(), website.get(),
                address.get(), remarks.get()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens when the request subscribes; both onError and
                        // onResult dismiss it.
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoadingDialog();
                        // The base observer's error handling runs after the dialog closes; the
                        // fields and draft are left untouched, so the user can retry.
                        super.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseResponse<String> intermediaryBean) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.adding_a_new_intermediary_agency_successful_));
                        // On success the selection and draft are cleared first. A
                        // ClientAddedEvent is then posted, which the client list reloads on, before
                        // the screen finishes.
                        selectMembersManager.saveSelectMembers(null);
                        cleanDraft();
                        RxBus.getDefault().post(new ClientAddedEvent());
                        finish();
                    }
                }));
    }
}
