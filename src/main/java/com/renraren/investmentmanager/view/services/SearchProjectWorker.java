/*
 * WorkManager job that looks for a project invitation in the clipboard text and, if the user is
 * not yet a member, opens a join dialog. doWork runs three independent parsers, for simplified
 * Chinese, traditional Chinese and English markers. Each extracts a project code and an
 * organization id and queries the repository with them. Its result callback clears the clipboard
 * and StringConstants.thirdString before starting JoinProjectDialogActivity. Parse errors are
 * caught per language, and the job returns success whenever it reaches the end.
 */
package com.renraren.investmentmanager.view.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SearchProjectCodeParams;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.view.activitys.home.JoinProjectDialogActivity;

import unnamed.DataRepository;

public class SearchProjectWorker extends Worker {

    private DataRepository repository;
    private final Context context;
    /**
     * projectCode and orgId are fields rather than locals because the result callbacks read them;
     * a callback sees whatever value they hold when it runs, which a later language branch may
     * have overwritten.
     */
    private String projectCode;
    private String orgId;

    public SearchProjectWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        this.repository = RepositoryProvider.provideRenrarenRepository();
    }

    @NonNull
    @Override
    public Result doWork() {
        // The trimmed clipboard text is parsed as-is; each branch below uses lastIndexOf, so only
        // the last marker and the last closing quote count.
        String pasteText = ClipboardUtils.getText().toString().trim();
        try {
            if (pasteText.contains("项目编码“")) {
                LogUtils.e("简体", -1);
                // The marker 项目编码“ is five characters, so +5 starts right after the opening quote
                // and the code runs up to the last ”; for 项目编码“A1”加入$12$ the code is A1.
                projectCode = pasteText.substring(pasteText.lastIndexOf("项目编码“") + 5, pasteText.lastIndexOf("”"));
                if (pasteText.contains("加入$")) {
                    LogUtils.e("简体", -2);
                    // 加入$ is three characters, and the id runs from after it to the last $, so the
                    // example above yields 12. Without a second $, the last $ is the marker's own,
                    // the end index falls before the start and substring throws; the catch below
                    // logs it.
                    orgId = pasteText.substring(pasteText.lastIndexOf("加入$") + 3, pasteText.lastIndexOf("$"));
                    LogUtils.e("简体", -3, orgId);
                    // parseInt throws on a non-numeric id before any request is made; the
                    // exception is caught and this branch is skipped.
                    repository.searchProjectByCode(new SearchProjectCodeParams(projectCode, Integer.parseInt(orgId)))
                            .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                                    ProjectListBean projectListBean = projectListBeanBaseResponse.data;
                                    // Members get no dialog and the clipboard is left as is; for
                                    // non-members the clipboard is cleared first, so a later run
                                    // finds no marker.
                                    if (!projectListBean.isProjectMember) {
                                        ClipboardUtils.clear();
                                        StringConstants.thirdString = "";
                                        Intent intent = new Intent(context, JoinProjectDialogActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("join_project_code", projectCode);
                                        // join_project_coding is always the fixed 777777; org_id
                                        // is parsed again from the field, so the field must still
                                        // hold a numeric id when the callback runs.
                                        intent.putExtra("join_project_coding", 777777);
                                        intent.putExtra("org_id", Integer.parseInt(orgId));
                                        intent.putExtra("create_name", projectListBean.createName);
                                        intent.putExtra("project_name", projectListBean.name);
                                        context.startActivity(intent);
                                    }
                                }
                            });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("简体", -4, e);
        }
        LogUtils.e("繁体", -1);
        try {
            // Traditional-Chinese marker, also five characters, with the same 加入$ id rule as the
            // simplified branch; a text holding both markers can trigger two searches.
            if (pasteText.contains("項目編碼“")) {
                LogUtils.e("繁体", -2);
                projectCode = pasteText.substring(pasteText.lastIndexOf("項目編碼“") + 5, pasteText.lastIndexOf("”"));
                if (pasteText.contains("加入$")) {
                    LogUtils.e("繁体", -3);
                    orgId = pasteText.substring(pasteText.lastIndexOf("加入$") + 3, pasteText.lastIndexOf("$"));
                    LogUtils.e("繁体", -4, orgId);
                    repository.searchProjectByCode(new SearchProjectCodeParams(projectCode, Integer.parseInt(orgId)))
                            .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                                    ProjectListBean projectListBean = projectListBeanBaseResponse.data;
                                    if (!projectListBean.isProjectMember) {
                                        ClipboardUtils.clear();
                                        StringConstants.thirdString = "";
                                        Intent intent = new Intent(context, JoinProjectDialogActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("join_project_code", projectCode);
                                        intent.putExtra("join_project_coding", 777777);
                                        intent.putExtra("org_id", Integer.parseInt(orgId));
                                        intent.putExtra("create_name", projectListBean.createName);
                                        intent.putExtra("project_name", projectListBean.name);
                                        context.startActivity(intent);
                                    }
                                }
                            });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("繁体", -5, e);
        }
        LogUtils.e("英语", -1);
        try {
            if (pasteText.contains("project code “")) {
                LogUtils.e("英语", -2);
                int codeStart, quoteIndex;
                // The English marker project code “ is 14 characters including the space and the
                // opening quote, so codeStart + 14 is the first code character.
                codeStart = pasteText.lastIndexOf("project code “");
                quoteIndex = pasteText.lastIndexOf("”");
                LogUtils.e("英语", -21, codeStart, quoteIndex);
                projectCode = pasteText.substring(codeStart + 14, quoteIndex);
                LogUtils.e("英语", -22, projectCode);
                if (pasteText.contains("join $")) {
                    LogUtils.e("英语", -3);
                    // join $ is six characters, hence +6; the id again ends at the last $ in the
                    // text.
                    orgId = pasteText.substring(pasteText.lastIndexOf("join $") + 6, pasteText.lastIndexOf("$"));
                    LogUtils.e("英语", -4, orgId);
                    repository.searchProjectByCode(new SearchProjectCodeParams(projectCode, Integer.parseInt(orgId)))
                            .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                                    ProjectListBean projectListBean = projectListBeanBaseResponse.data;
                                    if (!projectListBean.isProjectMember) {
                                        ClipboardUtils.clear();
                                        StringConstants.thirdString = "";
                                        Intent intent = new Intent(context, JoinProjectDialogActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("join_project_code", projectCode);
                                        intent.putExtra("join_project_coding", 777777);
                                        intent.putExtra("org_id", Integer.parseInt(orgId));
                                        intent.putExtra("create_name", projectListBean.createName);
                                        intent.putExtra("project_name", projectListBean.name);
                                        context.startActivity(intent);
                                    }
                                }
                            });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("英语", -5, e);
        }
        // Success is returned even when no marker matched or parsing threw; doWork does not wait
        // on the subscriptions it started.
        return Result.success();
    }
}
