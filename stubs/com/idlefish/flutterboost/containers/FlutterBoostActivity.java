/*
 * Plain stand-in for FlutterBoost's screen (com.idlefish.flutterboost.containers.FlutterBoostActivity), which
 * shows a Flutter page and needs Flutter's native engine. No engine runs in this build, so the screen has
 * nothing to show and finishes as soon as it is created. Its CachedEngineIntentBuilder builds the Intent
 * that opens it, with the route's url, parameters and unique id as extras.
 */
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FlutterBoostActivity extends Activity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_URL_PARAM = "url_param";
    private static final String EXTRA_UNIQUE_ID = "unique_id";
    private static final String EXTRA_BACKGROUND_MODE = "background_mode";
    private static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public static class CachedEngineIntentBuilder {

        private final Class<? extends FlutterBoostActivity> activityClass;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode =
                FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private boolean destroyEngineWithActivity;
        private String uniqueId;
        private String url;
        private Map<String, Object> urlParams;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode;
            return this;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> urlParams) {
            this.urlParams = urlParams;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, activityClass)
                    .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode.name())
                    .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity)
                    .putExtra(EXTRA_UNIQUE_ID, uniqueId)
                    .putExtra(EXTRA_URL, url);
            if (urlParams != null) {
                intent.putExtra(EXTRA_URL_PARAM, (Serializable) new HashMap<>(urlParams));
            }
            return intent;
        }
    }
}
