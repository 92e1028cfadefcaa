/*
 * Holds one permission string with a nullable Long _id, readable as public fields or through
 * getters and setters on the same fields.
 */
package com.renraren.investmentmanager.bean;

/**
 * One module name the current org has.
 */
public class ModuleConfigItem {
    public Long _id;
    /**
     * permission is null after the no-argument constructor until set.
     */
    public String permission;

    public ModuleConfigItem(Long _id, String permission) {
        this._id = _id;
        this.permission = permission;
    }

    public ModuleConfigItem() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getPermission() {
        return this.permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
