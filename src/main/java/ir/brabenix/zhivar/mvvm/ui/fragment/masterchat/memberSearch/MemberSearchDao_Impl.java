/*
 * Stores and queries MembersSearch rows in a Room database, running each operation as a suspend
 * call through CoroutinesRoom. Writes go through two adapters built once in the constructor: an
 * insert that replaces any row it conflicts with, and a delete matched on appUserId. The list and
 * single-row write methods each open their own transaction, while the two insertSearchMembersTr
 * variants run the interface's default logic inside withTransaction. Reads bind the search text or
 * id, map every column into a new MembersSearch, and release the cursor and pooled statement when
 * done.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.AllMember;
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberSearchDao_Impl implements MemberSearchDao {
  // Database handle shared by every transaction, adapter and query below.
  private final RoomDatabase __db;

  // Reused insert adapter; its bind maps one MembersSearch onto the seven placeholders in column
  // order.
  private final EntityInsertionAdapter<MembersSearch> __insertionAdapterOfMembersSearch;

  // Reused delete adapter keyed only by appUserId, so the other fields of the object passed in
  // play no part.
  private final EntityDeletionOrUpdateAdapter<MembersSearch> __deletionAdapterOfMembersSearch;

  public MemberSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMembersSearch = new EntityInsertionAdapter<MembersSearch>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a conflicting row is removed and the new one written, so inserting a
        // known member again refreshes all seven columns instead of failing.
        return "INSERT OR REPLACE INTO `MembersSearch` (`appUserId`,`firstName`,`lastName`,`pic`,`mobile`,`isOnline`,`lastInteractTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MembersSearch value) {
        // appUserId is always bound. Each nullable String below becomes SQL NULL when absent, not
        // an empty string, so reads return it as null again.
        stmt.bindLong(1, value.getAppUserId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPic());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        // SQLite has no boolean type, so isOnline is stored as 1 or 0; the readers turn it back
        // with a != 0 test.
        final int _tmp = value.isOnline() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getLastInteractTime() == null) {
          stmt.bindNull(7);
        } else {
          // Stored as TEXT, and the read queries order by this column, so the descending sort
          // compares strings: '9' ranks above '10'. Values need a format that sorts correctly as
          // text.
          stmt.bindString(7, value.getLastInteractTime());
        }
      }
    };
    this.__deletionAdapterOfMembersSearch = new EntityDeletionOrUpdateAdapter<MembersSearch>(__db) {
      @Override
      protected String createQuery() {
        // Rows match on appUserId alone; a member that is not stored deletes nothing and raises no
        // error.
        return "DELETE FROM `MembersSearch` WHERE `appUserId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MembersSearch value) {
        stmt.bindLong(1, value.getAppUserId());
      }
    };
  }

  @Override
  public Object insertSearchMembers(final List<MembersSearch> members,
      Continuation<? super Unit> $completion) {
    // The true flag marks the block as a write transaction for CoroutinesRoom, which runs it off
    // the caller's thread and resumes the coroutine with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Every listed row is written in one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls back all rows of
        // this call. An empty list commits with no changes.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMembersSearch.insert(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSearchMembers(final MembersSearch members,
      Continuation<? super Unit> $completion) {
    // Same transaction pattern for a single row; an existing row it conflicts with is replaced.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMembersSearch.insert(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSearchMembers(final List<MembersSearch> members,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple deletes each listed member by appUserId inside one transaction; members
          // absent from the table are passed over without error.
          __deletionAdapterOfMembersSearch.handleMultiple(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSearchMember(final MembersSearch members,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is discarded here.
          __deletionAdapterOfMembersSearch.handle(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSearchMembersTr(final List<MembersSearch> members,
      Continuation<? super Unit> $completion) {
    // Runs the interface's default insertSearchMembersTr body inside withTransaction, passing this
    // DAO so that body can call the methods above. All writes it makes then commit or roll back
    // together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) ->     MemberSearchDao.DefaultImpls.insertSearchMembersTr(MemberSearchDao_Impl.this, members, __cont), $completion);
  }

  @Override
  public Object insertSearchMembersTr(final AllMember member, final String time,
      Continuation<? super Unit> $completion) {
    // Same wrapping for the variant that takes an AllMember and a time string; what gets written
    // is decided by the interface's default body.
    return RoomDatabaseKt.withTransaction(__db, (__cont) ->     MemberSearchDao.DefaultImpls.insertSearchMembersTr(MemberSearchDao_Impl.this, member, time, __cont), $completion);
  }

  @Override
  public Object getFilteredSearchMembers(final String searchTxt,
      Continuation<? super List<MembersSearch>> $completion) {
    // The same searchTxt fills all three placeholders. It is a LIKE pattern for the two names, so
    // any % wildcard must come from the caller, and an exact value for mobile. For example, 'ab%'
    // matches firstName 'Abc', since SQLite LIKE ignores ASCII case, but matches mobile only if
    // mobile equals 'ab%'.
    final String _sql = "Select * from MembersSearch where firstName LIKE ?  or lastName LIKE ? or mobile= ? order by lastInteractTime Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null searchTxt binds NULL to every slot. LIKE and = with NULL are never true, so the call
    // returns an empty list.
    if (searchTxt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTxt);
    }
    _argIndex = 2;
    if (searchTxt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTxt);
    }
    _argIndex = 3;
    if (searchTxt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTxt);
    }
    // The signal lets the read be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MembersSearch>>() {
      @Override
      public List<MembersSearch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop; a column missing from the
          // result throws instead of reading the wrong field.
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfLastInteractTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInteractTime");
          // Sized to the row count. No matching rows yields an empty list, never null.
          final List<MembersSearch> _result = new ArrayList<MembersSearch>(_cursor.getCount());
          // Rows come back already sorted by the SQL, so appending in cursor order keeps the
          // newest lastInteractTime first.
          while (_cursor.moveToNext()) {
            final MembersSearch _item;
            final int _tmpAppUserId;
            _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            final String _tmpFirstName;
            // isNull is checked first so that a SQL NULL becomes a Java null rather than whatever
            // getString would return.
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
            _tmpIsOnline = _tmp != 0;
            final String _tmpLastInteractTime;
            if (_cursor.isNull(_cursorIndexOfLastInteractTime)) {
              _tmpLastInteractTime = null;
            } else {
              _tmpLastInteractTime = _cursor.getString(_cursorIndexOfLastInteractTime);
            }
            _item = new MembersSearch(_tmpAppUserId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpMobile,_tmpIsOnline,_tmpLastInteractTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns the pooled
          // RoomSQLiteQuery even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllSearchMembers(Continuation<? super List<MembersSearch>> $completion) {
    // WHERE 1 is always true, so every row is returned, highest lastInteractTime text first.
    final String _sql = "Select * from MembersSearch where 1 order by lastInteractTime Desc";
    // No parameters, so the statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MembersSearch>>() {
      @Override
      public List<MembersSearch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfLastInteractTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInteractTime");
          final List<MembersSearch> _result = new ArrayList<MembersSearch>(_cursor.getCount());
          // The mapping mirrors getFilteredSearchMembers. A column added to MembersSearch must be
          // added to the insert binding and to all three readers.
          while (_cursor.moveToNext()) {
            final MembersSearch _item;
            final int _tmpAppUserId;
            _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            final String _tmpLastInteractTime;
            if (_cursor.isNull(_cursorIndexOfLastInteractTime)) {
              _tmpLastInteractTime = null;
            } else {
              _tmpLastInteractTime = _cursor.getString(_cursorIndexOfLastInteractTime);
            }
            _item = new MembersSearch(_tmpAppUserId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpMobile,_tmpIsOnline,_tmpLastInteractTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSearchMember(final int cId, Continuation<? super MembersSearch> $completion) {
    final String _sql = "Select * from MembersSearch where appUserId=?";
    // One bind slot for the id, bound as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MembersSearch>() {
      @Override
      public MembersSearch call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfLastInteractTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInteractTime");
          final MembersSearch _result;
          // Only the first row is mapped. When no row has this appUserId, the suspend call returns
          // null rather than throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpAppUserId;
            _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            final String _tmpLastInteractTime;
            if (_cursor.isNull(_cursorIndexOfLastInteractTime)) {
              _tmpLastInteractTime = null;
            } else {
              _tmpLastInteractTime = _cursor.getString(_cursorIndexOfLastInteractTime);
            }
            _result = new MembersSearch(_tmpAppUserId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpMobile,_tmpIsOnline,_tmpLastInteractTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement goes back to the pool on both the found and the not-found paths.
          _statement.release();
        }
      }
    }, $completion);
  }

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
