/*
 * Maps POIResultInfo entities to rows of the POIRESULT_INFO table through greenDAO, using three
 * columns in order: key, district, type. The entity has no primary key, so the key methods return
 * null or false. The positions in Properties, the bind indexes and the readEntity offsets must
 * stay in step.
 */
package com.milalio.app.iparking.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class POIResultInfoDao extends AbstractDao<POIResultInfo, Void> {

    public static final String TABLENAME = "POIRESULT_INFO";

    /**
     * Properties of entity POIResultInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the readEntity offsets; bind indexes start at 1, so ordinal n
         * binds at n+1.
         */
        public final static Property Key = new Property(0, String.class, "key", false, "KEY");
        public final static Property District = new Property(1, String.class, "district", false, "DISTRICT");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
    }


    public POIResultInfoDao(DaoConfig config) {
        super(config);
    }
    
    public POIResultInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which leaves an
        // existing table alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // KEY is UNIQUE but nullable, so a duplicate non-null key fails on insert, while SQLite
        // allows several NULL keys.
        db.execSQL("CREATE TABLE " + constraint + "\"POIRESULT_INFO\" (" + //
                "\"KEY\" TEXT UNIQUE ," + // 0: key
                "\"DISTRICT\" TEXT," + // 1: district
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POIRESULT_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, POIResultInfo entity) {
        // The statement is reused, so bindings are cleared first; otherwise a null key or district
        // would keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(2, district);
        }
        // type is a primitive int, so it is always bound, which suits the NOT NULL column.
        stmt.bindLong(3, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, POIResultInfo entity) {
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(2, district);
        }
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so every row yields a null key.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public POIResultInfo readEntity(Cursor cursor, int offset) {
        // Reads the columns at offset, offset+1 and offset+2 in table order, mapping SQL NULL text
        // to a null field.
        POIResultInfo entity = new POIResultInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // district
            cursor.getInt(offset + 2) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, POIResultInfo entity, int offset) {
        // Refills an existing entity in place, using the same column order as the constructor
        // path.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDistrict(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(POIResultInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(POIResultInfo entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(POIResultInfo entity) {
        // Every entity reports that it has no key.
        return false;
    }

}
