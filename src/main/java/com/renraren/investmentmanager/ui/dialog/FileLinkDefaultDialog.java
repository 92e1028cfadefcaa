/*
 * Shows a share-link dialog built from one inflated layout with two panels. The default panel
 * shows the current link, how long it stays valid and its password line. The settings panel has
 * radio choices for expiry, access password and download permission. Edits on the settings panel
 * go into private working fields first; ok copies them into params.data and asks the repository
 * for a new link, from the document or disk endpoint as status selects, and the result refills the
 * default panel. Back or dis drops unconfirmed expiry edits by reloading them from params.data,
 * and a date-only picker inside the dialog supplies the custom expiry.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ClipboardUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FilelinkBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.OutsideLinkParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.DataRepository;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.AppDataRepository;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Serves as the DialogPlus click listener for the clickable views in the layout; onClick
 * dispatches on the view id.
 */
public class FileLinkDefaultDialog implements OnClickListener {


        private Context mContext;
        private String linkStr;//默认显示的链接
        private String docName;//文件名称（用于复制）
        private DialogPlus mDialog;
        private OutsideLinkParams params;//外链参数（用于创建和展现）
        private View mDialogView;
        private ViewHolder mViewHolder;

        private FrameLayout timeLayout;//时间选择器容器
        private View timebg;//时间选择器背景
        private RadioButton time1;//7天
        private RadioButton time2;//30天
        private RadioButton time3;//永久
        private RadioButton time4;//自定义

        private RadioButton pwd1;//开
        private RadioButton pwd2;//关
        private RadioButton down1;//开
        private RadioButton down2;//关

        private ConstraintLayout defaultView;//默认面板
        private TextView linkTime;//默认面板的可用时间
        private TextView linkPwd;//默认面板的访问密码
        private ConstraintLayout setView;//设置面板
        private View setBg;//设置面板背景
        private TextView linkSetHint;//链接描述文字
        private TextView link;//链接文字

        private TimePickerView pvTime;//时间选择器
        /**
         * Validity text for the default panel after a non-permanent link is created; set by the
         * preset buttons, the picker and the back path.
         */
        private String linkTimeStr = "";//可用时间默认字符
        private int status = 0;//0创建文档外链 其他创建网盘外链
        /**
         * Expiry codes used throughout: 0 seven days, 1 thirty days, 2 permanent, 3 a custom date
         * held in customExpirationTime; this is the working copy, written to params.data only on
         * ok.
         */
        private int expiratTimeType = 2;//默认永久有效
        private String customExpirationTime = "";//自定义过期时间（请求服务器用） 默认无
        /**
         * 1 means a password is required, 0 means none; pwdRg and pwdStatus use the same mapping.
         */
        private int accessPasswordType = 1;//默认访问密码开启
        /**
         * Encoded the other way round from the password flag: 0 allows download, 1 forbids it,
         * matching down1 and down2.
         */
        private int downloadPermissionType = 0;//默认下载开启
        private DataRepository renrarenRepository;

        public FileLinkDefaultDialog(String docName, Context context, String link, OutsideLinkParams params, int status) {
            mContext = context;
            linkStr = link;
            this.docName = docName;
            this.params = params;
            this.status = status;
            mDialogView = View.inflate(context, R.layout.dialog_file_link_set, null);
            mViewHolder = new ViewHolder(mDialogView);
            renrarenRepository = RepositoryProvider.provideRenrarenRepository();
            // initView must run before initTimePicker, because the picker is attached to
            // timeLayout and its buttons hide timebg, both looked up in initView; swapping the
            // calls would give the builder a null decor view.
            initView();

            initTimePicker();
        }

        //把日期字符串解析为Calendar
        private Calendar getDate(String date) {
            // Accepts only the yyyy-MM-dd form that getTime writes, so a date stored in
            // customExpirationTime comes back as the same day, at midnight in the default time
            // zone.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat =
                    new SimpleDateFormat("yyyy-MM-dd");
            try {
                Calendar instance = Calendar.getInstance();
                Date parse = dateFormat.parse(date);
                instance.setTime(parse);
                return instance;
            } catch (ParseException e) {
                // A malformed stored date is rethrown unchecked rather than returned as null, so
                // callers never get a missing Calendar.
                throw new RuntimeException(e);
            }
        }

        //获取Date的日期字符串
        @SuppressLint("SimpleDateFormat")
        private String getTime(Date date) {
            // Drops the time of day, so the custom expiry shown and sent is a date only.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(date);
        }

