package com.vallator.hotkidclub.ceo.mvp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarBean;

/**
 * DAO of table "SHOP_CAR_BEAN" (the local counts of the carts), in the form greenDAO's generator gives its DAOs.
 */
public class ShopCarBeanDao extends AbstractDao<ShopCarBean, Long> {

    public static final String TABLENAME = "SHOP_CAR_BEAN";

    /**
     * Properties of entity ShopCarBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PtKey = new Property(1, String.class, "ptKey", false, "PT_KEY");
        public final static Property PtKeyType = new Property(2, int.class, "ptKeyType", false, "PT_KEY_TYPE");
        public final static Property Count = new Property(3, int.class, "count", false, "COUNT");
    }


    public ShopCarBeanDao(DaoConfig config) {
        super(config);
    }

    public ShopCarBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_CAR_BEAN\" (" + //
            "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
            "\"PT_KEY\" TEXT," + // 1: ptKey
            "\"PT_KEY_TYPE\" INTEGER NOT NULL," + // 2: ptKeyType
            "\"COUNT\" INTEGER NOT NULL);"); // 3: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_CAR_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopCarBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String ptKey = entity.getPtKey();
        if (ptKey != null) {
            stmt.bindString(2, ptKey);
        }
        stmt.bindLong(3, entity.getPtKeyType());
        stmt.bindLong(4, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopCarBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String ptKey = entity.getPtKey();
        if (ptKey != null) {
            stmt.bindString(2, ptKey);
        }
        stmt.bindLong(3, entity.getPtKeyType());
        stmt.bindLong(4, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ShopCarBean readEntity(Cursor cursor, int offset) {
        ShopCarBean entity = new ShopCarBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //
            cursor.getInt(offset + 2), //
            cursor.getInt(offset + 3)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShopCarBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPtKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPtKeyType(cursor.getInt(offset + 2));
        entity.setCount(cursor.getInt(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(ShopCarBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ShopCarBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShopCarBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
