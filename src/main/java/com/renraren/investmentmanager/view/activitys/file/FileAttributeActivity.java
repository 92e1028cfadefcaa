/*
 * Shows the attributes of one document and its icon. initParam reads the document id, org, user,
 * project and financing type from the intent extras. initData hands those values to the view model
 * and requests the attributes, so it depends on initParam having filled the fields first. When the
 * view model publishes the document name, the icon is chosen from its extension. Files that map to
 * the message image get a thumbnail loaded from the server; every other type shows a local
 * drawable.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.FileIconMapper;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.FileAttributeViewModel;
import com.umeng.analytics.MobclickAgent;

import unnamed.FileAttributeBinding;

public class FileAttributeActivity extends XBaseActivity<FileAttributeBinding, FileAttributeViewModel> {
    private String mDocId;
    private int mOrgId;
    private int mUserId;
    private int mProjectId;
    private int type;

    @Override
    public void initData() {
        super.initData();
        // Reports a generic analytics point, keyed by a string resource, each time the page loads
        // its data.
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianshuxing);
        // The org, user and project scope is set before getDocAttributes so the request goes out
        // with these ids.
        viewModel.setOrgId(mOrgId, mUserId, mProjectId);
        viewModel.getDocAttributes(mDocId, type);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();

        // Keys must match exactly what the caller put in, including spelling; getInt yields 0 and
        // getString yields null for a missing key.
        mDocId = extras.getString("file_doc_id");

        mOrgId = extras.getInt("org_id");

        mUserId = extras.getInt("USER_ID");

        mProjectId = extras.getInt("project_id");

        type = extras.getInt("finnacing_type");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.docNameEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String fileName) {
                // The extension is taken from the published name and mapped to a drawable id; the
                // equality check below selects the thumbnail branch.
                int resourceByFileType = FileIconMapper.getResourceByFileType(viewModel.getExtensionName(fileName));

                if (resourceByFileType == R.mipmap.img_message) {
                    // Placeholder, error and fallback all use the same icon, so the view shows it
                    // while loading, when loading fails and when the model is null;
                    // DiskCacheStrategy.ALL caches both the original and the transformed image.
                    BaseRequestOptions<RequestOptions> options = new RequestOptions();
                    options.centerCrop().placeholder(R.mipmap.img_message)
                            .error(R.mipmap.img_message)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fallback(R.mipmap.img_message);
                    // The base address comes from the "RD_SP_NAME" preferences under
                    // "base_url_config", with a default when unset; the download path is appended
                    // with no separator, so a stored base must end with a slash.
                    Glide.with(FileAttributeActivity.this).load(String.format(com.blankj.utilcode.util.SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://cloud.example/") + "app/rfs/download/%s",mDocId))
                            .apply(options).into(binding.ivFileIcon);
                }else{
                    // Non-thumbnail types show the mapped local drawable directly, with no network
                    // request.
                    binding.ivFileIcon.setImageResource(resourceByFileType);
                }
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page session begun in onResume; both use the same page name so the
        // visit can be timed.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_file_attribute));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_file_attribute));
    }

    @Override
    public FileAttributeViewModel initViewModel() {
        // The factory is built from the application; ViewModelProviders keeps one view model per
        // activity scope across configuration changes.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(FileAttributeViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file_attribute1;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
