/*
 * Builds one session's TranslatedDataDao from the master's shared config with its own identity
 * scope. It then registers that DAO so the session's generic entity calls reach it.
 */
package com.galrivia.translatecnen.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.galrivia.translatecnen.Entity.TranslatedData;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig translatedDataDaoConfig;

    private final TranslatedDataDao translatedDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that the identity scope set next belongs to this session alone, and sessions
        // don't share cached entities.
        translatedDataDaoConfig = daoConfigMap.get(TranslatedDataDao.class).clone();
        translatedDataDaoConfig.initIdentityScope(type);

        translatedDataDao = new TranslatedDataDao(translatedDataDaoConfig, this);

        registerDao(TranslatedData.class, translatedDataDao);
    }

    /**
     * Returns the same DAO instance on every call for this session.
     */
    public TranslatedDataDao getTranslatedDataDao() {
        return translatedDataDao;
    }

}
