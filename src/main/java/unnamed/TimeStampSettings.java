/*
 * Wraps a COS dictionary holding timestamp settings: a required flag stored as an integer, and a
 * server URL string. Both constructors mark the dictionary direct; the second one adopts the
 * caller's dictionary itself, so its setters change that shared object.
 */
package unnamed;

public class TimeStampSettings {
    private final CosDictionary dictionary;

    public TimeStampSettings() {
        this.dictionary = new CosDictionary();
        this.dictionary.setDirect(true);
    }

    public TimeStampSettings(CosDictionary timeSignatureDictionary) {
        this.dictionary = timeSignatureDictionary;
        this.dictionary.setDirect(true);
    }

    public CosDictionary getCOSObject() {
        return this.dictionary;
    }

    public boolean isTimestampRequired() {
        // An absent key reads as 0, meaning not required, and any non-zero value counts as
        // required; the setter writes only 1 or 0.
        return this.dictionary.getInt(CosName.TIMESTAMP_REQUIRED, 0) != 0;
    }

    public void setTimestampRequired(boolean timestampFlag) {
        this.dictionary.setInt(CosName.TIMESTAMP_REQUIRED, timestampFlag ? 1 : 0);
    }

    public String getURL() {
        return this.dictionary.getString(CosName.URL);
    }

    public void setURL(String timestampServerUrl) {
        this.dictionary.setString(CosName.URL, timestampServerUrl);
    }
}
