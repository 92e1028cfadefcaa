/*
 * A bottom-sheet dialog fragment where the user types a place name, searches around a fixed
 * lat/lng, and passes the chosen address string to a LocationItemClickListener. Pressing the
 * search key stores searchKey and picks one of two backends by product. When product equals "hrer"
 * it calls the repository's discover search with the current apiKey and rotates keys on HTTP 429.
 * Otherwise it calls geographyNearbySearch page by page, and onLoadMore advances pageNo until a
 * short page sets pageEnd. Both paths fill the shared mDatas list the adapter shows, and an empty
 * or failed search is replaced by one row holding the typed text. Tapping a row builds the address
 * from addressPrefix and the title, stores rows without an address as a location draft, may clear
 * stored remark preferences, and dismisses.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.GeoMapBean;
import com.renraren.investmentmanager.bean.GeographyNearbyData;
import com.renraren.investmentmanager.bean.GeographyNearbyParams;
import com.renraren.investmentmanager.bean.GeographyNearbyResponse;
import com.renraren.investmentmanager.bean.LocationDraftBean;
import com.renraren.investmentmanager.db.MapKeyDB;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.enums.REMARK_SET;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.ui.decoration.MyRecyclerViewDivider;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.GeoConvertUtils;
import com.renraren.investmentmanager.utils.HereMapKeyUtil;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.home.HereLimitDialogActivity;
import com.renraren.investmentmanager.view.adapter.LocationSearchAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

import unnamed.DataRepository;
import unnamed.DialogLocationSearchBinding;
import unnamed.LocationDraftManager;
import unnamed.LocationItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Search state (searchKey, pageNo, pageEnd, temp, apiKey) lives in fields so it survives across
 * the asynchronous callbacks and the load-more listener.
 */
public class SearchLocationDialog extends BottomSheetDialogFragment  implements OnLoadMoreListener {
    private DialogLocationSearchBinding mBinding;
    /**
     * The adapter is built on this instance, so every callback clears and refills it instead of
     * assigning a new list.
     */
    private ArrayList<GeographyNearbyResponse> mDatas = new ArrayList<>();
    private LocationSearchAdapter madapter;
    /**
     * One-based page counter sent only by the nearby search; it is reset to 1 on each new query.
     */
    private int pageNo = 1;
    private boolean pageEnd = false;
    private String searchKey;
    /**
     * Combined with a row title as prefix + title, or as title + "," + prefix when product is
     * "hrer"; e.g. prefix "A St " and title "Cafe" give "A St Cafe" or "Cafe,A St ".
     */
    String addressPrefix ="";//过来的详细地址前缀
    private double lat;
    private double lng;
    private String address;
    private String product;
    private DataRepository renrarenRepository;
    private LocationItemClickListener locationItemClick;
    /**
     * Counts keys retired after 429 responses in this dialog and is compared with the size of the
     * usable-key list to choose between retrying and showing the limit screen.
     */
    private int temp = 0;

    /**
     * Read once when the fragment is created, then replaced by each rate-limit retry.
     */
    private String apiKey = HereMapKeyUtil.getHereMapKey();

    /**
     * Stores the search centre, product, shown address and prefix used by every search and by
     * every item click.
     */
    public SearchLocationDialog(double lat, double lng, String product, String address, String addressPrefix) {
        this.lat = lat;
        this.lng = lng;
        this.address = address;
        this.product = product;
        this.addressPrefix = addressPrefix;
    }

    //搜索没结果或出错的时候，列表里添加一条搜索的地址，点入之后就是该数据走下一步
    private void createResult() {
        mDatas.clear();
        // The row carries only a title and no address, so tapping it takes the draft-creating
        // branch of the click handler.
        GeographyNearbyResponse geographyNearbyResponse = new GeographyNearbyResponse();
        geographyNearbyResponse.setTitle(searchKey);
        mDatas.add(0, geographyNearbyResponse);
        madapter.setNewData(mDatas);
        madapter.notifyDataSetChanged();
    }

