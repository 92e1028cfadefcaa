/*
 * Backs a project-log detail screen that steps through a list of log ids, builds @-mention text,
 * exports a log and picks users. getLogIds merges pages of ids into logIdList, and
 * findCurrentPosition sets currentIndex and the navigation visibility, which getLastLogId and
 * getNextLogId then move within. Mention text flows through createCrmIdText, which inserts names
 * at the caret, and addATList, which stores them. createText then drops stored users whose
 * formatted name is no longer in the text and wraps the remaining names in highlight spans. The
 * export methods read currentLog, so it must be set before they run.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.LogDescBean;
import com.renraren.investmentmanager.bean.LogIdListBean;
import com.renraren.investmentmanager.bean.LogMsgBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ExportLog;
import com.renraren.investmentmanager.params.ExportLogToProjectParams;
import com.renraren.investmentmanager.params.LogCanUseParams;
import com.renraren.investmentmanager.params.LogIdParams;
import com.renraren.investmentmanager.params.LogIdsParams;
import com.renraren.investmentmanager.params.SelectDeptAllUser;
import com.renraren.investmentmanager.utils.FileTransferClient;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.utils.ChatTextFormatter;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.DownLoadCallback;
import com.renraren.investmentmanager.view.activitys.chat.NewSelectUserActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.AppManager;
import okhttp3.ResponseBody;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Network calls go through the DataRepository model, and each subscription is registered with
 * addSubscribe.
 */
public class ProjectLogDescViewModel extends ToolbarViewModel<DataRepository> {

    public final static String atSymbol = "@";

    public final static char spaceChar = (char) 0x0020;

    public final static char nbspChar = (char) 0x00A0;

    public final static String atFormat = spaceChar + atSymbol + "%s" + nbspChar;

    /**
     * Matches an ordinary space, "@", optional literal dots, non-whitespace characters and a
     * closing non-breaking space. A name containing an ordinary space cannot match, because \S+
     * stops there.
     */
    public final static Pattern atPattern = Pattern.compile("[\\u0020]@(\\.*)\\S+[\\u00a0]");

    /**
     * Holds only the latest batch passed to addATList, replacing the batch before it.
     */
    public ArrayList<UserInfoBean> atUsers = new ArrayList<>();

    /**
     * Grows with every addATList batch, duplicates included, and createText shrinks it to the
     * users still mentioned in the text.
     */
    public ArrayList<UserInfoBean> atSelectedUsers = new ArrayList<>();

    /**
     * Rebuilt by each createText call from the pattern matches in that input, in text order, so it
     * may hold duplicates.
     */
    public ArrayList<String> atNames = new ArrayList<>();

    /**
     * Users picked one by one come first, followed by the members fetched for the selected
     * departments.
     */
    public ArrayList<UserInfoBean> deptSelectedUsers = new ArrayList<>();

    /**
     * Fired from onRightTextClick.
     */
    public SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();
    //上下拉加载结束通知
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    //人员选择完成事件通知
    public SingleLiveEvent<ArrayList<UserInfoBean>> deptUsersEvent = new SingleLiveEvent<>();

    /**
     * Set to VISIBLE together with lastVisibility once the id list is non-empty, and never hidden
     * again by the code shown.
     */
    public ObservableInt firstVisibility = new ObservableInt(View.GONE);
    public ObservableInt lastVisibility = new ObservableInt(View.GONE);
    /**
     * Holds the value returned by findCurrentPosition after each successful id-list load.
     */
    public ObservableInt navVisibility = new ObservableInt(View.GONE);

    //针对ViewModel的内部临时变量，不需要发送通知到UI
    private List<LogIdListBean> logIdList = new ArrayList<>();

    /**
     * Dereferenced without a null check by both exportLogToProject methods.
     */
    public ProjectLogBean.ListBean currentLog;

    //当前浏览列表的idlist的索引
    private int currentIndex;
    //当前选择的人员
    public SelectionManager selectUserManager = SelectionManager.getInstance();

    public int logSourceType;

