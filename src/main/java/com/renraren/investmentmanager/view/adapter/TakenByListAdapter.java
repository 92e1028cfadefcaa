/*
 * Binds groups of voucher documents into either a grid row or a list row, and the choice is fixed
 * by the layout picked in the constructor. convert() sends each row to convertGrid or convertList
 * by comparing that layout id. The public showCheck and showOrder flags control whether the check
 * or merge images appear; their setters rebind every row. Grid rows hold a nested five-column list
 * of the group's documents. List rows show the first document's thumbnail and forward touches on
 * the merge handle to OnMoveListener for drag sorting. Both paths style a sync-path panel from the
 * switch and error states but leave it hidden.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.PDF_STATE;
import com.renraren.investmentmanager.ui.FileSafetyAdapter;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.DateUtils;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rows come from the shared mData list, and the layout id stored by the super constructor decides
 * which binder runs.
 */
public class TakenByListAdapter extends FileSafetyAdapter<VouchDocGroupBean> {
    /**
     * When true, the checked image replaces the unchecked one, unless order mode is on, and the
     * sync-to icon is hidden. Change it through setShowCheck so that rows are rebound.
     */
    public boolean showCheck;

    /**
     * Turning order mode on hides both check images and shows the merge handle in every row, so
     * all rows are rebound at once.
     */
    public void setShowOrder(boolean showOrder) {
        this.showOrder = showOrder;
        notifyDataSetChanged();
    }

    public boolean showOrder;

    /**
     * showGrid picks one of two layouts. Because convert() compares against the list layout id,
     * any other layout passed here would be bound as a grid.
     */
    public TakenByListAdapter(boolean showGrid, List<VouchDocGroupBean> dataBeans) {
        super(showGrid ? R.layout.item_taken_by_grid : R.layout.item_taken_by_list, dataBeans);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, VouchDocGroupBean item) {
        // The layout resource is the only thing that tells the two row types apart; no per-item
        // view type is used.
        if (getLayout() == R.layout.item_taken_by_list) {
            convertList(helper, item);
        } else {
            convertGrid(helper, item);
        }
    }

