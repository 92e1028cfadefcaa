/*
 * Drives the interview-camera file-name template settings screen. `getInterViewAllLabel` loads the
 * server's labels into `labels`, which is the list shown by the adapter, and into `allLabels`,
 * which serves lookups. It loads the current template into `templateLabels`, then fires
 * `labelsLoadedEvent`. The `getValue`, `getAiValue`, `getId` and `getLableType` lookups search
 * `allLabels` by label text, and `clearUpdateBean` replaces only the shown list. `albumId` of -1
 * chooses the non-album analytics events and the locally set remark and address instead of the
 * stored album record. `saveNameModel` sends the chosen labels and fires `saveSuccessEvent` on
 * success.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.InterviewLabelBean;
import com.renraren.investmentmanager.bean.LabelBean;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InterviewRequest;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.WaterMarkLocalNameUtils;
import com.renraren.investmentmanager.view.activitys.InterviewExplainActivity;
import com.renraren.investmentmanager.view.adapter.InterviewRenameAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class InterviewReNameViewmodel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    public ArrayList<LabelBean.DataBean> labelBeans = new ArrayList<>();
    /**
     * Backing list of the adapter; it is changed in place and then notified, so the adapter always
     * shows its current contents.
     */
    public ArrayList<InterviewLabelBean.DataBean> labels = new ArrayList<>();
    /**
     * The full label list from the server; `clearUpdateBean` never touches it, so lookups keep
     * seeing every label.
     */
    public List<InterviewLabelBean.DataBean> allLabels = new ArrayList<>();
    public List<InterviewLabelBean.DataBean> templateLabels = new ArrayList<>();
    public InterviewRenameAdapter renameAdapter;
    public SingleLiveEvent<Void> startEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> saveSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> labelsLoadedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<InterviewLabelBean.DataBean> itemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> stopEvent = new SingleLiveEvent<>();
    public BindingCommand<Void> explainCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(InterviewExplainActivity.class);
        }
    });
    /**
     * -1 means remark and address come from `remarkText` and `addressText`; any other value reads
     * them from the stored item with this id.
     */
    public long albumId;
    public String templateName;
    public String remarkText;
    public String addressText;

    public InterviewReNameViewmodel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string._走访相机_文件名称设置));
        setRightText(ResourceUtils.getStringById(R.string.save));
    }

    /**
     * Must run before `getInterViewAllLabel`, whose result handler notifies `renameAdapter`.
     */
    public void setAdapter(RecyclerView recyclerView) {
        renameAdapter = new InterviewRenameAdapter(R.layout.item_template_set, labels);
        recyclerView.setAdapter(renameAdapter);
        renameAdapter.setOnItemClickListener(this);
    }

    public void getInterViewAllLabel() {
        addSubscribe(model.getInterViewAllLabel().subscribeWith(new ResultObserver<BaseResponse<InterviewLabelBean>>() {
            @Override
            public void onResult(BaseResponse<InterviewLabelBean> listBaseResponse) {
                // Both lists get the same items; `labelsLoadedEvent` fires only after the lists
                // and the optional current template are filled.
                labels.addAll(listBaseResponse.data.labelList);
                allLabels.addAll(listBaseResponse.data.labelList);
                renameAdapter.notifyDataSetChanged();
                if (listBaseResponse.data.atPresentTemplate != null) {
                    templateLabels.addAll(listBaseResponse.data.atPresentTemplate);
                }
                labelsLoadedEvent.call();
            }
        }));
    }

    /**
     * The parameter shadows the `allLabels` field; only the parameter is sent. The dialog is
     * dismissed on both success and error.
     */
    public void saveNameModel(List<InterviewRequest.Data> allLabels) {
        addSubscribe(model.interViewSaveTemplate(new InterviewRequest(allLabels)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<Boolean> listBaseResponse) {
                dismissLoadingDialog();
                saveSuccessEvent.call();
            }
        }));
    }

    /**
     * The remark and address checks sit inside the loop, so they answer only when `allLabels` has
     * at least one item. For example, with `allLabels` empty, even the remark label returns "".
     * Other labels return the first match's value, with null or empty turned into "".
     */
    public String getValue(String label) {
        for (int i = 0; i < allLabels.size(); i++) {
            InterviewLabelBean.DataBean dataBean = allLabels.get(i);
            if (TextUtils.equals(label, ResourceUtils.getStringById(R.string.remark_content))) {
                return albumId == -1 ? remarkText : TextUtils.isEmpty(WaterMarkLocalNameUtils.getItemByid(albumId).remark) ? "" : WaterMarkLocalNameUtils.getItemByid(albumId).remark;
            } else if (TextUtils.equals(label, ResourceUtils.getStringById(R.string.address_content))) {
                return albumId == -1 ? addressText : TextUtils.isEmpty(WaterMarkLocalNameUtils.getItemByid(albumId).location) ? "" : WaterMarkLocalNameUtils.getItemByid(albumId).location;
            } else if (TextUtils.equals(dataBean.label, label)) {
                if (TextUtils.isEmpty(dataBean.value)) {
                    return "";
                } else {
                    return dataBean.value;
                }
            }
        }
        return "";
    }

    /**
     * Like `getValue` without the remark and address cases: the first label match wins, and both a
     * missing label and an empty value give "".
     */
    public String getAiValue(String label) {
        for (int i = 0; i < allLabels.size(); i++) {
            InterviewLabelBean.DataBean dataBean = allLabels.get(i);
            if (TextUtils.equals(dataBean.label, label)) {
                if (TextUtils.isEmpty(dataBean.value)) {
                    return "";
                } else {
                    return dataBean.value;
                }
            }
        }
        return "";
    }

    /**
     * Returns 0 when no label matches, so callers cannot tell "not found" from an id of 0.
     */
    public int getId(String label) {
        for (int i = 0; i < allLabels.size(); i++) {
            InterviewLabelBean.DataBean dataBean = allLabels.get(i);
            if (TextUtils.equals(dataBean.label, label)) {
                return dataBean.id;
            }
        }
        return 0;
    }

    /**
     * Returns the first match's type, or "" when no label matches.
     */
    public String getLableType(String label) {
        for (int i = 0; i < allLabels.size(); i++) {
            InterviewLabelBean.DataBean dataBean = allLabels.get(i);
            if (TextUtils.equals(dataBean.label, label)) {
                return dataBean.lableType;
            }
        }
        return "";
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InterviewLabelBean.DataBean dataBean = labels.get(position);
        // Ids 1 to 5 each report one analytics event, picked by whether `albumId` is -1. Any other
        // id reports nothing, but the click event and adapter refresh below still happen.
        switch (dataBean.id) {
            case 1:
                BuriedPointReporter.setClickStatisticsForCamera(albumId == -1 ? ClickCameraBehavior.INTERVIEW_POSITIONING_SET_RENAME_REMARK.index.intValue() : ClickCameraBehavior.INTERVIEW_POSITIONING_ALBUM_REMARK_SET.index.intValue());

                break;
            case 2:
                BuriedPointReporter.setClickStatisticsForCamera(albumId == -1 ? ClickCameraBehavior.INTERVIEW_POSITIONING_SET_RENAME_WATERMARK_ADDRESS.index.intValue() : ClickCameraBehavior.INTERVIEW_POSITIONING_ALBUM_WATERMARK_ADDRESS_SET.index.intValue());
                break;
            case 3:
                BuriedPointReporter.setClickStatisticsForCamera(albumId == -1 ? ClickCameraBehavior.INTERVIEW_POSITIONING_SET_RENAME_PRINTBANKSTATEMENT.index.intValue() : ClickCameraBehavior.INTERVIEW_POSITIONING_ALBUM_PRINTBANKSTATEMENT_SET.index.intValue());
                break;
            case 4:
                BuriedPointReporter.setClickStatisticsForCamera(albumId == -1 ? ClickCameraBehavior.INTERVIEW_POSITIONING_SET_RENAME_INTERVIEW.index.intValue() : ClickCameraBehavior.INTERVIEW_POSITIONING_ALBUM_INTERVIEW_SET.index.intValue());
                break;
            case 5:
                BuriedPointReporter.setClickStatisticsForCamera(albumId == -1 ? ClickCameraBehavior.INTERVIEW_POSITIONING_SET_RENAME_INVENTORY.index.intValue() : ClickCameraBehavior.INTERVIEW_POSITIONING_ALBUM_INVENTORY_SET.index.intValue());
                break;
        }
        itemClickEvent.setValue(dataBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start reports two events: the template-screen one, chosen by `albumId`, and the
        // configuration log.
        if (albumId == -1)
            BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_POSITIONING_SET_RENAME_FILETEMP.index.intValue());
        else
            BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_POSITIONING_ALBUM_FILETEMP_SET.index.intValue());
        BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_FILE_NAME_TEMPLATE_CONFIGURATION_LOG.index.intValue());
        startEvent.call();
    }

    @Override
    public void onStop() {
        // `stopEvent` fires before the parent's stop handling runs.
        stopEvent.call();
        super.onStop();
    }


    public void clearUpdateBean(List<InterviewLabelBean.DataBean> needUpdateBean) {
        // Clears and refills the same list object rather than assigning a new one, so the adapter
        // built over it stays attached.
        labels.clear();
        labels.addAll(0, needUpdateBean);
        renameAdapter.notifyDataSetChanged();
    }

}
