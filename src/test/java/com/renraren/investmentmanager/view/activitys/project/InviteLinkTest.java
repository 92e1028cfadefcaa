/*
 * Robolectric tests of the project invite page and the pages it opens: the share-link QR page,
 * chat-contact selection and the recommended-people list. setUp stores the account's first org
 * locally and makes it the default, as the main screen would. Tests that need a second person call
 * colleagueJoins, which replaces the repository's token. They therefore save the owner's token and
 * crm id first and put them back, so that the project and the invitation are made as the owner.
 * openInvitePage discards whatever the page started while opening, so later nextStarted calls see
 * only what a test's taps start.
 */
package com.renraren.investmentmanager.view.activitys.project;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.QueryAddressBean;
import com.renraren.investmentmanager.bean.RecommendBean;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.OrgMessageParams;
import com.renraren.investmentmanager.view.activitys.chat.NewSelectUserActivity;
import com.renraren.investmentmanager.view.activitys.guide.InviteMembersActivity;
import com.renraren.investmentmanager.view.activitys.guide.RecommendActivity;
import com.renraren.investmentmanager.view.activitys.guide.SelectContactsActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityInviteMembersBinding;
import unnamed.ActivitySelectContactsBinding;
import unnamed.ValidLinkBinding;

/**
 * J24 invite into a project from the invite page: by share link / QR page, by picking a chat contact (the invitation
 * waits in their project-message box), and by the recommended people: the phone's address book (uploaded as the page
 * opens) and the people of the user's org.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteLinkTest {
    private AppSession s;
    /**
     * Default org set in setUp; its id and name feed the colleague's join and the message-box
     * query.
     */
    private OrgBean org;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        // The current org, as the main screen keeps it once the orgs are loaded.
        org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.addOrgInfo(org);
        s.repository.setDefOrg(org);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aChatContactIsInvited_andTheInvitationWaitsInTheirBox() throws Exception {
        // Saved before colleagueJoins, which leaves the colleague's token in the repository, as
        // the next read shows.
        String ownerToken = s.repository.getUserToken();
        String ownerCrmId = s.repository.getCrmId();
        LoginBean colleague = OrgScreens.colleagueJoins(s, org.id, org.orgName);
        String colleagueToken = s.repository.getUserToken();
        // Back to the owner, so the project below is the owner's and the owner sends the
        // invitation.
        s.repository.saveUserToken(ownerToken);
        s.repository.saveCrmId(ownerCrmId);
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        // The invite page works on the repository's current project id as well as its extras.
        s.repository.saveProjectId(project.id);
        // The owner has talked with the colleague: a one-to-one chat.
        AppSession.await(s.repository.getChatSession(new GetSessionParams(colleague.userInfo.crmId, 1)));

        InviteMembersActivity invite = openInvitePage(project);
        // sixthLayout is the invite page's "contacts" entry.
        AppSession.tap(OrgScreens.<ActivityInviteMembersBinding>binding(invite).sixthLayout);
        Intent contactsPage = OrgScreens.nextStarted(invite);
        assertEquals(SelectContactsActivity.class.getName(), contactsPage.getComponent().getClassName());
        SelectContactsActivity contacts = Robolectric.buildActivity(SelectContactsActivity.class, contactsPage).setup().get();
        ActivitySelectContactsBinding binding = OrgScreens.binding(contacts);
        // Its search and "select by organization structure" rows open their pickers.
        AppSession.tap(binding.searchView);
        assertEquals(SearchChatActivity.class.getName(), OrgScreens.nextStarted(contacts).getComponent().getClassName());
        AppSession.tap(binding.forwardText);
        assertEquals(NewSelectUserActivity.class.getName(), OrgScreens.nextStarted(contacts).getComponent().getClassName());
        // The contact rows load asynchronously, so the colleague's name is awaited before tapping
        // it.
        waitFor(() -> ProjectJobs.withText(binding.recyclerView, colleague.userInfo.name) != null);
        ProjectJobs.tap(ProjectJobs.withText(binding.recyclerView, colleague.userInfo.name));
        AppSession.tap(binding.confirmButton);
        waitFor(() -> contacts.getString(R.string.invite_successfully).equals(AppSession.latestToast()));

        // Reads the colleague's box with the colleague's token, page 1. Type 2 is a project
        // invitation here, while JoinProjectTest expects type 1 for applications.
        s.repository.saveUserToken(colleagueToken);
        List<SysMsgBean> box = AppSession.await(s.repository.queryOrgMsg(new OrgMessageParams(org.id, 0, 1))).data.list;
        assertEquals(1, box.size());
        assertEquals(2, box.get(0).type);
        assertEquals(project.id, box.get(0).projectId);
    }

    @Test
    public void theLinkButtonOpensTheProjectsQrPage() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        s.repository.saveProjectId(project.id);
        InviteMembersActivity invite = openInvitePage(project);
        // thirdLayout is the share-link entry.
        AppSession.tap(OrgScreens.<ActivityInviteMembersBinding>binding(invite).thirdLayout);
        Intent page = OrgScreens.nextStarted(invite);
        assertEquals(ValidLinkActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Harbor Fund", page.getStringExtra("project_name"));
        String link = page.getStringExtra("link");
        // The link itself is passed as the assertion message, so a failing prefix shows the whole
        // link.
        assertTrue(link, link.startsWith(s.server.baseUrl() + "invite?invitaType=1&invitation="));

        ValidLinkActivity qr = Robolectric.buildActivity(ValidLinkActivity.class, page).setup().get();
        ImageView code = OrgScreens.<ValidLinkBinding>binding(qr).ivQrCode;
        // The QR image and the project name are drawn after loading, so both are awaited.
        waitFor(() -> code.getDrawable() != null);
        waitFor(() -> AppSession.texts(qr.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Harbor Fund")));
    }

    @Test
    public void recommendedPeopleFromTheAddressBookAndTheOrgAreOffered_andOneIsInvited() throws Exception {
        String ownerToken = s.repository.getUserToken();
        String ownerCrmId = s.repository.getCrmId();
        LoginBean colleague = OrgScreens.colleagueJoins(s, org.id, org.orgName);
        s.repository.saveUserToken(ownerToken);
        s.repository.saveCrmId(ownerCrmId);
        // The seeded account's number is Dana's book number with its spaces removed; the status
        // list below shows the upload sent "13900004444".
        s.server.seedAccount("13900004444", "Dana-1234");
        // The phone's address book: a number with an account and one without.
        AddressBook.entries.clear();
        AddressBook.entries.add(new String[]{"Dana Lee", "139 0000 4444"});
        AddressBook.entries.add(new String[]{"Sam Wu", "13900009999"});
        ProviderInfo book = new ProviderInfo();
        book.authority = ContactsContract.AUTHORITY;
        // Registered under the contacts authority, so the page's address-book query reaches
        // AddressBook.
        Robolectric.buildContentProvider(AddressBook.class).create(book);
        // Granted before the page opens, because the page reads the book as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        s.repository.saveProjectId(project.id);

        InviteMembersActivity invite = openInvitePage(project);
        ActivityInviteMembersBinding b = OrgScreens.binding(invite);
        // The page uploaded the address book: the server knows which numbers have accounts.
        waitFor(() -> b.copyMembersLayout.getChildCount() == 2);
        RecommendBean found = AppSession.await(s.repository.getMemberRecommendAndKnowPeoplesByCrmId(new NoneParams())).data;
        // Each entry is formatted as "phone:status". Dana's number has an account (1) and Sam's
        // has none (0). The colleague appears among the known people with status 3.
        assertEquals(List.of("13900004444:1", "13900009999:0"), statuses(found.memberRecommend));
        assertEquals(List.of(colleague.userInfo.mobile + ":3"), statuses(found.knowPeoples));

        assertEquals(View.VISIBLE, b.ivRecommend.getVisibility());
        assertEquals(invite.getString(R.string.member_recommendation), b.ivRecommend.getContentDescription());
        AppSession.tap(b.ivRecommend);
        RecommendActivity page = Robolectric.buildActivity(RecommendActivity.class, OrgScreens.nextStarted(invite)).setup().get();
        androidx.recyclerview.widget.RecyclerView root = OrgScreens.<unnamed.ActivityRecommendBinding>binding(page).ivRecommend;
        // Two section headers and three people.
        waitFor(() -> root.getAdapter().getItemCount() == 5);
        // Sam has no account, so his row offers an SMS invitation; the two people with accounts
        // get "invite".
        assertEquals(page.getString(R.string.sms_invitation), button(root, "Sam Wu").getText().toString());
        assertEquals(page.getString(R.string.invite), button(root, colleague.userInfo.name).getText().toString());
        TextView dana = button(root, "Dana Lee");
        assertEquals(page.getString(R.string.invite), dana.getText().toString());
        AppSession.tap(dana);
        waitFor(() -> page.getString(R.string.invited_to_join_the_organization).equals(AppSession.latestToast()));
        // After the invitation is sent, Dana's button text changes to "joined".
        waitFor(() -> page.getString(R.string.joined).equals(button(root, "Dana Lee").getText().toString()));
    }

    /** "Contacts" tapped before the project's members have come (the invite page then passes no member list): the page opens and its org-structure row opens its picker. */
    @Test
    public void theContactsPageOpensBeforeTheMembersHaveCome() {
        // Only org_id is passed, with no member list, which is what the invite page sends when the
        // members have not loaded yet.
        Intent early = new Intent(RuntimeEnvironment.getApplication(), SelectContactsActivity.class).putExtra("org_id", org.id);
        SelectContactsActivity contacts = Robolectric.buildActivity(SelectContactsActivity.class, early).setup().get();
        AppSession.tap(OrgScreens.<ActivitySelectContactsBinding>binding(contacts).forwardText);
        Intent picker = OrgScreens.nextStarted(contacts);
        assertEquals(NewSelectUserActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is given a limit of 2000 people under "max_sum".
        assertEquals(2000, picker.getIntExtra("max_sum", 0));
    }

    private static List<String> statuses(List<QueryAddressBean> people) {
        List<String> out = new ArrayList<>();
        // Builds one "phone:status" string per person, in the server's order, so whole lists can
        // be compared.
        people.forEach(p -> out.add(p.phoneNum + ":" + p.phoneNumberStatus));
        return out;
    }

    /** The invite button of the recommended person's row (the user scrolls the list to it). */
    private static TextView button(androidx.recyclerview.widget.RecyclerView list, String name) {
        // Scrolls one position at a time, idling so the RecyclerView binds the new rows. It stops
        // as soon as the name is bound or every position has been tried.
        for (int i = 0; ProjectJobs.withText(list, name) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppSession.idle();
        }
        // The invite button is a sibling of the name, found as tv_recommend_join in the name's
        // parent.
        return ((View) ProjectJobs.withText(list, name).getParent()).findViewById(R.id.tv_recommend_join);
    }

    /** The phone's contacts, as the contacts provider answers a query of its phone numbers: name and number. */
    public static class AddressBook extends ContentProvider {
        /**
         * Static so the test can fill it before Robolectric builds the provider instance that
         * reads it.
         */
        static final List<String[]> entries = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Projection, selection and sort are ignored. Every query returns all entries, and
            // each String[] supplies name then number in the column order given here.
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            entries.forEach(c::addRow);
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Only query is used by the page, so the other operations answer nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The invite page, with the extras the member page's "add" passes. */
    private InviteMembersActivity openInvitePage(ProjectListBean project) {
        // The same three extras the member page's "add" passes: project id, project name and org
        // id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteMembersActivity.class)
                .putExtra("project_id", project.id).putExtra("project_name", project.name)
                .putExtra("org_id", s.repository.getOrgId());
        InviteMembersActivity invite = Robolectric.buildActivity(InviteMembersActivity.class, intent).setup().get();
        // Gives the page half a second for its start-up loads.
        AppSession.idleFor(500);
        // Each call removes one started Intent; the empty loop simply drains the queue.
        while (shadowOf(invite).getNextStartedActivity() != null) {
            // what the page started as it opened (the contacts permission request)
        }
        return invite;
    }
}
