/*
 * Lets the user pick chat sessions and forwards one kind of content to them: a message or
 * messages, a task, a log, disk files, uploaded local files, a shared document or plain text.
 * initParam reads the forward mode and its payload from the launching Intent, and initData binds
 * FileService and passes the view model only the payload that fits the mode. After that, the
 * activity only reacts to view-model LiveData events: it shows confirm dialogs, uploads files
 * through the service binder, sets the result for the caller and finishes. initData needs
 * mForwardState to be set already and throws if it is not. The selection kept in the
 * SelectionManager singleton is read here and cleared in onDestroy.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_STATE;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.event.ChatSessionsEvent;
import com.renraren.investmentmanager.ui.dialog.ForwardDialog;
import com.renraren.investmentmanager.ui.dialog.ForwardTaskDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.SelectSessionForwardViewModel;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.SelectSessionForwardBinding;
import unnamed.UploadCallback;

/**
 * Also acts as the DialogPlus click listener for the ForwardDialog that the forwardResult observer
 * builds, so its onClick handles only that dialog's buttons.
 */
public class SelectSessionForwardActivity extends XBaseActivity<SelectSessionForwardBinding, SelectSessionForwardViewModel> implements OnClickListener {
    private int mProjectId;
    private String seqId;
    private int mOrgId;
    private int mTaskId;
    /**
     * Forward mode from the select_session_state extra; setViewStateParams, createBackResult, the
     * forwardResult dialog and onClick all switch on it.
     */
    private ForwardEnums mForwardState;
    private String mTaskName;
    private String mDocPath, mFileName;
    /**
     * Replaced on every forwardResult event; onClick reads the typed text back from the latest
     * instance.
     */
    private ForwardDialog mForwardDialog;
    private ArrayList<File> fileList;
    /**
     * Ids for item-by-item and merge forwarding; its size is also the count shown in the forward
     * dialog.
     */
    private ArrayList<String> selectSeqIds;
    private long mFileSize;
    private String mSendText;
    /**
     * Passed to setSelectMode in initViewModel, so the view model gets the Intent value only if
     * initParam has already run.
     */
    private boolean isSingle;
    /**
     * Null until onServiceConnected runs, because bindService connects asynchronously; the upload
     * loop in the fileMapResult observer calls through it.
     */
    private FileService.FileBinder mMyBinder;
    private ArrayList<String> diskFileIds;
    private int logId;

