/*
 * Lists entries for picking in two layouts and tracks the picked files in selectedFiles. Type 0
 * rows show only a checkbox. Type 1 rows show a checkbox and a name, then branch on docType: 0
 * gets a file icon or image preview, and any other value gets an expand arrow whose clicks go to
 * the child-click listener. Only docType 0 items with a non-zero item type can enter
 * selectedFiles, and callers manage the list through addAll, remove and cleanAll.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class AddRelevenceFileAdapter extends BaseMultiItemQuickAdapter<FileBean.ContentBean, BaseViewHolder> {
    public List<FileBean.ContentBean> selectedFiles =new ArrayList<>();

    public AddRelevenceFileAdapter( List<FileBean.ContentBean> data) {
        super(data);
        addItemType(0, R.layout.item_comm_relevance);
        addItemType(1, R.layout.item_rel_file);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean.ContentBean item) {
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case 0:
                AppCompatCheckBox appCompatCheckBox = helper.getView(R.id.acb_checkbox1);
                appCompatCheckBox.setChecked(item.isSelect);
                break;
            case 1:
                AppCompatCheckBox mAppCompatCheckBox = helper.getView(R.id.acb_checkbox);
                mAppCompatCheckBox.setChecked(item.isSelect);
                helper.setText(R.id.tv_dept_name,item.docName);
                // Both branches set the visibility of all three views, because a recycled row may
                // still show the views of the other branch.
                if(item.docType==0){
                    helper.setGone(R.id.view34,false);
                    helper.setGone(R.id.iv_go_down,false);
                    helper.setGone(R.id.iv_file_icon,true);
                    String mFileType = item.type;
                    ImageView imageView =helper.getView(R.id.iv_file_icon);
                    if (!TextUtils.isEmpty(mFileType)) {//防止fileType返回为空
                        String fileName= FileTypeUtils2.getResourceTypeName(mFileType);//文件类型名
                        int iconRes=FileTypeUtils2.FileTypeIcons.getResourceByFileType(fileName);
                        // This uses the same two-step mapping as the other attachment lists, from
                        // type string to type name to icon resource. Matching the image icon
                        // switches to a preview loaded by docId.
                        if(iconRes== R.mipmap.img_message){
                            //是照片，按docId加载
                            ImageLoadUtils.setImageUrl(mContext,item.docId+"",imageView);
                        }else{
                            //不是照片直接加载资源
                            ImageLoadUtils.setImageUri(imageView,iconRes);
                        }
                    } else {
                        ImageLoadUtils.setImageUri(imageView,R.mipmap.othertype);
                    }
                }else{
                    helper.setGone(R.id.iv_file_icon,false);
                    helper.setGone(R.id.view34,true);
                    helper.setGone(R.id.iv_go_down,true);
                    ImageView imageView = helper.getView(R.id.iv_go_down);
                    // The arrow image depends on isNull. The click listener is added either way,
                    // so taps are reported even when isNull is true.
                    if(!item.isNull){
                        imageView.setImageResource(R.mipmap.img_project_down);
                    }else{
                        imageView.setImageResource(R.mipmap.img_project_no_down);
                    }
                    helper.addOnClickListener(R.id.iv_go_down);
                }
                break;
        }
    }

    public void addAll(FileBean.ContentBean mBean){
        // Requires both a non-zero item type and docType 0, so type 0 rows and entries with any
        // other docType are never selected. contains prevents duplicates.
        if(mBean.itemType!= 0&&mBean.docType==0){
            if(!selectedFiles.contains(mBean))
                selectedFiles.add(mBean);
        }
    }
    public void cleanAll(){
        selectedFiles.clear();
    }
    public void remove( FileBean.ContentBean mBean) {
        selectedFiles.remove(mBean);
    }
}
