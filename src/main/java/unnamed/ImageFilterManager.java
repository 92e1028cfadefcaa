/*
 * Reads and writes image filter rows through the FilterImageDBDao of the shared database session,
 * fetched anew on each call. insertDefaultImageFilter adds the presets keyed by each preset's
 * filterId, and running it again adds nothing. The custom list is the rows with IsDefault false
 * and IsShow true.
 */
package unnamed;

import com.renraren.investmentmanager.db.FilterImageDB;
import com.renraren.investmentmanager.db.FilterImageDBDao;
import com.renraren.investmentmanager.enums.FilterPreset;

import java.util.Arrays;
import java.util.List;

/**
 * Image filters: the built-in presets (stored under their filter id) and the user's own.
 */
public class ImageFilterManager {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static ImageFilterManager instance;

    private ImageFilterManager() {
    }

    public static ImageFilterManager getInstance() {
        if (instance == null) {
            synchronized (ImageFilterManager.class) {
                if (instance == null) {
                    instance = new ImageFilterManager();
                }
            }
        }
        return instance;
    }

    private static FilterImageDBDao getDao() {
        return DatabaseManager.getInstance().getSession().getFilterImageDBDao();
    }

    /**
     * Null when no filter has this id.
     */
    public FilterImageDB getFilterDesc(int id) {
        // The int id widens to the long key, so a preset's filterId finds its row here just as a
        // custom filter's id does.
        return getDao().load((long) id);
    }

    public long insertFilter(FilterImageDB filterImageDB) {
        return getDao().insert(filterImageDB);
    }

    public void deleteFilter(long id) {
        getDao().deleteByKey(id);
    }

    /**
     * Stores the presets once, in the order the filter page lists them.
     */
    public void insertDefaultImageFilter() {
        List<FilterPreset> presets = Arrays.asList(FilterPreset.ORIGINAL, FilterPreset.ENHANCE_AND_SHARPEN, FilterPreset.BLACK_AND_WHITE);
        for (int i = 0; i < presets.size(); i++) {
            FilterPreset preset = presets.get(i);
            // Skipping keys already present keeps repeated calls from inserting a second row under
            // the same key. The list position i goes in as the last field, from 0 for ORIGINAL to
            // 2 for BLACK_AND_WHITE.
            if (getDao().load((long) preset.filterId) == null) {
                getDao().insert(new FilterImageDB((long) preset.filterId, preset.name, "", preset.filterSource, true, true, i));
            }
        }
    }

    public List<FilterImageDB> getAllDefaultImageFilter() {
        return getDao().queryBuilder()
                .where(FilterImageDBDao.Properties.IsDefault.eq(true))
                .orderAsc(FilterImageDBDao.Properties.Index)
                .list();
    }

    /**
     * The user's saved templates: own filters marked to show.
     */
    public List<FilterImageDB> getAllCustomImageFilter() {
        // Rows with equal Index are ordered by ascending _id.
        return getDao().queryBuilder()
                .where(FilterImageDBDao.Properties.IsDefault.eq(false), FilterImageDBDao.Properties.IsShow.eq(true))
                .orderAsc(FilterImageDBDao.Properties.Index, FilterImageDBDao.Properties._id)
                .list();
    }
}
