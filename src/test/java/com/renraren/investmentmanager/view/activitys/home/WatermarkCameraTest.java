package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.core.graphics.ColorUtils;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;
import com.google.android.material.tabs.TabLayout;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ClientJobs;
import com.renraren.investmentmanager.VoucherScreens;
import com.renraren.investmentmanager.bean.MaskImageConfig;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.view.services.TimeSyncService;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.robolectric.shadows.ShadowNetworkInfo;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.view.activitys.InterviewReNameActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import java.nio.file.Files;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import android.view.View;
import android.view.ViewGroup;
import com.renraren.investmentmanager.view.activitys.InterviewExplainActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.WaterMarkCameraBinding;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.renraren.investmentmanager.base.XBaseFlutterActivity;

/**
 * J61 the watermark camera, opened as the launcher shortcut starts it (taking the server's time and labels):
 * the label template set from the camera names the next shot; a video recorded goes into the album, which
 * plays it; with a sync folder picked, a shot is uploaded into the project and an album rename reaches the
 * project file; the settings' watermark tab turns items off on the watermark and in the shot's record. CameraView does not open under Robolectric, so the test makes the picture (or video file)
 * and delivers it through the listener the app registered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class WatermarkCameraTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = FileJobs.orgChosen("Acme Capital");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void theLabelTemplateSetFromTheCameraNamesTheNextShot() throws Exception {
        WatermarkCameraActivity camera = open();
        AppSession.tap(camera.findViewById(R.id.interview_setting));
        Intent rename = AppSession.nextScreen(camera);
        assertEquals(InterviewReNameActivity.class.getName(), rename.getComponent().getClassName());

        ActivityController<InterviewReNameActivity> screen = Robolectric.buildActivity(InterviewReNameActivity.class, rename).setup();
        AppSession.idleFor(1000);
        RecyclerView labels = screen.get().findViewById(R.id.labelRecycler);
        AppSession.tap(labels.getChildAt(2));
        AppSession.idle();
        // The template is sent when the screen stops, and taken up when it is seen again: here, after the
        // explanation page (the server's description of the labels).
        View preview = screen.get().findViewById(R.id.previewText);
        ViewGroup row = (ViewGroup) preview.getParent();
        AppSession.tap(row.getChildAt(row.indexOfChild(preview) + 1));
        Intent explain = AppSession.nextScreen(screen.get());
        InterviewExplainActivity page = Robolectric.buildActivity(InterviewExplainActivity.class, explain).setup().get();
        AppSession.idleFor(1000);
        RecyclerView pictures = page.findViewById(R.id.recyclerView);
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertTrue(pictures.getChildCount() > 0);
        screen.pause().stop().restart().start().resume();
        AppSession.waitFor(() -> AppSession.await(s.repository.getInterViewAllLabel()).data.atPresentTemplate != null);
        assertEquals("site visit", AppSession.await(s.repository.getInterViewAllLabel()).data.atPresentTemplate.get(0).label);

        for (CameraListener listener : listeners(camera.findViewById(R.id.camera_view))) {
            listener.onPictureTaken(picture(300, 400));
        }
        AppSession.waitFor(() -> s.repository.getLatelyPicture() != null);
        assertEquals("site visit.jpg", s.repository.getLatelyPicture().fileName);
    }

    /** The system stops the sticky clock service and starts it again: the camera's clock then gains a second a second, not two. */
    @Test
    public void theClockServiceStartedAgainKeepsTime() throws Exception {
        open();
        AppSession.waitFor(() -> TimeSyncService.getCurrentMills() > 0); // the server's time
        Robolectric.buildService(TimeSyncService.class).create().destroy();
        ServiceController<TimeSyncService> clock = Robolectric.buildService(TimeSyncService.class).create();
        Thread.sleep(200);
        long start = TimeSyncService.getCurrentMills();
        Thread.sleep(3000);
        long gained = TimeSyncService.getCurrentMills() - start;
        clock.destroy();
        assertTrue("gained " + gained, gained < 5000);
    }

    /** A name typed close to its limit, then a label picked: the label is cut to the room left, the cursor after it. */
    @Test
    public void aLabelPickedAfterALongTypedNameIsCutToTheRoomLeft() throws Exception {
        WatermarkCameraActivity camera = open();
        AppSession.tap(camera.findViewById(R.id.interview_setting));
        InterviewReNameActivity screen = Robolectric.buildActivity(InterviewReNameActivity.class,
                AppSession.nextScreen(camera)).setup().get();
        AppSession.idleFor(1000);
        android.widget.EditText name = screen.findViewById(R.id.nameEdit);
        String typed = "Orion Seed plant tour with the founders, day 1";
        name.setText(typed);
        name.setSelection(typed.length());
        AppSession.tap(((RecyclerView) screen.findViewById(R.id.labelRecycler)).getChildAt(2));
        AppSession.idle();
        assertEquals(typed + "site", name.getText().toString());
        assertEquals(50, name.getSelectionStart());
    }

    @Test
    public void aVideoIsRecordedIntoTheAlbumAndPlays() throws Exception {
        WatermarkCameraActivity camera = open();
        AppSession.tap(camera.findViewById(R.id.tv_take_video));
        AppSession.tap(camera.findViewById(R.id.iv_take_picture));
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recorded.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        for (CameraListener listener : listeners(camera.findViewById(R.id.camera_view))) {
            listener.onVideoTaken(video(video));
        }
        AppSession.waitFor(() -> s.repository.getLatelyPicture() != null);
        WaterMarkCameraDB shot = s.repository.getLatelyPicture();
        assertTrue(shot.isVideo);
        assertTrue(shot.fileName.endsWith(".mp4"));
        assertEquals("00:00", shot.videoTime);

        // The album (a Flutter page) plays it: "edit_image" play opens the video player on the file.
        XBaseFlutterActivity album = openAlbum(camera);
        flutterEvent("edit_image", Map.of("type", 3, "videoPath", shot.localPath, "videoName", shot.fileName));
        Intent play = AppSession.nextScreen(album);
        assertEquals(WaterVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(shot.localPath, play.getStringExtra("VIDEO_URL"));
        assertTrue(!Robolectric.buildActivity(WaterVideoPlayActivity.class, play).setup().get().isFinishing());
    }

    @Test
    public void withASyncFolderAShotIsUploadedIntoTheProject() throws Exception {
        int projectId = ProjectJobs.createProject(s, "Orion Seed").id;
        FileBean.ContentBean folder = AppSession.await(s.repository.insertDirFile(s.repository.getUserId(),
                s.repository.getOrgId(), new InsertFileInDirParams(s.repository.getOrgId(), s.repository.getUserId(),
                        projectId, "1", "Site visits", "", 0))).data;
        Application app = RuntimeEnvironment.getApplication();
        FileJobs.uploadsThroughFileService(s);

        // The path hint opens the sync sheet, whose sync row opens the org picker; it returns the folder chosen.
        WatermarkCameraActivity camera = open();
        AppSession.tap(DataBindingUtil.<WaterMarkCameraBinding>getBinding(((ViewGroup) camera.findViewById(android.R.id.content))
                .getChildAt(0)).pathHintView.getHintText());
        AppSession.tap(camera.syncDialog.findViewById(R.id.switchSync));
        Intent picker = shadowOf(camera).getNextStartedActivity();
        assertEquals(SelectOrgActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(camera).receiveResult(picker, 4096, new Intent().putExtra("org_id", s.repository.getOrgId())
                .putExtra("org_name", "Acme Capital").putExtra("project_id", projectId).putExtra("project_name", "Orion Seed")
                .putExtra("parent_id", folder.id).putExtra("parent_Name", "Site visits")
                .putExtra("USER_ID", s.repository.getUserId()));
        String pathSet = app.getString(R.string._已设置存储路径_文件将自动同步至智慧云);
        AppSession.waitFor(() -> AppSession.texts(camera.findViewById(R.id.pathHintView)).contains(pathSet));

        // The user shoots once the watermark (its clock ticks each second) shows over the preview.
        AppSession.waitFor(() -> camera.findViewById(R.id.view_water_mask).getHeight() > 0);
        assertTrue(!camera.findViewById(R.id.view_water_mask1).isShown()); // no second watermark over it
        for (CameraListener listener : listeners(camera.findViewById(R.id.camera_view))) {
            listener.onPictureTaken(picture(300, 400));
        }
        AppSession.waitFor(() -> !AppSession.await(s.repository.queryFile(new QueryFileParams(0, projectId,
                "" + folder.id, ""))).data.content.isEmpty());
        FileBean.ContentBean uploaded = AppSession.await(s.repository.queryFile(new QueryFileParams(0, projectId,
                "" + folder.id, ""))).data.content.get(0);
        WaterMarkCameraDB shot = s.repository.getLatelyPicture();
        assertTrue(shot.fileName, shot.fileName.matches("\\d{8}_\\d\\d_\\d\\d_\\d\\d 1\\.jpg")); // its time and number (no address)
        assertEquals(shot.fileName, uploaded.docName);
        assertTrue(uploaded.docSize > 0);

        // Renamed in the album (its Flutter page sends "edit_image"): the uploaded project file takes the name.
        XBaseFlutterActivity album = openAlbum(camera);
        flutterEvent("edit_image", Map.of("type", 4, "id", shot._id.intValue(), "originalName", shot.fileName,
                "name", "Orion visit.jpg"));
        AppSession.waitFor(() -> "Orion visit.jpg".equals(AppSession.await(s.repository.queryFile(new QueryFileParams(0,
                projectId, "" + folder.id, ""))).data.content.get(0).docName));
    }

    /**
     * J62: latitude and longitude and time, turned off by their words on the settings' watermark tab, leave the camera's
     * watermark and the next shot's record; the record keeps the colour set there.
     */
    @Test
    public void latLngAndTimeTurnedOffInTheSettingsLeaveTheWatermarkAndTheShot() throws Exception {
        WatermarkCameraActivity camera = open();
        AppSession.tap(camera.findViewById(R.id.mask_setting));
        Intent set = AppSession.nextScreen(camera);
        MaskSettingActivity settings = Robolectric.buildActivity(MaskSettingActivity.class, set).setup().get();
        AppSession.tap(((TabLayout) settings.findViewById(R.id.tabLayout)).getTabAt(1).view);
        VoucherScreens.drawFrames(settings.getWindow().getDecorView());
        // The colour and size rows show their words; the size bar runs over the three steps its labels mark.
        View page = settings.getWindow().getDecorView();
        for (int word : new int[]{R.string.text_color, R.string.size, R.string.small, R.string.middle, R.string.large}) {
            assertTrue(settings.getString(word), ProjectJobs.withText(page, settings.getString(word)) != null);
        }
        com.warkiz.widget.IndicatorSeekBar bar = settings.findViewById(R.id.imageSeek);
        int was = bar.getProgress();
        bar.setProgress(100);
        assertEquals(2, bar.getProgress());
        bar.setProgress(was);
        // The colour swatches stand side by side, each narrower than their list.
        RecyclerView swatches = ((View) bar.getParent()).findViewById(R.id.rv_list);
        assertTrue(swatches.getChildCount() > 1 && swatches.getChildAt(1).getLeft() >= swatches.getChildAt(0).getRight());
        for (int i = 0; i < swatches.getChildCount(); i++) {
            assertTrue(swatches.getChildAt(i).getWidth() > 0 && swatches.getChildAt(i).getWidth() < swatches.getWidth());
        }
        // The chosen colour's swatch shows its mark inside it; the preview's lines stand on a dark backdrop every colour reads on.
        View mark = swatches.getChildAt(0).findViewById(R.id.iv_select);
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getWidth() < swatches.getChildAt(0).getWidth());
        assertTrue(!swatches.getChildAt(1).findViewById(R.id.iv_select).isShown());
        int backdrop = ((ColorDrawable) settings.findViewById(R.id.bg1).getBackground()).getColor();
        for (String color : PathConstants.TEXT_COLORS) {
            assertTrue(color, ColorUtils.calculateContrast(Color.parseColor(color), backdrop) > 2);
        }
        ClientJobs.tapText(settings, settings.getString(R.string.latitude_and_longitude));
        ClientJobs.tapText(settings, settings.getString(R.string.time));
        settings.onBackPressed();
        shadowOf(camera).receiveResult(set, 223, shadowOf(settings).getResultIntent());
        View mask = camera.findViewById(R.id.view_water_mask);
        assertTrue(!mask.findViewById(R.id.tv_lat).isShown() && !mask.findViewById(R.id.tv_time).isShown());
        assertTrue(mask.findViewById(R.id.tv_address).isShown());

        for (CameraListener listener : listeners(camera.findViewById(R.id.camera_view))) {
            listener.onPictureTaken(picture(300, 400));
        }
        AppSession.waitFor(() -> s.repository.getLatelyPicture() != null);
        MaskImageConfig stamped = s.repository.getLatelyPicture().config;
        assertTrue(!stamped.isLatLng && !stamped.isTime && stamped.isAddress);
        assertEquals(PathConstants.TEXT_COLORS[0], stamped.fontColor);
    }

    /** The camera's thumbnail opens the album, a Flutter page in the app's Flutter container. */
    private static XBaseFlutterActivity openAlbum(WatermarkCameraActivity camera) {
        AppSession.tap(DataBindingUtil.<WaterMarkCameraBinding>getBinding(((ViewGroup) camera.findViewById(android.R.id.content))
                .getChildAt(0)).ivPicture);
        Intent page = AppSession.nextScreen(camera);
        XBaseFlutterActivity album = Robolectric.buildActivity(XBaseFlutterActivity.class, page).setup().get();
        AppSession.idle();
        return album;
    }

    /** An event the Flutter page sends to the app, to the listeners the app registered. */
    @SuppressWarnings("unchecked")
    private static void flutterEvent(String key, Map<String, Object> args) throws ReflectiveOperationException {
        Field f = FlutterBoost.class.getDeclaredField("listeners");
        f.setAccessible(true);
        for (EventListener l : ((Map<String, List<EventListener>>) f.get(FlutterBoost.instance())).get(key)) {
            l.onEvent(key, new java.util.HashMap<>(args));
        }
        AppSession.idle();
    }

    /** As MainActivity's launcher shortcut (watermark camera) names it. */
    private static WatermarkCameraActivity open() {
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", WatermarkCameraActivity.class.getName());
        WatermarkCameraActivity camera = Robolectric.buildActivity(WatermarkCameraActivity.class, intent).setup().get();
        AppSession.idleFor(1000);
        return camera;
    }

    @SuppressWarnings("unchecked")
    private static List<CameraListener> listeners(CameraView view) throws ReflectiveOperationException {
        Field f = CameraView.class.getDeclaredField("mListeners");
        f.setAccessible(true);
        return (List<CameraListener>) f.get(view);
    }

    private static VideoResult video(File file) throws ReflectiveOperationException {
        Class<?> stubClass = Class.forName("com.otaliastudios.cameraview.VideoResult$Stub");
        Constructor<?> stubMaker = stubClass.getDeclaredConstructor();
        stubMaker.setAccessible(true);
        Object stub = stubMaker.newInstance();
        stubClass.getField("file").set(stub, file);
        stubClass.getField("size").set(stub, new Size(640, 480));
        stubClass.getField("facing").set(stub, Facing.BACK);
        Constructor<VideoResult> maker = VideoResult.class.getDeclaredConstructor(stubClass);
        maker.setAccessible(true);
        return maker.newInstance(stub);
    }

    /** A JPEG of that size, as the camera reports a back-camera shot. */
    private static PictureResult picture(int width, int height) throws ReflectiveOperationException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Class<?> stubClass = Class.forName("com.otaliastudios.cameraview.PictureResult$Stub");
        Constructor<?> stubMaker = stubClass.getDeclaredConstructor();
        stubMaker.setAccessible(true);
        Object stub = stubMaker.newInstance();
        stubClass.getField("data").set(stub, jpeg.toByteArray());
        stubClass.getField("size").set(stub, new Size(width, height));
        stubClass.getField("facing").set(stub, Facing.BACK);
        stubClass.getField("format").set(stub, PictureFormat.JPEG);
        Constructor<PictureResult> maker = PictureResult.class.getDeclaredConstructor(stubClass);
        maker.setAccessible(true);
        return maker.newInstance(stub);
    }
}
