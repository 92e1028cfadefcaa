package com.renraren.investmentmanager.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.enums.SEARCH_CHAT_TYPE;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.chat.SeeSelectSessionActivity;
import com.renraren.investmentmanager.view.activitys.select.SeeNewSelectUserActivity;

import java.util.ArrayList;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Search view model shared by the user-selection search and the forward-to-session search, with
 * searchType choosing which. onSelect recomputes the selected count and the chosen and confirm
 * labels from the SelectionManager singleton and fires selectionEmptyEvent. The bound commands
 * close the screen, confirm within maxSelectable, or open the matching selection review screen
 * under request code 9002.
 */
public class SearchBaseViewModel<M extends BaseModel> extends XBaseViewModel<M> {

    private SelectionManager globalSelectStore;
    //input_value
    public ObservableField<String> keyword = new ObservableField<>();
    //user select label
    public ObservableField<String> chosenLabel = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    //confirm button label
    public ObservableField<String> confirmText = new ObservableField<>(ResourceUtils.getStringById(R.string.confirm));
    //empty select
    public SingleLiveEvent<Boolean> selectionEmptyEvent = new SingleLiveEvent<>();
    //confirm select user
    public SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();
    //select count
    private int selectedCount;
    //max select count
    public int maxSelectable = 0;
    //source chat flag
    private int searchType;


    //cancel click
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //confirm click
    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // With nothing selected, a confirm tap does nothing.
            if (selectedCount == 0) {
                return;
            }
            // maxSelectable starts at 0, so until a caller sets it every non-empty selection is
            // over the limit and only shows the toast.
            if (selectedCount > maxSelectable) {
                toast(ResourceUtils.getStringById(R.string.up_to___persons_can_be_selected, maxSelectable));
            } else {
                confirmEvent.call();
            }
        }
    });

    //no-op click
    public BindingCommand noopCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // do nothing
        }
    });

    public BindingCommand navigateCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A searchType matching neither mode leaves this tap with no effect.
            if (searchType == SEARCH_CHAT_TYPE.SELECT_SEARCH.type) {
                startActivityForResult(SeeNewSelectUserActivity.class, 9002);
            } else if (searchType == SEARCH_CHAT_TYPE.FORWARD_SARCH.type) {
                startActivityForResult(SeeSelectSessionActivity.class, 9002);
            }

        }
    });

    public SearchBaseViewModel(@NonNull Application application, M model) {
        super(application, model);
        // The store is the process-wide singleton, so counts reflect selections made on other
        // screens too.
        globalSelectStore = SelectionManager.getInstance();
    }


    protected String getKeyword() {
        return keyword.get();
    }


    /**
     * 选择人员 更新数量的方法
     */
    public void onSelect() {
        //clear count
        selectedCount = 0;
        //when search in select user the data source is *SelectionStore*
        if (searchType == SEARCH_CHAT_TYPE.SELECT_SEARCH.type) {
            //get instance
            ArrayList<UserInfoBean> mSelectUser = globalSelectStore.getSelectUser();
            Map<Integer, ArrayList<UserInfoBean>> mSelectDept = globalSelectStore.getSelectDept();
            // Counts entries across all department lists, not map keys.
            int deptCount = 0;
            StringBuffer buffer = new StringBuffer();
            buffer.append(ResourceUtils.getStringById(R.string.chosen) + ":");
            //count 部门 num
            for (Integer depId : mSelectDept.keySet()) {
                ArrayList<UserInfoBean> data = mSelectDept.get(depId);
                for (UserInfoBean user : data) {
                    // Each department entry adds its count field; for example entries with counts
                    // 5 and 3 plus two selectable users give 10 people and 2 departments.
                    selectedCount += user.count;
                    deptCount += 1;
                }
            }

            //count personal num
            for (UserInfoBean user : mSelectUser) {
                // Entries with isCanSelect false, such as existing members added by
                // ChatBaseActivity, are not counted.
                if (user.isCanSelect) {
                    selectedCount++;
                }
            }
            if (deptCount != 0) {
                buffer.append(ResourceUtils.getStringById(R.string.__departments, deptCount));
            }
            // The people part is added only when non-zero, with a comma after a departments part.
            if (selectedCount != 0) {
                if (deptCount != 0) {
                    buffer.append(",");
                }
                buffer.append(ResourceUtils.getStringById(R.string.people, selectedCount));
            }
            chosenLabel.set(buffer.toString());
            confirmText.set(ResourceUtils.getStringById(R.string.confirm) + "(" + selectedCount + "/" + maxSelectable + ")");
        } else if (searchType == SEARCH_CHAT_TYPE.FORWARD_SARCH.type) {
            // In forward mode the count is the number of selected sessions.
            selectedCount = globalSelectStore.getSelectSession().size();
            confirmText.set(ResourceUtils.getStringById(R.string.confirm) + "(" + selectedCount + "/" + maxSelectable + ")");
            chosenLabel.set(ResourceUtils.getStringById(R.string.chosen) + ":" + selectedCount + ResourceUtils.getStringById(R.string.renraren_temp1));
        }
        // Fires true when the count is 0; an unmatched searchType also gives 0 and leaves both
        // labels unchanged.
        selectionEmptyEvent.setValue(selectedCount == 0);
    }

    /**
     * search service by set flag
     */
    public void setState(int isSelect) {
        // Takes a SEARCH_CHAT_TYPE type value and must be set before onSelect or the commands
        // depend on it.
        this.searchType = isSelect;
    }
}
