package com.vallator.hotkidclub.ceo.ui.qiyu.manager;

import android.content.Context;
import android.util.Log;

import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.msg.UnicornMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one entry to the customer-service chat (NetEase Qiyu): who the user is, opening the chat from a
 * page (with a product card or not), the last message and the unread count. The Qiyu SDK is not in this
 * build (its stand-ins are under stubs/com/qiyukf): no chat session runs, so no message arrives, the
 * unread count stays 0 and a request to open the chat is only logged.
 */
public class UnicornManager {

    private static final String TAG = "UnicornManager";

    private static final UnicornManager INSTANCE = new UnicornManager();

    private String mRightAvatar;

    private String mUserInfo;

    private final List<UnreadCountChangeListener> mUnreadListeners = new ArrayList<>();

    private UnicornManager() {
    }

    public static UnicornManager getInstance() {
        return INSTANCE;
    }

    /**
     * The user's own avatar, shown on the right side of the chat.
     */
    public void setRightAvatar(String avatar) {
        mRightAvatar = avatar;
    }

    /**
     * The user info that YSFUserInfoSingleton binds; null unbinds it.
     */
    public void setUserInfo(String userInfo) {
        mUserInfo = userInfo;
    }

    public String getUserInfo() {
        return mUserInfo;
    }

    /**
     * Opens the chat from the page named by source, with the title and a custom entry.
     */
    public void inToUnicorn(Context context, String source, String title, String custom) {
        inToUnicornWithProductInfo(context, source, title, custom, null);
    }

    /**
     * Opens the chat from the page named by source and sends the product card into it.
     */
    public void inToUnicornWithProductInfo(Context context, String source, String title, String custom,
                                           ProductDetail productDetail) {
        Log.d(TAG, "customer service chat asked from " + source + " (" + title + "); no chat SDK in this build");
    }

    /**
     * Leaves the chat account: the bound user and the avatar are cleared.
     */
    public void logout() {
        mUserInfo = null;
        mRightAvatar = null;
    }

    public void addUnreadCountChangeListener(UnreadCountChangeListener listener) {
        mUnreadListeners.add(listener);
    }

    /**
     * The last message of the chat, null when there is none.
     */
    public UnicornMessage queryLastMessage() {
        return null;
    }

    public int getUnreadCount() {
        return 0;
    }

    public interface UnreadCountChangeListener {
        void onUnreadCountChange(int count);
    }
}
