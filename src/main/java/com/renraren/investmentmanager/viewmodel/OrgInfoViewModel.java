/*
 * Backs an organization details screen, where one request fills bound fields and one-shot events
 * from a single OrgBean, and commands let the view copy the org code or ask to close. getOrgInfo
 * stores that response in orgInfo. orgInfo is the only state read later, so copyOrgCodeCommand has
 * no effect until a load has succeeded. Member and storage usage are sent as HTML font markup, and
 * the current value gets its own color once it reaches its limit. Saving a remark posts the new
 * note and, on success, refreshes only the remark event.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ConvertUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ClaimTaskParams;
import com.renraren.investmentmanager.params.UpdateOrgNameNoteParams;
import com.renraren.investmentmanager.utils.ResourceUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class OrgInfoViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Bytes in one gigabyte, 1024 * 1024 * 1024 = 1073741824, used only as the divisor in
     * formatSize.
     */
    private final float gbBytes = (float) (1024 * 1024 * 1024);
    //机构名称
    public ObservableField<String> orgName = new ObservableField<>();
    public ObservableField<String> ownerName = new ObservableField<>();
    public ObservableField<String> orgTypeName = new ObservableField<>();
    public ObservableField<String> orgStatusField = new ObservableField<>();
    public ObservableField<String> versionText = new ObservableField<>("");
    //机构id
    public ObservableField<String> orgIdText = new ObservableField<>(ResourceUtils.getStringById(R.string.organization_id));
    //创建时间
    public ObservableField<String> createTimeText = new ObservableField<>();
    public ObservableField<String> expireLabel = new ObservableField<>(ResourceUtils.getStringById(R.string.expire_date)+":");
    //版本字体颜色
    public ObservableInt versionColor = new ObservableInt(Color.parseColor("#FF909399"));
    //空间超容量显示/隐藏
    public ObservableInt spaceVisible = new ObservableInt(View.GONE);
    //人数超额显示/隐藏
    public ObservableInt peopleVisible = new ObservableInt(View.GONE);
    public ObservableInt expireVisible = new ObservableInt(View.GONE);
    public SingleLiveEvent<String> orgCodeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> orgNameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> versionIconEvent = new SingleLiveEvent<>();
    //空间摘要
    public SingleLiveEvent<String> spaceSummaryEvent = new SingleLiveEvent<>();
    //描述
    public SingleLiveEvent<String> descriptionEvent = new SingleLiveEvent<>();
    //请求关闭事件
    public SingleLiveEvent<Void> requestCloseEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> remarkTextEvent = new SingleLiveEvent<>();
    //人数摘要
    public SingleLiveEvent<String> peopleSummaryEvent = new SingleLiveEvent<>();

    /**
     * Indexed directly by OrgBean.verInfo in getOrgInfo, so verInfo must be 0 to 3 or the lookup
     * throws; index 0 has no resource text, while 1 to 3 are the trial, full and expired full
     * names. The strings are read once, when the view model is built.
     */
    private String[] versionNames = new String[]{"",
            ResourceUtils.getStringById(R.string.trial_version),
            ResourceUtils.getStringById(R.string.full_version),
            ResourceUtils.getStringById(R.string.the_full_version_has_expired)};
    //机构信息
    private OrgBean orgInfo;
    private String remarkName;

    /**
     * orgInfo starts null and is set only by a successful getOrgInfo response, so a tap before
     * that emits nothing.
     */
    public BindingCommand copyOrgCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (orgInfo == null) {
                return;
            }
            orgCodeEvent.setValue(orgInfo.orgCode);
        }
    });
    /**
     * Only fires a Void event; closing is left to whoever observes requestCloseEvent.
     */
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestCloseEvent.call();
        }
    });

    /**
     * Sets up the toolbar only; nothing is requested until getOrgInfo is called.
     */
    public OrgInfoViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setTitleText(ResourceUtils.getStringById(R.string.organization_information));
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * Converts a byte count to gigabytes as a float, e.g. 2147483648 becomes 2.0; float precision
     * limits accuracy for very large counts.
     */
    public float formatSize(float size) {
        return size / gbBytes;
    }

    /**
     * Loads details for the current org id. The loading dialog is shown on subscribe and dismissed
     * when the request ends, and every field and event below is refreshed from that one response.
     */
    public void getOrgInfo() {
        // The org id comes from the repository at call time, so it reflects whichever org is
        // current when the request starts.
        addSubscribe(model.getOrgParticularInfo(new ClaimTaskParams(model.getOrgId()))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .doFinally(() -> dismissLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<OrgBean>>() {
                    @Override
                    public void onResult(BaseResponse<OrgBean> orgBeanBaseResponse) {
                        // doFinally dismisses the dialog as well, so on success the dismiss call
                        // runs twice.
                        dismissLoadingDialog();
                        // The response data is used without a null check, so a successful response
                        // must carry an OrgBean.
                        orgInfo = orgBeanBaseResponse.data;
                        orgName.set(orgInfo.orgName);
                        orgNameEvent.setValue(orgInfo.orgName);

                        ownerName.set(orgInfo.ownerName);
                        orgTypeName.set(orgInfo.orgTypeName);
                        // A null or empty note shows the placeholder text, the same rule
                        // setOrgRemarkNameNote applies after an update.
                        remarkTextEvent.setValue(TextUtils.isEmpty(orgInfo.orgNameNote) ? ResourceUtils.getStringById(R.string.not_org_remark) : orgInfo.orgNameNote);
                        descriptionEvent.setValue(orgInfo.description);
                        // Throws ArrayIndexOutOfBoundsException if verInfo is outside 0 to 3.
                        versionText.set(versionNames[orgInfo.verInfo]);
                        // The localized id prefix is joined directly to orgCode with no separator
                        // added here.
                        orgIdText.set(ResourceUtils.getStringById(R.string.organization_id) + orgInfo.orgCode);
                        createTimeText.set(orgInfo.createTime);
                        // Reaching the limit counts as over: nowNum 10 with totalNum 10 shows the
                        // indicator, nowNum 9 does not.
                        peopleVisible.set(orgInfo.nowNum >= orgInfo.totalNum ? View.VISIBLE : View.GONE);

                        // Example with nowNum 12 and totalNum 10: the 12 is wrapped in the limit
                        // color, followed by a second font span holding "/" and the people string
                        // formatted with 10. Only the first span's color depends on the limit
                        // check.
                        StringBuffer peopleAllBuffer = new StringBuffer();
                        if (orgInfo.nowNum >= orgInfo.totalNum) {
                            peopleAllBuffer.append("<font color=\"#F53E3E\">");
                            peopleAllBuffer.append(orgInfo.nowNum);
                            peopleAllBuffer.append("</font>");
                        } else {
                            peopleAllBuffer.append("<font color=\"#000000\">");
                            peopleAllBuffer.append(orgInfo.nowNum);
                            peopleAllBuffer.append("</font>");
                        }
                        peopleAllBuffer.append("<font color=\"#000000\">");
                        peopleAllBuffer.append("/").append(String.format(ResourceUtils.getStringById(R.string.people), orgInfo.totalNum));
                        peopleAllBuffer.append("</font>");
                        peopleSummaryEvent.setValue(peopleAllBuffer.toString());

                        // Same rule as the member count: nowSpace equal to totalSpace already
                        // shows the over-capacity indicator.
                        spaceVisible.set(orgInfo.nowSpace >= orgInfo.totalSpace ? View.VISIBLE : View.GONE);
                        StringBuffer buffer = new StringBuffer();
                        if (orgInfo.nowSpace >= orgInfo.totalSpace) {
                            buffer.append("<font color=\"#F53E3E\">");
                            // byte2FitMemorySize picks a fitting unit and keeps two decimals, so
                            // 1610612736 bytes reads as 1.50 in gigabytes.
                            buffer.append(ConvertUtils.byte2FitMemorySize(orgInfo.nowSpace, 2));
                            buffer.append("</font>");
                        } else {
                            buffer.append("<font color=\"#000000\">");
                            buffer.append(ConvertUtils.byte2FitMemorySize(orgInfo.nowSpace, 2));
                            buffer.append("</font>");
                        }
                        buffer.append("<font color=\"#000000\">");
                        buffer.append("/").append(ConvertUtils.byte2FitMemorySize(orgInfo.totalSpace, 2));
                        buffer.append("</font>");
                        spaceSummaryEvent.setValue(buffer.toString());

                        // verInfo 1, the trial entry of versionNames, clears the expiry label,
                        // restores versionColor's initial color, uses the normal icon and shows
                        // expireVisible. Every other value, 0 included, shows the expiry date
                        // label, switches to the other color and icon, and hides expireVisible.
                        if (orgInfo.verInfo == 1) {
                            expireLabel.set("");
                            versionColor.set(Color.parseColor("#FF909399"));
                            versionIconEvent.setValue(R.drawable.bg_org_version_nornal);
                            expireVisible.set(View.VISIBLE);

                        } else {
                            expireLabel.set(ResourceUtils.getStringById(R.string.expire_date) + ":" + orgInfo.expirationTime);
                            versionColor.set(Color.parseColor("#FF0080FF"));
                            versionIconEvent.setValue(R.drawable.bg_org_version);
                            expireVisible.set(View.GONE);
                        }
                    }
                }));
    }

    /**
     * Sends the note with the current org id and CRM id. On success only remarkTextEvent changes
     * (an empty note shows the placeholder), and orgInfo keeps its old orgNameNote until the next
     * getOrgInfo.
     */
    public void setOrgRemarkNameNote(String note) {
        addSubscribe(model.updateOrgNameNote(new UpdateOrgNameNoteParams(model.getOrgId(), note, model.getCrmId()))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .doFinally(() -> dismissLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> objectBaseResponse) {
                        dismissLoadingDialog();
                        remarkTextEvent.setValue(TextUtils.isEmpty(note) ? ResourceUtils.getStringById(R.string.not_org_remark) : note);
                    }
                }));
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }
}
