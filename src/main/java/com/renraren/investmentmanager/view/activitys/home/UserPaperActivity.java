/*
 * Shows the user agreement in a WebView, with the title text and back icon set through the view
 * model. The page path is formatted with the app's language string, so the language picks which
 * page loads.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.SendGetPassWordCodeViewModel;

import unnamed.ActivityContract;
import unnamed.UserPaperBinding;

public class UserPaperActivity extends XBaseActivity<UserPaperBinding, SendGetPassWordCodeViewModel> implements ActivityContract {

    @Override
    public void initData() {
        super.initData();
        // SendGetPassWordCodeViewModel is used here only for its title and back-icon setters.
        viewModel.setTitleText(ResourceUtils.getStringById(R.string.user_agreement));
        viewModel.setBackIconVisible(View.VISIBLE);
        binding.webView.loadUrl(String.format("https://static-assets.example/ibsaas/prod/protocol/%s/aply.html", LanguageUtils.getAppLanguageStr()));
    }

    @Override
    public SendGetPassWordCodeViewModel initViewModel() {
        final RenrarenViewModelFactory factory =
                RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SendGetPassWordCodeViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_paper;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
