/*
 * Checks that AppDataRepository keeps one intermediary draft and one financing draft per
 * organization id, and that it loads and clears only the drafts of the org chosen with saveOrgId.
 * Each test gets the repository from getInstance, and tearDown closes the database and destroys
 * that instance afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.renraren.investmentmanager.bean.NewFinancingDraft;
import com.renraren.investmentmanager.bean.NewIntermediaryDraft;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Drafts are kept per organization in greenDAO: saving replaces that org's draft only. */
@RunWith(RobolectricTestRunner.class)
public class AppDataRepositoryDraftTest {

    @Before
    public void setUp() {
        // MMKV has to be initialized with a Context before any MMKV instance is opened, and
        // Robolectric's application serves as that Context.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        DatabaseManager.closeDB();
        AppDataRepository.destroyInstance();
    }

    private static NewIntermediaryDraft draft(int orgId, String name) {
        NewIntermediaryDraft d = new NewIntermediaryDraft();
        d.setOrgId(orgId);
        d.setName(name);
        return d;
    }

    @Test
    public void savedDraftLoadsBackForItsOrgAndIsReplacedBySaveAgain() {
        AppDataRepository repository = AppDataRepository.getInstance();
        // Org 7 is current, so of the three saves below the load sees only org 7's drafts. The
        // second save for org 7 replaces the first, which leaves one draft named Second.
        repository.saveOrgId(7);
        repository.saveIntermeidiaryDraft(draft(7, "First"));
        repository.saveIntermeidiaryDraft(draft(8, "Other org"));
        repository.saveIntermeidiaryDraft(draft(7, "Second"));

        List<NewIntermediaryDraft> drafts = repository.loadNewIntermeidiaryDraft();
        assertEquals(1, drafts.size());
        assertEquals("Second", drafts.get(0).getName());

        repository.cleanIntermeidiaryDraft();
        assertEquals(0, repository.loadNewIntermeidiaryDraft().size());
        // Clearing removed only org 7's draft: after switching to org 8, the draft saved for org 8
        // while org 7 was current still loads.
        repository.saveOrgId(8);
        assertEquals("Other org", repository.loadNewIntermeidiaryDraft().get(0).getName());
    }

    @Test
    public void aLoadedDraftSavedAgainIsKept() {
        AppDataRepository repository = AppDataRepository.getInstance();
        repository.saveOrgId(7);
        NewFinancingDraft first = new NewFinancingDraft();
        first.setOrgId(7);
        first.setName("First");
        repository.saveNewFinancingDraft(first);

        NewFinancingDraft loaded = repository.loadNewFinancingDraft().get(0);
        loaded.setName("Edited");
        // Saving the same object that was loaded must update it rather than add a second row, so
        // the count stays 1.
        repository.saveNewFinancingDraft(loaded);

        List<NewFinancingDraft> drafts = repository.loadNewFinancingDraft();
        assertEquals(1, drafts.size());
        assertEquals("Edited", drafts.get(0).getName());
    }
}
