/*
 * Drives the form that creates a financing client. It reacts to view model events and writes
 * values returned by other screens back into the view model. A date event opens a one-time picker,
 * a principal event opens a single-choice member picker, and a duplicate-name event shows a
 * confirm dialog that can still create the client. onActivityResult first matches result codes for
 * typed text fields, then request codes for the industry, state and principal pickers. Every
 * result that carries data sets isShowSave.
 */
package com.renraren.investmentmanager.view.activitys.financing;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SizeUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.BaseCreateActivity;
import com.renraren.investmentmanager.bean.DuplicateNameBean;
import com.renraren.investmentmanager.bean.IndustryBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.ui.TimePickView;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.viewmodel.NewFinancingClientViewModel;

import java.util.List;

import unnamed.NewFinancingClientBinding;

public class NewFinancingClientActivity extends BaseCreateActivity<NewFinancingClientBinding, NewFinancingClientViewModel> {


    @Override
    public void initViewObservable() {
        super.initViewObservable();


        // Only the start value from the picker is used. selectTime.time seeds the picker, and
        // selectTime.flag tells setSelcletTime which date field to fill.
        viewModel.selectTimeEvent.observe(this, new Observer<SelectTimeBean>() {
            @Override
            public void onChanged(@Nullable SelectTimeBean selectTime) {
                new TimePickView(NewFinancingClientActivity.this, new TimePickView.OnSelectTimeOkListener() {
                    @Override
                    public void onSelectEnd(String start, String end) {
                        isShowSave = true;
                        viewModel.setSelcletTime(start, selectTime.flag);

                    }
                }, selectTime.time).showOneTime();
            }
        });
        // Opens a single-choice member picker, with is_more false, under request 131. The chosen
        // member comes back through SelectionManager, not through the result intent.
        viewModel.principalSelectEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Intent intent = new Intent(NewFinancingClientActivity.this, SelectMembersActivity.class);

                intent.putExtra("request_code", 131);
                intent.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_a_client_leader));
                intent.putExtra("select_user_type", 503);
                intent.putExtra("is_more", false);
                startActivityForResult(intent, 131);
            }
        });
        // data must hold at least one entry, because the message quotes its size and the first
        // entry's name.
        viewModel.duplicateNameEvent.observe(this, new Observer<DuplicateNameBean>() {
            @Override
            public void onChanged(@Nullable DuplicateNameBean duplicateNameBean) {
                View view = View.inflate(NewFinancingClientActivity.this, R.layout.dialog_company_rename, null);

                TextView tvCompanyName = view.findViewById(R.id.tv_company_name);
                TextView tvCreateName = view.findViewById(R.id.tv_create_name);
                tvCompanyName.setText(ResourceUtils.getStringById(R.string.there_are_already__financing_institution_customers_with_the_name_,duplicateNameBean.data.size(), duplicateNameBean.data.get(0).name));
                StringBuffer buffer = new StringBuffer();
                // Creator names are joined with "、" and no trailing separator. For example,
                // creators A, B and C give "A、B、C", which is then wrapped in quotation marks and
                // ended with a full stop.
                for (int i = 0; i < duplicateNameBean.data.size(); i++) {
                    if (i == duplicateNameBean.data.size() - 1) {
                        buffer.append(duplicateNameBean.data.get(i).createByName);
                    } else {
                        buffer.append(duplicateNameBean.data.get(i).createByName + "、");
                    }
                }
                tvCreateName.setText(ResourceUtils.getStringById(R.string.client_created_by__) + "“" + buffer.toString() + "”。");


                ViewHolder holder = new ViewHolder(view);
                // The dialog is centred with a 52dp margin on the left and right.
                DialogPlus.newDialog(NewFinancingClientActivity.this)
                        .setContentHolder(holder)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {

                                // Only the tv_yes view creates the client, passing false to
                                // createCompany. Any other clickable view in the dialog just
                                // closes it.
                                if (view.getId() == R.id.tv_yes) {
                                    viewModel.createCompany(false);
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .setContentBackgroundResource(R.drawable.shape_dialog_tip_background)
                        .setGravity(Gravity.CENTER)
                        .setMargin(SizeUtils.dp2px(52), 0, SizeUtils.dp2px(52), 0)
                        .create().show();
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data changes nothing, not even isShowSave.
        if (data == null) {
            return;
        }
        isShowSave = true;
        // Text screens report which field they edited through the result code and return the text
        // under input_desc. These checks run first, so request codes are consulted only when the
        // result code is outside 6700 to 6712.
        if (resultCode == 6700) {
            viewModel.name.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 6701) {
            viewModel.abbreviation.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 6702) {
            viewModel.business.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 6703) {
            viewModel.legalPerson.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 6704) {
            viewModel.registeredCapital.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 6705) {
            viewModel.telephone.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 6706) {
            viewModel.email.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 6707) {
            viewModel.website.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 6708) {
            viewModel.introduction.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 6709) {
            viewModel.address.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 6710) {
            viewModel.remarks.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 6711) {
            viewModel.postcode.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 6712) {
            viewModel.fax.set(data.getStringExtra("input_desc"));
        } else if (requestCode == 124) {
            IndustryBean industryBean = (IndustryBean) data.getSerializableExtra("industry_1_type");
            viewModel.setIndustryBean(industryBean);
            viewModel.industryTwo.set("");
        } else if (requestCode == 125) {
            ProjectStateBean projectStateBean = (ProjectStateBean) data.getSerializableExtra("project_state");
            viewModel.setProjectStateBean(projectStateBean, 1);
        } else if (requestCode == 127) {
            ProjectStateBean projectStateBean = (ProjectStateBean) data.getSerializableExtra("project_state");
            viewModel.setProjectStateBean(projectStateBean, 3);
        } else if (requestCode == 126) {
            ProjectStateBean projectStateBean = (ProjectStateBean) data.getSerializableExtra("project_state");
            viewModel.setProjectStateBean(projectStateBean, 2);
        } else if (requestCode == 6713) {
            ProjectStateBean projectStateBean = (ProjectStateBean) data.getSerializableExtra("project_state");
            viewModel.setProjectStateBean(projectStateBean, 4);
        } else if (requestCode == 131) {//选择负责人
            // Only the first selected member is used, which fits the single-choice picker. The
            // shared selection is then cleared so a later pick does not read it again.
            SelectionManager selectionManager = SelectionManager.getInstance();
            List<MemberListBean.MembersBean> list_members = selectionManager.getSelectMembers();
            viewModel.principal.set(list_members.get(0).name);
            viewModel.principalId = list_members.get(0).userId;
            selectionManager.saveSelectMembers(null);
        }


    }

    @Override
    public NewFinancingClientViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(NewFinancingClientViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_financing_client;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
