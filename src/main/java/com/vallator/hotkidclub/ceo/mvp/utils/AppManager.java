package com.vallator.hotkidclub.ceo.mvp.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open activities: the base activities add themselves in onCreate and leave it in
 * onDestroy, so the top is the current page. finishLastActivity closes the page before it (the one
 * that opened the current page: the launch pages under a new main page),
 * finishAppointActivity closes the pages of one class by its simple name, finishAllActivity all of
 * them (used on logout).
 */
public class AppManager {

    public static Stack<Activity> activityStack = new Stack<>();

    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * The page on top, or null when none is open.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Finishes the page under the top one (the page that opened the current page).
     */
    public void finishLastActivity() {
        Activity activity = activityStack.size() < 2 ? null : activityStack.get(activityStack.size() - 2);
        if (activity != null) {
            finishActivity(activity);
        }
    }

    /**
     * Takes the page out of the stack and finishes it unless it is finishing already.
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every open page of the class whose simple name is given, e.g. "LoginActivity".
     */
    public void finishAppointActivity(String simpleName) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                finishActivity(activity);
            }
        }
    }

    public boolean isExistActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
    }
}
