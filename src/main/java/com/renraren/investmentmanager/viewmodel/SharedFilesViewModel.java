/*
 * Opens a share link from its sign and decides which disk format it uses. initData fetches the
 * share, parses its JSON "selected" field into the root, and closes the screen when that fails. It
 * then passes the result to initRoot. initRoot checks the sign's shape and asks for the first page
 * of 20 entries, from the old-disk endpoint or the external-link endpoint depending on root.isOld.
 * The back and confirm toolbar taps run the base handling and then each toggle selectMode through
 * switchType. updateUI then sets the left and right toolbar texts.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.SharedFileBean;
import com.renraren.investmentmanager.bean.SharedListFilesAccessExternalLinkBean;
import com.renraren.investmentmanager.bean.SharedListFilesLinkShowBean;
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.LinkedMESignParams;
import com.renraren.investmentmanager.params.SharedListFilesParams;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;

/**
 * 共享访问 基本信息
 */
public class SharedFilesViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Backs the adapter by reference, as in the old-disk view.
     */
    public final List<VoteDescBean.VoteActtachListBean> files = new ArrayList<>();

    public final BaseQuickAdapter<VoteDescBean.VoteActtachListBean, BaseViewHolder> adapter = new BaseQuickAdapter<VoteDescBean.VoteActtachListBean,BaseViewHolder>(R.layout.item_shared_file, files) {
        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, VoteDescBean.VoteActtachListBean voteActtachListBean) {
            selectMode.get();
        }
    };

    /**
     * Set only in initData, after its root has been replaced by the parsed "selected" object.
     */
    private SharedFileBean sharedFile;
    public final ObservableBoolean selectMode = new ObservableBoolean(false);

    public SharedFilesViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 是否是旧版云盘
     */
    public void initData(String sign) {
       addSubscribe(model.showDocSelect(new LinkedMESignParams(sign))
               .subscribeWith(new ResultObserver<BaseResponse<SharedFileBean>>(){
                   @Override
                   public void onResult(BaseResponse<SharedFileBean> bean) {
                       try {
                           // The "selected" field arrives as a JSON string, not a nested object. A
                           // null parse result or any exception (bad JSON, or a null data field)
                           // closes the screen instead of showing an empty root.
                           SharedFileBean.Root selected = GsonUtils.fromJson(bean.data.selected,SharedFileBean.Root.class);
                           if (selected == null) {
                               finish();
                               return;
                           }
                           bean.data.root = selected;
                           sharedFile = bean.data;
                           initRoot(sharedFile);
                       } catch (Exception e) {
                           finish();
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                    super.onError(e);
                   }
               }));
    }

    /**
     * 读取显示根目录
     */
    public void initRoot(SharedFileBean files) {
        // Same sign rule as the old view: exactly three '/'-separated segments. Other shapes are
        // passed to LogUtils.e and stop here.
        String[] urlSegments = files.sign.split("/");
        if (urlSegments.length != 3) {
            LogUtils.e(files.sign);
            return;
        }
        String sign = urlSegments[0];
        // Both branches send the same parameters: the first sign part, page 1 and size 20. Only
        // the repository call differs, chosen by the parsed root's isOld flag.
        if (files.root.isOld) {
            SharedListFilesParams params = new SharedListFilesParams(sign, 1, 20);
            addSubscribe(model.linkShowFromDisk(params)
                    .subscribeWith(new ResultObserver<BaseResponse<SharedListFilesLinkShowBean>>() {
                        @Override
                        public void onResult(BaseResponse<SharedListFilesLinkShowBean> result) {

                        }
                    }));
        } else { // 新版云盘
            SharedListFilesParams params = new SharedListFilesParams(sign, 1, 20);
            addSubscribe(model.accessExternalLink(params)
                    .subscribeWith(new ResultObserver<BaseResponse<SharedListFilesAccessExternalLinkBean>>() {
                        @Override
                        public void onResult(BaseResponse<SharedListFilesAccessExternalLinkBean> accessExternalLinkBeans) {

                        }
                    }));
        }
    }

    @Override
    protected void onBackTextClick() {
        // Unlike the old-disk view, back always runs the base handling first and then toggles
        // selection in either mode.
        super.onBackTextClick();
         switchType();
    }

    public void setAdapter(RecyclerView listView) {
        listView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    public SharedFilesViewModel setTitle(String title) {
        this.setTitleText(String.format("%s" + ResourceUtils.getStringById(R.string.shared_file),title));
        return this;
    }

    public SharedFilesViewModel setType(String type) {
        // Only "save_file" starts in select mode.
        selectMode.set("save_file".equals(type));
        updateUI();
        return this;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void switchType() {
        // This is a pure toggle, so each call flips the mode. The back and confirm taps each call
        // it once, so a tap on either flips between normal and select mode.
        selectMode.set(!selectMode.get());
        updateUI();
    }



    @Override
    protected void onConfirmClick() {
        // Confirm runs the base handling and then toggles the mode, the same way back does.
        super.onConfirmClick();
        switchType();
    }

    /**
     * The left text is set only when entering select mode, and hidden when leaving it. The right
     * text is set only when leaving select mode and stays as it was on entering it.
     */
    public void updateUI() {
        if (selectMode.get()) {
            this.setLeftText(ResourceUtils.getStringById(R.string.cancel));
            this.setLeftTextVisible(View.VISIBLE);
        } else {
            this.setLeftTextVisible(View.GONE);
            this.setRightText(ResourceUtils.getStringById(R.string.select_all));
            this.setRightTextVisible(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
}
