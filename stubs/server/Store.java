// Stand-in for the company's backend server: what it keeps in memory (accounts, SMS codes, orgs, members, projects) and its RSA key pair.
package server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

/**
 * The server's data. Every read and write goes through BackendServer's one lock.
 */
final class Store {
    /** Plan of a new org (trial): days, people, bytes. */
    static final int TRIAL_DAYS = 30;
    static final int TRIAL_PEOPLE = 20;
    static final long TRIAL_SPACE = 10L << 30;
    /** A person's own disk. */
    static final long DISK_SPACE = 2L << 30;

    static final class Account {
        long id;
        String phone;
        String areaCode;
        String password;
        /** Wrong passwords in a row; at FREEZE_AFTER the account is frozen until its password is reset. */
        int wrongPasswords;
        /** The WeChat unionid bound to the account (app/sys/loginWithOtherUniqueForBind), or null. */
        String unionId;
        String name;
        String email;
        /** 0 male, 1 female: a new account reads as male until it says otherwise (the app sends sex as an int). */
        Integer sex = 0;
        String userImg;
        String job;
        String token;
        String clientLang;
        String sysLang;
        long diskUsed;
        boolean fileFlag;
        boolean imgFlag;
        boolean netFlag;

        String crmId() {
            return String.valueOf(id);
        }
    }

    static final class Org {
        int id;
        int orgType;
        String orgTypeName;
        String orgName;
        String orgCode;
        String description;
        String createTime;
        String expirationTime;
        Account owner;
        long nowSpace;
        int noticeWayId;
        int noticeEmail;
        int noticeSms;
        /** Contract recognition of Word files (FileRoutes' XBPermissionVerification): not part of the trial plan. */
        boolean xbPermission;
        Integer noticeUpdateBy;
        String noticeUpdateTime;
        final Map<Long, Member> members = new LinkedHashMap<>();
    }

    static final class Member {
        int userId;
        Org org;
        Account account;
        String orgNameNote;
    }

    static final class Project {
        int id;
        Org org;
        Member creator;
        String name;
        String abbreviation;
        String description;
        String code;
        int financingTopId;
        int financingId;
        String financingName;
        int deptId;
        /** The project the new-project form linked this one to (0: none). */
        int linkProjectId;
        String startTime;
        String endTime;
        int currentStageId;
        String currentStageName;
        int endStageId;
        String endStageName;
        String createTime;
        int endFlag;
        final Set<Integer> memberIds = new LinkedHashSet<>();
        /** The client company (CRM id) and the intermediaries (organIds) the new-project form chose. */
        String crmId;
        final List<Integer> organIds = new ArrayList<>();
        /** Members who pinned the project (HomeRoutes), and each member's quick-access record id for it. */
        final Set<Integer> topBy = new LinkedHashSet<>();
        final Map<Integer, String> commonBy = new LinkedHashMap<>();
        /** Each member's remark on the project (ProjectRoutes' addProjectNameNote). */
        final Map<Integer, String> notes = new LinkedHashMap<>();
        /** Each member's project roles (HomeRoutes.ROLES ids); unset: the creator's or a member's default. */
        final Map<Integer, List<Integer>> roles = new LinkedHashMap<>();
    }

    /** One login of an account on a device, with the exit that ends it (app/behavior/addAppLoginAndExitTime). */
    static final class AppState {
        int id;
        Account account;
        Long loginTime;
        Long lastExitTime;
    }

    final SecureRandom random = new SecureRandom();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> tokens = new LinkedHashMap<>();
    /** Tokens replaced by a later login of the same account. */
    final Set<String> replacedTokens = new LinkedHashSet<>();
    final Map<String, String> codes = new LinkedHashMap<>();
    final Map<Integer, Org> orgs = new LinkedHashMap<>();
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<Integer, Project> projects = new LinkedHashMap<>();
    final Map<Integer, AppState> appStates = new LinkedHashMap<>();
    /** System messages (InviteRoutes), in the order sent; a message's id is its place in the list, from 1. */
    final List<InviteRoutes.SysMsg> sysMsgs = new ArrayList<>();
    /** accountId:noticeId of the server's notices (HomeRoutes.notices) each account has read. */
    final Set<String> noticesRead = new LinkedHashSet<>();
    /** Schedules, meetings, votes and approvals (AgendaRoutes). */
    final AgendaRoutes.Agenda agenda = new AgendaRoutes.Agenda();
    /** The object storage's folder: REGION/BUCKET/KEY files (FileRoutes' file route). */
    java.io.File objects;
    private long nextAccountId = 10001;
    private int nextOrgId = 1;
    private int nextUserId = 1001;
    private int nextProjectId = 1;
    private int nextAppStateId = 1;

