/*
 * A bottom-anchored action menu for one voucher group. The constructor fixes the layout. init must
 * run next: it stores the group and listener, wires the buttons and, unless source is 1, reveals
 * the picture action. Each button click forwards the stored group to the matching listener method.
 * showDialog then sizes and positions the window before showing it.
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
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import unnamed.VouchActionListener;

/**
 * Smaller variant of the action menu. The layout is picked by source in the constructor, so the
 * source later passed to init must match it.
 */
public class VouchBottomBarMoreDialog extends AbstractDialog implements View.OnClickListener {

    /**
     * Set only by init. onClick calls it without a null check, so init must run before any button
     * can be clicked.
     */
    private VouchActionListener iVouchDocMoreListener;
    private VouchDocGroupBean vouchDocGroupBeans;
    private List<File> canUploadFiles = new ArrayList<>();
    /**
     * Starts as an empty list and is replaced by init.
     */
    private List<VouchDocBean> selectDataBeans = new ArrayList<>();

    private final String documentRootPath;

    public VouchBottomBarMoreDialog(int source, @NonNull Context context) {
        super(context);
        // Source 1 uses dialog_voucher_more3; any other value uses dialog_vouch_more2.
        if (source == 1) {
            setContentView(R.layout.dialog_voucher_more3);
        } else {
            setContentView(R.layout.dialog_vouch_more2);
        }
        // Resolved once from the constructor's context.
        this.documentRootPath = DocumentFileUtils.getDocumentPdfPath(context);
    }

    public void init(int source, VouchDocGroupBean groupBean, VouchActionListener iVouchDocMoreListener) {
        this.iVouchDocMoreListener = iVouchDocMoreListener;
        this.vouchDocGroupBeans = groupBean;
        // Replaces the empty list with the group's child vouchers, looked up by the group's id in
        // the shared repository.
        this.selectDataBeans = DataRepository.getInstance().loadChildrenVouchDoc(groupBean.id);
        // These ids are looked up in whichever layout the constructor chose, so both layouts must
        // contain them for the calls below to succeed.
        TextView vouchDelete = findViewById(R.id.vouchDelete);
        TextView clearWatermark = findViewById(R.id.clearWatermark);
        TextView vouchPdfSet = findViewById(R.id.vouchPdfSet);
        TextView cancel = findViewById(R.id.cancel);

        // The picture action and its divider are shown and wired only when source is not 1.
        if (source != 1) {
            View view115 = findViewById(R.id.view115);
            TextView vouchPic = findViewById(R.id.vouchPic);
            vouchPic.setVisibility(View.VISIBLE);
            view115.setVisibility(View.VISIBLE);
            vouchPic.setOnClickListener(this);
        }
        // The delete action is made visible for every source, unlike the picture action.
        vouchDelete.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(this);
        vouchDelete.setOnClickListener(this);
        clearWatermark.setOnClickListener(this);
        vouchPdfSet.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every click is logged before being dispatched.
        LogUtils.e("aaa");
        // Each action calls the listener before dismissing.
        switch (v.getId()) {
            // Cancel only closes the dialog and reaches no listener.
            case R.id.cancel:
                dismiss();
                break;
            case R.id.vouchDelete:
                iVouchDocMoreListener.vouchDelete(vouchDocGroupBeans);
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
                // Unlike the other actions, this one passes no group to the listener.
                iVouchDocMoreListener.vouchPdfSet();
                dismiss();
                break;
        }
    }

    /**
     * Window animation, transparent background, gravity and size are all applied before show().
     */
    public void showDialog() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Width is 92% of the screen, truncated. For example, 1080 px gives 993.
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        params.width = (int) (screenWidth * 0.92);
        // Height follows the content, so the layout's own height decides how tall the menu is.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        show();
    }
}
