package com.vallator.hotkidclub.ceo.mvp.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.vallator.hotkidclub.ceo.mvp.model.response.EventsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.HistoryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.HistoryOnlineSharingBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarBean;

/**
 * The session of the app's local database: one DAO per table, in the form greenDAO's generator
 * gives it.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig eventsBeanDaoConfig;
    private final DaoConfig historyBeanDaoConfig;
    private final DaoConfig historyOnlineSharingBeanDaoConfig;
    private final DaoConfig shopCarBeanDaoConfig;

    private final EventsBeanDao eventsBeanDao;
    private final HistoryBeanDao historyBeanDao;
    private final HistoryOnlineSharingBeanDao historyOnlineSharingBeanDao;
    private final ShopCarBeanDao shopCarBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        eventsBeanDaoConfig = daoConfigMap.get(EventsBeanDao.class).clone();
        eventsBeanDaoConfig.initIdentityScope(type);

        historyBeanDaoConfig = daoConfigMap.get(HistoryBeanDao.class).clone();
        historyBeanDaoConfig.initIdentityScope(type);

        historyOnlineSharingBeanDaoConfig = daoConfigMap.get(HistoryOnlineSharingBeanDao.class).clone();
        historyOnlineSharingBeanDaoConfig.initIdentityScope(type);

        shopCarBeanDaoConfig = daoConfigMap.get(ShopCarBeanDao.class).clone();
        shopCarBeanDaoConfig.initIdentityScope(type);

        eventsBeanDao = new EventsBeanDao(eventsBeanDaoConfig, this);
        historyBeanDao = new HistoryBeanDao(historyBeanDaoConfig, this);
        historyOnlineSharingBeanDao = new HistoryOnlineSharingBeanDao(historyOnlineSharingBeanDaoConfig, this);
        shopCarBeanDao = new ShopCarBeanDao(shopCarBeanDaoConfig, this);

        registerDao(EventsBean.class, eventsBeanDao);
        registerDao(HistoryBean.class, historyBeanDao);
        registerDao(HistoryOnlineSharingBean.class, historyOnlineSharingBeanDao);
        registerDao(ShopCarBean.class, shopCarBeanDao);
    }

    public void clear() {
        eventsBeanDaoConfig.clearIdentityScope();
        historyBeanDaoConfig.clearIdentityScope();
        historyOnlineSharingBeanDaoConfig.clearIdentityScope();
        shopCarBeanDaoConfig.clearIdentityScope();
    }

    public EventsBeanDao getEventsBeanDao() {
        return eventsBeanDao;
    }

    public HistoryBeanDao getHistoryBeanDao() {
        return historyBeanDao;
    }

    public HistoryOnlineSharingBeanDao getHistoryOnlineSharingBeanDao() {
        return historyOnlineSharingBeanDao;
    }

    public ShopCarBeanDao getShopCarBeanDao() {
        return shopCarBeanDao;
    }

}
