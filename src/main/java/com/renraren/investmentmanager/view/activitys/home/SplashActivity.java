/*
 * Decides what the startup screen shows and where it sends the user next. initData first turns an
 * optional push payload from the launch extras into a navigation Bundle kept in mBundle. Unless
 * the activity was only brought to the front, it then shows a locally stored ad and asks the view
 * model to go home after a delay. initViewObservable wires the view model's events: goHomeEvent
 * opens MainActivity, and paperDialogEvent shows the agreement dialog. It also makes the skip and
 * ad taps call quickGoHome with either the push Bundle or a Bundle built from the ad's jump path.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ADBean;
import com.renraren.investmentmanager.bean.PushBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.MESSAGE_TYPE;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.SplashViewModel;

import unnamed.SplashActivityBinding;
import unnamed.ActivityContract;

/**
 * 启动页
 */
public class SplashActivity extends XBaseActivity<SplashActivityBinding, SplashViewModel> implements ActivityContract {

    /**
     * Ad read from the view model in initData. The tap handlers use it to build the jump Bundle;
     * while it is null they send an empty Bundle.
     */
    private ADBean localAD;

    /**
     * Navigation extras handed to the view model for the home screen. It is null when the launch
     * carries no extras or no "ext" string. Otherwise it is filled from the push payload, and an
     * ad tap replaces it.
     */
    private Bundle mBundle; // 跳转Bundle

    @Override
    public void initData() {
        super.initData();

        /**
         * 判断推送点击
         * 无论点击到项目还是审批页面 都跳转到如今MainAct做区分
         */
        final Intent intent = getIntent();
        // Push payloads arrive as a JSON string under "ext" in the launch extras.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String ext = extras.getString("ext");
            if (!TextUtils.isEmpty(ext)) {
                // 当应用关闭时 接收到的push的json
                LogUtils.e(ext);
                try {
                    // Created before parsing so the catch branch below can still write
                    // chat-session keys into it.
                    mBundle = new Bundle();
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    // Malformed JSON throws here, and a non-object value throws on
                    // getAsJsonObject; both lead to the chat-session handling in the catch.
                    JsonElement element = parser.parse(ext);  //创建JsonElement对象
                    JsonObject obj = element.getAsJsonObject();
                    if (obj != null) {
                        if (obj.has("type")) {
                            final int typeCode = obj.get("type").getAsInt();
                            // The numeric type is mapped to a MESSAGE_TYPE constant. A constant
                            // with no case below leaves the Bundle empty.
                            switch (MESSAGE_TYPE.matchOpCode(typeCode)) {
                                case PROJECT_MSG:
                                    try {
                                        // Project and approval pushes are parsed again as a full
                                        // PushBean to read getOrgId. A parse or lookup failure is
                                        // only logged, and the Bundle is left without keys.
                                        final PushBean projectPushBean = GsonUtils.fromJson(ext, PushBean.class);
                                        mBundle.putInt("org_id", projectPushBean.content.data.getOrgId());
                                        mBundle.putInt("goto_location", 1);
                                    } catch (Exception e) {
                                        LogUtils.e(e);
                                    }
                                    break;
                                case APPROVE_MSG:
                                    try {
                                        final PushBean approvePushBean = GsonUtils.fromJson(ext, PushBean.class);
                                        mBundle.putInt("org_id", approvePushBean.content.data.getOrgId());
                                        mBundle.putInt("goto_location", 19);
                                    } catch (Exception e) {
                                        LogUtils.e(e);
                                    }
                                    break;
                                case SYSTEM_MSG:
                                    // System messages carry no id, only a destination value.
                                    mBundle.putInt("goto_location", 2);
                                    break;
                            }
                        } else {
                            // Thrown so that a JSON object without "type" falls into the
                            // chat-session branch below, the same as unparseable text.
                            throw new Exception("json not has [type] param");
                        }
                    } else {
                        throw new Exception("ext to json obj is error");
                    }
                } catch (Exception e) {
                    // 不是可解析的推送消息时 按聊天会话处理
                    if (!TextUtils.isEmpty(ext)) {
                        // Here ext is passed as a key to viewModel.getChat. A null result adds
                        // nothing, so the view model gets an empty Bundle.
                        ChatSessionsBean bean = viewModel.getChat(ext);
                        if (bean != null) {
                            LogUtils.e("执行跳转", System.currentTimeMillis());
                            mBundle.putString("session_id", bean.sessionId);
                            mBundle.putInt("goto_location", 21);
                        }
                    }
                }
            }
        }

        

