// Stand-in for LinkedME deep linking (com.microquation.linkedme). There is no link service here; settings are accepted.
package com.microquation.linkedme.android;

public class LinkedME {
    private static final LinkedME INSTANCE = new LinkedME();

    public static LinkedME getInstance() {
        return INSTANCE;
    }

    public LinkedME setPrivacyStatus(boolean agreed) {
        return this;
    }

    public LinkedME setImmediate(boolean immediate) {
        return this;
    }
}
