/*
 * Shows a mixed list in which view type 0 uses item_comm_relevance and type 1 uses
 * item_relevance_meeting. Both row types have a checkbox that mirrors isSelect. Type 1 rows also
 * show the meeting name, or its highlighted HTML form when one is present. selectedMeetings is a
 * separate public list that callers fill and empty through addAllMeeting, removeMeeting and
 * cleanAllUser. The adapter does not sync that list with the isSelect flags, so callers must keep
 * the two in step.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.RelevanceMeetingBean;

import java.util.ArrayList;
import java.util.List;

public class RelevanceAllMeetingAdapter extends BaseMultiItemQuickAdapter<RelevanceMeetingBean,BaseViewHolder> {

    public List<RelevanceMeetingBean> selectedMeetings = new ArrayList<>();

    public RelevanceAllMeetingAdapter(List<RelevanceMeetingBean> data) {
        super(data);
        addItemType(0,R.layout.item_comm_relevance);
        addItemType(1,R.layout.item_relevance_meeting);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelevanceMeetingBean item) {
        // The view type follows each bean's item type as registered in the constructor. Types
        // other than 0 and 1 match no case and are left unbound.
        switch (helper.getItemViewType()) {
            case 0:
                AppCompatCheckBox checkBox=helper.getView(R.id.acb_checkbox1);
                checkBox.setChecked(item.isSelect);
                break;
            case 1 :
                AppCompatCheckBox cb=helper.getView(R.id.acb_checkbox1);
                cb.setChecked(item.isSelect);
                // A null or empty hightLightName falls back to the plain name. Otherwise the
                // string is parsed as HTML so that its markup styles the matched text.
                if (TextUtils.isEmpty(item.hightLightName)){
                    helper.setText(R.id.tvContent,item.name);
                }else {
                    helper.setText(R.id.tvContent, Html.fromHtml(item.hightLightName));
                }
                break;
        }

    }

    public void addAllMeeting(RelevanceMeetingBean entity) {
        // Type 0 entries are never recorded. The contains check skips beans already in the list,
        // and both it and remove compare by the bean's equals.
        if (entity.itemType != 0&&!selectedMeetings.contains(entity)) {
            selectedMeetings.add(entity);
        }
    }

    public void cleanAllUser() {
        selectedMeetings.clear();
    }

    public void removeMeeting(RelevanceMeetingBean projectTag) {
        selectedMeetings.remove(projectTag);
    }


}
