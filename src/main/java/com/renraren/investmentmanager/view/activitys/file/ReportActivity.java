/*
 * Collects a report about one document and submits it through ReportViewModel. The radio group
 * stores the chosen reason as localized text. The submit button combines that text with the typed
 * description and the document identifiers read from the start intent, and builds
 * InsertReportParams from them. Submission runs even if no reason was chosen, in which case the
 * reason is the empty string.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.params.InsertReportParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.ReportViewModel;

import unnamed.ReportBindingBase;

public class ReportActivity extends XBaseActivity<ReportBindingBase, ReportViewModel> {
    /**
     * Holds the localized text of the checked reason, not the radio button id; it stays "" until a
     * button is checked.
     */
    private String selectContent = "";
    private String inputContent ="";
    private String docId="";
    private String docType="";
    private String id="";

    @Override
    public void initData() {
        super.initData();
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // A checked id other than rd1 to rd5 leaves the previous reason unchanged.
                switch (checkedId) {
                    case R.id.rd1:
                        selectContent = ResourceUtils.getStringById(R.string._违反国家法律法规);
                        break;
                    case R.id.rd2:
                        selectContent = ResourceUtils.getStringById(R.string._盗版未获得权利人的合法授权);

                        break;
                    case R.id.rd3:
                        selectContent = ResourceUtils.getStringById(R.string._泄漏商业机密);

                        break;
                    case R.id.rd4:
                        selectContent = ResourceUtils.getStringById(R.string._侵犯个人隐私);

                        break;

                    case R.id.rd5:
                        selectContent = ResourceUtils.getStringById(R.string._垃圾信息骚扰);

                        break;

                }
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description is read from contentEdit at click time, and the remaining values
                // are the fields filled by initParam and the radio listener.
                InsertReportParams insertReportParams=new InsertReportParams(binding.contentEdit.getText().toString(),docId,docType,id,selectContent);
                viewModel.submitReport(insertReportParams);

            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public ReportViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ReportViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    @Override
    public void initParam() {
        super.initParam();
        // The starters put file_doc_id as a String and source_type/file_id as ints; the extras
        // themselves must not be null.
        Bundle extras = getIntent().getExtras();
        docId = extras.getString("file_doc_id");
        // A missing int extra reads as 0, so docType or id then becomes the string "0".
        docType =String.valueOf(extras.getInt("source_type"));
        id =String.valueOf(extras.getInt("file_id"));

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
