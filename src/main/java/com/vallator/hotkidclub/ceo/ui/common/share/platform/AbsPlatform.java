/*
 * Base share target that keeps a ShareParameter and a Context for its subclasses and turns the
 * icon and name resource ids they supply into a Drawable and a string. doShare wraps the
 * subclass's share() in a Runnable passed to ThreadPoolManager, so setParameter must be called
 * first for share() to see the data.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.platform;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.ui.common.share.ShareParameter;
import com.vallator.hotkidclub.ceo.ui.common.share.SharePlatform;
import com.vallator.hotkidclub.ceo.ui.common.share.utils.ThreadPoolManager;

public abstract class AbsPlatform implements SharePlatform {
    /**
     * Null until setParameter is called; subclasses read it only through getParameter.
     */
    private ShareParameter parameter;
    protected Context context;

    public AbsPlatform(Context context) {
        this.context = context;
    }

    @Override
    public void setParameter(ShareParameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public ShareParameter getParameter() {
        return parameter;
    }

    @Override
    public void doShare() {
        //异步分享
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                share();
            }
        });
    }

    @Override
    public Drawable getIcon(){
        return ContextCompat.getDrawable(context, getIconId());
    }

    @Override
    public String getName(){
        return context.getString(getNameId());
    }

    /**
     * Appends the current time in milliseconds to type; a null or empty type gives just the
     * digits, while "web" gives "web" followed by them.
     */
    protected String getBuildTransaction(final String type) {
        return (TextUtils.isEmpty(type) ? "" : type) + System.currentTimeMillis();
    }

    /**
     * Launcher icon, used by any subclass that does not override this.
     */
    protected int getIconId(){
        return R.mipmap.ic_launcher;
    }

    protected abstract int getNameId();
}
