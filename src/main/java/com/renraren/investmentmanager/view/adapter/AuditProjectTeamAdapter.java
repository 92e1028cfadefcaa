/*
 * Binds project team entries into rows that show a role name and the names of its members joined
 * by "、".
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectDescBean;

import java.util.List;

public class AuditProjectTeamAdapter extends BaseQuickAdapter<ProjectDescBean.ProjectMemberInfo, BaseViewHolder> {

    public AuditProjectTeamAdapter(int layoutResId, @Nullable List<ProjectDescBean.ProjectMemberInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDescBean.ProjectMemberInfo item) {
        helper.setText(R.id.tvTitle,item.roleName);

        // Each name is followed by "、" and the last separator is cut off, so ["A","B"] gives
        // "A、B". An empty list leaves the text empty. usNameList must not be null, because size()
        // is called on it directly.
        String result="";
        int nameLen = item.usNameList.size();
        if(nameLen>0){
            for (int i=0;i<item.usNameList.size();i++){
                result += item.usNameList.get(i)+"、";
            }
            result=result.substring(0,result.length()-1);
        }
        helper.setText(R.id.tvDes,result);
    }
}
