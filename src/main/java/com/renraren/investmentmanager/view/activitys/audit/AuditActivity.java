/*
 * Shows one approval item for review and handles its files. Four lists (form, attachments,
 * annexes, record) get the same one-pixel line-colour divider and are handed to the view model
 * with the item and the organisation and user ids from the intent. A bound file service supplies
 * the binder through which files are downloaded. Tapping an annex downloads it unless it has no
 * document type or is flagged deleted. Tapping an attachment opens a bottom dialog whose buttons
 * approve, reject or download that attachment. The service is unbound in onDestroy.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FormAttachmentBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.ui.decoration.MyRecyclerViewDivider;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.AuditViewModel;

import unnamed.AuditBinding;

public class AuditActivity extends XBaseActivity<AuditBinding, AuditViewModel> implements OnClickListener {
    /**
     * Approval list item read from the audit_data extra and passed to the view model in initData.
     */
    UpcomingLotusBean.ListBean mData;
    /**
     * Set only when the file service connects; both download paths go through it.
     */
    private FileService.FileBinder mMyBinder;
    private String mCutOrg;
    private int mOrgId;
    private int mUserId;
    /**
     * The attachment last tapped; the dialog buttons in onClick act on it, so it is stored before
     * the dialog is shown.
     */
    private FormAttachmentBean.AttachmentBean attachmentBean;

    @Override
    public void initData() {
        super.initData();
        binding.rvRecord.addItemDecoration(new MyRecyclerViewDivider(this, 0, 1,
                ContextCompat.getColor(this, R.color.lineColor)));
        binding.rvForm.addItemDecoration(new MyRecyclerViewDivider(this, 0, 1,
                ContextCompat.getColor(this, R.color.lineColor)));
        binding.rvAttachment.addItemDecoration(new MyRecyclerViewDivider(this, 0, 1,
                ContextCompat.getColor(this, R.color.lineColor)));
        binding.rvAnnex.addItemDecoration(new MyRecyclerViewDivider(this, 0, 1,
                ContextCompat.getColor(this, R.color.lineColor)));
        // Uses mData and the ids that initParam reads from the intent, so initParam must have run
        // before this.
        viewModel.setAudit(binding.rvForm, binding.rvAttachment, binding.rvAnnex, binding.rvRecord, mData, mCutOrg, mOrgId, mUserId);
        // BIND_AUTO_CREATE starts the service if needed; the binder arrives later through
        // mServiceConnection, not from this call.
        bindService(new Intent(this, FileService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Keeps the binder cast to FileService.FileBinder; disconnection changes nothing, so mMyBinder
     * keeps its last value.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        mData = (UpcomingLotusBean.ListBean) extras.getSerializable("audit_data");
        mCutOrg = extras.getString("cut_org");
        mOrgId = extras.getInt("org_id");
        // Unlike the other keys this one is upper case, so the launching intent must use the same
        // spelling or getInt returns 0.
        mUserId = extras.getInt("USER_ID");
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.annexOperationEvent.observe(this, new Observer<FormAttachmentBean.AnneBean>() {
            @Override
            public void onChanged(@Nullable FormAttachmentBean.AnneBean data) {
                // An annex without a document type is ignored.
                if (data.docType == null) {
                    return;
                }
                // delFlag 1 marks a deleted file: a toast tells the user and no download starts.
                if (data.delFlag == 1) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.this_file_has_been_deleted));
                    return;
                }
                // The download address is built from the file id, and the user and organisation
                // ids come from the view model rather than the intent fields.
                mMyBinder.downLoadFile(String.format("https://files.example/app/rfs/download/%s", data.fileId),
                        data.fileName, data.fileId, data.rfsId, data.docType, viewModel.getUserId(), viewModel.getOrgId());
            }
        });
        viewModel.attachmentOperationEvent.observe(this, new Observer<FormAttachmentBean.AttachmentBean>() {
            @Override
            public void onChanged(@Nullable FormAttachmentBean.AttachmentBean data) {
                attachmentBean = data;
                // Built anew on each tap from the bottom-sheet layout whose buttons onClick
                // handles.
                LikeIOSDialog dialog = new LikeIOSDialog(AuditActivity.this, R.layout.dialog_catalogue_audit);
                dialog.setOnClickListener(AuditActivity.this);
                dialog.show(Gravity.BOTTOM);
            }
        });

    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Every branch closes the dialog first. Agree and disagree record the pass state at the
        // stored attachment's pos in the view model. Download uses the same binder call as an
        // annex download.
        switch (view.getId()) {
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            case R.id.tvAgree:
                dialog.dismiss();
                viewModel.setPassSate(attachmentBean.pos, true);
                break;
            case R.id.tvDisagree:
                dialog.dismiss();
                viewModel.setPassSate(attachmentBean.pos, false);
                break;
            case R.id.tvDownload:
                dialog.dismiss();
                mMyBinder.downLoadFile(String.format("https://files.example/app/rfs/download/%s",
                        attachmentBean.fileId), attachmentBean.fileName, attachmentBean.fileId, attachmentBean.rfsId,
                        attachmentBean.docType, viewModel.getUserId(), viewModel.getOrgId());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService in initData so the connection is released with the activity.
        unbindService(mServiceConnection);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audit;
    }

    @Override
    public AuditViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(AuditViewModel.class);
    }
}