    /**
     * 根据转发状态设置返回结果
     */
    private void createBackResult() {
        LogUtils.e(mForwardState);
        // Only the listed modes return a result to the caller. Every other mode, such as file
        // upload, share file or send text, just shows the success toast.
        switch (mForwardState) {
            case DISK_FILE_SEND_SESSION:
            case STATE_TASK:
            case STATE_FORWARD_2_SINGLE:
            case STATE_FORWARD_2_ITEM_BY_ITEM:
            case STATE_FORWARD_2_MERGE:
            case STATE_FORWARD_2_LOG:
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                // select_session_num always holds the count, and select_session is added only for
                // exactly one pick. For example, three chosen sessions give num 3 and no id.
                bundle.putInt("select_session_num", viewModel.selectedSessions.size());
                if (viewModel.selectedSessions.size() == 1) {
                    bundle.putString("select_session", viewModel.selectedSessions.get(0).sessionId);
                }
                intent.putExtras(bundle);
                // The caller must check result code 2001 to read these extras.
                setResult(2001, intent);
                break;
            default:
                viewModel.toast(ResourceUtils.getStringById(R.string.sent_successfully));
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Every later step switches on the mode, and a switch on a null enum would throw anyway,
        // so this fails early with a clearer message.
        if (mForwardState == null) {
            throw new RuntimeException("mForwardState为必传,参考ForwardEnums类");
        }
        Intent intent = new Intent(this, FileService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE); //绑定服务
        // The adapter is attached and sessions are requested before the mode and its payload are
        // set.
        viewModel.setAdapter(binding.recyclerView);
        viewModel.getSession();
        viewModel.setCurrentState(mForwardState);
        setViewStateParams();
    }

    /**
     * Each mode sends only its own fields to the view model. The other fields stay at their Intent
     * defaults (0 or null) and are ignored.
     */
    private void setViewStateParams() {
        switch (mForwardState) {
            case DISK_FILE_SEND_SESSION:
                viewModel.setDiskFileSelect(diskFileIds);
                break;
            case STATE_TASK:
                viewModel.setTaskInfo(mTaskId, mProjectId, mTaskName, mOrgId);
                break;
            case STATE_FORWARD_2_SINGLE:
                // Single-message forwarding passes one seqId, while item-by-item and merge below
                // pass the list overload.
                viewModel.setForwardMsg(seqId);
                break;
            case STATE_FORWARD_2_FILE_UPLOAD:
                viewModel.setFlagMaxSelect(fileList);
                break;
            case STATE_FORWARD_2_ITEM_BY_ITEM:
            case STATE_FORWARD_2_MERGE:
                viewModel.setForwardMsg(selectSeqIds);
                break;
            case STATE_FORWARD_2_SHARE_FILE:
                viewModel.setDocParams(mDocPath, mFileName, mFileSize);
                break;
            case STATE_FORWARD_2_SEND_TEXT:
                viewModel.setSendTextParams(mSendText);
                break;
            case STATE_FORWARD_2_LOG:
                viewModel.setLogParams(logId, mOrgId);
                break;
        }
    }


    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        // With no Intent every field keeps its default, and initData then throws because
        // mForwardState is still null.
        if (intent == null) {
            return;
        }
        mForwardState = (ForwardEnums) intent.getSerializableExtra("select_session_state");
        fileList = (ArrayList<File>) getIntent().getSerializableExtra("file_name");
        selectSeqIds = (ArrayList<String>) intent.getSerializableExtra("select_session_proj_seqids");
        diskFileIds = (ArrayList<String>) getIntent().getSerializableExtra("disk_file");
        // A missing int extra comes back as 0, so an id of 0 here cannot be told apart from an
        // absent one.
        mProjectId = intent.getIntExtra("select_session_proj_id", 0);
        mOrgId = intent.getIntExtra("select_session_org_id", 0);
        mTaskId = intent.getIntExtra("select_session_task_id", 0);
        mTaskName = intent.getStringExtra("select_session_task_name");
        seqId = intent.getStringExtra("select_session_proj_seqid");
        mDocPath = intent.getStringExtra(PathConstants.DOC_PATH);
        mFileName = intent.getStringExtra("doc_name");
        mFileSize = intent.getLongExtra("file_size", 0);
        logId = intent.getIntExtra("log_id", 0);
        // mSendText is only read from the Intent in send-text mode, through the assignment inside
        // the check; missing or empty text throws.
        if (ForwardEnums.STATE_FORWARD_2_SEND_TEXT.equals(mForwardState)) {
            if (TextUtils.isEmpty(mSendText = intent.getStringExtra("select_session_send_text"))) {
                throw new RuntimeException("类型为STATE_FORWARD_2_SEND_TEXT,SELECT_SESSION_SEND_TEXT -> Value 不可为null");
            }
        }
        isSingle = intent.getBooleanExtra("select_session_single", false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Used for the file-group flow. It returns the first selected session to the caller with
        // result code 1 and also posts it on RxBus. If nothing is selected it returns without
        // finishing; if the stored session is not found it finishes without setting a result.
        viewModel.fileGroupEvent.observe(this, o -> {
            ArrayList<ChatSessionsBean> selectSession = SelectionManager.getInstance().getSelectSession();
            if (CollectionUtils.checkListIsNull(selectSession)) {
                return;
            }
            Intent intent = getIntent();
            ChatSessionsBean chatSessionsBean = selectSession.get(0);
            // A selected session with no sessionId is looked up by its to field instead.
            ChatSessionsBean chatSessions = TextUtils.isEmpty(chatSessionsBean.sessionId) ? viewModel.getChatByTo(chatSessionsBean.to) : viewModel.getChatBySessionId(chatSessionsBean.sessionId);
            if (chatSessions != null) {
                ChatSessionsBean[] chatSessionsBeans = new ChatSessionsBean[]{chatSessions};
                intent.putExtra("select_session_result", chatSessionsBeans);
                setResult(1, intent);
                RxBus.getDefault().post(new ChatSessionsEvent(chatSessionsBeans));
            }
            finish();
        });


        viewModel.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // The result has to be set before finish() so the calling activity receives it.
                createBackResult();
                finish();
            }
        });
        // Each key is one file to upload once, mapped to every message that carries it. On success
        // each of those messages is sent with the returned path; on failure each is marked ERROR.
        viewModel.fileMapResult.observe(this, map -> {
            // The callbacks read this copy, so later changes to the emitted map do not affect
            // them.
            Map<File, List<ChatMessageBean>> copy = new HashMap<>(map);
            Set<File> strings = copy.keySet();
            for (File file : strings) {
                // Needs mMyBinder to be set already by onServiceConnected when this event fires.
                mMyBinder.upLoadChatFile(file, new UploadCallback() {
                    @Override
                    public void uploadError(Throwable t) {
                        t.printStackTrace();
                        List<ChatMessageBean> chatMessageBeans = copy.get(file);
                        if (null != chatMessageBeans) {
                            for (ChatMessageBean chatMessageBean : chatMessageBeans) {
                                viewModel.updateCurrentSession(chatMessageBean, CHAT_STATE.ERROR);
                            }
                        }
                    }

                    @Override
                    public void uploadSuccess(String path) {
                        List<ChatMessageBean> chatMessageBeans = copy.get(file);
                        if (null != chatMessageBeans) {
                            for (ChatMessageBean chatMessageBean : chatMessageBeans) {
                                viewModel.sendFileUploadMsg(SelectSessionForwardActivity.this, chatMessageBean, path);
                            }
                        }
                    }
                }, viewModel.getUserId(), viewModel.getOrgId());
            }
            // The toast and the jump to MainActivity happen right after the uploads are queued,
            // not when they finish, and the picker ends. Errors show up later as ERROR on the messages.
            viewModel.toast(ResourceUtils.getStringById(R.string.sent_successfully));
            startActivity(MainActivity.class);
            finish();
        });
        // true picks the normal button background and false picks the click background.
        viewModel.confirmEnabled.observe(this, aBoolean -> binding.confirmButton.setBackgroundResource(aBoolean ? R.drawable.shape_button_background_normal : R.drawable.shape_button_background_click));

        viewModel.forwardResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                mForwardDialog = new ForwardDialog(SelectSessionForwardActivity.this, R.layout.dialog_forward);
                mForwardDialog.setSession(viewModel.selectedSessions);
                // The extra-text box is hidden only for single-message forwarding, which matches
                // onClick calling forward2Single without reading any text.
                boolean showEdit = mForwardState != ForwardEnums.STATE_FORWARD_2_SINGLE;
                mForwardDialog.setShowEdit(showEdit);
                // The count is 0 when no seqId list came in, as in single or task forwarding.
                mForwardDialog.setForwardText(mForwardState, s, selectSeqIds != null ? selectSeqIds.size() : 0);
                mForwardDialog.setOnClickListener(SelectSessionForwardActivity.this);
                mForwardDialog.show(Gravity.CENTER);
            }
        });
        // The event carries a callback. Yes passes the dialog text to it and dismisses; No
        // dismisses without calling it, so nothing is shared.
        viewModel.shareTaskEvent.observe(this, new Observer<ActionCallback<String>>() {
            @Override
            public void onChanged(ActionCallback<String> stringActionCallback) {
                ForwardTaskDialog forwardTaskDialog = new ForwardTaskDialog(SelectSessionForwardActivity.this, R.layout.dialog_forward_task);
                forwardTaskDialog.setSession(viewModel.selectedSessions);
                forwardTaskDialog.setTaskName(mTaskName);
                forwardTaskDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogPlus, View view) {
                        switch (view.getId()) {
                            case R.id.tv_yes:
                                stringActionCallback.call(forwardTaskDialog.getForwardText());
                                dialogPlus.dismiss();
                                break;
                            case R.id.tv_no:
                                dialogPlus.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
                forwardTaskDialog.show(Gravity.CENTER);
            }
        });
    }

    /**
     * onServiceDisconnected does nothing, so mMyBinder keeps the binder it last received.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent re-runs the confirm command, whatever the request or result code; a
        // null Intent does nothing.
        if (data != null) {
            viewModel.confirmCommand.execute();
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                dialog.dismiss();
                break;
            case R.id.tv_yes:
                // Single mode sends with no extra text, and every other mode sends the text typed
                // in mForwardDialog. Both branches dismiss afterwards.
                if (mForwardState == ForwardEnums.STATE_FORWARD_2_SINGLE) {
                    viewModel.forward2Single();
                } else {
                    viewModel.forward2More(mForwardDialog.getForwardText());
                }
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        unbindService(mServiceConnection); //解绑服务
        // The selection lives in a singleton that the fileGroupEvent observer reads, so it is
        // cleared here and the next picker starts empty.
        SelectionManager.getInstance().cleanSelectSession();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_share_chat));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The selection is refreshed on every resume, including returns from other screens, before
        // page tracking starts.
        viewModel.refSelectSession();
        // Page start and page end use the same string, so the Umeng tracking pairs them up.
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_share_chat));
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_session_forward;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public SelectSessionForwardViewModel initViewModel() {
        // setSelectMode is applied to the instance the provider returns, and the same call
        // supplies the instance the base class stores.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SelectSessionForwardViewModel.class).setSelectMode(isSingle);
    }
}
