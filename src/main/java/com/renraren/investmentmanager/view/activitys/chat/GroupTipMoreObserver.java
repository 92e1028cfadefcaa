/*
 * Handles the list screen's moreEvent by showing a bottom action sheet for one group announcement.
 * The sheet offers edit, pin or unpin, and delete, and delete asks again in a two-button dialog.
 * It works directly on the owning GroupTipActivity's fields. groupId and sessionId feed the editor
 * parameters and the view model calls. A finished pin or unpin triggers refreshOnSignal, which
 * refreshes the list from page 1.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.view.Gravity;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.enums.EditMode;
import com.renraren.investmentmanager.params.ChatNoticeParams;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.view.activitys.common.CommonEditorActivity;

import unnamed.DialogHelper;

class GroupTipMoreObserver implements Observer<GroupTipBean> {
    final GroupTipActivity activity;

    GroupTipMoreObserver(GroupTipActivity activity) {
        this.activity = activity;
    }

    /**
     * The Void parameter fits setTopOrNot's callback. autoRefresh runs the activity's onRefresh,
     * which resets paging to page 1.
     */
    public void refreshOnSignal(Void aVoid) {
        activity.binding.refreshLayout.autoRefresh();
    }

    /**
     * Same label rule as the detail page: top 1 shows the unpin text, and anything else shows the
     * pin text.
     */
    static void setTopText(GroupTipBean bean, TextView view) {
        view.setText(bean.top == 1 ? ResourceUtils.getStringById(R.string.cancel_the_top)
                : ResourceUtils.getStringById(R.string.setting_to_the_top));
    }

    @Override
    public void onChanged(GroupTipBean groupTipBean) {
        // A null value shows no sheet.
        if (groupTipBean == null) {
            return;
        }
        LikeIOSDialog dialog = new LikeIOSDialog(activity, R.layout.dialog_group_tip_more);

        CallbackUtils.invoke(dialog.getView().findViewById(R.id.groupNoticeTop), TextView.class,
                textView -> setTopText(groupTipBean, textView));

        dialog.setOnClickListener((alertDialog, v) -> {
                    int id = v.getId();
                    if (id == R.id.btn_file_cancel) {
                        alertDialog.dismiss();
                    } else if (id == R.id.groupNoticeRevise) {
                        alertDialog.dismiss();
                        // The existing announcement's id goes through Integer.valueOf, so the
                        // editor updates it instead of creating a new one. activity.groupId must
                        // parse as an int.
                        ChatNoticeParams.DataBean dataBean = new ChatNoticeParams.DataBean(
                                groupTipBean.content,
                                Integer.parseInt(activity.groupId),
                                activity.sessionId,
                                Integer.valueOf(groupTipBean.id)
                        );
                        LogUtils.e(groupTipBean.content);
                        CommonEditorActivity.createActivity(
                                activity,
                                ResourceUtils.getStringById(R.string.group_announcement),
                                ResourceUtils.getStringById(R.string.release),
                                groupTipBean.content,
                                dataBean,
                                EditMode.UPDATE_GROUP_TIP);
                    } else if (id == R.id.groupNoticeTop) {
                        alertDialog.dismiss();
                        // Unlike the detail page, this passes the whole bean and reloads the list
                        // through refreshOnSignal.
                        activity.viewModel.setTopOrNot(activity.groupId, groupTipBean, this::refreshOnSignal);
                    } else if (id == R.id.groupNoticeDelete) {
                        alertDialog.dismiss();
                        DialogHelper.createAlertDialog(
                                activity,
                                R.layout.dialog_two_button,
                                (dialog1, view1) ->
                                        ((TextView) view1.findViewById(R.id.tv_tip)).setText(ResourceUtils.getStringById(R.string.are_you_sure_you_want_to_delete_this_group_announcement_)),
                                (view1, alertDialog1, v1) -> {
                                    int idxx = v1.getId();
                                    if (idxx == R.id.tv_no) {
                                        alertDialog1.dismiss();
                                    } else if (idxx == R.id.tv_yes) {
                                        alertDialog1.dismiss();
                                        // Unlike setTopOrNot above, no callback is passed here.
                                        activity.viewModel.deleteTip(groupTipBean);
                                    }
                                });
                    }
                });
        dialog.show(Gravity.BOTTOM);
    }
}
