/*
 * Shows task members passed in through IntentDataRegistry, lets the user delete rows, and on
 * confirm returns what changed. initParam fills selectMembersList, initData shows a copy in a
 * deletable adapter, and the confirm event diffs the original list against the adapter's remaining
 * data, keyed by crmId. The diff is registered in IntentDataRegistry and its key returned under
 * the same "select_result" extra with result code 1.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.TaskRelevantPersonBean;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.ListDiffer;
import com.renraren.investmentmanager.viewmodel.TaskMemberSelectViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityTaskMemberSelectBinding;

public class TaskMemberSelectActivity extends XBaseActivity<ActivityTaskMemberSelectBinding, TaskMemberSelectViewModel> {
	/**
	 * The original selection; nothing in this class changes it after initParam, so it is the
	 * baseline for the confirm diff.
	 */
	private final ArrayList<TaskRelevantPersonBean> selectMembersList = new ArrayList<>();

	@Override
	public void initData() {
		super.initData();
		// The adapter gets a copy, so deleting rows leaves selectMembersList intact; the list must
		// already be filled here or the screen starts empty.
		BaseQuickAdapter<TaskRelevantPersonBean, BaseViewHolder> delSelectAdapter =
				new BaseQuickAdapter<TaskRelevantPersonBean, BaseViewHolder>(R.layout.item_show_select, new ArrayList<>(selectMembersList)) {
					@Override
					protected void convert(@NonNull BaseViewHolder helper, TaskRelevantPersonBean item) {
						helper.setText(R.id.tv_name, Html.fromHtml(item.getName()));
						HeadPortraitView headPortraitView = helper.getView(R.id.hpv_view);
						headPortraitView.setHeadSize(36);
						// A crmId of "-1" gets the AT_HEAD portrait type instead of the default
						// one.
						if (TextUtils.equals("-1",item.getCrmId())){
							headPortraitView.setHead(HEAD_TYPE.AT_HEAD, item.getUserImg(), item.getName());
						}else {
							headPortraitView.setHead(item.getUserImg(), item.getName());
						}
						helper.addOnClickListener(R.id.iv_del);
					}
				};
		binding.recyclerView.setAdapter(delSelectAdapter);
		// Only iv_del is registered as a clickable child, so any child click removes that row.
		delSelectAdapter.setOnItemChildClickListener((adapter, view, i) -> adapter.remove(i));
	}

	@Override
	public void initParam() {
		super.initParam();
		try {
			// A missing extra gives key -1; a result that is not a List adds nothing, and the
			// screen still opens empty.
			Object result = IntentDataRegistry.retrieve(getIntent().getIntExtra("select_result", -1));
			if (result instanceof List<?>) {
				if (((List<?>) result).isEmpty()) {
					throw new Exception("data is empty");
				}
				// Only the first element is type-checked before the unchecked addAll.
				if (!(((List<?>) result).get(0) instanceof TaskRelevantPersonBean)) {
					throw new Exception("data is not instance TaskRelevantPersonBean");
				}
				//noinspection unchecked
				selectMembersList.addAll((List<TaskRelevantPersonBean>) result);
			}
		} catch (Exception e) { //异常返回
			// An empty list or a wrong element type closes the screen without setting a result.
			LogUtils.e(e);
			finish();
		}
	}

	@Override
	public void initViewObservable() {
		super.initViewObservable();
		viewModel.confirmEvent.observe(this, v -> {
			BaseQuickAdapter adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
			// With no adapter there is nothing to compare, so the screen closes without a result.
			if (null == adapter) {
				finish();
			} else {
				ListDiffer.DiffResult<TaskRelevantPersonBean> diffResult = ListDiffer.diffList(
						selectMembersList,
						adapter.getData(),
						new ListDiffer.KeyedDiffCallback<TaskRelevantPersonBean, String>() {
							@Override
							public String getTag(TaskRelevantPersonBean member) {
								return member.getCrmId();
							}

							// members with the same crmId are treated as unchanged
							@Override
							public boolean isSame(TaskRelevantPersonBean itemA, TaskRelevantPersonBean itemB) {
								return true;
							}
						}
				);
				Intent intent = new Intent();
				intent.putExtra("select_result", IntentDataRegistry.register(diffResult));
				setResult(1, intent);
				finish();
			}
		});
	}

	@Override
	public TaskMemberSelectViewModel initViewModel() {
		return ViewModelProviders.of(
				this,
				RenrarenViewModelFactory.getInstance(getApplication())
		).get(TaskMemberSelectViewModel.class);
	}

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_task_member_select;
	}

	@Override
	public int initVariableId() {
		return 23;
	}
}
