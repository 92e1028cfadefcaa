/*
 * Lets the user choose PDF direction, page-number position and page size for a voucher document
 * group, each shown as a list of selectable options. initParam reads the group id, back-page flag
 * and source. initData builds the three option lists and loads a saved attribute set, either from
 * the view model's cache (source 0) or from VoucherDocumentManager or the group record (other
 * sources). It marks the matching options and passes the attribute and flags to the view model.
 * setDefaultData then attaches layout managers and hands each list to the view model to build its
 * adapter.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.PdfAttributeBean;
import com.renraren.investmentmanager.bean.VouchPdfSetBean;
import com.renraren.investmentmanager.enums.PDF_DIRECTION_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_NUMBER_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_SIZE_TYPE;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.viewmodel.VouchPdfSetViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.VouchPdfSetBinding;

public class VouchPdfSetActivity extends XBaseActivity<VouchPdfSetBinding, VouchPdfSetViewModel> {
    /**
     * -1 when the intent lacks "vouch_group_id". It is passed unchanged to the view model's loads
     * in initData.
     */
    public Long vouchGroupId;
    public boolean backPage;
    /**
     * The attribute set currently shown. On a non-zero source with no saved value it stays null
     * and is passed to the view model as null.
     */
    public PdfAttributeBean pdfAttributeBean;
    /**
     * 0 reads the attribute from the view model's cache; any other value reads it from the stored
     * group. initParam always overwrites this initializer, and the value defaults to 1 when the
     * extra is absent.
     */
    public int vouchPdfSetSource=0;
    public int isContinueAdd = 0;

    public ArrayList<VouchPdfSetBean> pdfDirectionBeans = new ArrayList<>();
    public ArrayList<VouchPdfSetBean> pdfPageNumberBeans = new ArrayList<>();
    public ArrayList<VouchPdfSetBean> pdfPageSizeBeans = new ArrayList<>();


    /**
     * Builds the fallback attribute JSON with the ADAPT value for all three settings. These match
     * the options that initData marks selected by default.
     */
    public String getDefaultPdfAttribute() {
        PdfAttributeBean pdfAttributeBean = new PdfAttributeBean();
        pdfAttributeBean.setDirection(PDF_DIRECTION_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        pdfAttributeBean.setPageNoPosition(PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        pdfAttributeBean.setPageSize(PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type);
        return GsonUtils.toJson(pdfAttributeBean);
    }

    @Override
    public void initData() {
        super.initData();
        LogUtils.e("来源", backPage, vouchPdfSetSource);
        // Each list starts with its ADAPT option selected and the rest cleared, so automatic
        // choices show unless a saved attribute overrides them.
        pdfDirectionBeans.add(new VouchPdfSetBean(R.drawable.select_pdf_auto, ResourceUtils.getStringById(R.string.auto_adjust), PDF_DIRECTION_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type,
                true));
        pdfDirectionBeans.add(new VouchPdfSetBean(R.drawable.select_pdf_horizontal, ResourceUtils.getStringById(R.string.horizontal), PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type,
                false));
        pdfDirectionBeans.add(new VouchPdfSetBean(R.drawable.select_pdf_vertical, ResourceUtils.getStringById(R.string.vertical), PDF_DIRECTION_TYPE.VOUCH_PDF_VERTICAL.type,
                false));

        pdfPageNumberBeans.add(new VouchPdfSetBean(R.drawable.select_pdf_not_page, ResourceUtils.getStringById(R.string.no_page_no_), PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type,
                true));
        pdfPageNumberBeans.add(new VouchPdfSetBean(R.drawable.select_pdf_page_left, ResourceUtils.getStringById(R.string.left), PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_LEFT.type,
                false));
        pdfPageNumberBeans.add(new VouchPdfSetBean(R.drawable.select_pdf_page_center, ResourceUtils.getStringById(R.string.center), PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_CENTER.type,
                false));
        pdfPageNumberBeans.add(new VouchPdfSetBean(R.drawable.select_pdf_page_right, ResourceUtils.getStringById(R.string.right), PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_RIGHT.type,
                false));

        // Page sizes carry their dimension text as an extra field; the automatic entry has an
        // empty one.
        pdfPageSizeBeans.add(new VouchPdfSetBean(R.drawable.select_pdf_page_size, ResourceUtils.getStringById(R.string.automatic_page_adaptation_), PDF_PAGE_SIZE_TYPE.VOUCH_PDF_PROPERTY_ADAPT.type,
                "", true));
        pdfPageSizeBeans.add(new VouchPdfSetBean(R.drawable.select_pdf_page_size, "A3", PDF_PAGE_SIZE_TYPE.VOUCH_PDF_A3.type,
                "297*420mm", false));
        pdfPageSizeBeans.add(new VouchPdfSetBean(R.drawable.select_pdf_page_size, "A4", PDF_PAGE_SIZE_TYPE.VOUCH_PDF_A4.type,
                "210*297mm", false));
        pdfPageSizeBeans.add(new VouchPdfSetBean(R.drawable.select_pdf_page_size, "A5", PDF_PAGE_SIZE_TYPE.VOUCH_PDF_A5.type,
                "148*210mm", false));
        pdfPageSizeBeans.add(new VouchPdfSetBean(R.drawable.select_pdf_page_size, "B4", PDF_PAGE_SIZE_TYPE.VOUCH_PDF_B4.type,
                "250*353mm", false));
        pdfPageSizeBeans.add(new VouchPdfSetBean(R.drawable.select_pdf_page_size, "B5", PDF_PAGE_SIZE_TYPE.VOUCH_PDF_B5.type,
                "176*250mm", false));

        String documentPdfPath = DocumentFileUtils.getDocumentPdfPath(this);

        if (vouchPdfSetSource == 0) {
            LogUtils.e("缓存");
            //读取pdf属性
            String pdfAttribute = viewModel.loadPdfAttribute();
            // An empty cached value falls back to the default JSON, so this branch always ends
            // with a parsed pdfAttributeBean.
            if (TextUtils.isEmpty(pdfAttribute)) {
                pdfAttribute = getDefaultPdfAttribute();
            }
            pdfAttributeBean = GsonUtils.fromJson(pdfAttribute, PdfAttributeBean.class);
            setPdfAttributeShow(pdfAttributeBean);
            viewModel.setCreatePdfData(documentPdfPath, vouchGroupId);

        } else {
            LogUtils.e("数据库");
            viewModel.setCreatePdfData(documentPdfPath, vouchGroupId);
            String document_group_pdf;
            // A set held by VoucherDocumentManager takes precedence over the one loaded for
            // vouchGroupId.
            if (TextUtils.isEmpty(VoucherDocumentManager.getVouchSetPdf())) {
                document_group_pdf = viewModel.loadVouchDocGroup(vouchGroupId);
            } else {
                document_group_pdf = VoucherDocumentManager.getVouchSetPdf();
            }
            // If neither source has a value, the options keep their initial ADAPT selection and
            // pdfAttributeBean is not set here.
            if (!TextUtils.isEmpty(document_group_pdf)) {
                pdfAttributeBean = GsonUtils.fromJson(document_group_pdf, PdfAttributeBean.class);
                setPdfAttributeShow(pdfAttributeBean);
            }
        }
        // On the database branch this may pass a null bean, as noted on the field.
        viewModel.setData(pdfAttributeBean,backPage,vouchPdfSetSource);

        // Runs after the selection flags are settled, so the adapters are built with the final
        // selected state.
        setDefaultData();
    }


    @Override
    public void initParam() {
        super.initParam();
        vouchGroupId = getIntent().getLongExtra("vouch_group_id", -1);
        backPage = getIntent().getBooleanExtra("source_type", false);
        // With no extra the source is 1, so a launch that omits it takes the database branch, not
        // the cache one.
        vouchPdfSetSource = getIntent().getIntExtra("vouch_pdf_set_source", 1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    public void setDefaultData() {

        LinearLayoutManager directionLinearLayoutManager = new LinearLayoutManager(this);
        directionLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvDirection.setLayoutManager(directionLinearLayoutManager);

        LinearLayoutManager pageNumberLinearLayoutManager = new LinearLayoutManager(this);
        pageNumberLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvPageNumber.setLayoutManager(pageNumberLinearLayoutManager);

        // Two columns, so the six page-size options fill three rows.
        GridLayoutManager pageSizeGirdLayoutManager = new GridLayoutManager(this, 2);
        binding.rvPageSize.setLayoutManager(pageSizeGirdLayoutManager);

        viewModel.setDirectionAdapter(binding.rvDirection, pdfDirectionBeans);
        viewModel.setPageNumberAdapter(binding.rvPageNumber, pdfPageNumberBeans);
        viewModel.setPageSizeAdapter(binding.rvPageSize, pdfPageSizeBeans);
    }

    /**
     * For each of the three lists, marks every option whose value equals the matching attribute
     * field and clears the rest. For example, a direction of VOUCH_PDF_HORIZONTAL.type selects the
     * second direction option and clears auto and vertical. A value that matches no option leaves
     * that list with nothing selected. The bean must be non-null, since its fields are read
     * directly.
     */
    public void setPdfAttributeShow(PdfAttributeBean pdfAttributeBean) {
        for (int i = 0; i < pdfDirectionBeans.size(); i++) {
            VouchPdfSetBean pdfSetBean = pdfDirectionBeans.get(i);
            if (pdfSetBean.value == pdfAttributeBean.direction) {
                pdfSetBean.setSelect(true);
            } else {
                pdfSetBean.setSelect(false);
            }
        }
        for (int i = 0; i < pdfPageNumberBeans.size(); i++) {
            VouchPdfSetBean pdfSetBean = pdfPageNumberBeans.get(i);
            if (pdfSetBean.value == pdfAttributeBean.pageNoPosition) {
                pdfSetBean.setSelect(true);
            } else {
                pdfSetBean.setSelect(false);
            }
        }
        for (int i = 0; i < pdfPageSizeBeans.size(); i++) {
            VouchPdfSetBean pdfSetBean = pdfPageSizeBeans.get(i);
            if (pdfSetBean.value == pdfAttributeBean.pageSize) {
                pdfSetBean.setSelect(true);
            } else {
                pdfSetBean.setSelect(false);
            }
        }
    }

    @Override
    public VouchPdfSetViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return androidx.lifecycle.ViewModelProviders.of(this, factory).get(VouchPdfSetViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vouch_pdf_set;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
