// Stand-in for LinkedME deep linking (com.microquation.linkedme). There is no link service here; settings are accepted.
package com.microquation.linkedme.android;

public class LinkedME {
    private static final LinkedME INSTANCE = new LinkedME();
    private boolean privacyStatus;
    private boolean immediate;

    public static LinkedME getInstance() {
        return INSTANCE;
    }

    public LinkedME setPrivacyStatus(boolean agreed) {
        privacyStatus = agreed;
        return this;
    }

    public LinkedME setImmediate(boolean immediate) {
        this.immediate = immediate;
        return this;
    }
}