        //初始化时间选择器
        private void initTimePicker() {

            // Today is both the first wheel position and the lower bound of the range, so past
            // days cannot be picked.
            Calendar calendar = Calendar.getInstance();

            //startDate未被使用，起始时间为当前时间
            Calendar startDate = Calendar.getInstance();
            startDate.set(1, 3, 5);

            //endDate表示结束时间
            Calendar endDate = Calendar.getInstance();
            // Calendar months are zero-based, so 11 is the twelfth month; this is the upper bound
            // of the selectable range.
            endDate.set(2223, 11, 30);
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Both fields get the same formatted day: one for the default panel's validity
                    // text, one for the request.
                    linkTimeStr = getTime(date);
                    customExpirationTime = getTime(date);
                    // When reached through the finish button, expiratTimeType is already 3, so the
                    // custom label is shown and the date is kept.
                    statusChange();
                }
            })

                    .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                        TextView ivSubmit = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.iv_cancel);
                        ivSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Must come before returnData, which delivers the wheel date to
                                // onTimeSelect; there statusChange clears customExpirationTime for
                                // types 0 to 2, so setting the type afterwards would wipe the date
                                // just chosen.
                                expiratTimeType = 3;
                                pvTime.returnData();
                                pvTime.dismiss();
                                timebg.setVisibility(View.GONE);
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                                timebg.setVisibility(View.GONE);
                                // Cancel keeps the type, so statusChange re-checks the previous
                                // button and, if that was not custom, clears any leftover custom
                                // date and resets the fourth label.
                                statusChange();
                            }
                        });
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "", "", "")
                    .setDividerColor(Color.parseColor("#f4f6f9"))
                    .setContentTextSize(16)
                    .setTextColorCenter(Color.parseColor("#262626"))
                    .setTextColorOut(Color.parseColor("#C2C8CF"))
                    .setDate(calendar)
                    .setRangDate(calendar, endDate)
                    .setDecorView(timeLayout)
                    .setOutSideCancelable(true)
                    .setOutSideColor(Color.BLACK)
                    .setLineSpacingMultiplier(2.2f)
                    .setItemVisibleCount(5)
                    .build();
            // The back key will not close the picker; it closes through finish, cancel or a tap on
            // timebg.
            pvTime.setKeyBackCancelable(false);
        }

        //初始化
        private void initView() {
            timeLayout = mDialogView.findViewById(R.id.fragmen_fragment);
            timebg = mDialogView.findViewById(R.id.timebg);
            defaultView = mDialogView.findViewById(R.id.default_view);
            linkTime = mDialogView.findViewById(R.id.linkTime);
            linkPwd = mDialogView.findViewById(R.id.linkPwd);
            link = mDialogView.findViewById(R.id.link);
            linkSetHint = mDialogView.findViewById(R.id.linkSetHint);
            // Shows the link passed to the constructor until a new one is created.
            link.setText(linkStr);

            setView = mDialogView.findViewById(R.id.set_view);
            setBg = mDialogView.findViewById(R.id.set_bg);
            time1 = mDialogView.findViewById(R.id.time1);
            time2 = mDialogView.findViewById(R.id.time2);
            time3 = mDialogView.findViewById(R.id.time3);
            time4 = mDialogView.findViewById(R.id.time4);
            pwd1 = mDialogView.findViewById(R.id.pwd1);
            pwd2 = mDialogView.findViewById(R.id.pwd2);
            RadioGroup pwdRg = mDialogView.findViewById(R.id.pwdRg);
            pwdRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // pwd1 maps to 1 (password on) and pwd2 to 0; any other id leaves the field
                    // unchanged.
                    switch (checkedId) {
                        case R.id.pwd1:
                            accessPasswordType = 1;
                            break;
                        case R.id.pwd2:
                            accessPasswordType = 0;
                            break;
                    }
                }
            });
            down1 = mDialogView.findViewById(R.id.down1);
            down2 = mDialogView.findViewById(R.id.down2);
            RadioGroup downRg = mDialogView.findViewById(R.id.downrg);
            downRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // down1 maps to 0 and down2 to 1, the reverse of the password mapping.
                    switch (checkedId) {
                        case R.id.down1:
                            downloadPermissionType = 0;
                            break;
                        case R.id.down2:
                            downloadPermissionType = 1;
                            break;
                    }
                }
            });

            // Starts on the default panel; the settings panel and its backdrop appear only after
            // linkSet or linkSetHint.
            setView.setVisibility(View.GONE);
            setBg.setVisibility(View.GONE);
        }

        //不同状态设置
        private void statusChange() {
            // All four are cleared first, so exactly one time button ends checked when the type is
            // 0 to 3, and none for any other value.
            time1.setChecked(false);
            time2.setChecked(false);
            time3.setChecked(false);
            time4.setChecked(false);

            // Preset types discard the custom date and reset the fourth label; only type 3 keeps
            // customExpirationTime and appends it, so a chosen day shows as 自定义: followed by its
            // yyyy-MM-dd string.
            switch (expiratTimeType) {
                case 0:
                    time1.setChecked(true);
                    time4.setText("自定义");
                    customExpirationTime = "";
                    break;
                case 1:
                    time2.setChecked(true);
                    time4.setText("自定义");
                    customExpirationTime = "";
                    break;
                case 2:
                    time3.setChecked(true);
                    time4.setText("自定义");
                    customExpirationTime = "";
                    break;
                case 3:
                    time4.setChecked(true);
                    time4.setText("自定义:" + customExpirationTime);
                    break;
            }
        }


        //创建文档外链
        public void createDocLink() {
            // Sends params as ok has just updated them; outsideLink and outsideLinkPassword from
            // the response replace the shown link and password line.
            renrarenRepository.generateOutside290Link(params)
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribeWith(new ResultObserver<BaseResponse<FilelinkBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            // Errors are handled by ResultObserver alone; the panels are not
                            // switched, so the settings panel stays open.
                            super.onError(e);
                        }

                        @Override
                        public void onResult(BaseResponse<FilelinkBean> bean) {
                            defaultView.setVisibility(View.VISIBLE);
                            setView.setVisibility(View.GONE);
                            setBg.setVisibility(View.GONE);

                            linkStr = bean.data.outsideLink;
                            link.setText(linkStr);
                            // The committed type decides the hint, not the working copy: any value
                            // but 2 shows the expiry warning with linkTimeStr, 2 shows the
                            // permanent texts.
                            if(params.data.expiratTimeType!=2){
                                linkSetHint.setText(ResourceUtils.getStringById(R.string._到期后将无法访问此链接));
                                linkTime.setText(linkTimeStr);
                            }else{
                                linkSetHint.setText(ResourceUtils.getStringById(R.string._所有获得链接的用户都可查看));
                                linkTime.setText(ResourceUtils.getStringById(R.string._永久有效));
                            }
                            // An empty password clears the line, which also makes the copy action
                            // leave it out.
                            if(!TextUtils.isEmpty(bean.data.outsideLinkPassword)){
                                linkPwd.setText(ResourceUtils.getStringById(R.string._访问密码)+bean.data.outsideLinkPassword);
                            }else {
                                linkPwd.setText("");
                            }
                        }
                    });
        }

    //创建网盘外链
    public void createDiskLink() {
        // Same flow as createDocLink against the disk endpoint, reading linkAddress and
        // accessPassword from the response instead.
        renrarenRepository.diskGenerateOutside290Link(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<FilelinkBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<FilelinkBean> bean) {
                        defaultView.setVisibility(View.VISIBLE);
                        setView.setVisibility(View.GONE);
                        setBg.setVisibility(View.GONE);

                        linkStr = bean.data.linkAddress;
                        link.setText(linkStr);
                        if(params.data.expiratTimeType!=2){
                            linkSetHint.setText(ResourceUtils.getStringById(R.string._到期后将无法访问此链接));
                            linkTime.setText(linkTimeStr);
                        }else{
                            linkSetHint.setText(ResourceUtils.getStringById(R.string._所有获得链接的用户都可查看));
                            linkTime.setText(ResourceUtils.getStringById(R.string._永久有效));
                        }
                        if(!TextUtils.isEmpty(bean.data.accessPassword)){
                            linkPwd.setText(ResourceUtils.getStringById(R.string._访问密码)+bean.data.accessPassword);
                        }else {
                            linkPwd.setText("");
                        }
                    }
                });
    }

        //设置文件是否能下载（初始值） 0为开
        public void downStatus() {
            // Loads the committed download flag into the radios when the settings panel opens; the
            // setChecked call inside the switch selects the button for values 0 and 1.
            down1.setChecked(true);
            down2.setChecked(true);
            switch (params.data.downloadPermissionType) {
                case 0:
                    down1.setChecked(true);
                    break;
                case 1:
                    down2.setChecked(true);
                    break;
            }
        }

        //设置是否需要访问密码（初始值） 1为开
        public void pwdStatus() {
            // Loads the committed password flag the same way, where 1 selects pwd1 and 0 selects
            // pwd2.
            pwd1.setChecked(true);
            pwd2.setChecked(true);
            switch (params.data.accessPasswordType) {
                case 0:
                    pwd2.setChecked(true);
                    break;
                case 1:
                    pwd1.setChecked(true);
                    break;
            }
        }

        @Override
        public void onClick(DialogPlus dialog, View view) {
            switch (view.getId()) {
                // A tap on the backdrop behaves like the picker's cancel button.
                case R.id.timebg:
                    pvTime.dismiss();
                    timebg.setVisibility(View.GONE);
                    statusChange();
                    break;

                case R.id.copy://复制文本
                    // mDialog is assigned in show, so this path relies on show having run; the
                    // dialog closes before the text is copied.
                    mDialog.dismiss();
                    StringBuilder stringBuffer = new StringBuilder();
                    // The share text is the user name, fixed wording, the quoted docName and the
                    // link, all on one line.
                    stringBuffer.append(AppDataRepository.getInstance().getUserName())
                            .append("通过「示例网盘」将")
                            .append(" \"").append(docName).append("\" ")
                            .append("文件分享给你，点击链接进行查看。")
                            .append(linkStr);

                    // Reads the displayed password line rather than a field, so it follows the
                    // latest created link; an empty line adds nothing.
                    if (!TextUtils.isEmpty(linkPwd.getText().toString())) {
                        stringBuffer.append('\n').append(linkPwd.getText());
                    }
                    ClipboardUtils.copyText(stringBuffer.toString());
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.replicated));
                    break;
                case R.id.cancel:
                    dialog.dismiss();
                    break;
                case R.id.linkSetHint:
                case R.id.linkSet://链接设置
                    // Opening settings loads the password and download radios from params.data and
                    // redraws the time buttons from the working expiry.
                    defaultView.setVisibility(View.GONE);
                    setView.setVisibility(View.VISIBLE);
                    setBg.setVisibility(View.VISIBLE);
                    pwdStatus();
                    downStatus();
                    statusChange();
                    break;
                case R.id.dis:
                case R.id.back:
                    defaultView.setVisibility(View.VISIBLE);
                    setView.setVisibility(View.GONE);
                    setBg.setVisibility(View.GONE);
                    // Restores the committed expiry type and custom date, dropping choices that
                    // were not confirmed with ok.
                    if(expiratTimeType!=params.data.expiratTimeType){
                        expiratTimeType = params.data.expiratTimeType;
                    }

                    if(!TextUtils.equals(customExpirationTime,params.data.customExpirationTime)){
                        customExpirationTime = params.data.customExpirationTime;
                    }
                    // Rebuilds the validity text for the restored type; for example, type 3 shows
                    // the custom date itself.
                    switch (expiratTimeType) {
                        case 0:
                            linkTimeStr = "7天";
                            break;
                        case 1:
                            linkTimeStr = ResourceUtils.getStringById(R.string._天30);
                            break;
                        case 2:
                            linkTimeStr = ResourceUtils.getStringById(R.string._永久有效);
                            break;
                        case 3:
                            linkTimeStr = customExpirationTime;
                            break;
                    }
                    break;
                case R.id.ok:

                    // Commits the working copy before the request, so both the request and the
                    // hint check in onResult see the new choices.
                    params.data.accessPasswordType = accessPasswordType;
                    params.data.downloadPermissionType = downloadPermissionType;
                    params.data.expiratTimeType = expiratTimeType;
                    params.data.customExpirationTime = customExpirationTime;
                    // Redraws the radios; for types 0 to 2 this also empties the working custom
                    // date, after it has already been copied.
                    statusChange();
                    // status 0 requests a document link, and any other value requests a disk link.
                    if (status == 0) {
                        createDocLink();
                    }else {
                        createDiskLink();
                    }

                    break;
                case R.id.time1://选中时给时间赋值
                    // Each preset button sets its code and matching validity text, then redraws so
                    // that only it stays checked.
                    expiratTimeType = 0;
                    linkTimeStr = "7天";
                    statusChange();
                    break;
                case R.id.time2:
                    expiratTimeType = 1;
                    linkTimeStr = ResourceUtils.getStringById(R.string._天30);
                    statusChange();
                    break;
                case R.id.time3:
                    expiratTimeType = 2;
                    linkTimeStr = ResourceUtils.getStringById(R.string._永久有效);
                    statusChange();
                    break;
                case R.id.time4://时间选择器选择时间点时给默认时间赋值
                    // Opens the picker on the saved custom date if there is one, otherwise on
                    // today; the type becomes 3 only when finish is pressed.
                    if (TextUtils.isEmpty(customExpirationTime)) {
                        pvTime.setDate(Calendar.getInstance());
                    }else{
                        pvTime.setDate(getDate(customExpirationTime));
                    }
                    pvTime.show(view, false);
                    // The backdrop lets a tap outside the picker close it through the timebg case.
                    timebg.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

        }

        /**
         * Cancelable by default.
         */
        public void show(int gravity) {
            show(gravity, true);
        }

        /**
         * Builds a new DialogPlus on each call around the same ViewHolder and registers this
         * object for clicks; mDialog keeps the latest one for the copy action.
         */
        public void show(int gravity, boolean cancelable) {
            mDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(mViewHolder)
                    .setCancelable(cancelable)
                    .setContentBackgroundResource(R.drawable.shape_dialog_background)
                    .setOnClickListener(this)
                    .create();
            mDialog.show();
        }

}
