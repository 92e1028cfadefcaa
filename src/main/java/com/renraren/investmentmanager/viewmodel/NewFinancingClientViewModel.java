/*
 * Backs a form that creates a corporate client. Each form field is an ObservableField, and each
 * command opens a text-input or option-list screen with a request code, or fires a SingleLiveEvent
 * for the date and principal pickers. Picked values come back through the public setters, which
 * fill both the shown text and the chosen bean. initDraft restores a saved draft and must run
 * first, because it also gets selectMemberCache, which saveDraft, cleanDraft and a successful
 * createCompany all use. Confirming checks the name, then createCompany posts every field and, on
 * success, clears the draft and closes the screen.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.CreateBaseViewModel;
import com.renraren.investmentmanager.bean.DuplicateNameBean;
import com.renraren.investmentmanager.bean.IndustryBean;
import com.renraren.investmentmanager.bean.NewFinancingDraft;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.event.ClientAddedEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AddCompanyParams;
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

/**
 * Overrides the title-bar hooks of CreateBaseViewModel: onConfirmClick for the right button, plus
 * initDraft, saveDraft and cleanDraft for draft storage.
 */
public class NewFinancingClientViewModel extends CreateBaseViewModel<DataRepository> {
    /**
     * Id of the chosen process principal, kept beside the display name in principal. createCompany
     * sends it as text, so with none chosen the default 0 goes out as "0".
     */
    public long principalId = 0L;

