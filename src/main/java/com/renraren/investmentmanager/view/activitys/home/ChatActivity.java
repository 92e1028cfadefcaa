/*
 * Runs one chat session screen, for both one-to-one and group chats. initParam reads the intent
 * extras, and initData then loads the session through ChatViewModel, binds FileService, builds the
 * input bar and message adapter, and marks the screen ready. initViewObservable turns view-model
 * LiveData events into dialogs, scrolling, clipboard copies, @-mentions and outgoing files. Every
 * outgoing text, file or audio message is first created and shown through viewModel.sendMessage.
 * Files and audio are then uploaded through the FileService binder; on success the finished
 * message goes in through insertMessage, and on failure it is marked CHAT_STATE.ERROR. Shared
 * state includes mConfig's current chat, mChatProvider's message list, mUserData and the @
 * position. onNewIntent re-reads the extras and runs initData again.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothHeadset;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatBubbleEnum;
import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FindFileInDocBean;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.bean.UrgentMsgBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.CHAT_STATE;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.ClickVoiceMessageBehavior;
import com.renraren.investmentmanager.enums.GROUP_TYPE;
import com.renraren.investmentmanager.ui.audio.WaveView;
import com.renraren.investmentmanager.ui.bubble.Auto;
import com.renraren.investmentmanager.ui.bubble.BubbleDialog;
import com.renraren.investmentmanager.ui.bubble.BubbleLayout;
import com.renraren.investmentmanager.ui.chat.ChatProvider;
import com.renraren.investmentmanager.ui.chat.UrgentChatTask;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.audio.SimpleAudioPlayer;
import com.renraren.investmentmanager.utils.audio.SimpleAudioRecorder;
import com.renraren.investmentmanager.utils.audio.SimpleHeadsetReceiver;
import com.renraren.investmentmanager.utils.audio.VibrateHelper;
import com.renraren.investmentmanager.utils.audio.exception.AudioException;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.Triple;
import com.renraren.investmentmanager.utils.ResultCallback;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ChatMessageFormatter;
import com.renraren.investmentmanager.utils.NotificationUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ViewTouchUtil;
import com.renraren.investmentmanager.view.activitys.chat.ChatSetActivity;
import com.renraren.investmentmanager.view.activitys.chat.GroupMemberActivity;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;
import com.renraren.investmentmanager.view.activitys.pick.file.PaperPickActivity;
import com.renraren.investmentmanager.view.fragment.home.ChatInputFragment;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.ChatViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityChatBinding;
import com.zhihu.matisse.engine.impl.PickerImageEngine;
import unnamed.MarkerAnnotation;
import unnamed.RecyclerItemAdapters;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.UploadCallback;

public class ChatActivity extends XBaseActivity<ActivityChatBinding, ChatViewModel> implements SwipeRefreshLayout.OnRefreshListener, InputLayout.ISendMsgListener, ChatInputFragment.CustomInputClickListener {
  /**
   * Request code for the FilePicker result, checked in onActivityResult. Other results there are
   * matched by literal codes: 101, 104, 401, 2048/4096, 2001 and 9004/9003.
   */
  private static final int REQUEST_CODE_CHOOSE = 23;
  private ChatSessionsBean mChatSessionsBean;
  /**
   * Set true only at the end of a successful initData; the '@' listener and the first-unread check
   * in the scroll listener do nothing until then.
   */
  private boolean isInit = false;
  /**
   * Both are filled from intent extras. seqId is passed to setFindUrgentMessage and also used by
   * the cross-page jump when a target position is not loaded.
   */
  private String mSessionId, seqId;
  /**
   * When this holds a FileBean.ContentBean, the next sendMsg sends a document-discussion message
   * and sets it back to null. A false replyVisibleEvent also clears it.
   */
  private Serializable mUserData;
  /**
   * Index at which '@' was typed; member-picker results are inserted at mATPosition + 1, just
   * after that character.
   */
  private int mATPosition;
  /**
   * Defaults to -1 when the extra is absent; the value 0 together with an urgent bean makes
   * initData mark that urgent message read.
   */
  private int sourceType;
  private int sessionType;
  private ChatProvider mChatProvider;
  /**
   * Stays null until FileService connects; sendFileOrPic and uploadAudioFile call it to upload.
   */
  private FileService.FileBinder mMyBinder;
  /**
   * Shared singleton; initData stores the chat type in it, and getCurrentIsGroup gates every
   * @-mention path.
   */
  private final MessageManager mInstance = MessageManager.getInstance();
  private UrgentMsgBean urgentMsgBean;
  /**
   * Shared formatter whose getCurrentChat() supplies the session id, name and type for all sending
   * code; onDestroy destroys it only when isClear is true.
   */
  private final ChatMessageFormatter mConfig = ChatMessageFormatter.getInstance();

  @Override
  public int initVariableId() {
    return 32;
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_chat;
  }

  @Override
  public ChatViewModel initViewModel() {
    // Builds the view model through the app's factory, which receives the Application.
    return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ChatViewModel.class);
  }

  /**
   * Set back to true in onResume and to false in onSaveInstanceState. onDestroy tears down mConfig
   * and the provider only while it is true, so a destroy that follows a state save keeps that
   * shared chat state.
   */
  private boolean isClear = true;

  /**
   * 初始化聊天界面
   */
  private void initChatView() {
    binding.swipeRefresh.setColorSchemeResources(R.color.colorAccent);//装饰刷新颜色
    binding.swipeRefresh.setOnRefreshListener(this);//刷新监听
    //禁用录制视频
    binding.inputLayout.disableVideoRecordAction(true);
    // The "more" panel is replaced by ChatInputFragment, which reports taps back to
    // clickAddCamera, clickAddFile and clickAddPhoto on this activity.
    ChatInputFragment chatInputFragment = new ChatInputFragment();
    chatInputFragment.setOnCustomInputClickListener(this);
    binding.inputLayout.replaceMoreInput(chatInputFragment);
    // Audio input stays enabled; the hold-to-talk gesture is handled by AudioTouchListener below.
    binding.inputLayout.disableAudioInput(false);
    binding.inputLayout.setSendMsgListener(this);
    binding.inputLayout.setAudioTouchListener(new AudioTouchListener(this));
    // A saved draft restores both the text and its pending @ list. Otherwise the text is set
    // empty, so an input that is rebuilt from onNewIntent does not keep text from the previous
    // session.
    if (!TextUtils.isEmpty(mChatSessionsBean.chatDraft)) {
      binding.inputLayout.getInputText().setText(mChatSessionsBean.chatDraft);
      viewModel.atUserList.addAll(mChatSessionsBean.chatATDraft);
    } else {
      binding.inputLayout.getInputText().setText("");
    }
    binding.inputLayout.setChatInputHandler(new InputLayout.ChatInputHandler() {

      @Override
      public void onInputAreaClick() {
        // Tapping the input area scrolls the list to the newest message.
        binding.messageLayout.scrollToEnd();
      }

      @Override
      public void onRecordStatusChanged(int recordStatus) {
      }
    });
    // Removes any system notification posted for this session id.
    if (mChatSessionsBean._id != null) {
      NotificationUtils.cleanChatNotify(this, mChatSessionsBean._id);
    }
  }

  /**
   * 根据后缀判断文件是不是可以预览
   *
   * @param suffix 文件真实后缀
   */
  private boolean isPicture(String suffix) {
    // True only when FileTypeUtils2 treats the suffix as a previewable image; sendFileOrPic uses
    // this to apply the 20 MB image limit.
    if (FileTypeUtils2.getFileIsSeeImage(suffix)) return true;
    return false;
  }


  /**
   * 点击相机
   */
  @Override
  @MarkerAnnotation
  public void clickAddCamera() {
    openCamera();
  }


  /**
   * 选择文件
   */
  @Override
  @MarkerAnnotation
  public void clickAddFile() {
    // Lets the user pick up to 10 files of the listed extensions. onActivityResult reads them
    // under REQUEST_CODE_CHOOSE as an EssFile list in "extra_result_selection".
    FilePicker.from(this).chooseForMimeType().setMaxCount(10)
            .setFileTypes("pdf", "jpg", "docx", "xlsx", "doc", "png", "txt", "zip", "mp4", "csv")
            .requestCode(REQUEST_CODE_CHOOSE)
            .start();
  }

  /**
   * 选择图片
   */

  @Override
  @MarkerAnnotation
  public void clickAddPhoto() {
    // Picks up to 9 images or videos, with camera capture through the given file-provider
    // authority. The GIF filter takes 320×320 and 5 * K * K bytes. Results come back under request
    // code 101, where Matisse.obtainResult turns each Uri into a file and sends it.
    Matisse.from(this)
            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP,
                    MimeType.MPEG, MimeType.MP4, MimeType.QUICKTIME, MimeType.THREEGPP, MimeType.THREEGPP2, MimeType.MKV, MimeType.WEBM, MimeType.TS, MimeType.AVI),
                    false)
            .countable(true)//有序选择图片
            .capture(true)
            .captureStrategy(
                    new CaptureStrategy(true, "com.renraren.saas_cloud.fileprovider", "test"))
            .maxSelectable(9)//设置图片的最大选择量
            .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
            .gridExpectedSize(this.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//图片展示方向
            .thumbnailScale(0.85f)//图片缩放尺寸
            .imageEngine(new PickerImageEngine())//图片加载引擎
            .setOnSelectedListener((uriList, pathList) -> {
              LogUtils.e("onSelected", "onSelected: pathList=" + pathList);
            })
            .showSingleMediaType(true)//是否单一图片格式
            .originalEnable(true)//是否启用原图选项
            .maxOriginalSize(20)//原图最大尺寸
            .autoHideToolbarOnSingleTap(true)//是否自动隐藏标题栏
            .setOnCheckedListener(isChecked -> {
              LogUtils.e("isChecked", "onCheck: isChecked=" + isChecked);
            })
            .forResult(101);
  }

  public void enterProjectByOrgIdAndProjectId(ChatFileGroupBean bean, int docSource, ActionCallback callback) {
    // Public pass-through to the view model, with the callback forwarded unchanged.
    viewModel.enterProjectByOrgIdAndProjectId(bean, docSource, callback);
  }

  public void findFileGroup(ChatFileGroupBean fileGroupBean, int docSource) {
    // Public pass-through that asks the view model to look up the file group for the given doc
    // source.
    viewModel.findFileGroup(fileGroupBean, docSource);
  }


  @Override
  public void initData() {
    super.initData();
    // Looks up the session by the id from initParam or onNewIntent. The service is bound before
    // the null check, so the unbindService in onDestroy still has a matching bind when the session
    // is missing and the activity finishes.
    mChatSessionsBean = viewModel.getSession(mSessionId);
    bindService(new Intent(this, FileService.class), mServiceConnection, BIND_AUTO_CREATE);
    if (mChatSessionsBean == null) {
      ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.you_are_no_longer_in_the_group));
      finish();
      return;
    }
    // Records whether this is a C2C or group chat before the views and the @ logic run.
    mInstance.setCurrentChatType(mChatSessionsBean.type);
    mChatProvider = new ChatProvider();
    // A fresh provider is cleared, so the list starts empty before initChat loads messages.
    mChatProvider.clear();
    initChatView();
    // Any type other than the C2C chat type is treated as a group chat for the adapter.
    viewModel.setAdapter(binding.messageLayout, mChatProvider, mChatSessionsBean.type == CHAT_TYPE.C2C_CHAT.chatType ? CHAT_TYPE.C2C_CHAT : CHAT_TYPE.GROUP_CHAT);
    //这里需要配置一些数据
    viewModel.initConfig(mConfig);
    // Runs after initConfig, so the view model has mConfig when the current session is set.
    viewModel.setCurrentChat(mChatSessionsBean);
    //默认定位点
    viewModel.setFindUrgentMessage(sourceType, seqId);
    // Marks messages read before initChat loads the conversation.
    viewModel.readMsg();
    viewModel.initChat();
    isInit = true;
    // Deferred to a later main-thread message, so the input layout is attached before the
    // discussion state and special-message bar are shown.
    binding.getRoot().post(new Runnable() {
      @Override
      public void run() {
        //创建文件讨论状态
        if (mUserData instanceof FileBean.ContentBean) {
          viewModel.createDiscussState((FileBean.ContentBean) mUserData);
          binding.inputLayout.readySendSpecialMsg();
        }
      }
    });
    // When opened from an urgent-message entry, clears that notification, marks the urgent message
    // read on the task, and removes it from the pending urgent list.
    if (sourceType == 0 && null != urgentMsgBean) {
      NotificationUtils.cleanChatNotify(this, urgentMsgBean.notifyId);
      UrgentChatTask task = UrgentChatTask.getInstance();
      List<UrgentMsgBean> list = new ArrayList<>();
      list.add(urgentMsgBean);
      task.signRead(urgentMsgBean.seqId, urgentMsgBean.sessionId, urgentMsgBean.siteMsgId);
      task.removeUrgentMsg(urgentMsgBean);
    }
  }

  @Override
  public void initParam() {
    super.initParam();
    // onNewIntent reads the same keys again, except "session_type".
    Intent intent = getIntent();
    mSessionId = intent.getStringExtra("session_id");
    mUserData = intent.getSerializableExtra("session_user_data");
    sourceType = intent.getIntExtra("source_type", -1);
    seqId = intent.getStringExtra("seq_id");
    sessionType = intent.getIntExtra("session_type", 1);
    urgentMsgBean = (UrgentMsgBean) intent.getSerializableExtra("urgent_bean");
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    //订阅打开群设置
    viewModel.dismissReplyEvent.observe(this, new Observer<Void>() {
      @Override
      public void onChanged(Void aVoid) {
        Bundle bundle = new Bundle();
        bundle.putString("session_id", mSessionId);
        startActivity(ChatSetActivity.class, bundle);
      }
    });

    /**
     * 下拉刷新
     */
    viewModel.preloadEnabled.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean isCanRef) {
        // Stops the spinner each time. Pull-to-refresh stays enabled only while the value is
        // false, so true means no more history to pull.
        binding.swipeRefresh.setRefreshing(false);
        binding.swipeRefresh.setEnabled(!isCanRef);
      }
    });

    viewModel.replyVisibleEvent.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        LogUtils.e(aBoolean);
        // True shows the special-message bar. Null or false clears the reply flag and the bar, and
        // drops mUserData so a pending discussion is not sent.
        if (aBoolean != null && aBoolean) {
          binding.inputLayout.readySendSpecialMsg();
        } else {
          binding.inputLayout.setReplayClick(false);
          binding.inputLayout.finishSendSpecialMsg();
          mUserData = null;
        }
      }
    });

    // The flag picks which text the dialog shows and whether the yes/no buttons appear. tv_yes
    // forwards the selection merged, and tv_ok runs confirmCommand, which onBackPressed also uses
    // to leave multi-select.
    viewModel.mergeForwardUnsupportedEvent.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean aBoolean) {
        LikeIOSDialog dialog = new LikeIOSDialog(ChatActivity.this, R.layout.dialog_no_support_msg);
        dialog.setShowButton(aBoolean);
        dialog.setTitle(aBoolean ? ResourceUtils.getStringById(R.string.in_the_selected_messages__special_messages_such_chat_logs__discussion_file_collections__task_types__group_announcements_and_logs_voice_do_not_support_forwarding) :
                ResourceUtils.getStringById(R.string.in_the_selected_messages__special_messages_such_chat_logs__discussion_file_collections__task_types__group_announcements_and_logs_voice_do_not_support_forwarding__and_after_forwarding__the_content_will_not_show));
        dialog.setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
          @Override
          public void onClick(DialogPlus dialog, View view) {
            switch (view.getId()) {
              case R.id.tv_yes:
                dialog.dismiss();
                viewModel.forwardMoreMsg();
                break;
              case R.id.tv_no:
                dialog.dismiss();
                break;
              case R.id.tv_ok:
                dialog.dismiss();
                viewModel.confirmCommand.execute();
                break;
            }
          }
        });
        dialog.show(Gravity.CENTER);
      }
    });

    viewModel.popMenuEvent.observe(this, new Observer<Triple<View, List<ChatBubbleEnum>, ChatMessageBean>>() {
      // Guards against stacking menus. An event that arrives while a menu is up is swallowed and
      // resets the flag, and dismissing the dialog resets it too.
      private boolean isMenuShowing = false;

      @Override
      public void onChanged(Triple<View, List<ChatBubbleEnum>, ChatMessageBean> b) {
        if (b == null || isMenuShowing) {
          isMenuShowing = false;
          return;
        }
        isMenuShowing = true;
        BubbleDialog bubbleDialog = new BubbleDialog(ChatActivity.this);
        //配置窗口不影响输入法
        bubbleDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // 配置列表
        Collections.sort(b.second, (cbe, cbe1) -> cbe.type - cbe1.type);
        RecyclerItemAdapters.BaseListAdapter<ChatBubbleEnum> menuAdapter = new RecyclerItemAdapters.BaseListAdapter<ChatBubbleEnum>(b.second, new RecyclerItemAdapters.DefaultItemClickListener<ChatBubbleEnum>() {
          /**
           * 点击事件监听
           *
           * @param view             View
           * @param adapter          BaseListAdapter
           * @param holder           BaseViewHolder
           * @param chatBubbleEnum   被点击的菜单项
           */
          @Override
          public void onItemClick(View view, RecyclerItemAdapters.BaseListAdapter<ChatBubbleEnum> adapter, RecyclerItemAdapters.BaseViewHolder2<ChatBubbleEnum> holder, ChatBubbleEnum chatBubbleEnum) {
            bubbleDialog.dismiss();

            //根据点击，触发效果
            switch (chatBubbleEnum) {
              case MENU_URGENT:
                viewModel.msgUrgent(b.third);
                break;
              case MENU_REPLAY:
                binding.inputLayout.setReplayClick(true);
                viewModel.msgReplay(b.third);
                break;
              case MENU_COPY:
                viewModel.msgCopy(b.third);
                break;
              case MENU_WATCH:
                viewModel.msgWatch(b.third);
                break;
              case MENU_LOCATION:
                viewModel.msgLocal(b.third);
                break;
              case MENU_RECALL:
                viewModel.msgRecall(b.third);
                break;
              case MENU_FORWARD:
                viewModel.msgForward(b.third);
                break;
              case MENU_SAVE_AS:
                viewModel.msgSaveAs(b.third, mChatSessionsBean);
                break;
              case MENU_MULTIPLE_CHOICE:
                KeyboardUtils.hideSoftInput(ChatActivity.this);
                viewModel.msgMultipleChoice(b.third);
                break;
              case MENU_AUDIO_OUTPUT:
                viewModel.changeAudioOutputType();
                break;
            }
          }
        }) {
          @Override
          public RecyclerItemAdapters.BaseViewHolder2<ChatBubbleEnum> onCreateViewHolder(View contentView, int viewType) {
            // Every cell uses ChatBubbleViewHolder with the single cell_chat_menu layout.
            return new ChatBubbleViewHolder(contentView);
          }

          @Override
          protected int getViewTypeFor(int position, ChatBubbleEnum chatBubbleEnum) {
            return R.layout.cell_chat_menu;
          }
        };
        bubbleDialog.setTransParentBackground();

        // 列表配置gridlayout
        RecyclerView recyclerView = new RecyclerView(ChatActivity.this);
        // Up to 5 columns per row: 7 entries give 5 columns on two rows, and 3 entries give 3
        // columns on one row.
        int maxCells = Math.min(b.second.size(), 5);
        recyclerView.setAdapter(menuAdapter);
        bubbleDialog.setBubbleContentView(recyclerView);
        BubbleLayout bubbleLayout = new BubbleLayout(ChatActivity.this);
        bubbleLayout.setBubbleColor(Color.BLACK);
        bubbleDialog.setBubbleLayout(bubbleLayout);
        //定位位置
        bubbleDialog.setClickedView(b.first);
        recyclerView.setLayoutManager(new GridLayoutManager(ChatActivity.this, maxCells));

        bubbleDialog.autoPosition(Auto.UP_AND_DOWN);
        bubbleDialog.setOnDismissListener(di -> isMenuShowing = false);
        // While the menu is shown, messageEvent acts as its open flag. The scroll listener sets it
        // false when scrolling settles, and the observer then dismisses the menu.
        bubbleDialog.setOnShowListener((DialogInterface.OnShowListener) di -> {
          // Set true before observing, because LiveData at once delivers the current value to a
          // new active observer; that first true returns early instead of closing the menu.
          viewModel.messageEvent.setValue(true);
          viewModel.messageEvent.observe(ChatActivity.this,
                  isMenuShown -> {
                    if (isMenuShown != null && isMenuShown) {
                      return;
                    }
                    di.dismiss();
                    // Removes every messageEvent observer owned by this activity, so each shown
                    // menu leaves none behind.
                    viewModel.messageEvent.removeObservers(ChatActivity.this);
                  }
          );
        });
        bubbleDialog.show();
      }
    });

    viewModel.scrollToBottomEvent.observe(this, new Observer<Void>() {
      @Override
      public void onChanged(@Nullable Void aVoid) {
        binding.messageLayout.scrollToEnd();
      }
    });

    viewModel.unreadCountEvent.observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(@Nullable Integer position) {
        // The count value is ignored; an empty seq id is passed to jump to new messages.
        viewModel.jumpNewMessage("");
      }
    });

    viewModel.scrollToPositionEvent.observe(this, new Observer<Integer>() {
      @SuppressLint("CheckResult")
      @Override
      public void onChanged(@Nullable Integer position) {
        // A position inside the loaded list is highlighted, then after 300 ms scrolled to and
        // redrawn. A larger one loads another page by seqId. For example, with 40 loaded, position
        // 12 jumps in place and position 40 jumps across pages.
        int count = mChatProvider.getDataSource().size();
        LogUtils.e("11111111111111111111", count);
        if (count > position) {
          LogUtils.e("当页跳转");
          mChatProvider.getDataSource().get(position).highLight = true;
          Observable.timer(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            binding.messageLayout.scrollToPosition(position);
            viewModel.chatAdapter.notifyItemChanged(position);
          }, e -> {
            e.printStackTrace();
          });
        } else {
          LogUtils.e("跨页跳转");
          viewModel.jumpNewMessage(seqId);
        }
      }
    });


    viewModel.recalledMessageEvent.observe(this, new Observer<ChatMessageBean>() {
      @Override
      public void onChanged(@Nullable ChatMessageBean chatMessageBean) {
        // Reports the re-edit action to analytics before restoring content.
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_chongxinbianji);
        binding.inputLayout.getInputText().append(chatMessageBean.text);
        // The recalled text is appended to the input. Its ext JSON is parsed so that a reply
        // target and, for AI_TE messages, the @ list are restored with it.
        ChatBean chatBean = GsonUtils.fromJson(chatMessageBean.ext, ChatBean.class);
        if (chatBean.reply != null && chatBean.reply.messageType != null) {
          viewModel.reEditReplay(chatBean);
        }
        if (chatBean.messageType == CHAT_MESSAGE_TYPE.AI_TE.messageType) {
          viewModel.atUserList.addAll(chatBean.atList);
        }
        // The 100 ms delay lets the input settle before the keyboard is requested; the same delay
        // is used wherever a keyboard is shown after editing.
        RxHelper.timer(100L, () -> {
          binding.inputLayout.showSoftInput();
        });
      }
    });

    viewModel.quickEntranceVisible.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean isShow) {
        binding.specialMsgLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
      }
    });

    ((TIMMentionEditText) binding.inputLayout.getInputText()).setOnMentionInputListener(new TIMMentionEditText.OnMentionInputListener() {
      @Override
      public void onMentionCharacterInput(String character, int index) {
        // Only '@' typed in a group chat after init opens the member picker. The typed index is
        // saved so setChatAtContent can insert the chosen names right after it.
        if (character.equals("@")) {
          if (mInstance.getCurrentIsGroup() && isInit) {
            mATPosition = index;
            if (mConfig.getCurrentChat() == null) {
              return;
            }
            GroupMemberActivity.showByAT(ChatActivity.this, mConfig.getCurrentChat(), viewModel.getCrmId(), false, 0, null);
          }
        }
      }
    });
    // Same dialog as the merged-forward case, but tv_yes forwards the selected messages one by
    // one.
    viewModel.itemForwardUnsupportedEvent.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        LikeIOSDialog dialog = new LikeIOSDialog(ChatActivity.this, R.layout.dialog_no_support_msg);
        dialog.setShowButton(aBoolean);
        dialog.setTitle(aBoolean ? ResourceUtils.getStringById(R.string.in_the_selected_messages__special_messages_such_as_group_announcements_and_logs_voice_do_not_support_forwarding) :
                ResourceUtils.getStringById(R.string.in_the_selected_messages__special_messages_such_as_group_announcements_and_logs_voice_do_not_support_forwarding__and_after_forwarding__the_content_will_not_show));
        dialog.setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
          @Override
          public void onClick(DialogPlus dialog, View view) {
            switch (view.getId()) {
              case R.id.tv_yes:
                dialog.dismiss();
                viewModel.forwardItem2Item();
                break;
              case R.id.tv_no:
                dialog.dismiss();
                break;
              case R.id.tv_ok:
                dialog.dismiss();
                viewModel.confirmCommand.execute();
                break;
            }
          }
        });
        dialog.show(Gravity.CENTER);
      }
    });

    viewModel.copyTextEvent.observe(this, new Observer<String>() {
      @Override
      public void onChanged(@Nullable String copyText) {
        ClipboardUtils.copyText(copyText);
      }
    });

    viewModel.replyImageEvent.observe(this, new Observer<ChatMessageBean>() {
      @Override
      public void onChanged(@Nullable ChatMessageBean messageBean) {
        // Without a local thumbnail, the image URL is taken from the message's ext JSON; otherwise
        // the local thumbnail path is loaded.
        if (TextUtils.isEmpty(messageBean.thumbLocalPath)) {
          ChatBean chatBean = GsonUtils.fromJson(messageBean.getExt(), ChatBean.class);
          ImageLoadUtils.loadChatMsg(binding.chatImageView, chatBean.url, false, messageBean);
        } else {
          ImageLoadUtils.loadChatMsg(binding.chatImageView, messageBean.thumbLocalPath, false, messageBean);
        }
      }
    });

    // A touch on the list hides the keyboard; returning false lets the list still handle the
    // gesture and scroll.
    binding.messageLayout.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        binding.inputLayout.hideSoftInput();
      }
      return false;
    });

    binding.messageLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Stops any fling as soon as it starts settling, so the list does not coast after the
        // finger lifts.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING)
          recyclerView.stopScroll();
        // When scrolling settles while a bubble menu is open, messageEvent goes false, which
        // closes that menu.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          Boolean isAnimRunning = viewModel.messageEvent.getValue();
          if (isAnimRunning != null && isAnimRunning)
            viewModel.messageEvent.setValue(false);
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Upward movement reported while the state is idle, that is not from a drag or fling,
        // marks the visible page read.
        if (dy < 0 && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
          viewModel.readCurrentPageMessage();
        }

        // Hides the new-message tip once the first visible item is the first unread message.
        if (isInit && viewModel.unreadPosition != null) {
          int pos = viewModel.layoutManager.findFirstVisibleItemPosition();
          if (pos == -1) return;
          List<ChatMessageBean> msg = mChatProvider.getDataSource();
          if (msg.size() > pos) {
            ChatMessageBean messageBean = msg.get(pos);
            if (messageBean != null && TextUtils.equals(messageBean.getSeqId(), viewModel.unreadPosition.firstUnMsgId)) {
              viewModel.newMessageTipVisible.set(false);
            }
          }
        }
          /*底部*/
        if (!binding.messageLayout.canScrollVertically(1)) {
          // After a jump to an older message, reaching the bottom pulls the messages after the
          // last one loaded, filling the gap toward the newest.
          if (viewModel.jumpedToMessage) {
            ChatMessageBean lastMessage = viewModel.getCurrentSessionLastMesssage();
            if (lastMessage == null) {
              return;
            }
            viewModel.pullMessage(false, mConfig.getCurrentChat().sessionId, lastMessage.seqId, false);
          }
        }
      }
    });

    viewModel.userInfoEvent.observe(this, userBean -> {
      RxHelper.timer(100L, () -> {
        binding.inputLayout.showSoftInput();
      });
      // In a group, the chosen user is inserted at the cursor with its own '@'.
      if (mInstance.getCurrentIsGroup()) {
        setChatAtContent(userBean, true);
      }
    });

    viewModel.replyUserInfoEvent.observe(this, new Observer<ChatUserInfoBean>() {
      @Override
      public void onChanged(ChatUserInfoBean chatUserInfoBean) {
        RxHelper.timer(100L, () -> {
          binding.inputLayout.showSoftInput();
        });
      }
    });
    //拍摄，发送本地文件
    viewModel.openFileEvent.observe(this, file -> {
      // Files from capture or other sources in the view model are sent into the current session.
      sendFileOrPic(file, mConfig.getCurrentChat().sessionId, mConfig.getCurrentChat().name);
    });
    viewModel.playAudioEvent.observe(this, p -> {
      if (p == null) {
        return;
      }
      // firstValue is the audio path and secondValue its length in ms. A missing or non-positive
      // length is measured from the file, and a length that is still non-positive only shows an
      // error toast.
      Long audioLength = p.secondValue;
      if (audioLength == null || audioLength <= 0) {
        audioLength = SimpleAudioPlayer.getInstance().getAudioLength(p.firstValue);
      }
      if (audioLength <= 0) {
        viewModel.toast(ResourceUtils.getStringById(R.string.voice_message_file_exception_please_try_again));
        return;
      }
      uploadAudioFile(p.firstValue, audioLength);
    });

    // Asks the user to confirm; only tv_yes creates the chat with the given params, and either
    // button closes the dialog.
    viewModel.nonProjectUserLiveData.observe(this, params -> {
      LikeIOSDialog dialog = new LikeIOSDialog(ChatActivity.this, R.layout.dialog_no_in_project);
      dialog.setOnClickListener((dialogPlus, view) -> {
        if (view.getId() == R.id.tv_yes) {
          viewModel.createProjectOwerChat(params);
        }
        dialogPlus.dismiss();
      });
      dialog.show(Gravity.CENTER);
    });

    viewModel.sendSuccessEvent.observe(this, new Observer<Void>() {
      @Override
      public void onChanged(@Nullable Void unused) {
        // A successful send leaves through onBackPressed, so the draft saving and read marking
        // there still run.
        ChatActivity.this.onBackPressed();
      }
    });

    viewModel.fileGroupLiveData.observe(this, bean -> {
      LikeIOSDialog dialog = new LikeIOSDialog(ChatActivity.this, R.layout.dialog_file_group_del);
      // Shows the source location text from the reply; tv_yes locates the file using the reply's
      // doc source.
      dialog.setTitle(ResourceUtils.getStringById(R.string.source_file_location) + ":" + bean.reply.text);
      dialog.setOnClickListener((dialogPlus, view) -> {
        if (view.getId() == R.id.tv_yes) {
          viewModel.findFileLocation(bean, bean.reply.customData.docSource);
        }
        dialogPlus.dismiss();
      });
      dialog.show(Gravity.CENTER);
    });
    // Project-file and paper-file locations open their own picker screens through the static
    // observers below.
    viewModel.projectFileLiveData.observe(this, new FindFileInDocObserver(this));
    viewModel.paperFileLiveData.observe(this, new PaperFindFileInDocObserver(this));

    // Keyboard height changes move the quick-entrance bar and keep the newest message visible;
    // unregistered in onDestroy.
    KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
      @Override
      public void onSoftInputChanged(int height) {
        viewModel.setProjectQuickEntrance(height);
        binding.messageLayout.scrollToEnd();
      }
    });
  }

  public boolean isTelephonyCalling() {
    // True only when READ_PHONE_STATE is granted and the call state is off-hook or ringing.
    if (selfPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
      TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
      // Without READ_PHONE_STATE, the method reports no call and recording is allowed.
      return (TelephonyManager.CALL_STATE_OFFHOOK == tm.getCallState()) || (TelephonyManager.CALL_STATE_RINGING == tm.getCallState());
    }
    return false;
  }


  /**
   * Stores the binder on connect; a disconnect leaves the last binder in place.
   */
  private final ServiceConnection mServiceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      mMyBinder = (FileService.FileBinder) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
  };


  /**
   * @param requestCode 请求码
   * @param resultCode  结果码
   * @param data        返回的数据
   */
  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Save-as result: the intent goes through CallbackUtils.invoke to saveAsFromIntent, and
    // nothing else is processed.
    if (requestCode == 2048 && resultCode == 4096) {
      CallbackUtils.invoke(data, this::saveAsFromIntent);
      return;
    }

    // Result code 2001 from any request reports how many sessions the message was forwarded to.
    if (resultCode == 2001) {
      int selectSessionNum = data.getIntExtra("select_session_num", 0);
      String forwardSession = data.getStringExtra("select_session");
      ToastAndDialogUtils.toastForward(this, selectSessionNum, forwardSession);
      return;
    }

    // Nothing was picked.
    if (resultCode == RESULT_CANCELED) {
      return;
    }
    // Matisse results: each selected Uri is resolved to a file path and sent as its own message.
    if (requestCode == 101) {
      List<Uri> uris = Matisse.obtainResult(data);
      for (int i = 0; i < uris.size(); i++) {
        Uri uri = uris.get(i);
        String path = FileUtils.checkFile(uri);
        sendFileOrPic(new File(path), mConfig.getCurrentChat().sessionId, mConfig.getCurrentChat().name);
      }
    } else if (requestCode == 104) {
      // The camera result is read from imageUri, not from the returned intent.
      String path = FileUtils.checkFile(imageUri);
      sendFileOrPic(new File(path), mConfig.getCurrentChat().sessionId, mConfig.getCurrentChat().name);
    } else if (requestCode == 401) {
      // Here the Uri comes from the returned intent and is stored in imageUri before it is
      // resolved.
      imageUri = data.getData();
      String path = FileUtils.checkFile(imageUri);
      sendFileOrPic(new File(path), mConfig.getCurrentChat().sessionId, mConfig.getCurrentChat().name);
    }
    // A separate if, not part of the chain above, for FilePicker results; an empty selection sends
    // nothing.
    if (requestCode == REQUEST_CODE_CHOOSE) {
      ArrayList<EssFile> fileList = data.getParcelableArrayListExtra("extra_result_selection");
      if (CollectionUtils.isEmpty(fileList)) {
        return;
      }
      for (EssFile pickBean : fileList) {
        sendFileOrPic(pickBean.getFile(), mConfig.getCurrentChat().sessionId, mConfig.getCurrentChat().name);
      }
    }
    if (data == null) {
      return;
    }
    // Member-picker result. The intent carries only a registry key, and the selected list is
    // fetched from IntentDataRegistry. One user uses the single-user overload and several use the
    // list overload, both inserting after mATPosition.
    if (requestCode == 9004 && resultCode == 9003) {
      int messageId = data.getIntExtra("select_result", -1);
      if (messageId == -1) {
        return;
      }
      Object selectUser = IntentDataRegistry.retrieve(messageId);
      if (selectUser instanceof List<?>) {
        List<?> selectNum = (List<?>) selectUser;
        if (selectNum.isEmpty()) {
          return;
        }
        if (selectNum.get(0) instanceof ChatUserInfoBean) {
          if (selectNum.size() == 1) {
            setChatAtContent((ChatUserInfoBean) selectNum.get(0), false);
          } else {
            setChatAtContent((List<ChatUserInfoBean>) selectNum, false);
          }
        }
      }


    }
  }

  @Override
  public void onBackPressed() {
    // In multi-select mode, back only leaves that mode through confirmCommand.
    if (viewModel.moreSelectMode.get()) {
      viewModel.confirmCommand.execute();
      return;
    }
    super.onBackPressed();
    // After the normal back handling, messages are marked read, the session's last message is
    // checked, recall states are closed, and the trimmed input is saved as draft.
    viewModel.readMsg(true);
    viewModel.checkSessionLastMessage();
    viewModel.closeAllRecallMessage();
    viewModel.saveDraft(binding.inputLayout.getInputText().getText().toString().trim());
    // If the main screen is not in the back stack, it is started so leaving the chat does not
    // leave the app.
    if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
      startActivity(MainActivity.class);
    }
  }

  @Override
  protected void onDestroy() {
    if (isClear) {
      if (mConfig != null)
        mConfig.destroy();
      if (mChatProvider != null)
        mChatProvider.clear();
    }
    // Matches the bindService in initData; keyboard listener registration is undone here as well.
    unbindService(mServiceConnection);
    KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    super.onDestroy();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Reuses this instance for the new session; the visible staff, @ notice and quick-entrance
    // state are reset before initData rebuilds the chat.
    mSessionId = intent.getStringExtra("session_id");
    mUserData = intent.getSerializableExtra("session_user_data");
    seqId = intent.getStringExtra("seq_id");
    sourceType = intent.getIntExtra("source_type", -1);
    urgentMsgBean = (UrgentMsgBean) intent.getSerializableExtra("urgent_bean");
    viewModel.staffVisibility.set(View.GONE);
    viewModel.atNoticeText.set("");
    binding.specialMsgLayout.setVisibility(View.GONE);
    initData();
  }


  @Override
  public void onPause() {
    super.onPause();
    // Pairs with the registration in onResume, so the headset receiver is active only while the
    // screen is in the foreground.
    unregisterReceiver(mHeadsetPlugReceiver);
    ChatSessionsBean session = mConfig.getCurrentChat();
    if (session != null) {
      // Ends the analytics page named by chat kind: one-to-one, common group, or any other group
      // type.
      MobclickAgent.onPageEnd(session.type == CHAT_TYPE.C2C_CHAT.chatType ? ResourceUtils.getStringById(R.string.um_user_chat) :
              (session.groupType.equals(GROUP_TYPE.COMMON_GROUP.index) ? ResourceUtils.getStringById(R.string.um_simple_chat) : ResourceUtils.getStringById(R.string.um_project_qun_chat)));
    }
  }

  /**
   * 下拉刷新
   */
  @Override
  public void onRefresh() {
    // Finds the anchor for pulling history: the first entry that is not an UNDER_LINE item and has
    // SUCCESS state. For [UNDER_LINE, failed, A, B] the anchor is A, and an empty list or no such
    // entry gives "".
    ChatMessageBean firstMessage = null;
    if (!mChatProvider.getDataSource().isEmpty()) {
      for (ChatMessageBean message : mChatProvider.getDataSource()) {
        if (message.getMessageType() != CHAT_MESSAGE_TYPE.UNDER_LINE.messageType) {
          if (message.getMsgState() != CHAT_STATE.SUCCESS.messageType) {
            continue;
          }
          firstMessage = message;
          break;
        }
      }
    }
    if (mConfig.getCurrentChat() != null)
      viewModel.pullMessage(false, mConfig.getCurrentChat().sessionId, firstMessage == null ? "" : firstMessage.seqId, true);
  }

  @Override
  protected void onResume() {
    super.onResume();
    isClear = true;
    ChatSessionsBean sessionsBean = mConfig.getCurrentChat();
    if (sessionsBean != null) {
      // The title uses the group note when one is set, and the remark line then shows the real
      // group name; without a note the title is the name and the remark is empty.
      viewModel.titleText.set(TextUtils.isEmpty(sessionsBean.getGroupNameNote()) ? sessionsBean.name : sessionsBean.getGroupNameNote());
      viewModel.remarkNameText.set(TextUtils.isEmpty(sessionsBean.getGroupNameNote()) ? "" : ResourceUtils.getStringById(R.string.group_chat_name) + ":" + sessionsBean.getName());
      MobclickAgent.onPageStart(sessionsBean.type == CHAT_TYPE.C2C_CHAT.chatType ? ResourceUtils.getStringById(R.string.um_user_chat) :
              (sessionsBean.groupType.equals(GROUP_TYPE.COMMON_GROUP.index) ? ResourceUtils.getStringById(R.string.um_simple_chat) : ResourceUtils.getStringById(R.string.um_project_qun_chat)));
    }
    // Resets the provider's message list on each resume.
    if (mChatProvider != null)
      mChatProvider.resetMessageList();
    // Listens for wired headset plugging, audio becoming noisy, and Bluetooth headset connection
    // changes.
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
    intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
    registerReceiver(mHeadsetPlugReceiver, intentFilter);
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // A state save means the shared chat state may be needed again, so onDestroy must not destroy
    // it.
    isClear = false;
  }

  public void sendFileOrPic(File file, String icon_id, String session_name) {
    LogUtils.e("文件存储路径" + file);
    LogUtils.e("文件存储路径" + file.getPath());
    // An empty path or zero length is rejected; File.length() also returns 0 for a file that does
    // not exist.
    if (TextUtils.isEmpty(file.getPath()) || file.length() == 0) {
      ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_file_of__does_not_support_sending));
      return;
    }
    String suffix = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(file);
    // The limit is 20 * 1024 * 1024 = 20971520 bytes. It applies only to previewable images, and
    // other file types are not size-checked here.
    if (isPicture(suffix) && file.length() >= 20 * 1024 * 1024) {
      ToastAndDialogUtils.toast("超过20M的图片不支持发送");
      return;
    }
    // The message is shown at once as a placeholder. On upload error it is marked ERROR; on
    // success createFile builds the final message from the uploaded path, which is inserted with
    // the session id and name.
    ChatMessageBean message = viewModel.createMessage(CHAT_MESSAGE_TYPE.FILE, mConfig.getCurrentChat().type, file);
    viewModel.sendMessage(message);
    mMyBinder.upLoadChatFile(file, new UploadCallback() {
      @Override
      public void uploadError(Throwable error) {
        LogUtils.e("文件上传失败");
        LogUtils.e(error.toString());
        viewModel.updateCurrentSession(message, CHAT_STATE.ERROR);
      }

      @Override
      public void uploadSuccess(String path) {
        ChatMessageBean fileMsg = viewModel.createFile(ChatActivity.this, message, path);
        LogUtils.e(path);
        viewModel.insertMessage(fileMsg, icon_id, session_name);
      }
    }, viewModel.getUserId(), viewModel.getOrgId());
  }

  /**
   * 发送消息
   */
  @Override
  public void sendMsg() {
    // Texts longer than 7500 bytes in the platform charset are sent as a text file instead of a
    // message. For example, 3000 Chinese characters take 9000 UTF-8 bytes and become a file.
    String text = binding.inputLayout.getInputText().getText().toString();
    // A pending discussion is consumed once: mUserData is cleared before sending, so the next send
    // is a plain message.
    if (mUserData instanceof FileBean.ContentBean) {
      if (text.getBytes().length > 7500) {
        File txtFile = viewModel.createTxtFile(text);
        FileBean.ContentBean data = (FileBean.ContentBean) mUserData;
        mUserData = null;
        // For long discussion text, the discussion message carries empty text and the content
        // follows as a separate file.
        viewModel.sendDocDiscussMsg("", data);
        sendFileOrPic(txtFile, mConfig.getCurrentChat().sessionId, mConfig.getCurrentChat().name);
      } else {
        FileBean.ContentBean data = (FileBean.ContentBean) mUserData;
        mUserData = null;
        viewModel.sendDocDiscussMsg(text, data);
      }
    } else {
      if (text.getBytes().length > 7500) {
        File txtFile = viewModel.createTxtFile(text);
        sendFileOrPic(txtFile, mConfig.getCurrentChat().sessionId, mConfig.getCurrentChat().name);
      } else {
        LogUtils.e((mConfig == null), (mConfig.getCurrentChat() == null));
        // Short plain text is created, shown through sendMessage, then stored through
        // insertMessage.
        ChatMessageBean message = viewModel.createMessage(CHAT_MESSAGE_TYPE.TEXT, mConfig.getCurrentChat().type, text);
        viewModel.sendMessage(message);
        viewModel.insertMessage(message, mConfig.getCurrentChat().sessionId, mConfig.getCurrentChat().name);
      }
      // Pending @ targets are cleared only in the plain-message branch.
      viewModel.atUserList.clear();
    }
    // Clears the input and any reply target after every send.
    binding.inputLayout.getInputText().setText("");
    viewModel.clearReplyCommand.execute();
  }

  public void setChatAtContent(ChatUserInfoBean selectUser, boolean isAddAT) {
    LogUtils.e("添加了要@的人");
    // Selecting oneself inserts nothing. The crmId "-1" entry gets a fixed all-members display
    // name before insertion.
    if (TextUtils.equals(viewModel.getCrmId(), selectUser.crmId)) {
      return;
    }
    if (TextUtils.equals("-1", selectUser.crmId)) {
      selectUser.userName = "所有人";
    }
    TIMMentionEditText timMentionEditText = ((TIMMentionEditText) binding.inputLayout.getInputText());
    // With isAddAT the name and its own '@' go in at the cursor; otherwise they go in just after
    // the '@' the user typed at mATPosition.
    String content = setChatInputContent(timMentionEditText, isAddAT ? timMentionEditText.getSelectionStart() : mATPosition + 1, selectUser, isAddAT);
    timMentionEditText.setText(content);
    RxHelper.timer(100L, () -> {
      binding.inputLayout.showSoftInput();
    });
    viewModel.addReadyATList(selectUser);
    // Moves the cursor to the end, after the text was replaced.
    timMentionEditText.setSelection(timMentionEditText.length());
  }

  public String setChatInputContent(TIMMentionEditText timMentionEditText, int index, ChatUserInfoBean selectUser, boolean isAddAT) {
    String text = timMentionEditText.getText().toString();
    StringBuffer buffer = new StringBuffer();
    // With "hi @there", mATPosition 3 and user "Ann", the index is 4, giving "hi @Ann" + NBSP +
    // "there". The non-breaking space ends the mention.
    buffer.append(text, 0, index);
    if (isAddAT) {
      buffer.append("@");
    }
    return buffer.append(selectUser.userName).append("\u00A0").append(text.substring(index)).toString();
  }

  public void setChatAtContent(List<ChatUserInfoBean> selectList, boolean isAddAT) {
    EditText timMentionEditText = (TIMMentionEditText) binding.inputLayout.getInputText();
    // The first name reuses the '@' already typed, and each later name gets its own. Picking Ann
    // and Bo after a lone "@" gives "@Ann" NBSP "@Bo" NBSP, with both added to the ready @ list.
    int selectIndex = isAddAT ? timMentionEditText.getSelectionStart() : mATPosition + 1;
    int index = 0;
    String text = timMentionEditText.getText().toString();
    StringBuilder builder = new StringBuilder();
    builder.append(text, 0, selectIndex);
    for (ChatUserInfoBean bean : selectList) {
      if (index != 0)
        builder.append("@");
      else
        index++;
      builder.append(bean.userName).append("\u00A0");
      viewModel.addReadyATList(bean);
    }
    builder.append(text.substring(selectIndex));
    timMentionEditText.setText(builder.toString());
    timMentionEditText.setSelection(timMentionEditText.length());
    RxHelper.timer(100L, () -> {
      binding.inputLayout.showSoftInput();
    });
  }

  /**
   * 录音权限回调
   */
  class AudioPermissionCallback implements OnPermissionCallback {

    @Override
    public void onGranted(List<String> permissions, boolean all) {

    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
      // When the user chose never to be asked again, the app's permission settings page is opened;
      // the toast shows in both cases.
      if (never) {
        XXPermissions.startPermissionActivity(ChatActivity.this, permissions);
      }
      ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
    }
  }

  /**
   * Per-recording callback that drives the recording dialog's views and hands the finished file to
   * the activity through the listener. It also keeps the listener's activeDialog in step.
   */
  static class AudioRecordCallback implements SimpleAudioRecorder.RecordCallback {
    final AudioTouchListener listener;
    private final View touchView;
    private final DialogPlus dialog;
    private final WaveView waveView;
    private final TextView recordTimeView;
    private final TextView countDownText;
    private final View runningLayout;
    private final View countDownLayout;
    /**
     * Makes the near-limit vibration fire only once per recording.
     */
    boolean hasVibrated;

    AudioRecordCallback(AudioTouchListener listener, View touchView, DialogPlus dialog, WaveView wv, TextView rt, TextView ctv, View rl, View cdl) {
      this.listener = listener;
      this.touchView = touchView;
      this.dialog = dialog;
      this.waveView = wv;
      this.recordTimeView = rt;
      this.countDownText = ctv;
      this.runningLayout = rl;
      this.countDownLayout = cdl;
      hasVibrated = false;
    }

    /**
     * Switches the button to its recording look, shows the dialog, keeps the screen on, and
     * registers the dialog as the listener's active one.
     */
    @Override
    public void onStart() {
      LogUtils.e("开始弹框");
      if (touchView instanceof TextView) {
        ((TextView) touchView).setText(ResourceUtils.getStringById(R.string.release_to_send_));
        touchView.setBackgroundResource(R.drawable.voice_btn_recording);
      }
      dialog.show();
      CallbackUtils.invoke(dialog, AudioRecordCallback::holdScreenOn);
      listener.activeDialog = dialog;
    }

    @Override
    public void recordingDB(double DB) {
      waveView.refresh(DB);
    }

    private String mSecToString(long ts) {
      // 75000 ms gives sec 75 and min 1, shown as "1:15"; from 10 minutes the minutes take two
      // digits, as in "10:00".
      int sec = (int) (ts / 1000);
      int min = sec / 60;
      return String.format((min > 9 ? "%02d" : "%01d") + ":%02d", min, sec - min * 60);
    }

    @Override
    public void recordingWatch(int r) {
      recordTimeView.setText(mSecToString(r));
      // The countdown shows (61000 - r) / 1000 truncated: r = 51000 shows 10, and r = 60000 shows
      // 1.
      countDownText.setText(String.valueOf((int) (((60 + 1) * 1000 - r) / 1000F)));
      // Past 50000 ms the dialog switches from the running view to the countdown view and vibrates
      // once.
      boolean cutOff = r > (60 - 10) * 1000;
      runningLayout.setVisibility(cutOff ? View.GONE : View.VISIBLE);
      countDownLayout.setVisibility(cutOff ? View.VISIBLE : View.GONE);
      if (cutOff && !hasVibrated) {
        hasVibrated = true;
        VibrateHelper.startVibrate();
      }
    }

    @Override
    public void onError(Exception e) {
      // Only AudioException messages are shown to the user; other errors are dropped.
      if (e instanceof AudioException) {
        listener.activity.viewModel.toast(e.getMessage());
      }
    }

    @Override
    public void onCompletion(SimpleAudioRecorder audio, String path) {
      if (touchView instanceof TextView) {
        ((TextView) touchView).setText(ResourceUtils.getStringById(R.string.press_and_hold_to_talk));
        touchView.setBackgroundResource(R.drawable.voice_btn_normal);
      }
      LogUtils.e("发送消息", path);
      CallbackUtils.invoke(dialog, AudioRecordCallback::releaseScreen);
      // The length arrives through a callback, and only then is the dialog closed and the file
      // sent.
      audio.getRecordLength(length -> onRecordSent(dialog, path, length));
    }

    static void holdScreenOn(DialogPlus dialog) {
      dialog.getHolderView().setKeepScreenOn(true);
    }

    static void releaseScreen(DialogPlus dialog) {
      dialog.getHolderView().setKeepScreenOn(false);
    }

    public void onRecordSent(DialogPlus dialog, String path, Integer length) {
      dialog.dismiss();
      listener.activeDialog = null;
      // uploadAudioFile silently drops recordings of 1000 ms or less.
      listener.activity.uploadAudioFile(path, length);
      BuriedPointReporter.clickVoiceMessage(ClickVoiceMessageBehavior.VOICE_SEND.index);
    }
  }

  /**
   * 聊天长按开始录制，拖拽取消，松开发送
   */
  private class AudioTouchListener implements View.OnTouchListener {
    /**
     * activeDialog is shared with AudioRecordCallback, which sets and clears it. wasInside tracks
     * whether the finger was last inside the button, which decides between send and cancel on
     * release.
     */
    final ChatActivity activity;
    DialogPlus activeDialog;
    private boolean wasInside;

    AudioTouchListener(ChatActivity activity) {
      this.activity = activity;
      wasInside = true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN: {
          // Returning false on ACTION_DOWN means this listener gets no later events of the
          // gesture, so no recording starts without permission or during a call.
          if (!activity.selfPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
            activity.checkPermissions(new AudioPermissionCallback(), Manifest.permission.RECORD_AUDIO);
            return false;
          }
          if (activity.isTelephonyCalling()) {
            activity.viewModel.toast(ResourceUtils.getStringById(R.string.this_feature_is_not_available_during_a_call));
            return false;
          }
          // Any audio playing is stopped before recording.
          SimpleAudioPlayer sp = SimpleAudioPlayer.getInstance();
          if (sp != null && sp.isPlaying()) {
            sp.stopPlay();
          }
          // Closes a dialog left from an earlier press before a new one is built.
          if (activeDialog != null) {
            activeDialog.dismiss();
            activeDialog = null;
          }
          DialogPlusBuilder builder = DialogPlus.newDialog(activity);
          builder.setContentHolder(new ViewHolder(View.inflate(activity, R.layout.dialog_audio, null)));
          builder.setContentBackgroundResource(R.drawable.shape_dialog_background);
          // No dim overlay, and not cancelable, so back cannot close the dialog during recording.
          builder.setOverlayBackgroundResource(0);
          builder.setGravity(Gravity.CENTER);
          builder.setCancelable(false);
          DialogPlus dialog = builder.create();
          View runningLayout = dialog.findViewById(R.id.audioRunningLayout);
          View countDownLayout = dialog.findViewById(R.id.audioCountDownLayout);
          TextView recordTimeView = (TextView) dialog.findViewById(R.id.recordTime);
          TextView countDownText = (TextView) dialog.findViewById(R.id.audioCountDownTextView);
          WaveView waveView = (WaveView) dialog.findViewById(R.id.recordWaveView);

          SimpleAudioRecorder recorder = SimpleAudioRecorder.getInstance();
          // The callback receives the dialog's views; its onStart shows the dialog and sets
          // activeDialog.
          recorder.startRecord(activity, new AudioRecordCallback(this, view, dialog, waveView, recordTimeView, countDownText, runningLayout, countDownLayout));
          break;
        }
        case MotionEvent.ACTION_UP: {
          ((TextView) view).setText(ResourceUtils.getStringById(R.string.press_and_hold_to_talk));
          final SimpleAudioRecorder recorder = SimpleAudioRecorder.getInstance();
          // A recording under 1000 ms with an open dialog shows the too-short notice and cancels
          // after 500 ms. Otherwise a release outside the button cancels and a release inside
          // stops.
          int recordLength = recorder.getRecordLength();

          // The dialog is captured and activeDialog cleared before branching, so a new press never
          // sees this one.
          final DialogPlus dialog = activeDialog;
          activeDialog = null;
          if (recordLength < 1000 && dialog != null) {
            View audioIsShortLayout = dialog.findViewById(R.id.audioIsShortLayout);
            audioIsShortLayout.setVisibility(View.VISIBLE);
            audioIsShortLayout.postDelayed(() -> recorder.cancelRecord(), 500L);
          } else {
            if (!wasInside) {
              recorder.cancelRecord();
            } else {
              recorder.stopRecord();
            }
          }
          break;
        }
        case MotionEvent.ACTION_MOVE: {
          // The cancel hint and button text change only when the finger crosses the button edge.
          boolean isInside = ViewTouchUtil.isEventInSide(view, event);
          if (isInside != wasInside) {
            if (activeDialog != null) {
              activeDialog.findViewById(R.id.audioCancelLayout).setVisibility(isInside ? View.GONE : View.VISIBLE);
              ((TextView) view).setText(isInside ? ResourceUtils.getStringById(R.string.release_to_send_) : ResourceUtils.getStringById(R.string.remove_your_fingers_to_cancel_the_sending));
            }
            wasInside = isInside;
          }
        }
      }
      // Consumes the gesture so MOVE and UP events keep arriving after DOWN.
      return true;
    }

  }

  public void uploadAudioFile(String audioPath, long audioLength) {
    // An empty path, a missing file, or a length of 1000 ms or less sends nothing; 1000 is dropped
    // and 1001 is sent.
    if (TextUtils.isEmpty(audioPath)) {
      return;
    }
    final File audioFile = new File(audioPath);
    if (!audioFile.exists()) {
      return;
    }
    if (audioLength <= 1000) {
      return;
    }
    // Session id, name and type are captured before the upload, so the callback uses the session
    // the audio was recorded in.
    final String sessionId = mConfig.getCurrentChat().sessionId;
    final String sessionName = mConfig.getCurrentChat().name;
    final int sessionType = mConfig.getCurrentChat().type;
    //创建对象
    ChatMessageBean msg = viewModel.createAudioMessage(audioFile, audioLength, sessionType);

    //发送语音
    viewModel.sendMessage(msg);
    // A non-null result means success, and a null result with the Throwable means failure.
    mMyBinder.uploadChatAudioFile(viewModel.getOrgId(), viewModel.getUserId(), audioFile, new ResultCallback<UploadPathBean>() {
      @Override
      public void call(UploadPathBean t, Throwable e) {
        if (t != null) {
          LogUtils.e("OssUtils", "文件上传成功 = " + GsonUtils.toJson(t), "sessionId = " + sessionId, "sessionName = " + sessionName,
                  "sessionType = " + sessionType, "audioFile = " + audioFile.getAbsolutePath(), "audioLength = " + audioLength);
          // The local file is renamed to the last segment of the uploaded path in the same
          // directory: "a/b/c.amr" gives "c.amr". If the rename fails, the callback returns
          // without updating the message.
          String[] strs = t.path.split("/");
          File target = new File(audioFile.getParentFile(), strs[strs.length - 1]);
          if (!audioFile.renameTo(target)) {
            return;
          }
          msg.fileLocalPath = target.getAbsolutePath();
          ChatBean chatBean = msg.formatExtToChatBean();
          chatBean.docName = target.getName();
          chatBean.docPath = t.path;
          // Records the new local path, the document name and path, and the object-storage URL
          // built from bucket name and path. The ext is re-serialized and saved locally before
          // insertion.
          chatBean.url = String.format("http://%s.oss-cn-beijing.aliyuncs.com/%s", viewModel.model().getBucketName(), t.path);
          msg.ext = GsonUtils.toJson(chatBean);
          msg.updateLocal();
          viewModel.insertMessage(msg, sessionId, sessionName);
        } else {
          LogUtils.e("文件上传失败");
          LogUtils.e(e.getLocalizedMessage());
          // A failed upload marks the placeholder message ERROR.
          viewModel.updateCurrentSession(msg, CHAT_STATE.ERROR);
        }
      }
    });
  }

  /**
   * Registered in onResume and unregistered in onPause.
   */
  private final SimpleHeadsetReceiver mHeadsetPlugReceiver = new SimpleHeadsetReceiver();

  /**
   * Each required extra is checked in turn; a missing seq id or a -1 id throws, the catch returns,
   * and no save-as happens. "parent_Name" is not checked and may be null.
   */
  public void saveAsFromIntent(Intent intent) {
    try {
      String seqId;
      int orgId, projectId, parentId, userId;
      String parentName;
      seqId = intent.getStringExtra("seq_id");
      if (TextUtils.isEmpty(seqId)) {
        throw new Exception("TextUtils.isEmpty(seqId)");
      }
      orgId = intent.getIntExtra("org_id", -1);
      if (orgId == -1) {
        throw new Exception("orgId == -1");
      }
      projectId = intent.getIntExtra("project_id", -1);
      if (projectId == -1) {
        throw new Exception("projectId == -1");
      }
      userId = intent.getIntExtra("org_user_id", -1);
      if (userId == -1) {
        throw new Exception("userId == -1");
      }
      parentId = intent.getIntExtra("parent_id", -1);
      if (parentId == -1) {
        throw new Exception("parentId == -1");
      }
      parentName = intent.getStringExtra("parent_Name");
      viewModel.saveAsMessage(orgId, projectId, parentId, seqId, parentName);
    } catch (Exception e){
      return;
    }
  }

  /**
   * 打开项目文件定位
   */
  static class FindFileInDocObserver implements Observer<FindFileInDocBean> {

    final ChatActivity chatActivity;

    FindFileInDocObserver(ChatActivity activity) {
      this.chatActivity = activity;
    }

    @Override
    public void onChanged(@Nullable FindFileInDocBean bean) {
      if (bean == null) {
        return;
      }
      FilePickActivity.start(chatActivity,
              chatActivity.viewModel.getOrgId(),
              bean.projectId,
              chatActivity.viewModel.getUserId(),
              chatActivity.viewModel.getOrgBean().getOrgName(),
              bean.project.name,
              false,
              arguments -> putSearchArgs(bean, arguments));
    }

    /**
     * file_location is set only when at most one id is checked. The highlight list is a copy, or
     * empty when absent, and the audit project id is "" when bean.parent is empty.
     */
    static void putSearchArgs(FindFileInDocBean bean, Bundle arguments) {
      arguments.putInt("parent_id", bean.parentId);
      if (bean.checkIdList == null || bean.checkIdList.size() <= 1) {
        arguments.putInt("file_location", bean.docId);
      }
      arguments.putIntegerArrayList("file_highlight", bean.checkIdList == null ? new ArrayList<>() : new ArrayList<>(bean.checkIdList));
      arguments.putInt("file_source", 0);
      arguments.putBoolean("taske_join_project", false);
      arguments.putString("audit_project_id", bean.parent.isEmpty() ? "" : "" + bean.auditProjectId);
    }
  }

  /**
   * 打开纸质资料定位
   */
  static class PaperFindFileInDocObserver implements Observer<FindFileInDocBean> {

    final ChatActivity chatActivity;

    PaperFindFileInDocObserver(ChatActivity activity) {
      this.chatActivity = activity;
    }

    @Override
    public void onChanged(@Nullable FindFileInDocBean bean) {
      if (bean == null) {
        return;
      }
      PaperPickActivity.start(chatActivity,
              chatActivity.viewModel.getOrgId(),
              bean.projectId,
              chatActivity.viewModel.getUserId(),
              chatActivity.viewModel.loadDefOrg().getOrgName(),
              bean.project.name,
              false,
              arguments -> putSearchArgs(bean, arguments));
    }

    static void putSearchArgs(FindFileInDocBean bean, Bundle arguments) {
      arguments.putInt("parent_id", bean.parentId);
      if (bean.checkIdList == null || bean.checkIdList.size() <= 1) {
        arguments.putInt("file_location", bean.docId);
      }
      arguments.putIntegerArrayList("file_highlight", bean.checkIdList == null ? new ArrayList<>() : new ArrayList<>(bean.checkIdList));
      arguments.putInt("file_source", 0);
      arguments.putBoolean("taske_join_project", false);
      arguments.putString("audit_project_id", bean.parent.isEmpty() ? "" : "" + bean.auditProjectId);
    }
  }

  /**
   * Holds one menu cell. The label comes from the entry's resId and the icon from its case; the
   * audio-output entry shows the speaker icon when its label is R.string.speaker, and the receiver
   * icon otherwise.
   */
  static class ChatBubbleViewHolder extends RecyclerItemAdapters.BaseViewHolder2<ChatBubbleEnum> {
    private final ImageView cellImage;
    private final TextView cellText;

    public ChatBubbleViewHolder(@NonNull View itemView) {
      super(itemView);
      cellImage = itemView.findViewById(R.id.cell_image);
      cellText = itemView.findViewById(R.id.cell_text);
    }

    @Override
    public void onBind(RecyclerItemAdapters.BaseListAdapter<ChatBubbleEnum> adapter, ChatBubbleEnum chatBubbleEnum) {
      cellText.setText(chatBubbleEnum.resId);
      switch (chatBubbleEnum) {
        case MENU_REPLAY:
          cellImage.setImageResource(R.mipmap.img_chat_replay);
          break;
        case MENU_COPY:
          cellImage.setImageResource(R.mipmap.img_chat_copy);
          break;
        case MENU_WATCH:
          cellImage.setImageResource(R.mipmap.img_watch_filelist);
          break;
        case MENU_RECALL:
          cellImage.setImageResource(R.mipmap.img_withdraw);
          break;
        case MENU_FORWARD:
          cellImage.setImageResource(R.mipmap.img_chat_forward);
          break;
        case MENU_MULTIPLE_CHOICE:
          cellImage.setImageResource(R.mipmap.img_chat_more);
          break;
        case MENU_SAVE_AS:
          cellImage.setImageResource(R.mipmap.img_chat_save_as);
          break;
        case MENU_AUDIO_OUTPUT:
          if (R.string.speaker == chatBubbleEnum.resId) {
            cellImage.setImageResource(R.mipmap.img_chat_audio_speaker);
          } else {
            cellImage.setImageResource(R.mipmap.img_chat_audio_receiver);
          }
          break;
        case MENU_URGENT:
          cellImage.setImageResource(R.mipmap.img_chat_urgent);
          break;
        case MENU_LOCATION:
          cellImage.setImageResource(R.mipmap.img_location_filelist);
          break;
      }
    }
  }
}
