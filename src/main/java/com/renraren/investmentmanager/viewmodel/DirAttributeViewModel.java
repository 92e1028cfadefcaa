/*
 * Screen model for a folder's attribute page. It sets a title and shows the back icon and text,
 * then setData copies one FileInfoBean into observable fields for data binding. setData also
 * switches from the empty layout to the detail layout and emits whether the folder holds nothing
 * at all.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileInfoBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.FileUtils;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class DirAttributeViewModel extends ToolbarViewModel<DataRepository> {
    //详细内容
    public ObservableInt contentVisibility = new ObservableInt(View.GONE);

    //空页面
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    /**
     * Emits true when the file count plus the folder count is zero. For example, counts of 0 and 0
     * emit true, while 2 and 1 emit false.
     */
    public SingleLiveEvent<Boolean> isEmptyEvent=new SingleLiveEvent<>();

    public ObservableField<String> sumText = new ObservableField<>();

    public ObservableField<String> docNameText=new ObservableField<>();
    public ObservableField<String> docSizeText=new ObservableField<>();
    public ObservableField<String> remarkText=new ObservableField<>();
    public ObservableField<String> createUserText=new ObservableField<>();
    public ObservableField<String> createTimeText=new ObservableField<>();

    public DirAttributeViewModel(@NonNull Application application,DataRepository model) {
        super(application,model);
        setTitleText(ResourceUtils.getStringById(R.string.file_folder_attribute));
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }

    public void setData(FileInfoBean fileInfoBean){
        //确认展示详细页面
        contentVisibility.set(View.VISIBLE);
        //关闭空页面
        emptyVisibility.set(View.GONE);

        // The string resource takes the file count first and the folder count second.
        sumText.set(ResourceUtils.getStringById(R.string.include__files_and__file_folder, fileInfoBean.getFileSum(), fileInfoBean.getDocSum()));
        // The raw size is handed to FileUtils.byte2FitMemorySize, and that method's result is
        // shown as the size text.
        docSizeText.set(FileUtils.byte2FitMemorySize(fileInfoBean.getDocSize()));

        createUserText.set(fileInfoBean.getCreateUserName());
        createTimeText.set(fileInfoBean.getCreateTime());
        docNameText.set(fileInfoBean.getDocName());

        // The flag is computed from the same two counts used for sumText.
        isEmptyEvent.setValue(fileInfoBean.getFileSum()+fileInfoBean.getDocSum() == 0);
    }


}
