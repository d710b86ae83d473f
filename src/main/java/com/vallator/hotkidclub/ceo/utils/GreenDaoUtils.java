/*
 * Wraps the application's greenDAO session for three local stores: tracking-event records, two
 * search-history lists, and cart rows keyed by product id plus a type number. Event records are
 * built from page, event and action fields, inserted, then announced on the RxBus; batches can
 * later be read and removed with the same Id-above-zero query and size limit. Cart writes go
 * through updateOneShopCar, which looks the row up with selectOneShopCar and then either updates
 * it or inserts a new one. Every method reaches the session through a PApplication, either passed
 * in or the static application instance.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.event.RxBusImpl;

import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.mvp.event.BuryPointEvents;
import com.vallator.hotkidclub.ceo.mvp.greendao.DaoSession;
import com.vallator.hotkidclub.ceo.mvp.greendao.EventsBeanDao;
import com.vallator.hotkidclub.ceo.mvp.greendao.ShopCarBeanDao;
import com.vallator.hotkidclub.ceo.mvp.model.response.EventsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.HistoryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.HistoryOnlineSharingBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarBean;
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class GreenDaoUtils {

    public static void insertDataStart(String pagid, String eventid, int actionType, String startData, int isfirst, int isboolean, String pageform) {
        // Convenience overload: the event timestamp comes from
        // BuryingPointUtils.getLocationTimeIso(), and the action duration from
        // BuryingPointUtils.getTimeSubtract(startData, current time).
        insertDataStart(PApplication.getApplication(), BuryingPointUtils.getLocationTimeIso(), pagid, eventid, actionType, BuryingPointUtils.getTimeSubtract(startData, BuryingPointUtils.getTime()), isfirst, isboolean, pageform);
    }

    /**
     * 插入一条Bean
     */
    public static void insertDataStart(PApplication application,
                                       String eventdatetime,
                                       String pagid,
                                       String eventid,
                                       int actionType,
                                       String actiontime,
                                       int isfirst, int isboolean, String pageform) {

        DaoSession daoSession = application.getDaoSession();
        EventsBean eventsBean = new EventsBean();

        // An empty action time leaves the bean's field at its default rather than storing an empty
        // string.
        if (!TextUtils.isEmpty(actiontime)) {
            eventsBean.setActiontime(actiontime);
        }
        eventsBean.setEventdatetime(eventdatetime);
        eventsBean.setEventid(pagid);
        eventsBean.setPageid(eventid);

        // For page id "100" the isfirst and isboolean flags are ignored, and an empty pageform is
        // replaced by a fixed label. For any other page id the flags are stored only when at least
        // one of them is non-zero.
        if ("100".equals(pagid)) {
            if (TextUtils.isEmpty(pageform)) {
                pageform = "旺铺商户通";
            }
        } else {
            if (isfirst != 0 || isboolean != 0) {
                eventsBean.setIsfirst(isboolean);
                eventsBean.setIssuccess(isfirst);
            }
        }
        if (!TextUtils.isEmpty(pageform))
            eventsBean.setPagefrom(pageform);

        // actionType 0 stores an empty action id; 1, 2 and 3 append a fixed suffix to eventid,
        // e.g. eventid "home" with type 3 gives "home-点击". Any other non-zero value leaves the
        // action id unset.
        if (actionType != 0) {
            switch (actionType) {
                case 1:
                    eventsBean.setActionid(eventid + "-" + "浏览");
                    break;
                case 2:
                    eventsBean.setActionid(eventid + "-" + "访问");
                    break;
                case 3:
                    eventsBean.setActionid(eventid + "-" + "点击");
                    break;
            }
        } else {
            eventsBean.setActionid("");
        }
        //插入事件记录，greenDAO会为其分配主键
        daoSession.insert(eventsBean);

        // Each inserted record is announced with an "insert" event on the RxBus, so subscribers
        // learn a new record is waiting.
        BuryPointEvents bucketEvent = new BuryPointEvents("insert");
        bucketEvent.message = "insert";
        RxBusImpl.get().post(bucketEvent);
    }

    /**
     * 删除所有数据
     */
    public static void deleteDataAll(PApplication application) {
        application.getDaoSession().deleteAll(EventsBean.class);
    }

    /**
     * 查询表中所有记录
     */
    public static List<EventsBean> selecteAll(PApplication application) {
        return application.getDaoSession().loadAll(EventsBean.class);
    }

    /**
     * 查询表中指定条数的记录
     */
    public static List<EventsBean> selecteCondition(PApplication application, int size) {
        // No ordering is applied, so which size rows come back follows the database's default
        // order; a size larger than the table returns every row.
        return application.getDaoSession().queryBuilder(EventsBean.class).where(EventsBeanDao.Properties.Id.gt(0)).limit(size).list();
    }

    /**
     * 删除表中指定条数的记录
     */
    public static void deleteCondition(PApplication application, int size) {
        DaoSession daoSession = application.getDaoSession();
        // Runs the same Id > 0 query and limit as selecteCondition, then deletes the matched rows
        // in one transaction; with no inserts in between, it removes the batch that
        // selecteCondition just returned.
        List<EventsBean> eventsBeans = daoSession.queryBuilder(EventsBean.class).where(EventsBeanDao.Properties.Id.gt(0)).limit(size).list();
        daoSession.getEventsBeanDao().deleteInTx(eventsBeans);
    }

    //历史搜索网点记录

    /**
     * 删除所有数据,
     */
    public static void deleteDataAllSearch(PApplication application, List<HistoryBean> historyBeans) {
        // Deletes exactly the rows passed in, in one transaction, not the whole table.
        application.getDaoSession().getHistoryBeanDao().deleteInTx(historyBeans);
    }

    /**
     * 删除一条数据
     */
    public static void deleteDataOneSearch(PApplication application, HistoryBean historyBean) {
        application.getDaoSession().getHistoryBeanDao().delete(historyBean);
    }

    /**
     * 删除所有数据,
     */
    public static void deleteDataAllRetailSearch(PApplication application, List<HistoryOnlineSharingBean> historyBeans) {
        application.getDaoSession().getHistoryOnlineSharingBeanDao().deleteInTx(historyBeans);
    }

    /**
     * 删除一条数据
     */
    public static void deleteDataOneRetailSearch(PApplication application, HistoryOnlineSharingBean historyBean) {
        application.getDaoSession().getHistoryOnlineSharingBeanDao().delete(historyBean);
    }

    public static List<HistoryBean> selecteAllSearch(PApplication application) {
        return application.getDaoSession().loadAll(HistoryBean.class);
    }


    public static List<HistoryOnlineSharingBean> selecteAllRetailSearch(PApplication application) {
        return application.getDaoSession().loadAll(HistoryOnlineSharingBean.class);
    }

    /**
     * Stores the raw search text as a new history row; duplicates are not checked, so the same
     * text can appear more than once.
     */
    public static void insertDataStartSearch(PApplication application, String strh) {
        DaoSession daoSession = application.getDaoSession();
        HistoryBean bean = new HistoryBean();
        bean.setSearchResult(strh);
        daoSession.insert(bean);
    }

    public static void insertRetailSearch(PApplication application, String strh) {
        DaoSession daoSession = application.getDaoSession();
        HistoryOnlineSharingBean BeanB = new HistoryOnlineSharingBean();
        BeanB.setName(strh);
        daoSession.insert(BeanB);
    }

    /**
     * Same as updateOneShopCar: an existing row gets the new count, a missing one is created.
     */
    public static void insertShopCar(String productUid, int type, int count) {
        updateOneShopCar(productUid, type, count);
    }

    public static void insertListShopCar(List<ShopCarBean> shopCarBeans) {
        DaoSession daoSession = PApplication.getApplication().getDaoSession();
        daoSession.getShopCarBeanDao().insertInTx(shopCarBeans);
    }

    public static void updateOneShopCar(String productUid, int type, int count) {
        // An empty product id is ignored and nothing is written.
        if (TextUtils.isEmpty(productUid)) return;
        DaoSession daoSession = PApplication.getApplication().getDaoSession();
        // The lookup returns null when the user is not logged in or the query fails, so in those
        // cases this method always inserts a new row.
        ShopCarBean shopCarBean = selectOneShopCar(productUid, type);
        if (shopCarBean != null) {
            shopCarBean.setCount(count);
            shopCarBean.setPtKeyType(type);
            daoSession.getShopCarBeanDao().update(shopCarBean);
        } else {
            ShopCarBean bean = new ShopCarBean();
            bean.setPtKey(productUid);
            bean.setCount(count);
            bean.setPtKeyType(type);
            daoSession.getShopCarBeanDao().insert(bean);
            daoSession.getShopCarBeanDao().insertInTx();
        }
    }

    public static ShopCarBean selectOneShopCar(String productUid, int type) {

        List<ShopCarBean> shopCarBeans = new ArrayList<>();
        if (LocalUserInfoManager.isLogin() && !TextUtils.isEmpty(productUid)) {
            try {
                // Matches on both product key and type, so the same product can have separate rows
                // for different types. A query exception is printed and swallowed, leaving the
                // list empty.
                shopCarBeans.addAll(PApplication.getApplication().getDaoSession().queryBuilder(ShopCarBean.class)
                        .where(ShopCarBeanDao.Properties.PtKey.eq(productUid), ShopCarBeanDao.Properties.PtKeyType.eq(type)).list());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Only the first match is returned; any further rows with the same key and type are
        // ignored here.
        return shopCarBeans.isEmpty() ? null : shopCarBeans.get(0);
    }

    public static void deleteAllShopCar() {
        PApplication.getApplication().getDaoSession().getShopCarBeanDao().deleteAll();
    }

    public static void deleteOneShopCar(String productUid, int type) {
        if (TextUtils.isEmpty(productUid)) return;
        DaoSession daoSession = PApplication.getApplication().getDaoSession();
        // Unlike selectOneShopCar, this does not check login, and it deletes every row matching
        // the key and type, including duplicates.
        List<ShopCarBean> shopCarBeans = daoSession.queryBuilder(ShopCarBean.class).where(ShopCarBeanDao.Properties.PtKey.eq(productUid), ShopCarBeanDao.Properties.PtKeyType.eq(type)
        ).list();
        if (!shopCarBeans.isEmpty()) {
            for (int i = 0; i < shopCarBeans.size(); i++) {
                daoSession.getShopCarBeanDao().delete(shopCarBeans.get(i));
            }
        }
    }

    public static void deleteShopCarForType(int type) {
        DaoSession daoSession = PApplication.getApplication().getDaoSession();
        // Removes every cart row of the given type, whatever its product key.
        List<ShopCarBean> shopCarBeans = daoSession.queryBuilder(ShopCarBean.class).where(ShopCarBeanDao.Properties.PtKeyType.eq(type)
        ).list();
        if (!shopCarBeans.isEmpty()) {
            for (int i = 0; i < shopCarBeans.size(); i++) {
                daoSession.getShopCarBeanDao().delete(shopCarBeans.get(i));
            }
        }
    }
}
