/*
 * Holds the single POIResultInfoDao for one greenDAO database session, built from this session's
 * own copy of the shared DaoConfig. clear() empties that copy's identity scope, so later reads
 * build fresh entity objects.
 */
package com.milalio.app.iparking.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig pOIResultInfoDaoConfig;

    private final POIResultInfoDao pOIResultInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps the identity scope per session; if daoConfigMap lacks
        // POIResultInfoDao.class, get returns null and this line throws.
        pOIResultInfoDaoConfig = daoConfigMap.get(POIResultInfoDao.class).clone();
        pOIResultInfoDaoConfig.initIdentityScope(type);

        pOIResultInfoDao = new POIResultInfoDao(pOIResultInfoDaoConfig, this);

        registerDao(POIResultInfo.class, pOIResultInfoDao);
    }

    public void clear() {
        pOIResultInfoDaoConfig.clearIdentityScope();
    }

    public POIResultInfoDao getPOIResultInfoDao() {
        return pOIResultInfoDao;
    }

}
