/*
 * Shows the attributes of one file or folder, passed in as a serialized FileInfoBean under the
 * "file_desc" extra. initParam extracts the bean and finishes the activity when none is set, and
 * initData hands it to the view model through post. The view model's isEmptyEvent then chooses
 * which file-type icon is shown.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileInfoBean;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.viewmodel.DirAttributeViewModel;

import unnamed.FileDirBinding;

public class DirAttributeActivity extends XBaseActivity<FileDirBinding, DirAttributeViewModel> {

    private FileInfoBean fileInfoBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dir_attribute1;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.post(() -> viewModel.setData(fileInfoBean));
    }

    @Override
    public void initParam() {
        super.initParam();
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianshuxing);
        // The extra reaches setFileInfoBean through CallbackUtils.invoke. getExtras() must be
        // non-null here, or this line throws before the null check below.
        CallbackUtils.invoke(getIntent().getExtras().getSerializable("file_desc"), FileInfoBean.class, this::setFileInfoBean);
        if (fileInfoBean == null) finish();
    }

    @Override
    public DirAttributeViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(DirAttributeViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.isEmptyEvent.observe(this, b -> CallbackUtils.invoke(b, this::updateFileTypeIcon));
    }

    /**
     * 根据状态切换文件类型图标
     */
    public void updateFileTypeIcon(Boolean b) {
        // true shows img_filetype_no and false shows img_filetype_yes.
        binding.fileTypeIcon.setImageResource(b ? R.mipmap.img_filetype_no : R.mipmap.img_filetype_yes);
    }

    public void setFileInfoBean(FileInfoBean fileInfoBean) {
        this.fileInfoBean = fileInfoBean;
    }
}
