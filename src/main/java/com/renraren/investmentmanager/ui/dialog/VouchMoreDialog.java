/*
 * Bottom-sheet action menu for one voucher document group. The constructor sets the layout and
 * resolves the document PDF path. init must run before showDialog: it stores the group and
 * listener, loads the group's child documents from DataRepository, shows or hides rows depending
 * on the source value, and routes every row's click to this class. onClick forwards the chosen
 * action to VouchActionListener and then closes the menu. showDialog turns the window into a
 * full-width, transparent, animated panel at the bottom.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import unnamed.VouchActionListener;

public class VouchMoreDialog extends AbstractDialog implements View.OnClickListener {

    private VouchActionListener iVouchDocMoreListener;
    private VouchDocGroupBean vouchDocGroupBeans;
    private List<File> canUploadFiles = new ArrayList<>();
    /**
     * Starts empty and is replaced in init by the child documents loaded for the group.
     */
    private List<VouchDocBean> selectDataBeans = new ArrayList<>();
    private final String documentRootPath;

    public VouchMoreDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_vouch_more);
        this.documentRootPath = DocumentFileUtils.getDocumentPdfPath(context);
    }

    public void init(int source, VouchDocGroupBean groupBean, VouchActionListener iVouchDocMoreListener) {
        this.iVouchDocMoreListener = iVouchDocMoreListener;
        this.vouchDocGroupBeans = groupBean;
        // The children are loaded once here, so later changes to the group are not seen unless
        // init runs again.
        this.selectDataBeans = DataRepository.getInstance().loadChildrenVouchDoc(groupBean.id);
        TextView name = findViewById(R.id.vouchName);
        name.setText(groupBean.groupName);

        TextView vouchDelete = findViewById(R.id.vouchDelete);
        TextView vouchAddPic = findViewById(R.id.vouchAddPic);
        TextView vouchSendSession = findViewById(R.id.vouchSendSession);
        TextView vouchSendDoc = findViewById(R.id.vouchSendDoc);
        TextView vouchPic = findViewById(R.id.vouchPic);
        TextView vouchReName = findViewById(R.id.vouchReName);
        TextView clearWatermark = findViewById(R.id.clearWatermark);
        TextView vouchPdfSet = findViewById(R.id.vouchPdfSet);
        TextView cancel = findViewById(R.id.cancel);

        // These two views are hidden and shown together with the delete and add-picture rows.
        View view113 = findViewById(R.id.view113);
        View view115 = findViewById(R.id.view115);

        // Only source 1 hides delete and add-picture; any other value shows them.
        if (source == 1) {
            vouchDelete.setVisibility(View.GONE);
            vouchAddPic.setVisibility(View.GONE);
            view113.setVisibility(View.GONE);
            view115.setVisibility(View.GONE);
        } else {
            vouchDelete.setVisibility(View.VISIBLE);
            vouchAddPic.setVisibility(View.VISIBLE);
            view113.setVisibility(View.VISIBLE);
            view115.setVisibility(View.VISIBLE);
        }
        cancel.setOnClickListener(this);
        vouchDelete.setOnClickListener(this);
        vouchAddPic.setOnClickListener(this);
        vouchSendSession.setOnClickListener(this);
        vouchSendDoc.setOnClickListener(this);
        vouchPic.setOnClickListener(this);
        vouchReName.setOnClickListener(this);
        clearWatermark.setOnClickListener(this);
        vouchPdfSet.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        LogUtils.e("aaa");
        // Each action calls the listener first and dismisses second, so the listener runs while
        // the menu is still up. An id without a case does nothing. A tap before init would reach a
        // null listener.
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.vouchDelete:
                iVouchDocMoreListener.vouchDelete(vouchDocGroupBeans);
                dismiss();
                break;
            case R.id.vouchAddPic://添加图片
                // Add-picture, send-to-session and upload receive the loaded child list, while
                // delete, picture handling, rename and watermark receive the group bean.
                iVouchDocMoreListener.vouchAddPic(selectDataBeans);
                dismiss();
                break;
            case R.id.vouchSendSession:
                iVouchDocMoreListener.vouchSendSession(selectDataBeans);
                dismiss();
                break;
            case R.id.vouchSendDoc:
                iVouchDocMoreListener.uploadProjectDoc(selectDataBeans);
                dismiss();
                break;
            case R.id.vouchPic:
                iVouchDocMoreListener.vouchDisposePic(vouchDocGroupBeans);
                dismiss();
                break;
            case R.id.vouchReName:
                iVouchDocMoreListener.vouchReName(vouchDocGroupBeans);
                dismiss();
                break;
            case R.id.clearWatermark:
                iVouchDocMoreListener.clearWatermark(vouchDocGroupBeans);
                dismiss();
                break;
            case R.id.vouchPdfSet:
                // The PDF settings action needs neither the group nor the documents.
                iVouchDocMoreListener.vouchPdfSet();
                dismiss();
                break;
        }
    }

    /**
     * The window attributes are set before show so the first frame already appears at the bottom
     * at full width.
     */
    public void showDialog() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        show();
    }
}
