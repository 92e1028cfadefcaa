/*
 * Keeps a local table of permission names and answers whether a given name is in it. getInstance
 * creates one shared instance lazily, using double-checked locking on the volatile field. Each
 * method fetches its DAO afresh through DatabaseManager. insertModuleConfig clears the table and
 * inserts one row per given name, and checkHasModule counts the rows whose Permission column
 * equals the name.
 */
package unnamed;

import com.renraren.investmentmanager.bean.ModuleConfigItem;
import com.renraren.investmentmanager.bean.ModuleConfigItemDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The module names the current org has, as the server last listed them.
 */
public class ModuleConfigManager {

    private volatile static ModuleConfigManager instance;

    private ModuleConfigManager() {
    }

    public static ModuleConfigManager getInstance() {
        if (instance == null) {
            synchronized (ModuleConfigManager.class) {
                if (instance == null) {
                    instance = new ModuleConfigManager();
                }
            }
        }
        return instance;
    }

    private static ModuleConfigItemDao getDao() {
        return DatabaseManager.getInstance().getSession().getModuleConfigItemDao();
    }

    public boolean checkHasModule(String moduleName) {
        return getDao().queryBuilder()
                .where(ModuleConfigItemDao.Properties.Permission.eq(moduleName))
                .count() > 0;
    }

    /**
     * Replaces the stored list with the given names.
     */
    public void insertModuleConfig(List<String> modules) {
        List<ModuleConfigItem> items = new ArrayList<>();
        for (String module : modules) {
            // Each name becomes one row, duplicates included, so an empty list leaves the table
            // empty after the delete below.
            items.add(new ModuleConfigItem(null, module));
        }
        getDao().deleteAll();
        getDao().insertInTx(items);
    }
}
