/*
 * Loads a task's activity entries page by page into a list shown by a RecyclerView adapter, posts
 * comments and formal replies, and turns editor HTML into plain text with mention spans.
 * getDynamicList fetches one page. On refresh it replaces dynamicList, and on load-more it appends
 * to it. It then signals the matching finish event for the view and calls getHead. getHead gathers
 * the crmIds that have no user in the local store, and getUserHead fetches those users, stores
 * them and redraws the adapter. dynamicList is the adapter's own data, so every change to it is
 * followed by notifyDataSetChanged.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.TaskDynamicBean;
import com.renraren.investmentmanager.bean.TaskRelevantPersonBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AddTaskCommentParams;
import com.renraren.investmentmanager.params.TaskDynamicParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.TaskDynamicAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class TaskDynamicViewModel extends ToolbarViewModel<DataRepository> {

    private final static String mentionHtmlFormat =
            "<span class=\"color-primary\" " +
                    "style=\"color: #0061A9;\" " +
                    "contenteditable=\"false\" " +
                    "data-id=\"%s\">" +
                    "@%s" +
                    "</span>";
    /**
     * The adapter holds this same list instance, so it is changed in place with clear and addAll
     * and never reassigned.
     */
    private final List<TaskDynamicBean.ListBean> dynamicList = new ArrayList<>();
    private final TaskDynamicAdapter dynamicAdapter =
            new TaskDynamicAdapter(R.layout.item_task_dynamic, dynamicList);
    /**
     * The view observes this to stop its pull-to-refresh indicator. The load-more event below does
     * the same for the load-more indicator.
     */
    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();
    @SuppressWarnings("UnusedDeclaration")
    public SingleLiveEvent<Void> scrollToTopEvent = new SingleLiveEvent<>();
    @SuppressWarnings("UnusedDeclaration")
    public SingleLiveEvent<Void> sendReplyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMoreEvent = new SingleLiveEvent<>();
    public ObservableBoolean replyVisible = new ObservableBoolean(true);
    public ObservableBoolean loadingVisible = new ObservableBoolean(false);
    public ObservableField<String> operationText = new ObservableField<>();

    public TaskDynamicViewModel(
            @NonNull Application application,
            DataRepository model
    ) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.INVISIBLE);
        setSearchVisible(View.INVISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.task_dynamics));
    }

    /**
     * 加载对方人员头像
     */
    private void getUserHead(ArrayList<String> mIds) {
        // When CollectionUtils reports the id list as null, no request is sent. This is what
        // happens when getHead finds every user already stored.
        if (CollectionUtils.checkListIsNull(mIds)) {
            return;
        }
        addSubscribe(model.getUserInfosByCrmIds(mIds)
                .subscribeWith(new ResultObserver<BaseResponse<Map<String, ChatUserInfoBean>>>() {
                    @Override
                    public void onResult(BaseResponse<Map<String, ChatUserInfoBean>> mapBaseResponse) {
                        // Each non-null value in the returned map is converted to a UserInfoBean
                        // and stored through the model, and the adapter is redrawn after each
                        // insert.
                        Set<String> keys = mapBaseResponse.data.keySet();
                        UserInfoBean userInfo;
                        for (String key : keys) {
                            ChatUserInfoBean userInfoBean = mapBaseResponse.data.get(key);
                            if (userInfoBean != null) {
                                userInfo = ChatMessageTypeUtils.chatUserInfo2UserInfo(userInfoBean);
                                model.insertUser(userInfo);
                                dynamicAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }));
    }

    /**
     * 添加正式答复
     */
    public void addFormalReply(int taskId, String taskName, String value, String operationDetailHtml, List<String> users, ActionCallback<Void> actionCallback) {
        // actionCallback is only called from onResult, with null. This observer adds no error
        // handling of its own.
        addSubscribe(model.addFormalReply(new AddTaskCommentParams(taskId, taskName, value, operationDetailHtml, users))
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> objectBaseResponse) {
                        actionCallback.call(null);
                    }
                }));
    }

    /**
     * 添加评论
     */
    public void addTaskComment(int taskId, String taskName, String value, String operationDetailHtml, List<String> users, ActionCallback<Void> actionCallback) {
        // Same flow as addFormalReply, built from the same parameter type but sent through the
        // repository's comment call.
        addSubscribe(model.addTaskComment(new AddTaskCommentParams(taskId, taskName, value, operationDetailHtml, users))
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> objectBaseResponse) {
                        actionCallback.call(null);
                    }
                }));
    }

    /**
     * 将 HTML 标签从字符串中删除
     */
    public String delHtmlTags(String htmlStr) {
        // 定义 script 的正则表达式
        String regexScript = "<script[^>]*?>[\\s\\S]*?<\\/script>";
        // 定义 style 的正则表达式
        String regexStyle = "<style[^>]*?>[\\s\\S]*?<\\/style>";
        // 定义 HTML 标签的正则表达式
        String regexHtml = "<[^>]+>";

        // Script and style blocks are removed together with their contents before the generic tag
        // pattern runs, because that pattern alone would drop only the tags and keep their inner
        // text. The lazy [\s\S]*? stops each block at its first closing tag, so
        // "<p>a<script>x</script></p>" becomes "a".
        String newHtmlStr = htmlStr.replaceAll(regexScript, ""); // 过滤 script 标签
        newHtmlStr = newHtmlStr.replaceAll(regexStyle, ""); // 过滤 style 标签
        newHtmlStr = newHtmlStr.replaceAll(regexHtml, ""); // 过滤其他类 HTML 标签
        newHtmlStr = newHtmlStr.trim(); // 返回文本字符串

        return newHtmlStr;
    }

    public String formatOerationDetail(String operationDetailHtml, Map<String, TaskRelevantPersonBean> atPersonSet) {
        // 删除图片
        Matcher mat = Pattern.compile("<img\\s+[^>]*>").matcher(operationDetailHtml);
        // The matcher scans the unchanged original string, so each img tag it finds is still found
        // even after earlier replacements. String.replace swaps every copy of that exact tag text.
        while (mat.find()) {
            String imgStr = mat.group();
            operationDetailHtml = operationDetailHtml.replace(imgStr, "[图片]");
        }
        // 去掉标签
        operationDetailHtml = delHtmlTags(operationDetailHtml);
        // 删除转译字符
        operationDetailHtml = operationDetailHtml.replaceAll(Pattern.quote("\\"), "");
        // 处理@人员名称
        for (String key : atPersonSet.keySet()) {
            TaskRelevantPersonBean taskMemberBean = atPersonSet.get(key);
            // Every occurrence of "@" plus the member's name is replaced, with the member's id
            // filling data-id.
            operationDetailHtml = operationDetailHtml.replace("@" + taskMemberBean.getName(), String.format(mentionHtmlFormat, taskMemberBean.getId(), taskMemberBean.getName()));
        }
        return operationDetailHtml;
    }

    /**
     * 获取任务动态列表
     */
    public void getDynamicList(int taskId, int pageNo, boolean isRefresh, int replyTabOpen) {
        // The request carries the page number, the task id and the replyTabOpen value.
        addSubscribe(model.getTaskLogInfoByTaskId(new TaskDynamicParams(pageNo, taskId, replyTabOpen))
                .subscribeWith(new ResultObserver<BaseResponse<TaskDynamicBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On failure the adapter shows its error state.
                        showStateError(dynamicAdapter);
                        // Both end events fire, so a failed load-more ends its indicator too.
                        finishRefreshEvent.call();
                        finishLoadMoreEvent.call();
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // The empty-data callback shows the adapter's empty state and ends both
                        // indicators, in the same way as onError.
                        showStateDateNull(dynamicAdapter);
                        finishRefreshEvent.call();
                        finishLoadMoreEvent.call();
                    }

                    @Override
                    public void onResult(BaseResponse<TaskDynamicBean> taskDynamicBeanBaseResponse) {
                        // A refresh clears the list first so the page replaces the old entries,
                        // and an empty page shows the empty state. A load-more page is appended,
                        // and an empty one leaves the list as it was but still ends the load-more
                        // indicator.
                        if (isRefresh) {
                            dynamicList.clear();
                            if (CollectionUtils.checkListIsNull(taskDynamicBeanBaseResponse.data.list)) {
                                showStateDateNull(dynamicAdapter);
                            } else {
                                dynamicList.addAll(taskDynamicBeanBaseResponse.data.list);
                            }
                            dynamicAdapter.notifyDataSetChanged();
                            finishRefreshEvent.call();
                        } else {
                            if (!CollectionUtils.checkListIsNull(taskDynamicBeanBaseResponse.data.list)) {
                                dynamicList.addAll(taskDynamicBeanBaseResponse.data.list);
                            }
                            dynamicAdapter.notifyDataSetChanged();
                            finishLoadMoreEvent.call();
                        }
                        // Runs after every successful page and scans the whole list, not only the
                        // new entries.
                        getHead();
                    }
                }));
    }

    public void getHead() {
        if (dynamicList.isEmpty()) {
            return;
        }
        ArrayList<String> mIds = new ArrayList<>();
        for (TaskDynamicBean.ListBean itemDynamic : dynamicList) {
            if (itemDynamic!=null) {
                if(!TextUtils.isEmpty(itemDynamic.crmId)){
                    // Entries with an empty crmId are skipped. An id is queued only when the local
                    // store has no user for it, and a crmId shared by several entries is queued
                    // once per entry.
                    UserInfoBean userByCRMId = model.getUserByCRMId(itemDynamic.crmId);
                    if (userByCRMId == null) {
                        mIds.add(itemDynamic.crmId);
                    }
                }
            }
        }
        getUserHead(mIds);
    }

    public void setAdapter(RecyclerView rvList, int replyTabOpen) {
        rvList.setAdapter(dynamicAdapter);
        // A replyTabOpen of 3 hides the reply area, and any other value shows it.
        replyVisible.set(replyTabOpen == 3 ? false : true);
    }


}
