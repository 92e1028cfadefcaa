/*
 * Plain holder for a key string, a usability flag, a last-use time that may be null, and a
 * nullable Long _id.
 */
package com.renraren.investmentmanager.db;

public class MapKeyDB {
    private Long _id;
    private String key;
    private boolean canUse; //true- 可用 false - 不可用
    /**
     * Boxed Long, so an unset time is held as null, and toString prints it as null.
     */
    private Long lastUseTime;

    public MapKeyDB() {
    }

    /**
     * Stores the four values as given, with no checks.
     */
    public MapKeyDB(Long _id, String key, boolean canUse, Long lastUseTime) {
        this._id = _id;
        this.key = key;
        this.canUse = canUse;
        this.lastUseTime = lastUseTime;
    }

    public boolean getCanUse() {
        return canUse;
    }

    public String getKey() {
        return key;
    }

    public Long getLastUseTime() {
        return lastUseTime;
    }

    public Long get_id() {
        return _id;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLastUseTime(Long lastUseTime) {
        this.lastUseTime = lastUseTime;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "MapKeyDB{" +
                "_id=" + _id +
                ", key='" + key + '\'' +
                ", canUse=" + canUse +
                ", lastUseTime=" + lastUseTime +
                '}';
    }
}
