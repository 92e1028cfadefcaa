/*
 * Shows the pictures of one local album folder grouped by date, lets the user check a limited
 * number of them, and hands the checked files to a bound FileService for upload. onCreate reads
 * the launch extras, binds the service and starts a background thread that loads and groups the
 * folder; the result is then turned into alternating date-header and picture-grid delegates on the
 * main thread. Checkbox changes update checkedList and the counter, while the upload itself reads
 * albumManager.getCheckedItems(). On mobile data the upload waits for a dialog activity whose
 * result reaches onActivityResult. Every exit path clears the shared MediaGalleryManager singleton
 * before finishing.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.LocalAlbumBaseActivity;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.ImageModel;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.event.AlbumCloseEvent;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.select.SelectDirActivity;
import com.renraren.investmentmanager.view.adapter.DateHeaderDelegate;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.view.services.FlowTipDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import me.goldze.mvvmhabit.bus.RxBus;

public class LocalAlbumDetailActivity extends LocalAlbumBaseActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Shared singleton holding the scanned media and checked items; it must be cleared before this
     * screen finishes so the next album opens with no selection.
     */
    private MediaGalleryManager albumManager = MediaGalleryManager.getInstance();
    /**
     * Taken from albumManager.getCheckedItems() in onCreate; onCheckedChanged adds and removes
     * beans, and the grid adapter uses contains() to restore check state on recycled rows.
     */
    private List<ImageModel.PictureBean> checkedList;
    private TextView fileChosenView;
    private TextView selectNumberView;
    private TextView maxSelectNumberView;
    private TextView uploadButton;
    private TextView albumTitleView;
    private TextView uploadPathView;
    /**
     * The two drawables and two colors are toggled together whenever the selected count moves
     * between zero and non-zero.
     */
    private Drawable disabledBackground;
    private Drawable enabledBackground;
    private int disabledColor;
    private int enabledColor;
    /**
     * Passed only to upLoadNoSaveFile, when projectOrClient is 0.
     */
    private int docType;
    private String crmType;
    private int clientId;

    String fileDocId;
    private String clientName;
    private List<DelegateAdapter.Adapter> delegates = new ArrayList<>();
    private DelegateAdapter adapter;
    private int projectId;
    private String auditProjectId;
    private String folderName;
    private String pathName;
    /**
     * Set in onCreate to 1 for version uploads and 9 otherwise; it caps checkedList.size() plus
     * albumManager.getCurrentSize().
     */
    int maxSelectCount = 0;
    /**
     * Starts from the launch extras and is replaced by the id of the directory chosen in
     * SelectDirActivity.
     */
    private int parentId;
    private int userId;
    private int orgId;
    private boolean isVersion;
    /**
     * Picks the upload route: 0 calls upLoadNoSaveFile with the whole list, 2 sends client fields,
     * and other values send project and folder fields.
     */
    private int projectOrClient;
    /**
     * When non-null, only files whose extension matches this value, ignoring case, can be checked.
     */
    private String picType;
    /**
     * Stays null until onServiceConnected stores the binder.
     */
    private FileService.FileBinder fileService;
    private Disposable closeEventDisposable;
    /**
     * Set only after bindService runs, so an onCreate that finishes early leaves it false and
     * onDestroy skips unbindService.
     */
    private boolean serviceBound;

    /**
     * Handles two results, distinguished by resultCode rather than requestCode: 141 from the
     * directory picker and 301 from FlowTipDialog confirming an upload on mobile data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no Intent is ignored, even when its code is 141 or 301.
        if (data == null) {
            return;
        }
        if (resultCode == 141) {
            // The chosen directory is read from the SelectionManager singleton rather than from
            // the Intent; it is reset to null afterwards so a later return cannot reuse a stale
            // choice.
            FileBean.ContentBean contentBean = SelectionManager.getInstance().getSelectDir();
            uploadPathView.setText(contentBean.docName);
            parentId = contentBean.id;
            auditProjectId = contentBean.auditProjectId + "";
            SelectionManager.getInstance().saveSelectDir(null);
        } else if (resultCode == 301) {
            // Same upload loop as the Wi-Fi branch of onClick; changes to the upload arguments
            // must be made in both places.
            List<ImageModel.PictureBean> checkedItems = albumManager.getCheckedItems();
            File file;
            for (int i = 0; i < checkedItems.size(); i++) {
                ImageModel.PictureBean pictureBean = checkedItems.get(i);
                file = new File(pictureBean.path);
                // Version uploads send no project data for clients (2) and send pathName without
                // client data for projects (1); any other value uploads nothing. New-file uploads
                // for anything but clients take the path text shown on screen, which reflects a
                // directory picked here.
                if (isVersion) {
                    if (projectOrClient == 2) {
                        fileService.upLoadFile(file, 0, 0, "", 2, "上传新版本", fileDocId, clientName
                                , clientId, crmType, userId, orgId, DocumentUploadLocation.PHOTO_ALBUM);
                    } else if (projectOrClient == 1) {
                        fileService.upLoadFile(file, projectId, parentId, auditProjectId, 0, "上传新版本", fileDocId, pathName
                                , 0, "", userId, orgId, DocumentUploadLocation.PHOTO_ALBUM);
                    }
                } else {
                    if (projectOrClient == 2) {
                        fileService.upLoadFile(file, projectId, parentId, auditProjectId, 2, "上传新文件", fileDocId, clientName
                                , clientId, crmType, userId, orgId, DocumentUploadLocation.PHOTO_ALBUM);
                    } else {
                        fileService.upLoadFile(file, projectId, parentId, auditProjectId, 0, "上传新文件", fileDocId, uploadPathView.getText().toString()
                                , clientId, crmType, userId, orgId, DocumentUploadLocation.PHOTO_ALBUM);
                    }
                }
            }
            // Clears the shared selection before closing so a reopened album starts empty.
            MediaGalleryManager.getInstance().clear();
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The tag is the PictureBean set in onBindViewHolderWithOffset. This listener also fires
        // when binding calls setChecked, and the contains() checks keep that from adding or
        // removing a bean twice.
        ImageModel.PictureBean pictureBean = (ImageModel.PictureBean) buttonView.getTag();
        if (!isChecked) {
            if (checkedList.contains(pictureBean)) {
                checkedList.remove(pictureBean);
            }
        } else {
            if (!checkedList.contains(pictureBean)) {
                // Counts picks already held by the manager as well. Example: maxSelectCount 9,
                // five beans in checkedList and getCurrentSize() returning 4 gives 9 >= 9, so the
                // box is unchecked and a toast is shown.
                if (checkedList.size() + albumManager.getCurrentSize() >= maxSelectCount) {
                    ToastAndDialogUtils.toast("最多选择" + maxSelectCount + "张图片");
                    // Unchecking re-enters this method with isChecked false; the bean is not in
                    // the list, so nothing is removed, but the counter is refreshed there.
                    buttonView.setChecked(false);
                    return;
                } else {
                    if (picType == null) {
                        checkedList.add((ImageModel.PictureBean) buttonView.getTag());
                    } else {
                        // Takes the text after the last dot; a name with no dot gives lastIndexOf
                        // -1, so the whole name is compared. Example: "IMG_1.JPG" with picType
                        // "jpg" yields "JPG", which matches.
                        String suffix = pictureBean.filename.substring(pictureBean.filename.lastIndexOf(".") + 1);
                        if (suffix.equalsIgnoreCase(picType)) {
                            checkedList.add((ImageModel.PictureBean) buttonView.getTag());
                        } else {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + picType);
                            buttonView.setChecked(false);
                            return;
                        }
                    }
                }
            }
        }
        // Example: three selected items with a limit of 9 enable the button and show "3" and "/9";
        // zero items disable it and show "0".
        if (checkedList.size() + albumManager.getCurrentSize() > 0) {

            uploadButton.setEnabled(true);
            fileChosenView.setTextColor(enabledColor);
            selectNumberView.setTextColor(enabledColor);
            maxSelectNumberView.setTextColor(enabledColor);
            uploadButton.setBackground(enabledBackground);
            selectNumberView.setText(checkedList.size() + albumManager.getCurrentSize() + "");
            maxSelectNumberView.setText("/" + maxSelectCount);
        } else {

            uploadButton.setEnabled(false);
            fileChosenView.setTextColor(disabledColor);
            selectNumberView.setTextColor(disabledColor);
            maxSelectNumberView.setTextColor(disabledColor);
            uploadButton.setBackground(disabledBackground);
            selectNumberView.setText("0");
            maxSelectNumberView.setText("/" + maxSelectCount);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Closes only this screen after clearing the selection.
            case R.id.album_back:
                MediaGalleryManager.getInstance().clear();
                finish();
                break;
            // Also finishes LocalAlbumActivity so the whole picker flow closes, not just this
            // screen.
            case R.id.album_finish:
                MediaGalleryManager.getInstance().clear();
                ActivityUtils.finishActivity(LocalAlbumActivity.class);
                finish();
                break;
            case R.id.rl_upload_path:
                // The directory picker is scoped by projectId; its result code 141 is handled in
                // onActivityResult.
                Intent intentSelectDir = new Intent(this, SelectDirActivity.class);
                intentSelectDir.putExtra("project_id", this.projectId);
                startActivityForResult(intentSelectDir, 141);
                break;
            case R.id.tv_select_upload:
                File file;
                // The upload works on the manager's checked items, not directly on checkedList.
                ArrayList<ImageModel.PictureBean> checkedItems = albumManager.getCheckedItems();
                if (projectOrClient == 0) {
                    // This route shows a loading dialog and does not finish the screen here.
                    ToastAndDialogUtils.showLoadingDialog(this);
                    fileService.upLoadNoSaveFile(checkedItems, docType, userId, orgId);
                } else {
                    // On Wi-Fi the files are uploaded at once and the screen closes. On 2G to 5G
                    // mobile data FlowTipDialog opens and the upload waits for its result. Any
                    // other state only shows a toast and keeps the selection.
                    boolean isMobileData = NetworkUtils.isMobileData();
                    NetworkUtils.NetworkType netWorkType = NetworkUtils.getNetworkType();

                    // Upload directly only on Wi-Fi; on mobile data ask the user first
                    if (!isMobileData && NetworkUtils.NetworkType.NETWORK_WIFI == netWorkType) {
                        for (int i = 0; i < checkedItems.size(); i++) {
                            ImageModel.PictureBean pictureBean = checkedItems.get(i);
                            file = new File(pictureBean.path);
                            if (isVersion) {
                                if (projectOrClient == 2) {
                                    fileService.upLoadFile(file, 0, 0, "", 2, "上传新版本", fileDocId, clientName
                                            , clientId, crmType, userId, orgId, DocumentUploadLocation.PHOTO_ALBUM);
                                } else if (projectOrClient == 1) {
                                    fileService.upLoadFile(file, projectId, parentId, auditProjectId, 0, "上传新版本", fileDocId, pathName
                                            , 0, "", userId, orgId, DocumentUploadLocation.PHOTO_ALBUM);
                                }
                            } else {
                                if (projectOrClient == 2) {
                                    fileService.upLoadFile(file, projectId, parentId, auditProjectId, 2, "上传新文件", fileDocId, clientName
                                            , clientId, crmType, userId, orgId, DocumentUploadLocation.PHOTO_ALBUM);
                                } else {
                                    fileService.upLoadFile(file, projectId, parentId, auditProjectId, 0, "上传新文件", fileDocId,
                                            uploadPathView.getText().toString()
                                            , clientId, crmType, userId, orgId, DocumentUploadLocation.PHOTO_ALBUM);
                                }
                            }
                        }
                        MediaGalleryManager.getInstance().clear();
                        finish();
                    } else if (isMobileData && (NetworkUtils.NetworkType.NETWORK_4G == netWorkType || NetworkUtils.NetworkType.NETWORK_5G == netWorkType || NetworkUtils.NetworkType.NETWORK_3G == netWorkType || NetworkUtils.NetworkType.NETWORK_2G == netWorkType)) {
                        Intent intent = new Intent(this, FlowTipDialog.class);
                        startActivityForResult(intent, 301);
                    } else {
                        ToastAndDialogUtils.toast("请连接网络进行文件上传", 1000);
                    }
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.local_album_detail);

        // Without an initialised manager there is no album to show, so the screen closes before
        // setting up views or binding the service.
        if (!MediaGalleryManager.getInstance().isInited()) {
            finish();
            return;
        }
        // Dismissed at the end of the main-thread runnable once the grid is filled.
        ToastAndDialogUtils.showLoadingDialog(this);
        disabledBackground = getResources().getDrawable(R.drawable.btn_pre_bg);
        enabledBackground = getResources().getDrawable(R.drawable.btn_nom_bg);

        disabledColor = getResources().getColor(R.color.title_text_color);
        enabledColor = getResources().getColor(R.color.unselect_state);

        uploadPathView = findViewById(R.id.tv_upload_path);
        fileChosenView = findViewById(R.id.tv_file_upload_chosen);
        selectNumberView = findViewById(R.id.tv_upload_select_number);
        maxSelectNumberView = findViewById(R.id.tv_upload_max_select_number);
        uploadButton = findViewById(R.id.tv_select_upload);
        uploadButton.setOnClickListener(this);
        albumTitleView = findViewById(R.id.album_title);

        findViewById(R.id.album_back).setOnClickListener(this);
        findViewById(R.id.album_finish).setOnClickListener(this);
        findViewById(R.id.rl_upload_path).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // A pool of its own holds up to 20 recycled views of type 0 for this list.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 20);
        adapter = new DelegateAdapter(layoutManager, false);

        recyclerView.setAdapter(adapter);

        // Extras are read both from the Bundle and through getIntent() getters; both read the same
        // launch extras.
        Bundle data = getIntent().getExtras();
        pathName = data.getString("path_name");
        projectId = data.getInt("project_id");
        parentId = data.getInt("parent_id");
        auditProjectId = data.getString("audit_project_id");
        docType = data.getInt("DOCTYPE", 0);
        isVersion = data.getBoolean("is_Version");
        projectOrClient = data.getInt("project_or_client");
        clientId = getIntent().getIntExtra("client_id", 0);
        fileDocId = getIntent().getStringExtra("file_doc_id");
        clientName = getIntent().getStringExtra("client_name");
        crmType = getIntent().getStringExtra("crm_type");
        orgId = getIntent().getIntExtra("org_id", 0);
        userId = getIntent().getIntExtra("USER_ID", 0);
        maxSelectCount = isVersion ? 1 : 9;
        picType = getIntent().getStringExtra("pic_type");
        // The path row is useful only for new project uploads, because that is the only branch
        // that sends the path text.
        if (isVersion || projectOrClient != 1) {
            findViewById(R.id.rl_upload_path).setVisibility(View.GONE);
        }
        uploadPathView.setText(pathName);

        folderName = data.getString("local_folder_name");

        // Scanning and grouping run off the main thread; only view changes are posted back.
        new Thread(() -> {
            albumManager.initImage();
            final List<MediaGalleryManager.MediaItem> imageFolder = albumManager.getFolder(folderName);
            final ArrayList<ImageModel> imageModels = new ArrayList<>();
            ArrayList<String> dateList;
            // The TreeSet removes duplicate date strings and sorts them in ascending order.
            // Example: item dates "B", "A", "B" become [A, B]; the backward loop builds group B
            // with two pictures first, then group A.
            TreeSet<String> set = new TreeSet<>();
            for (int i = 0; i < imageFolder.size(); i++) {
                set.add(imageFolder.get(i).getData());
            }
            dateList = new ArrayList<>(set);
            // Group pictures by date, newest date first
            for (int i = dateList.size() - 1; i >= 0; i--) {
                List<ImageModel.PictureBean> pictureBeans = new ArrayList<>();
                // Scans the whole folder once for each date, so the cost grows with the number of
                // dates times the number of items.
                for (int j = 0; j < imageFolder.size(); j++) {
                    MediaGalleryManager.MediaItem mediaItem = imageFolder.get(j);
                    if (TextUtils.equals(mediaItem.getData(), dateList.get(i))) {
                        pictureBeans.add(new ImageModel.PictureBean(mediaItem.getOriginalUri(), mediaItem.getThumbnailUri(),
                                mediaItem.getPath(), mediaItem.getFilename(), mediaItem.getFilesize(),
                                mediaItem.getRfsid()));
                    }
                }
                imageModels.add(new ImageModel(dateList.get(i), pictureBeans));
            }

            // The runnable is queued on the main thread, so it can only run after onCreate
            // returns; by then checkedList has been assigned.
            runOnUiThread(() -> {
                albumTitleView.setText(folderName);
                for (int i = 0; i < imageModels.size(); i++) {
                    // Each date adds a full-width, single-item header followed by a 4-column grid
                    // of that day's pictures, so the delegates alternate header and grid.
                    DateHeaderDelegate dateHeaderDelegate = new DateHeaderDelegate(this,
                            new SingleLayoutHelper(),
                            new VirtualLayoutManager.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT),
                            1,
                            imageModels.get(i).date
                    );
                    delegates.add(dateHeaderDelegate);

                    final List<ImageModel.PictureBean> picture = imageModels.get(i).picture;

                    GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
                    gridLayoutHelper.setAutoExpand(false);
                    gridLayoutHelper.setHGap(SizeUtils.dp2px(4.0F));
                    gridLayoutHelper.setVGap(SizeUtils.dp2px(4.0F));
                    PictureGridAdapter pictureGridAdapter = new PictureGridAdapter(
                            this,
                            gridLayoutHelper,
                            new VirtualLayoutManager.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT),
                            picture.size(),
                            picture
                    );
                    delegates.add(pictureGridAdapter);
                }
                // Replaces the adapter list in one step so the whole album shows at once.
                adapter.setAdapters(delegates);
                adapter.notifyDataSetChanged();
                // Same counter refresh as onCheckedChanged, so items already checked before
                // opening show at once.
                if (checkedList.size() + albumManager.getCurrentSize() > 0) {

                    uploadButton.setEnabled(true);
                    fileChosenView.setTextColor(enabledColor);
                    selectNumberView.setTextColor(enabledColor);
                    maxSelectNumberView.setTextColor(enabledColor);
                    uploadButton.setBackground(enabledBackground);
                    maxSelectNumberView.setText("/" + maxSelectCount);
                    selectNumberView.setText(checkedList.size() + albumManager.getCurrentSize() + "");
                } else {

                    uploadButton.setEnabled(false);
                    fileChosenView.setTextColor(disabledColor);
                    selectNumberView.setTextColor(disabledColor);
                    maxSelectNumberView.setTextColor(disabledColor);
                    uploadButton.setBackground(disabledBackground);
                    selectNumberView.setText("0");
                    maxSelectNumberView.setText("/" + maxSelectCount);
                }
                ToastAndDialogUtils.dismissLoadingDialog();
            });
        }).start();

        checkedList = albumManager.getCheckedItems();
        // Resets the manager's result flag to false each time this screen opens.
        MediaGalleryManager.getInstance().setResultOk(false);
        bindService(new Intent(this, FileService.class), serviceConnection, BIND_AUTO_CREATE);
        serviceBound = true;
        // Any posted AlbumCloseEvent clears the selection and closes the screen; the Disposable
        // captured in onSubscribe is disposed in onDestroy.
        RxBus.getDefault().toObservable(AlbumCloseEvent.class).subscribe(new Observer<AlbumCloseEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
                closeEventDisposable = d;
            }

            @Override
            public void onNext(AlbumCloseEvent event) {
                MediaGalleryManager.getInstance().clear();
                finish();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only stores the binder; a disconnect leaves the last binder in fileService.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            fileService = (FileService.FileBinder) service;
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    protected void onDestroy() {
        // Null when onCreate finished before subscribing.
        if (closeEventDisposable != null) {
            closeEventDisposable.dispose();
        }
        if (serviceBound) {
            unbindService(serviceConnection);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back by clearing the shared selection first, matching the back button, and
        // consumes the key by finishing directly.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            albumManager.clear();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One instance per date group; itemCount is fixed to that group's picture count when it is
     * built.
     */
    private class PictureGridAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

        private final Context context;
        private final LayoutHelper layoutHelper;
        private final ViewGroup.LayoutParams layoutParams;
        private final int itemCount;
        private final List<ImageModel.PictureBean> pictures;

        private PictureGridAdapter(Context context, LayoutHelper layoutHelper,
                                   ViewGroup.LayoutParams layoutParams, int itemCount,
                                   List<ImageModel.PictureBean> localFile) {
            this.context = context;
            this.layoutHelper = layoutHelper;
            this.layoutParams = layoutParams;
            this.itemCount = itemCount;
            pictures = localFile;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // Gives each row its own copy of the stored layout params; the image and check state
            // are filled in onBindViewHolderWithOffset.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
        }

        @SuppressLint("InflateParams")
        @NonNull
        @Override
        public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflated with no parent, so the layout root's params are not applied;
            // onBindViewHolder sets them instead.
            return new PictureViewHolder(LayoutInflater.from(context).inflate(R.layout.simple_list_item, null));
        }

        @Override
        protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
            PictureViewHolder pictureViewHolder = (PictureViewHolder) holder;
            Glide.with(context).load(pictures.get(position).thumbnailUri).into(pictureViewHolder.imageView);
            ImageModel.PictureBean pictureBean = pictures.get(position);
            // The tag is set before setChecked so the listener reads the bean for this position,
            // not one left from a recycled row.
            pictureViewHolder.checkBox.setTag(pictureBean);
            pictureViewHolder.checkBox.setChecked(checkedList.contains(pictureBean));
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // Returns the 4-column GridLayoutHelper built in onCreate for this date group.
            return layoutHelper;
        }

        private class PictureViewHolder extends RecyclerView.ViewHolder {

            private final ImageView imageView;

            private final CheckBox checkBox;

            private PictureViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
                checkBox = itemView.findViewById(R.id.checkbox);
                // Every checkbox reports to the activity, which keeps the selection list and
                // counter.
                checkBox.setOnCheckedChangeListener(LocalAlbumDetailActivity.this);


            }
        }
    }
}
