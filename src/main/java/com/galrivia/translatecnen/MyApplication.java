/*
 * Opens the app's SQLite database once when the process starts and keeps one greenDAO session over
 * it. Other code reaches that session through the static instance that onCreate sets. Code that
 * asks for the DAO before onCreate has run gets null from getInstances.
 */
package com.galrivia.translatecnen;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.galrivia.translatecnen.gen.DaoMaster;
import com.galrivia.translatecnen.gen.DaoSession;
import com.galrivia.translatecnen.gen.TranslatedDataDao;

/**
 * Opens the greenDAO database once for the process; every screen reads it through getInstances().
 */
public class MyApplication extends Application {

    private static MyApplication instances;
    private static Context context;

    private SQLiteDatabase db;
    private DaoSession mDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        context = getApplicationContext();
        setDatabase();
    }

    public static MyApplication getInstances() {
        return instances;
    }

    public static Context getContext() {
        return context;
    }

    private void setDatabase() {
        // The first getWritableDatabase creates the translate-db file and runs
        // OpenHelper.onCreate, which makes the table. Later starts open the existing file.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(this, "translate-db");
        db = helper.getWritableDatabase();
        mDaoSession = new DaoMaster(db).newSession();
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public TranslatedDataDao getTranslatedDataDao() {
        return mDaoSession.getTranslatedDataDao();
    }
}
