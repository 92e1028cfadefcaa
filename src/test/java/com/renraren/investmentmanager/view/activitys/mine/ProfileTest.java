/*
 * Drives the profile screens under Robolectric against a session in an org. `openPersonalData`
 * goes from Mine to the personal-data page and stores the Mine tab in `mine`, which the head-photo
 * test reads later, so it must be called first. `openEditor` taps the name row and builds the
 * editor from the started Intent. Rows are found by their label text through `rowOf`, and the
 * editor's save button is found by position through `afterInput`. Each result is checked on screen
 * and by reading the user back through the session's repository.
 */
package com.renraren.investmentmanager.view.activitys.mine;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.view.fragment.home.MineTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

/**
 * J85 view and edit my profile: Mine tab → personal data → edit the name → saved on the server and shown; the
 * head-portrait row → album → the picked picture is my head photo on the server.
 * The personal-data rows have no ids: they are the root's children in layout order (row 3 opens the
 * editor, text 4 is the name); the editor's save button follows its input.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private AppSession s;
    /**
     * Set by `openPersonalData`; the head-photo test checks this tab's header after the upload.
     */
    private MineTab mine;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void j85_editMyNameFromThePersonalDataPage() {
        PersonalDataActivity personal = openPersonalData();
        TextView name = (TextView) nameRow(personal).getChildAt(1);
        // The page loads the user asynchronously and the account's name starts as the phone
        // number; the test waits for it before opening the editor, whose input starts with that
        // name.
        waitFor(() -> AppSession.PHONE.equals(name.getText().toString()));
        // The department row lists the org the session was created in.
        assertTrue(AppSession.texts(rowOf(personal, R.string.personal_department)).contains("Acme Capital"));

        EditInfoActivity edit = openEditor(personal);
        EditText input = edit.findViewById(R.id.etInput);
        assertEquals(AppSession.PHONE, input.getText().toString());
        input.setText("Mei Lin");
        // The save button is the input's next sibling in its form.
        AppSession.tap(afterInput(input));

        waitFor(edit::isFinishing);
        waitFor(() -> "Mei Lin".equals(name.getText().toString()));
        // Read back from the server through the repository: the name changed while `mobile` is
        // still the phone number.
        UserInfoBean stored = AppSession.await(s.repository.selectUserInfoByUserId(s.repository.getUserId())).data;
        assertEquals("Mei Lin", stored.name);
        assertEquals(AppSession.PHONE, stored.mobile);
    }

    @Test
    public void j85_withNoOrgIRenameMyself() throws Exception {
        // The README's start account, in no org: the page sends back the unset user id (-1) as its own.
        s.stop();
        // The org session is stopped before being replaced, so only one session runs.
        s = AppSession.loggedIn();
        PersonalDataActivity personal = openPersonalData();
        waitFor(() -> AppSession.PHONE.equals(((TextView) nameRow(personal).getChildAt(1)).getText().toString()));
        EditInfoActivity edit = openEditor(personal);
        EditText input = edit.findViewById(R.id.etInput);
        // Three spaces are refused with the same toast as an empty name, and the editor stays open
        // for a second try.
        input.setText("   ");
        AppSession.tap(afterInput(input));
        waitFor(() -> "name is empty".equals(AppSession.latestToast()));
        Thread.sleep(1100);
        input.setText("Mei Lin");
        AppSession.tap(afterInput(input));
        waitFor(edit::isFinishing);
        assertEquals("Mei Lin", AppSession.await(s.repository.selectUserInfoByUserId(-1)).data.name);
    }

    @Test
    public void j85_anEmptyNameIsNotSent() {
        PersonalDataActivity personal = openPersonalData();
        waitFor(() -> AppSession.PHONE.equals(((TextView) nameRow(personal).getChildAt(1)).getText().toString()));
        EditInfoActivity edit = openEditor(personal);
        EditText input = edit.findViewById(R.id.etInput);
        // An empty name shows `please_type_in_your_name`. `idleFor(1000)` gives any save time to
        // happen, so the checks that the editor stays open and the stored name is unchanged are
        // meaningful.
        input.setText("");
        AppSession.tap(afterInput(input));

        AppSession.idleFor(1000);
        assertEquals(edit.getString(R.string.please_type_in_your_name), AppSession.latestToast());
        assertFalse(edit.isFinishing());
        assertEquals(AppSession.PHONE,
                AppSession.await(s.repository.selectUserInfoByUserId(s.repository.getUserId())).data.name);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void j85_aPictureFromTheAlbumBecomesMyHeadPhoto() throws Exception {
        // Uploads are routed through the file service, so the picture ends up at an http address.
        FileJobs.uploadsThroughFileService(s);
        PersonalDataActivity personal = openPersonalData();
        waitFor(() -> AppSession.PHONE.equals(((TextView) nameRow(personal).getChildAt(1)).getText().toString()));
        // The head-portrait row opens the photo's source sheet; its album asks the system picker for a picture.
        AppSession.tap(rowOf(personal, R.string.personal_head_portrait));
        AppSession.tap(FileJobs.topLayer(personal).findViewById(R.id.tvPhoto));
        // The album entry starts `ACTION_GET_CONTENT` for a result, which the test then answers
        // itself.
        ShadowActivity.IntentForResult picker = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // A 40×40 all-green PNG in the cache dir is the picked picture; its centre pixel later
        // proves that the displayed image is this one.
        File picture = new File(personal.getCacheDir(), "me.png");
        Bitmap green = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picker's result: `RESULT_OK` with the file's `Uri` as data.
        shadowOf(personal).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The picture goes to object storage and its address into my profile on the server.
        waitFor(() -> AppSession.await(s.repository.selectUserInfoByUserId(s.repository.getUserId())).data.userImg != null);
        UserInfoBean stored = AppSession.await(s.repository.selectUserInfoByUserId(s.repository.getUserId())).data;
        assertTrue(stored.userImg, stored.userImg.startsWith("http://") && stored.userImg.endsWith(".png"));
        // The name is untouched; only the image field was set.
        assertEquals(AppSession.PHONE, stored.name);
        // The page and the Mine header show the picture (fetched back from its address), not the initials or the
        // placeholder, and the upload's loading dialog is gone.
        for (View head : new View[]{personal.findViewById(R.id.headPortraitView), mine.binding.refreshLayout}) {
            ImageView pic = head.findViewById(R.id.iv_head_pic);
            // Requires a visible `BitmapDrawable` whose centre pixel is green, meaning the picture
            // was loaded from its address.
            waitFor(() -> pic.isShown() && pic.getDrawable() instanceof BitmapDrawable
                    && centre(((BitmapDrawable) pic.getDrawable()).getBitmap()) == Color.GREEN);
            assertEquals(View.GONE, head.findViewById(R.id.tv_head_text).getVisibility());
        }
        // `idle()` lets the dialog's dismissal run before the latest dialog is checked.
        AppSession.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private PersonalDataActivity openPersonalData() {
        mine = MineTab.open();
        AppSession.tap(mine.binding.personalDataView);
        Intent next = next(mine.main);
        assertEquals(PersonalDataActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PersonalDataActivity.class, next).setup().get();
    }

    private EditInfoActivity openEditor(PersonalDataActivity personal) {
        AppSession.tap(nameRow(personal));
        Intent next = next(personal);
        assertEquals(EditInfoActivity.class.getName(), next.getComponent().getClassName());
        // The editor is opened with `input_title` 5000; the test pins that value.
        assertEquals(5000, next.getIntExtra("input_title", 0));
        return Robolectric.buildActivity(EditInfoActivity.class, next).setup().get();
    }

    private static Intent next(Activity from) {
        AtomicReference<Intent> next = new AtomicReference<>();
        // A found intent is kept, so later evaluations of the condition do not pop and drop
        // further started activities.
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(from).getNextStartedActivity()) != null);
        return next.get();
    }

    /** The name's row on the personal-data page, found by its label. */
    private static ViewGroup nameRow(Activity a) {
        return rowOf(a, R.string.personal_name);
    }

    /**
     * Finds the view showing the label's text and returns its parent; the label must sit directly
     * in its row.
     */
    private static ViewGroup rowOf(Activity a, int label) {
        return (ViewGroup) ProjectJobs.withText(a.getWindow().getDecorView(), a.getString(label)).getParent();
    }

    /**
     * For the 40×40 picture this is pixel (20, 20).
     */
    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static View afterInput(View input) {
        ViewGroup form = (ViewGroup) input.getParent();
        // Returns the next sibling; if the input is its parent's last child, `getChildAt` gives
        // null.
        return form.getChildAt(form.indexOfChild(input) + 1);
    }
}
