/*
 * Lets the user pick a project and then a folder inside it, hosting SelectProjectFragment and
 * SelectDirFragment in the fl_content container. Each level is pushed onto the back stack under a
 * name of the form "label_random". initParam reads the org id, org user id, org name and a result
 * code from the intent extras, and calls finish() when any of them is missing. initData then
 * either replays a FastPathBean by stacking one SelectDirFragment per document entry, or shows the
 * project list. The back-stack names feed initDeptNameNav, which redraws the breadcrumb bar, while
 * view-model events route create, search and back actions to whichever fragment is current.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FastPathBean;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.fragment.select.SelectDirFragment;
import com.renraren.investmentmanager.view.fragment.select.SelectProjectFragment;
import com.renraren.investmentmanager.viewmodel.SelectProjectViewModel;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivitySelectProjectBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;

public class SelectProjectActivity extends XBaseActivity<ActivitySelectProjectBinding, SelectProjectViewModel> {
    //项目组id
    private int mOrgId;
    //项目组名称
    private String mOrgName;
    //项目组成员
    private int mOrgUserId;
    /**
     * Back-stack entry names in stack order, rebuilt by initDeptNameNav. Each name keeps its
     * "_random" suffix, so popBackStack(name, 0) can target exactly that entry even when two
     * levels share a label.
     */
    public List<String> mNavNameList = new ArrayList<>();
    /**
     * Holds the QUICK_PATH_ALWAYS_USE extra, or -1 when it is absent. A value of 10996 turns on
     * the common-path query here and in onResume, and the value is copied into every fragment's
     * arguments.
     */
    private int quickPathShow;
    //跳转路径
    public String projectPath;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_project;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();

        // Any failure here, such as a null bundle when the intent has no extras, is swallowed by
        // the catch, and the plain project list is shown instead.
        try {
            Bundle bundle = getIntent().getExtras();
            quickPathShow = bundle.getInt("QUICK_PATH_ALWAYS_USE", -1);
            if (quickPathShow == 10996) {
                viewModel.queryVouchPathList();
            }
            Serializable o = bundle.getSerializable("FAST_PATH");
            projectPath = getIntent().getStringExtra("PROJECT_PATH");

            // A fast path builds its own fragment stack, so the early return skips
            // startProjectFragment. Without it, the project list would replace the level the fast
            // path just opened.
            if (o instanceof FastPathBean) {
                startFastPath((FastPathBean) o);
                return;
            }
        } catch (Exception e) {
        }
        startProjectFragment();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Each required value is checked in turn, and the first one missing throws into the catch,
        // which calls finish(). The result-code check matters because onActivityResult later
        // compares incoming results against that code.
        try {
            Intent intent = getIntent();
            if (intent == null) {
                throw new Exception("intent == null");
            }
            Bundle extras = intent.getExtras();
            mOrgId = extras.getInt("org_id", -1);
            if (mOrgId == -1) {
                throw new Exception("mOrgId == -1");
            }
            mOrgUserId = extras.getInt("org_user_id", -1);
            if (mOrgUserId == -1) {
                throw new Exception("mOrgUserId == -1");
            }
            mOrgName = extras.getString("org_name", null);
            if (TextUtils.isEmpty(mOrgName)) {
                throw new Exception("TextUtils.isEmpty(mOrgName)");
            }
            if (!BundleUtil.isHasResultCode(extras)) {
                throw new Exception("!BundleUtils.isHasResultCode(extras)");
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public SelectProjectViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SelectProjectViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // throttleFirst lets at most one click through per second, so a quick double tap does not
        // trigger two creates. The subscription is registered with the view model through
        // addSubscribe.
        viewModel.addSubscribe(RxView.clicks(binding.createProjectView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        createProjectClick();
                    }
                }));
        // Acts only while a folder level is showing; on other screens the event is ignored.
        viewModel.resumeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Fragment currentFragment = getCurrentFragment();
                if (currentFragment instanceof SelectDirFragment) {
                    ((SelectDirFragment) currentFragment).create(SelectProjectActivity.this, getOrgId(), getOrgName(), getOrgUserId());
                }
            }
        });
        // The common-path entry stays hidden until the view model reports saved paths. Its click
        // opens InCommonUsePathActivity with request code 10997, and the result comes back through
        // onActivityResult.
        viewModel.hasVouchPathEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void avoid) {
                binding.commonPathView.setVisibility(View.VISIBLE);
                binding.commonPathView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SelectProjectActivity.this, InCommonUsePathActivity.class);
                        intent.putExtra("org_user_id", mOrgUserId);
                        startActivityForResult(intent, 10997);
                    }
                });
            }
        });

        // Search goes to whichever of the two fragment types is current; any other fragment, or
        // none, is ignored.
        viewModel.selectEvent.observe(this, aVoid -> {
            Fragment currentFragment = getCurrentFragment();

            if (currentFragment instanceof SelectProjectFragment) {
                ((SelectProjectFragment) currentFragment).search(SelectProjectActivity.this, getOrgId(), getOrgName(), getOrgUserId());
            } else if (currentFragment instanceof SelectDirFragment) {
                ((SelectDirFragment) currentFragment).search(SelectProjectActivity.this, getOrgId(), getOrgName(), getOrgUserId());
            }

        });

        // Routes the view model's back action through onBackPressed, so it pops one level exactly
        // like the system back key.
        viewModel.backEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onBackPressed();
            }
        });
    }


    /**
     * Only the project-list level can create, so a click on a folder level does nothing. The two
     * log lines record which fragment type is current.
     */
    public void createProjectClick() {
        Fragment currentFragment = getCurrentFragment();
        LogUtils.e(currentFragment instanceof SelectProjectFragment);
        LogUtils.e(currentFragment instanceof SelectDirFragment);

        if (currentFragment instanceof SelectProjectFragment) {
            ((SelectProjectFragment) currentFragment).create(this, getOrgId(), getOrgName(), getOrgUserId());
        }
    }

    /**
     * The current screen is whatever fragment occupies fl_content. This returns null before the
     * first transaction has executed.
     */
    public Fragment getCurrentFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment currentFragment = supportFragmentManager.findFragmentById(R.id.fl_content);
        return currentFragment;
    }

    /**
     * Throws IllegalArgumentException unless a folder level is showing, so callers must only use
     * it from folder screens.
     */
    public SelectDirFragment getDirFragment() {
        Fragment currentFragment = getCurrentFragment();

        if (!(currentFragment instanceof SelectDirFragment)) {
            throw new IllegalArgumentException("current fragment is error" + currentFragment);
        }
        return (SelectDirFragment) currentFragment;
    }

    public int getOrgId() {
        return mOrgId;
    }

    public String getOrgName() {
        return mOrgName;
    }

    public int getOrgUserId() {
        return mOrgUserId;
    }


    /**
     * Always adds a SelectProjectFragment as the bottom entry, named after the org. What follows
     * depends on the data: with projectId 0 it stops there, otherwise it opens the create page,
     * stays on the list, or walks docList.
     */
    public void startFastPath(FastPathBean data) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        Fragment fragment = new SelectProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("org_id", mOrgId);
        bundle.putString("org_name", mOrgName);
        bundle.putString("PROJECT_PATH", projectPath);
        bundle.putInt("QUICK_PATH_ALWAYS_USE", quickPathShow);
        fragment.setArguments(bundle);
        supportFragmentManager.beginTransaction().add(R.id.fl_content, fragment)
                .addToBackStack(mOrgName + "_" + Math.random())
                .commit();
        LogUtils.e(projectPath);
        if (data.projectId == 0) return;
        if (TextUtils.equals(projectPath, "CREATE_PROJECT_FAST_PATH")) {//去新建项目，延迟0.3秒点击，开启新建项目页面
            // createProjectClick only acts when getCurrentFragment returns a
            // SelectProjectFragment, and commit() runs asynchronously. The call therefore waits
            // until the just-committed transaction has put the fragment in place.
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            createProjectClick();
                        }
                    });
            return;
        }
        if (TextUtils.equals(projectPath, "GO_PROJECT_LIST_PATH")) {     //去项目列表，也是默认跳转到了项目列表
            return;
        }

        // Each docList entry becomes one folder level, and its breadcrumb is named after the
        // previous level, starting from the project name. For example, project "P" with entries A
        // and B gives stack names org_x, P_x and A_x, and only the level built from B gets
        // file_doc_id.
        String totalName = data.projectName;
        for (int i = 0; i < data.docList.size(); i++) {
            FastPathBean.Entry entry = data.docList.get(i);
            // True only for the last entry. An empty docList adds no folder level and leaves the
            // project list showing.
            boolean isFile = i == data.docList.size() - 1;

            Fragment nextFragment = new SelectDirFragment();
            Bundle nextBundle = new Bundle();
            nextBundle.putInt("project_id", data.projectId);
            nextBundle.putString("project_name", data.projectName);
            nextBundle.putBoolean("project_is_end", false);
            nextBundle.putInt("QUICK_PATH_ALWAYS_USE", quickPathShow);
            nextBundle.putInt("parent_id", entry.parentId);
            nextBundle.putString("parent_Name", totalName);

            //最后一次需要传递fileId
            if (isFile) nextBundle.putInt("file_doc_id", entry.docId);
            nextFragment.setArguments(nextBundle);
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_content, nextFragment)
                    .addToBackStack(totalName + "_" + Math.random())
                    .commit();
            // Sets the breadcrumb name for the next level, so each level is labelled by its parent
            // folder.
            totalName = entry.docName;
        }
    }

    /**
     * Uses replace, so any fragment already in the container is swapped out. The entry is named
     * after the org, which makes it the first breadcrumb.
     */
    private void startProjectFragment() {
        Fragment fragment = new SelectProjectFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putInt("org_id", mOrgId);
        bundle.putInt("QUICK_PATH_ALWAYS_USE", quickPathShow);
        bundle.putString("org_name", mOrgName);
        fragment.setArguments(bundle);
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, fragment)
                .addToBackStack(mOrgName + "_" + Math.random())
                .commit();
    }

    /**
     * Rebuilds the title and the breadcrumb bar from the back stack. More than one entry means a
     * folder level is showing, so the folder title and the new-folder icon are used.
     */
    public void initDeptNameNav() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();

        if (backStackEntryCount > 1) {
            //二级文件夹
            viewModel.setTitleText(ResourceUtils.getStringById(R.string.choose_a_file_folder));
            viewModel.setNewDirIconVisible(View.VISIBLE);
        } else {
            //一级项目
            viewModel.setTitleText(ResourceUtils.getStringById(R.string.choose_a_project));
            viewModel.setNewDirIconVisible(View.GONE);
        }
        mNavNameList.clear();

        for (int i = 0; i < backStackEntryCount; i++) {
            FragmentManager.BackStackEntry backStackEntryAt = fragmentManager.getBackStackEntryAt(i);
            mNavNameList.add(backStackEntryAt.getName());
        }

        binding.navContainer.removeAllViews();
        for (int i = 0; i < mNavNameList.size(); i++) {
            String navName = mNavNameList.get(i);
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_dept_name, null);

            ImageView arrowIcon = linearLayout.findViewById(R.id.iv_next);
            TextView nameTv = linearLayout.findViewById(R.id.tv_nav_name);
            // The regex strips the last underscore and everything after it, undoing the random
            // suffix; for example "Org_0.42" becomes "Org". The random part itself contains no
            // underscore, so labels that contain underscores survive.
            nameTv.setText(navName.replaceFirst("_[^_]*$", ""));

            // The last crumb is the current level: it has no arrow and grey text. Because the
            // click handler checks the arrow's visibility, tapping it does nothing.
            if (i >= mNavNameList.size() - 1) {
                //最后一个
                arrowIcon.setVisibility(View.GONE);
                nameTv.setTextColor(ResourceUtils.getColorById(R.color.c909399));
            } else {
                //文件路径
                arrowIcon.setVisibility(View.VISIBLE);
                nameTv.setTextColor(ResourceUtils.getColorById(R.color.c0080ff));

            }

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e("click");
                    if (arrowIcon.getVisibility() == View.VISIBLE) {
                        LogUtils.e("click2");
                        // With flag 0, popBackStack pops the entries above the named one but keeps
                        // it. Tapping crumb "P" therefore returns to the level pushed under that
                        // name.
                        fragmentManager.popBackStack(navName, 0);
                    }
                }
            });

            binding.navContainer.addView(linearLayout);
            // The scroll waits 100 ms so the new crumb has been laid out before the bar scrolls to
            // its right edge. It is scheduled once for each crumb added.
            RxHelper.timer(100, new RxHelper.TimerListener() {
                @Override
                public void doNext() {
                    binding.navScrollView.fullScroll(View.FOCUS_RIGHT);
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The count is read before popping. With one entry or none, popping would leave the
        // container empty, so the activity finishes instead.
        int backStackEntryCount = supportFragmentManager.getBackStackEntryCount();
        supportFragmentManager.popBackStack();
        if (backStackEntryCount <= 1) finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries every time the screen comes back, so the common-path entry reflects paths
        // saved elsewhere.
        if (quickPathShow == 10996) {
            //查询常用路径
            viewModel.queryVouchPathList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to every visible fragment before the activity handles its own
        // cases.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible())
                fragment.onActivityResult(requestCode, resultCode, data);
        }
        Intent intent = getIntent();
        // Reads the caller's result code from the launching intent. A request-2048 result carrying
        // that code gets the launch extras merged into its data and is passed back, closing this
        // screen.
        int resultCode_ = BundleUtil.getResultCode(intent.getExtras());
        if (requestCode == 2048) {
            if (resultCode == resultCode_) {
                if (data == null) return;
                data.putExtras(intent);
                setResult(resultCode_, data);
                finish();
            }
        }

        // Any 10998 result that carries data is passed straight back to the caller, whatever the
        // request code; a 10998 result without data is dropped.
        if (resultCode == 10998) {
            if (data == null) return;

            setResult(10998, data);
            finish();
        }
    }


    /**
     * Shows the empty view or the content, never both.
     */
    public void updateContent(boolean isHasProject) {
        binding.emptyView.setVisibility(isHasProject ? View.GONE : View.VISIBLE);
        binding.contentView.setVisibility(isHasProject ? View.VISIBLE : View.GONE);
    }
}
