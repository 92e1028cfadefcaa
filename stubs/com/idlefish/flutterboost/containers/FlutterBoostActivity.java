// Stand-in for FlutterBoost (com.idlefish.flutterboost.containers): the activity a FlutterBoost page opens in; without an engine it shows the page's name.
package com.idlefish.flutterboost.containers;

import io.flutter.embedding.android.FlutterActivity;

public class FlutterBoostActivity extends FlutterActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_URL_PARAM = "url_param";

    @Override
    protected void onResume() {
        super.onResume();
        onUpdateSystemUiOverlays();
    }

    /** Applies the page's system bar style; there is none without Flutter. */
    protected void onUpdateSystemUiOverlays() {
    }

    @Override
    public String getInitialRoute() {
        String url = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_URL);
        return url == null ? super.getInitialRoute() : url;
    }
}
