/*
 * Shows an organisation picker popup: a header with the current organisation name, and below it a
 * list of OrgBean items. The header shows either the plain name or a remark name, with the
 * original name on a second line. delayInit builds the content from the names captured in the
 * constructor. updateData later refills the list and, when asked, rewrites the header from a given
 * OrgBean. The header has two view variants chosen by isWork. On Android Q and later, the
 * scrollbar thumb switches drawables while the list scrolls. A tap on an item records a tracking
 * event and passes the bean to the listener.
 */
package com.renraren.investmentmanager.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.adapter.OrgAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 菜单
 */
public class OrgPopWindow extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener {
    private OrgAdapter mPopAdapter;
    private List<OrgBean> mMenu = new ArrayList<>();
    private final OnSelectListener onSelectListener;
    private TextView tvOtherTitle;
    private ImageView tvOtherArrow;
    private TextView tvWorkTitle;
    private ImageView tvWorkArrow;
    private boolean isWork;
    private TextView tvOtherRemark;
    private TextView tvWorkRemark;
    private String orgName;
    private String orgRemarkName;
    /**
     * drawable is the scrollbar thumb while the list is idle, and drawableBg is the thumb while it
     * scrolls. Both are loaded once in the constructor.
     */
    private final Drawable drawable;
    private final Drawable drawableBg;

    public OrgPopWindow(Context context, OnSelectListener listener, boolean isWork, String orgName, String orgRemarkName) {
        super(context);
        this.onSelectListener = listener;
        this.isWork = false;
        this.orgName = orgName;
        this.orgRemarkName = orgRemarkName;
        drawable = context.getResources().getDrawable(R.drawable.recy_vertical_scrollbar_bg);
        drawableBg = context.getResources().getDrawable( R.drawable.recy_vertical_scrollbar);
    }

