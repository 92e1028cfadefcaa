/*
 * Stores on/off flags for message notification categories in the SPUtils store named "RD_SP_NAME",
 * through one lazily created shared instance. Every key is prefixed with the stored "crm_id"
 * string, read again on each call, so changing that value switches to a separate set of flags.
 * Getters return true for any flag never written.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;

public class MessageNotifyPrefs {
    /**
     * Volatile so a thread passing the unsynchronized check sees a fully constructed instance.
     */
    private static volatile MessageNotifyPrefs instance;
    private final SPUtils preferences = SPUtils.getInstance("RD_SP_NAME");
    
    private MessageNotifyPrefs() {
    }
    
    /**
     * The outer check skips locking once the instance exists; the inner check stops two racing
     * threads from both creating one.
     */
    public static MessageNotifyPrefs getInstance() {
        if (instance == null) {
            synchronized (MessageNotifyPrefs.class) {
                if (instance == null) {
                    instance = new MessageNotifyPrefs();
                }
            }
        }
        return instance;
    }
    
    public boolean getATMessageNotify() {
        // The key is the crm_id string followed by the suffix, e.g. crm_id "42" reads
        // "42at_message_notify".
        return preferences.getBoolean(preferences.getString("crm_id") + "at_message_notify", true);
    }
    
    public boolean getAllMessageNotify() {
        return preferences.getBoolean(preferences.getString("crm_id") + "new_message_notify", true);
    }
    
    public boolean getAuditMessageNotify() {
        return preferences.getBoolean(preferences.getString("crm_id") + "audit_message_notify", true);
    }
    
    public boolean getOrgMessageNotify() {
        return preferences.getBoolean(preferences.getString("crm_id") + "org_message_notify", true);
    }
    
    public boolean getSysMessageNotify() {
        return preferences.getBoolean(preferences.getString("crm_id") + "sys_message_notify", true);
    }
    
    public boolean getTextMessageNotify() {
        return preferences.getBoolean(preferences.getString("crm_id") + "text_message_notify", true);
    }
    
    public void setATMessageNotify(boolean on) {
        preferences.put(preferences.getString("crm_id") + "at_message_notify", on);
    }
    
    /**
     * Writes new_message_notify and all five category keys, so afterwards every getter returns the
     * same value; the single-category setters never touch new_message_notify.
     */
    public void setAllMessageNotify(boolean on) {
        preferences.put(preferences.getString("crm_id") + "new_message_notify", on);
        preferences.put(preferences.getString("crm_id") + "text_message_notify", on);
        preferences.put(preferences.getString("crm_id") + "at_message_notify", on);
        preferences.put(preferences.getString("crm_id") + "org_message_notify", on);
        preferences.put(preferences.getString("crm_id") + "audit_message_notify", on);
        preferences.put(preferences.getString("crm_id") + "sys_message_notify", on);
    }
    
    public void setAuditMessageNotify(boolean on) {
        preferences.put(preferences.getString("crm_id") + "audit_message_notify", on);
    }
    
    public void setOrgMessageNotify(boolean on) {
        preferences.put(preferences.getString("crm_id") + "org_message_notify", on);
    }
    
    public void setSysMessageNotify(boolean on) {
        preferences.put(preferences.getString("crm_id") + "sys_message_notify", on);
    }
    
    public void setTextMessageNotify(boolean on) {
        preferences.put(preferences.getString("crm_id") + "text_message_notify", on);
    }
}
