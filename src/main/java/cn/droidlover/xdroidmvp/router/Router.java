package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Builds and starts an Intent from one activity to another:
 * {@code Router.newIntent(activity).to(Target.class).putString(key, value).launch()}.
 * Extras go into one Bundle; {@link #data(Bundle)} replaces that Bundle with the given one, so
 * puts after it add to the given Bundle.
 */
public class Router {

    private final Activity from;
    private Class<?> to;
    private Bundle data;
    private int flags;

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity context) {
        return new Router(context);
    }

    public Router to(Class<?> to) {
        this.to = to;
        return this;
    }

    public Router data(Bundle data) {
        this.data = data;
        return this;
    }

    public Router addFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    public Router putString(String key, String value) {
        getBundleData().putString(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        getBundleData().putInt(key, value);
        return this;
    }

    public Router putLong(String key, long value) {
        getBundleData().putLong(key, value);
        return this;
    }

    public Router putBoolean(String key, boolean value) {
        getBundleData().putBoolean(key, value);
        return this;
    }

    public Router putSerializable(String key, Serializable value) {
        getBundleData().putSerializable(key, value);
        return this;
    }

    private Bundle getBundleData() {
        if (data == null) {
            data = new Bundle();
        }
        return data;
    }

    private Intent getIntent() {
        Intent intent = new Intent(from, to);
        if (data != null) {
            intent.putExtras(data);
        }
        if (flags != 0) {
            intent.addFlags(flags);
        }
        return intent;
    }

    public void launch() {
        from.startActivity(getIntent());
    }
}
