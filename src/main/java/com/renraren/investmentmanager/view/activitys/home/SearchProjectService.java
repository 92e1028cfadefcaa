/*
 * Reads the clipboard each time the service is started and looks for a project-code invitation in
 * simplified Chinese, traditional Chinese or English form. For each form found, it parses the
 * project code and organization id and asks the repository to look the project up. If the user is
 * not a member, it clears the clipboard and the shared string and opens JoinProjectDialogActivity
 * with the project details. On API 26 and above, onCreate puts the service in the foreground and
 * hideNotify takes it out at the end of every start. The notificationHidden flag makes the next
 * onStartCommand go foreground again before reading.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SearchProjectCodeParams;
import com.renraren.investmentmanager.utils.StringConstants;

import unnamed.DataRepository;

public class SearchProjectService extends Service {
    /**
     * Obtained once in onCreate and reused by every search request.
     */
    private DataRepository repository;
    private String orgId;
    /**
     * projectCode and orgId keep the last values parsed, and each language block below overwrites
     * them.
     */
    private String projectCode;
    /**
     * Set to true by hideNotify, so the next onStartCommand knows it must call startForeground
     * again.
     */
    private boolean notificationHidden = false;


    @Override
    public void onCreate() {
        super.onCreate();
        repository = RepositoryProvider.provideRenrarenRepository();
        // The channel is created before the Notification.Builder that names it, and the service
        // goes foreground with a bare notification. Below API 26 none of this runs and the flag
        // stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//API 版本是否大于等于 API 26 (8.0)
            ((NotificationManager)getSystemService(android.content.Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel("JIANTIEBAN", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
            startForeground(1, new Notification.Builder(getApplicationContext(), "JIANTIEBAN").build());
            notificationHidden = false;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only after a previous start ended in hideNotify; the channel is recreated here with low
        // importance instead of high.
        if (notificationHidden) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//API 版本是否大于等于 API 26 (8.0)
                ((NotificationManager)getSystemService(android.content.Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel("JIANTIEBAN", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
                startForeground(1, new Notification.Builder(getApplicationContext(), "JIANTIEBAN").build());
                notificationHidden = false;
            }
        }

        // The three blocks below each scan this same trimmed text, so a text that matches more
        // than one marker sends one request per match.
        String trim = ClipboardUtils.getText().toString().trim();
        //中文项目编码
        try {
            if (trim.contains("项目编码“")) {
                LogUtils.e("简体", -1);
                // The marker is five characters long, so +5 starts right after the opening quote,
                // and the code ends at the last closing quote. For example, "项目编码“AB12”" gives
                // "AB12". If no closing quote follows the marker, substring throws and the catch
                // below logs it.
                projectCode = trim.substring(trim.lastIndexOf("项目编码“") + 5, trim.lastIndexOf("”"));
                if (trim.contains("加入$")) {
                    LogUtils.e("简体", -2);
                    // The marker "加入$" is three characters. The id runs up to the last "$", so
                    // "加入$42$" gives "42". With only the marker's own "$", the end comes before
                    // the start and substring throws.
                    orgId = trim.substring(trim.lastIndexOf("加入$") + 3, trim.lastIndexOf("$"));
                    LogUtils.e("简体", -3, orgId);
                    // The fields can be reassigned by the later blocks before the asynchronous
                    // result arrives, so the callback captures these snapshots instead.
                    final String projectCode = this.projectCode;
                    final String orgId = this.orgId;
                    // A non-numeric orgId makes parseInt throw here, and the request is then never
                    // sent.
                    repository.searchProjectByCode(new SearchProjectCodeParams(projectCode, Integer.parseInt(orgId))).subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                            ProjectListBean data = projectListBeanBaseResponse.data;
                            // Members get no dialog; only non-members are prompted to join.
                            if (!data.isProjectMember) {
                                //1、剪切板写一个空的值
                                ClipboardUtils.clear();
                                //2、把全局变量也变成空
                                StringConstants.thirdString = "";
                                Intent intent = new Intent(SearchProjectService.this, JoinProjectDialogActivity.class);
                                // The service has no activity task of its own, so the new activity
                                // needs its own task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//不可少的一步，否则报错
                                intent.putExtra("join_project_code", projectCode);
                                intent.putExtra("join_project_coding", 777777);
                                // projectCode and orgId are the local copies taken when this
                                // request was sent.
                                intent.putExtra("org_id", Integer.parseInt(orgId));
                                intent.putExtra("create_name", data.createName);
                                intent.putExtra("project_name", data.name);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("简体", -4, e);
        }

        //繁体项目编码
        try {
            // Same parsing as the simplified block; "項目編碼“" is also five characters.
            if (trim.contains("項目編碼“")) {
                LogUtils.e("繁体", -2);
                projectCode = trim.substring(trim.lastIndexOf("項目編碼“") + 5, trim.lastIndexOf("”"));
                if (trim.contains("加入$")) {
                    LogUtils.e("繁体", -3);
                    orgId = trim.substring(trim.lastIndexOf("加入$") + 3, trim.lastIndexOf("$"));
                    LogUtils.e("繁体", -4, orgId);
                    final String projectCode = this.projectCode;
                    final String orgId = this.orgId;
                    repository.searchProjectByCode(new SearchProjectCodeParams(projectCode, Integer.parseInt(orgId))).subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                            ProjectListBean data = projectListBeanBaseResponse.data;
                            if (!data.isProjectMember) {
                                //1、剪切板写一个空的值
                                ClipboardUtils.clear();
                                //2、把全局变量也变成空
                                StringConstants.thirdString = "";
                                Intent intent = new Intent(SearchProjectService.this, JoinProjectDialogActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//不可少的一步，否则报错
                                intent.putExtra("join_project_code", projectCode);
                                intent.putExtra("join_project_coding", 777777);
                                intent.putExtra("org_id", Integer.parseInt(orgId));
                                intent.putExtra("create_name", data.createName);
                                intent.putExtra("project_name", data.name);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("繁体", -5, e);
        }

        //英语
        try {
            // "project code “" is fourteen characters, and "join $" is six, which gives the
            // offsets below.
            if (trim.contains("project code “")) {
                LogUtils.e("英语", -2);
                int start = trim.lastIndexOf("project code “");
                int end = trim.lastIndexOf("”");
                LogUtils.e("英语", -21, start, end);
                // For example, "project code “X9”" gives start+14 pointing at "X", so the code is
                // "X9".
                projectCode = trim.substring(start + 14, end);
                LogUtils.e("英语", -22, projectCode);
                if (trim.contains("join $")) {
                    LogUtils.e("英语", -3);
                    orgId = trim.substring(trim.lastIndexOf("join $") + 6, trim.lastIndexOf("$"));
                    LogUtils.e("英语", -4, orgId);
                    final String projectCode = this.projectCode;
                    final String orgId = this.orgId;
                    repository.searchProjectByCode(new SearchProjectCodeParams(projectCode, Integer.parseInt(orgId))).subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                            ProjectListBean data = projectListBeanBaseResponse.data;
                            if (!data.isProjectMember) {
                                //1、剪切板写一个空的值
                                ClipboardUtils.clear();
                                //2、把全局变量也变成空
                                StringConstants.thirdString = "";
                                Intent intent = new Intent(SearchProjectService.this, JoinProjectDialogActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//不可少的一步，否则报错
                                intent.putExtra("join_project_code", projectCode);
                                intent.putExtra("join_project_coding", 777777);
                                intent.putExtra("org_id", Integer.parseInt(orgId));
                                intent.putExtra("create_name", data.createName);
                                intent.putExtra("project_name", data.name);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("英语", -5, e);
        }

        // The requests above are only subscribed at this point, so the service leaves the
        // foreground before their results arrive.
        hideNotify();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is used only by starting it; binding is not supported.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 隐藏通知
     */
    public void hideNotify() {
        // Below API 26 the flag is never set, which matches onCreate never going foreground there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//API 版本是否大于等于 API 26 (8.0)
            notificationHidden = true;
            stopForeground(true);
        }
    }
}