        // When the launch only brings an existing task to the front, this screen closes at once,
        // with no ad and no navigation. The Bundle built above is then discarded.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        /**
         * 1、设置延迟时间
         * 2、判断本地是否有广告 如果有 则显示广告 并按广告时长延迟跳转
         */
        long delayTime = 500;

        // Without a stored ad the default 500 ms delay is used. With one, the ad is shown and the
        // delay becomes its duration.
        ADBean adBean = viewModel.getLocalAD();

        this.localAD = adBean;

        if (adBean != null) {
            LogUtils.e("本地广告", adBean.title);
            // adType 1 loads a static image, and 2 loads it as an animated GIF. Any other value
            // plays adLocalPath as a video.
            if (adBean.adType == 1) {
                binding.adImage.setVisibility(View.VISIBLE);
                GlideFacade.with(SplashActivity.this)
                        .load(adBean.adLocalPath).into(binding.adImage);
            } else if (adBean.adType == 2) {
                binding.adImage.setVisibility(View.VISIBLE);
                GlideFacade.with(SplashActivity.this)
                        .asGif()
                        .load(adBean.adLocalPath)
                        .into(binding.adImage);
            } else {
                binding.adVideo.setVisibility(View.VISIBLE);
                binding.adVideo.setVideoURI(Uri.parse(adBean.adLocalPath));
                // A hidden MediaController keeps playback controls off screen, and the video
                // starts muted once prepared.
                MediaController localMediaController =
                        new MediaController(SplashActivity.this);
                localMediaController.setVisibility(View.GONE);
                binding.adVideo.setMediaController(localMediaController);
                binding.adVideo.setOnPreparedListener(mediaPlayer -> {
                    mediaPlayer.start();    // 开始播放
                    mediaPlayer.setVolume(0, 0);
                });
            }
            binding.skipButton.setVisibility(View.VISIBLE);
            // adDuration is counted in seconds. A value of 3 gives 3 × 1000 = 3000 ms before going
            // home.
            delayTime = adBean.adDuration * 1000;
        }

        // 根据条件跳转 需要判断延迟时间
        viewModel.goHome(mBundle, delayTime);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each home navigation event opens MainActivity with the Bundle it carries, with no
        // transition animation.
        viewModel.goHomeEvent.observe(this, aBundle -> {
            startActivity(MainActivity.class, aBundle);
            overridePendingTransition(0, 0);
        });
        // Skipping passes the push Bundle, so a push destination still applies.
        binding.skipButton.setOnClickListener(view -> {
            viewModel.quickGoHome(mBundle);
        });
        // Tapping the ad replaces mBundle, dropping any push destination. The ad's adJumpPath JSON
        // is read into a JumpPathBean. An android value starting with "http" is sent with
        // destination 26, and any other non-null value with 27; both go under "session_id" along
        // with the ad title. An empty path or a missing android value sends an empty Bundle.
        binding.adImage.setOnClickListener(view -> {
            mBundle = new Bundle();
            if (localAD != null) {
                if (!TextUtils.isEmpty(localAD.adJumpPath)) {
                    LogUtils.e(localAD.adJumpPath);
                    final ADBean.JumpPathBean jumpPathBean =
                            GsonUtils.fromJson(localAD.adJumpPath, ADBean.JumpPathBean.class);
                    LogUtils.e(jumpPathBean == null ? null : jumpPathBean.android, jumpPathBean == null || jumpPathBean.android == null);
                    if (jumpPathBean != null && jumpPathBean.android != null && jumpPathBean.android.startsWith("http")) {
                        mBundle.putString("session_id", jumpPathBean.android);
                        mBundle.putString("title", localAD.title);
                        mBundle.putInt("goto_location", 26);
                    } else if (jumpPathBean != null && jumpPathBean.android != null) {
                        mBundle.putString("session_id", jumpPathBean.android);
                        mBundle.putString("title", localAD.title);
                        mBundle.putInt("goto_location", 27);
                    }
                }
            }
            viewModel.quickGoHome(mBundle);
        });