    final KeyPair keys;
    final String publicKey;
    final String sigSecret;

    Store() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024, random);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
        sigSecret = newToken();
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** Decrypts a Base64 RSA ciphertext made with the public key (PKCS#1 v1.5 or raw, block by block). */
    String decrypt(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            byte[] in = Base64.getMimeDecoder().decode(base64);
            int k = (((RSAPublicKey) keys.getPublic()).getModulus().bitLength() + 7) / 8;
            if (in.length == 0 || in.length % k != 0) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < in.length; off += k) {
                byte[] block = cipher.doFinal(in, off, k);
                int start;
                if (block.length > 2 && block[0] == 0 && block[1] == 2) {
                    start = 2;
                    while (start < block.length && block[start] != 0) {
                        start++;
                    }
                    start++;
                } else {
                    start = 0;
                    while (start < block.length && block[start] == 0) {
                        start++;
                    }
                }
                out.write(block, start, block.length - start);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    String makeCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(codes.get(phone));
    }

    Account addAccount(String phone, String areaCode, String password) {
        Account a = new Account();
        a.id = nextAccountId++;
        a.phone = phone;
        a.areaCode = areaCode == null ? "+86" : areaCode;
        a.password = password;
        a.name = phone;
        accounts.put(phone, a);
        return a;
    }

    AppState addAppState(Account a) {
        AppState r = new AppState();
        r.id = nextAppStateId++;
        r.account = a;
        appStates.put(r.id, r);
        return r;
    }

    /** A new token for the account; the one it had before stops working. */
    String issueToken(Account a) {
        if (a.token != null) {
            tokens.remove(a.token);
            replacedTokens.add(a.token);
        }
        a.token = newToken();
        tokens.put(a.token, a);
        return a.token;
    }

    Org addOrg(Account owner, String name, int orgType, String orgTypeName, String description) {
        Org o = new Org();
        o.id = nextOrgId++;
        o.orgType = orgType;
        o.orgTypeName = orgTypeName;
        o.orgName = name;
        o.description = description;
        o.owner = owner;
        do {
            o.orgCode = String.format("%06d", random.nextInt(1000000));
        } while (orgByCode(o.orgCode) != null);
        long now = System.currentTimeMillis();
        o.createTime = time(now);
        o.expirationTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(now + TRIAL_DAYS * 86400000L));
        o.noticeWayId = o.id;
        orgs.put(o.id, o);
        addMember(o, owner);
        return o;
    }

    Org orgByCode(String code) {
        for (Org o : orgs.values()) {
            if (o.orgCode.equals(code)) {
                return o;
            }
        }
        return null;
    }

    Member addMember(Org o, Account a) {
        Member m = new Member();
        m.userId = nextUserId++;
        m.org = o;
        m.account = a;
        o.members.put(a.id, m);
        members.put(m.userId, m);
        return m;
    }

    List<Org> orgsOf(Account a) {
        List<Org> list = new ArrayList<>();
        for (Org o : orgs.values()) {
            if (o.members.containsKey(a.id)) {
                list.add(o);
            }
        }
        return list;
    }

    Project addProject(Member creator) {
        Project p = new Project();
        p.id = nextProjectId++;
        p.org = creator.org;
        p.creator = creator;
        p.createTime = time(System.currentTimeMillis());
        p.memberIds.add(creator.userId);
        projects.put(p.id, p);
        return p;
    }

    List<Project> projectsOf(Member m) {
        List<Project> list = new ArrayList<>();
        for (Project p : projects.values()) {
            if (p.org == m.org && p.memberIds.contains(m.userId)) {
                list.add(p);
            }
        }
        return list;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