    public void setData(List<OrgBean> menu) {
        this.mMenu.addAll(menu);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // No selection state is kept here: the tap is reported through BuriedPointReporter with a
        // string resource id, then the bean goes to the listener and the list is redrawn.
        OrgBean orgBean = mMenu.get(position);
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_zuzhitiaomu);
        onSelectListener.onSelect(orgBean);
        mPopAdapter.notifyDataSetChanged();
    }

    /**
     * Marked as requiring API 23 (M); it builds and sets the content view that every other
     * view-touching method relies on.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void delayInit() {
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View inflate = createPopupById(R.layout.pop_org);
        RecyclerView popList = inflate.findViewById(R.id.pop_list);
        tvOtherTitle = inflate.findViewById(R.id.tv_other_title);
        tvOtherRemark = inflate.findViewById(R.id.tv_other_remark);
        tvOtherArrow = inflate.findViewById(R.id.tv_other_arrow);
        tvWorkTitle = inflate.findViewById(R.id.tv_work_title);
        tvWorkRemark = inflate.findViewById(R.id.tv_work_remark);
        tvWorkArrow = inflate.findViewById(R.id.tv_work_arrow);
        RelativeLayout llRoot = inflate.findViewById(R.id.ll_root);
        View view = inflate.findViewById(R.id.view1);
        View toolbar = inflate.findViewById(R.id.toolbar);
        // The toolbar acts as the dismiss control for the popup.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (isWork) {
            tvOtherTitle.setVisibility(View.GONE);
            tvOtherArrow.setVisibility(View.GONE);
            tvWorkTitle.setVisibility(View.VISIBLE);
            tvWorkArrow.setVisibility(View.VISIBLE);
            // With no remark name, the title shows the organisation name and the remark line is
            // hidden. With a remark, the title shows the remark and the second line shows the
            // label, ":" and the organisation name. Both texts pass through setOrgName, so orgName
            // must not be null.
            if (TextUtils.isEmpty(orgRemarkName)) {
                tvWorkTitle.setText(setOrgName(orgName));
                tvWorkRemark.setVisibility(View.GONE);
            } else {
                tvWorkTitle.setText(setOrgName(orgRemarkName));
                tvWorkRemark.setText(ResourceUtils.getStringById(R.string.name_of_organization) + ":" + setOrgName(orgName));
                tvWorkRemark.setVisibility(View.VISIBLE);
            }
        } else {
            tvOtherTitle.setVisibility(View.VISIBLE);
            tvOtherArrow.setVisibility(View.VISIBLE);
            tvWorkTitle.setVisibility(View.GONE);
            tvWorkArrow.setVisibility(View.GONE);
            if (TextUtils.isEmpty(orgRemarkName)) {
                tvOtherTitle.setText(setOrgName(orgName));
                tvOtherRemark.setVisibility(View.GONE);
            } else {
                tvOtherTitle.setText(setOrgName(orgRemarkName));
                tvOtherRemark.setText(ResourceUtils.getStringById(R.string.name_of_organization) + ":" + setOrgName(orgName));
                tvOtherRemark.setVisibility(View.VISIBLE);
            }
        }
        // The root and the spacer share one colour. The spacer's height is set to the status bar
        // height, so the content starts below the status bar.
        llRoot.setBackgroundColor(Color.parseColor("#fafafa"));
        view.setBackgroundColor(Color.parseColor("#fafafa"));
        view.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
            , BarUtils.getStatusBarHeight()));
        mPopAdapter = new OrgAdapter(R.layout.item_org, mMenu);
        mPopAdapter.setOnItemClickListener(this);
        popList.setAdapter(mPopAdapter);
        // Dims whatever lies behind the popup with a translucent black.
        setBackgroundColor(Color.parseColor("#4D000000"));
        // Only the first default item past index 4 triggers a scroll, to four rows before it. For
        // example, a default item at index 7 scrolls to position 3; a default item at index 0–4
        // causes no scroll.
        for (int i = 0; i < mMenu.size(); i++) {
            if (mMenu.get(i).getIsDef() && i > 4) {
                popList.scrollToPosition(i-4);
                break;
            }
        }

        // setVerticalScrollbarThumbDrawable exists only from API 29 (Q), so each call to it is
        // guarded.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popList.setVerticalScrollbarThumbDrawable(drawable);
        }
        popList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The idle state restores the resting thumb; dragging or settling switches to the
                // scrolling thumb.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        popList.setVerticalScrollbarThumbDrawable(drawable);
                    }
                }else {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        popList.setVerticalScrollbarThumbDrawable(drawableBg);
                    }
                }

            }
        });
        return inflate;
    }

    /**
     * Names longer than 10 characters keep their first 9 and gain "...". For example, a
     * 12-character name becomes 9 characters plus "...", while a name of exactly 10 characters is
     * unchanged. A null name throws NullPointerException.
     */
    protected String setOrgName(String orgName) {
        if (orgName.length() > 10) {
            return orgName.substring(0, 9) + "...";
        } else {
            return orgName;
        }
    }

    public interface OnSelectListener {
        void onSelect(OrgBean menuBean);
    }

    /**
     * 列表数据
     */
    public void updateData(List<OrgBean> menu, OrgBean orgBean, boolean defOrg) {
        this.mMenu.clear();
        this.mMenu.addAll(menu);
        mPopAdapter.notifyDataSetChanged();
        if (defOrg) {
            if (isWork) {
                tvOtherTitle.setVisibility(View.GONE);
                tvOtherArrow.setVisibility(View.GONE);
                tvWorkTitle.setVisibility(View.VISIBLE);
                tvWorkArrow.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(orgBean.getOrgNameNote())) {
                    tvWorkTitle.setText(setOrgName(orgBean.getOrgName()));
                    tvWorkRemark.setVisibility(View.GONE);
                } else {
                    tvWorkTitle.setText(setOrgName(orgBean.getOrgNameNote()));
                    tvWorkRemark.setText(ResourceUtils.getStringById(R.string.name_of_organization) + ":"
                        + setOrgName(orgBean.getOrgName()));
                    tvWorkRemark.setVisibility(View.VISIBLE);
                }
            } else {
                tvOtherTitle.setVisibility(View.VISIBLE);
                tvOtherArrow.setVisibility(View.VISIBLE);
                tvWorkTitle.setVisibility(View.GONE);
                tvWorkArrow.setVisibility(View.GONE);
                LogUtils.e(orgBean.getOrgNameNote());
                if (TextUtils.isEmpty(orgBean.getOrgNameNote())) {
                    tvOtherTitle.setText(setOrgName(orgBean.getOrgName()));
                    tvOtherRemark.setVisibility(View.GONE);
                } else {
                    tvOtherTitle.setText(setOrgName(orgBean.getOrgNameNote()));
                    tvOtherRemark.setText(ResourceUtils.getStringById(R.string.name_of_organization) + ":"
                        + setOrgName(orgBean.getOrgName()));
                    tvOtherRemark.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
