/*
 * Renders a RecyclerView list of organization messages, choosing an item layout from each
 * message's type and filling it in convert. Every type except the statistics briefing and the
 * data-security warning goes through initCommonData, which fills in the send time, the discussed
 * document line and the message text with clickable keyword spans. Clicks on those spans, on rows
 * of the nested warning list and on registered child views all reach the adapter's single
 * item-child click listener, with extra data carried in view tags. The spans capture that listener
 * when the row is bound, while the nested list looks it up at click time.
 */
package com.renraren.investmentmanager.view.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UpdateAppearance;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.OrgMsgEnum;
import com.renraren.investmentmanager.bean.ProjectStatisticsBriefingBean;
import com.renraren.investmentmanager.bean.UserWarningBean;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.enums.LanguageCodeMessage;
import com.renraren.investmentmanager.enums.ColorPalette;
import com.renraren.investmentmanager.utils.SpannableHelper;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.DateUtils;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import com.google.gson.reflect.TypeToken;

/**
 * BaseMultiItemQuickAdapter needs SysMsgBean to report a view type, and it picks each row's layout
 * by matching that type against the addItemType registrations in the constructor.
 */
public class OrgMessageAdapter extends BaseMultiItemQuickAdapter<SysMsgBean,BaseViewHolder> {

    public OrgMessageAdapter(@Nullable List<SysMsgBean> data) {
        super(data);
        // Types not registered below fall back to this layout, and convert binds them through its
        // final initCommonData call.
        setDefaultViewTypeLayout(R.layout.item_org_default_message);
        addItemType(OrgMsgEnum.DEFAULT.type, R.layout.item_org_default_message);
        addItemType(OrgMsgEnum.PROJECT_STATISTICS_BRIEFING.type, R.layout.item_org_msg_bulletin);
        addItemType(OrgMsgEnum.DATA_SECURITY_WARNING.type, R.layout.item_org_msg_data_warning);
        addItemType(OrgMsgEnum.APPLY_ORG.type, R.layout.item_org_apply_org_message);
        // APPLY and INVITATION share one layout and are handled by the same branch in convert.
        addItemType(OrgMsgEnum.APPLY.type, R.layout.item_org_apply_message);
        addItemType(OrgMsgEnum.INVITATION.type, R.layout.item_org_apply_message);
        addItemType(OrgMsgEnum.JOINFLAG.type, R.layout.item_org_joinflag_message);
        // The three task types share a layout and one convert branch that registers the same two
        // click targets.
        addItemType(OrgMsgEnum.EXECUTOR_TASK.type, R.layout.item_org_task_message);
        addItemType(OrgMsgEnum.TASK_OVERDUE.type, R.layout.item_org_task_message);
        addItemType(OrgMsgEnum.TASK_CC.type, R.layout.item_org_task_message);
        addItemType(OrgMsgEnum.TRANSFER_PROJECT.type, R.layout.item_org_transfer_project_message);
        addItemType(OrgMsgEnum.LOG_SUBMIT.type, R.layout.item_org_log_submit_message);
        addItemType(OrgMsgEnum.QUIT_ORG_AND_TRANSFER_PROJECT.type, R.layout.item_org_quit_org_and_transfer_project_message);
        addItemType(OrgMsgEnum.INVITE_USER_JOIN_PROJECT.type, R.layout.item_org_invite_join_project_message);
    }

    /**
     * Fills the views that most message layouts share: the time, the document line and the message
     * text. For the text it first tries the language-code transform and, if anything in that block
     * throws, rebuilds the text from the JSON chunks in contextChunkExt instead.
     */
    private void initCommonData(BaseViewHolder helper, SysMsgBean item) {
        CallbackUtils.invoke(
                helper.getView(R.id.tv_message_time),
                TextView.class,
                new ActionCallback<TextView>() {

                    @Override
                    public void call(TextView textView) {
                        // Shows the send time as a full date and time down to seconds.
                        textView.setText(DateUtils.formatTimeToString(item.sendTime, "yyyy-MM-dd HH:mm:ss"));
                        textView.setTextColor(ColorPalette.NEAR_BLACK);
                    }
                }
        );

        CallbackUtils.invoke(helper.getView(R.id.tv_file), TextView.class, new ActionCallback<TextView>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void call(TextView textView) {
                // The document line is hidden when docName is null or empty, so only messages tied
                // to a document show it.
                textView.setVisibility(TextUtils.isEmpty(item.docName) ? View.GONE : View.VISIBLE);
                // docType 0 labels the name as a file and any other value as a folder, so docType
                // 1 with docName "Q3" shows "讨论文件夹:Q3".
                textView.setText("讨论" + (item.docType == 0 ? "文件:" : "文件夹:") + item.docName);
                textView.setTextColor(ColorPalette.NEAR_BLACK);
            }
        });


