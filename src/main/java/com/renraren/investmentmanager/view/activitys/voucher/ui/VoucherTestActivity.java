/*
 * Test screen that shows every page currently held by VoucherDocumentManager in a swipeable
 * ViewPager2, with each page's source image loaded by Glide into a DocumentView. The list is
 * filled once the container has been laid out, and a toast shows each selected position.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.activitys.voucher.view.DocumentView;
import com.renraren.investmentmanager.viewmodel.VoucherTestViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMoreHandleTestBinding;
import unnamed.RecyclerItemAdapters.BaseListAdapter;
import unnamed.RecyclerItemAdapters.BaseViewHolder2;

public class VoucherTestActivity extends XBaseActivity<ActivityMoreHandleTestBinding, VoucherTestViewModel> {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager2 documentViewPager2 = (ViewPager2) findViewById(R.id.documentViewpager2);
        documentViewPager2.setAdapter(adapter);
        // Keeps up to two pages on each side of the current page created and bound.
        documentViewPager2.setOffscreenPageLimit(2);
        documentViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                Toast.makeText(VoucherTestActivity.this, "position=" + position, Toast.LENGTH_SHORT).show();
            }
        });

        // Runs after layout: rebuilds entryList from the manager's source paths and replaces the
        // adapter contents, so an empty manager gives zero pages.
        binding.documentContainer.post(() -> {
            entryList.clear();
            for (VoucherDocumentManager.DocumentEntry entry : VoucherDocumentManager.getDocument()) {
                entryList.add(entry.getSourcePath());
            }
            adapter.replaceAll(entryList);
        });
    }


    @Override
    public VoucherTestViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(VoucherTestViewModel.class);
    }

    private final List<String> entryList = new ArrayList<>();
    /**
     * There is a single view type; the item layout id doubles as the type value for every
     * position.
     */
    private final BaseListAdapter<String> adapter = new BaseListAdapter<String>() {
        @Override
        public BaseViewHolder2<String> onCreateViewHolder(View contentView, int viewType) {
            return new DocumentViewHolder(contentView);
        }

        @Override
        protected int getViewTypeFor(int position, String data) {
            return R.layout.item_more_view_holder_only_document;
        }
    };

    /**
     * Holds the DocumentView from the item layout; onBind loads the page's file path into it with
     * Glide.
     */
    static class DocumentViewHolder extends BaseViewHolder2<String> {
        private final DocumentView documentView;

        public DocumentViewHolder(@NonNull View itemView) {
            super(itemView);
            documentView = (DocumentView) itemView.findViewById(R.id.documentShow);
        }

        @Override
        public void onBind(BaseListAdapter<String> adapter, String data) {
            Glide.with(documentView).load(data)
                    .into(documentView);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_more_handle_test;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 32;
    }
}
