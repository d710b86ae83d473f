package com.vallator.hotkidclub.ceo.mvp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.vallator.hotkidclub.ceo.mvp.model.response.EventsBean;

/**
 * DAO of table "EVENTS_BEAN" (the tracking events waiting to be uploaded), in the form greenDAO's generator gives its DAOs.
 */
public class EventsBeanDao extends AbstractDao<EventsBean, Long> {

    public static final String TABLENAME = "EVENTS_BEAN";

    /**
     * Properties of entity EventsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Eventdatetime = new Property(1, String.class, "eventdatetime", false, "EVENTDATETIME");
        public final static Property Eventid = new Property(2, String.class, "eventid", false, "EVENTID");
        public final static Property Pageid = new Property(3, String.class, "pageid", false, "PAGEID");
        public final static Property Actionid = new Property(4, String.class, "actionid", false, "ACTIONID");
        public final static Property Actiontime = new Property(5, String.class, "actiontime", false, "ACTIONTIME");
        public final static Property Isfirst = new Property(6, int.class, "isfirst", false, "ISFIRST");
        public final static Property Issuccess = new Property(7, int.class, "issuccess", false, "ISSUCCESS");
        public final static Property Pagefrom = new Property(8, String.class, "pagefrom", false, "PAGEFROM");
    }


    public EventsBeanDao(DaoConfig config) {
        super(config);
    }

    public EventsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"EVENTS_BEAN\" (" + //
            "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
            "\"EVENTDATETIME\" TEXT," + // 1: eventdatetime
            "\"EVENTID\" TEXT," + // 2: eventid
            "\"PAGEID\" TEXT," + // 3: pageid
            "\"ACTIONID\" TEXT," + // 4: actionid
            "\"ACTIONTIME\" TEXT," + // 5: actiontime
            "\"ISFIRST\" INTEGER NOT NULL," + // 6: isfirst
            "\"ISSUCCESS\" INTEGER NOT NULL," + // 7: issuccess
            "\"PAGEFROM\" TEXT);"); // 8: pagefrom
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENTS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EventsBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String eventdatetime = entity.getEventdatetime();
        if (eventdatetime != null) {
            stmt.bindString(2, eventdatetime);
        }
        String eventid = entity.getEventid();
        if (eventid != null) {
            stmt.bindString(3, eventid);
        }
        String pageid = entity.getPageid();
        if (pageid != null) {
            stmt.bindString(4, pageid);
        }
        String actionid = entity.getActionid();
        if (actionid != null) {
            stmt.bindString(5, actionid);
        }
        String actiontime = entity.getActiontime();
        if (actiontime != null) {
            stmt.bindString(6, actiontime);
        }
        stmt.bindLong(7, entity.getIsfirst());
        stmt.bindLong(8, entity.getIssuccess());
        String pagefrom = entity.getPagefrom();
        if (pagefrom != null) {
            stmt.bindString(9, pagefrom);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EventsBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String eventdatetime = entity.getEventdatetime();
        if (eventdatetime != null) {
            stmt.bindString(2, eventdatetime);
        }
        String eventid = entity.getEventid();
        if (eventid != null) {
            stmt.bindString(3, eventid);
        }
        String pageid = entity.getPageid();
        if (pageid != null) {
            stmt.bindString(4, pageid);
        }
        String actionid = entity.getActionid();
        if (actionid != null) {
            stmt.bindString(5, actionid);
        }
        String actiontime = entity.getActiontime();
        if (actiontime != null) {
            stmt.bindString(6, actiontime);
        }
        stmt.bindLong(7, entity.getIsfirst());
        stmt.bindLong(8, entity.getIssuccess());
        String pagefrom = entity.getPagefrom();
        if (pagefrom != null) {
            stmt.bindString(9, pagefrom);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public EventsBean readEntity(Cursor cursor, int offset) {
        EventsBean entity = new EventsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), //
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), //
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), //
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), //
            cursor.getInt(offset + 6), //
            cursor.getInt(offset + 7), //
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EventsBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEventdatetime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEventid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPageid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setActionid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setActiontime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsfirst(cursor.getInt(offset + 6));
        entity.setIssuccess(cursor.getInt(offset + 7));
        entity.setPagefrom(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    @Override
    protected final Long updateKeyAfterInsert(EventsBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EventsBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EventsBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
