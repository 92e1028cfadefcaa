/*
 * Builds a new-client form whose values live in NewPersonViewModel. initViewObservable turns three
 * view-model events into UI actions: a single-time picker for the birthdate, a bottom sex dialog,
 * and a single-choice member picker for the client leader. onActivityResult writes each returned
 * value into the matching observable field or view-model setter. Every user edit sets the
 * inherited isShowSave flag.
 */
package com.renraren.investmentmanager.view.activitys.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.BaseCreateActivity;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.ui.TimePickView;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.viewmodel.NewPersonViewModel;

import java.util.List;

import unnamed.GeneratedBinding;

/**
 * Description：新增客户的页面状态管理类
 */
public class NewPersonActivity extends BaseCreateActivity<GeneratedBinding, NewPersonViewModel> implements OnClickListener {

    @Override
    public void initData() {
        super.initData();
        // Calls the view model's checkMustfill with 3 and false once the inherited data setup has
        // run.
        viewModel.checkMustfill(3,false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.birthdateSetEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String selectTime) {
                // The picker opens with the event's value as its current time. Only startTime is
                // stored, because showOneTime presents a single time.
                TimePickView timePickView = new TimePickView(NewPersonActivity.this, new TimePickView.OnSelectTimeOkListener() {
                    @Override
                    public void onSelectEnd(String startTime, String endTime) {
                        // Set before storing the value, as on every edit path here, so the base
                        // class knows the form changed.
                        isShowSave = true;
                        viewModel.setSelcletTime(startTime);
                    }
                },selectTime);
                timePickView.showOneTime();
            }
        });
        viewModel.sexEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                LikeIOSDialog dialog = new LikeIOSDialog(NewPersonActivity.this, R.layout.dialog_sex);
                dialog.setOnClickListener(NewPersonActivity.this);
                dialog.show(Gravity.BOTTOM);
            }
        });
        viewModel.birthdatePickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Despite the event name, this opens the member picker to choose a client leader.
                // is_more false requests a single pick. Request code 131 is sent both as an extra
                // and to startActivityForResult, and the 131 branch below handles the return.
                Intent intent = new Intent(NewPersonActivity.this, SelectMembersActivity.class);
                intent.putExtra("request_code",131);
                intent.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_a_client_leader));
                intent.putExtra("select_user_type",503);
                intent.putExtra("is_more",false);
                startActivityForResult(intent, 131);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null data marks the form edited, even when no branch below matches.
        if(data==null)return;
        isShowSave = true;
        // Text results are told apart by result code and read from "input_desc"; picker results
        // are told apart by request code. Result codes are checked first, so a return under
        // request code 6904 with result code 6904 fills telephone rather than project state.
        if(resultCode==6902){
            viewModel.englishName.set(data.getStringExtra("input_desc"));
        }else if(resultCode==6901){
            viewModel.identityCard.set(data.getStringExtra("input_desc"));
        }else if(resultCode==6900){
            viewModel.name.set(data.getStringExtra("input_desc"));
        }else if(resultCode==6904){
            viewModel.telephone.set(data.getStringExtra("input_desc"));
        }else if(resultCode==6706){
            viewModel.email.set(data.getStringExtra("input_desc"));
        }else if(resultCode==6709){
            viewModel.address.set(data.getStringExtra("input_desc"));
        }else if(resultCode==6710){
            viewModel.remarks.set(data.getStringExtra("input_desc"));
        }else if(resultCode==6711){
            viewModel.postcode.set(data.getStringExtra("input_desc"));
        }else if(requestCode==126){
            // Request codes 126, 127, 6903 and 6904 pass the returned ProjectStateBean to
            // setProjectStateBean with slots 2, 3, 4 and 5 respectively.
            ProjectStateBean projectStateBean = (ProjectStateBean) data.getSerializableExtra("project_state");
            viewModel.setProjectStateBean(projectStateBean,2);
        }else if(requestCode==127){
            ProjectStateBean projectStateBean = (ProjectStateBean) data.getSerializableExtra("project_state");
            viewModel.setProjectStateBean(projectStateBean,3);
        }else if(requestCode==6903){
            ProjectStateBean projectStateBean = (ProjectStateBean) data.getSerializableExtra("project_state");
            viewModel.setProjectStateBean(projectStateBean,4);
        }else if(requestCode==6904){
            ProjectStateBean projectStateBean = (ProjectStateBean) data.getSerializableExtra("project_state");
            viewModel.setProjectStateBean(projectStateBean,5);
        }else if(requestCode==131){
            // The chosen leader is read from the SelectionManager singleton, not from the intent.
            // Only the first member is used, so at least one must be selected.
            SelectionManager instance = SelectionManager.getInstance();
            List<MemberListBean.MembersBean> selectMembers = instance.getSelectMembers();
            viewModel.principal.set(selectMembers.get(0).name);
            viewModel.principalId = selectMembers.get(0).userId;
            // Saving null clears the shared selection, so a later picker does not start from this
            // leader.
            instance.saveSelectMembers(null);
        }
    }

    @Override
    public void onClick(DialogPlus dialogPlus, View view) {
        // Man maps to 0 and woman to 1 in setSexInfo. Any other view just closes the dialog
        // without marking the form edited.
        switch (view.getId()){
            case R.id.tvMan:
                isShowSave = true;
                viewModel.setSexInfo(0);
                dialogPlus.dismiss();
                break;
            case R.id.tvWoman:
                isShowSave = true;
                viewModel.setSexInfo(1);
                dialogPlus.dismiss();
                break;
            default:
                dialogPlus.dismiss();
                break;
        }
    }

    @Override
    public NewPersonViewModel initViewModel() {
        // The application-scoped factory builds the view model, so it survives configuration
        // changes of this activity.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(NewPersonViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_person;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

}
