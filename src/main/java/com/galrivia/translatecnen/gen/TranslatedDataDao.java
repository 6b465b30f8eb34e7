/*
 * greenDAO data access object that maps TranslatedData entities to the TRANSLATED_DATA table,
 * keyed by a nullable auto-increment Long. createTable and dropTable manage the schema. The two
 * bindValues overloads write an entity into insert or update statements in column order, and
 * readKey and readEntity read a cursor row from a given offset in that same order. After an
 * insert, updateKeyAfterInsert copies the new row id into the entity so later updates and deletes
 * can find the row.
 */
package com.galrivia.translatecnen.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galrivia.translatecnen.Entity.TranslatedData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TranslatedDataDao extends AbstractDao<TranslatedData, Long> {

    public static final String TABLENAME = "TRANSLATED_DATA";

    /**
     * Properties of entity TranslatedData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 match the column order in createTable, the bind positions minus one, and
         * the cursor offsets in readEntity; changing one means changing all of them.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SourceIndex = new Property(1, int.class, "sourceIndex", false, "SOURCE_INDEX");
        public final static Property SourceString = new Property(2, String.class, "sourceString", false, "SOURCE_STRING");
        public final static Property TargetIndex = new Property(3, int.class, "targetIndex", false, "TARGET_INDEX");
        public final static Property TargetString = new Property(4, String.class, "targetString", false, "TARGET_STRING");
    }


    public TranslatedDataDao(DaoConfig config) {
        super(config);
    }
    
    public TranslatedDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing database does nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TRANSLATED_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SOURCE_INDEX\" INTEGER NOT NULL ," + // 1: sourceIndex
                "\"SOURCE_STRING\" TEXT," + // 2: sourceString
                "\"TARGET_INDEX\" INTEGER NOT NULL ," + // 3: targetIndex
                "\"TARGET_STRING\" TEXT);"); // 4: targetString
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANSLATED_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TranslatedData entity) {
        // Clearing first matters because statements are reused: a null field skipped below would
        // otherwise keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Leaving position 1 unbound for a null id inserts NULL into the INTEGER PRIMARY KEY,
            // so SQLite assigns the next row id.
            stmt.bindLong(1, id);
        }
        // Primitive ints are always bound, matching the NOT NULL columns.
        stmt.bindLong(2, entity.getSourceIndex());
 
        String sourceString = entity.getSourceString();
        if (sourceString != null) {
            stmt.bindString(3, sourceString);
        }
        stmt.bindLong(4, entity.getTargetIndex());
 
        String targetString = entity.getTargetString();
        if (targetString != null) {
            stmt.bindString(5, targetString);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TranslatedData entity) {
        // Same binding as the DatabaseStatement overload, for the plain Android statement type;
        // the two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSourceIndex());
 
        String sourceString = entity.getSourceString();
        if (sourceString != null) {
            stmt.bindString(3, sourceString);
        }
        stmt.bindLong(4, entity.getTargetIndex());
 
        String targetString = entity.getTargetString();
        if (targetString != null) {
            stmt.bindString(5, targetString);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0; the offset lets this entity's columns start partway through a
        // wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TranslatedData readEntity(Cursor cursor, int offset) {
        // Text columns check isNull so that SQL NULL becomes Java null; int columns are read
        // directly because they are NOT NULL.
        TranslatedData entity = new TranslatedData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // sourceIndex
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sourceString
            cursor.getInt(offset + 3), // targetIndex
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // targetString
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TranslatedData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSourceIndex(cursor.getInt(offset + 1));
        entity.setSourceString(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTargetIndex(cursor.getInt(offset + 3));
        entity.setTargetString(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TranslatedData entity, long rowId) {
        // The insert's rowId becomes the entity id; for example, the first insert into an empty
        // table gives id 1, after which hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TranslatedData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TranslatedData entity) {
        // An entity whose id is still null has no key until updateKeyAfterInsert sets one.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
