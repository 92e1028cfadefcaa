/*
 * Backs a single-choice list screen whose rows all live in one shared `items` list of
 * ProjectStateBean. Either getProjectState or getDataByPage fills that list, from a repository
 * call chosen by request code or from a list the caller passes in. Other bean types are converted
 * to an id and a label on the way in. setAdapter binds the adapter to `items` and must run before
 * any reply arrives, because the result handlers redraw by calling notifyDataSetChanged on that
 * adapter. Taps are reported through projectStateClick, or through industryClick for request code
 * 124. Loading, empty and error outcomes reach the view through SingleLiveEvent fields.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ImplementStageBean;
import com.renraren.investmentmanager.bean.IndustryBean;
import com.renraren.investmentmanager.bean.MyCustomerNameBean;
import com.renraren.investmentmanager.bean.OrgTypeBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.QueryCustomerNameParams;
import com.renraren.investmentmanager.params.TaskTplParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.SelectItemAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Implements the item-click listener so that setAdapter can register this view model on the
 * adapter it creates.
 */
public class SelectItemViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Carries the tapped row from `items` whenever the stored request code is anything other than
     * 124.
     */
    public SingleLiveEvent<ProjectStateBean> projectStateClick = new SingleLiveEvent();
    /**
     * Carries the IndustryBean at the tapped position, and is used only when the stored request
     * code is 124.
     */
    public SingleLiveEvent<IndustryBean> industryClick = new SingleLiveEvent();
    /**
     * Set to true from the observer's empty-data hook and back to false on every successful reply
     * from getProjectState.
     */
    public SingleLiveEvent<Boolean> dataNullState = new SingleLiveEvent<>();
    /**
     * Set to true from the observer's error hook and cleared on each successful reply, so a retry
     * that succeeds hides an earlier error state.
     */
    public SingleLiveEvent<Boolean> errorState = new SingleLiveEvent<>();
    //筛选客户
    public SingleLiveEvent<Void> emptyPageEvent = new SingleLiveEvent<>();
    /**
     * Fired after a page has been appended and drawn; it is not fired on the empty-refresh path.
     */
    public SingleLiveEvent<Void> loadedEvent = new SingleLiveEvent<>();

    /**
     * Saved by getProjectState and read by onItemClick to choose which event to fire;
     * getDataByPage takes its own code and does not change this field.
     */
    private int requestCode;
    /**
     * The single list the adapter displays and onItemClick indexes by position; every remote
     * branch clears and refills it in place.
     */
    private List<ProjectStateBean> items = new ArrayList<>();
    /**
     * Replaced with the reply list for code 124 and indexed by the same positions as `items`, so
     * the two must be built in the same order.
     */
    private List<IndustryBean> industries = new ArrayList<>();
    /**
     * Stays null until setAdapter runs; any reply handled before then would fail at
     * notifyDataSetChanged.
     */
    private SelectItemAdapter adapter;

    public SelectItemViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setBackIconVisible(View.VISIBLE);
    }


    /**
     * Chooses the data source by request code. `msg` is read only by code 114, `projectId` only by
     * 113, and `projectStatus` only by the default branch. Remote branches show a loading dialog,
     * then replace `items` with the reply.
     */
    public void getProjectState(String msg, int requestCode, List<ProjectStateBean> projectStatus, int projectId) {
        // Stored before the switch so that later taps are routed by the code of the most recent
        // load.
        this.requestCode = requestCode;
        LogUtils.e("aaaaaaaaa", requestCode);
        switch (requestCode) {
            case 113:
                // Code 113 fetches stages for the given projectId. The title is not changed here,
                // so the one set in setAdapter stays.
                addSubscribe(model.getImplementStageList(new ProjectIdParams(projectId))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Runs as the subscription starts, before the request goes out;
                                // onResult or onError closes the dialog again.
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<List<ImplementStageBean>>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // The parent error handling runs first, then the dialog is closed
                                // so that a failed request does not leave it on screen.
                                dismissLoadingDialog();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                // The parent hook handles its own empty-data display; the flag
                                // also lets the view react.
                                dataNullState.setValue(true);
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                errorState.setValue(true);
                            }

                            @Override
                            public void onResult(BaseResponse<List<ImplementStageBean>> listBaseResponse) {
                                dismissLoadingDialog();
                                // Both flags are reset so that an empty or error state left by an
                                // earlier request is cleared once data arrives.
                                errorState.setValue(false);
                                dataNullState.setValue(false);
                                // Cleared before refilling so that rows from an earlier call are
                                // replaced, not appended.
                                items.clear();

                                // Each ImplementStageBean becomes a row with the same id and name,
                                // in reply order; a reply with 3 stages gives 3 rows at positions
                                // 0 to 2.
                                for (int i = 0; i < listBaseResponse.data.size(); i++) {
                                    ImplementStageBean bean = listBaseResponse.data.get(i);
                                    items.add(new ProjectStateBean(bean.id, bean.name));
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }));
                break;
            case 114:
                // Overrides the title that setAdapter set, for this code only.
                setTitleText(ResourceUtils.getStringById(R.string.stage_of_project));
                // `msg` must be a decimal integer string: "7" becomes template id 7, while a
                // non-numeric value makes Integer.parseInt throw before any request is built.
                addSubscribe(model.getProjectStageList(new TaskTplParams(Integer.parseInt(msg)))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<List<ProjectStateBean>>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissLoadingDialog();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                dataNullState.setValue(true);
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                errorState.setValue(true);
                            }

                            @Override
                            public void onResult(BaseResponse<List<ProjectStateBean>> listBaseResponse) {
                                dismissLoadingDialog();
                                errorState.setValue(false);
                                dataNullState.setValue(false);
                                items.clear();
                                // The reply is already ProjectStateBean, so it is copied in
                                // without conversion.
                                items.addAll(listBaseResponse.data);
                                adapter.notifyDataSetChanged();
                            }
                        }));
                break;

            case 115:
                setTitleText(ResourceUtils.getStringById(R.string.conference_type));
                // Sends a fixed id of 0; the projectId argument is not used by this branch.
                addSubscribe(model.getMeetingConfigs(new ProjectIdParams(0))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<List<ProjectStateBean>>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissLoadingDialog();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                dataNullState.setValue(true);
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                errorState.setValue(true);
                            }

                            @Override
                            public void onResult(BaseResponse<List<ProjectStateBean>> listBaseResponse) {
                                dismissLoadingDialog();
                                errorState.setValue(false);
                                dataNullState.setValue(false);
                                items.clear();
                                items.addAll(listBaseResponse.data);
                                adapter.notifyDataSetChanged();
                            }
                        }));
                break;
            case 124: //选择行业
                // Code 124 also keeps the raw IndustryBean list, because industryClick hands out
                // those beans rather than the converted rows.
                addSubscribe(model.getIndustry(new ProjectIdParams(0))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<List<IndustryBean>>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissLoadingDialog();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                dataNullState.setValue(true);
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                errorState.setValue(true);
                            }

                            @Override
                            public void onResult(BaseResponse<List<IndustryBean>> listBaseResponse) {
                                dismissLoadingDialog();
                                errorState.setValue(false);
                                dataNullState.setValue(false);
                                items.clear();
                                // Assigns the reply list itself. `items` is then built from that
                                // list in the same order, so position i in both refers to the same
                                // industry.
                                industries = listBaseResponse.data;
                                for (int i = 0; i < listBaseResponse.data.size(); i++) {
                                    IndustryBean bean = listBaseResponse.data.get(i);
                                    items.add(new ProjectStateBean(bean.id, bean.name));
                                }
                                adapter.notifyDataSetChanged();

                            }
                        }));
                break;
            case 142:
                // Takes no parameters; each org type becomes a row labelled with its orgType
                // field.
                addSubscribe(model.getOrgTypeAll(new NoneParams())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<List<OrgTypeBean>>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissLoadingDialog();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                dataNullState.setValue(true);
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                errorState.setValue(true);
                            }

                            @Override
                            public void onResult(BaseResponse<List<OrgTypeBean>> listBaseResponse) {
                                dismissLoadingDialog();
                                errorState.setValue(false);
                                dataNullState.setValue(false);
                                items.clear();
                                for (int i = 0; i < listBaseResponse.data.size(); i++) {
                                    OrgTypeBean bean = listBaseResponse.data.get(i);
                                    items.add(new ProjectStateBean(bean.id, bean.orgType));
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }));
                break;
            default:
                // Appends the caller's list with no request and no clearing first; `projectStatus`
                // must be non-null here, since addAll throws on null.
                items.addAll(projectStatus);
                break;
        }
    }


    /**
     * Only request code 145 does anything. `page` is sent as the query page, and `refresh` decides
     * whether `items` is cleared first. No loading dialog is shown.
     */
    public void getDataByPage(int requestCode, final int page, final boolean refresh) {


        if (requestCode == 145) {
            addSubscribe(model.queryCustomerNameList(new QueryCustomerNameParams(page))
                    .subscribeWith(new ResultObserver<BaseResponse<MyCustomerNameBean>>() {
                        @Override
                        public void onResult(BaseResponse<MyCustomerNameBean> listBaseResponse) {
                            if (refresh) { //下拉刷新
                                // Clearing happens only on refresh, so load-more pages accumulate;
                                // two pages of 10 customers give 20 rows.
                                items.clear();
                                // An empty refresh shows the adapter's empty state and fires
                                // emptyPageEvent. It then returns before notifyDataSetChanged and
                                // loadedEvent.
                                if (CollectionUtils.isEmpty(listBaseResponse.data.list)) {
                                    showStateDateNull(adapter);
                                    emptyPageEvent.call();
                                    return;
                                }
                            }
                            // An empty page that is not a refresh adds nothing, but still redraws
                            // and fires both events below.
                            for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                MyCustomerNameBean.CustomerNameBean bean = listBaseResponse.data.list.get(i);
                                // The customer's id and name become the row's id and label.
                                items.add(new ProjectStateBean(bean.customerId, bean.customerName));
                            }
                            adapter.notifyDataSetChanged();
                            // Both events fire after every appended page, in this order, after the
                            // redraw.
                            emptyPageEvent.call();
                            loadedEvent.call();

                        }
                    }));

        }
    }

    /**
     * Reads the request code stored by the last getProjectState call. For 124 the position indexes
     * `industries`, otherwise it indexes `items`; both lists have one entry per row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (requestCode == 124) {
            industryClick.setValue(industries.get(position));
        } else {
            projectStateClick.setValue(items.get(position));
        }
    }

    //初始化adapter
    public void setAdapter(RecyclerView rvList, String title) {
        // TextUtils.isEmpty treats both null and "" as empty, and in either case the generic
        // please-choose string becomes the title.
        super.setTitleText(TextUtils.isEmpty(title) ? ResourceUtils.getStringById(R.string.please_choose) : title);
        // The adapter is created over the `items` list and stored in the field within the same
        // expression, before being attached to the RecyclerView.
        rvList.setAdapter(this.adapter = new SelectItemAdapter(R.layout.item_menu_txt, items));
        // Routes taps to onItemClick above.
        adapter.setOnItemClickListener(this);
    }
}