    /**
     * Sets up the title bar: the right button reads "complete", the left reads "cancel", and the
     * title names the new-corporate-client form.
     */
    public NewFinancingClientViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setRightText(ResourceUtils.getStringById(R.string.complete));
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.adding_new_corporate_client));
    }

    //公司名称
    public ObservableField<String> name = new ObservableField<>("");
    //公司简称
    public ObservableField<String> abbreviation = new ObservableField<>("");
    //客户类型
    public ObservableField<String> typeName = new ObservableField<>("");
    //客户状态
    public ObservableField<String> statusName = new ObservableField<>("");
    //所属行业1
    public ObservableField<String> industryOne = new ObservableField<>("");
    //所属行业2
    public ObservableField<String> industryTwo = new ObservableField<>("");
    //主营业务
    public ObservableField<String> business = new ObservableField<>("");
    //成立时间
    public ObservableField<String> foundingTime = new ObservableField<>("");
    //上市板块
    public ObservableField<String> ipoName = new ObservableField<>("");
    //上市时间
    public ObservableField<String> ipoTime = new ObservableField<>("");
    //法人代表
    public ObservableField<String> legalPerson = new ObservableField<>("");
    //注册资本
    public ObservableField<String> registeredCapital = new ObservableField<>("");
    //电话
    public ObservableField<String> telephone = new ObservableField<>("");
    //邮箱
    public ObservableField<String> email = new ObservableField<>("");
    //传真
    public ObservableField<String> fax = new ObservableField<>("");
    //邮编
    public ObservableField<String> postcode = new ObservableField<>("");
    //流程负责人
    public ObservableField<String> principal = new ObservableField<>("");
    //公司官网
    public ObservableField<String> website = new ObservableField<>("");
    //公司简介
    public ObservableField<String> introduction = new ObservableField<>("");
    //公司地址
    public ObservableField<String> address = new ObservableField<>("");
    //备注
    public ObservableField<String> remarks = new ObservableField<>("");

    //选择时间
    public SingleLiveEvent<SelectTimeBean> selectTimeEvent = new SingleLiveEvent<>();
    //选择流程负责人
    public SingleLiveEvent<Void> principalSelectEvent = new SingleLiveEvent<>();
    //重复公司名称弹窗
    public SingleLiveEvent<DuplicateNameBean> duplicateNameEvent = new SingleLiveEvent<>();
    private ProjectStateBean industryTwoStateBean;
    /**
     * Chosen client type, status and listing sector. Null means nothing picked: createCompany then
     * sends 0 for type and status and an empty string for the sector.
     */
    private ProjectStateBean typeBean;
    private ProjectStateBean statusBean;
    private ProjectStateBean ipoBean;

    int maxInputLength = 8;

    /**
     * Level-1 industry picked via setIndustryBean or restored from a draft; its childrens list
     * supplies the level-2 options, and saveDraft stores it whole.
     */
    private IndustryBean industryBean;

    //公司名称输入
    public BindingCommand nameCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The same number is passed as input_title and as the request code. input_desc
            // preloads the field's current text so the input screen edits it instead of starting
            // blank.
            bundle.putInt("input_title", 6700);
            bundle.putString("input_desc", name.get());
            startActivityForResult(InputDescActivity.class, 6700, bundle);
        }
    });

    //公司简称输入
    public BindingCommand abbreviationCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6701);
            bundle.putString("input_desc", abbreviation.get());
            startActivityForResult(InputDescActivity.class, 210, bundle);
        }
    });

    //选择客户类型
    public BindingCommand typeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ArrayList<ProjectStateBean> mList = new ArrayList<>();
            //1007:已提交客户 1006:潜在客户
            mList.add(new ProjectStateBean(1006, ResourceUtils.getStringById(R.string.potential_clients)));
            mList.add(new ProjectStateBean(1007, ResourceUtils.getStringById(R.string.submitted_client)));
            Bundle bundle = new Bundle();
            // The options go under select_result with a screen title. Each ProjectStateBean pairs
            // an id with its localized label.
            bundle.putSerializable("select_result", mList);
            bundle.putString("title", ResourceUtils.getStringById(R.string.client_type));

            bundle.putSerializable("select_result", mList);
            startActivityForResult(SelectItemActivity.class, 126, bundle);
        }
    });

    //选择客户状态
    public BindingCommand statusCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ArrayList<ProjectStateBean> mList = new ArrayList<>();
            //1002:初步洽谈 1003:已达成合作 1004:已签署协议
            mList.add(new ProjectStateBean(1002, ResourceUtils.getStringById(R.string.preliminary_negotiation)));
            mList.add(new ProjectStateBean(1003, ResourceUtils.getStringById(R.string.reached_cooperation)));
            mList.add(new ProjectStateBean(1004, ResourceUtils.getStringById(R.string.agreement_executed)));
            Bundle bundle = new Bundle();
            bundle.putSerializable("select_result", mList);
            bundle.putString("title", ResourceUtils.getStringById(R.string.client_status));
            // Status options follow the same select_result/title pattern, under request code 127.
            startActivityForResult(SelectItemActivity.class, 127, bundle);
        }
    });

    //选择客户行业1
    public BindingCommand industryOneCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Unlike the other pickers, no option list is put in the bundle here; only
            // request_code 124 and a title are sent.
            bundle.putInt("request_code", 124);
            bundle.putString("title", ResourceUtils.getStringById(R.string.industry_level_1));
            startActivityForResult(SelectItemActivity.class, 124, bundle);
        }
    });

    //选择客户行业2
    public BindingCommand industryTwoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Level-2 options come from the level-1 bean, so a level-1 choice is required first.
            // The check reads the level-1 text, which initDraft restores together with
            // industryBean.
            if (TextUtils.isEmpty(industryOne.get())) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_industry_level_first));
                return;
            }
            Bundle bundle = new Bundle();
            ArrayList<ProjectStateBean> mList = new ArrayList<>();
            // Each child industry becomes a ProjectStateBean with the child's id and name, in the
            // child list's order, so the level-2 list mirrors industryBean.childrens.
            for (int i = 0; i < industryBean.childrens.size(); i++) {
                IndustryBean.ChildrensBean mData = industryBean.childrens.get(i);
                mList.add(new ProjectStateBean(mData.id, mData.name));
            }

            bundle.putSerializable("select_result", mList);
            bundle.putString("title", ResourceUtils.getStringById(R.string.industry_level_2));
            startActivityForResult(SelectItemActivity.class, 125, bundle);

        }
    });

    //主营业务输入
    public BindingCommand businessCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6702);
            bundle.putString("input_desc", business.get());
            startActivityForResult(InputDescActivity.class, 6702, bundle);
        }
    });

    //选择时间
    public BindingCommand foundingTimeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The true flag marks founding time, matching the flag setSelcletTime takes. The
            // current value is passed so the picker can start from it.
            selectTimeEvent.setValue(new SelectTimeBean(true, foundingTime.get()));
        }
    });

    //选择上市板块
    public BindingCommand listingSectorCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ArrayList<ProjectStateBean> mList = new ArrayList<>();
            //1009:未上市 1010:主板 1011:中小板 1012:创业板 1013:新三板 1014:其他
            mList.add(new ProjectStateBean(1009, ResourceUtils.getStringById(R.string.unlisted)));
            mList.add(new ProjectStateBean(1010, ResourceUtils.getStringById(R.string.mainboard)));
            mList.add(new ProjectStateBean(1011, ResourceUtils.getStringById(R.string.smes_board)));
            mList.add(new ProjectStateBean(1012, ResourceUtils.getStringById(R.string.gem_board)));
            mList.add(new ProjectStateBean(1013, ResourceUtils.getStringById(R.string.neeq_board)));
            mList.add(new ProjectStateBean(1014, ResourceUtils.getStringById(R.string.other__other)));
            Bundle bundle = new Bundle();
            bundle.putSerializable("select_result", mList);
            bundle.putString("title", ResourceUtils.getStringById(R.string.choose_a_listing_sector));
            // Sector choices use request code 6713. The existing comment lists the ids sent as
            // ipoId.
            startActivityForResult(SelectItemActivity.class, 6713, bundle);
        }
    });

    //选择上市时间
    public BindingCommand ipoTimeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The false flag routes the picked date to ipoTime when it comes back through
            // setSelcletTime.
            selectTimeEvent.setValue(new SelectTimeBean(false, ipoTime.get()));
        }
    });

    //输入法人代表
    public BindingCommand legalPersonCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6703);
            bundle.putString("input_desc", legalPerson.get());
            startActivityForResult(InputDescActivity.class, 6703, bundle);
        }
    });

    //输入注册资本
    public BindingCommand registeredCapitalCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6704);
            bundle.putString("input_desc", registeredCapital.get());
            startActivityForResult(InputDescActivity.class, 6704, bundle);
        }
    });

    //输入电话
    public BindingCommand telephoneCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6705);
            bundle.putString("input_desc", telephone.get());
            startActivityForResult(InputDescActivity.class, 6705, bundle);
        }
    });

    //输入邮箱
    public BindingCommand emailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6706);
            bundle.putString("input_desc", email.get());
            startActivityForResult(InputDescActivity.class, 6706, bundle);
        }
    });

    //输入传真
    public BindingCommand faxCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6712);
            bundle.putString("input_desc", fax.get());
            startActivityForResult(InputDescActivity.class, 6712, bundle);
        }
    });

    //输入邮编
    public BindingCommand postcodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6711);
            bundle.putString("input_desc", postcode.get());
            startActivityForResult(InputDescActivity.class, 6711, bundle);
        }
    });

    //选择负责人
    public BindingCommand principalCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Principal picking is left to the view: this event carries no data, and the result is
            // expected in principal and principalId.
            principalSelectEvent.call();
        }
    });

    //输入官网
    public BindingCommand websiteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6707);
            bundle.putString("input_desc", website.get());
            startActivityForResult(InputDescActivity.class, 6707, bundle);
        }
    });

    //输入公司简介
    public BindingCommand introductionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6708);
            bundle.putString("input_desc", introduction.get());
            startActivityForResult(InputDescActivity.class, 6708, bundle);
        }
    });

    //输入公司地址
    public BindingCommand addressCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6709);
            bundle.putString("input_desc", address.get());
            startActivityForResult(InputDescActivity.class, 6709, bundle);
        }
    });

    //输入备注
    public BindingCommand remarksCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6710);
            bundle.putString("input_desc", remarks.get());
            startActivityForResult(InputDescActivity.class, 6710, bundle);
        }
    });

    /**
     * Shared member-selection holder, set only in initDraft and null before it. saveDraft,
     * cleanDraft and the success path call saveSelectMembers(null) on it.
     */
    private SelectionManager selectMemberCache;


    @Override
    protected void onConfirmClick() {
        // The base click handling runs first. After it, the client name is the only required
        // field: an empty name shows a toast and stops before any request.
        super.onConfirmClick();
        if (TextUtils.isEmpty(name.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_client_name));
            return;
        }
        // With no type picked, a placeholder bean with id 0 is used, so the request sends 0 here
        // just as createCompany's null check would.
        if (typeBean == null) {
            typeBean = new ProjectStateBean(0, "0");
        }
        // Confirm always submits with isSingle set to true.
        createCompany(true);
    }

    /**
     * Builds AddCompanyParams from every field, in the order the constructor takes them. Sector
     * and principal ids go as text: a sector bean with id 1010 gives "1010", no bean gives "".
     * Industry levels go as their display names.
     */
    public void createCompany(boolean isSingle) {
        String ipoId = "";
        if (ipoBean != null) {
            ipoId = ipoBean.id + "";
        }
        addSubscribe(model.addCompany(new AddCompanyParams(
                name.get(),
                abbreviation.get(),
                typeBean != null ? typeBean.id : 0,
                statusBean != null ? statusBean.id : 0,
                industryOne.get(),
                industryTwo.get(),
                foundingTime.get(),
                ipoId,
                ipoTime.get(),
                legalPerson.get(),
                registeredCapital.get(),
                telephone.get(),
                email.get(),
                fax.get(),
                postcode.get(),
                principalId + "",
                website.get(),
                introduction.get(),
                business.get(),
                address.get(),
                remarks.get(),
                isSingle
        )).doOnSubscribe(new Consumer<Disposable>() {
            // The loading dialog appears when the request is subscribed, before any response. Each
            // outcome path below dismisses it, except the duplicate-name path, which leaves the
            // dialog to ResultObserver's own handling.
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            // The dialog is closed first, then ResultObserver's default error handling runs.
            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                super.onError(e);
            }

            @Override
            public void showDuplicateDialog(DuplicateNameBean duplicateNameBean) {
                super.showDuplicateDialog(duplicateNameBean);
                duplicateNameEvent.setValue(duplicateNameBean);
            }

            @Override
            public void onResult(BaseResponse<String> result) {
                // On success the draft and the member selection are cleared before the screen
                // closes, so the next new client starts empty. ClientAddedEvent has the client
                // list reload.
                dismissLoadingDialog();
                toast(ResourceUtils.getStringById(R.string.adding_new_corporate_clients_successfully));
                cleanDraft();
                selectMemberCache.saveSelectMembers(null);
                RxBus.getDefault().post(new ClientAddedEvent());
                finish();
            }
        }));
    }

    /**
     * Stores the whole level-1 bean for the level-2 list and shows its name. industryTwo is left
     * as it was.
     */
    public void setIndustryBean(IndustryBean industryBean) {
        this.industryBean = industryBean;
        this.industryOne.set(industryBean.name);
    }

    /**
     * Level maps the pick to a slot: 1 industry level 2, 2 client type, 3 client status, 4 listing
     * sector. Any other level is ignored. Each slot sets both the bean and its display text.
     */
    public void setProjectStateBean(ProjectStateBean stateBean, int level) {
        if (level == 1) {
            industryTwoStateBean = stateBean;
            this.industryTwo.set(stateBean.name);
        } else if (level == 2) {
            // Logs the picked type's id and name before storing it.
            LogUtils.e(stateBean.id, stateBean.name);
            typeBean = stateBean;
            this.typeName.set(stateBean.name);
        } else if (level == 3) {
            statusBean = stateBean;
            this.statusName.set(stateBean.name);
        } else if (level == 4) {
            ipoBean = stateBean;
            this.ipoName.set(stateBean.name);
        }

    }

    // true sets the founding time, false the listing time
    public void setSelcletTime(String time, Boolean isFoundingTime) {
        // isFoundingTime is a boxed Boolean unboxed by the if, so callers must pass true or false,
        // not null.
        if (isFoundingTime) {
            foundingTime.set(time);
        } else {
            ipoTime.set(time);
        }
    }


    /**
     * Only the first stored draft is applied. If none is returned, every field keeps its empty
     * default. selectMemberCache is fetched before this check, so it is set even with no draft.
     */
    @Override
    public void initDraft() {
        selectMemberCache = SelectionManager.getInstance();
        List<NewFinancingDraft> list = model.loadNewFinancingDraft();
        if (list != null && list.size() > 0) {
            NewFinancingDraft draft = list.get(0);
            name.set(draft.name);
            abbreviation.set(draft.abbreviation);
            // A bean is rebuilt only when its id was saved. A null id, which saveDraft writes when
            // nothing was picked, leaves the bean null and the label empty.
            if (draft.typeId != null) {
                typeBean = new ProjectStateBean(draft.typeId, draft.type);
                typeName.set(draft.type);
            }
            if (draft.statusId != null) {
                statusBean = new ProjectStateBean(draft.statusId, draft.status);
                statusName.set(draft.status);
            }
            industryOne.set(draft.industryOne);
            // Restoring the level-1 bean along with its name lets industryTwoCommand list children
            // right after a reload, without picking level 1 again.
            this.industryBean = draft.mIndustryBean;
            industryTwo.set(draft.industryTwo);
            business.set(draft.business);
            foundingTime.set(draft.foundingTime);
            if (draft.ipoId != null) {
                ipoBean = new ProjectStateBean(draft.ipoId, draft.ipo);
                ipoName.set(draft.ipo);
            }
            ipoTime.set(draft.ipoTime);
            legalPerson.set(draft.legalPerson);
            registeredCapital.set(draft.registeredCapital);
            telephone.set(draft.telephone);
            email.set(draft.email);
            fax.set(draft.fax);
            postcode.set(draft.postcode);
            principal.set(draft.principal);
            // The principal's id is restored along with its name, so a later submit sends the same
            // id that was shown.
            principalId = draft.principalId;
            website.set(draft.website);
            introduction.set(draft.introduction);
            address.set(draft.address);
            remarks.set(draft.remarks);
        }

    }

    @Override
    public void saveDraft() {
        // Takes a snapshot of every field as one draft. The first argument is null, and each id is
        // null when its bean is unset so that initDraft can tell unset from chosen. The org id
        // comes from the repository, and the level-1 bean is stored whole.
        model.saveNewFinancingDraft(new NewFinancingDraft(null,
                name.get(),
                abbreviation.get(),
                typeName.get(), typeBean == null ? null : typeBean.id,
                statusName.get(), statusBean == null ? null : statusBean.id,
                industryOne.get(), industryTwo.get(), business.get(), foundingTime.get(),
                ipoName.get(), ipoBean == null ? null : ipoBean.id, ipoTime.get(), legalPerson.get(), registeredCapital.get(),
                telephone.get(), email.get(), fax.get(), postcode.get(), principal.get(), principalId,
                website.get(), introduction.get(), address.get(), remarks.get(), model.getOrgId(), industryBean
        ));
        // Saving a draft also clears the shared member selection through saveSelectMembers(null).
        selectMemberCache.saveSelectMembers(null);
    }

    @Override
    public void cleanDraft() {
        // Removes the stored draft and clears the member selection. The success path calls this
        // before finishing, so the next new client starts empty.
        model.cleanNewFinancingDraft();
        selectMemberCache.saveSelectMembers(null);
    }
}
