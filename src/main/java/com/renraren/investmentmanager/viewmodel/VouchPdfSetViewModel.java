/*
 * Backs the PDF attribute settings screen. It holds the chosen page direction, page-number
 * position and page size, lets three RecyclerView lists change them, and applies them when the
 * toolbar's right text is tapped. setData must run before that tap, because it creates the three
 * selection beans and seeds them from a saved attribute or from the adaptive defaults. A tap in
 * any list swaps the matching field for the tapped list bean, and it reports an analytics click
 * only when the choice changes. On completion the three values are serialized to JSON and then
 * either saved as the default, handed to VoucherDocumentManager, or written into a document group
 * that may then be queued for PDF generation.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.PdfAttributeBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.VouchPdfSetBean;
import com.renraren.investmentmanager.enums.ClickVouchPreviewBehavior;
import com.renraren.investmentmanager.enums.PDF_DIRECTION_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_NUMBER_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_SIZE_TYPE;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.takenby.PdfGenerator;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.adapter.VouchPdfSetAdapter;

import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 功能描述: PDF设置
 */

public class VouchPdfSetViewModel extends CameraToolbarViewModel<DataRepository> {

    /**
     * Current direction choice; after a tap it is the tapped list bean itself, and only its value
     * is read when saving.
     */
    private VouchPdfSetBean directionSet;          //生成PDF的方向
    /**
     * Current page-number choice, replaced by the tapped bean in setPageNumberAdapter.
     */
    private VouchPdfSetBean pageNumberSet;         //生成PDF的页码
    /**
     * Current paper-size choice, replaced by the tapped bean in setPageSizeAdapter.
     */
    private VouchPdfSetBean pageSizeSet;           //生成PDF的纸张尺寸

    /**
     * Directory passed to PdfGenerator when a group is regenerated; it is set only through
     * setCreatePdfData.
     */
    private String documentRootPath; /// pdf相关参数设置
    /**
     * Group to rewrite on completion; when it is null and backPage is false, completion only shows
     * a toast and closes.
     */
    private Long vouchGroupId;
    /**
     * When true, completion stores the attribute according to vouchPdfSetSource instead of
     * updating a document group.
     */
    private boolean backPage;
    private int vouchPdfSetSource; //0：保存为默认属性，其他：设置到凭证
    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();

