/*
 * Shows a titled list of project descriptions in a material bottom sheet. onCreate reads the title
 * and list from the fragment arguments, onCreateDialog adjusts the sheet whenever it appears, and
 * onCreateView fills the list and wires up the close button.
 */
package com.renraren.investmentmanager.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ShowDescBean;
import com.renraren.investmentmanager.ui.decoration.MyRecyclerViewDivider;
import com.renraren.investmentmanager.view.adapter.ProjectInfoAdapter;

import java.util.ArrayList;

public class ProjectInfoDialog extends BottomSheetDialogFragment {

    private ArrayList<ShowDescBean> descList;
    private String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.project_info_dialog);
        // Arguments are required, with the list under project_inter and the title under
        // project_title; without a bundle the next line throws.
        Bundle mBundle = getArguments();
        descList = (ArrayList<ShowDescBean>) mBundle.getSerializable("project_inter");
        title = mBundle.getString("project_title");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog instanceof BottomSheetDialog) {
            final BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
            // Adjusts the sheet container each time the dialog is shown.
            sheetDialog.setOnShowListener(di -> {
                final FrameLayout bottomSheet = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                // Clearing the container's background leaves only the content layout's own
                // background visible.
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                // The peek height is three quarters of the screen, with integer division first: a
                // height of 2001 gives 2001 / 4 = 500, times 3 = 1500.
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(ScreenUtils.getScreenHeight() / 4 * 3);
            });
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.project_info_dialog, container, false);
        RecyclerView rl = (RecyclerView)view.findViewById(R.id.rl_list);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectInfoDialog.this.dismiss();
            }
        });
        ((TextView)view.findViewById(R.id.title)).setText(title);
        // Without a list no adapter is set and the list stays empty, while the title and close
        // button still work.
        if (descList!=null) {
            ProjectInfoAdapter adapter =new ProjectInfoAdapter(R.layout.item_project_info, descList);
            rl.setAdapter(adapter);
        }
        // The divider is added whether or not an adapter was set.
        rl.addItemDecoration(new MyRecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), R.color.lineColor)));
        return view;
    }

}
