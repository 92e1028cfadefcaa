/*
 * Lists floating files in a two-column grid. On entry it closes the new-file dialog and hides the
 * global floating button, wires the grid to the view model's adapter, and loads the entries from
 * the local database. On destroy it shows the button again with the view model's current file
 * count.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.FileFloatingButton;
import com.renraren.investmentmanager.ui.dialog.NewFileDialog;
import com.renraren.investmentmanager.viewmodel.FileFloatingViewModel;

import unnamed.FileFloatingBinding;

public class FileFloatingActivity extends XBaseActivity<FileFloatingBinding, FileFloatingViewModel> {
    @Override
    public void initData() {
        super.initData();
        NewFileDialog.closeFileDialog();
        FileFloatingButton.getInstance().hideButton();
        // Span count 2 gives two items per row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(mGridLayoutManager);
        viewModel.setAdapter(binding.recyclerView);
        viewModel. loadFileFloatingByDB();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The count is read only at destroy time, so the button gets the view model's state as it
        // stands when the page closes.
        FileFloatingButton.getInstance().showButton(viewModel.getFileFloatNum());
    }

    @Override
    public FileFloatingViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(FileFloatingViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file_floating;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
