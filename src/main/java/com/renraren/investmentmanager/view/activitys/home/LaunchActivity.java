/*
 * Shows a four-page swipe guide of Lottie animations and then routes the user onward. Each page
 * change updates two visibility fields in the view model: on the last page the content is shown
 * and the footer hidden, and on every other page the reverse. A page indicator follows the
 * selected page. When the view model fires finishEvent, the activity opens the login screen if no
 * "USER_TOKEN" key is stored in the "RD_SP_NAME" preferences. Otherwise it opens MainActivity,
 * passing the optional "launch_bundle" extras, and then closes itself.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SPUtils;
import com.rd.PageIndicatorView;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.view.adapter.ViewListPagerAdapter;
import com.renraren.investmentmanager.viewmodel.LaunchViewModel;

import java.util.ArrayList;

import unnamed.ActivityContract;
import unnamed.LaunchGuideBindingBase;

/**
 * 启动页
 **/
public class LaunchActivity extends XBaseActivity<LaunchGuideBindingBase, LaunchViewModel> implements ActivityContract {

    /**
     * Found in initData and used by initViewList and the page listener, so it must be assigned
     * before either of them runs.
     */
    private PageIndicatorView pageIndicatorView;

    private Bundle mBundle;

    private void initViewList() {
        // The count of 4 is written out by hand and must match the four pages added below;
        // changing the number of pages means updating both.
        pageIndicatorView.setCount(4);
        pageIndicatorView.setSelection(0);
        views = new ArrayList<>();
        // Each page is inflated with no parent and added to views, which the pager adapter later
        // receives.
        View viewPager = LayoutInflater.from(this).inflate(R.layout.guide_vp_layout, null);
        LottieAnimationView lottieAnimationView = viewPager.findViewById(R.id.lott_view1);
        // Gives the asset folder where Lottie looks up the images that this animation refers to;
        // each page has its own folder matching its own raw animation.
        lottieAnimationView.setImageAssetsFolder("guide_vp_layout_img/");
        lottieAnimationView.setAnimation(R.raw.guide_vp_layout_slide);
        views.add(viewPager);
        View viewPager2 = LayoutInflater.from(this).inflate(R.layout.guide_vp_layout2, null);
        LottieAnimationView lottieAnimationView2 = viewPager2.findViewById(R.id.lott_view2);
        lottieAnimationView2.setImageAssetsFolder("guide_vp_layout_img2/");
        lottieAnimationView2.setAnimation(R.raw.guide_vp_layout_slide2);
        views.add(viewPager2);

        View viewPager3 = LayoutInflater.from(this).inflate(R.layout.guide_vp_layout3, null);
        LottieAnimationView lottieAnimationView3 = viewPager3.findViewById(R.id.lott_view3);
        lottieAnimationView3.setImageAssetsFolder("guide_vp_layout_img3/");
        lottieAnimationView3.setAnimation(R.raw.guide_vp_layout_slide3);
        views.add(viewPager3);

        View viewPager4 = LayoutInflater.from(this).inflate(R.layout.guide_vp_layout4, null);
        LottieAnimationView lottieAnimationView4 = viewPager4.findViewById(R.id.lott_view4);
        lottieAnimationView4.setImageAssetsFolder("guide_vp_layout_img4/");
        lottieAnimationView4.setAnimation(R.raw.guide_vp_layout_slide4);
        views.add(viewPager4);

        // The starting state comes from the page count. With four pages, size() > 1, so the
        // content is GONE and the footer VISIBLE; only a single-page list would show the content
        // at once.
        viewModel.contentVisibility.set(views.size() > 1 ? View.GONE : View.VISIBLE);

        viewModel.footerVisibility.set(views.size() <= 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_launch;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 32;
    }

    /**
     * Filled by initViewList and read by the page listener to find the last position; it stays
     * null until initData has run.
     */
    ArrayList<View> views;

    @Override
    public void initData() {
        super.initData();
        pageIndicatorView = findViewById(R.id.pageIndicatorView);
        pageIndicatorView.setAnimationDuration(800);
        pageIndicatorView.setInteractiveAnimation(true);

        // On Lollipop and later the layout extends under a transparent status bar. On KitKat only
        // the translucent status flag is available, and older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Must come after pageIndicatorView is found above, because initViewList calls setCount on
        // it; the adapter is built only once the list is full.
        initViewList();
        ViewListPagerAdapter pagerAdapter = new ViewListPagerAdapter(views);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // With four pages the last index is 3. Selecting page 3 shows the content and hides
            // the footer; pages 0 to 2 hide the content and show the footer.
            viewModel.contentVisibility.set(position == views.size() - 1 ? View.VISIBLE : View.GONE);
            viewModel.footerVisibility.set(position == views.size() - 1 ? View.GONE : View.VISIBLE);
            pageIndicatorView.setSelection(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    });
    }


    @Override
    public void initParam() {
        super.initParam();
        // getBundleExtra returns null when there are no extras or "launch_bundle" is absent.
        // MainActivity is then started without a bundle.
        mBundle = getIntent().getBundleExtra("launch_bundle");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // Only checks that the key exists; the stored token value itself is not inspected.
                if (!SPUtils.getInstance("RD_SP_NAME").contains("USER_TOKEN")) {
                    startActivity(LoginHolderActivity.class);
                    // Passing zero for both animations turns off the transition, so the switch
                    // between screens is immediate.
                    overridePendingTransition(0, 0);
                } else {
                    if (mBundle != null) {
                        startActivity(MainActivity.class, mBundle);
                        overridePendingTransition(0, 0);
                    } else {
                        startActivity(MainActivity.class);
                        overridePendingTransition(0, 0);
                    }
                }
                // Runs on both branches, so the launch screen is removed and Back does not return
                // to it.
                finish();
            }
        });
    }

    @Override
    public LaunchViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LaunchViewModel.class);
    }

}