    //当前登录用户，选择人员时默认选中
    public UserInfoBean currentUser;
    /**
     * Set in getLogDesc's flatMap so the final callback can put it into the result bundle.
     */
    private LogDescBean logDesc;


    public boolean isNew;

    /**
     * currentUser can come back null here; toSelectUser then builds it from the login's crm id and
     * name.
     */
    public ProjectLogDescViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        currentUser = model.getUserByCRMId(model.getCrmId());
    }

    /**
     * 判断点击项在当前列表的索引并保存，返回导航按钮的可见性
     */
    private int findCurrentPosition(int logId, BaseResponse<List<LogIdListBean>> listBaseResponse) {
        // Only an empty list hides the navigation; its previous and next buttons show with it. If
        // logId is not found, the view stays visible and currentIndex keeps its old value. When
        // the id occurs more than once, the last position wins.
        if (CollectionUtils.isEmpty(logIdList)) {
            // navVisibility is hidden in this case, but firstVisibility and lastVisibility are
            // left unchanged.
            return View.GONE;
        }
        // The scan does not stop at the first match; for ids [5, 9, 5] and logId 5, currentIndex
        // ends as 2.
        for (int i = 0; i < logIdList.size(); i++) {
            if (logIdList.get(i).id == logId && i < logIdList.size()) {
                currentIndex = i;
            }
        }
        // Both buttons show whatever the index is; the boundary is enforced later by getLastLogId
        // and getNextLogId, which return null at the ends.
        firstVisibility.set(View.VISIBLE);
        lastVisibility.set(View.VISIBLE);
        return View.VISIBLE;
    }

    /**
     * Call this with each confirmed picker result before createText, so the new users can survive
     * its pruning.
     */
    public void addATList(ArrayList<UserInfoBean> selectList) {
        atUsers.clear();
        atUsers.addAll(selectList);
        //累计保存已@的用户
        atSelectedUsers.addAll(selectList);
    }

    /**
     * Fetches the log details only to record a "viewed" operation entry with the log title;
     * failures are ignored.
     */
    public void addLog(int orgId, int projectId, int mLogId) {
        addSubscribe(model.getProjectLogDetails(new LogIdParams(orgId, mLogId, projectId))
                .subscribeWith(new ResultObserver<BaseResponse<LogDescBean>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResult(BaseResponse<LogDescBean> objectBaseResponse) {
                        // Without data there is no title, so no operation entry is written.
                        if (objectBaseResponse.data == null) return;
                        //添加查看数据操作记录
                        OperationLogHelper.addSeeLogLog(orgId, projectId, objectBaseResponse.data.logTitle);
                    }
                }));
    }

    /**
     * 将选择的@成员拼接到输入内容中
     */
    public LogMsgBean createCrmIdText(String content, ArrayList<UserInfoBean> tempAtList, int mAtSelectionStart) {
        // A null or empty selection returns null, and the caller's text is left unchanged.
        if (CollectionUtils.checkListIsNull(tempAtList)) {
            return null;
        } else {
            LogMsgBean logMsgBean = new LogMsgBean();
            StringBuilder sb = new StringBuilder();
            // mAtSelectionStart must index an existing character, usually the typed "@". For
            // content "hi @" and index 3, the text before it is "hi ".
            sb.append(content.substring(0, mAtSelectionStart));
            //拼接输入框中的@用户
            for (UserInfoBean atName : tempAtList) {
                sb.append(String.format(atFormat, atName.getName()));
            }
            // Skips the single character at mAtSelectionStart. In the example above the result is
            // "hi " followed by the formatted mention, with nothing after it.
            sb.append(content.substring(mAtSelectionStart + 1));
            logMsgBean.atList = tempAtList;
            logMsgBean.contentText = sb.toString();
            return logMsgBean;
        }
    }

    /**
     * contentText keeps the raw input, while content receives the HTML-highlighted version.
     */
    public LogMsgBean createText(String input) {
        LogMsgBean logMsgBean = new LogMsgBean();
        logMsgBean.contentText = input;
        Matcher matcher = atPattern.matcher(input);
        atNames.clear();
        //遍历找到所有的@
        while (matcher.find()) {
            String group = matcher.group();
            atNames.add(group);
        }
        // Removes each stored user whose formatted mention no longer appears, so deleting a
        // mention from the text also deletes it from atList.
        if (!atSelectedUsers.isEmpty()) {
            ListIterator<UserInfoBean> iterator = atSelectedUsers.listIterator();
            while (iterator.hasNext()) {
                UserInfoBean next = iterator.next();
                if (!atNames.contains(String.format(atFormat, next.getName()))) {
                    iterator.remove();
                }
            }
        }
        // atList refers to the same list object as atSelectedUsers, so later pruning changes the
        // returned bean too.
        logMsgBean.atList = atSelectedUsers;
        if (!atNames.isEmpty()) {
            // LinkedHashSet removes repeated names while keeping their order, so each distinct
            // mention is replaced once, and replaceAll covers all of its occurrences.
            for (String atName : new LinkedHashSet<>(atNames)) {
                // The name is passed through ChatTextFormatter.escapeExprSpecialWord both as the
                // regex and inside the span replacement, so every occurrence ends up wrapped in an
                // at-highlight span.
                if (input.contains(atName)) {
                    input = input.replaceAll(ChatTextFormatter.escapeExprSpecialWord(atName), "<span class='at-highlight'>" + ChatTextFormatter.escapeExprSpecialWord(atName) + "</span>");
                }
            }
            // Both branches store the input; it is changed only when mentions were found.
            logMsgBean.content = input;
        } else {
            logMsgBean.content = input;
        }

        return logMsgBean;
    }

    /**
     * Removes a backslash placed in front of any listed character, for example "\$5" becomes "$5"
     * and "a\.b" becomes "a.b". The first entry turns a double backslash into a single one.
     */
    public String escapeExprSpecialWord(String keyword) {
        String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
        for (String key : fbsArr) {
            if (keyword.contains(key)) {
                keyword = keyword.replace("\\" + key, key);
            }
        }
        return keyword;
    }

    /**
     * 导出日志
     */
    public void exportLog(ProjectLogBean.ListBean logItem) {
        // Each export holds one row built from the given item, and ":00" adds seconds to
        // createTime.
        List<ExportLog> exportLogList = new ArrayList<>();
        ExportLog exportLog = new ExportLog(logItem.copyerName, logItem.createTime + ":00", logItem.typeName, logItem.content, logItem.projectName);
        exportLogList.add(exportLog);
        // The file name carries the current date as yyyyMMdd, so two exports on the same day share
        // a name.
        String currentTimeValue = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String fileName = "[项目日志" + currentTimeValue + "].xls";
        showLoadingDialog();
        // The project id comes from the "RD_SP_NAME" preferences key "project_id", not from
        // logItem. The file is written to PathConstants.DOWNLOAD_PATH.
        FileTransferClient.getInstance().exportProjectLog(exportLogList, model.getUserToken(), model.getUserId(), SPUtils.getInstance("RD_SP_NAME").getInt("project_id"),
                new DownLoadCallback<ResponseBody>(PathConstants.DOWNLOAD_PATH, fileName) {
                    // Progress is not reported.
                    @Override
                    public void progress(long progress, long total) {
                    }

                    @Override
                    public void onSuccess(ResponseBody file) {
                        // The loading dialog closes on both success and error, and a matching
                        // toast is shown each time.
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.project_log_export_attachment_successful));
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.project_log_export_attachment_failed));
                    }
                });
    }

    /**
     * 导出日志到项目文档
     */
    public void exportLogToProject(int projectId) {
        // The export runs only after the permission check passes for this org, project and user.
        PermissionUtils.checkProjectPermissionProjectLogRelation(this, getOrgId(), projectId, getUserId(), new ActionCallback() {
            @Override
            public void call(Object aBoolean) {
                // The request starts only when the callback value is Boolean true; null or false
                // does nothing.
                if (aBoolean != null && (Boolean) aBoolean) {
                    addSubscribe(model.exportLogToProject(new ExportLogToProjectParams(currentLog.id,currentLog.projectId,currentLog.createBy,currentLog.copyerName,
                            currentLog.createTime+":00",currentLog.typeName,currentLog.content,currentLog.projectName))
                    .doOnSubscribe(consumer -> showLoadingDialog())
                    .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                        @Override
                        public void onError(Throwable e) {
                            // Calls super first so ResultObserver's own error handling runs, and
                            // then closes the dialog.
                            super.onError(e);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<String> stringBaseResponse) {
                            dismissLoadingDialog();
                            toast(ResourceUtils.getStringById(R.string.export_successful__please_go_to_the_project_documentation_to_see));
                        }
                    }));
                }
            }

            @Override
            public void call(Object o, Throwable throwable) {
                // The two-argument form is handed to CallbackUtil along with this callback.
                CallbackUtil.invokeCallback(this, o, throwable);
            }
        });

    }

    /**
     * 导出到工作台
     */
    public void exportLogToProjectForWork(){
        // Sends the same fields as exportLogToProject to a different endpoint, without the
        // permission check, and shows the same success text.
        addSubscribe(model.exportLogToProjectForWork(new ExportLogToProjectParams(currentLog.id,currentLog.projectId,currentLog.createBy,currentLog.copyerName,
                currentLog.createTime+":00",currentLog.typeName,currentLog.content,currentLog.projectName))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.export_successful__please_go_to_the_project_documentation_to_see));
                    }
                }));
    }

    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        // Closes the screen after the base handling runs.
        finish();
    }

    /**
     * 获取上一篇日志id
     */
    public LogIdListBean getLastLogId() {
        // Decrements first, so from index 2 it returns item 1. At index 0 the index returns to 0
        // and null is returned.
        if (--currentIndex < 0) {
            LogUtils.e("没有上一页");
            currentIndex = 0;
            return null;
        } else {
            LogUtils.e("获取到的上页", currentIndex);
            return logIdList.get(currentIndex);
        }
    }


    /**
     * Runs two requests in a row: the log details, then a usability check of the log's template.
     * The caller gets result code 0x75 with the details under "log_source" only after the second
     * request succeeds.
     */
    public void getLogDesc(int orgId, int projectId, int mLogId) {
        addSubscribe(model.getProjectLogDetails(new LogIdParams(orgId, mLogId, projectId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .flatMap(new Function<BaseResponse<LogDescBean>, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(BaseResponse<LogDescBean> objectBaseResponse) throws Exception {
                        logDesc = objectBaseResponse.data;
                        // Throws if data is null, because useTemplate is read directly.
                        return model.confirmLogTemplateUsable(new LogCanUseParams(objectBaseResponse.data.useTemplate));
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> logDescBeanBaseResponse) {
                        dismissLoadingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("log_source", logDesc);
                        finishForResult(0x75, bundle);
                    }
                }));
    }

    /**
     * 获取项目日志id列表
     *
     * @param loadType 0追加 1加载更多追加到末尾 2插入到开头
     */
    public void getLogIds(int logId, String type, int projectId, int scrollDirection, int loadType, boolean appIsFirstSelect) {
        // logId, projectId, scrollDirection and type are sent to the server, and logId is also the
        // entry searched for after the merge.
        addSubscribe(model.getProjectLogIdList(new LogIdsParams(type, projectId, scrollDirection, logId,   appIsFirstSelect))
                .subscribeWith(new ResultObserver<BaseResponse<List<LogIdListBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (loadType == 1) {
                            loadMoreEvent.setValue(true);
                        } else if (loadType == 2) {
                            loadMoreEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<List<LogIdListBean>> listBaseResponse) {
                        // Types 0 and 1 both append to the end. Any other type, including 2,
                        // inserts the page at index 0, which moves every earlier index forward.
                        if (loadType == 0) {
                            if (!CollectionUtils.isEmpty(listBaseResponse.data))
                                logIdList.addAll(listBaseResponse.data);
                        } else if (loadType == 1) {
                            //如果是加载更多数据，则要新增到上次存储的最后一页下面的条目
                            if (!CollectionUtils.isEmpty(listBaseResponse.data))
                                logIdList.addAll(listBaseResponse.data);
                        } else {
                            //加载上一页的数据，需要插入到上次存储的第一页的上面条目
                            if (!CollectionUtils.isEmpty(listBaseResponse.data))
                                logIdList.addAll(0, listBaseResponse.data);
                        }
                        // Runs even when the page is empty, so an empty page still locates logId
                        // in the list already loaded.
                        navVisibility.set(findCurrentPosition(logId, listBaseResponse));
                        LogUtils.e(currentIndex, loadType);
                        //更新上下拉刷新的订阅状态
                        if (loadType == 1) {
                            loadMoreEvent.setValue(true);
                        } else if (loadType == 2) {
                            loadMoreEvent.setValue(false);
                        }
                    }
                }));
    }

    /**
     * 获取下一篇日志id
     */
    public LogIdListBean getNextLogId() {
        // Increments first. With 3 ids and index 2, the check 3+1 > 3 returns null and clamps the
        // index back to 2. An empty list leaves the index at -1.
        if (++currentIndex + 1 > logIdList.size()) {
            LogUtils.e("已经是最后一篇");
            currentIndex = logIdList.size() - 1;
            return null;
        } else {
            LogUtils.e("获取到的下页", currentIndex);
            return logIdList.get(currentIndex);
        }
    }


    public String getUserToken() {
        return model.getUserToken();
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        // Only signals dismissEvent; what closes is up to its observer.
        dismissEvent.call();
    }

    public void selectUserByDept(Map<Integer, ArrayList<UserInfoBean>> selectListDept, ArrayList<UserInfoBean> selectListByUser) {
        // Individual picks are copied first, and department members are appended later without a
        // duplicate check.
        deptSelectedUsers.clear();
        deptSelectedUsers.addAll(selectListByUser);
        addSubscribe(model.getMemberByOrgIdAndDeptIdList(new SelectDeptAllUser(selectListDept))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<ChatUserInfoBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ChatUserInfoBean>> userList) {
                        // userList.data is iterated directly, and each ChatUserInfoBean is
                        // converted before it is added.
                        for (ChatUserInfoBean chatUserInfoBean : userList.data) {
                            UserInfoBean userInfoBean = ChatMessageTypeUtils.chatUserInfo2UserInfo(chatUserInfoBean);
                            deptSelectedUsers.add(userInfoBean);
                        }
                        dismissLoadingDialog();
                        // Posts the same list object, so later changes to deptSelectedUsers are
                        // visible to the observer.
                        deptUsersEvent.setValue(deptSelectedUsers);
                    }
                }));
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * 选择人员
     */
    public void toSelectUser(int orgId, int maxSum, String content) {
        // SelectionManager is a shared singleton, so clearing it here drops any earlier user and
        // department selections before the picker opens.
        selectUserManager.cleanSelectUser();
        selectUserManager.cleanNewSelectDept();
        //当前用户为空时用登录信息创建
        if (currentUser == null) {
            currentUser = new UserInfoBean();
            currentUser.crmId = model.getCrmId();
            currentUser.name = model.getUserName();
        }
        // The current user is added first with itemType 4 and isCanSelect set to false.
        currentUser.itemType = 4;
        currentUser.isCanSelect = false;
        selectUserManager.addSelectUser(currentUser);
        Bundle bundle = new Bundle();
        bundle.putInt("max_sum", maxSum);
        bundle.putInt("log_source", 1);
        bundle.putInt("org_id", orgId);
        bundle.putInt("source_type", 1);
        // The result returns under request code 9002, and the bundle carries the maximum count,
        // source flags and org id.
        startActivityForResult(NewSelectUserActivity.class, 9002, bundle);
        // Hides the keyboard of whatever activity AppManager reports as current.
        KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
    }


}
