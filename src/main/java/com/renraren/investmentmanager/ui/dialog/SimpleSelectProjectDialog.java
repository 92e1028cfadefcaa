/*
 * Presents a bottom-sheet project picker built on DialogPlus and reports the chosen project
 * through a callback. show inflates the binding, wires the adapter and a debounced search box
 * through initView, builds and displays the sheet, then runs the first query through initData.
 * getProjectList asks the view model's repository for projects matching the org, user and search
 * text. Its observer either shows an empty or network-error state with a retry, or fills the
 * adapter with the bean matching currentSelect pre-ticked by id. Each row's isSelect flag is the
 * shared selection state: item clicks set it and the confirm button reads it. The current
 * activity's status bar is tinted while the sheet is open and restored on dismiss.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.enums.ACTIVE_VIEW;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SearchProjectParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.StateViewHelper;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.DataRepository;
import unnamed.DialogSelectProjectBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * Silences lint's warning about ignored Rx return values, such as the Disposable returned by
 * subscribe in initView.
 */
@SuppressLint("CheckResult")
public class SimpleSelectProjectDialog {
    /**
     * orgId and userId are sent with every project search, including retries.
     */
    private final int orgId;
    private final int projectId;
    private final int userId;

    /**
     * The project to pre-tick whenever a non-empty result arrives, matched by id against the
     * freshly loaded beans.
     */
    private final SearchProjectBean currentSelect;

    /**
     * Row binder: each project shows a title, an optional secondary line and a checkbox driven by
     * its isSelect flag.
     */
    public final BaseQuickAdapter<SearchProjectBean, BaseViewHolder> projAdapter = new BaseQuickAdapter<SearchProjectBean, BaseViewHolder>(R.layout.item_select_project) {
        @Override
        protected void convert(@NonNull BaseViewHolder helper, SearchProjectBean item) {
            TextView tvRemarkName = helper.getView(R.id.tvRemarkName);
            // When a remark note exists, the note becomes the title and the real name moves to the
            // secondary line, prefixed by the project_name string and a colon. Without a note the
            // secondary line is hidden so no stale text shows on a recycled row.
            if (TextUtils.isEmpty(item.projectNameNote)) {
                helper.setText(R.id.projectName, item.name);
                tvRemarkName.setVisibility(View.GONE);
            } else {
                helper.setText(R.id.projectName, item.projectNameNote);
                tvRemarkName.setText(ResourceUtils.getStringById(R.string.project_name) + ":" + item.name);
                tvRemarkName.setVisibility(View.VISIBLE);
            }
            // The checkbox only mirrors isSelect, so code that changes the flag must notify the
            // adapter to redraw the ticks.
            helper.setChecked(R.id.acb_task_ok, item.isSelect);
        }
    };

    /**
     * Only stores the query ids and the preselection; no views exist until show is called.
     */
    public SimpleSelectProjectDialog(int orgId, int projectId, int userId, SearchProjectBean currentSelect) {
        this.orgId = orgId;
        this.projectId = projectId;
        this.userId = userId;
        this.currentSelect = currentSelect;


    }

    /**
     * The first load uses whatever is already in the search field, normally empty text.
     * requireNonNull throws if the field returns null text.
     */
    private void initData(XBaseViewModel<DataRepository> dialogViewModel, DialogSelectProjectBinding binding) {
        getProjectList(dialogViewModel, binding, orgId, userId, Objects.requireNonNull(binding.searchEdit.getText()).toString());
    }


