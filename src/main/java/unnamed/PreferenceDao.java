/*
 * Room data access for a Preference table keyed by string: it reads the long_value column once or
 * as LiveData, and inserts rows.
 */
package unnamed;

import androidx.lifecycle.LiveData;

@androidx.room.Dao
public interface PreferenceDao {
    @androidx.room.Query("SELECT long_value FROM Preference where `key`=:key")
    @androidx.annotation.Nullable
    Long getLongValue(@androidx.annotation.NonNull java.lang.String key);

    /**
     * Conflict strategy 1 is Room's REPLACE, so inserting an existing key overwrites its row.
     */
    @androidx.room.Insert(onConflict = 1)
    void insertPreference(@androidx.annotation.NonNull androidx.work.impl.model.Preference preference);

    @androidx.room.Query("SELECT long_value FROM Preference where `key`=:key")
    @androidx.annotation.NonNull
    LiveData<Long> getObservableLongValue(@androidx.annotation.NonNull java.lang.String key);
}
