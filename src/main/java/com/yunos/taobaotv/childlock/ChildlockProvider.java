package com.yunos.taobaotv.childlock;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.yunos.taobaotv.childlock.sql.BaseSqlDao;
import com.yunos.taobaotv.childlock.sql.SqlChildLockDao;
import com.yunos.taobaotv.childlock.utils.LoginManager;

/**
 * Tells the other parts (the pay screen's parent control, the account settings) whether the signed-in account
 * has set its child lock: content://com.yunos.taobaotv.childlock.ChildlockProvider/applock/item gives the
 * account's row of the lock table (columns account and islock, 1 = set; no row when it has none or nobody is
 * signed in). The password itself is not given out.
 */
public class ChildlockProvider extends ContentProvider {
    public static final String AUTHORITY = "com.yunos.taobaotv.childlock.ChildlockProvider";

    private static final String[] COLUMNS = {"account", "islock"};
    private static final int ITEM = 1;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, SqlChildLockDao.TABLE_NAME + "/item", ITEM);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (MATCHER.match(uri) != ITEM) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        String account = LoginManager.instance().getUserName(getContext());
        if (account == null) {
            return new MatrixCursor(COLUMNS);
        }
        return BaseSqlDao.getDBHelper(getContext()).getReadableDatabase().query(SqlChildLockDao.TABLE_NAME, COLUMNS,
                "account=?", new String[]{account}, null, null, null);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}