        // Any exception from languageTransforms, or from the code inside this block, sends control
        // to the chunk-based fallback in the catch.
        try {
            ValuePair<String, Map<String, SysMsgBean.LangParams>> transformed = LanguageCodeMessage.languageTransforms(
                    item.getLangCode(),
                    item.getLangParams()
            );

            CallbackUtils.invoke(helper.getView(R.id.tv_message_name), TextView.class, new ActionCallback<TextView>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void call(TextView textView) {
                    textView.setTextColor(ColorPalette.NEAR_BLACK);
                    // The listener is read once, when the text is built, so a listener set later
                    // only reaches these spans after the row is bound again.
                    OnItemChildClickListener onItemChildClickListener = getOnItemChildClickListener();

                    SpannableHelper spanHelper = new SpannableHelper(transformed.firstValue);
                    // Each parameter with a non-zero type gets a keyword span built around its
                    // display name, in the transformed text returned as firstValue.
                    for (Map.Entry<String, SysMsgBean.LangParams> entry : transformed.secondValue.entrySet()) {
                        SysMsgBean.LangParams langParams = entry.getValue();
                        // type 为 0 的参数不可点击
                        if (langParams.type == 0) {
                            continue;
                        }

                        SpannableHelper.KeywordSpan keywordSpan = new SpannableHelper.KeywordSpan(langParams.name);
                        // Each keyword gets two callbacks, a click span and a blue foreground
                        // colour, so clickable parameters look like links without an underline.
                        keywordSpan.addSpannableCallback(() -> createLangParamSpan(onItemChildClickListener, langParams, helper));
                        keywordSpan.addSpannableCallback(() -> new ForegroundColorSpan(ResourceUtils.getColorById(R.color.c0080FF)));
                        spanHelper.addSpannableEntry(keywordSpan);
                    }

                    spanHelper.build(helper.getView(R.id.tv_message_name));
                }

                // When clicked, the span writes the parameter's type and jumpId into tags on the
                // clicked widget, then calls the listener with this adapter. The holder position
                // is read at click time, so it is the row's current position and can be
                // RecyclerView.NO_POSITION if the row has been removed.
                private UpdateAppearance createLangParamSpan(
                        OnItemChildClickListener onItemChildClickListener,
                        SysMsgBean.LangParams langParams,
                        BaseViewHolder helper) {
                    return new SpannableHelper.NoUnderlineClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (onItemChildClickListener != null) {
                                widget.setTag(R.id.tag_project_list_locate_type, langParams.type);
                                widget.setTag(R.id.tag_project_list_locate_id, langParams.jumpId);
                                onItemChildClickListener.onItemChildClick(OrgMessageAdapter.this, widget, helper.getAdapterPosition());
                            }
                        }
                    };
                }
            });
        } catch (Exception e) {
            // 多语言转换失败时按 contextChunkExt 分段解析

            CallbackUtils.invoke(helper.getView(R.id.tv_message_name), TextView.class, new ActionCallback<TextView>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void call(TextView textView) {
                    textView.setTextColor(ColorPalette.NEAR_BLACK);

                    // With no chunk data the raw context string is shown and no spans are added.
                    String contextChunkExt = item.getContextChunkExt();
                    if (contextChunkExt == null || contextChunkExt.isEmpty()) {
                        helper.setText(R.id.tv_message_name, item.context);
                        return;
                    }

                    // contextChunkExt holds a JSON array of chunks, each with text, an optional
                    // type and a businessId.
                    SysMsgBean.MsgChunk[] msgChunks = GsonUtils.fromJson(contextChunkExt, SysMsgBean.MsgChunk[].class);
                    if (msgChunks == null || msgChunks.length <= 0) {
                        // An empty chunk array also shows the plain context string unstyled.
                        helper.setText(R.id.tv_message_name, item.context);
                        return;
                    }
                    // The visible text is every chunk's text joined in order, so chunks "Alice"
                    // (type 2) and " joined the project" (type 0) read "Alice joined the project".
                    StringBuilder jointText = new StringBuilder();
                    for (SysMsgBean.MsgChunk msgChunk : msgChunks) {
                        jointText.append(msgChunk.text);
                    }
                    // 数据拼接完毕
                    String jointTextPlus = jointText.toString();

                    // 接下来是要将区间分类为可点击与正常两类
                    // 默认全部为正常颜色，非可点击区间为[]

                    OnItemChildClickListener onItemChildClickListener = getOnItemChildClickListener();

                    SpannableHelper spanHelper = new SpannableHelper(jointTextPlus);
                    // Second pass over the same chunks: in the example above only "Alice" becomes
                    // a blue clickable span and the rest keeps the default colour.
                    for (SysMsgBean.MsgChunk contextBody : msgChunks) {
                        Integer type = contextBody.type;
                        // type is an Integer, so it is checked for null before it is compared with
                        // 0, because unboxing a null would throw.
                        if (type == null || type == 0 || TextUtils.isEmpty(contextBody.text)) {
                            // 不需要设置点击事件
                            continue;
                        }
                        SpannableHelper.KeywordSpan keywordSpan = new SpannableHelper.KeywordSpan(contextBody.text);
                        keywordSpan.addSpannableCallback(() -> createMsgChunkSpan(onItemChildClickListener, contextBody, helper));
                        keywordSpan.addSpannableCallback(() -> new ForegroundColorSpan(ResourceUtils.getColorById(R.color.c0080FF)));
                        spanHelper.addSpannableEntry(keywordSpan);
                    }
                    spanHelper.build(helper.getView(R.id.tv_message_name));
                }

                // Works like createLangParamSpan, but the location-id tag holds the chunk's
                // businessId rather than a jumpId.
                private UpdateAppearance createMsgChunkSpan(
                        OnItemChildClickListener onItemChildClickListener,
                        SysMsgBean.MsgChunk msgChunk,
                        BaseViewHolder helper) {
                    return new SpannableHelper.NoUnderlineClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (onItemChildClickListener != null) {
                                widget.setTag(R.id.tag_project_list_locate_type, msgChunk.type);
                                widget.setTag(R.id.tag_project_list_locate_id, msgChunk.businessId);
                                onItemChildClickListener.onItemChildClick(OrgMessageAdapter.this, widget, helper.getAdapterPosition());
                            }
                        }
                    };
                }
            });
        }



    }


    /**
     * Checks the message type against each branch in turn, and each matching branch returns after
     * it binds its layout. Only types that match no branch reach the plain initCommonData call at
     * the end.
     */
    @Override
    protected void convert(BaseViewHolder helper, SysMsgBean item) {
        // The numbered log lines mark how far each item got through the chain of type checks.
        LogUtils.e("---------------------------------------------------------------------");
        LogUtils.e(1);
        // 项目统计简报
        if (item.type == OrgMsgEnum.PROJECT_STATISTICS_BRIEFING.type) {
            // An empty briefing payload returns at once, so the count views keep whatever text the
            // reused holder already had.
            if (TextUtils.isEmpty(item.contextJsonArrayExt)) return;
            ProjectStatisticsBriefingBean[] list = GsonUtils.fromJson(item.contextJsonArrayExt, ProjectStatisticsBriefingBean[].class);
            for (ProjectStatisticsBriefingBean projectStatisticsBriefingBean : list) {
                // Each actionType fills one pair of file and folder counts. For example, an entry
                // with actionType 6, fileCount 3 and dirCount 1 sets insertFileSize to "3" and
                // insertFolderSize to "1". Action types not listed here are ignored.
                switch (projectStatisticsBriefingBean.actionType) {
                    case 5:
                        helper.setText(R.id.updateFileSize, String.valueOf(projectStatisticsBriefingBean.fileCount));
                        helper.setText(R.id.updateFolderSize, String.valueOf(projectStatisticsBriefingBean.dirCount));
                        break;
                    case 6:
                        helper.setText(R.id.insertFileSize, String.valueOf(projectStatisticsBriefingBean.fileCount));
                        helper.setText(R.id.insertFolderSize, String.valueOf(projectStatisticsBriefingBean.dirCount));
                        break;
                    case 1:
                        helper.setText(R.id.byDocDownloadFileSize, String.valueOf(projectStatisticsBriefingBean.fileCount));
                        helper.setText(R.id.byDocDownloadFolderSize, String.valueOf(projectStatisticsBriefingBean.dirCount));
                        break;
                    case 4:
                        helper.setText(R.id.deleteFileSize, String.valueOf(projectStatisticsBriefingBean.fileCount));
                        helper.setText(R.id.deleteFolderSize, String.valueOf(projectStatisticsBriefingBean.dirCount));
                        break;
                    case 3:
                        helper.setText(R.id.byLinkFileSize, String.valueOf(projectStatisticsBriefingBean.fileCount));
                        helper.setText(R.id.byLinkFolderSize, String.valueOf(projectStatisticsBriefingBean.dirCount));
                        break;
                    case 2:
                        helper.setText(R.id.clickLinkFileSize, String.valueOf(projectStatisticsBriefingBean.fileCount));
                        helper.setText(R.id.clickLinkFolderSize, String.valueOf(projectStatisticsBriefingBean.dirCount));
                        break;
                    default:
                        break;
                }
            }
            return;
        }

        LogUtils.e(2);
        // 数据安全预警
        if(item.type == OrgMsgEnum.DATA_SECURITY_WARNING.type){
            if (TextUtils.isEmpty(item.contextJsonArrayExt)) {
                ((RecyclerView) helper.getView(R.id.rvList)).setAdapter(null);
                return;
            }
            List<UserWarningBean> list = GsonUtils.fromJson(item.contextJsonArrayExt,new TypeToken<List<UserWarningBean>>(){}.getType());
            RecyclerView rvList = helper.getView(R.id.rvList);
            // A new layout manager and adapter are created on every bind, using the current
            // activity as the context.
            rvList.setLayoutManager(new LinearLayoutManager(AppManager.getAppManager().currentActivity()));
            BaseQuickAdapter userWarningAdapter = new UserWarningAdapter(R.layout.layout_item_user_warning,list);
            rvList.setAdapter(userWarningAdapter);
            userWarningAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tvLook) {
                        OnItemChildClickListener child = getOnItemChildClickListener();
                        if (child != null) {
                            // The tag stored under the tvLook id holds the row index inside the
                            // nested list, and the outer listener receives the message's own
                            // position, so a handler can tell both apart.
                            view.setTag(R.id.tvLook,position);
                            child.onItemChildClick(OrgMessageAdapter.this,view,helper.getAdapterPosition());
                        }
                    }
                }
            });
            return;
        }

        LogUtils.e(3);
        // 加入组织申请信息
        if (item.type == OrgMsgEnum.APPLY_ORG.type) {
            initCommonData(helper, item);
            // A request counts as pending when operation is null, empty or "申请中".
            boolean isApply = TextUtils.isEmpty(item.operation) || TextUtils.equals("申请中", item.operation);
            // With BaseViewHolder, setGone shows the view when the flag is true, so the accept and
            // reject buttons appear only while the request is pending.
            helper.setGone(R.id.showSelectLayout, isApply);

            CallbackUtils.invoke(
                    helper.getView(R.id.tv_join_msg),
                    TextView.class,
                    new ActionCallback<TextView>() {

                        @Override
                        public void call(TextView textView) {
                            // The status text appears only after the request has been handled.
                            // "已同意" and "已失效" map to string resources, and any other operation
                            // text is shown as it is.
                            textView.setVisibility(isApply ? View.GONE : View.VISIBLE);
                            if ("已同意".equals(item.operation))
                                textView.setText(ResourceUtils.getStringById(R.string.approved));
                            else if ("已失效".equals(item.operation))
                                textView.setText(ResourceUtils.getStringById(R.string.org_expired));
                            else
                                textView.setText(item.operation);
                            textView.setTextColor(ColorPalette.MEDIUM_GRAY);
                        }
                    }
            );

            // Accept and reject taps reach the adapter's item-child click listener, and the
            // handler decides by view id.
            helper.addOnClickListener(R.id.tv_yes);
            helper.addOnClickListener(R.id.tv_no);
            return;
        }

        LogUtils.e(4);
        // 项目加入申请信息
        if (item.type == OrgMsgEnum.APPLY.type || item.type == OrgMsgEnum.INVITATION.type) {
            initCommonData(helper,item);
            // All three views are hidden first and then set from the operation below.
            CallbackUtils.invoke(helper.getView(R.id.showSelectLayout),// 同意与拒绝按钮的显示
                    View.class,
                    textView -> textView.setVisibility(View.GONE));
            CallbackUtils.invoke(helper.getView(R.id.tv_project_locate),// 项目定位
                    View.class,
                    textView -> textView.setVisibility(View.GONE));
            CallbackUtils.invoke(helper.getView(R.id.tv_join_msg),// 同意，拒绝与处理人查看按钮
                    View.class,
                    textView -> textView.setVisibility(View.GONE));

            // While pending, the buttons are visible and the status text shows the raw operation,
            // which may be empty.
            boolean isApply = TextUtils.isEmpty(item.operation) || TextUtils.equals("申请中", item.operation);
            CallbackUtils.invoke(helper.getView(R.id.showSelectLayout),// 同意与拒绝按钮的显示
                    View.class,
                    textView -> textView.setVisibility(isApply ? View.VISIBLE : View.GONE));

            // Tracing the states: "已同意" shows only the project-locate link, "已失效" shows only the
            // expired status text, and any other handled value shows that text as it is.
            boolean project_locate = !TextUtils.isEmpty(item.operation) && item.operation.equals("已同意");
            CallbackUtils.invoke(helper.getView(R.id.tv_project_locate),// 项目定位
                    View.class,
                    textView -> textView.setVisibility(project_locate ? View.VISIBLE : View.GONE));

            CallbackUtils.invoke(helper.getView(R.id.tv_join_msg),// 同意，拒绝与处理人查看按钮
                    TextView.class,
                    textView -> {
                        textView.setVisibility(project_locate ? View.GONE : View.VISIBLE);
                        if ("已同意".equals(item.operation))
                            textView.setText(ResourceUtils.getStringById(R.string.approved));
                        else if ("已失效".equals(item.operation))
                            textView.setText(ResourceUtils.getStringById(R.string.org_expired));
                        else
                            textView.setText(item.operation);
                        textView.setTextColor(ColorPalette.MEDIUM_GRAY);
                    });

            helper.addOnClickListener(R.id.tv_yes);
            helper.addOnClickListener(R.id.tv_no);
            helper.addOnClickListener(R.id.tv_project_locate);
            return;
        }

        LogUtils.e(5);
        if (item.type == OrgMsgEnum.JOINFLAG.type) {
            initCommonData(helper, item);

            // The null check keeps equals from being called on a missing operation, so the locate
            // link stays hidden until the request is approved.
            boolean project_locate = item.operation != null && item.operation.equals("已同意");

            CallbackUtils.invoke(
                    helper.getView(R.id.tv_project_locate),// 项目定位
                    View.class,
                    textView -> textView.setVisibility(project_locate ? View.VISIBLE : View.GONE));

            helper.addOnClickListener(R.id.tv_project_locate);
            return;
        }

        LogUtils.e(6);
        if (item.type == OrgMsgEnum.EXECUTOR_TASK.type ||
                item.type == OrgMsgEnum.TASK_OVERDUE.type ||
                item.type == OrgMsgEnum.TASK_CC.type) {
            initCommonData(helper, item);
            // Task messages expose two targets, task details and task location, which the listener
            // tells apart by view id.
            helper.addOnClickListener(R.id.tv_task_info);
            helper.addOnClickListener(R.id.tv_task_locate);
            return;
        }

        LogUtils.e(7);
        // 转接项目消息
        if (item.type == OrgMsgEnum.TRANSFER_PROJECT.type) {
            initCommonData(helper, item);
            // Transfer messages only register the organization-locate target on top of the common
            // data.
            helper.addOnClickListener(R.id.tv_organization_locate);
            return;
        }

        LogUtils.e(8);
        // 日志审批
        if (item.type == OrgMsgEnum.LOG_SUBMIT.type) {
            initCommonData(helper, item);
            helper.addOnClickListener(R.id.tv_log_desc);
            return;
        }

        LogUtils.e(9);
        // 个人-退出公司通知
        if (item.type == OrgMsgEnum.QUIT_ORG_AND_TRANSFER_PROJECT.type) {
            initCommonData(helper, item);
            // The last three handled message types each register tv_log_desc, so the listener has
            // to check the item's type to tell these clicks apart.
            helper.addOnClickListener(R.id.tv_log_desc);
            return;
        }

        LogUtils.e(10);
        // 个人-邀请加入项目通知
        if (item.type == OrgMsgEnum.INVITE_USER_JOIN_PROJECT.type) {
            initCommonData(helper, item);
            helper.addOnClickListener(R.id.tv_log_desc);
            return;
        }

        // Messages whose type matches no branch get only the common data in the default layout.
        initCommonData(helper, item);

    }


}
