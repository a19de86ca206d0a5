/*
 * Keeps the OnlineMembers table of people tied to a connection id. Rows are upserted one at a time
 * or in bulk, removed by Id, by connection, by connection and Id, or all at once, and read back as
 * LiveData filtered by connection. Insertion uses INSERT OR REPLACE, and deleting by entity
 * matches on Id alone. Suspending writes run through CoroutinesRoom.execute, while
 * deleteAllOnlineMembers() without arguments blocks the caller. updateListOfUser runs the
 * interface's default body inside one suspending transaction, and the LiveData query reruns
 * whenever Room reports a change to the OnlineMembers table.
 */
package ir.brabenix.zhivar.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.OnlineMembers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OnlineMembersDao_Impl implements OnlineMembersDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter, so a member whose Id already exists replaces the stored row.
   */
  private final EntityInsertionAdapter<OnlineMembers> __insertionAdapterOfOnlineMembers;

  /**
   * Deletion adapter that matches on Id only and ignores every other field of the object passed
   * in.
   */
  private final EntityDeletionOrUpdateAdapter<OnlineMembers> __deletionAdapterOfOnlineMembers;

  /**
   * Unfiltered delete used by the blocking deleteAllOnlineMembers() overload.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOnlineMembers;

  /**
   * Connection-filtered delete used by the suspending deleteAllOnlineMembers(cId); the suffix
   * keeps it apart from the overload's statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOnlineMembers_1;

  /**
   * Deletes a member only when both its connection id and its Id match.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOnlineMemberByConnection;

  public OnlineMembersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnlineMembers = new EntityInsertionAdapter<OnlineMembers>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an Id of 0 to NULL, so a member without an id is stored with NULL rather
        // than 0.
        return "INSERT OR REPLACE INTO `OnlineMembers` (`Id`,`connectionId`,`lastName`,`forumId`,`pic`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnlineMembers value) {
        // Each nullable string below is checked separately, so a null field is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getConnectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConnectionId());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getForumId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getForumId());
        }
        if (value.getPic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPic());
        }
      }
    };
    this.__deletionAdapterOfOnlineMembers = new EntityDeletionOrUpdateAdapter<OnlineMembers>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OnlineMembers` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnlineMembers value) {
        // Only the key is bound; for example, a member with Id 7 removes the row whose Id is 7,
        // whatever that row's connectionId is.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllOnlineMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OnlineMembers";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOnlineMembers_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OnlineMembers  WHERE connectionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOnlineMemberByConnection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OnlineMembers Where connectionId = ? and Id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsertMember(final OnlineMembers member,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The upsert runs in its own transaction, so a failure rolls it back.
          __insertionAdapterOfOnlineMembers.insert(member);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertListOfMember(final List<OnlineMembers> members,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so either every member is stored or none
          // is; an empty list writes nothing.
          __insertionAdapterOfOnlineMembers.insert(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteListOfMembers(final OnlineMembers members,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes the row matching this member's Id, and a missing row is not an error.
          __deletionAdapterOfOnlineMembers.handle(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMember(final OnlineMembers member,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfOnlineMembers.handle(member);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateListOfUser(final List<OnlineMembers> members, final String cId,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default updateListOfUser body inside one suspending transaction, so the
    // reads and writes it makes through this DAO commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OnlineMembersDao.DefaultImpls.updateListOfUser(OnlineMembersDao_Impl.this, members, cId, __cont), $completion);
  }

  @Override
  public void deleteAllOnlineMembers() {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOnlineMembers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOnlineMembers.release(_stmt);
    }
  }

  @Override
  public Object deleteAllOnlineMembers(final String cId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOnlineMembers_1.acquire();
        int _argIndex = 1;
        // A null cId binds NULL, and connectionId = NULL is never true in SQL, so a null argument
        // deletes nothing.
        if (cId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllOnlineMembers_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOnlineMemberByConnection(final String cId, final String id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOnlineMemberByConnection.acquire();
        int _argIndex = 1;
        if (cId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cId);
        }
        // The second placeholder is the Id, and both conditions must hold; for example, cId "a"
        // with id "3" leaves a row with Id 3 on connection "b" in place.
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOnlineMemberByConnection.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<OnlineMembers>> getAllOnlineMembers(final String cId) {
    final String _sql = "SELECT * FROM OnlineMembers WHERE connectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null cId the filter matches no rows, so the LiveData emits an empty list.
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    // The table name tells Room which table's changes rerun the query, and true runs the callable
    // in a transaction, which the begin and end calls below provide.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OnlineMembers"}, true, new Callable<List<OnlineMembers>>() {
      @Override
      public List<OnlineMembers> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfForumId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumId");
            final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
            // The list is sized from the row count so it does not need to grow while it is filled.
            final List<OnlineMembers> _result = new ArrayList<OnlineMembers>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final OnlineMembers _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpConnectionId;
              if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                _tmpConnectionId = null;
              } else {
                _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpForumId;
              if (_cursor.isNull(_cursorIndexOfForumId)) {
                _tmpForumId = null;
              } else {
                _tmpForumId = _cursor.getString(_cursorIndexOfForumId);
              }
              final String _tmpPic;
              if (_cursor.isNull(_cursorIndexOfPic)) {
                _tmpPic = null;
              } else {
                _tmpPic = _cursor.getString(_cursorIndexOfPic);
              }
              _item = new OnlineMembers(_tmpId,_tmpConnectionId,_tmpLastName,_tmpForumId,_tmpPic);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped, so an
            // exception while reading ends it unsuccessfully.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query reruns on every table change, so it cannot be released after a single run; it
      // goes back to Room's pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The columns of this entity need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
