/*
 * Binds one row per file version: "V" plus the version number, the creator, and the formatted size
 * and time, with reload and download clicks sent to the item-child listener.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileVersionBean;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.FileUtils;

import java.util.List;

public class FileVersionAdapter extends BaseQuickAdapter<FileVersionBean, BaseViewHolder> {
    public boolean isDiskMode;
    public String diskUserName;

    public FileVersionAdapter(int layoutResId, @Nullable List<FileVersionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileVersionBean item) {
        helper.setText(R.id.tv_version, "V" + item.docVersionNumber);
        // In disk mode every row shows the single name given to setDiskCreateUser instead of each
        // version's userName.
        helper.setText(R.id.tv_create_user, isDiskMode ? diskUserName : item.userName);
        helper.setText(R.id.tv_size, FileUtils.byte2FitMemorySize(item.docSize));
        helper.setText(R.id.tv_time, DateUtils.formatTime(item.updateTime));
        helper.addOnClickListener(R.id.tv_reload);
        helper.addOnClickListener(R.id.tv_download);
    }

    /**
     * Sets both fields without notifying, so rows already bound keep their old creator until they
     * are bound again.
     */
    public void setDiskCreateUser(boolean isDisk, String userName) {
        this.isDiskMode=isDisk;
        this.diskUserName=userName;
    }
}