    /**
     * Configures the toolbar with a back icon, the attribute-settings title and a right-hand
     * completion text.
     */
    public VouchPdfSetViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setTitleTextShow(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.attribute_settings));
        setRightText(ResourceUtils.getStringById(R.string.complete));
    }

    /**
     * 设置生成PDF的相关参数
     *
     * @param pdfAttributeBean 属性实体类
     */
    public void setData(PdfAttributeBean pdfAttributeBean, boolean backPage, int vouchPdfSetSource) {
        this.backPage = backPage;
        this.vouchPdfSetSource = vouchPdfSetSource;
        // Beans are created lazily, so repeated calls reuse the same objects and only overwrite
        // their values.
        if (directionSet == null) {
            directionSet = new VouchPdfSetBean();
        }

        if (pageNumberSet == null) {
            pageNumberSet = new VouchPdfSetBean();
        }

        if (pageSizeSet == null) {
            pageSizeSet = new VouchPdfSetBean();
        }


        // Without a saved attribute, each setting falls back to its VOUCH_PDF_PROPERTY_ADAPT type.
        if (pdfAttributeBean == null) {
            directionSet.setValue(PDF_DIRECTION_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
            pageNumberSet.setValue(PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
            pageSizeSet .setValue(PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        }else{
            directionSet.setValue(pdfAttributeBean.direction);
            pageNumberSet.setValue(pdfAttributeBean.pageNoPosition);
            pageSizeSet .setValue(pdfAttributeBean.pageSize);
        }
    }

    /**
     * 方向的点击埋点
     */
    public void clickPreViewDirection(int  itemId) {
        // Maps the chosen direction type to preview-click analytics events; a type that matches no
        // branch reports nothing.
        LogUtils.e("方向",itemId);
        if (itemId == PDF_DIRECTION_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_VOUCH_PICTURE_PDF_ADAPT.index);
        }
        if (itemId == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_DISK_AUTO_COPY_OPEN_SET.index);
        }
        if (itemId == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_DISK_AUTO_COPY_OPEN_SET_SKIP.index);
        }
    }

    /**
     * 页码的点击埋点
     */
    public void clickPreViewDirectionPageNumber(int itemId) {
        // Each page-number type (adaptive, left, center, right) reports its own preview-click
        // event; other values report nothing.
        LogUtils.e("页码",itemId);
        if (itemId == PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_DISK_WECHAT_DOC_AUTO_COPY_CLOSE_GUIDE.index);
        }

        if (itemId == PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_LEFT.type) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_DISK_WECHAT_PICTURE_AUTO_COPY_CLOSEN_GUIDE.index);
        }
        if (itemId == PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_CENTER.type) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_DISK.index);
        }
        if (itemId == PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_RIGHT.type) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_DISK_OPEN.index);
        }
    }

    /**
     * 纸张尺寸的点击埋点
     */
    public void clickPreViewDirectionPageSize(int itemId) {
        // Reports one event for each paper size among adaptive, A3, A4, A5, B4 and B5; other
        // values report nothing.
        LogUtils.e("尺寸",itemId);
        if (itemId == PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_VOUCH_PDF_PROPERTY_ADAPT.index);
        }
        if (itemId == PDF_PAGE_SIZE_TYPE.VOUCH_PDF_A3.type) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_VOUCH_PDF_A3.index);
        }
        if (itemId == PDF_PAGE_SIZE_TYPE.VOUCH_PDF_A4.type) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_VOUCH_PDF_A4.index);
        }
        if (itemId == PDF_PAGE_SIZE_TYPE.VOUCH_PDF_A5.type) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_VOUCH_PDF_A5.index);
        }
        if (itemId == PDF_PAGE_SIZE_TYPE.VOUCH_PDF_B4.type) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_VOUCH_PDF_B4.index);
        }
        if (itemId == PDF_PAGE_SIZE_TYPE.VOUCH_PDF_B5.type) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_VOUCH_PDF_B5.index);
        }

    }

    /**
     * 凭证组的PDF是否锁定 true：锁定 false：未锁定
     */
    public boolean getVouchIsUpload(long vouchGroupId) {
        // Loads the group from the repository and returns its PDF lock flag.
        VouchDocGroupBean vouchDocGroupDao = model.loadDocGroup(vouchGroupId);
        if (vouchDocGroupDao.isPdfLock())
            return true;
        return false;

    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();

        //封装属性
        PdfAttributeBean bean = new PdfAttributeBean();
        // setData must have run before this point, otherwise the three set beans are still null
        // here.
        bean.setDirection(directionSet.value);          //方向
        bean.setPageNoPosition(pageNumberSet.value);    //页码
        bean.setPageSize(pageSizeSet.value);            //尺寸

        //保存属性
        String pdfAttribute = GsonUtils.toJson(bean);
        LogUtils.e(pdfAttribute);

        // When returning to an earlier page, source 0 keeps the attribute as the saved default,
        // and any other source hands it to VoucherDocumentManager.
        if (backPage) {
            if (vouchPdfSetSource == 0) {
                model.savePdfAttribute(pdfAttribute);
            } else {
                VoucherDocumentManager.setVouchSetPdf(pdfAttribute);
            }
            toast(ResourceUtils.getStringById(R.string.set_successfully_));
            finish();
        } else {
            LogUtils.e(vouchGroupId);
            // Without a group id from setCreatePdfData there is no group to update, so the screen
            // only confirms and closes.
            if (vouchGroupId != null) {
                boolean vouchIsUpload = getVouchIsUpload(vouchGroupId);
                // Returning here skips finish, so the screen stays open and the new choice is not
                // stored.
                if (vouchIsUpload) {// 正在生成中， 先提示，且不允许修改pdf配置重新生成
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
                    return;
                }

                // The group is reloaded after the lock check. Its PDF state is reset to 0 and the
                // new attribute is set, and the group is persisted before any generation task is
                // queued.
                VouchDocGroupBean vouchDocGroupDao = model.loadDocGroup(vouchGroupId);
                vouchDocGroupDao.setPdfState(0);
                vouchDocGroupDao.setPdfAttribute(pdfAttribute);
                model.insertOrUpdateVouchDocGroup(vouchDocGroupDao);
                // Generation is queued only when the group's switch state is on; otherwise only
                // the stored record changes.
                if (vouchDocGroupDao.getSwitchState()) {
                    PdfGenerator.getInstance().addCreatePdfTask(documentRootPath, vouchDocGroupDao);//pdf 生成
                }
            }
            toast(ResourceUtils.getStringById(R.string.set_successfully_));
            finish();

        }

    }

    /**
     * 初始化列表
     */
    public void setDirectionAdapter(RecyclerView rvList, List<VouchPdfSetBean> vouchPdfSetBeans) {
        // The click handler keeps exactly one item selected: the tapped bean becomes directionSet,
        // all others are cleared, and the whole list is redrawn.
        VouchPdfSetAdapter pdfSetAdapter = new VouchPdfSetAdapter(R.layout.item_vouch_pdf_set, vouchPdfSetBeans, false);
        pdfSetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                directionSet = vouchPdfSetBeans.get(position);
                //遍历添加选中
                for (int i = 0; i < vouchPdfSetBeans.size(); i++) {
                    VouchPdfSetBean bean = vouchPdfSetBeans.get(i);
                    if (i == position) {
                        // Analytics fire only when the tapped item was not already selected, so
                        // tapping the current choice again reports nothing.
                        if (!bean.isSelect){
                            clickPreViewDirection(directionSet.value);
                        }
                        bean.isSelect = true;

                    } else {
                        bean.isSelect = false;
                    }
                }
                pdfSetAdapter.notifyDataSetChanged();
            }
        });

        rvList.setAdapter(pdfSetAdapter);
    }

    /**
     * 初始化列表
     */
    public void setPageNumberAdapter(RecyclerView rvList, List<VouchPdfSetBean> vouchPdfSetBeans) {
        // Uses the same single-selection logic as the direction list, applied to pageNumberSet and
        // its analytics.
        VouchPdfSetAdapter pdfSetAdapter = new VouchPdfSetAdapter(R.layout.item_vouch_pdf_set, vouchPdfSetBeans, false);
        pdfSetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                pageNumberSet = vouchPdfSetBeans.get(position);
                //遍历添加选中
                for (int i = 0; i < vouchPdfSetBeans.size(); i++) {
                    VouchPdfSetBean bean = vouchPdfSetBeans.get(i);
                    if (i == position) {
                        if (!bean.isSelect){
                            clickPreViewDirectionPageNumber(pageNumberSet.value);
                        }
                        bean.isSelect = true;

                    } else {
                        bean.isSelect = false;
                    }
                }
                pdfSetAdapter.notifyDataSetChanged();
            }
        });

        rvList.setAdapter(pdfSetAdapter);
    }

    /**
     * 初始化列表
     */
    public void setPageSizeAdapter(RecyclerView rvList, List<VouchPdfSetBean> vouchPdfSetBeans) {
        // Uses the same pattern for paper size, except that this list's adapter receives true as
        // its third argument.
        VouchPdfSetAdapter pdfSetAdapter = new VouchPdfSetAdapter(R.layout.item_vouch_pdf_set, vouchPdfSetBeans, true);
        pdfSetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                pageSizeSet = vouchPdfSetBeans.get(position);
                //遍历添加选中
                for (int i = 0; i < vouchPdfSetBeans.size(); i++) {
                    VouchPdfSetBean bean = vouchPdfSetBeans.get(i);
                    if (i == position) {
                        if (!bean.isSelect){
                            clickPreViewDirectionPageSize(pageSizeSet.value);
                        }

                        bean.isSelect = true;

                    } else {
                        bean.isSelect = false;
                    }
                }
                pdfSetAdapter.notifyDataSetChanged();
            }
        });

        rvList.setAdapter(pdfSetAdapter);
    }

    /**
     * 读取保存的生成PDF属性值
     */
    public String loadPdfAttribute() {
        // Returns the saved default attribute string from the repository.
        return model.loadPdfAttribute();
    }

    public String loadVouchDocGroup(Long vouchId) {
        // Prefers the group's own attribute; when it is null or empty (per TextUtils.isEmpty), the
        // saved default from loadPdfAttribute is used.
        VouchDocGroupBean vouchDocGroupDao = model.loadDocGroup(vouchId);
        return (TextUtils.isEmpty(vouchDocGroupDao.getPdfAttribute())) ?
                loadPdfAttribute() : vouchDocGroupDao.getPdfAttribute();
    }

    /**
     * 设置PDF重新生成的数据
     */
    public void setCreatePdfData(String dir, Long vouchGroupId) {
        // Must be called before completion for the group-update branch to run; both values are
        // kept until onRightTextClick reads them.
        this.documentRootPath = dir;
        this.vouchGroupId = vouchGroupId;
    }
}
