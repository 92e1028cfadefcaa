/*
 * Offers a switch between server environments. A fixed static list pairs each display name with a
 * type label and two base addresses. When the view model emits exitAppEvent, the observer builds
 * an AlertDialog holding a RecyclerView and attaches the list adapter only once the dialog shows.
 * Tapping a row writes the row's three values into the RD_SP_NAME preferences, dismisses the
 * dialog, shows a hint that a manual restart is needed and finishes every activity. The new
 * addresses therefore take effect only after the app is started again.
 */
package com.renraren.investmentmanager.view.activitys.mine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.SettingViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityContract;
import unnamed.RecyclerItemAdapters;
import unnamed.SettingBinding;

/**
 * @Description 应用环境切换
 */
public class SettingActicity extends XBaseActivity<SettingBinding, SettingViewModel>
        implements ActivityContract {

    /**
     * Preference store named RD_SP_NAME, opened in initData; the row click handler writes the
     * chosen environment into it, so it must be set before any row can be tapped.
     */
    private SPUtils mInstance;

    /**
     * Shared static list, filled once when the class loads; rows appear in insertion order, and
     * the dialog adapter reads the list directly. Entries with the same type but different
     * addresses stay separate choices.
     */
    public static final List<EnvironmentConfig> environment = new ArrayList<>();

    static {
        // Each entry gives the display name, the type label stored under base_berfer_config, the
        // main base address stored under base_url_config, and the second address stored under
        // base_yxz_url_config.
        environment.add(new EnvironmentConfig("开发环境", "dev",
                "http://203.0.113.188/", "http://203.0.113.187:19130/"));
        environment.add(new EnvironmentConfig("WEB开发环境", "dev",
                "http://203.0.113.184/", "http://203.0.113.187:19130/"));
        environment.add(new EnvironmentConfig("APP测试环境", "test",
                "https://ibsaas-test-app.corp.example/",
                "http://cloud-test.corp.example:17600/"));
        environment.add(new EnvironmentConfig("APP-MV测试环境", "test",
                "https://ibsaas-test-mv.corp.example/", "http://cloud-test.corp.example:17600/"));
        environment.add(new EnvironmentConfig("云协作迁移环境", "prod",
                "https://ibsaas-move.corp.example/", "http://ibstaff-cy.corp.example:19186/"));
        environment.add(new EnvironmentConfig("APP-xbrl2测试环境", "test",
                "https://ibsaas-test-xbrl2.corp.example/",
                "http://cloud-test.corp.example:17600/"));
        environment.add(new EnvironmentConfig("WEB测试环境test-wps", "test",
                "https://ibsaas-test-wps.corp.example/", "http://cloud-test.corp.example:17600/"));
        environment.add(new EnvironmentConfig("WEB测试环境-test-1", "test",
                "https://ibsaas-test-1.corp.example/", "http://cloud-test.corp.example:17600/"));
        environment.add(new EnvironmentConfig("WEB测试环境-xbrl", "test",
                "https://ibsaas-test-xbrl.corp.example/", "http://cloud-test.corp.example:17600/"));
        environment.add(new EnvironmentConfig("产研环境", "prod",
                "https://ibsaaspre-test.corp.example/", "http://ibstaff-cy.corp.example:19186/"));
    }


    /**
     * Immutable record for one selectable environment; its fields are only read by the row binder
     * and the click handler.
     */
    private static class EnvironmentConfig {
        final String name;
        final String type;
        final String url;
        final String yxzUrl;

        public EnvironmentConfig(String name, String type, String url, String yxzUrl) {
            this.name = name;
            this.type = type;
            this.url = url;
            this.yxzUrl = yxzUrl;
        }
    }

    /**
     * Row holder that finds its two text views once, at creation, and reuses them on every bind.
     */
    private static class EnvironmentViewHolder extends RecyclerItemAdapters.BaseViewHolder2<EnvironmentConfig> {
        final TextView titleView;
        final TextView urlView;

        public EnvironmentViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.envTitle);
            urlView = itemView.findViewById(R.id.envUrl);
        }

        /**
         * Shows the name as the title and the main address as the subtitle; type and yxzUrl are
         * not displayed.
         */
        @Override
        public void onBind(RecyclerItemAdapters.BaseListAdapter<EnvironmentConfig> adapter,
                EnvironmentConfig environment) {
            titleView.setText(environment.name);
            urlView.setText(environment.url);
        }
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @Override
    public void initData() {
        super.initData();
        mInstance = SPUtils.getInstance("RD_SP_NAME");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //弹出环境切换列表
        viewModel.exitAppEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The dialog content is a bare RecyclerView with a vertical LinearLayoutManager,
                // so no layout file is inflated for the dialog body.
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingActicity.this);
                RecyclerView recyclerView = new RecyclerView(SettingActicity.this);
                recyclerView.setLayoutManager(new LinearLayoutManager(SettingActicity.this));
                builder.setTitle("请选择要切换的环境");
                builder.setView(recyclerView);
                final Dialog dialog = builder.create();
                // The adapter is created and attached in onShow, so rows are bound only after the
                // dialog is on screen; onShow also supplies the DialogInterface that the click
                // handler dismisses.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(final DialogInterface dialogInterface) {
                        RecyclerItemAdapters.BaseListAdapter<EnvironmentConfig> adapter =
                                new RecyclerItemAdapters.BaseListAdapter<EnvironmentConfig>(environment,
                                        new RecyclerItemAdapters.DefaultItemClickListener<EnvironmentConfig>() {
                                            @Override
                                            public void onItemClick(
                                                    View view,
                                                    RecyclerItemAdapters.BaseListAdapter<EnvironmentConfig> adapter,
                                                    RecyclerItemAdapters.BaseViewHolder2<EnvironmentConfig> viewHolder,
                                                    EnvironmentConfig environment) {
                                                // All three values come from the tapped entry, so
                                                // the main address, second address and type stored
                                                // together always belong to one row.
                                                mInstance.put("base_url_config", environment.url);
                                                mInstance.put("base_yxz_url_config", environment.yxzUrl);
                                                mInstance.put("base_berfer_config", environment.type);
                                                dialogInterface.dismiss();
                                                ToastUtils.showShort("设置成功,请手动退出应用,重启应用环境生效");
                                                // Finishing every activity closes the app's screens;
                                                // as the toast says, the stored values apply only on
                                                // the next start.
                                                ActivityUtils.finishAllActivities();
                                            }
                                        }
                                ) {
                                    @Override
                                    public RecyclerItemAdapters.BaseViewHolder2<EnvironmentConfig> onCreateViewHolder(
                                            View contentView, int viewType) {
                                        // Every row gets an EnvironmentViewHolder, whatever its
                                        // view type.
                                        return new EnvironmentViewHolder(contentView);
                                    }

                                    @Override
                                    protected int getViewTypeFor(int position, EnvironmentConfig environment) {
                                        // The layout resource id is used as the view type and is
                                        // the same for every position, so the list has a single
                                        // row type.
                                        return R.layout.item_environment_desc;
                                    }
                                };
                        recyclerView.setAdapter(adapter);
                    }
                });
                // Showing the dialog triggers onShow above, which fills the list.
                dialog.show();
            }
        });



        viewModel.logoutEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
            }
        });
    }

    @Override
    public SettingViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        SettingViewModel viewModel = ViewModelProviders.of(this,
                RenrarenViewModelFactory.getInstance(getApplication())).get(SettingViewModel.class);
        return viewModel;
    }



}