    //获取Here地图地址列表
    private void getHerePoi() {
        // The query is scoped by a resource string formatted with lat and lng and uses the app
        // language and the current apiKey; no page number is sent, so results arrive in one batch.
        renrarenRepository.discover("",ResourceUtils.getStringById(R.string.here_search_in, "" + lat, "" + lng),
                 searchKey, LanguageUtils.lang2HereLanguage(),apiKey,"100").compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<GeoMapBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Runs before any key handling, so the typed text is shown even while a
                        // retry with another key is in flight.
                        createResult();
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            // Only a 429 status leads to key rotation; any other error just leaves
                            // the fallback row.
                            if (httpException.code() == 429) {
                                List<MapKeyDB> mapKeyDBS = renrarenRepository.getAllCanUseMapKey();
                                // With no usable-key list there is no retry. The limit screen
                                // opens unless the "HERE_LIMIT_SHOW" preference is true or the
                                // dialog was closed before the answer came.
                                if (mapKeyDBS == null) {
                                    boolean hereLimitShow = SPUtils.getInstance().getBoolean("HERE_LIMIT_SHOW", false);
                                    if (!hereLimitShow && isAdded()) {
                                        startActivity(new Intent(requireContext(), HereLimitDialogActivity.class));
                                    }
                                    return;
                                }
                                // Example: with 3 usable keys, the first three 429s each retire
                                // the current key and retry as temp goes 1, 2, 3; the fourth finds
                                // temp equal to 3 and opens the limit screen instead.
                                if (temp == mapKeyDBS.size()) {
                                    boolean hereLimitShow = SPUtils.getInstance().getBoolean("HERE_LIMIT_SHOW", false);
                                    if (!hereLimitShow && isAdded()) {
                                        startActivity(new Intent(requireContext(), HereLimitDialogActivity.class));
                                    }
                                } else {
                                    //当前key超限，换下一个可用的key重试
                                    temp++;
                                    apiKey = HereMapKeyUtil.setHereMapKeyStopUse(apiKey);
                                    // The retry reuses the stored searchKey, so it repeats the
                                    // same query with the new key.
                                    getHerePoi();
                                }
                            }
                        }
                    }

                    @Override
                    public void onResult(GeoMapBean result) {
                        mDatas.clear();
                        // pageNo stays 1 on this path because load-more is disabled for "hrer", so
                        // an empty answer always falls back to the typed-text row.
                        if (result.getItems().size()<=0&&pageNo==1) {
                            createResult();
                        }else {
                            List<GeographyNearbyResponse> geographyNearbyResponses = GeoConvertUtils.getCovertGeographyNearbyData(result, "");
                            mDatas.addAll(geographyNearbyResponses);
                            madapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    //获取地址列表
    private void getPoiList() {
        // Writing the default into the field also affects later searches and the "hrer" checks in
        // the click handler.
        if (TextUtils.isEmpty(product)) {
            product = "worldmap";
        }
        // The current pageNo is sent, so each load-more fetches the next page of the same query.
        renrarenRepository.geographyNearbySearch(new GeographyNearbyParams(pageNo, lat, lng, product, searchKey, -1)).compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<GeographyNearbyData>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Ends the footer loading state on failure too; without it the layout
                        // would stay in loading mode.
                        mBinding.refreshLayout.finishLoadMore();
                        createResult();
                    }

                    @Override
                    public void onResult(BaseResponse<GeographyNearbyData> result) {
                        mBinding.refreshLayout.finishLoadMore();
                        // A null result leaves the list as it was.
                        if (result == null) {
                            return;
                        }
                        // Only an empty first page falls back to the typed text; an empty later
                        // page takes the else branch, adds nothing and sets pageEnd.
                        if (result.data.getList().size()<=0&&pageNo==1) {
                            mDatas.clear();
                            createResult();
                        }else {
                            // Page 1 replaces the list, later pages append to it.
                            if (pageNo==1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(result.data.getList());
                            madapter.setNewData(mDatas);
                            madapter.notifyDataSetChanged();
                            // A page shorter than 20 is taken as the last one; e.g. 12 rows set
                            // pageEnd, and further load-more attempts end at once until a new
                            // search resets it.
                            if (result.data.getList().size() < 20) {
                                pageEnd = true;
                            }
                        }
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the project dialog style before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.project_info_dialog);
        renrarenRepository = RepositoryProvider.provideRenrarenRepository();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog instanceof BottomSheetDialog) {
            final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)dialog;
            // Runs when the dialog is shown, once the sheet container can be found by its id.
            bottomSheetDialog.setOnShowListener((dialog1) -> {
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                // 修改高度
                layoutParams.height = requireContext().getResources().getDisplayMetrics().heightPixels;
                bottomSheet.setLayoutParams(layoutParams);
                // 修改弹窗的背景
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // 展开弹窗
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // Integer division runs first: a 2400 px screen gives (2400 / 4) * 3 = 1800 px.
                behavior.setPeekHeight((ScreenUtils.getScreenHeight() / 4) * 3);
            });
        }
        return dialog;
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout and binds it; mBinding is set only here, so every method that uses
        // it needs the view to exist.
        mBinding = DataBindingUtil.bind(inflater.inflate(R.layout.dialog_location_search, container, false));
        //设置搜索框初始化
        mBinding.searchEdit.requestFocus();
        KeyboardUtils.showSoftInput();
        mBinding.searchEdit.setUserFilters(30);

        // Pull-to-refresh is off; only load-more at the bottom is used, and only for the nearby
        // search.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(true);
        if (TextUtils.equals(product, "hrer")) {
            //Here地图的地址搜索，不需要加载更多了
            mBinding.refreshLayout.setEnableLoadMore(false);
        }
        mBinding.refreshLayout.setDragRate(0.5f);
        mBinding.refreshLayout.setReboundDuration(300);
        mBinding.refreshLayout.setEnableAutoLoadMore(true);
        mBinding.refreshLayout.setEnableOverScrollBounce(true);
        // Load-more does not fire while the list is shorter than the screen.
        mBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshLayout.setEnableOverScrollDrag(false);
        // Reaching the bottom calls onLoadMore in this fragment.
        mBinding.refreshLayout.setOnLoadMoreListener(this);

        mBinding.addressText.setText(address);
        mBinding.cancelButton.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(mBinding.searchEdit);
            dismiss();
        });

        mBinding.recyclerView.setNestedScrollingEnabled(false);
        madapter = new LocationSearchAdapter(R.layout.item_location_child, mDatas);
        mBinding.recyclerView.setAdapter(madapter);

        mBinding.recyclerView.addItemDecoration(new MyRecyclerViewDivider(getActivity()
                , LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), R.color.lineColor)));
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mDatas directly, since the adapter shows that list.
                GeographyNearbyResponse data = mDatas.get(position);
                //跳转信息封装
                if (TextUtils.isEmpty(data.getAddress())) {//没有地址内容的为新建，新增需要判断

                    //建立地址本储存
                    LocationDraftBean bean = new LocationDraftBean(null,
                            !TextUtils.equals(product, "hrer") ? addressPrefix + data.getTitle() : data.getTitle() + "," + addressPrefix,
                            data.getTitle(), lat, lng, "" + System.currentTimeMillis());

                    //如果搜出来的地址，地址本中有一样名字的，则覆盖掉
                    LocationDraftManager.getInstance().deleteByAddress(bean.getAddress());

                    LocationDraftManager.getInstance().addAddressBean(bean);

                    //搜索新建定位的埋点
                    BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_POSITIONING_SET_SERACH_CREATE.index.intValue());

                    // The listener is optional; without one the choice is only stored and the
                    // dialog still closes.
                    if (locationItemClick != null) {
                        locationItemClick.itemRecommendLocation(!TextUtils.equals(product, "hrer") ? addressPrefix + data.getTitle() : data.getTitle() + "," + addressPrefix);
                    }

                } else {
                    // Rows that already have an address are reported through the other callback
                    // and are not stored as drafts.
                    if (locationItemClick != null) {
                        locationItemClick.itemOtherLocation(!TextUtils.equals(product, "hrer") ? addressPrefix + data.getTitle() : data.getTitle() + "," + addressPrefix);
                    }
                }

                //备注设置为清除且地址有变化时，清空暂存的备注
                String putAddress = SPUtils.getInstance().getString("REMARK_PUT_ADDRESS");
                // Read from the "FlutterSharedPreferences" file under "flutter.select_remark_set";
                // when the key is absent the value is 1.
                long aLong = SPUtils.getInstance("FlutterSharedPreferences")
                        .getLong("flutter.select_remark_set", 1L);
                if (aLong == REMARK_SET.REMARK_SET_CLEAR.code && !TextUtils.equals(putAddress, !TextUtils.equals(product, "hrer") ? addressPrefix + data.getTitle() : data.getTitle() + "," + addressPrefix)) {
                    SPUtils.getInstance().put("REMARK_PUT_ADDRESS", "");
                    SPUtils.getInstance().put("REMARK_PUT_STR", "");
                }

                // Every tap ends by closing the dialog, whichever branch ran.
                dismiss();
            }
        });

        mBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    KeyboardUtils.hideSoftInput(mBinding.getRoot());
                    // Searching the same text again only scrolls to the top and sends no request.
                    if (TextUtils.equals(searchKey, mBinding.searchEdit.getText().toString())) {
                        mBinding.recyclerView.scrollToPosition(0);
                    } else {
                        searchKey = mBinding.searchEdit.getText().toString();
                        madapter.setSearchKey(searchKey);
                        if (!TextUtils.equals(product, "hrer")) {
                            // A new query restarts paging so the first response replaces the old
                            // rows.
                            pageNo = 1;
                            pageEnd = false;
                            getPoiList();
                        } else {
                            getHerePoi();
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden both when the view is destroyed and on dismiss.
        KeyboardUtils.hideSoftInput(mBinding.searchEdit);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        KeyboardUtils.hideSoftInput(mBinding.searchEdit);
        super.onDismiss(dialog);
    }



    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After a short page, each load-more request ends at once without a network call.
        if (pageEnd) {
            mBinding.refreshLayout.finishLoadMore();
            return;
        }
        pageNo += 1;
        getPoiList();
    }

    /**
     * Requires onCreateView to have run, since it writes to the bound address text.
     */
    public void setAddress(String address){
        this.address = address;
        mBinding.addressText.setText(address);
    }

    public void setItemClick(LocationItemClickListener itemClick) {
        this.locationItemClick = itemClick;
    }

}