    /**
     * Here vouchDocBeanList must be non-null, because its size and contents are read without a
     * null check; a null list throws NullPointerException.
     */
    protected void convertGrid(@NonNull final BaseViewHolder helper, VouchDocGroupBean item) {
        helper.setText(R.id.vouchNameGrid, item.groupName);
        helper.setText(R.id.vouchTimeGrid, DateUtils.formatTimeToString(item.updateTime, "yyyy-MM-dd HH:mm:ss"));
        // For example, showOrder=false with showCheck=true shows checkImage and hides uncheckImage
        // and imageMerge; showOrder=true hides both check images whatever showCheck is.
        helper.setVisible(R.id.checkImage, !showOrder && (showCheck));
        helper.setVisible(R.id.uncheckImage, !showOrder && !(showCheck));
        helper.setVisible(R.id.imageMerge, showOrder);

        ImageView checkBox = helper.getView(R.id.checkImage);
        checkBox.setSelected(item.isCheck);
        helper.setText(R.id.vouchNumGrid, String.valueOf(item.vouchDocBeanList.size()));
        RecyclerView recyclerView = helper.getView(R.id.vouchRvList);

        View viewLine = helper.getView(R.id.viewline);
        // The divider is hidden only for the group whose id equals the last group's id.
        // Objects.equals makes two null ids count as equal. mData is non-empty whenever a row is
        // being bound.
        if (Objects.equals(item.id, mData.get(mData.size() - 1).id)) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        ImageView imageState = helper.getView(R.id.imageState);

        final LinearLayout linearLayout = helper.getView(R.id.ll_sync_path);
        final LinearLayout ll_sync_path_to = helper.getView(R.id.ll_sync_path_to);
        final TextView textView = helper.getView(R.id.tv_sync_path);
        final ImageView iv_sync_path_icon = helper.getView(R.id.iv_sync_path);
        boolean isOn = item.getSwitchState();//开关状态
        boolean isError = item.getErrorSwitchState();//路径是否正常
        // A false error-switch state picks the abnormal styling; otherwise the on/off switch picks
        // the on or off colors and text.
        if (!isError) {
            linearLayout.setBackgroundResource(R.drawable.bg_error_vouch_upload);
            textView.setTextColor(Color.parseColor("#FF4545"));
            iv_sync_path_icon.setColorFilter(Color.parseColor("#FF4545"));
            textView.setText(ResourceUtils.getStringById(R.string.synchronization_path_abnormality));
            // Every branch sets the panel to GONE, so its background, color and text are prepared
            // but not displayed.
            linearLayout.setVisibility(View.GONE);
        } else {
            if (isOn) {
                linearLayout.setBackgroundResource(R.drawable.bg_vouch_upload);
                textView.setTextColor(Color.parseColor("#0080FF"));
                iv_sync_path_icon.setColorFilter(Color.parseColor("#0080FF"));
                textView.setText(ResourceUtils.getStringById(R.string.synchronization_turned_on));
                linearLayout.setVisibility(View.GONE);
            } else {
                linearLayout.setBackgroundResource(R.drawable.bg_close_vouch_upload);
                textView.setTextColor(Color.parseColor("#606266"));
                iv_sync_path_icon.setColorFilter(Color.parseColor("#606266"));
                textView.setText(ResourceUtils.getStringById(R.string.synchronization_turned_off));
                linearLayout.setVisibility(View.GONE);
            }
        }

        // Waiting or uploading states get a rotating upload image; finished and error states get
        // fixed images; only the error state and unknown states show the sync-to button.
        int pdfState = item.getPdfState();
        if (pdfState == PDF_STATE.WAIT_PDF.type || pdfState == PDF_STATE.UPLOAD_PDF.type) {
            // A fresh animation is loaded and attached on every bind, so a recycled view does not
            // reuse the previous group's animation object.
            Animation hyperspaceJumpAnimation = AnimationUtils
                    .loadAnimation(imageState.getContext(), R.anim.ro_animation);
            imageState.setAnimation(hyperspaceJumpAnimation);
            imageState.setImageResource(R.mipmap.img_upload_pdf);

            hyperspaceJumpAnimation.start();
            ll_sync_path_to.setVisibility(View.GONE);
            imageState.setVisibility(View.VISIBLE);
        } else if (pdfState == PDF_STATE.UPLOAD_PDF_FINISH.type) {
            imageState.setImageResource(R.mipmap.img_upload_pdf_finish);
            ll_sync_path_to.setVisibility(View.GONE);
            imageState.setVisibility(View.VISIBLE);
        } else if (pdfState == PDF_STATE.ERROR_UPLOAD_PDF.type) {
            imageState.setImageResource(R.mipmap.img_error_upload_pdf);
            ll_sync_path_to.setVisibility(View.VISIBLE);
            imageState.setVisibility(View.VISIBLE);
        } else {
            imageState.setVisibility(View.GONE);
            ll_sync_path_to.setVisibility(View.VISIBLE);
        }
        //状态图标始终隐藏
        imageState.setVisibility(View.GONE);

        ImageView iv_sync_path_to_icon = helper.getView(R.id.iv_sync_path_to);
        // In check mode the sync-to arrow is hidden so the row only offers selection.
        if (showCheck) {
            iv_sync_path_to_icon.setVisibility(View.GONE);
        } else {
            iv_sync_path_to_icon.setVisibility(View.VISIBLE);
        }

        // A new layout manager and a new VouchGridAdapter are created on every bind and given the
        // application context. The nested list therefore always reflects the current group, at the
        // cost of an allocation per bind.
        GridLayoutManager layoutManager = new GridLayoutManager(TouHangApplication.sContext, 5);
        recyclerView.setLayoutManager(layoutManager);
        VouchGridAdapter vouchListAdapter = new VouchGridAdapter(R.layout.item_vouch_grid,
                item.getVouchDocBeanList());
        recyclerView.setAdapter(vouchListAdapter);
        vouchListAdapter.notifyDataSetChanged();
        // These ids go to the base adapter's child-click and long-click callbacks, so the hosting
        // screen handles them by view id.
        helper.addOnClickListener(R.id.itemViewGrid);
        helper.addOnClickListener(R.id.ll_sync_path_to, R.id.viewHolder);
        helper.addOnClickListener(R.id.rl_check);
        helper.addOnLongClickListener(R.id.viewHolder);
    }

