/*
 * Links chosen documents either to a to-do task or to one working-paper directory, depending on
 * the mode set by setRelecancetype. The selection lives in the SelectionManager singleton. Each
 * SelectEvent on RxBus makes the handler in registerRxBus re-read that selection and refresh the
 * chosen label and confirm color. onSelect2 opens the search screen. onConfirm sends the choice to
 * the repository or posts it on RxBus, clears the shared selection and closes the screen.
 * registerRxBus and removeRxBus pair through RxDisposables.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.SelectBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.event.DocLinkedEvent;
import com.renraren.investmentmanager.event.SelectEvent;
import com.renraren.investmentmanager.event.SelectedFilesEvent;
import com.renraren.investmentmanager.event.TaskIdEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DoLinkParams;
import com.renraren.investmentmanager.params.SaveTaskRelevanceParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.search.SearchPaperDirActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectPaperDirViewModel extends SelectBaseViewModel<DataRepository> {

    //是否已勾选,可点击
    public ObservableInt chosenColor;
    /**
     * The constructor ends this label with a full-width colon, while the SelectEvent handler
     * writes an ASCII colon followed by the count or the directory name.
     */
    public ObservableField<String> chosenText;
    public ObservableField<String> selectText;
    /**
     * The singleton's state is read on every SelectEvent and set to null after a successful
     * confirm.
     */
    private final SelectionManager selectionManager;
    /**
     * Stays null until a SelectEvent finds a directory, and onConfirm stops with a toast while it
     * is null.
     */
    FileBean.ContentBean selectedDir;
    private Disposable selectDisposable;
    /**
     * Replaced by the SelectionManager list on each SelectEvent, but only in multi mode. onConfirm
     * does nothing while it is empty.
     */
    private ArrayList<FileBean.ContentBean> selectedFiles = new ArrayList<>();
    //关闭事件
    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();
    /**
     * Stays 0 until setRelecancetype sets it. With 0, onConfirm posts SelectedFilesEvent instead
     * of saving the relevance on the server.
     */
    private int taskId;
    private int projectId;
    private boolean isMore;//true 为多选文件关联，false 为选择底稿目录

    private final DataRepository mModel;
    public SelectPaperDirViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.mModel = model;
        chosenColor = new ObservableInt(Color.parseColor("#DDDDDD"));
        selectText = new ObservableField<>(ResourceUtils.getStringById(R.string.select));
        chosenText = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen)+"：");
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        selectionManager = SelectionManager.getInstance();
    }


    @Deprecated
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            closeEvent.call();
        }
    });

    @Override
    protected void onConfirm() {
        super.onConfirm();
        LogUtils.e(isMore,taskId);
        if (isMore){//表示是 多项 文档关联到待办事项
            if (selectedFiles.isEmpty()){
                return;
            }
            if (taskId!=0){
                relevanceFileAndPager(selectedFiles);
            }else {
                RxBus.getDefault().post(new SelectedFilesEvent(selectedFiles));
                // The shared file selection is cleared on the main thread 500 ms after the event
                // is posted. finish() runs at once and does not wait for the timer.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(t -> selectionManager.saveSelectFiles(null));
                finish();

            }
        }else {
            // Directory mode needs a directory. Without one, a toast is shown and the screen stays
            // open.
            if(selectedDir==null){
                toast(ResourceUtils.getStringById(R.string.please_select_working_paper_directory));
                return;
            }
            // Documents come from SelectionManager here, because selectedFiles is refreshed only
            // in multi mode.
            ArrayList<FileBean.ContentBean> selectFiles1 = selectionManager.getSelectFiles();

            // Builds a single-entry map whose key is the comma-joined document ids and whose value
            // is the directory id. For example, ids 4, 7 and 9 with directory 12 give
            // {"4,7,9"=12}. The last id gets no trailing comma.
            Map map=new LinkedHashMap<String,Integer>();
            Integer value=selectedDir.id;
            StringBuffer stringBuffer=new StringBuffer();
            for (int i = 0; i < selectFiles1.size(); i++) {
                if (i==selectFiles1.size()-1){
                    stringBuffer.append(selectFiles1.get(i).id);
                }else {
                    stringBuffer.append(selectFiles1.get(i).id+",");
                }
            }
            map.put(stringBuffer.toString(),value);
            // The loading dialog shows on subscribe and is dismissed on both result and error. On
            // success the directory selection is cleared, DocLinkedEvent is posted and the screen
            // closes. On error the screen stays open and the selection is kept.
            addSubscribe(mModel.docLink(new DoLinkParams(map))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                        @Override
                        public void onResult(BaseResponse<String> stringBaseResponse) {
                            dismissLoadingDialog();
                            toast(ResourceUtils.getStringById(R.string.set_as_working_paper_successfully_));
                            selectionManager.saveSelectDir(null);
                            RxBus.getDefault().post(new DocLinkedEvent());
                            finish();

                        }


                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            dismissLoadingDialog();
                        }
                    })
            );



        }
    }


    @Override
    protected void onSelect2() {
        super.onSelect2();
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", projectId);
        bundle.putBoolean("is_more", isMore);
        // Opens the search screen with request code 301, passing the current project and mode.
        startActivityForResult(SearchPaperDirActivity.class,301,bundle);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // A SelectEvent is only a signal, and the handler pulls the current state from
        // SelectionManager. In multi mode it shows the file count, with the color following
        // whether the count is above zero. Otherwise it shows the directory's docName, or only the
        // label when no directory is chosen.
        selectDisposable = RxBus.getDefault()
                .toObservable(SelectEvent.class)
                .subscribe(new Consumer<SelectEvent>() {
                    @Override
                    public void accept(SelectEvent selectEvent) throws Exception {
                        if (isMore){
                            selectedFiles = selectionManager.getSelectFiles();
                            if (!(selectedFiles.size()>0)){
                                chosenColor.set(Color.parseColor("#DDDDDD"));
                            }else {
                                chosenColor.set(Color.parseColor("#0061A9"));
                            }
                            // The label shows the count between the "chosen" text and the
                            // renraren_temp1 string.
                            chosenText.set(ResourceUtils.getStringById(R.string.chosen)+":"+selectedFiles.size()+ResourceUtils.getStringById(R.string.renraren_temp1));
                        }else {
                            selectedDir=selectionManager.getSelectPaperDir();
                            if (selectedDir!=null){
                                chosenText.set(ResourceUtils.getStringById(R.string.chosen)+":"+selectedDir.docName);
                                chosenColor.set(Color.parseColor("#0061A9"));
                            }else {
                                chosenText.set(ResourceUtils.getStringById(R.string.chosen)+":");
                                chosenColor.set(Color.parseColor("#DDDDDD"));
                            }

                        }

                    }
                });

        // Kept in RxDisposables so that removeRxBus can drop the same subscription.
        RxDisposables.add(selectDisposable);
    }



    /**
     * Builds one entry per file from the task id, file id, file name and type "3", and sends all
     * entries in one request; two files give two entries. On success it posts TaskIdEvent with
     * this task, clears the file selection and closes the screen. On failure it dismisses the
     * dialog and the screen stays open.
     */
    public void relevanceFileAndPager(ArrayList<FileBean.ContentBean> mList) {
        List<SaveTaskRelevanceParams.DataBean> list=new ArrayList<>();
        for (int i = 0; i <mList.size() ; i++) {
            list.add(new SaveTaskRelevanceParams.DataBean(taskId,mList.get(i).id,mList.get(i).docName,"3"));
        }
        addSubscribe(mModel.saveTaskRelevance(new SaveTaskRelevanceParams(list))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoadingDialog();
                        super.onError(throwable);
                    }
                    @Override
                    public void onResult(BaseResponse<String> response) {
                        dismissLoadingDialog();
                        RxBus.getDefault().post(new TaskIdEvent(taskId));
                        selectionManager.saveSelectFiles(null);
                        finish();
                    }


                })
        );
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(selectDisposable);
    }

    /**
     * Sets the mode, task and project that onConfirm and onSelect2 read. Until it is called they
     * are false, 0 and 0, which means directory mode with no task.
     */
    public void setRelecancetype(boolean ismore, int taskid,int project_id){
        this.isMore=ismore;
        this.taskId=taskid;
        this.projectId=project_id;
    }

    @Override
    protected void onBackIconClick() {
        finish();
    }
}
