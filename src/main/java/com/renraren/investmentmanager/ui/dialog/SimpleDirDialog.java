/*
 * Shows a bottom sheet of actions for one folder entry and carries out the chosen one: forwarding
 * it to a chat, renaming it, viewing its attributes, opening a report, making an external link,
 * opening the linked task, deleting it, or toggling fast access. show builds the sheet and
 * initView adapts it to the entry. Each click first runs a permission check, and the check's
 * callback leads either to a confirmation dialog or straight to a request made through the view
 * model's model. Requests are registered with viewModel.addSubscribe. On success, most of them
 * call the subclass's updateUI. Forwarding finishes later in onActivityResult, and a flag keeps it
 * from handling more than one result.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.ExternalLinkDocBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileInfoBean;
import com.renraren.investmentmanager.bean.FilelinkBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DeleteFileParams;
import com.renraren.investmentmanager.params.DocCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.FileParams;
import com.renraren.investmentmanager.params.IsReNameParams;
import com.renraren.investmentmanager.params.OutsideLinkParams;
import com.renraren.investmentmanager.params.ReNameParams;
import com.renraren.investmentmanager.params.UpdateTaskNameParams;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.event.FastAccessChangedEvent;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.file.DirAttributeActivity;
import com.renraren.investmentmanager.view.activitys.file.ReportActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskDescActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import unnamed.DataRepository;
import unnamed.DialogHelper;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Subclasses supply only updateUI. The type parameter lets every request run through the caller's
 * view model and its DataRepository-backed model. The entry and the org, project and user context
 * are fixed at construction, so one instance serves exactly one entry.
 */
