package com.renraren.investmentmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.ui.NavigationTabLayout;
import com.renraren.investmentmanager.view.activitys.home.LaunchActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.BackendServer;

/**
 * The start command:
 * {@code mvn -q test -Dtest=StartRun -Dstart.account=PHONE:PASSWORD}.
 * Starts the backend stand-in (stubs/server) with that account, points the app at it through the
 * base-URL setting, opens the app from its launcher entry and goes as a new user does: consent,
 * guide, password login, MainActivity with its tabs. Prints what each screen shows. Without
 * start.account it does nothing, so a plain {@code mvn test} passes over it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
    private int toastsSeen;
    private Dialog dialogSeen;

    @Test
    public void run() throws Exception {
        String account = System.getProperty("start.account", "");
        if (!account.contains(":")) {
            return;
        }
        String phone = account.substring(0, account.indexOf(':'));
        String password = account.substring(account.indexOf(':') + 1);
        BackendServer server = BackendServer.start(0);
        try {
            server.seedAccount(phone, password);
            // What the app uploads (the COS stand-in writes into its cache's cos folder) is fetched back from the server.
            server.objectStore(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "cos"));
            SPUtils.getInstance().clear(true);
            SPUtils.getInstance("RD_SP_NAME").clear(true);
            SPUtils.getInstance("RD_SP_NAME").put("base_url_config", server.baseUrl(), true);
            // The setting applies from the next start: drop what the application built before it.
            AppSession.reset();
            System.out.println("[start] backend stand-in at " + server.baseUrl() + ", account " + phone);
            walk(phone, password);
        } finally {
            AppSession.reset();
            server.stop();
        }
    }

    private void walk(String phone, String password) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), "launcher");
        splash.findViewById(R.id.tv_yes).performClick();

        LaunchActivity guide = (LaunchActivity) open(next(splash), "guide");
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            AppSession.idleFor(300);
            print(guide, "guide page " + (page + 1));
        }
        guide.binding.enterTextView.performClick();

        Activity login = open(next(guide), "login");
        login.findViewById(R.id.tvSkipPasswordFragment).performClick();
        AppSession.idleFor(300);
        print(login, "password login");
        ((EditText) login.findViewById(R.id.etAccountInput)).setText(phone);
        ((EditText) login.findViewById(R.id.etPasswordInput)).setText(password);
        login.findViewById(R.id.cbEnableUserPaper).performClick();
        login.findViewById(R.id.btnLogin).performClick();

        Intent toInit = next(login);
        Activity init = open(toInit, "login init");
        shadowOf(login).receiveResult(toInit, shadowOf(init).getResultCode(), shadowOf(init).getResultIntent());

        MainActivity main = (MainActivity) open(next(login), null);
        NavigationTabLayout tabs = main.binding.tabLayout;
        AppSession.waitFor(() -> tabs.getTabCount() > 0);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            ((View) tabs.getTitleView(i).getParent()).performClick();
            AppSession.idleFor(2000);
            print(main, "tab " + tabs.getTitleView(i).getText());
        }
        // The pages behind "More": picking one closes the panel, so "More" is opened again before each.
        RecyclerView more = main.binding.rvList;
        for (int i = 0; i < more.getAdapter().getItemCount(); i++) {
            if (main.binding.menuLayout.getVisibility() != View.VISIBLE) {
                AppSession.tap((View) tabs.getTitleView(tabs.getTabCount() - 1).getParent());
            }
            View item = more.getLayoutManager().findViewByPosition(i).findViewById(R.id.tabMore);
            String name = String.join(" ", AppSession.texts(item));
            AppSession.tap(item);
            AppSession.idleFor(2000);
            print(main, "more: " + name);
        }
    }

    /** Builds the activity the intent names, lets it load, and prints it (unless note is null). */
    private Activity open(Intent intent, String note) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        AppSession.idleFor(1000);
        if (note != null) {
            print(activity, note);
        }
        return activity;
    }

    /** The next activity this one starts (the app goes on after its timers and server calls). */
    private Intent next(Activity from) {
        Intent[] next = new Intent[1];
        AppSession.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The screen's title and the texts of its shown views, then any new dialog and toasts. */
    private void print(Activity activity, String note) {
        System.out.println();
        // The app's own toolbar title where the screen has one, else the window's.
        Object vm = activity instanceof BaseActivity ? ((BaseActivity<?, ?>) activity).viewModel : null;
        String title = vm instanceof ToolbarViewModel ? ((ToolbarViewModel<?>) vm).titleText.get() : null;
        if (TextUtils.isEmpty(title)) {
            title = String.valueOf(activity.getTitle());
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + note + ")  title: " + title);
        for (String text : AppSession.texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != dialogSeen && dialog.isShowing()) {
            dialogSeen = dialog;
            System.out.println("   [dialog] " + String.join(" | ", AppSession.texts(dialog.getWindow().getDecorView())));
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (Toast toast : toasts.subList(toastsSeen, toasts.size())) {
            System.out.println("   [toast] " + (toast.getView() != null
                    ? String.join(" ", AppSession.texts(toast.getView())) : ShadowToast.getTextOfLatestToast()));
        }
        toastsSeen = toasts.size();
    }
}