    /**
     * Must run before the dialog is created, because the recycler and the text watcher are bound
     * to views from the same binding that becomes the dialog content.
     */
    private void initView(XBaseViewModel<DataRepository> dialogViewModel, DialogSelectProjectBinding binding) {
        binding.recyclerView.setAdapter(projAdapter);
        projAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag first keeps the selection single. For example, with A
                // ticked, a click on B sets A false and B true.
                for (SearchProjectBean item : projAdapter.getData()) {
                    item.isSelect = false;
                }
                projAdapter.getItem(position).isSelect = true;
                // A full refresh is used because two rows, the old and new selection, change at
                // once.
                projAdapter.notifyDataSetChanged();
            }
        });

        // Waits until typing pauses for 400 ms, so typing "abc" quickly sends one request.
        // RxTextView.textChanges also emits the current text on subscription, so one debounced
        // search follows the initData load.
        RxTextView.textChanges(binding.searchEdit)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence s) throws Exception {
                        // Reads the field again instead of using s; both carry the same text at
                        // this point.
                        getProjectList(dialogViewModel, binding, orgId, userId, Objects.requireNonNull(binding.searchEdit.getText()).toString());
                    }
                });
    }

    /**
     * The retry closures capture these same arguments, so a retry repeats the exact query that
     * failed or came back empty. A null searchValue is sent as an empty string.
     */
    public void getProjectList(XBaseViewModel<DataRepository> viewModel, DialogSelectProjectBinding binding, int orgId, int userId, String searchValue) {
        viewModel.addSubscribe(
                viewModel.model()
                        .getProjectListNoPage(new SearchProjectParams(orgId, userId, searchValue != null ? searchValue : "", null))
                        .subscribeWith(
                                new ResultObserver<BaseResponse<List<SearchProjectBean>>>() {

                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                        // On failure the state container shows a network-error
                                        // view whose retry reissues the same request.
                                        StateViewHelper.loadNetErrorView(binding.stateContainer, new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
                                            @Override
                                            public void call(ActionCallback<ACTIVE_VIEW> callback) {
                                                getProjectList(viewModel, binding, orgId, userId, searchValue);
                                            }
                                        });
                                    }

                                    @Override
                                    public void showDataNullView() {
                                        super.showDataNullView();
                                        StateViewHelper.loadEmptyView(binding.stateContainer, new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
                                            @Override
                                            public void call(ActionCallback<ACTIVE_VIEW> callback) {
                                                getProjectList(viewModel, binding, orgId, userId, searchValue);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onResult(BaseResponse<List<SearchProjectBean>> response) {
                                        // Clearing the adapter keeps rows from a previous search
                                        // from lingering under the empty view. This retry also
                                        // hides the soft keyboard.
                                        if (response.data.size() == 0) {
                                            projAdapter.replaceData(Collections.emptyList());

                                            StateViewHelper.loadEmptyView(binding.stateContainer, new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
                                                @Override
                                                public void call(ActionCallback<ACTIVE_VIEW> callback) {
                                                    getProjectList(viewModel, binding, orgId, userId, searchValue);

                                                    KeyboardUtils.hideSoftInput(binding.getRoot());
                                                }
                                            });
                                        } else {
                                            // Removes every overlay state a previous response may
                                            // have left, so the list becomes visible again.
                                            StateViewHelper.unloadNetErrorView(binding.stateContainer);
                                            StateViewHelper.unloadEmptyView(binding.stateContainer);
                                            StateViewHelper.unloadPermissionErrorView(binding.stateContainer);

                                            // Ticks the first bean whose id equals
                                            // currentSelect.id. With currentSelect id 7 and
                                            // response ids 3, 7, 9, the second row is ticked. Each
                                            // response brings new beans, so a tick made by
                                            // clicking is lost when the search text changes.
                                            CallbackUtils.invoke(currentSelect, new ActionCallback<SearchProjectBean>() {
                                                @Override
                                                public void call(SearchProjectBean selectProjectBean) {
                                                    for (SearchProjectBean bean : response.data) {
                                                        if (bean.id == selectProjectBean.id) {
                                                            bean.isSelect = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                            });

                                            // Replaces the whole list; the adapter now owns these
                                            // beans and their isSelect flags.
                                            projAdapter.replaceData(response.data);
                                        }
                                    }
                                }
                        )
        );
    }


    /**
     * The order of steps matters. The status bar colour is saved before tinting, views are wired
     * before create, the sheet is shown before data loads, and the dismiss listener restores the
     * saved colour. Returns this for chaining.
     */
    public SimpleSelectProjectDialog show(Context context, XBaseViewModel<DataRepository> viewModel, ActionCallback<SearchProjectBean> done) {
        DialogSelectProjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_project, null, false);
        if (context instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) context);
        }
        // The window comes from AppManager's current activity, not from context. The same window
        // is restored on dismiss.
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        Window window = currentActivity.getWindow();
        int oldColor = window.getStatusBarColor();
        DialogPlusBuilder dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(binding.getRoot()))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Cancel reports null. Confirm reports the first ticked item, and if
                        // nothing is ticked done is never called, though the sheet still closes.
                        switch (view.getId()) {
                            case R.id.selectCancel:
                                done.call(null);
                                dialog.dismiss();
                                break;
                            case R.id.selectSure:
                                for (SearchProjectBean item : projAdapter.getData()) {
                                    if (item.isSelect) {
                                        done.call(item);
                                        break;
                                    }
                                }
                                dialog.dismiss();
                        }
                    }
                })
                .setContentBackgroundResource(R.drawable.shape_file_operate_bg)
                .setOverlayBackgroundResource(R.color.c66000000)
                .setGravity(Gravity.BOTTOM)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus textDialog) {
                        // Puts back the colour captured in show. Hiding the keyboard is scheduled
                        // through RxHelper.timer with 200.
                        window.setStatusBarColor(oldColor);
                        RxHelper.timer(200, () -> {
                            KeyboardUtils.hideSoftInput(currentActivity);
                        });
                    }
                })
                ;
        initView(viewModel, binding);
        DialogPlus textDialog = dialog.create();

        // The close button dismisses without calling done, unlike selectCancel which reports null
        // first.
        binding.closeButton.setOnClickListener(view -> {
            textDialog.dismiss();
        });



        textDialog.show();
        Resources resources = context.getResources();
        // Tints the status bar with the same c66000000 colour as the overlay so the dim covers the
        // whole screen.
        window.setStatusBarColor(resources.getColor(R.color.c66000000));

        // Loads after show so the state views attach to a displayed container.
        initData(viewModel, binding);
        // Hides the keyboard on whatever activity AppManager reports as current at this moment.
        KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
        return this;
    }



}
