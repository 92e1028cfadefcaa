/*
 * Binds system messages into one of three row layouts chosen by each item's type, then fills the
 * row according to the message's numeric type field. convert sends type 57 and 76 messages that
 * carry JSON array extension data to dedicated parsers. One parser writes file and folder counts
 * into fixed text views, and the other fills a nested list. Every other message goes to
 * parseTypeIsNot57. That path renders the text, optionally turns chunks of it into clickable spans
 * that report through the item-child click listener, resets three optional sections, and then
 * shows the buttons and sections the message type needs.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.UserWarningBean;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.enums.ColorPalette;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SpannableHelper;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class MessageAdapter extends BaseMultiItemQuickAdapter<SysMsgBean, BaseViewHolder> {

    /**
     * Callback carrying a type and an id; an instance is held in warningListener once
     * setWarningOnClickListener has been called.
     */
    public interface WarningClickListener{
        public void onItemClick(int type, int id);
    }

    public WarningClickListener warningListener;
    /**
     * View type 0 maps to the general message row, 1 to the bulletin row and 2 to the data-warning
     * row; the base adapter picks among them by each item's reported type.
     */
    public MessageAdapter(@Nullable List<SysMsgBean> data) {
        super(data);
        addItemType(0, R.layout.item_message);
        addItemType(1, R.layout.item_org_msg_bulletin);//通知
        addItemType(2, R.layout.item_org_msg_data_warning);//数据预警
    }

    /**
     * Hides the task, project and organization sections so that a recycled row never keeps the
     * section a previous message showed; the type switch in parseTypeIsNot57 then re-shows only
     * what the current type needs.
     */
    private void initViewHolder(BaseViewHolder baseViewHolder, SysMsgBean item) {
        baseViewHolder.setGone(R.id.layout_task, false);
        baseViewHolder.setGone(R.id.layout_project, false);
        baseViewHolder.setGone(R.id.layout_organization, false);
    }
    /**
     * Parses the extension field as a JSON array whose elements each hold an actionType plus
     * fileCount and dirCount, and writes the two counts into the text-view pair for that action.
     * For example, {actionType: 5, fileCount: 3, dirCount: 1} sets updateFileSize to "3" and
     * updateFolderSize to "1". Action types outside 1 to 6 are ignored, and pairs whose action
     * type is absent from the array keep the text they already had.
     */
    private void parseTypeIs57(BaseViewHolder baseViewHolder, SysMsgBean item) {
        LogUtils.e("parseTypeIs57", item.contextJsonArrayExt);

        JsonArray contentJsonArray = new JsonParser().parse(item.contextJsonArrayExt).getAsJsonArray();
        for (JsonElement jsonElement : contentJsonArray) {
            JsonObject msgContentJson = jsonElement.getAsJsonObject();
            int actionType = msgContentJson.get("actionType").getAsInt();
            switch (actionType) {
                case 6:
                    baseViewHolder.setText(R.id.insertFileSize, String.valueOf(msgContentJson.get("fileCount").getAsInt()));
                    baseViewHolder.setText(R.id.insertFolderSize, String.valueOf(msgContentJson.get("dirCount").getAsInt()));
                    break;

                case 5:
                    baseViewHolder.setText(R.id.updateFileSize, String.valueOf(msgContentJson.get("fileCount").getAsInt()));
                    baseViewHolder.setText(R.id.updateFolderSize, String.valueOf(msgContentJson.get("dirCount").getAsInt()));
                    break;

                case 4:
                    baseViewHolder.setText(R.id.deleteFileSize, String.valueOf(msgContentJson.get("fileCount").getAsInt()));
                    baseViewHolder.setText(R.id.deleteFolderSize, String.valueOf(msgContentJson.get("dirCount").getAsInt()));
                    break;

                case 3:
                    baseViewHolder.setText(R.id.byLinkFileSize, String.valueOf(msgContentJson.get("fileCount").getAsInt()));
                    baseViewHolder.setText(R.id.byLinkFolderSize, String.valueOf(msgContentJson.get("dirCount").getAsInt()));
                    break;

                case 2:
                    baseViewHolder.setText(R.id.clickLinkFileSize, String.valueOf(msgContentJson.get("fileCount").getAsInt()));
                    baseViewHolder.setText(R.id.clickLinkFolderSize, String.valueOf(msgContentJson.get("dirCount").getAsInt()));
                    break;

                case 1:
                    baseViewHolder.setText(R.id.byDocDownloadFileSize, String.valueOf(msgContentJson.get("fileCount").getAsInt()));
                    baseViewHolder.setText(R.id.byDocDownloadFolderSize, String.valueOf(msgContentJson.get("dirCount").getAsInt()));
                    break;
            }
        }
    }

    /**
     * Renders every message not handled by the two extension parsers; types 57 and 76 return at
     * once, so such a message with an empty extension field binds nothing here.
     */
    private void parseTypeIsNot57(BaseViewHolder baseViewHolder, SysMsgBean item) {
        if (item.type == 57) {
            return;
        }

        if (item.type == 76) {
            return;
        }

        // Time uses a fixed yyyy-MM-dd HH:mm:ss pattern, and the time, text and file lines are
        // reset to dark gray on every bind.
        baseViewHolder.setText(R.id.tv_message_time, DateUtils.formatTimeToString(item.sendTime, "yyyy-MM-dd HH:mm:ss"));//消息时间
        baseViewHolder.setGone(R.id.tv_message_time, true);
        baseViewHolder.setGone(R.id.tv_file, !TextUtils.isEmpty(item.docName));//是否显示文件所属文件、文件夹
        // docType 0 selects the file label and any other value the folder label; the text is set
        // even when tv_file is hidden.
        baseViewHolder.setText(R.id.tv_file, "讨论" + (item.docType == 0 ? "文件:" : "文件夹:") + item.docName);//所属文件、文件夹信息
        baseViewHolder.setTextColor(R.id.tv_message_name, ColorPalette.DARK_GRAY);
        baseViewHolder.setTextColor(R.id.tv_message_time, ColorPalette.DARK_GRAY);
        baseViewHolder.setTextColor(R.id.tv_file, ColorPalette.DARK_GRAY);

        String contextChunkExt = item.getContextChunkExt();
        // Without chunk data, or if the chunks parse to null or an empty array, the plain context
        // is shown.
        if (contextChunkExt == null || contextChunkExt.isEmpty()) {
            //消息内容
            baseViewHolder.setText(R.id.tv_message_name, item.context);
        } else {//根据内容扩展字段解析
            SysMsgBean.MsgChunk[] msgChunks = GsonUtils.fromJson(contextChunkExt, SysMsgBean.MsgChunk[].class);
            if (msgChunks != null && msgChunks.length > 0) {
                // The full text is assembled from every chunk first, because each clickable span
                // is later located in it by matching that chunk's text.
                StringBuilder displayText = new StringBuilder();

                for (SysMsgBean.MsgChunk msgChunk : msgChunks) {
                    displayText.append(msgChunk.text);
                }

                String text = displayText.toString();
                // The listener is read once per bind, so a listener set after this row was bound
                // takes effect only once the row is rebound.
                OnItemChildClickListener onItemChildClickListener = getOnItemChildClickListener();
                SpannableHelper spannableHelper = new SpannableHelper(text);
                for (SysMsgBean.MsgChunk msgChunk : msgChunks) {
                    // Chunks with no type or type 0 stay plain text; only typed chunks with
                    // non-empty text become links.
                    if (msgChunk.type == null || msgChunk.type == 0) {
                        continue;
                    }

                    if (TextUtils.isEmpty(msgChunk.text)) {
                        continue;
                    }

                    SpannableHelper.KeywordSpan keywordSpan = new SpannableHelper.KeywordSpan(msgChunk.text);
                    keywordSpan.addSpannableCallback(() -> new SpannableHelper.NoUnderlineClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            if (onItemChildClickListener != null) {
                                // The chunk's type and businessId reach the listener as view tags,
                                // and the position is read at click time so it follows later list
                                // changes. Example: chunks "Alice joined " (type 0) and "Fund A"
                                // (type 2, businessId 9) display as "Alice joined Fund A"; only
                                // "Fund A" is clickable, and a click tags the view with 2 and 9.
                                view.setTag(R.id.tag_project_list_locate_type, msgChunk.type);
                                view.setTag(R.id.tag_project_list_locate_id, msgChunk.businessId);
                                onItemChildClickListener.onItemChildClick(MessageAdapter.this, view, baseViewHolder.getAdapterPosition());
                            }
                        }
                    });
                    spannableHelper.addSpannableEntry(keywordSpan);//匹配文字
                }
                spannableHelper.build(baseViewHolder.getView(R.id.tv_message_name));
            } else {
                baseViewHolder.setText(R.id.tv_message_name, item.context);
            }
        }

        initViewHolder(baseViewHolder, item);
        switch (item.type) {
            case 1:
            case 2:
                baseViewHolder.getView(R.id.view1).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.tv_log_desc).setVisibility(View.GONE);
                // A non-empty operation other than "申请中" means the request is settled. The accept
                // and reject group hides; "已同意" reveals the project section, and any other value
                // is shown as status text. An empty or "申请中" operation shows the buttons instead.
                if (!TextUtils.isEmpty(item.operation) && !TextUtils.equals("申请中", item.operation)) {//不可操作
                    baseViewHolder.setGone(R.id.gp_to_join, false);
                    if (item.operation.equals("已同意")) {//已同意
                        baseViewHolder.setGone(R.id.tv_join_msg, false);
                        baseViewHolder.setGone(R.id.layout_project, true);
                    } else {
                        baseViewHolder.setGone(R.id.tv_join_msg, true);
                        baseViewHolder.setText(R.id.tv_join_msg, item.operation);
                        baseViewHolder.setGone(R.id.layout_project, false);
                    }
                    baseViewHolder.setTextColor(R.id.tv_join_msg, ColorPalette.MEDIUM_GRAY);
                } else {//可操作
                    baseViewHolder.getView(R.id.gp_to_join).setVisibility(View.VISIBLE);//同意、拒绝
                    baseViewHolder.setGone(R.id.tv_join_msg, false);
                }
                // Listeners are registered in both branches, so the buttons and the locate link
                // report to the item-child click listener whenever they are shown.
                baseViewHolder.addOnClickListener(R.id.tv_yes);
                baseViewHolder.addOnClickListener(R.id.tv_no);
                baseViewHolder.addOnClickListener(R.id.tv_project_locate);
                break;

            case 35:
            case 57:
                baseViewHolder.getView(R.id.view1).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.tv_log_desc).setVisibility(View.GONE);
                // Same settled check as types 1 and 2, but a settled operation is always shown as
                // text and the project section stays hidden.
                if (!TextUtils.isEmpty(item.operation) && !TextUtils.equals("申请中", item.operation)) {//不可操作
                    baseViewHolder.setGone(R.id.gp_to_join, false);
                    baseViewHolder.setGone(R.id.tv_join_msg, true);
                    baseViewHolder.setText(R.id.tv_join_msg, item.operation);
                    baseViewHolder.setGone(R.id.layout_project, false);
                    baseViewHolder.setTextColor(R.id.tv_join_msg, ColorPalette.MEDIUM_GRAY);
                } else {//可操作
                    baseViewHolder.getView(R.id.gp_to_join).setVisibility(View.VISIBLE);
                    baseViewHolder.setGone(R.id.tv_join_msg, false);
                }
                baseViewHolder.addOnClickListener(R.id.tv_yes);
                baseViewHolder.addOnClickListener(R.id.tv_no);
                break;

            case 3:
                baseViewHolder.getView(R.id.view1).setVisibility(View.INVISIBLE);
                baseViewHolder.getView(R.id.gp_to_join).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.tv_log_desc).setVisibility(View.GONE);
                // Only an operation equal to "已同意" shows the project section and registers its
                // locate click.
                if (item.operation != null && item.operation.equals("已同意")) {//已同意
                    baseViewHolder.setGone(R.id.layout_project, true);
                    baseViewHolder.addOnClickListener(R.id.tv_project_locate);
                } else {
                    baseViewHolder.setGone(R.id.layout_project, false);
                }
                break;
            case 11:
            case 54:
                // These types show a clickable log description link and hide the join controls.
                baseViewHolder.getView(R.id.view1).setVisibility(View.VISIBLE);
                baseViewHolder.setGone(R.id.tv_join_msg, false);
                baseViewHolder.setGone(R.id.gp_to_join, false);//同意、拒绝
                baseViewHolder.getView(R.id.tv_log_desc).setVisibility(View.VISIBLE);
                baseViewHolder.addOnClickListener(R.id.tv_log_desc);
                break;
            case 56:
                baseViewHolder.getView(R.id.view1).setVisibility(View.VISIBLE);
                baseViewHolder.setGone(R.id.tv_join_msg, false);
                baseViewHolder.setGone(R.id.gp_to_join, false);//同意、拒绝
                baseViewHolder.getView(R.id.tv_log_desc).setVisibility(View.VISIBLE);
                // Type 56 also hides the time set earlier and replaces the description with a
                // fixed string.
                baseViewHolder.getView(R.id.tv_message_time).setVisibility(View.GONE);
                baseViewHolder.setText(R.id.tv_log_desc, ResourceUtils.getStringById(R.string.enter_the_project));
                baseViewHolder.addOnClickListener(R.id.tv_log_desc);
                break;
            case 12:
            case 16:
            case 53:
                // Task types show the task section with its info and locate links.
                baseViewHolder.setVisible(R.id.view1, false);
                baseViewHolder.setGone(R.id.tv_join_msg, false);
                baseViewHolder.setGone(R.id.gp_to_join, false);
                baseViewHolder.setGone(R.id.tv_log_desc, false);
                baseViewHolder.setGone(R.id.layout_task, true);
                baseViewHolder.setGone(R.id.tv_task_locate, true);
                baseViewHolder.addOnClickListener(R.id.tv_task_info);
                baseViewHolder.addOnClickListener(R.id.tv_task_locate);
                break;

            case 8:
                baseViewHolder.setVisible(R.id.view1, false);
                baseViewHolder.setGone(R.id.tv_join_msg, false);
                baseViewHolder.setGone(R.id.gp_to_join, false);
                baseViewHolder.setGone(R.id.tv_log_desc, false);
                baseViewHolder.setGone(R.id.layout_organization, true);
                baseViewHolder.addOnClickListener(R.id.tv_organization_locate);
                break;

            default:
                // Unlisted types hide the join controls and the description, and they make the
                // divider invisible.
                baseViewHolder.getView(R.id.view1).setVisibility(View.INVISIBLE);
                baseViewHolder.setGone(R.id.tv_join_msg, false);
                baseViewHolder.getView(R.id.gp_to_join).setVisibility(View.GONE);//同意、拒绝
                baseViewHolder.getView(R.id.tv_log_desc).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Type 57 or 76 with non-empty extension data goes to its own parser; every other message,
     * including those two types without extension data, goes to parseTypeIsNot57.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SysMsgBean item) {
        if (item.type == 57 && !TextUtils.isEmpty(item.contextJsonArrayExt)) {
            parseTypeIs57(baseViewHolder, item);
        } else if (item.type == 76 && !TextUtils.isEmpty(item.contextJsonArrayExt)) {
            parseTypeIs76(baseViewHolder, item);
        } else {
            parseTypeIsNot57(baseViewHolder, item);
        }
    }

    /**
     * 数据预警
     */
    public void parseTypeIs76(BaseViewHolder baseViewHolder, SysMsgBean item){
        // Deserializes the extension field into UserWarningBean entries for the nested rvList.
        // Each bind creates a new layout manager, tied to the activity AppManager reports as
        // current, and a new UserWarningAdapter.
        LogUtils.e("parseTypeIs57", item.contextJsonArrayExt);
        List<UserWarningBean> list = GsonUtils.fromJson(item.contextJsonArrayExt, new TypeToken<List<UserWarningBean>>() {}.getType());
        // 查找列表id
        RecyclerView rvList =baseViewHolder.getView(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(me.goldze.mvvmhabit.base.AppManager.getAppManager().currentActivity()));
        UserWarningAdapter adapter = new UserWarningAdapter(R.layout.layout_item_user_warning,list);
        rvList.setAdapter(adapter);
    }

    /**
     * 警告点击事件
     */
    public void setWarningOnClickListener(WarningClickListener warningOnClickListener){
        this.warningListener = warningOnClickListener;
    }
}