        // Same handling as the image tap, applied to video ads.
        binding.adVideo.setOnClickListener(view -> {
            mBundle = new Bundle();
            if (localAD != null) {
                if (!TextUtils.isEmpty(localAD.adJumpPath)) {
                    LogUtils.e(localAD.adJumpPath);
                    final ADBean.JumpPathBean jumpPathBean =
                            GsonUtils.fromJson(localAD.adJumpPath, ADBean.JumpPathBean.class);
                    LogUtils.e(jumpPathBean == null ? null : jumpPathBean.android, jumpPathBean == null || jumpPathBean.android == null);
                    if (jumpPathBean != null && jumpPathBean.android != null && jumpPathBean.android.startsWith("http")) {
                        mBundle.putString("session_id", jumpPathBean.android);
                        mBundle.putString("title", localAD.title);
                        mBundle.putInt("goto_location", 26);
                    } else if (jumpPathBean != null && jumpPathBean.android != null) {
                        mBundle.putString("session_id", jumpPathBean.android);
                        mBundle.putString("title", localAD.title);
                        mBundle.putInt("goto_location", 27);
                    }
                }
            }
            viewModel.quickGoHome(mBundle);
        });


        // Builds the agreement dialog. Two ranges of the agreement string become blue links: the
        // first opens PrivacyPaperActivity and the second opens UserPaperActivity.
        viewModel.paperDialogEvent.observe(this, unused -> {
            final View contentView = View.inflate(SplashActivity.this, R.layout.dialog_user_paper, null);
            final TextView textView = contentView.findViewById(R.id.tv_user_paper);
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(ResourceUtils.getStringById(R.string.thank_you_for_trusting_and_using_renraren_smart_cloud));
            final ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    startActivity(PrivacyPaperActivity.class);
                }
            };
            final ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    startActivity(UserPaperActivity.class);
                }
            };

            int start1;
            int end1;
            int start2;
            int end2;
            // The ranges are character offsets into the localized string, chosen per language.
            // English uses 183–197 and 202–216, and every other language uses 37–42 and 43–47.
            // They must lie within the string's length or setSpan throws, and they must be moved
            // if the resource text changes.
            if (TextUtils.equals("en", LanguageUtils.getAppLanguageStr())) {
                start1 = 183;
                end1 = 197;
                start2 = 202;
                end2 = 216;
            } else {
                start1 = 37;
                end1 = 42;
                start2 = 43;
                end2 = 47;
            }

            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0062ff")), start1,
                    end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpan, start1, end1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0062ff")), start2,
                    end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpan2, start2, end2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableStringBuilder);
            // LinkMovementMethod is what makes the ClickableSpans respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            // The dialog cannot be cancelled, so the user must pick a button. "tv_no" closes this
            // screen. "tv_yes" stores IS_FIRST_OPEN = false in "RD_SP_NAME" and goes home after
            // 500 ms with a null Bundle, so no push destination is used.
            DialogPlus.newDialog(SplashActivity.this)
                    .setContentHolder(new ViewHolder(contentView))
                    .setCancelable(false)
                    .setContentBackgroundResource(R.drawable.shape_dialog_background)
                    .setGravity(Gravity.CENTER)
                    .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int viewId = view.getId();
                            if (viewId == R.id.tv_no) {
                                finish();
                            } else if (viewId == R.id.tv_yes) {
                                dialog.dismiss();
                                SPUtils.getInstance("RD_SP_NAME")
                                        .put("IS_FIRST_OPEN", false);
                                viewModel.goHome(null, 500);
                            }
                        }
                    }).create().show();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key-downs return false without reaching the superclass handler; all other keys go
        // to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public SplashViewModel initViewModel() {
        final RenrarenViewModelFactory factory =
                RenrarenViewModelFactory.getInstance(getApplication());
        // The view model comes from the shared factory and is scoped to this activity by
        // ViewModelProviders.
        return ViewModelProviders.of(this, factory).get(SplashViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 24;
    }
}
