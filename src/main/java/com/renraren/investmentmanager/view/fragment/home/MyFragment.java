/*
 * Wires dialogs and reloads on this page to events and state in MyViewModel. A logout event opens
 * a two-button confirmation whose yes branch clears local session state before asking the view
 * model to exit the user. A non-wifi warning asks whether to upload and, on yes, sets the
 * mobile-upload flag and runs the upload command again. Upload progress events drive a single
 * progress dialog that is created on demand and cleared at 100. User info is fetched on the first
 * lazy load, and analytics page timing starts and ends as the page shows and hides.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.enums.WhiteListApp;
import com.renraren.investmentmanager.ui.FileFloatingButton;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.dialog.VouchCreatePdfDialog;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.NotificationUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.MainViewModel;
import com.renraren.investmentmanager.viewmodel.MyViewModel;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentMyBinding;

public class MyFragment extends XBaseLazyFragment<FragmentMyBinding, MyViewModel> {
    /**
     * Progress dialog for the current upload; null means none is showing, which tells the progress
     * observer to create one.
     */
    public VouchCreatePdfDialog vouchCreatePdfDialog;
    /**
     * Organization id this page last loaded for; starts at 0 and is compared against the view
     * model's id whenever the fragment is shown again.
     */
    public int currentOrgId;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }


    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.refreshLayout.setHeadSize(49);
        // Despite its name, this event opens the logout confirmation dialog.
        viewModel.refreshEvent.observe(this, aVoid -> {
            LikeIOSDialog dialog = new LikeIOSDialog(getContext(), R.layout.dialog_two_button);
            dialog.setTitle(ResourceUtils.getStringById(R.string.sure_to_log_out_));
            dialog.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    int id = view.getId();
                    // Any view other than the yes button just closes the dialog, so tapping no
                    // only dismisses it.
                    if (id != R.id.tv_yes) {
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        // Session state is cleared before exitUser; emptying the shared whitelist
                        // also means a later onVisible will not switch the upload entry on.
                        FileFloatingButton.getInstance().closeButton(false);
                        MessageManager.getInstance().loginOut();
                        NotificationUtils.cleanAllNotify(getContext());
                        MainViewModel.userWhiteList.clear();
                        viewModel.exitUser();
                    }
                }
            });
            dialog.show(Gravity.CENTER);
        });
        viewModel.mobileWarningEvent.observe(this, unused -> {
            LikeIOSDialog dialog = new LikeIOSDialog(getContext(), R.layout.dialog_two_button);
            dialog.setTitle(ResourceUtils.getStringById(R.string.currently_in_a_non_wifi_environment__whether_to_upload));
            dialog.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    int id = view.getId();
                    // Only the yes and no buttons react; taps on any other view in the layout
                    // leave the dialog open.
                    if (id != R.id.tv_no) {
                        if (id == R.id.tv_yes) {
                            dialog.dismiss();
                            // The flag is set before uploadCommand runs again, so it is already
                            // true when the command executes; the progress observer resets it at
                            // 100.
                            viewModel.mobileUploadAllowed = true;
                            viewModel.uploadCommand.execute();
                        }
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show(Gravity.CENTER);
        });

        viewModel.uploadProgressEvent.observe(this, aInteger -> {
            // The first progress event only creates and shows the dialog without applying its
            // value; later events update the shown progress.
            if (vouchCreatePdfDialog == null) {
                vouchCreatePdfDialog = new VouchCreatePdfDialog(getContext());
                vouchCreatePdfDialog.setCancelHide();
                vouchCreatePdfDialog.show(Gravity.CENTER);
            } else {
                vouchCreatePdfDialog.setDownLoadProgress(aInteger);
                // At 100 the upload is over: the dialog is dismissed and dropped so the next
                // upload gets a fresh one, the counters return to total 0 and index 1, mobile
                // consent is withdrawn so the next mobile upload asks again, and keep-screen-on is
                // cleared from the activity window.
                if (aInteger == 100) {
                    VouchCreatePdfDialog dialogToDismiss = vouchCreatePdfDialog;
                    if (dialogToDismiss != null) {
                        dialogToDismiss.dismiss();
                    }
                    viewModel.uploadTotal = 0;
                    viewModel.uploadIndex = 1;
                    vouchCreatePdfDialog = null;
                    viewModel.mobileUploadAllowed = false;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        });
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only if the page has loaded before and the organization changed while hidden;
        // e.g. last loaded for org 5, now 7, so currentOrgId becomes 7 and refData runs.
        if (!hidden && currentOrgId != viewModel.getOrgId() && mHasLoadedOnce) {
            currentOrgId = viewModel.getOrgId();
            refData();
        }
    }
    @Override
    public MyViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, built by a factory
        // obtained from the application instance.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(MyViewModel.class);
    }
    @Override
    protected void onLazyLoad() {
        // The refresh layout is handed over before getUserInfo, so the view model already holds it
        // when the request starts.
        viewModel.setView(binding.refreshLayout);
        viewModel.getUserInfo();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_my));
        // The upload entry is switched on only when the shared whitelist holds this app entry;
        // nothing in this class switches it off.
        if(MainViewModel.userWhiteList.contains(WhiteListApp.VOUCH_FILE_UPLOAD_APP161.desc)){
            viewModel.uploadVisibility.set(View.VISIBLE);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Ends page timing with the same string onVisible used to start it, so the two calls pair
        // up.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_my));
    }
}
