/*
 * Form block for attaching files: it shows a title, a required marker and a list of files, lets
 * the user remove entries, and serialises the list into a ProjectLogContentBean for saving.
 * setTitle creates the file list and the LogFileAdapter, so it must run before addFile, getFile,
 * getFiles or setUploadFileListener; until then the list and the adapter are null. The caller
 * supplies the listeners that handle upload clicks and item clicks.
 */
package com.renraren.module_ui.file;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.module_ui.BaseView;
import com.renraren.module_ui.R;
import com.renraren.module_ui.adapter.LogFileAdapter;
import com.renraren.module_ui.bean.BusinessData;
import com.renraren.module_ui.bean.ProjectFilesBean;
import com.renraren.module_ui.bean.ProjectLogContentBean;

import java.util.ArrayList;
import java.util.List;

public class UploadFileView extends BaseView implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Type code written into BusinessData.type, the same code ViewFactory maps to FILE.
     */
    public static final int FILE_TYPE = 2;
    private View rootView;
    private TextView titleView;
    private View requiredView;
    private List<ProjectFilesBean> files;
    private LogFileAdapter adapter;
    private BusinessData<List<ProjectFilesBean>> businessData;
    private RecyclerView recyclerView;

    public UploadFileView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initLayout() {
        rootView = View.inflate(getContext(), R.layout.view_upload_file, this);
        requiredView = rootView.findViewById(R.id.isRequired);
        titleView = rootView.findViewById(R.id.tv_title);
        recyclerView = rootView.findViewById(R.id.rv_file_list);
        businessData = new BusinessData<>(FILE_TYPE);
    }

    @Override
    public void setIsRequired(boolean isRequired) {
        // The flag is stored twice: as 1 or 0 in the saved JSON, and as the marker's visibility,
        // which getIsRequired reads back.
        businessData.required = isRequired ? 1 : 0;
        requiredView.setVisibility(isRequired ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
        // Each call starts a fresh list and adapter, so files added before a repeated setTitle are
        // dropped.
        files = new ArrayList<>();
        businessData.subTitle = title;
        adapter = new LogFileAdapter(files);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    public List<ProjectFilesBean> getFiles() {
        return files;
    }

    public ProjectFilesBean getFile(int position) {
        return files.get(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_delete_file) {
            files.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    public void addFile(ProjectFilesBean bean, int resId) {
        bean.resId = resId;
        // filePath is replaced by a fixed string, whatever the caller passed in.
        bean.filePath = "path";
        files.add(bean);
        adapter.notifyDataSetChanged();
    }

    public void setUploadFileListener(View.OnClickListener onClickListener, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        rootView.findViewById(R.id.cl_upload).setOnClickListener(onClickListener);
        adapter.setOnItemClickListener(onItemClickListener);
    }


    @Override
    public String getTitle() {
        return titleView.getText().toString().trim();
    }

    @Override
    public boolean getIsRequired() {
        return requiredView.getVisibility() == VISIBLE;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public ProjectLogContentBean getBusinessData() {
        ProjectLogContentBean contentBean = new ProjectLogContentBean();
        businessData.id = businessId;
        // For example, businessId 5 with two files gives blockOrder 5 and a blockValue JSON object
        // holding id 5, type 2, the title, the required flag and both files.
        businessData.moduleValue = getFiles();
        contentBean.blockOrder = businessData.id;
        contentBean.blockValue = GsonUtils.toJson(businessData);
        return contentBean;
    }

    @Override
    public boolean checkRequired() {

        if (getIsRequired()) {
            // A true result means the block fails its requirement: it is required and has no
            // files, whether the list is null or empty. An optional block always returns false.
            return CollectionUtils.isEmpty(getFiles());
        }
        return false;
    }

    public UploadFileView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UploadFileView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
