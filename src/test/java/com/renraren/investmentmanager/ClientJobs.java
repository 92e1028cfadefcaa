package com.renraren.investmentmanager;

import static org.junit.Assert.fail;

import com.renraren.investmentmanager.params.AddCompanyParams;
import com.renraren.investmentmanager.params.AddIndividualParams;
import com.renraren.investmentmanager.params.IntermediaryAddParams;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the client (CRM) jobs' tests share: clients made through the app's calls, as its forms send them; a visit recorded on the web console. */
public final class ClientJobs {
    private ClientJobs() {
    }

    /** The logged-in member's user id in the current org (the principal the forms send). */
    public static int me(AppSession s) {
        return AppSession.await(s.repository.getUserIdByOrg(s.repository.getOrgId())).data;
    }

    public static int company(AppSession s, String name) {
        return Integer.parseInt(AppSession.await(s.repository.addCompany(new AddCompanyParams(name, "", 0, 0, "", "",
                "", "", "", "Li Wei", "", "02100000000", "", "", "", String.valueOf(me(s)), "", "", "", "", "",
                false))).data);
    }

    public static int intermediary(AppSession s, String name, String contact) {
        return Integer.parseInt(AppSession.await(s.repository.intermediaryAdd(new IntermediaryAddParams(name, name,
                "1057", "", "", contact, String.valueOf(me(s)), "02112345678", "", "", "", "", "", ""))).data);
    }

    public static int individual(AppSession s, String name) {
        return Integer.parseInt(AppSession.await(s.repository.addIndividual(new AddIndividualParams(name, "", "", "",
                "0", "1980-01-01", "", "13700000000", "", 1006, "", "1003", String.valueOf(me(s)), "", ""))).data);
    }

    /** A member records a visit on the web console (a route the app does not call). */
    public static void visit(AppSession s, String clientType, int clientId, String result) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(s.server.baseUrl() + "console/crm/visit/add").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("token", s.repository.getUserToken());
        http.setRequestProperty("orgId", String.valueOf(s.repository.getOrgId()));
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"data\":{\"clientType\":\"" + clientType + "\",\"clientId\":" + clientId + ",\"result\":\""
                    + result + "\"}}").getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!reply.startsWith("{\"code\":0")) {
            fail("console visit refused: " + reply);
        }
    }
}
