/*
 * Backs the form for adding an individual client: each field is an observable string for data
 * binding, text fields are edited in InputDescActivity and list fields are picked in
 * SelectItemActivity, both started for a result. Chosen list entries are kept as ProjectStateBean
 * objects beside their labels. Confirming runs local checks in a fixed order, then fetches the
 * must-fill setting, and createHook submits through addIndividual. Success clears the draft and
 * the shared selection, posts ClientAddedEvent on RxBus and closes the screen. initDraft must run
 * before any submit, draft save or draft clean, because it is the only place that assigns
 * memberStore.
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
import com.renraren.investmentmanager.bean.IsMustfillBean;
import com.renraren.investmentmanager.bean.NewPersonDraft;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.event.ClientAddedEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AddIndividualParams;
import com.renraren.investmentmanager.params.IsMustfillParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.project.InputDescActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class NewPersonViewModel extends CreateBaseViewModel<DataRepository> {
    // ===================1 数据定义区域====================
    // ---------------公共部分------------------
    // 必填提示的可见性，由必填字段校验结果决定
    public ObservableField<Integer> formVisibility = new ObservableField<>(View.VISIBLE);

    /**
     * Shared selection store taken from SelectionManager.getInstance() in initDraft. It is cleared
     * with saveSelectMembers(null) after a successful submit, after a draft save and in
     * cleanDraft.
     */
    SelectionManager memberStore;
    /**
     * 0 maps to the male label and any other value to the female one (see setSexInfo). The default
     * 0 matches the initial male text in sex.
     */
    int sexId = 0;
    /**
     * Zero means no responsible person is set, and onConfirmClick stops while it is 0. It is sent
     * to the server as its decimal string.
     */
    public long principalId = 0;

    /**
     * Text fields start as empty strings, so the TextUtils.isEmpty checks and the request see ""
     * rather than null until something else is set.
     */
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> sex = new ObservableField<>(ResourceUtils.getStringById(R.string.male));
    public ObservableField<String> typeName = new ObservableField<>("");
    public ObservableField<String> telephone = new ObservableField<>("");
    public ObservableField<String> statusName = new ObservableField<>("");
    public ObservableField<String> principal = new ObservableField<>("");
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
     * Carries the current birthdate to the view. sexEvent and birthdatePickEvent carry no payload
     * and only signal the view.
     */
    public SingleLiveEvent<String> birthdateSetEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> sexEvent = new SingleLiveEvent();
    public SingleLiveEvent<Void> birthdatePickEvent = new SingleLiveEvent();

    // ---------------绑定命令------------------
    public BindingCommand nameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The current name is passed as input_desc so the editor opens with it. The same
            // number is used for input_title and as the request code.
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6900);
            bundle.putString("input_desc", name.get());
            startActivityForResult(InputDescActivity.class, 6900, bundle);
        }
    });

    public BindingCommand sexCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The sex choice is made in the view; this only raises the event.
            sexEvent.call();
        }
    });
    public BindingCommand clientTypeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The pick list is rebuilt on every tap from fixed id and label pairs. Labels come
            // from string resources, so they follow the app's language while the ids stay fixed.
            List<ProjectStateBean> dataList = new ArrayList<>();
            dataList.add(new ProjectStateBean(1006, ResourceUtils.getStringById(R.string.potential_clients)));
            dataList.add(new ProjectStateBean(1007, ResourceUtils.getStringById(R.string.submitted_client)));

            Bundle bundle = new Bundle();
            bundle.putSerializable("select_result", (Serializable) dataList);
            bundle.putString("title", ResourceUtils.getStringById(R.string.client_type));
            bundle.putSerializable("select_result", (Serializable) dataList);
            // Request code 126 marks this result as the client-type pick.
            startActivityForResult(SelectItemActivity.class, 126, bundle);
        }
    });

    public BindingCommand telephoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The current telephone text is preloaded into the editor.
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6904);
            bundle.putString("input_desc", telephone.get());
            startActivityForResult(InputDescActivity.class, 6904, bundle);
        }
    });

    public BindingCommand statusCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Three fixed status entries. A chosen entry reaches selectedStatus through
            // setProjectStateBean with type 2 replaced by 3, and onConfirmClick requires it.
            List<ProjectStateBean> dataList = new ArrayList<>();
            dataList.add(new ProjectStateBean(1002, ResourceUtils.getStringById(R.string.preliminary_negotiation)));
            dataList.add(new ProjectStateBean(1003, ResourceUtils.getStringById(R.string.reached_cooperation)));
            dataList.add(new ProjectStateBean(1004, ResourceUtils.getStringById(R.string.agreement_executed)));

            Bundle bundle = new Bundle();
            bundle.putSerializable("select_result", (Serializable) dataList);
            bundle.putString("title", ResourceUtils.getStringById(R.string.client_status));
            startActivityForResult(SelectItemActivity.class, 127, bundle);
        }
    });

    public BindingCommand birthdatePickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view to show a date picker. The picked text comes back through
            // setSelcletTime.
            birthdatePickEvent.call();
        }
    });

    public BindingCommand birthdateSetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends whatever birthdate currently holds, including an empty string when nothing was
            // picked.
            birthdateSetEvent.setValue(birthdate.get());
        }
    });

    public BindingCommand identityCardCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The current identity card text is preloaded, under number 6901 for both title and
            // request code.
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6901);
            bundle.putString("input_desc", identityCard.get());
            startActivityForResult(InputDescActivity.class, 6901, bundle);
        }
    });

    public BindingCommand englishNameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The current English name is preloaded, under number 6902.
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6902);
            bundle.putString("input_desc", englishName.get());
            startActivityForResult(InputDescActivity.class, 6902, bundle);
        }
    });
    /**
     * Chosen list entries, kept for their ids in the request and the draft. Each stays null until
     * chosen or restored from a draft, and the matching label field shows its name.
     */
    private ProjectStateBean selectedType;
    private ProjectStateBean selectedStatus;
    private ProjectStateBean selectedNationality;
    private ProjectStateBean selectedEducation;

    public BindingCommand nationalityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 31 fixed nationality entries with consecutive ids from 1024 to 1054. Only the id
            // goes to the server.
            List<ProjectStateBean> dataList = new ArrayList<>();
            dataList.add(new ProjectStateBean(1024, ResourceUtils.getStringById(R.string.egypt)));
            dataList.add(new ProjectStateBean(1025, ResourceUtils.getStringById(R.string.ireland)));
            dataList.add(new ProjectStateBean(1026, ResourceUtils.getStringById(R.string.austria)));
            dataList.add(new ProjectStateBean(1027, ResourceUtils.getStringById(R.string.australia)));
            dataList.add(new ProjectStateBean(1028, ResourceUtils.getStringById(R.string.brazil)));
            dataList.add(new ProjectStateBean(1029, ResourceUtils.getStringById(R.string.poland)));
            dataList.add(new ProjectStateBean(1030, ResourceUtils.getStringById(R.string.germany)));
            dataList.add(new ProjectStateBean(1031, ResourceUtils.getStringById(R.string.russia)));
            dataList.add(new ProjectStateBean(1032, ResourceUtils.getStringById(R.string.france)));
            dataList.add(new ProjectStateBean(1033, ResourceUtils.getStringById(R.string.finland)));
            dataList.add(new ProjectStateBean(1034, ResourceUtils.getStringById(R.string.south_korea)));
            dataList.add(new ProjectStateBean(1035, ResourceUtils.getStringById(R.string.netherlands)));
            dataList.add(new ProjectStateBean(1036, ResourceUtils.getStringById(R.string.canada)));
            dataList.add(new ProjectStateBean(1037, ResourceUtils.getStringById(R.string.us)));
            dataList.add(new ProjectStateBean(1038, ResourceUtils.getStringById(R.string.nigeria)));
            dataList.add(new ProjectStateBean(1039, ResourceUtils.getStringById(R.string.norway)));
            dataList.add(new ProjectStateBean(1040, ResourceUtils.getStringById(R.string.portugal)));
            dataList.add(new ProjectStateBean(1041, ResourceUtils.getStringById(R.string.japan)));
            dataList.add(new ProjectStateBean(1042, ResourceUtils.getStringById(R.string.sweden)));
            dataList.add(new ProjectStateBean(1043, ResourceUtils.getStringById(R.string.switzerland)));
            dataList.add(new ProjectStateBean(1044, ResourceUtils.getStringById(R.string.scotland)));
            dataList.add(new ProjectStateBean(1045, ResourceUtils.getStringById(R.string.thailand)));
            dataList.add(new ProjectStateBean(1046, ResourceUtils.getStringById(R.string.wales)));
            dataList.add(new ProjectStateBean(1047, ResourceUtils.getStringById(R.string.spain)));
            dataList.add(new ProjectStateBean(1048, ResourceUtils.getStringById(R.string.greece)));
            dataList.add(new ProjectStateBean(1049, ResourceUtils.getStringById(R.string.new_zealand)));
            dataList.add(new ProjectStateBean(1050, ResourceUtils.getStringById(R.string.israel)));
            dataList.add(new ProjectStateBean(1051, ResourceUtils.getStringById(R.string.italy)));
            dataList.add(new ProjectStateBean(1052, ResourceUtils.getStringById(R.string.india)));
            dataList.add(new ProjectStateBean(1053, ResourceUtils.getStringById(R.string.uk)));
            dataList.add(new ProjectStateBean(1054, ResourceUtils.getStringById(R.string.china)));

            Bundle bundle = new Bundle();
            bundle.putSerializable("select_result", (Serializable) dataList);
            bundle.putString("title", ResourceUtils.getStringById(R.string.client_nationality));
            bundle.putSerializable("select_result", (Serializable) dataList);
            // Request code 6903 marks this result as the nationality pick.
            startActivityForResult(SelectItemActivity.class, 6903, bundle);
        }
    });

    public BindingCommand educationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Four fixed education entries with ids 1019 to 1022.
            List<ProjectStateBean> dataList = new ArrayList<>();
            dataList.add(new ProjectStateBean(1019, ResourceUtils.getStringById(R.string.undergraduate)));
            dataList.add(new ProjectStateBean(1020, ResourceUtils.getStringById(R.string.master)));
            dataList.add(new ProjectStateBean(1021, ResourceUtils.getStringById(R.string.phd)));
            dataList.add(new ProjectStateBean(1022, ResourceUtils.getStringById(R.string.other__other)));

            Bundle bundle = new Bundle();
            bundle.putSerializable("select_result", (Serializable) dataList);
            bundle.putString("title", ResourceUtils.getStringById(R.string.client_education_degree));
            bundle.putSerializable("select_result", (Serializable) dataList);
            startActivityForResult(SelectItemActivity.class, 6904, bundle);
        }
    });

    public BindingCommand emailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Email editor, preloaded with the current text under number 6706.
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6706);
            bundle.putString("input_desc", email.get());
            startActivityForResult(InputDescActivity.class, 6706, bundle);
        }
    });

    public BindingCommand postcodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Postcode editor, preloaded under number 6711.
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6711);
            bundle.putString("input_desc", postcode.get());
            startActivityForResult(InputDescActivity.class, 6711, bundle);
        }
    });

    public BindingCommand addressCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Address editor, preloaded under number 6709.
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6709);
            bundle.putString("input_desc", address.get());
            startActivityForResult(InputDescActivity.class, 6709, bundle);
        }
    });

    public BindingCommand remarksCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Remarks editor, preloaded under number 6710.
            Bundle bundle = new Bundle();
            bundle.putInt("input_title", 6710);
            bundle.putString("input_desc", remarks.get());
            startActivityForResult(InputDescActivity.class, 6710, bundle);
        }
    });

    // ===================2 视图部分====================
    public void setProjectStateBean(ProjectStateBean projectStateBean, int type) {
        // type chooses the target field: 2 is client type, 3 is status, 4 is nationality and 5 is
        // education. Any other value changes nothing. The bean and its label are set together so
        // the id sent later matches the text shown.
        if (type == 2) {
            selectedType = projectStateBean;
            typeName.set(projectStateBean.name);
        } else if (type == 3) {
            selectedStatus = projectStateBean;
            statusName.set(projectStateBean.name);
        } else if (type == 4) {
            selectedNationality = projectStateBean;
            nationalityName.set(projectStateBean.name);
        } else if (type == 5) {
            selectedEducation = projectStateBean;
            educationName.set(projectStateBean.name);
        }
    }

    public void setSelcletTime(String selcletTime) {
        // Stores the picked date text unchanged. onConfirmClick only checks that it is non-empty.
        birthdate.set(selcletTime);
    }

    // ===================4 网络请求部分====================
    public NewPersonViewModel(@NonNull Application application, DataRepository dataRepository) {
        // Sets up the toolbar with "complete" on the right, "cancel" on the left and the
        // add-client title.
        super(application, dataRepository);
        setRightText(ResourceUtils.getStringById((R.string.complete)));
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.adding_new_natural_person_client));
    }

    private void createPerson() {
        // Builds the request from the current fields. Optional list choices become their id as a
        // string, or "" when none is chosen. sexId and principalId are turned into strings by
        // concatenation. For example, sexId 1, principalId 42 and no nationality give "1", "42"
        // and "". selectedType.id is passed without conversion.
        addSubscribe(model.addIndividual(new AddIndividualParams(
                name.get(),
                englishName.get(),
                selectedNationality == null ? "" : "" + selectedNationality.id,
                selectedEducation == null ? "" : "" + selectedEducation.id,
                sexId + "", birthdate.get(),
                identityCard.get(),
                telephone.get(),
                email.get(),
                selectedType.id,
                postcode.get(),
                selectedStatus.id + "",
                principalId + "", address.get(),
                remarks.get()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens when the request is subscribed, before any
                        // network result.
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        // Closes the dialog first, then leaves error reporting to ResultObserver.
                        dismissLoadingDialog();
                        super.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseResponse<String> baseResponse) {
                        // On success the shared selection and the saved draft are dropped,
                        // ClientAddedEvent is posted on RxBus and the screen is closed. The dialog
                        // is dismissed before the toast and finish.
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.adding_new_natural_person_client_successful));
                        memberStore.saveSelectMembers(null);
                        cleanDraft();
                        RxBus.getDefault().post(new ClientAddedEvent());
                        finish();
                    }

                }));
    }

    /**
     * Result of the last must-fill check. It is false until a check returns enableState 1, and it
     * is forced to true when the response cannot be read.
     */
    private boolean mustFillEnabled;

    public void checkMustfill(int flag, boolean create) {
        // flag is sent in IsMustfillParams; onConfirmClick passes 3. create is handed to
        // createHook, which submits only when it is true.
        addSubscribe(model.enableState(new IsMustfillParams(flag))
                .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<List<IsMustfillBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<IsMustfillBean>> listBaseResponse) {
                        dismissLoadingDialog();

                        try {
                            // Only the first entry of the list is read. A null data field or an
                            // empty list throws and is handled by the catch below.
                            mustFillEnabled = listBaseResponse.data.get(0).enableState == 1;
                            formVisibility.set(mustFillEnabled ? View.VISIBLE : View.INVISIBLE);
                            createHook(create);
                        } catch (Exception e) {
                            // If the response is unreadable, the failure is reported to Bugly and
                            // the form falls back to the stricter mode, with the hint visible and
                            // a client type required. Submission still goes ahead through
                            // createHook.
                            CrashReport.postCatchedException(new Exception("企业客户必填字段校验异常"));
                            mustFillEnabled = true;
                            formVisibility.set(View.VISIBLE);
                            createHook(create);
                        }
                    }
                }
        ));
    }

    @Override
    public void cleanDraft() {
        // Clears the shared selection and the stored new-person draft. createPerson calls this
        // after a successful submit.
        memberStore.saveSelectMembers(null);
        model.cleanNewPersonDraft();
    }

    public void createHook(boolean create) {
        // When create is false nothing happens, so a check can only update mustFillEnabled and
        // formVisibility.
        if (create) {
            // In must-fill mode a missing client type stops the submit with a toast. Otherwise the
            // request is sent.
            if (mustFillEnabled) {
                if (selectedType == null) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_the_client_type));
                } else {
                    createPerson();
                }
            } else {
                if (selectedType == null) {
                    // Without must-fill, an unset type becomes an entry with id 0 and name "0", so
                    // createPerson can read selectedType.id.
                    selectedType = new ProjectStateBean(0, "0");
                }
                createPerson();
            }
        }
    }

    public void setSexInfo(int id) {
        this.sexId = id;
        // Only 0 selects male; 1 or any other id shows the female label. The raw id is kept in
        // sexId for the request and the draft.
        if (id == 0) {
            sex.set(ResourceUtils.getStringById(R.string.male));
        } else {
            sex.set(ResourceUtils.getStringById(R.string.female));
        }
    }

    @Override
    protected void onConfirmClick() {
        // The superclass handler runs first. The checks then stop at the first failure with a
        // toast: name, telephone, status, responsible person, birthdate. For example, a filled
        // name with an empty telephone gives the phone toast and sends no request.
        super.onConfirmClick();
        if (TextUtils.isEmpty(name.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_client_s_chinese_name));
        } else if (TextUtils.isEmpty(telephone.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_phone_number));
        } else if (selectedStatus == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_client_status));
        } else if (0 == principalId) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_the_client_responsible_person));
        } else if (TextUtils.isEmpty(birthdate.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_the_date_of_birth));
        } else {
            // After all local checks pass, the server decides whether client type is mandatory
            // before createHook submits.
            checkMustfill(3, true);
        }
    }

    @Override
    public void saveDraft() {
        // Each list choice is stored as label and id, with null ids for entries never chosen, so
        // initDraft can tell them apart. The first argument is null, and the org id comes from the
        // repository.
        model.saveNewPersonDraft(new NewPersonDraft(
                null,
                name.get(),
                sex.get(),
                sexId,
                telephone.get(),
                principal.get(),
                principalId,
                typeName.get(),
                selectedType == null ? null : selectedType.id,
                statusName.get(),
                selectedStatus == null ? null : selectedStatus.id,
                birthdate.get(),
                identityCard.get(),
                englishName.get(),
                nationalityName.get(),
                selectedNationality == null ? null : selectedNationality.id,
                educationName.get(),
                selectedEducation == null ? null : selectedEducation.id,
                email.get(),
                postcode.get(),
                address.get(),
                remarks.get(),
                model.getOrgId()));
        // After saving, the shared member selection is cleared.
        memberStore.saveSelectMembers(null);
    }

    @Override
    public void initDraft() {
        // memberStore is assigned before the draft check, so it is set even when no draft exists.
        memberStore = SelectionManager.getInstance();
        List<NewPersonDraft> draft = model.loadNewPersonDraft();
        // A null or empty draft list leaves every field at its default. Otherwise only the first
        // draft is restored.
        if (draft != null && draft.size() > 0) {
            NewPersonDraft currentDraft = draft.get(0);

            this.name.set(currentDraft.name);
            this.sex.set(currentDraft.sex);
            this.sexId = currentDraft.sexId;
            this.telephone.set(currentDraft.telephone);
            this.principal.set(currentDraft.principal);
            this.principalId = currentDraft.principalId;
            // A bean is rebuilt only when its id was saved, so unchosen entries stay null and
            // their labels keep their defaults. Text fields are set directly and may become null
            // if the draft holds null.
            if (currentDraft.typeId != null) {
                this.selectedType = new ProjectStateBean(currentDraft.typeId, currentDraft.type);
                this.typeName.set(currentDraft.type);
            }
            if (currentDraft.statusId != null) {
                this.selectedStatus = new ProjectStateBean(currentDraft.statusId, currentDraft.status);
                this.statusName.set(currentDraft.status);
            }
            this.birthdate.set(currentDraft.birthdate);
            this.identityCard.set(currentDraft.identityCard);
            this.englishName.set(currentDraft.englishName);
            if (currentDraft.nationalityId != null) {
                this.selectedNationality = new ProjectStateBean(currentDraft.nationalityId, currentDraft.nationality);
                this.nationalityName.set(currentDraft.nationality);
            }
            if (currentDraft.educationId != null) {
                this.selectedEducation = new ProjectStateBean(currentDraft.educationId, currentDraft.education);
                this.educationName.set(currentDraft.education);
            }
            this.email.set(currentDraft.email);
            this.postcode.set(currentDraft.postcode);
            this.address.set(currentDraft.address);
            this.remarks.set(currentDraft.remarks);
        }
    }
}
