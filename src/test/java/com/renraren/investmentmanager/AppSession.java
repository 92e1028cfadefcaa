package com.renraren.investmentmanager;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.params.CreateOrgParams;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.ui.chat.UrgentChatTask;
import com.renraren.investmentmanager.utils.CosFileTransferService;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.RsaUtils;
import com.renraren.saas_cloud.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import server.BackendServer;
import unnamed.AppDataRepository;
import unnamed.DataRepository;
import unnamed.DatabaseManager;
import unnamed.InvestmentRepositoryImpl;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * The state a job starts from: the backend stand-in running with one account, the app pointed at it
 * through base_url_config, past consent and guide; optionally logged in (as the login screen saves it)
 * and in an org. Plus the waiting that lets the Rx io threads and the main looper run.
 */
public final class AppSession {
    public static final String PHONE = "13900001111";
    public static final String PASSWORD = "Pass-4321";

    public final BackendServer server;
    public final DataRepository repository;

    private AppSession() throws Exception {
        server = BackendServer.start(0);
        server.seedAccount(PHONE, PASSWORD);
        // What the app uploads (the COS stand-in writes into its cache's cos folder) is fetched back from the server.
        server.objectStore(new File(RuntimeEnvironment.getApplication().getCacheDir(), "cos"));
        // SPUtils keeps its instances across tests; start from a fresh install's preferences.
        SPUtils.getInstance().clear(true);
        SPUtils.getInstance("RD_SP_NAME").clear(true);
        SPUtils.getInstance("RD_SP_NAME").put("base_url_config", server.baseUrl(), true);
        SPUtils.getInstance("RD_SP_NAME").put("IS_FIRST_OPEN", false, true);
        SPUtils.getInstance().put("IS_SHOW_SPLASH2", 222222, true);
        // Only now, with this server's address saved: work an earlier test left running could make
        // the singletons again in between, with the stopped server's address.
        reset();
        repository = RepositoryProvider.provideRenrarenRepository();
    }

    /** The server with the account, not logged in. */
    public static AppSession start() throws Exception {
        return new AppSession();
    }

    /** Logged in with the account's password, as the login screen does it and saves it. */
    public static AppSession loggedIn() throws Exception {
        AppSession s = new AppSession();
        String key = await(s.repository.getRSAKey()).data;
        String cipher = RsaUtils.encryptDataByPublicKey(PASSWORD.getBytes(), RsaUtils.keyStrToPublicKey(key));
        LoginBean login = await(s.repository.login(new LoginParams(PHONE, cipher, key))).data;
        s.repository.saveUserName(login.userInfo.name);
        s.repository.saveUserToken(login.token);
        s.repository.saveCrmId(login.userInfo.crmId);
        s.repository.savePhone(login.userInfo.mobile);
        s.repository.insertUser(login.userInfo);
        return s;
    }

    /** Logged in, with an org created through the app's call and chosen as the current org. */
    public static AppSession inOrg(String orgName) throws Exception {
        AppSession s = loggedIn();
        OrgBean org = await(s.repository.addOrgInfo(new CreateOrgParams(orgName, 1, ""))).data;
        s.repository.saveOrgId(org.id);
        return s;
    }

    public void stop() {
        reset();
        server.stop();
    }

    /** Drops the app's singletons, which hold the base URL, the token and the database. */
    public static void reset() {
        // MessageManager (the chat's sender) keeps the repository it got when the Application
        // started, before base_url_config pointed at the stand-in; a new one is made as on the next start.
        // UrgentChatTask keeps the urgent pop-up it last showed, on a main screen now gone.
        // CosFileTransferService keeps the first session's Application, so would upload into its cache.
        try {
            for (Class<?> c : new Class<?>[]{MessageManager.class, UrgentChatTask.class, CosFileTransferService.class}) {
                Field instance = c.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
            // The event bus too, as a fresh process has: the screens an earlier test left open still hear
            // the old one, and would call that test's stopped server.
            Field bus = RxBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        DataRepository.destroyInstance();
        InvestmentRepositoryImpl.destroyInstance();
        RenrarenViewModelFactory.destroyInstance();
        AppDataRepository.destroyInstance();
        DatabaseManager.closeDB();
    }

    /** Subscribes and waits for the reply; a failure fails the test. */
    public static <T> BaseResponse<T> await(Observable<BaseResponse<T>> call) {
        AtomicReference<Object> out = new AtomicReference<>();
        call.subscribe(out::set, out::set);
        waitFor(() -> out.get() != null);
        if (out.get() instanceof Throwable) {
            throw new AssertionError((Throwable) out.get());
        }
        @SuppressWarnings("unchecked")
        BaseResponse<T> r = (BaseResponse<T>) out.get();
        return r;
    }

    /** Lets the Rx io threads and the main looper (its clock 100 ms a step) run until cond holds. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            step();
        }
    }

    /** Runs the main looper for millis of its clock, letting the io threads run too. */
    public static void idleFor(long millis) {
        for (long t = 0; t < millis; t += 100) {
            step();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps v as a user can: it is first scrolled into view as a user scrolls to it, and the tap fails
     * unless v is shown, has a size on screen and a word (its text, a label inside it or its description).
     */
    public static void tap(View v) {
        idle();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
        String what = v.getClass().getSimpleName() + " " + v.getTag() + " " + Integer.toHexString(v.getId());
        try {
            what = v.getClass().getSimpleName() + " " + v.getTag() + " " + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException noName) {
            // an id made at run time has no name
        }
        if (!v.isShown()) {
            fail("not shown: " + what);
        }
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || r.width() <= 0 || r.height() <= 0) {
            fail("no size on screen: " + what + " " + v.getWidth() + "x" + v.getHeight());
        }
        CharSequence description = v.getContentDescription();
        if ((description == null || description.toString().trim().isEmpty()) && texts(v).isEmpty()) {
            fail("no word: " + what);
        }
        v.performClick();
        idle();
    }

    /** The next screen the activity starts (waiting for it), past the permission requests. */
    public static android.content.Intent nextScreen(android.app.Activity from) {
        AtomicReference<android.content.Intent> next = new AtomicReference<>();
        waitFor(() -> {
            android.content.Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null) {
                next.set(i);
            }
            return next.get() != null;
        });
        return next.get();
    }

    /** The text of the app's latest toast (its own tv_toast view), or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** The texts of the visible text views under v (hidden ones and their children left out), in layout order (an empty field gives its hint). */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) {
                t = ((EditText) v).getHint();
            }
            if (t.toString().trim().length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
