/*
 * Binds people and department entries, both carried as FileBean.ContentBean, to rows with a name
 * and a checkbox mirroring isSelect; people also get an icon. docType 0 marks a person, and any
 * other value marks a department. A separate selectedUsers list is kept through addAllUsers,
 * removeUsers and cleanAllUser, independent of the isSelect flags the rows display.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class FileDeptUsersAdapter extends BaseQuickAdapter<FileBean.ContentBean, BaseViewHolder> {

    private List<FileBean.ContentBean> selectedUsers = new ArrayList<>();

    public FileDeptUsersAdapter(int layoutResId,@Nullable List<FileBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean.ContentBean item) {
        TextView textView = helper.getView(R.id.tv_dept_name);
        // A present highlightName is trimmed and parsed as HTML. Otherwise docName is trimmed and
        // must be non-null.
        if (TextUtils.isEmpty(item.highlightName)){
            helper.setText(R.id.tv_dept_name,item.docName.trim());
        }else {
            helper.setText(R.id.tv_dept_name, Html.fromHtml(item.highlightName.trim()));
        }
        AppCompatCheckBox checkBox = helper.getView(R.id.acb_checkbox);
        checkBox.setChecked(item.isSelect);


        ImageView imageView = helper.getView(R.id.hpv_view);
        if (item.docType==0){//人员
            // Both row kinds stay on one line, but people are shortened in the middle and
            // departments at the end. Icon visibility is reset on each bind because rows are
            // recycled across kinds.
            textView.setLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            imageView.setVisibility(View.VISIBLE);
            int resourceByFileType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(item.type));
            // When the type maps to the img_message icon, the picture is loaded from the docId
            // string instead of a bundled resource.
            if (resourceByFileType == R.mipmap.img_message) {
                ImageLoadUtils.setImageUrl(mContext, "" + item.docId, imageView);
            } else {
                ImageLoadUtils.setImageUri(imageView, resourceByFileType);
            }

        }else {//部门
            textView.setLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            imageView.setVisibility(View.GONE);
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Adds the user only if no equal entry is present, so repeated calls keep a single copy.
     * removeUsers drops one equal entry.
     */
    public void addAllUsers(FileBean.ContentBean user){
        if (!selectedUsers.contains(user)){
            selectedUsers.add(user);
        }
    }

    public void cleanAllUser(){
        selectedUsers.clear();
    }

    public void removeUsers(FileBean.ContentBean user){
        selectedUsers.remove(user);
    }
}
