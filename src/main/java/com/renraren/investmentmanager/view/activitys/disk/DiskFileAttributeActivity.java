/*
 * Shows the attributes of one cloud disk file. initParam reads the document id, document type and
 * rfs id from the intent extras. initData passes them to the view model, which loads the
 * attributes. When the view model publishes the document name, the icon is picked: type 1 gets a
 * fixed icon, and otherwise the name's extension is mapped to a type name and then to an icon
 * resource. When that resource is the message image, Glide loads the file itself from a download
 * URL and uses the message image as placeholder, error and fallback.
 */
package com.renraren.investmentmanager.view.activitys.disk;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.viewmodel.DiskFileAttributeViewModel;

import unnamed.DiskFileAttributeBindingBase;

/**
 * 云盘文件属性
 */
public class DiskFileAttributeActivity extends XBaseActivity<DiskFileAttributeBindingBase, DiskFileAttributeViewModel> {

    private String mRfsId;
    private int mDocType;
    private int mId;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_disk_file_attribute;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getDocAttributes(mId,mDocType,mRfsId);
    }

    @Override
    public void initParam() {
        super.initParam();
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianshuxing);
        // Bundle.getInt returns 0 for a missing key and getString returns null, so absent extras
        // reach the view model as 0 or null.
        final Bundle bundle = getIntent().getExtras();
        mId = bundle.getInt("file_doc_id");
        mDocType = bundle.getInt("finnacing_type");
        mRfsId = bundle.getString("rfs_id");
    }




    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.nameEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String docName) {
                // Document type 1 always shows the generic icon and skips the extension lookup.
                if (mDocType == 1){
                    binding.fileTypeIcon.setImageResource(R.mipmap.img_filetype_no);
                    return;
                }
                // The lookup is a chain: name, then extension, then resource type name, then icon
                // resource id.
                final String extensionName = viewModel.getExtensionName(docName);
                final String resourceTypeName = FileTypeUtils2.getResourceTypeName(extensionName);
                final int resourceByFileType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(resourceTypeName);
                // Only the message image result triggers a network load; every other type shows
                // its icon resource directly.
                if(resourceByFileType == R.mipmap.img_message){
                    final RequestOptions options = new RequestOptions();
                    options.centerCrop()
                            .placeholder(R.mipmap.img_message)
                            .error(R.mipmap.img_message)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fallback(R.mipmap.img_message);
                    // The URL is the base_url_config value from the RD_SP_NAME preferences,
                    // falling back to the given default, followed by app/rfs/download/ and mId.
                    // For example, id 42 gives the base followed by app/rfs/download/42. The disk
                    // cache strategy ALL keeps both the source and the transformed image.
                    Glide.with(DiskFileAttributeActivity.this).load(String.format(com.blankj.utilcode.util.SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://files.example/") + "app/rfs/download/%s",mId)).apply(options).into(binding.fileTypeIcon);
                }else {
                    binding.fileTypeIcon.setImageResource(resourceByFileType);
                }
            }
        });
    }


    @Override
    public DiskFileAttributeViewModel initViewModel() {
        // The shared factory supplies the view model's dependencies, and ViewModelProviders scopes
        // the instance to this activity.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DiskFileAttributeViewModel.class);
    }


}
