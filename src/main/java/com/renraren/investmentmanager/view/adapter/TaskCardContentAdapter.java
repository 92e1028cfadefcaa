/*
 * Binds one entry of a task notice card: an optional file-type icon and a name line. The name's
 * strike-through and bracketed suffix depend on the entry's status. No state is kept between rows;
 * each bind resets the paint flags and rebuilds the text from the item.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskNoticeCardBean;
import com.renraren.investmentmanager.enums.TASK_CARD_TYPE;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.List;

public class TaskCardContentAdapter extends BaseQuickAdapter<TaskNoticeCardBean.IMCardData, BaseViewHolder> {

    public TaskCardContentAdapter(int layoutResId, @Nullable List<TaskNoticeCardBean.IMCardData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskNoticeCardBean.IMCardData item) {
        // A null fileType skips icon loading. For fileType 0, the icon comes from docType's
        // resource type, or a generic icon when docType is empty; any other value uses one fixed
        // icon.
        if (item.fileType != null) {
            helper.setGone(R.id.iv_icon, true);
            if (item.fileType == 0) {
                if (!TextUtils.isEmpty(item.docType)) {
                    int resourceByFileType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(
                            FileTypeUtils2.getResourceTypeName(item.docType));
                    ImageLoadUtils.setImageUri((ImageView) helper.getView(R.id.iv_icon), resourceByFileType);
                } else {
                    ImageLoadUtils.setImageUri((ImageView) helper.getView(R.id.iv_icon), R.mipmap.othertype);
                }
            } else {
                ImageLoadUtils.setImageUri((ImageView) helper.getView(R.id.iv_icon), R.mipmap.img_filetype_yes);
            }
        } else {
            helper.setGone(R.id.iv_icon, false);
        }
        String docName;
        TextView textView = helper.getView(R.id.tv_name);
        // The strike-through flag is cleared first because recycled TextViews keep paint flags
        // from their previous item; it is added back only for the delete status.
        int flag = textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setPaintFlags(flag);
        // An empty docName falls back to name, so a null or empty docName never reaches the text.
        if (TextUtils.isEmpty(item.docName)) {
            docName = item.name;
        } else {
            docName = item.docName;
        }
        if (item.typeStatus == TASK_CARD_TYPE.TASK_CARD_DELETE_STATE.type)
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // This suffix is appended to docName itself, so it also appears in the else branch below.
        if(item.typeStatus == TASK_CARD_TYPE.TASK_CARD_BEFORE_CAL_STATE.type){
            docName += "（取消前置）";
        }

        if (item.typeStatus == TASK_CARD_TYPE.TASK_CARD_BEFORE_STATE.type) {
            textView.setText(docName + "（设为前置）");
        } else {
            textView.setText(docName);
        }

    }

}
