/*
 * Keeps a table of map SDK keys, each with a usable flag, through a lazily created singleton and
 * the shared database session. Callers take the first usable key by ascending _id, mark a key
 * unusable when it is used up, and can reset every key to usable. Inserting skips keys that are
 * already stored, so their state survives.
 */
package unnamed;

import com.renraren.investmentmanager.db.MapKeyDB;
import com.renraren.investmentmanager.db.MapKeyDBDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The overseas map SDK keys and whether each can still be used.
 */
public class MapKeyManager {

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private volatile static MapKeyManager instance;

    private MapKeyManager() {
    }

    public static MapKeyManager getInstance() {
        if (instance == null) {
            synchronized (MapKeyManager.class) {
                if (instance == null) {
                    instance = new MapKeyManager();
                }
            }
        }
        return instance;
    }

    private static MapKeyDBDao getDao() {
        return DatabaseManager.getInstance().getSession().getMapKeyDBDao();
    }

    /**
     * Usable keys in ascending _id order, so getCanUseKey always picks the one with the lowest id.
     */
    public List<MapKeyDB> getAllCanUseMapKey() {
        return getDao().queryBuilder()
                .where(MapKeyDBDao.Properties.CanUse.eq(true))
                .orderAsc(MapKeyDBDao.Properties._id)
                .list();
    }

    /**
     * The first usable key, or "" when every key is used up.
     */
    public String getCanUseKey() {
        List<MapKeyDB> list = getAllCanUseMapKey();
        if (list.isEmpty()) {
            return "";
        }
        return list.get(0).getKey();
    }

    /**
     * Marks the key as used up.
     */
    public void setKeyState(String key) {
        // Every row holding this key is marked and stamped with the current time in milliseconds;
        // an unknown key updates nothing.
        List<MapKeyDB> list = getDao().queryBuilder()
                .where(MapKeyDBDao.Properties.Key.eq(key))
                .list();
        for (MapKeyDB mapKeyDB : list) {
            mapKeyDB.setCanUse(false);
            mapKeyDB.setLastUseTime(System.currentTimeMillis());
        }
        getDao().updateInTx(list);
    }

    public void resetAllKey() {
        // Only the usable flag is reset; lastUseTime keeps its value.
        List<MapKeyDB> list = getDao().loadAll();
        for (MapKeyDB mapKeyDB : list) {
            mapKeyDB.setCanUse(true);
        }
        getDao().updateInTx(list);
    }

    /**
     * Adds the keys not stored yet; a stored key keeps its state.
     */
    public void insertMapKeys(List<MapKeyDB> mapKeyDBS) {
        List<MapKeyDB> newKeys = new ArrayList<>();
        for (MapKeyDB mapKeyDB : mapKeyDBS) {
            // One count query per incoming key; two equal keys in the same list both count 0 and
            // are both inserted.
            long count = getDao().queryBuilder()
                    .where(MapKeyDBDao.Properties.Key.eq(mapKeyDB.getKey()))
                    .count();
            if (count == 0) {
                newKeys.add(mapKeyDB);
            }
        }
        getDao().insertInTx(newKeys);
    }
}
