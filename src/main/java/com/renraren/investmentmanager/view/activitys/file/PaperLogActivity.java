/*
 * Shows a screen for adding a log entry to a file or folder. initParam captures the launching
 * intent's extras, and initData hands that bundle to the view model, filters the remark input and
 * picks the header icon. Folders (file_source 1) get a fixed folder image. Other files map their
 * file_type to an icon, and when that icon is the generic message image the actual picture is
 * fetched from the server's download endpoint instead.
 */
package com.renraren.investmentmanager.view.activitys.file;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.InputFilter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.FileTypeUtils;
import com.renraren.investmentmanager.viewmodel.PaperLogViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.PaperAddLogBinding;

public class PaperLogActivity extends XBaseActivity<PaperAddLogBinding, PaperLogViewModel> {

    /**
     * Created during field initialisation, so one filter instance serves the remark field for the
     * life of the activity.
     */
    private InputFilter inputFilter = new PaperLogInputFilter(this);
    private Bundle mBundle;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_paper_add_log;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Later steps need the intent to carry extras, because initData dereferences mBundle
        // directly.
        mBundle = getIntent().getExtras();
    }

    @Override
    public void initData() {
        super.initData();
        binding.remarkInput.setFilters(new InputFilter[]{inputFilter});
        viewModel.setBundle(mBundle);

        String docId = mBundle.getString("file_doc_id");
        String mFileType = mBundle.getString("file_type");
        // Bundle.getInt returns 0 when the key is absent, so a missing source falls into the file
        // branch below.
        int docType = mBundle.getInt("file_source");

        if (docType == 1) {
            binding.fileIcon.setImageResource(R.mipmap.img_foldertype);
        } else {
            String resourceTypeName = FileTypeUtils.getResourceTypeName(mFileType);
            int resourceByFileType = FileTypeUtils.FileIconMap.getResourceByFileType(resourceTypeName);
            // The generic message icon marks types that have no dedicated image; for those, the
            // file itself is loaded as a picture.
            if (resourceByFileType == R.mipmap.img_message) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.centerCrop()
                        .placeholder(R.mipmap.img_message)
                        .error(R.mipmap.img_message)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fallback(R.mipmap.img_message);

                // The base address is read from the RD_SP_NAME preferences under base_url_config,
                // with a built-in default, and the doc id fills the %s. For a stored base of B/
                // and doc id 42, the request is B/app/rfs/download/42. Placeholder, error and
                // fallback all use the message icon, so loading, a failed load and a null model
                // all show the same image.
                Glide.with(this)
                        .load(String.format(com.blankj.utilcode.util.SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "http://files.example/") + "app/rfs/download/%s", docId))
                        .apply(requestOptions)
                        .into(binding.fileIcon);
            }else{
                binding.fileIcon.setImageResource(resourceByFileType);
            }
        }
    }

    @Override
    public PaperLogViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(PaperLogViewModel.class);
    }
}