@SuppressLint("CheckResult")
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SimpleDirDialog<ViewModel extends XBaseViewModel<DataRepository>> implements ApiDialog {
    // The same object the caller passed in. Some methods write back into it: commonlyStatus after
    // a fast-access toggle, and the org, project and source fields before forwarding.
    private final FileBean.ContentBean fileBean;
    private final int orgId;
    private final String orgName;
    private final int projectId;
    private final String projectName;
    private final int userId;
    private final String userName;
    // Selects the paper variant. It hides the report, task-link, delete and rename rows, blocks
    // rename and delete, picks the paper attribute endpoint, and sends 1 instead of 0 as the
    // source flag in the link request and in the forwarded entry.
    private final boolean isPaper;
    // Set once a chat has been opened from a forward result. After that, onActivityResult returns
    // false at once, so this instance opens ChatActivity at most once.
    private boolean isRecycler = false;

    public SimpleDirDialog(int orgId, String orgName, int projectId, String projectName, int userId, String userName, boolean isPaper, FileBean.ContentBean fileBean) {
        // Fails fast at construction, so later code never has to handle a null entry. Only entries
        // whose docType is 1 are accepted, which means only the first branch of showRenameDialog
        // can run.
        if (fileBean == null) {
            throw new IllegalArgumentException("throw fileBean is null error");
        }
        if (fileBean.docType != 1) {
            throw new IllegalArgumentException("throw fileBean is not dir error");
        }

        this.orgId = orgId;
        this.isPaper = isPaper;
        this.orgName = orgName;
        this.projectId = projectId;
        this.projectName = projectName;
        this.userId = userId;
        this.userName = userName;
        this.fileBean = fileBean;
    }

    // Adjusts the inflated sheet to this entry. It shows or hides rows, labels the fast-access row
    // by its current state, and picks one of four icons from isTaskDir and isNull. It returns
    // without effect on a null dialog.
    private void initView(DialogPlus dialogPlus) {
        if (dialogPlus == null) {
            return;
        }

        View viewGroup = dialogPlus.getHolderView();

        //initial
        viewGroup.findViewById(R.id.tv_link_task).setVisibility(fileBean.isTaskDir == 0 ? View.GONE : View.VISIBLE);
        // The report row and the view22 item next to it are hidden together for paper.
        viewGroup.findViewById(R.id.tv_report).setVisibility(isPaper ? View.GONE : View.VISIBLE);
        viewGroup.findViewById(R.id.view22).setVisibility(isPaper ? View.GONE : View.VISIBLE);
        View viewById = viewGroup.findViewById(R.id.tv_add_call_on);
        // The instanceof guards mean a layout that lacks the view, or uses another widget type,
        // just skips this step. An empty or null commonlyStatus means the entry is not in fast
        // access, so the row offers adding; any other value offers cancelling, which matches the
        // 1/0 flag addCallOn sends.
        if (viewById instanceof TextView) {
            TextView textView = (TextView) viewById;
            String commonlyStatus = TextUtils.isEmpty(fileBean.commonlyStatus) ?
                    ResourceUtils.getStringById(R.string.add_to_fast_access) // 添加到快速访问
                    :
                    ResourceUtils.getStringById(R.string.cancel_fast_access);//取消快速访问
            textView.setText(commonlyStatus);
            textView.setCompoundDrawablesWithIntrinsicBounds(TextUtils.isEmpty(fileBean.commonlyStatus) ?
                    R.mipmap.img_dialog_call_on
                    :
                    R.mipmap.img_dialog_call_on_cancel, 0, 0, 0);
        }
        View viewById1 = viewGroup.findViewById(R.id.tv_tip);
        if (viewById1 instanceof TextView) {
            ((TextView) viewById1).setText(fileBean.docName);
        }
        View viewById2 = viewGroup.findViewById(R.id.iv_icon);
        if (viewById2 instanceof ImageView) {
            // isTaskDir picks the plain or task icon pair, and isNull picks the "no" or "yes" icon
            // within that pair. For example, isTaskDir 3 with isNull false gives img_tasktype_yes.
            if (fileBean.isTaskDir == 0) {
                if (fileBean.isNull) {
                    ImageLoadUtils.setImageUri((ImageView) viewById2, R.mipmap.img_filetype_no);
                } else {
                    ImageLoadUtils.setImageUri((ImageView) viewById2, R.mipmap.img_filetype_yes);
                }
            } else {
                if (fileBean.isNull) {
                    ImageLoadUtils.setImageUri((ImageView) viewById2, R.mipmap.img_tasktype_no);
                } else {
                    ImageLoadUtils.setImageUri((ImageView) viewById2, R.mipmap.img_tasktype_yes);
                }
            }
        }
        // Runs after the earlier visibility step, so for paper the task-link row stays hidden even
        // when isTaskDir is non-zero.
        if (isPaper) {
            viewGroup.findViewById(R.id.tv_link_task).setVisibility(View.GONE);
            viewGroup.findViewById(R.id.ll_file_delete).setVisibility(View.GONE);
            viewGroup.findViewById(R.id.tv_rename).setVisibility(View.GONE);
        }
    }

    // Called after a successful delete, rename or task rename, and when the user declines renaming
    // the linked task, so the subclass can reload what it shows.
    protected abstract void updateUI();

    // Shows the name input. It passes the final name to callback only when the name is non-empty
    // after trimming, differs from the current name, and fits in 250 characters. In the branch for
    // other doc types, the extension is edited separately and added back: docName "a.pdf" shows
    // "a", and typing "b" returns "b.pdf".
    private void showRenameDialog(Activity activity, ActionCallback<String> callback) {
        DialogHelper.createAlertDialog(activity, R.layout.dialog_rename, (dialog, view) -> {
            dialog.setCanceledOnTouchOutside(false);
            ClearEditText viewById = view.findViewById(R.id.et_rename);
            viewById.setHeight(SizeUtils.dp2px(36f));
            if (fileBean.docType == 1) {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianjiachongminming);

                viewById.setText(fileBean.docName);
                viewById.setSelection(viewById.getText().toString().length());
                // Names longer than 250 characters keep their own length as the input limit, so
                // the existing text is not cut off; otherwise the cap is 250. A 300-character name
                // thus allows 300 characters in the field, but the confirm step still rejects any
                // changed name over 250.
                if (fileBean.docName.length() > 250) {
                    viewById.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(fileBean.docName.length())});
                } else {
                    viewById.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(250)});
                }
            } else {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianchongminming);

                viewById.setText(FileUtils.getFileNameNoExtension(fileBean.docName));
                viewById.setSelection(viewById.getText().toString().length());
                if (fileBean.docName.length() > 250) {
                    viewById.setUserFilters(FileUtils.getFileNameNoExtension(fileBean.docName).length());
                } else {
                    viewById.setUserFilters(250);
                }
            }
        }, (view, dialog, which) -> {
            switch (which.getId()) {
                case R.id.tv_no: {
                    dialog.dismiss();
                    break;
                }
                case R.id.tv_yes: {
                    dialog.dismiss();
                    // The dialog is dismissed before validation, so an empty or too-long name ends
                    // the flow with a toast, and the user must reopen rename to try again.
                    Editable text = ((ClearEditText) view.findViewById(R.id.et_rename)).getText();
                    if (text == null) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));//文件、文件夹名称不能为空
                        return;
                    }

                    String string = text.toString().trim();
                    if (TextUtils.isEmpty(string)) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));//文件、文件夹名称不能为空
                        return;
                    }
                    // An unchanged name ends the flow quietly, without a request and without a
                    // toast.
                    if (!TextUtils.equals(fileBean.docName, string)) {
                        String docName = string;
                        if (fileBean.docType != 1) {
                            String fileExtension = FileUtils.getFileExtension(fileBean.docName);
                            if (!TextUtils.isEmpty(fileExtension)) {
                                docName = string + "." + fileExtension;
                            }
                        }
                        // The limit is checked on the typed text only, before any extension is
                        // added back. For example, 250 typed characters plus ".pdf" still pass.
                        if (string.length() > 250) {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_the_file_and_the_file_folder_cannot_exceed__characters_, 250));//文件和文件夹名称不能超过{%1s}个字符
                            return;
                        }
                        callback.call(docName);
                    }
                    break;
                }
                default:
                    break;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showRenameTaskDialog(Activity activity, ActionCallback<Void> callback) {
        DialogHelper.createAlertDialog(activity, R.layout.dialog_double_button, (dialog, view) -> {
            ((TextView) view.findViewById(R.id.tv_tip)).setText(ResourceUtils.getStringById(R.string.whether_to_modify_the_task_name_simultaneously) + "?");
            ((TextView) view.findViewById(R.id.tv_yes)).setText(ResourceUtils.getStringById(R.string.yes));
            ((TextView) view.findViewById(R.id.tv_no)).setText(ResourceUtils.getStringById(R.string.no));
        }, (view, dialog, which) -> {
            switch (which.getId()) {
                case R.id.tv_no: {
                    dialog.dismiss();
                    updateUI();
                    break;
                }
                case R.id.tv_yes: {
                    dialog.dismiss();
                    callback.call(null);
                    break;
                }
                default:
                    break;
            }
        });
    }

    // Confirmation step between the delete permission check and deleteFileDir. Only the yes button
    // triggers callback, and the report point fires as soon as the dialog is built.
    private void showDeleteDialog(Activity activity, ActionCallback<Void> callback) {
        DialogHelper.createAlertDialog(activity, R.layout.dialog_two_button, (dialog, view) -> {
            ((TextView) view.findViewById(R.id.tv_tip)).setText(ResourceUtils.getStringById(R.string.whether_to_delete_the_file_folder));//是否删除文件夹？
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianjiashanchu);
        }, (view, dialog, which) -> {
            switch (which.getId()) {
                case R.id.tv_no: {
                    dialog.dismiss();
                    break;
                }
                case R.id.tv_yes: {
                    dialog.dismiss();
                    callback.call(null);
                    dialog.dismiss();
                    break;
                }
                default:
                    break;
            }
        });
    }

    // Builds the bottom sheet, adapts it with initView, shows it, and returns this for chaining.
    // The listener dismisses the sheet before routing on the clicked view's id, so every action
    // runs after the sheet has closed. The report row relies on that first dismiss alone.
    public SimpleDirDialog<ViewModel> show(final Activity activity, final ViewModel viewModel) {
        final DialogPlus dialogPlus = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.dialog_dir_operate))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        switch (view.getId()) {
                            case R.id.tv_discuss: {
                                dialog.dismiss();
                                //转发到会话组
                                checkFileSendChatPermission(viewModel, new ActionCallback<Void>() {
                                    @Override
                                    public void call(Void unused) {
                                        // 选择会话
                                        Bundle bundle = new Bundle();
                                        // Asks the picker for a single session in the file-group
                                        // forward state. The chosen sessions come back through
                                        // onActivityResult, which matches the same request code
                                        // 2048.
                                        bundle.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_FILE_GROUP);
                                        bundle.putBoolean("select_session_single", true);
                                        Intent intent = new Intent(activity, SelectSessionForwardActivity.class);
                                        intent.putExtras(bundle);
                                        activity.startActivityForResult(intent, 2048);
                                    }
                                });
                                break;
                            }
                            case R.id.tv_rename: {
                                dialog.dismiss();
                                // Rename stops silently when the entry's checkRename refuses it or
                                // when the sheet is for paper. After that,
                                // checkRenameFilePermission lets the entry's creator through
                                // without asking the server.
                                if (!fileBean.checkRename()) {
                                    return;
                                }
                                if (isPaper) {
                                    return;
                                }
                                //重命名
                                checkRenameFilePermission(viewModel, new ActionCallback<Void>() {
                                    @Override
                                    public void call(Void o) {
                                        showRenameDialog(activity, new ActionCallback<String>() {
                                            @Override
                                            public void call(String s) {
                                                reName(activity, viewModel, s);
                                            }
                                        });
                                    }

                                });
                                break;
                            }
                            case R.id.tv_file_attribute: {
                                dialog.dismiss();
                                //文件属性
                                getInfo(viewModel);
                                break;
                            }
                            case R.id.tv_report: {
                                //报表
                                Intent intent = new Intent(activity, ReportActivity.class);
                                // The report screen receives the entry's docId, its docType as
                                // source_type, and its id.
                                intent.putExtra("file_doc_id", fileBean.docId);
                                intent.putExtra("source_type", fileBean.docType);
                                intent.putExtra("file_id", fileBean.id);
                                activity.startActivity(intent);
                                break;
                            }
                            case R.id.ll_file_link: {
                                dialog.dismiss();
                                //文件外链
                                checkFileLink(viewModel, activity);
                                break;
                            }
                            case R.id.tv_link_task: {
                                dialog.dismiss();
                                //任务连接跳转
                                Bundle bundle = new Bundle();
                                // Opens the task this folder is linked to. initView shows this row
                                // only for a non-zero isTaskDir outside paper.
                                bundle.putInt("task_id", fileBean.linkTaskId);
                                Intent intent = new Intent(activity, TaskDescActivity.class);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                                break;
                            }
                            case R.id.ll_file_delete: {
                                dialog.dismiss();
                                //删除文件
                                checkDelete(viewModel, activity);
                                break;
                            }
                            case R.id.tv_add_call_on: {
                                dialog.dismiss();
                                //添加到快速访问列表
                                addCallOn(viewModel, fileBean);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }).setContentBackgroundResource(R.drawable.shape_file_operate_bg)
                .setGravity(Gravity.BOTTOM)
                .create();

        initView(dialogPlus);

        dialogPlus.show();
        // Hides the keyboard of whichever activity AppManager reports as current, which is not
        // necessarily the activity argument.
        KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
        return this;
    }

    // Toggles fast access. The request carries 1 when commonlyStatus is empty (add) and 0
    // otherwise (cancel), along with the current status. It acts on the fileBean argument, which
    // show fills with the field.
    public void addCallOn(final ViewModel viewModel, final FileBean.ContentBean fileBean) {
        DocCommonUsedOrNotParams params = new DocCommonUsedOrNotParams(orgId, projectId, userId, TextUtils.isEmpty(fileBean.commonlyStatus) ? 1 : 0, fileBean.docName, fileBean.docSource, fileBean.id, fileBean.commonlyStatus, "", fileBean.docType, fileBean.docId);
        viewModel.addSubscribe(viewModel.model()
                .setDocCommonUsedOrNot(params)
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> objectBaseResponse) {
                        // The server's data becomes the new status before the event is posted, so
                        // listeners of FastAccessChangedEvent and a later initView see it. The
                        // toast follows the same value: empty data means the entry was removed
                        // from fast access.
                        fileBean.commonlyStatus = objectBaseResponse.data;
                        RxBus.getDefault().post(new FastAccessChangedEvent());
                        viewModel.toast(TextUtils.isEmpty(objectBaseResponse.data) ?
                                ResourceUtils.getStringById(R.string.cancel_the_fast_access_successful)
                                :
                                ResourceUtils.getStringById(R.string.set_fast_access_successful));
                        //快速访问更改toast提示
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                    }
                }));
    }

    // Delete flow: the entry's checkDelete, then the paper flag, then the project delete
    // permission, then the confirmation dialog, then deleteFileDir. Each step continues only
    // through its callback, so a refusal at any step ends the flow without a message from this
    // class.
    public void checkDelete(final ViewModel viewModel, final Activity activity) {
        if (!fileBean.checkDelete()) {
            return;
        }
        if (isPaper) {
            return;
        }
        checkDeleteDirPermission(viewModel, new ActionCallback<Void>() {
            @Override
            public void call(Void o) {
                showDeleteDialog(activity, new ActionCallback<Void>() {
                    @Override
                    public void call(Void o) {
                        deleteFileDir(viewModel);
                    }

                });
            }

        });
    }

    // Unlike rename and forward, delete has no creator shortcut. A null or false answer means
    // callback is never called.
    private void checkDeleteDirPermission(ViewModel viewModel, ActionCallback<Void> callback) {
        PermissionUtils.checkProjectPermissionFileDelete(viewModel, orgId, projectId, userId, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    callback.call(null);
                }
            }
        });
    }

    // True when the entry's createBy equals the current userId. Rename and forward then skip the
    // server permission check.
    private boolean checkIsCreator() {
        return this.fileBean.createBy == userId;
    }

    // A creator renames at once; anyone else needs a true answer from the rename permission check.
    private void checkRenameFilePermission(ViewModel viewModel, ActionCallback<Void> callback) {
        if (checkIsCreator()) {
            callback.call(null);
        } else {
            PermissionUtils.checkProjectPermissionFileRename(viewModel, orgId, projectId, userId, new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean != null && aBoolean) {
                        callback.call(null);
                    }
                }
            });
        }
    }

    // Same creator shortcut as rename, but the server check asks for the permission to send a file
    // to chat.
    private void checkFileSendChatPermission(ViewModel viewModel, ActionCallback<Void> callback) {
        if (checkIsCreator()) {
            callback.call(null);
        } else {
            PermissionUtils.checkProjectPermissionFileSendToChat(viewModel, orgId, projectId, userId, new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean != null && aBoolean) {
                        callback.call(null);
                    }
                }
            });
        }
    }

    // Link creation always asks the project link permission and has no creator shortcut. callback
    // runs only on a true answer.
    private void checkFileLinkPermission(ViewModel viewModel, ActionCallback<Void> callback) {
        PermissionUtils.checkProjectPermissionFileLink(viewModel, orgId, projectId, userId, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    callback.call(null);
                }
            }
        });
    }

    // Public entry for the link row: the permission check comes first, then createLink.
    public void checkFileLink(final ViewModel viewModel, final Activity activity) {
        checkFileLinkPermission(viewModel, new ActionCallback<Void>() {
            @Override
            public void call(Void o) {
                //文件外链
                createLink(viewModel, activity);
            }
        });
    }

    // Loads attribute details from the paper or the document endpoint, chosen by isPaper, and
    // shows the loading dialog while subscribed. It hands the response data to
    // CallbackUtils.invoke, which leads to DirAttributeActivity. Both success and error close the
    // loading dialog.
    public void getInfo(ViewModel viewModel) {
        FileParams params = new FileParams(orgId, projectId, userId, fileBean.id);
        if (isPaper) {
            viewModel.addSubscribe(viewModel.model()
                    .getFileInfoFromPaper(params)
                    .doOnSubscribe(disposable -> viewModel.showLoadingDialog())
                    .subscribeWith(new ResultObserver<BaseResponse<FileInfoBean>>() {
                        @Override
                        public void onResult(BaseResponse<FileInfoBean> fileInfoBeanBaseResponse) {
                            viewModel.dismissLoadingDialog();
                            CallbackUtils.invoke(fileInfoBeanBaseResponse.data, new ActionCallback<FileInfoBean>() {
                                @Override
                                public void call(FileInfoBean fileInfoBean) {
                                    startPaperAttributeActivity(viewModel, fileInfoBean);
                                }

                            });
                        }

                        @Override
                        public void onError(Throwable th) {
                            super.onError(th);
                            viewModel.dismissLoadingDialog();
                        }
                    }));
        } else {
            viewModel.addSubscribe(viewModel.model()
                    .getFileInfoFromDoc(params)
                    .doOnSubscribe(disposable -> viewModel.showLoadingDialog())
                    .subscribeWith(new ResultObserver<BaseResponse<FileInfoBean>>() {
                        @Override
                        public void onResult(BaseResponse<FileInfoBean> fileInfoBeanBaseResponse) {
                            viewModel.dismissLoadingDialog();
                            CallbackUtils.invoke(fileInfoBeanBaseResponse.data, new ActionCallback<FileInfoBean>() {
                                @Override
                                public void call(FileInfoBean fileInfoBean) {
                                    startDocAttributeActivity(viewModel, fileInfoBean);
                                }

                            });
                        }

                        @Override
                        public void onError(Throwable th) {
                            super.onError(th);
                            viewModel.dismissLoadingDialog();
                        }
                    }));
        }
    }

    // Both helpers put the info under "file_desc" and open DirAttributeActivity through the view
    // model, so they need no activity reference.
    static void startPaperAttributeActivity(XBaseViewModel viewModel, FileInfoBean fileInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("file_desc", fileInfoBean);
        viewModel.startActivity(DirAttributeActivity.class, bundle);
    }

    static void startDocAttributeActivity(XBaseViewModel viewModel, FileInfoBean fileInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("file_desc", fileInfoBean);
        viewModel.startActivity(DirAttributeActivity.class, bundle);
    }

    // Requests an external link for this one entry. The id list holds fileBean.id, and the doc
    // list holds a single item with the parsed docId (0 when docId is null), the id as
    // docSourceId, the type and the version. On success the loading dialog closes, a link
    // operation is logged, and FileLinkDefaultDialog opens 500 ms later with the returned link and
    // the same params.
    public void createLink(final ViewModel t, final Activity activity) {
        LogUtils.e(fileBean.docSource);
        List<Integer> newArrayList = new ArrayList<>();
        newArrayList.add(fileBean.id);
        ExternalLinkDocBean externalLinkDocBean = new ExternalLinkDocBean();
        externalLinkDocBean.docId = fileBean.docId != null ? Integer.parseInt(fileBean.docId) : 0;
        externalLinkDocBean.docSourceId = fileBean.id;
        externalLinkDocBean.docType = fileBean.docType;
        externalLinkDocBean.docVersion = fileBean.docVersionNumber;
        List<ExternalLinkDocBean> newArrayList2 = new ArrayList<>();
        newArrayList2.add(externalLinkDocBean);
        // The third argument is the paper flag, sent as 1 for paper and 0 otherwise.
        final OutsideLinkParams params = new OutsideLinkParams(projectId, userId, isPaper ? 1 : 0, newArrayList, newArrayList2);
        t.addSubscribe(t.model()
                .generateOutside290Link(params)
                .doOnSubscribe(disposable -> t.showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<FilelinkBean>>() {
                    @Override
                    public void onResult(final BaseResponse<FilelinkBean> filelinkBeanBaseResponse) {
                        t.dismissLoadingDialog();
                        RxHelper.timer(500L, () -> {
                            // Reads outsideLink from the response inside the delayed task, so the
                            // dialog shows the link returned by this request.
                            new FileLinkDefaultDialog(fileBean.docName, activity, filelinkBeanBaseResponse.data.outsideLink, params, 0).show(Gravity.BOTTOM);

                        });
                        OperationLogHelper.addFileLinkLog(fileBean);
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        t.dismissLoadingDialog();
                    }

                }));
    }

    // Deletes this entry by id within its parentId; the id is sent as a decimal string. Success
    // closes the loading dialog, refreshes through updateUI, and logs a delete. Failure only
    // closes the loading dialog.
    public void deleteFileDir(final ViewModel viewModel) {
        viewModel.addSubscribe(viewModel.model()
                .deleteProjectDoc(new DeleteFileParams(orgId, userId, projectId, "" + fileBean.id, 0, fileBean.parentId))
                .doOnSubscribe(disposable -> viewModel.showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        viewModel.dismissLoadingDialog();
                        updateUI();
                        LogUtils.e(viewModel.getOrgId(), "11111111111111111");
                        OperationLogHelper.addFileDeleteLog(fileBean);
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        viewModel.dismissLoadingDialog();
                    }
                }));
    }


    // Returns the name unchanged when it contains none of the listed characters. Otherwise it
    // returns the name with them removed and shows a toast listing the forbidden characters. For
    // example, "a b:c" becomes "abc" with a toast, while "abc" comes back as is and shows none.
    public String getString(String str) {
        if (str.indexOf("\\") == -1
                && str.indexOf(" ") == -1
                && str.indexOf(":") == -1
                && str.indexOf("*") == -1
                && str.indexOf("?") == -1
                && str.indexOf("<") == -1
                && str.indexOf(">") == -1
                && str.indexOf("|") == -1
                && str.indexOf("？") == -1
                && str.indexOf("“") == -1
                && str.indexOf("”") == -1
                && str.indexOf("：") == -1
                && str.indexOf("/") == -1
                && str.indexOf("\"") == -1) {
            return str;
        } else {
            String replace = str.replace("\\", "").replace(" ", "").replace(":", "").replace("*", "").replace("?", "").replace("<", "").replace(">", "").replace("|", "").replace("？", "").replace("“", "").replace("”", "").replace("：", "").replace("/", "").replace("\"", "").replace("｜", "");
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.can_not_include_any_of_the_following_characters_in_the_name) + "“\\/:*?\"<>| ”");//名称中不能包含以下任何字符：“\/:*?\"<>| ”
            return replace;
        }
    }

    @Override
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        if (isRecycler) {
            return false;
        }
        LogUtils.e(2, requestCode, resultCode);
        if (resultCode == 1 && requestCode == 2048 && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                ChatSessionsBean[] chatSessionsBeans = (ChatSessionsBean[]) extras.getSerializable("select_session_result");
                if (chatSessionsBeans != null && chatSessionsBeans.length > 0) {
                    // 选择会话
                    Bundle bundle = new Bundle();
                    bundle.putString("session_id", chatSessionsBeans[0].sessionId);
                    // These fields are written into the same entry object before it goes into the
                    // bundle, so the chat screen receives this dialog's org and project context
                    // and the paper source flag.
                    fileBean.orgName = orgName;
                    fileBean.docSource = isPaper ? 1 : 0;
                    fileBean.orgId = orgId;
                    fileBean.projectName = projectName;
                    bundle.putSerializable("session_user_data", fileBean);
                    Intent intent2 = new Intent(activity, ChatActivity.class);
                    intent2.putExtras(bundle);
                    activity.startActivity(intent2);
                    isRecycler = true;
                    return true;
                }
            }
        }
        return false;
    }

    // Two-step rename. docNameByDocSource receives the wanted name, and its returned data becomes
    // the new name in the reName request, which also carries the old docName. The loading dialog
    // opened by the first request stays up until the second request finishes or either one fails.
    // The log records the name the user asked for, not the returned one.
    public void reName(final Activity activity, final ViewModel viewModel, final String str) {
        viewModel.addSubscribe(viewModel.model()
                .docNameByDocSource(new IsReNameParams(orgId, userId, fileBean.id, projectId, fileBean.parentId, str, fileBean.docType, fileBean.docSource))
                .doOnSubscribe(disposable -> viewModel.showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onResult(final BaseResponse<String> stringBaseResponse) {

                        viewModel.addSubscribe(viewModel.model()
                                .reName(new ReNameParams(fileBean.id, stringBaseResponse.data, fileBean.docName, fileBean.docSource, fileBean.docType))
                                .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {

                                    @Override
                                    public void onError(Throwable th) {
                                        super.onError(th);
                                        viewModel.dismissLoadingDialog();
                                    }

                                    @Override
                                    public void onResult(BaseResponse<FileBean.ContentBean> stringBaseResponse1) {
                                        viewModel.dismissLoadingDialog();
                                        // Only a task folder whose linkTaskDirType is -1 offers to
                                        // rename its task. Every other entry refreshes at once.
                                        if (fileBean.isTaskDir != 0 && fileBean.linkTaskDirType == -1) {
                                            showRenameTaskDialog(activity, new ActionCallback<Void>() {
                                                @Override
                                                public void call(Void o) {
                                                    // Passes the name returned by the first request, so
                                                    // the task gets the same name as the folder.
                                                    taskRename(viewModel, fileBean.linkTaskId, stringBaseResponse.data);
                                                }
                                            });
                                        } else {
                                            updateUI();
                                        }
                                        OperationLogHelper.addFileRenameLog(fileBean, str);
                                    }
                                }));
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        viewModel.dismissLoadingDialog();
                    }
                }));
    }

    // Renames the linked task by id with its own loading dialog. updateUI runs only on success, so
    // a failure here leaves the screen without a refresh after the folder rename.
    public void taskRename(final ViewModel viewModel, final int linkTaskId, final String str) {
        viewModel.addSubscribe(viewModel.model()
                .updateTaskName(new UpdateTaskNameParams(orgId, projectId, userId, linkTaskId, str))
                .doOnSubscribe(disposable -> viewModel.showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> stringBaseResponse) {
                        viewModel.dismissLoadingDialog();
                        updateUI();
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        viewModel.dismissLoadingDialog();
                    }
                }));
    }
}
