/*
 * Runs DataRepository calls against the server that AppSession.start brings up, with a fresh
 * session per test that tearDown stops. run subscribes an Answer to a call's Observable and idles
 * Robolectric's main looper until Answer records a result or an error, and it fails after 20
 * seconds. logIn chains the RSA key request into the login request. Tests that need a token call
 * it first and then store the token with saveUserToken. The tests cover the token being required,
 * a wrong password's message and toast, and a created org being listed.
 */
package unnamed;

import static com.renraren.investmentmanager.AppSession.PASSWORD;
import static com.renraren.investmentmanager.AppSession.PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.network.ApiException;
import com.renraren.investmentmanager.network.OffsiteLoginException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CreateOrgParams;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.utils.RsaUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.reactivex.Observable;

/** The app's repository against the backend stand-in: RSA login, the saved token on later calls, orgs. */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoryServerTest {
    private AppSession session;
    private DataRepository repository;

    @Before
    public void setUp() throws Exception {
        session = AppSession.start();
        repository = session.repository;
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void loginTokenIsSentOnLaterCalls() throws Exception {
        // Without a saved token, the org list call fails with an OffsiteLoginException that
        // carries code -2000.
        Answer<BaseResponse<List<OrgBean>>> before = run(repository.getOrgInfosByUserId(new OrgIdParams()));
        assertTrue(before.error instanceof OffsiteLoginException);
        assertEquals(-2000, ((OffsiteLoginException) before.error).mErrorCode);

        LoginBean login = logIn(PASSWORD).result.data;
        assertEquals(PHONE, login.userInfo.mobile);
        assertFalse(login.token.isEmpty());
        // The same call succeeds only after the token is saved. A freshly logged-in user has no
        // orgs yet, so the list comes back empty.
        repository.saveUserToken(login.token);

        Answer<BaseResponse<List<OrgBean>>> after = run(repository.getOrgInfosByUserId(new OrgIdParams()));
        assertEquals(0, after.result.code);
        assertTrue(after.result.data.isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Answer<BaseResponse<LoginBean>> answer = logIn("not-the-password");
        assertTrue(answer.error instanceof ApiException);
        assertEquals("wrong account or password", answer.error.getMessage());
        // Answer.onError still calls ResultObserver.onError, and the test expects the server's
        // message to reach the tv_toast view of the latest toast.
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        assertEquals("wrong account or password", shown.getText().toString());
    }

    @Test
    public void createdOrgIsListed() throws Exception {
        repository.saveUserToken(logIn(PASSWORD).result.data.token);
        // Comparing ids shows that the listed org is the one just created, not merely one with the
        // same name.
        OrgBean created = run(repository.addOrgInfo(new CreateOrgParams("Acme Capital", 1, "seed fund"))).result.data;

        List<OrgBean> orgs = run(repository.getOrgInfosByUserId(new OrgIdParams())).result.data;
        assertEquals(1, orgs.size());
        assertEquals(created.id, orgs.get(0).id);
        assertEquals("Acme Capital", orgs.get(0).orgName);
    }

    /** The password login as the login screen makes it: the RSA key first, the password encrypted with it. */
    private Answer<BaseResponse<LoginBean>> logIn(String password) throws Exception {
        // flatMap waits for the key response, then encrypts the password bytes with the public key
        // parsed from key.data and sends the key string along in LoginParams.
        return run(repository.getRSAKey().flatMap(key -> repository.login(new LoginParams(PHONE,
                RsaUtils.encryptDataByPublicKey(password.getBytes(), RsaUtils.keyStrToPublicKey(key.data)), key.data))));
    }

    /** Subscribes as a view model does and runs the main looper until the observer is called. */
    private static <T> Answer<T> run(Observable<T> call) throws InterruptedException {
        // subscribeWith returns the same Answer it subscribed, so the loop below can poll that
        // Answer's fields.
        Answer<T> answer = call.subscribeWith(new Answer<>());
        long end = System.currentTimeMillis() + 20_000;
        while (!answer.done && System.currentTimeMillis() < end) {
            // Callbacks posted to the main looper run only when the looper is idled, so without
            // this call the observer might never be called. The 10 ms sleep gives other threads
            // time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer from the server", answer.done);
        // A success must carry a body. On error, result stays null, and callers check answer.error
        // instead.
        if (answer.error == null) {
            assertNotNull(answer.result);
        }
        return answer;
    }

    /**
     * done is set on both paths so that run's loop ends on either outcome, and result or error
     * tells which outcome it was.
     */
    private static final class Answer<T> extends ResultObserver<T> {
        T result;
        Throwable error;
        boolean done;

        @Override
        public void onResult(T t) {
            result = t;
            done = true;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done = true;
            super.onError(e);
        }
    }
}
