/*
 * Loads the templates a project can import, lets the user pick one, imports it, and walks the
 * caller through renaming the tasks the import returns. getStencil fills tplList, which the
 * adapter built by setAdapter displays. Row taps set the single selectedTpl, and the preview
 * button opens StencilPreviewActivity. importCommand sends the chosen template and queues any
 * returned tasks in pendingTasks. showRenameDialog then hands those tasks out one at a time
 * through renameTaskEvent or moves them into renameParams, and renameTask submits renameParams and
 * posts TemplateConfiguredEvent on RxBus, also when that request fails.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.StencilBean;
import com.renraren.investmentmanager.bean.TplTaskBean;
import com.renraren.investmentmanager.event.TemplateConfiguredEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ImportTaskRenameParams;
import com.renraren.investmentmanager.params.ImportTplParams;
import com.renraren.investmentmanager.params.StencilParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.project.StencilPreviewActivity;
import com.renraren.investmentmanager.view.adapter.StencilAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class StandardViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Both empty-state signals are in use: emptyViewVisibility serves itemType 1 and this event
     * serves every other item type, while showErrorView clears both.
     */
    public SingleLiveEvent<Boolean> emptyVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> errorVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> selectionChanged = new SingleLiveEvent<>();
    public SingleLiveEvent<TplTaskBean> renameTaskEvent = new SingleLiveEvent<>();
    /**
     * Public and mutable; showRenameDialog and renameTask read it as it stands, and renameTask
     * replaces it with a fresh instance after each submit.
     */
    public ImportTaskRenameParams renameParams = new ImportTaskRenameParams();
    /**
     * Front-first queue of imported tasks still waiting to be handed to the view; showRenameDialog
     * removes from index 0.
     */
    private List<TplTaskBean> pendingTasks = new ArrayList<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);


    /**
     * Backing list for the adapter; getStencil clears and refills it and onItemClick rewrites
     * isSelect on its entries.
     */
    private List<StencilBean.StandardTplListBean> tplList = new ArrayList<>();
    private StencilAdapter stencilAdapter;
    /**
     * Last row chosen whose canChoose was true; it stays null until then, which makes
     * importCommand do nothing.
     */
    private StencilBean.StandardTplListBean selectedTpl;
    private int projectId;
    /**
     * Holds the itemType given to getStencil and is forwarded as parent_id to the preview screen.
     */
    private int parentId;


    public StandardViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * itemType picks the list: 1 reads standardTplList, anything else reads otherTplList. The ids
     * are saved before the request so later clicks and imports can use them.
     */
    public void getStencil(int financingTopId, int financingId, int itemType, int mProjectId) {
        projectId = mProjectId;
        parentId = itemType;
        addSubscribe(model.getChooseTplList(new StencilParams(financingTopId, financingId, itemType))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<StencilBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        emptyVisible.setValue(false);
                        emptyViewVisibility.set(View.GONE);
                        errorVisible.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<StencilBean> stencilResponse) {
                        dismissLoadingDialog();
                        // Old rows are cleared and redrawn before the new data is checked, so an
                        // empty response leaves an empty list rather than the previous one.
                        tplList.clear();
                        if (stencilAdapter != null) {
                            stencilAdapter.notifyDataSetChanged();
                        }

                        if (itemType == 1) {
                            // A null list and an empty list are treated the same and both show the
                            // empty state.
                            if (stencilResponse.data.standardTplList == null || stencilResponse.data.standardTplList.size() == 0) {
                                errorVisible.setValue(false);
                                emptyViewVisibility.set(View.VISIBLE);
                            } else {
                                emptyViewVisibility.set(View.GONE);
                                errorVisible.setValue(false);
                                tplList.addAll(stencilResponse.data.standardTplList);
                                // Unlike the redraw above, this call has no null check, so
                                // setAdapter must have run before a non-empty response arrives.
                                stencilAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (stencilResponse.data.otherTplList == null || stencilResponse.data.otherTplList.size() == 0) {
                                errorVisible.setValue(false);
                                emptyVisible.setValue(true);
                            } else {
                                emptyVisible.setValue(false);
                                errorVisible.setValue(false);
                                tplList.addAll(stencilResponse.data.otherTplList);
                                stencilAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                })
        );
    }

    /**
     * Single selection: for a choosable row every entry's isSelect is rewritten. For example,
     * tapping position 2 of four rows leaves only row 2 true and makes it selectedTpl. Tapping a
     * row with canChoose false changes nothing, so the earlier choice stays.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        boolean canChoose = tplList.get(position).canChoose;
        if (canChoose) {
            for (int i = 0; i < tplList.size(); i++) {
                StencilBean.StandardTplListBean stencilBean = tplList.get(i);
                if (i == position) {
                    selectedTpl = stencilBean;
                    stencilBean.isSelect = true;
                } else {
                    stencilBean.isSelect = false;
                }
            }
            selectionChanged.call();
            stencilAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the preview view id is handled; it opens StencilPreviewActivity with the row's
     * financing id, id, name and canChoose flag, plus the saved project id and itemType.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_tpl_preview:
                StencilBean.StandardTplListBean stencilBean = tplList.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("parent_id", parentId);
                bundle.putInt("financing_id", stencilBean.financingId);
                bundle.putInt("id", stencilBean.id);
                bundle.putInt("project_id", projectId);
                bundle.putString("create_name", stencilBean.name);
                bundle.putBoolean("can_choose", stencilBean.canChoose);
                startActivity(StencilPreviewActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Must be called before getStencil results arrive, because onResult and the click handlers
     * notify stencilAdapter; this object becomes both the item and the child click listener.
     */
    public void setAdapter(RecyclerView rv) {
        stencilAdapter = new StencilAdapter(R.layout.item_stencil, tplList);
        rv.setAdapter(stencilAdapter);
        stencilAdapter.setOnItemClickListener(this);
        stencilAdapter.setOnItemChildClickListener(this);
    }


    /**
     * 导入模板
     */
    public BindingCommand importCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Without a selection the command is a no-op.
            if (selectedTpl == null)
                return;
            ImportTplParams params = new ImportTplParams(selectedTpl.financingId, selectedTpl.id, projectId, selectedTpl.name);
            addSubscribe(model.importProjectTpl(params)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<TplTaskBean>>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<List<TplTaskBean>> listBaseResponse) {
                            dismissLoadingDialog();
                            // No returned tasks means there is nothing to rename, so the flow ends
                            // right here with the success message.
                            if (listBaseResponse.data == null || listBaseResponse.data.isEmpty()) {
                                toast(ResourceUtils.getStringById(R.string.configure_template_successfully));
                                RxBus.getDefault().post(new TemplateConfiguredEvent());
                                return;
                            }
                            // Tasks left from an earlier import are dropped first.
                            pendingTasks.clear();
                            for (int i = 0; i < listBaseResponse.data.size(); i++) {
                                // Each returned task is tagged with the chosen template id and
                                // appended to the queue.
                                listBaseResponse.data.get(i).projectTplId = selectedTpl.id;
                                pendingTasks.add(listBaseResponse.data.get(i));
                            }
                            // Passing false, false hands the first queued task to the view through
                            // renameTaskEvent.
                            showRenameDialog(false, false);
                        }
                    }));
        }
    });

    /**
     * Advances the rename flow. With tasks queued and isWhole false, the first task is emitted and
     * removed; with A, B, C queued, three such calls emit A, B, then C, and a fourth call finds
     * the queue empty and submits renameParams. isWhole with renameByHand moves every remaining
     * task into renameParams, clears the queue and submits. isWhole without renameByHand leaves
     * the queue as is and submits only what renameParams already holds, or ends with the success
     * message if it holds nothing.
     */
    public void showRenameDialog(boolean renameByHand, boolean isWhole) {
        if (!pendingTasks.isEmpty()) {
            if (isWhole) {
                if (renameByHand) {
                    for (int i = 0; i < pendingTasks.size(); i++) {
                        TplTaskBean task = pendingTasks.get(i);
                        renameParams.addRenameTask(task);
                    }
                    pendingTasks.clear();
                    renameTask();
                } else {
                    if (renameParams.data.isEmpty()) {
                        toast(ResourceUtils.getStringById(R.string.configure_template_successfully));
                        RxBus.getDefault().post(new TemplateConfiguredEvent());
                        return;
                    }
                    renameTask();
                }
            } else {
                renameTaskEvent.setValue(pendingTasks.get(0));
                pendingTasks.remove(0);
            }
        } else {
            renameTask();
        }
    }


    /**
     * With nothing to rename no request is made, and the flow ends with the success message.
     */
    private void renameTask() {
        if (renameParams.data.isEmpty()) {
            toast(ResourceUtils.getStringById(R.string.configure_template_successfully));
            RxBus.getDefault().post(new TemplateConfiguredEvent());
            return;
        }
        addSubscribe(model.importDuplicationOfNameTask(renameParams)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<TplTaskBean>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                        // Listeners are told the configuration changed even when the rename
                        // request fails.
                        RxBus.getDefault().post(new TemplateConfiguredEvent());
                    }

                    @Override
                    public void onResult(BaseResponse<List<TplTaskBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.configure_template_successfully));
                        RxBus.getDefault().post(new TemplateConfiguredEvent());
                    }
                }));
        // Runs right after subscribing, not on completion; the request already holds the previous
        // object, and the next import starts with an empty set.
        renameParams = new ImportTaskRenameParams();
    }

}