    protected void convertList(@NonNull final BaseViewHolder helper, VouchDocGroupBean item) {

        // With no highlight the plain name is shown. Otherwise each exact, case-sensitive
        // occurrence is wrapped in a font tag. For example, name "Alpha Beta" with highlight
        // "Beta" becomes "Alpha <font…>Beta</font>". Pattern.quote stops regex characters in the
        // highlight from being treated as a pattern, and quoteReplacement stops "$" or "\" from
        // being read as group references.
        if (TextUtils.isEmpty(item.highLight)) {
            helper.setText(R.id.takenByName, item.groupName);
        } else {
            String highlight = "<font color='#0061A9'>" + item.highLight + "</font>";
            helper.setText(R.id.takenByName, Html.fromHtml(item.groupName.replaceAll(Pattern.quote(item.highLight), Matcher.quoteReplacement(highlight))));
        }

        helper.setText(R.id.takenByTime, DateUtils.formatTimeToString(item.updateTime, "yyyy-MM-dd HH:mm:ss"));
        helper.setVisible(R.id.checkImage, !showOrder && showCheck);
        helper.setVisible(R.id.uncheckImage, !showOrder && !showCheck);
        helper.setVisible(R.id.imageMerge, showOrder);

        // Unlike the grid path, a null document list is shown as count 0 here.
        helper.setText(R.id.takenByNumber, String.valueOf(item.vouchDocBeanList != null ? item.vouchDocBeanList.size() : 0));
        ImageView checkBox = helper.getView(R.id.checkImage);
        ImageView imageMerge = helper.getView(R.id.imageMerge);

        ImageView imageState = helper.getView(R.id.imageState);

        final LinearLayout linearLayout = helper.getView(R.id.ll_sync_path);
        final LinearLayout ll_sync_path_to = helper.getView(R.id.ll_sync_path_to);
        final TextView textView = helper.getView(R.id.tv_sync_path);
        final ImageView iv_sync_path_icon = helper.getView(R.id.iv_sync_path);
        boolean isOn = item.getSwitchState();//开关状态
        boolean isError = item.getErrorSwitchState();//路径是否正常
        if (!isError) {
            linearLayout.setBackgroundResource(R.drawable.bg_error_vouch_upload);
            textView.setTextColor(Color.parseColor("#FF4545"));
            textView.setText(ResourceUtils.getStringById(R.string.synchronization_path_abnormality));
            iv_sync_path_icon.setColorFilter(Color.parseColor("#FF4545"));
            linearLayout.setVisibility(View.GONE);
        } else {

            if (isOn) {
                linearLayout.setBackgroundResource(R.drawable.bg_vouch_upload);
                textView.setTextColor(Color.parseColor("#0080FF"));
                textView.setText(ResourceUtils.getStringById(R.string.synchronization_turned_on));
                iv_sync_path_icon.setColorFilter(Color.parseColor("#0080FF"));
                linearLayout.setVisibility(View.GONE);
            } else {
                linearLayout.setBackgroundResource(R.drawable.bg_close_vouch_upload);
                textView.setTextColor(Color.parseColor("#606266"));
                textView.setText(ResourceUtils.getStringById(R.string.synchronization_turned_off));
                iv_sync_path_icon.setColorFilter(Color.parseColor("#606266"));
                linearLayout.setVisibility(View.GONE);
            }
        }


        int pdfState = item.getPdfState();
        // tvAwaitWiFi is a ConstraintLayout Group, so changing its visibility shows or hides all
        // of its member views together.
        Group groupAwaitWiFi = helper.getView(R.id.tvAwaitWiFi);
        // The waiting label is built from a localized word followed by a fixed "Wi-Fi…" suffix.
        helper.setText(R.id.textView139, ResourceUtils.getStringById(R.string.wait) + "Wi-Fi…");
        Animation hyperspaceJumpAnimation = AnimationUtils
                .loadAnimation(imageState.getContext(), R.anim.ro_animation);
        // This path also treats WAIT_CREATE_PDF as in progress. The network type is read only when
        // the row is bound, so the Wi-Fi hint changes only when the row is rebound.
        if (pdfState == PDF_STATE.WAIT_PDF.type || pdfState == PDF_STATE.UPLOAD_PDF.type || pdfState == PDF_STATE.WAIT_CREATE_PDF.type) {
            // For example, UPLOAD_PDF while on mobile data shows the await-Wi-Fi group and the
            // sync-to button instead of the spinner; WAIT_PDF shows the spinner on any network.
            if (NetworkUtils.NetworkType.NETWORK_WIFI != NetworkUtils.getNetworkType() && pdfState == PDF_STATE.UPLOAD_PDF.type) {
                groupAwaitWiFi.setVisibility(View.VISIBLE);
                imageState.setVisibility(View.GONE);
                ll_sync_path_to.setVisibility(View.VISIBLE);
            } else {
                groupAwaitWiFi.setVisibility(View.GONE);
                imageState.setVisibility(View.VISIBLE);

                imageState.setAnimation(hyperspaceJumpAnimation);
                imageState.setImageResource(R.mipmap.img_upload_pdf);

                ll_sync_path_to.setVisibility(View.GONE);
                hyperspaceJumpAnimation.start();
            }
        } else if (pdfState == PDF_STATE.UPLOAD_PDF_FINISH.type) {
            imageState.setVisibility(View.VISIBLE);
            groupAwaitWiFi.setVisibility(View.GONE);
            imageState.setImageResource(R.mipmap.img_upload_pdf_finish);
            ll_sync_path_to.setVisibility(View.GONE);
            hyperspaceJumpAnimation.cancel();
        } else if (pdfState == PDF_STATE.ERROR_UPLOAD_PDF.type) {
            imageState.setVisibility(View.VISIBLE);
            groupAwaitWiFi.setVisibility(View.GONE);
            ll_sync_path_to.setVisibility(View.VISIBLE);
            imageState.setImageResource(R.mipmap.img_error_upload_pdf);
            hyperspaceJumpAnimation.cancel();
        } else {
            imageState.setVisibility(View.GONE);
            groupAwaitWiFi.setVisibility(View.GONE);
            ll_sync_path_to.setVisibility(View.VISIBLE);
            hyperspaceJumpAnimation.cancel();

        }
        ImageView iv_sync_path_to_icon = helper.getView(R.id.iv_sync_path_to);
        if (showCheck) {
            iv_sync_path_to_icon.setVisibility(View.GONE);
        } else {
            iv_sync_path_to_icon.setVisibility(View.VISIBLE);
        }

        //状态图标始终隐藏
        imageState.setVisibility(View.GONE);


        checkBox.setSelected(item.isCheck);
        // The thumbnail, the click ids and the touch handler are set up only for groups with at
        // least one document; empty or null groups get none of them.
        if (item.getVouchDocBeanList() != null && item.getVouchDocBeanList().size() > 0) {
            VouchDocBean temp = item.getVouchDocBeanList().get(0);
            ImageView imageView = helper.getView(R.id.takenByImage);
            if (!CollectionUtils.checkListIsNull(item.vouchDocBeanList)) {
                // The disk cache is off. The signature combines filter, rotate and location, so
                // changing any of them forces a new load. The current drawable serves as the
                // placeholder, so the old image stays visible until the new one arrives. Center
                // crop is applied before 8dp rounded corners.
                GlideFacade.with(imageView.getContext())
                        .load(temp.getViewPath())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(imageView.getDrawable())
                        .dontAnimate()
                        .signature(new ObjectKey(temp.getFilter() + temp.getRotate() + temp.getDocLocation()))
                        .centerCrop()
                        .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8))))
                        .into(imageView);
            }
            helper.addOnClickListener(R.id.rl_check);
            helper.addOnClickListener(R.id.itemViewList);
            helper.addOnClickListener(R.id.imageMerge);
            helper.addOnClickListener(R.id.ll_sync_path_to);
            // Every touch event on the merge handle (down, move and up) calls onMove with the
            // current adapter position. Returning false leaves the event unconsumed, so the
            // registered click still fires. moveListener must be set before the first touch.
            imageMerge.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    moveListener.onMove(helper, helper.getBindingAdapterPosition());
                    return false;
                }
            });
        }


    }

    /**
     * The holder and its binding position are handed to the host, which can then start a drag for
     * that row.
     */
    public interface OnMoveListener {
        /**
         * 排序拖动
         */
        void onMove(BaseViewHolder holder2, int pos);
    }

    public OnMoveListener moveListener;

    /**
     * Returns the layout id given to the super constructor; convert() uses it to choose between
     * the grid and list binders.
     */
    public int getLayout() {
        return mLayoutResId;
    }

    public void setOnMoveListener(OnMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    /**
     * Rebinds all rows so the check images and sync-to icons switch at once.
     */
    public void setShowCheck(boolean show) {
        this.showCheck = show;
        notifyDataSetChanged();
    }
}
