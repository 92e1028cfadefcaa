/*
 * Shows a list of repeat or reminder choices for a task and returns the user's pick to the caller.
 * initParam reads the mode number, earlier selections and the reminder channels from the bundle,
 * and initData hands these to the view model, which fills the list. Three view-model events drive
 * the rest. Two of them return the chosen list with RESULT_OK and finish. The third sets which
 * notification channels are switched on and restores earlier selections in the channel view. The
 * mode number and taskType also choose which analytics page is tracked.
 */
package com.renraren.investmentmanager.view.activitys.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.NoticeWayBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.SetRepetitionRemindViewModel;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.List;

import unnamed.SetRepetitionRemindBinding;

public class SetRepetitionRemindActivity extends XBaseActivity<SetRepetitionRemindBinding, SetRepetitionRemindViewModel> {

    /**
     * Mode number from the bundle, 0 when absent. 6009 and 6010 choose analytics pages, 6009 also
     * chooses how earlier channels are restored, and 6011 skips the reminder check.
     */
    int type;
    /**
     * Earlier channel choice as text; each of the digits 0, 1 and 2 that it contains marks that
     * channel as selected.
     */
    String remindVay;
    List<SetRepetitionRemindBean> mSetRemindBean;
    private boolean selectType;
    private String title;
    private int taskType;
    /**
     * Collects the selected indices in remindResult; as a field, it keeps its text between calls
     * instead of starting empty each time.
     */
    StringBuffer sb = new StringBuffer();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_repetition_remind;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public SetRepetitionRemindViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SetRepetitionRemindViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerView);
        viewModel.setTextTitle(type,mSetRemindBean,title,selectType);
        // Mode 6011 skips the view model's reminder check; every other mode runs it after the list
        // and title are set.
        if(type != 6011){
            viewModel.checkTaskRemind();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type");
        remindVay = bundle.getString("remindVay");
        // getInt returns 0 when the key is absent, and taskType 0 tracks no analytics page.
        taskType = bundle.getInt("new_task_remind");
        title = bundle.getString("title");
        selectType = bundle.getBoolean("task_select_type",false);
        mSetRemindBean = (List<SetRepetitionRemindBean> )bundle.getSerializable("remind_data");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The list is cast to Serializable to go into the intent, so the view model must supply a
        // serializable list type such as ArrayList.
        viewModel.repeatResult.observe(this, new Observer<List<SetRepetitionRemindBean>>() {
            @Override
            public void onChanged(@Nullable List<SetRepetitionRemindBean> mSetRepetitionRemindBean) {
                Intent intent = new Intent();
                intent.putExtra("repetition_data", (Serializable) mSetRepetitionRemindBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        viewModel.remindResult.observe(this, new Observer<List<SetRepetitionRemindBean>>() {
            @Override
            public void onChanged(@Nullable List<SetRepetitionRemindBean> mSetRepetitionRemindBean) {
                Intent intent = new Intent();
                // Each selected item takes the channel string currently chosen in remindWayView,
                // and its index is appended as "i,". remindTypeList gets sb as built so far:
                // starting empty, with items 0 and 2 selected, item 0 gets "0,", item 1 gets "0,"
                // and item 2 gets "0,2,", and remind_type_list is "0,2,".
                for (int i = 0; i < mSetRepetitionRemindBean.size(); i++) {
                    if (mSetRepetitionRemindBean.get(i).isSelect){
                        mSetRepetitionRemindBean.get(i).remindStr  = binding.remindWayView.getSelectRemindStr();
                    }
                    if (mSetRepetitionRemindBean.get(i).isSelect){
                        sb.append(i).append(",");
                    }
                    mSetRepetitionRemindBean.get(i).remindTypeList = sb.toString();
                }
                intent.putExtra("remind_data", (Serializable) mSetRepetitionRemindBean);
                intent.putExtra("remind_type_list", sb.toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        viewModel.noticeWayResult.observe(this, new Observer<NoticeWayBean>() {
            @Override
            public void onChanged(@Nullable NoticeWayBean noticeWayBean) {
                //email
               binding.remindWayView.setRemindOpen(1,noticeWayBean.email == 1);
               // Channel 1 follows the email flag and channel 2 the sms flag, and each is open
               // only when its flag equals 1; channel 0 is not changed here.
               binding.remindWayView.setRemindOpen(2, noticeWayBean.sms == 1);
               // In mode 6009 the selection comes from remindVay, so "0,2" selects channels 0 and
               // 2 and clears channel 1; a null or empty string leaves all three as they were.
               if(type == 6009){
                   if(!TextUtils.isEmpty(remindVay)){
                       binding.remindWayView.setSelect(0, remindVay.contains("0"));
                       binding.remindWayView.setSelect(1, remindVay.contains("1"));
                       binding.remindWayView.setSelect(2, remindVay.contains("2"));
                   }
               }else {
                   // Other modes take the channels from the remindStr of selected items. Each such
                   // item with text rewrites all three selections, so the last one in the list
                   // wins.
                   for (int i = 0; i < mSetRemindBean.size(); i++) {
                       if (mSetRemindBean.get(i).isSelect){
                           if(!TextUtils.isEmpty(mSetRemindBean.get(i).remindStr)){
                               binding.remindWayView.setSelect(0, mSetRemindBean.get(i).remindStr.contains("0"));
                               binding.remindWayView.setSelect(1, mSetRemindBean.get(i).remindStr.contains("1"));
                               binding.remindWayView.setSelect(2, mSetRemindBean.get(i).remindStr.contains("2"));
                           }

                       }
                   }
               }
            }
        });
    }
    @Override
    public void onPause() {
        super.onPause();
        // Only taskType 1 or 2 with mode 6009 or 6010 ends a tracked page, matching the four cases
        // that onResume starts.
        if(taskType == 1){
            if(type == 6009){
                MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_new_task_remind_page));
            }else if(type == 6010){
                MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_new_task_priority_page));
            }
        }else if(taskType == 2){
            if(type == 6009){
                MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_remind_page));
            }else if(type == 6010){
                MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_priority_page));
            }
        }

    }    
    
    @Override
    public void onResume() {
        super.onResume();
        // Starts the page that onPause will end; any other taskType or mode records nothing.
        if(taskType == 1){
            if(type == 6009){
                MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_new_task_remind_page));
            }else if(type == 6010){
                MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_new_task_priority_page));
            }
        }else if(taskType == 2){
            if(type == 6009){
                MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_remind_page));
            }else if(type == 6010){
                MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_priority_page));
            }
        }

    }
}
