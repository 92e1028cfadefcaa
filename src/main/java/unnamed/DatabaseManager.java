package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.renraren.investmentmanager.bean.DaoMaster;
import com.renraren.investmentmanager.bean.DaoSession;
import com.renraren.investmentmanager.bean.SimpleDaoMaster;

/**
 * Holds the app's one greenDAO database and session. Every *Manager asks it for the session on
 * each call, so after closeDB the next call opens the database again. Upgrades go through
 * SimpleDaoMaster, which keeps the stored rows.
 */
public class DatabaseManager {

    private static final String DB_NAME = "renraren.db";

    private static volatile DatabaseManager instance;

    private final SimpleDaoMaster openHelper;
    private final SQLiteDatabase database;
    private final DaoSession session;

    private DatabaseManager(Context context) {
        openHelper = new SimpleDaoMaster(context, DB_NAME, null);
        database = openHelper.getWritableDatabase();
        session = new DaoMaster(database).newSession();
    }

    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(Utils.getApp());
                }
            }
        }
        return instance;
    }

    public DaoSession getSession() {
        return session;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Closes the database and forgets the session; objects already loaded stay with their holders.
     */
    public static void closeDB() {
        synchronized (DatabaseManager.class) {
            if (instance != null) {
                instance.session.clear();
                instance.openHelper.close();
                instance = null;
            }
        }
    }
}
