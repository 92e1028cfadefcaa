/*
 * Runs a contact picker whose choices live in the shared SelectionManager singleton. onSelect
 * recounts the people from chosen departments and individual users, then updates the hint, the
 * confirm label and noneSelected. onConfirm checks that count against maxSelect before firing
 * confirmEvent for the view. Search and the view-selected screen are both opened for a result with
 * request code 9002.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.SelectBaseViewModel;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.enums.SEARCH_CHAT_TYPE;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.search.SearchChatActivity;
import com.renraren.investmentmanager.view.activitys.select.SeeNewSelectUserActivity;

import java.util.ArrayList;
import java.util.Map;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class NewSelectUserViewModel extends SelectBaseViewModel<DataRepository> {
    /**
     * Upper bound checked by onConfirm, shown in the multi-select confirm label and passed to
     * search as "max_sum"; while it stays at 0, any non-zero count fails onConfirm.
     */
    public int maxSelect = 0;// 最多可选人数
    public SingleLiveEvent<Boolean> noneSelected = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();
    private boolean multiSelect;
    private int sourceType;
    private int sourceId;
    private int deptId;
    /**
     * Set only by onSelect; onConfirm reads it without recounting.
     */
    private int selectedCount;
    private io.reactivex.disposables.Disposable subscription;
    private final SelectionManager selectionManager;

    public NewSelectUserViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.select_contact_person));
        selectionManager = SelectionManager.getInstance();
    }

    @Override
    protected void onConfirm() {
        super.onConfirm();
        // An empty selection does nothing and shows no message.
        if (selectedCount == 0)
            return;
        if (selectedCount > maxSelect) {
            toast(ResourceUtils.getStringById(R.string.up_to___persons_can_be_selected, maxSelect));
            return;
        }
        confirmEvent.call();
    }

    @Override
    protected void onSelect2() {
        super.onSelect2();
        Bundle bundle = new Bundle();
        // Uses the same request code 9002 as onCancel, so results from both screens arrive under
        // one code.
        bundle.putInt("is_select", SEARCH_CHAT_TYPE.SELECT_SEARCH.type);
        bundle.putInt("max_sum", maxSelect);
        bundle.putInt("source_type", sourceType);
        startActivityForResult(SearchChatActivity.class, 9002, bundle);

    }

    @Override
    protected void onCancel() {
        super.onCancel();
        startActivityForResult(SeeNewSelectUserActivity.class, 9002);
    }

    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        finish();
    }

    public void onSelect() {
        ArrayList<UserInfoBean> selectUser = selectionManager.getSelectUser();
        Map<Integer, ArrayList<UserInfoBean>> selectDept = selectionManager.getSelectDept();
        StringBuffer buffer = new StringBuffer();
        // Recomputed from scratch on each call, so it must be called after every change to
        // SelectionManager.
        selectedCount = 0;
        buffer.append(ResourceUtils.getStringById(R.string.chosen) + ":");
        int deptSize = 0;
        // deptSize counts the entries across all department lists, not the map keys, and each
        // entry adds its own count of people. For example, one key holding entries with counts 3
        // and 4, plus two selectable single users, gives 9 people and a deptSize of 2.
        for (Integer integer : selectDept.keySet()) {
            ArrayList<UserInfoBean> userInfoList = selectDept.get(integer);
            for (UserInfoBean user : userInfoList) {
                selectedCount += user.count;
                deptSize++;
            }
        }
        // Users whose isCanSelect is false are left out of the count.
        for (UserInfoBean user : selectUser) {
            if (user.isCanSelect)
                selectedCount++;
        }
        // The two hint parts are joined by a comma only when both are present; for example, the
        // departments text is followed by ",9人".
        if (deptSize != 0)
            buffer.append(ResourceUtils.getStringById(R.string.__departments, deptSize));
        if (selectedCount != 0) {
            if (deptSize != 0)
                buffer.append(",");
            buffer.append(selectedCount + "人");
        }
        chosenHint.set(buffer.toString());
        // Single-select mode shows the plain label without the count.
        if (multiSelect) {
            confirmText.set(ResourceUtils.getStringById(R.string.confirm) + " (" + selectedCount + "/" + maxSelect + ")");
        } else confirmText.set(ResourceUtils.getStringById(R.string.confirm));
        // Set on every call so the view can react when the selection becomes empty or non-empty.
        noneSelected.setValue(selectedCount == 0);
    }

    @Override
    protected void onBackIconClick() {
        onBackPressed();
    }

    /**
     * Changes only the confirm label format; onConfirm checks maxSelect in both modes.
     */
    public void setIsMore(boolean isMore) {
        multiSelect = isMore;
    }

    public void setLogSearch(int logSearch) {
        sourceType = logSearch;
    }
}
