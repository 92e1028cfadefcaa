/*
 * Lists the locally stored organizations with one marked as selected and reports the org the user
 * taps. setAdapter must run before any tap, because it loads the list into orgs and builds the
 * adapter that onItemClick reads and refreshes. A tap then moves the selection flag and pushes the
 * tapped org through selectedOrgEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.SelectOrgItemAdapter;

import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectOrgItemViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener{

    public SingleLiveEvent<OrgBean> selectedOrgEvent = new SingleLiveEvent<>();
    public SelectOrgItemAdapter orgAdapter ;
    private List<OrgBean> orgs ;
    public SelectOrgItemViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.the_organization));
        setBackIconVisible(View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i=0;i<orgs.size();i++){
            // Selection here is matched by orgName, not id, so every org sharing the tapped name
            // is flagged; with distinct names exactly one stays selected.
            if (TextUtils.equals(orgs.get(i).orgName, orgs.get(position).orgName) ){
                orgs.get(i).isSelect =true;
            }else {
                orgs.get(i).isSelect =false;
            }
        }
        orgAdapter.notifyDataSetChanged();
        selectedOrgEvent.setValue(orgs.get(position));
    }

    public void setAdapter(RecyclerView rvList,int orgId) {
        orgs = model.loadAllOrgInfo();
        for (int i=0;i<orgs.size();i++){
            // The initial selection is matched by id, so an orgId that matches no entry leaves
            // every org unselected.
            if (orgs.get(i).id== orgId ){
                orgs.get(i).isSelect =true;
            }else {
                orgs.get(i).isSelect =false;
            }
        }
        orgAdapter = new SelectOrgItemAdapter(R.layout.item_select_org_text, orgs);
        rvList.setAdapter(orgAdapter);
        orgAdapter.setOnItemClickListener(this);
    }

}
