/*
 * Backs a project-log search screen. filterLog sends a paged search whose FilterLogSubscriber
 * fills the logs list, and setAdapter binds that same list to a ProjectLogAdapter. setAdapter must
 * run before any result arrives or cleanSearchResult is called, since both notify logAdapter. A
 * row click marks the log read and opens ProjectLogDescActivity, and child-view clicks go out
 * through itemChildClickEvent. Logs can also be exported as a downloaded spreadsheet, or into
 * project documents, one route of which sits behind a permission check.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.bean.TemplateListBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ExportLog;
import com.renraren.investmentmanager.params.ExportLogToProjectParams;
import com.renraren.investmentmanager.params.SearchLogParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.DownLoadCallback;
import com.renraren.investmentmanager.utils.FileTransferClient;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.view.activitys.web.ProjectLogDescActivity;
import com.renraren.investmentmanager.view.adapter.ProjectLogAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchLogsViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * The same list instance is handed to ProjectLogAdapter and mutated by FilterLogSubscriber, so
     * every change must be followed by a notify on logAdapter.
     */
    public ArrayList<ProjectLogBean.ListBean> logs = new ArrayList<>();

    public SingleLiveEvent<TemplateListBean.TemplateBean> templateEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<ProjectLogBean.ListBean> itemChildClickEvent = new SingleLiveEvent<>();

    public int projectId = 0;

    public void setInit(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Package-private so FilterLogSubscriber can notify it and pass it to showStateDateNull. It
     * stays null until setAdapter runs.
     */
    ProjectLogAdapter logAdapter;

    public SearchLogsViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    //关闭页面
    public final BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 导出日志附件
     */
    public void exportLog(ProjectLogBean.ListBean item) {
        List<ExportLog> list = new ArrayList<>();
        // The ":00" suffix adds a seconds field to createTime. The same suffix is used in both
        // project-export params below.
        ExportLog log = new ExportLog(item.copyerName,item.createTime + ":00",item.typeName,item.content,item.projectName);
        list.add(log);
        // The name carries the current date as yyyyMMdd, so every export made on the same day gets
        // the same file name.
        String fileName = "[项目日志" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "].xls";
        showLoadingDialog();
        // The project id sent here comes from the "project_id" entry of the "RD_SP_NAME"
        // preferences, not from the item.
        FileTransferClient.getInstance().exportProjectLog(list, model.getUserToken(), model.getUserId(), SPUtils.getInstance("RD_SP_NAME").getInt("project_id"), new DownLoadCallback<ResponseBody>(PathConstants.DOWNLOAD_DIR, fileName) {
            @Override
            public void onSuccess(ResponseBody s) {
                dismissLoadingDialog();
                toast(com.renraren.investmentmanager.utils.ResourceUtils.getStringById(R.string.project_log_export_attachment_successful));
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                toast(com.renraren.investmentmanager.utils.ResourceUtils.getStringById(R.string.project_log_export_attachment_failed));
            }

            // Download progress is ignored, and the user only hears about completion or failure.
            @Override
            public void progress(long progress, long total) {

            }
        });
    }


    /**
     * Exports only after checking the log-relation permission for prjId. If permission is denied,
     * the method returns silently with no toast. The request itself is built from item.projectId,
     * not prjId.
     */
    public void exportLogToProject(int prjId, ProjectLogBean.ListBean item) {
        PermissionUtils.checkProjectPermissionProjectLogRelation(this, getOrgId(), prjId, getUserId(), new ActionCallback() {
            @Override
            public void call(Object value) {
                // The untyped callback value is cast to Boolean and handed to the typed overload.
                // A non-Boolean value fails on the cast, and a null fails when unboxed at the
                // check below.
                call((Boolean) value);
            }

            public void call(Boolean isHavePermission) {
                if (!isHavePermission) {
                    return;
                }
                ExportLogToProjectParams params = new ExportLogToProjectParams(item.id,item.projectId,item.createBy,item.copyerName,item.createTime + ":00",item.typeName,item.content,item.projectName);
                // doOnSubscribe shows the loading dialog only when the request actually starts.
                // Both onError and onResult dismiss it, so the dialog closes on either outcome.
                addSubscribe(model.exportLogToProject(params).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable value) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the dialog is
                        // dismissed.
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> listBaseResponse) {
                        dismissLoadingDialog();
                        toast(com.renraren.investmentmanager.utils.ResourceUtils.getStringById(R.string.export_successful__please_go_to_the_project_documentation_to_see));
                    }
                }));
            }

            @Override
            public void call(Object value, Throwable error) {
                CallbackUtil.invokeCallback(this, value, error);
            }
        });
    }

    /**
     * Sends the same params as exportLogToProject, but to the exportLogToProjectForWork endpoint
     * and with no permission check.
     */
    public void exportLogToProjectForWork(ProjectLogBean.ListBean item) {
        ExportLogToProjectParams params = new ExportLogToProjectParams(item.id,item.projectId,item.createBy,item.copyerName,item.createTime + ":00",item.typeName,item.content,item.projectName);
        addSubscribe(model.exportLogToProjectForWork(params).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable value) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<String> listBaseResponse) {
                dismissLoadingDialog();
                toast(com.renraren.investmentmanager.utils.ResourceUtils.getStringById(R.string.export_successful__please_go_to_the_project_documentation_to_see));
            }
        }));
    }

    /**
     * A refresh sends no cursor. A load-more sets beferId to the id of the last log already shown,
     * so the request continues after it. If logs is empty, a load-more sends the same request as a
     * refresh, but the subscriber still appends the result.
     */
    public void filterLog(String filterText, boolean isRefresh,int projectId) {
        SearchLogParams params = new SearchLogParams(getOrgId(), getUserId(),filterText,projectId);
        if (!isRefresh) {
            if (!logs.isEmpty()) {
                params.data.beferId = logs.get(logs.size() - 1).id;
            }
        }

        // isRefresh is passed on so the subscriber knows whether to replace or append.
        addSubscribe(model.listProjectLog(params).subscribeWith(new FilterLogSubscriber(this, filterText, isRefresh)));
    }

    public void cleanSearchResult() {
        logs.clear();
        logAdapter.notifyDataSetChanged();
    }

    public void gotoLog(ProjectLogBean.ListBean item) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_new", false);
        bundle.putBoolean("is_show_all", false);
        bundle.putInt("log_id", item.id);
        bundle.putInt("org_id", getOrgId());
        bundle.putInt("project_id", item.projectId);
        bundle.putString("title", item.logTitle);
        bundle.putInt("comment_id", 0);
        bundle.putInt("log_type", 1);
        // Opens the log detail for this entry, read-only and not as a new log, with request code
        // 117.
        startActivityForResult(ProjectLogDescActivity.class, 117, bundle);
    }

    /**
     * Sets isShowTime on the first item and on every item whose DateUtils.getCurrTime value
     * differs from the previous item's. This gives one header per run of equal values. For
     * example, values A, A, B give true, false, true. The list must already be ordered so that
     * equal values sit next to each other.
     */
    public void isShowTime(List<ProjectLogBean.ListBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            ProjectLogBean.ListBean variable = beans.get(i);
            String month = DateUtils.getCurrTime(DateUtils.logsStrToDate(variable.createTime));
            // Every flag is reassigned on each pass, so flags left over from earlier pages are
            // overwritten.
            if (i == 0) {
                variable.isShowTime = true;
            } else {
                String lastMonth = DateUtils.getCurrTime(DateUtils.logsStrToDate(beans.get(i - 1).createTime));
                if (!TextUtils.equals(month, lastMonth)) {
                    variable.isShowTime = true;
                } else {
                    variable.isShowTime = false;
                }
            }
        }
    }

    public void setAdapter(RecyclerView rvList,int projectId){
        logAdapter = new ProjectLogAdapter(R.layout.item_project_log, logs,false,projectId);
        rvList.setAdapter(logAdapter);
        logAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes logs directly because the adapter holds this same list.
                ProjectLogBean.ListBean bean = logs.get(position);
                itemChildClickEvent.setValue(bean);
            }
        });
        logAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectLogBean.ListBean bean = logs.get(position);
                // The read count rises only the first time a log is opened from this list, and
                // notifyItemChanged redraws just that row. The detail screen opens either way.
                if (!bean.isRead){
                    bean.isRead = true;
                    bean.isReadCount ++;
                    adapter.notifyItemChanged(position);
                }
                gotoLog(bean);
            }
        });
    }
}
