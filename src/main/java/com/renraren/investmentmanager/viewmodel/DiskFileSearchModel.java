/*
 * Supplies the disk-specific parts of AbstractDiskSearchViewModel: the result adapter, the search
 * request and item clicks. onSearch fetches one page of matches for the keyword. It writes each
 * name, with the keyword wrapped in a colored font tag, into highlightName, fires one of the base
 * class signals and passes the list to the callback. Tapping an item opens the file detail screen
 * for files or the folder browser for folders; child-view taps are re-sent as itemClickEvent.
 * Between registerRxBus and removeRxBus, every FinishListEvent on the bus fires refreshEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.event.FinishListEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.QueryDiskFileParams;
import com.renraren.investmentmanager.view.activitys.disk.PreDiskActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.DiskFileSearchAdapter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 网络磁盘搜索的VM
 */
public class DiskFileSearchModel extends AbstractDiskSearchViewModel<FileBean.ContentBean> {

    /**
     * Carries the item at the tapped child view's position for the view to handle.
     */
    public SingleLiveEvent<FileBean.ContentBean> itemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();//是否刷新
    /**
     * Keeps the bus subscription so that removeRxBus removes the same one that registerRxBus
     * added.
     */
    private Disposable rxBusDisposable;

    public DiskFileSearchModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

    @Override
    BaseQuickAdapter<FileBean.ContentBean, BaseViewHolder> createAdapter() {
        return new DiskFileSearchAdapter();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // The item is read from this.adapter, not from the adapter parameter, after the base
        // handler has run.
        itemClickEvent.setValue(this.adapter.getItem(position));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The soft keyboard of the current activity is hidden before leaving the search screen.
        KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
        FileBean.ContentBean mItem = this.adapter.getItem(position);
        Bundle bundle = new Bundle();
        // Only items whose docType equals FILE_TYPE.FILE.type open FileDescActivity, with the
        // file's metadata, the user token and id, and the whole bean. Any other type is opened as
        // a folder by its id and name in PreDiskActivity.
        if (mItem.docType == FILE_TYPE.FILE.type) {
            bundle.putString("DOCTYPE", mItem.type);
            bundle.putString("file_doc_id", mItem.docId);
            bundle.putString("rfs_id", mItem.rfsId);
            bundle.putString("USER_TOKEN", model.getUserToken());
            bundle.putInt("USER_ID", model.getUserId());
            bundle.putString("file_name", mItem.docName);
            bundle.putLong("file_size", mItem.docSize);
            bundle.putInt("file_source", mItem.docSource);
            bundle.putSerializable("file_location", FileLocation.DISK);
            bundle.putSerializable("file_desc", mItem);
            startActivity(FileDescActivity.class, bundle);
        } else {
            bundle.putInt("parent_id", mItem.id);
            bundle.putString("parent_Name", mItem.docName);
            startActivity(PreDiskActivity.class, bundle);
        }
    }


    @Override
    public void onSearch(String searchContent, int pageNum, final DiskSearchResultCallback<FileBean.ContentBean> callback) {
        // The request carries the page number, the repository's crm id and the search text; the
        // other arguments are fixed constants.
        QueryDiskFileParams params = new QueryDiskFileParams(pageNum, model.getCrmId(), 8, true, 2, searchContent);
        addSubscribe(model.queryDiskFileByCondition(params).subscribeWith(new ResultObserver<BaseResponse<FileBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                emptyResultSignal.call();
                clearSignal.call();
            }
            @Override
            public void onResult(BaseResponse<FileBean> fileBeanBaseResponse) {
                // The code assumes data.content and each docName are non-null; a null would throw
                // inside onResult.
                List<FileBean.ContentBean> response = fileBeanBaseResponse.data.content;
                for (int i = 0; i < response.size(); i++) {
                    // Both the pattern and the replacement are quoted, so regex characters in the
                    // keyword match literally. For example, the name "plan a.b" with keyword "a.b"
                    // becomes "plan <font color='#0061A9'>a.b</font>", and "$" in a keyword is not
                    // read as a group reference.
                    FileBean.ContentBean data = response.get(i);
                    // the keyword is user text, so it is matched and inserted literally
                    data.highlightName = data.docName.replaceAll(Pattern.quote(searchContent), Matcher.quoteReplacement("<font color='#0061A9'>" + searchContent + "</font>"));
                }
                // Page 0 fires emptyResultSignal and every later page fires clearSignal, always
                // before the callback gets the list. The error path fires both signals.
                if (pageNum == 0) {
                    emptyResultSignal.call();
                } else {
                    clearSignal.call();
                }
                callback.update(response);
            }
        }));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every FinishListEvent posted on the RxBus is turned into a refreshEvent for the view.
        rxBusDisposable = RxBus.getDefault().toObservable(FinishListEvent.class)
                .subscribe(new Consumer<FinishListEvent>() {
                    @Override
                    public void accept(FinishListEvent finishList) throws Exception {
                        refreshEvent.call();
                    }
                });

        // Registering with RxDisposables lets removeRxBus take out this exact subscription later.
        RxDisposables.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusDisposable);
    }
}
