/*
 * Lets the user type a new name or choose one from AI-suggested names, then reports the result
 * through RenameListener. The caller constructs the dialog, calls setData with the current name,
 * the suggestions and the listener, and then calls showDialog. setData also fetches the repository
 * that setRecently needs. The first suggestion appears as a recommended line with a one-click
 * button, and the rest fill a flexbox list. Choosing any of them fills the text field and reports
 * that suggestion's templateId to the repository.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.adapter.VouchReNameAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;

/**
 * 重命名对话框
 */
public class MoreHandleReNameDialog extends AbstractDialog implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private EditText reVouchName;

    private TextView tvUse;
    private TextView tvRecommend;
    private RecyclerView rvList;
    private VouchReNameAdapter vouchReNameAdapter;
    private RenameListener renameListener;
    private Context mContext;
    private DataRepository renrarenRepository;
    /**
     * Copy of the suggestions shown in the flexbox list, that is, the supplied list without its
     * first element, so adapter positions index into it directly.
     */
    private List<AIRecognitionNameBean> list=new ArrayList<>();


    public MoreHandleReNameDialog(@NonNull Context context) {
        super(context);
        mContext=context;
        setContentView(R.layout.dialog_more_handle_re_name);
        // Back presses and outside taps do not close it; the cancel and confirm buttons do.
        setCancelable(false);
        initView();
    }

    private void initView() {
        KeyboardUtils.showSoftInput();
        TextView cancel = findViewById(R.id.cancel);
        TextView confirm = findViewById(R.id.confirm);
        ImageView iv_close = findViewById(R.id.iv_close);
        tvRecommend = findViewById(R.id.tvRecommend);
        tvUse = findViewById(R.id.tvUse);
        reVouchName = findViewById(R.id.reVouchName);
        rvList = findViewById(R.id.rvList);

        reVouchName.requestFocus();

        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
        iv_close.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Every click, including the clear button, needs a listener set through setData; without
        // one a RuntimeException is thrown.
        if (renameListener == null) {
            throw new RuntimeException("重命名监听器不能为空");
        }
        switch (v.getId()) {
            case R.id.cancel:
                renameListener.cancelClick();
                KeyboardUtils.hideSoftInput(getWindow());
                dismiss();
                break;
            case R.id.confirm:
                // confirmClick receives the trimmed text. Whitespace-only input counts as empty,
                // shows a toast and keeps the dialog open.
                String str = reVouchName.getText().toString().trim();

                if (TextUtils.isEmpty(str)) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.name_cannot_be_empty));
                    return;
                }
                renameListener.confirmClick(str);
                KeyboardUtils.hideSoftInput(getWindow());
                dismiss();
                break;
            case R.id.iv_close:
                // Only clears the field; the dialog stays open.
                reVouchName.setText("");
                break;



        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: suggestions [A, B, C] show A as the recommendation and B, C in the list, so
        // tapping position 0 applies B.
        setRecently(list.get(position));
    }

    public void setAdapter(List<AIRecognitionNameBean> list) {
        // When checkListIsNull holds, only the list is hidden; the recommendation line and its
        // button keep their earlier text and listeners.
        if(CollectionUtils.checkListIsNull(list)){
            rvList.setVisibility(View.GONE);
        }else{
            rvList.setVisibility(View.VISIBLE);
            tvRecommend.setText(ResourceUtils.getStringById(R.string.recommended_naming)+"："+list.get(0).name);
            tvUse.setText(ResourceUtils.getStringById(R.string.one_click_use));
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            //方向 主轴为水平方向，起点在左端
            layoutManager.setFlexDirection(FlexDirection.ROW);
            rvList.setLayoutManager(layoutManager);
            // subList is a view of the caller's list, while this.list receives its own copy; both
            // hold every suggestion after the first.
            List<AIRecognitionNameBean> tempList = list.subList(1, list.size());
            this.list.clear();
            this.list.addAll(tempList);
            vouchReNameAdapter = new VouchReNameAdapter(R.layout.item_vouch_rename, tempList);
            rvList.setAdapter(vouchReNameAdapter);
            vouchReNameAdapter.notifyDataSetChanged();
            vouchReNameAdapter.setOnItemClickListener(this);
            // Inside these listeners, list is the method parameter, so both buttons apply the
            // first suggestion of the list passed to this call.
            tvRecommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRecently(list.get(0));

                }
            });
            tvUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRecently(list.get(0));

                }
            });
        }
    }

    /**
     * 设置默认命名
     *
     * @param bean
     */
    public void setData(String bean, List<AIRecognitionNameBean> list, RenameListener renameListener) {
        this.renameListener = renameListener;
        // 初始化数据源
        renrarenRepository = RepositoryProvider.provideRenrarenRepository();
        // A blank name leaves the field empty; any other name is set untrimmed, so " Q3 " keeps
        // its spaces. The cursor is then placed at the end.
        reVouchName.setText(TextUtils.isEmpty(bean.trim())?"":bean);
        reVouchName.setSelection(reVouchName.getText().length());
       setAdapter(list);
    }

    public void setFilters(InputFilter[] filters) {
        reVouchName.setFilters(filters);
    }

    public void setRecently(AIRecognitionNameBean aiRecognitionNameBean) {
        reVouchName.setText(aiRecognitionNameBean.name);
        reVouchName.setSelection(reVouchName.getText().toString().length());
        // Picking a suggestion also reports its templateId; the response is only logged, errors
        // are ignored, and the dialog stays open.
        renrarenRepository.atPresentUserTemplate(aiRecognitionNameBean.templateId)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                        LogUtils.e(booleanBaseResponse.data);
                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }
    public void showDialog(){
        // Window attributes are set before show(): centred, full width, height wrapping the
        // content, with a transparent background and the dialog animation.
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.style_dialog);//设置窗口弹出动画
        window.setBackgroundDrawableResource(android.R.color.transparent);//设置对话框背景为透明
        android.view.WindowManager.LayoutParams wl = window
                .getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width= ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        show();
    }

    /**
     *更新recommendName
     * @param list
     */
    public void upDateData(List<AIRecognitionNameBean> list){
        // Rebuilds the suggestion views the same way setData does, without touching the name field
        // or the listener.
        setAdapter(list);
    }



    public interface RenameListener {
        void confirmClick(String str);

        void cancelClick();
    }

}
