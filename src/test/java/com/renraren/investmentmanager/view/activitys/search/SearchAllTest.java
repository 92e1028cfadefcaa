package com.renraren.investmentmanager.view.activitys.search;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ClientJobs;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.params.AddMeetingParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.NewLogParams;
import com.renraren.investmentmanager.params.NewVoteParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectTaskLableActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskFixtures;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.contrarywind.view.WheelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renraren.saas_cloud.R;

import unnamed.MainLayoutBindingBase;
import unnamed.SearchLowerFragmentBinding;
import unnamed.ToolbarBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** J84 search everything: the main screen's search icon opens the global search; a project's name typed there lists that project on the projects tab;
 * a project's file search lists its files on a page whose filter keeps the type and days picked; its papers search lists the papers
 * whose name holds the word. */
@RunWith(RobolectricTestRunner.class)
public class SearchAllTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void searchingAProjectNameListsTheProject() {
        ProjectJobs.createProject(s, "Harbor Fund");
        ProjectJobs.createProject(s, "Ridge Growth");

        // The main screen's search icon opens the global search.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ToolbarBinding bar = DataBindingUtil.<MainLayoutBindingBase>getBinding(
                ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).toolbar;
        waitFor(() -> bar.searchIcon.getVisibility() == View.VISIBLE);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started as it opened
        }
        AppSession.tap(bar.searchIcon);
        AppSession.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchAllActivity.class.getName(), next.getComponent().getClassName());
        SearchAllActivity a = Robolectric.buildActivity(SearchAllActivity.class, next).setup().get();
        View root = a.getWindow().getDecorView();
        EditText input = a.findViewById(R.id.searchKeyInput);
        input.setText("Ridge");
        // The clear icon, now shown, is no taller than the field's line of text.
        assertTrue(input.getCompoundDrawables()[2].getBounds().height() <= input.getLineHeight());
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        waitFor(() -> ProjectJobs.withText(root, "Ridge Growth") != null);
        AppSession.idleFor(300);
        assertNull(ProjectJobs.withText(root, "Harbor Fund"));
        // A word no project holds: the projects tab says nothing was found.
        input.setText("Nobody");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> ClientJobs.shown(page(a, "search_project"), "暂无数据") != null);
        notSeen(page(a, "search_project"), "Ridge Growth");
    }

    @Test
    public void aSearchIsInTheHistoryOnReopening() {
        SearchAllActivity a = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        EditText input = a.findViewById(R.id.searchKeyInput);
        input.setText("Ridge");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        a.finish();

        SearchAllActivity again = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        View history = again.findViewById(R.id.resultList);
        assertNotNull(ProjectJobs.withText(history, "Ridge"));
        ClientJobs.tapRow(ProjectJobs.withText(history, "Ridge"));
        AppSession.idle();
        assertEquals("Ridge", again.<EditText>findViewById(R.id.searchKeyInput).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.searchPager).getVisibility());
    }

    @Test
    public void clearingTheHistoryKeepsAnotherAccountsSearches() throws Exception {
        String ownerToken = s.repository.getUserToken();
        String ownerCrmId = s.repository.getCrmId();
        int org = s.repository.getOrgId();
        SearchAllActivity a = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        EditText input = a.findViewById(R.id.searchKeyInput);
        input.setText("Ridge");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        a.finish();

        // A colleague logs in on the same phone, searches, and taps "clear history".
        OrgScreens.logInAs(s, "13900003333", "Out-5555");
        SearchAllActivity theirs = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        EditText their = theirs.findViewById(R.id.searchKeyInput);
        their.setText("Harbor");
        their.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        theirs.finish();
        theirs = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        assertNotNull(ProjectJobs.withText(theirs.findViewById(R.id.resultList), "Harbor"));
        AppSession.tap(theirs.findViewById(R.id.deleteAllText));
        theirs.finish();

        // Back on the owner's login: the owner's search is still in the history.
        s.repository.saveUserToken(ownerToken);
        s.repository.saveCrmId(ownerCrmId);
        s.repository.saveOrgId(org);
        SearchAllActivity again = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        View history = again.findViewById(R.id.resultList);
        assertNotNull(ProjectJobs.withText(history, "Ridge"));
    }

    @Test
    public void anEmptySearchAsksForWords() {
        SearchAllActivity a = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        a.<EditText>findViewById(R.id.searchKeyInput).onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals(a.getString(R.string.please_enter_search_content), AppSession.latestToast());
        assertEquals(View.GONE, a.findViewById(R.id.searchPager).getVisibility());
    }

    @Test
    public void eachTabListsItsMatches() throws Exception {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        int me = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0).userId;
        TaskFixtures.task(s, project, "Ridge memo");
        TaskFixtures.task(s, project, "Harbor memo");
        ProjectStateBean type = AppSession.await(s.repository.getMeetingConfigs(new ProjectIdParams(0))).data.get(1);
        AppSession.await(s.repository.addMeeting(new AddMeetingParams(String.valueOf(project.id), "Ridge IC",
                String.valueOf(type.id), "Room 4", "0", "", project.name, "", "0", "2031-05-06 09:30:00",
                "2031-05-06 10:30:00", List.of(String.valueOf(me)), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), "Term sheet")));
        s.repository.saveUserId(me);
        for (String name : new String[]{"Ridge model.xlsx", "Ridge terms.pdf"}) {
            AppSession.await(s.repository.insertDirFile(me, s.repository.getOrgId(), new InsertFileInDirParams(
                    s.repository.getOrgId(), me, project.id, "0", name, "", 0)));
        }
        AppSession.await(s.repository.insertDirPager(new InsertFileInDirParams(
                s.repository.getOrgId(), me, project.id, "0", "Ridge checklist.xlsx", "", 0)));
        AppSession.await(s.repository.publishProjectLog(new NewLogParams(project.id, me, null, "Site visit went well",
                "Ridge notes", new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>())));
        AppSession.await(s.repository.addProjectVote(new NewVoteParams(project.id, project.id, "Ridge poll", 1,
                "2020-01-01 09:00:00", "2099-01-01 09:00:00", "0", "", String.valueOf(me), "", "", "")));

        SearchAllActivity a = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        EditText input = a.findViewById(R.id.searchKeyInput);
        input.setText("Ridge");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String[][] tabs = {{"任务", "Ridge memo"}, {"文件", "Ridge model.xlsx"}, {"底稿", "Ridge checklist.xlsx"},
                {"日志", "Site visit went well"}, {"会议", "Ridge IC"}, {"投票", "Ridge poll"}};
        for (String[] tab : tabs) {
            ClientJobs.tapRow(ProjectJobs.withText(a.findViewById(R.id.searchTabLayout), tab[0]));
            waitFor(() -> ProjectJobs.withText(root, tab[1]) != null);
            if (tab[0].equals("文件")) {
                // "filter" opens the tab's filter panel, and closes it again.
                View files = page(a, "search_file");
                waitFor(() -> ProjectJobs.withText(files, "Ridge terms.pdf") != null);
                lastLoadEnded(DataBindingUtil.<SearchLowerFragmentBinding>getBinding(files).refreshLayout);
                View filter = ProjectJobs.withText(files, a.getString(R.string.filter));
                // The pager slides to the page frame by frame (each frame's draw runs computeScroll).
                waitFor(() -> {
                    a.findViewById(R.id.searchPager).computeScroll();
                    Rect seen = new Rect();
                    return filter.getGlobalVisibleRect(seen) && seen.width() == filter.getWidth();
                });
                ProjectJobs.tap(filter);
                assertTrue(files.findViewById(R.id.switch_list).isShown());
                // Its options and buttons cover the result rows under them.
                for (int panel : new int[]{R.id.switch_list, R.id.ll_menu_buttons}) {
                    assertEquals(PixelFormat.OPAQUE, files.findViewById(panel).getBackground().getOpacity());
                }
                // "file type": Excel; "confirm" stands below the options and closes the panel with the results
                // searched again, the Excel file kept and the PDF not.
                ClientJobs.tapRow(ProjectJobs.withText(files.findViewById(R.id.switch_list), a.getString(R.string.file_type)));
                Intent types = shadowOf(a).getNextStartedActivityForResult().intent;
                ProjectStateBean excel = ((ArrayList<ProjectStateBean>) types.getSerializableExtra("select_result")).get(3);
                shadowOf(a).receiveResult(types, Activity.RESULT_OK, new Intent().putExtra("project_state", excel));
                ProjectJobs.tap(files.findViewById(R.id.tv_ok));
                assertFalse(files.findViewById(R.id.cl_menu).isShown());
                waitFor(() -> ProjectJobs.withText(files, "Ridge model.xlsx") != null && ProjectJobs.withText(files, "Ridge terms.pdf") == null);
            }
            if (tab[0].equals("底稿")) {
                // The working paper only on the papers tab, the project file only on the files tab.
                waitFor(() -> ProjectJobs.withText(page(a, "search_paper"), "Ridge checklist.xlsx") != null
                        && ProjectJobs.withText(page(a, "search_file"), "Ridge model.xlsx") != null);
                assertNull(ProjectJobs.withText(page(a, "search_paper"), "Ridge model.xlsx"));
                assertNull(ProjectJobs.withText(page(a, "search_file"), "Ridge checklist.xlsx"));
            }
        }
        assertNull(ProjectJobs.withText(root, "Harbor memo"));
        // The file, paper and log tabs show no search box of their own under the screen's.
        for (String t : new String[]{"search_file", "search_paper", "search_log"}) {
            assertFalse(t, DataBindingUtil.<SearchLowerFragmentBinding>getBinding(page(a, t)).searchKeyInput.isShown());
        }
        // A word no vote or meeting holds: those tabs say nothing was found, and show no old row.
        input.setText("Zzz");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (String[] tab : new String[][]{{"投票", "search_vote", "Ridge poll"}, {"会议", "search_meeting", "Ridge IC"}}) {
            ClientJobs.tapRow(ProjectJobs.withText(a.findViewById(R.id.searchTabLayout), tab[0]));
            waitFor(() -> ClientJobs.shown(page(a, tab[1]), "暂无数据") != null);
            notSeen(page(a, tab[1]), tab[2]);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSeeMoreListKeepsTheTypeAndDaysTheFilterPicks() throws Exception {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        int me = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0).userId;
        s.repository.saveUserId(me);
        for (String name : new String[]{"Ridge terms.pdf", "Ridge model.xlsx", "Ridge memo.docx"}) {
            AppSession.await(s.repository.insertDirFile(me, s.repository.getOrgId(), new InsertFileInDirParams(
                    s.repository.getOrgId(), me, project.id, "0", name, "", 0)));
        }
        // The project's workspace, its files tab, its search box: "Ridge" lists the project's files on a page of their own.
        SearchLowerActivity more = seeMore(project, R.string.file, "Ridge");
        View list = more.binding.listView;
        waitFor(() -> ProjectJobs.withText(list, "Ridge memo.docx") != null);
        lastLoadEnded(more.binding.refreshLayout);

        // "filter", "file type": PDF; confirmed, the list keeps the PDF alone.
        AppSession.tap(more.binding.hintText);
        ClientJobs.tapRow(ProjectJobs.withText(more.binding.switchList, more.getString(R.string.file_type)));
        Intent types = shadowOf(more).getNextStartedActivityForResult().intent;
        ProjectStateBean pdf = ((ArrayList<ProjectStateBean>) types.getSerializableExtra("select_result")).get(2);
        shadowOf(more).receiveResult(types, Activity.RESULT_OK, new Intent().putExtra("project_state", pdf));
        AppSession.tap(more.binding.okText);
        waitFor(() -> ProjectJobs.withText(list, "Ridge memo.docx") == null && ProjectJobs.withText(list, "Ridge terms.pdf") != null);
        assertNull(ProjectJobs.withText(list, "Ridge model.xlsx"));

        // "modification time" moved a year on (its start, then its end, on the year wheel): no file changed then.
        Thread.sleep(1100);
        AppSession.tap(more.binding.hintText);
        ClientJobs.tapRow(ProjectJobs.withText(more.binding.switchList, more.getString(R.string.modification_time)));
        View picker = more.getWindow().getDecorView();
        // Each date has its word beside it: "start time", then "end time".
        assertEquals(more.getString(R.string.start_time), AppSession.texts((View) picker.findViewById(R.id.tv_start_time).getParent()).get(0));
        assertEquals(more.getString(R.string.end_time), AppSession.texts((View) picker.findViewById(R.id.tv_end_time).getParent()).get(0));
        AppSession.tap(picker.findViewById(R.id.tv_start_time));
        nextYear(picker);
        AppSession.tap(picker.findViewById(R.id.tv_end_time));
        nextYear(picker);
        AppSession.tap(picker.findViewById(R.id.btnSubmit));
        AppSession.tap(more.binding.okText);
        waitFor(() -> ClientJobs.shown(list, "暂无数据") != null);
        assertNull(ProjectJobs.withText(list, "Ridge terms.pdf"));
    }

    @Test
    public void theSeeMorePapersListKeepsThePapersNamedByTheWord() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        int me = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0).userId;
        s.repository.saveUserId(me);
        for (String name : new String[]{"Ridge checklist.xlsx", "Harbor plan.xlsx"}) {
            AppSession.await(s.repository.insertDirPager(new InsertFileInDirParams(
                    s.repository.getOrgId(), me, project.id, "0", name, "", 0)));
        }
        // The workspace's papers tab, its search box: "Ridge" lists the paper named so, not the other top-level one.
        View list = seeMore(project, R.string.working_papers, "Ridge").binding.listView;
        waitFor(() -> ProjectJobs.withText(list, "Ridge checklist.xlsx") != null);
        assertNull(ProjectJobs.withText(list, "Harbor plan.xlsx"));
    }

    /** A project's task search, "filter", "task label", opened again after Tax (id 12) was picked there (the search page
     * passes the picked ids, "12"; the panel's opener is bound to no view here): Tax alone is ticked, not the labels
     * whose ids (1, 2) are digits of it. */
    @Test
    public void theTaskLabelPickerTicksOnlyTheLabelsPickedBefore() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        SelectTaskLableActivity picker = Robolectric.buildActivity(SelectTaskLableActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), SelectTaskLableActivity.class).putExtra("project_id", project.id).putExtra("task_data", "12")).setup().get();
        RecyclerView list = picker.findViewById(R.id.labelList);
        waitFor(() -> ProjectJobs.withText(list, "Tax") != null);
        for (String label : new String[]{"Urgent", "Legal", "Finance", "Tax"}) {
            View row = (View) ProjectJobs.withText(list, label).getParent();
            assertEquals(label, label.equals("Tax"), row.<CheckBox>findViewById(R.id.acb_checkbox).isChecked());
        }
    }

    /** The project's workspace, the tab named tab, its search icon, word searched: the page of that tab's matches. */
    private SearchLowerActivity seeMore(ProjectListBean project, int tab, String word) {
        s.repository.saveProjectId(project.id);
        ProjectDetailsActivity workspace = Robolectric.buildActivity(ProjectDetailsActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class).putExtra("project_name", project)).setup().get();
        AppSession.idleFor(500);
        ClientJobs.tapRow(ProjectJobs.withText(workspace.getWindow().getDecorView(), workspace.getString(tab)));
        AppSession.idle();
        AppSession.tap(workspace.findViewById(R.id.searchAllIcon));
        SearchInProjectAllActivity search = Robolectric.buildActivity(SearchInProjectAllActivity.class,
                AppSession.nextScreen(workspace)).setup().get();
        search.<EditText>findViewById(R.id.etSearch).setText(word);
        AppSession.tap(search.findViewById(R.id.btnSearch));
        return Robolectric.buildActivity(SearchLowerActivity.class, AppSession.nextScreen(search)).setup().get();
    }

    /** Drags the picker's year wheel (its first) up by one row, slowly, as a thumb does. */
    private static void nextYear(View root) {
        WheelView year = wheel(root);
        float x = year.getWidth() / 2f;
        float y = year.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        year.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y - year.getItemHeight(), 0));
        year.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - year.getItemHeight(), 0));
        AppSession.idle();
    }

    private static WheelView wheel(View v) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WheelView w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return v instanceof WheelView ? (WheelView) v : null;
    }

    /** The page's own search box, filled as it opened, refreshes the list once more 400 ms (wall clock) later; that load
     * ends before "filter", as it would for a user, so it can't answer after "confirm" and list what the filter left out. */
    private static void lastLoadEnded(SmartRefreshLayout refresh) throws Exception {
        Thread.sleep(1000);
        AppSession.idle();
        Field refreshing = SmartRefreshLayout.class.getDeclaredField("refreshing");
        refreshing.setAccessible(true);
        waitFor(() -> {
            try {
                return !refreshing.getBoolean(refresh);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** No row reading text is seen on the tab: a row left in its list lies under the opaque empty state. */
    private static void notSeen(View tab, String text) {
        View row = ProjectJobs.withText(tab, text);
        if (row != null) {
            View state = (View) ClientJobs.shown(tab, "暂无数据").getParent();
            Rect seen = new Rect();
            Rect over = new Rect();
            row.getGlobalVisibleRect(seen);
            state.getGlobalVisibleRect(over);
            assertTrue(text, state.getBackground() != null && state.getBackground().getOpacity() == PixelFormat.OPAQUE && over.contains(seen));
        }
    }

    @Test
    public void theSortIconListsTheTabsToOrder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchAllActivity a = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        AppSession.tap(a.findViewById(R.id.sortLayout));
        AppSession.idle();
        SwipeMenuRecyclerView tabs = a.getWindow().getDecorView().findViewById(R.id.rvList);
        assertNotNull(ProjectJobs.withText(tabs, "项目"));
        assertNotNull(ProjectJobs.withText(tabs, "任务"));
        assertNotNull(ProjectJobs.withText(a.getWindow().getDecorView(), a.getString(R.string.complete)));

        // "任务" dragged above "项目" and "complete": the search opens again over the main screen, in the new order.
        View task = row(tabs, "任务");
        View project = row(tabs, "项目");
        long t = SystemClock.uptimeMillis();
        float y = task.getTop() + task.getHeight() / 2f;
        tabs.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        tabs.startDrag(tabs.getChildViewHolder(task));
        for (int i = 1; i <= 2; i++) {
            tabs.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, 10, y + project.getTop() - task.getTop() - i, 0));
        }
        tabs.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 10, y + project.getTop() - task.getTop() - 1, 0));
        AppSession.idle();
        ClientJobs.tapRow(ProjectJobs.withText(a.getWindow().getDecorView(), a.getString(R.string.complete)));
        AppSession.idle();
        Intent again = shadowOf(main).getNextStartedActivity();
        assertNotNull("the search opens again", again);
        assertEquals(SearchAllActivity.class.getName(), again.getComponent().getClassName());
        SearchAllActivity reopened = Robolectric.buildActivity(SearchAllActivity.class, again).setup().get();
        AppSession.tap(reopened.findViewById(R.id.sortLayout));
        AppSession.idle();
        RecyclerView order = reopened.getWindow().getDecorView().findViewById(R.id.rvList);
        assertEquals(0, order.getChildAdapterPosition(row(order, "任务")));
    }

    /** The view of the search's tab of that type. */
    private static View page(SearchAllActivity a, String type) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        return null;
    }

    private static View row(RecyclerView list, String text) {
        View v = ProjectJobs.withText(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void moreThanTwentySearchesShowMoreOnDemand() {
        for (int i = 1; i <= 21; i++) {
            s.repository.saveSearchHistory("word " + i);
        }
        SearchAllActivity a = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        RecyclerView history = a.findViewById(R.id.resultList);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) history.getAdapter();
        assertEquals(20, rows.getData().size());

        history.scrollToPosition(20);
        AppSession.idle();
        ClientJobs.tapRow(ProjectJobs.withText(history, a.getString(R.string.more)));
        assertEquals(21, rows.getData().size());
        assertEquals(0, rows.getFooterLayoutCount());
    }
}
