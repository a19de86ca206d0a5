/*
 * Persists comments in the Comments table through Room and exposes them as suspending calls,
 * blocking calls and LiveData. Writes use one INSERT OR REPLACE adapter, one delete-by-Id adapter
 * and four shared UPDATE and DELETE statements, each run in its own transaction.
 * localUpsertComment and deliveryComment instead run the interface's default bodies inside a
 * withTransaction block, so their inner DAO calls share that transaction. Reads map rows either
 * inline or through the private cursor converter at the end, and the Reply column passes through
 * DiscussReplyConverter in both directions. Rows are grouped by their commentId string, and
 * several queries split rows by the sign of id.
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

import ir.brabenix.zhivar.mvvm.data.models.local.commnet.Comments;
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussReplyConverter;
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.ReplyComments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CommentsDao_Impl implements CommentsDao {
  private final RoomDatabase __db;

  /**
   * upsertComment and upsertListOfComments share this one adapter; for a list, it binds and
   * executes the statement once per element.
   */
  private final EntityInsertionAdapter<Comments> __insertionAdapterOfComments;

  /**
   * Converts a ReplyComments value to the string stored in the Reply column and back again. The
   * insert adapter, getAllComments and the cursor converter all use this one instance.
   */
  private final DiscussReplyConverter __discussReplyConverter = new DiscussReplyConverter();

  private final EntityDeletionOrUpdateAdapter<Comments> __deletionAdapterOfComments;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalComment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSystemMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCommentById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotSyncedComments;

  public CommentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComments = new EntityInsertionAdapter<Comments>(__db) {
      @Override
      public String createQuery() {
        // The statement writes these ten columns in this order. Id is the key that deletion
        // matches on, so inserting a comment whose Id already exists replaces that row.
        return "INSERT OR REPLACE INTO `Comments` (`Id`,`commentId`,`Name`,`Comment`,`Date`,`Pic`,`Own`,`Reply`,`commentType`,`mSC`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comments value) {
        stmt.bindLong(1, value.getId());
        if (value.getCommentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommentId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getComment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComment());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getPic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPic());
        }
        // Own is a nullable Boolean stored as an integer: true binds 1, false binds 0 and null
        // binds SQL NULL, which is read back as null rather than false.
        final Integer _tmp = value.getOwn() == null ? null : (value.getOwn() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // The converter decides the stored text for a reply; when it returns null, the column is
        // NULL.
        final String _tmp_1 = __discussReplyConverter.replyToDatabase(value.getReply());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getCommentType());
        stmt.bindLong(10, value.getMSC());
      }
    };
    this.__deletionAdapterOfComments = new EntityDeletionOrUpdateAdapter<Comments>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on Id alone, so the other fields of the passed Comments object do not
        // need to match the stored row.
        return "DELETE FROM `Comments` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comments value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateLocalComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Renumbers one row. Called with id 42, oldId -3 and date d, the row with id -3 and date d
        // gets id 42. SQLite compares column names without regard to case, so id and date here are
        // the Id and Date columns.
        final String _query = "UPDATE Comments SET id = ? WHERE id = ? AND date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSystemMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose comment type is -1, whatever its commentId.
        final String _query = "DELETE FROM Comments WHERE commentType = -1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCommentById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is removed only if both its id and its commentId match.
        final String _query = "DELETE FROM Comments WHERE id = ? AND commentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotSyncedComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from Comments WHERE id >0";
        return _query;
      }
    };
  }

  @Override
  public Object upsertComment(final Comments comment,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert did not throw, so a failing
        // insert is rolled back by endTransaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfComments.insert(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertListOfComments(final List<Comments> comments,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is inserted under the same replace rule, so a list holding two comments
          // with the same Id leaves only the later one.
          __insertionAdapterOfComments.insert(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteListOfComments(final List<Comments> comments,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple deletes each comment by its Id inside this one transaction, so the list
          // is removed as a whole or not at all.
          __deletionAdapterOfComments.handleMultiple(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteComment(final Comments comment,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfComments.handle(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object localUpsertComment(final Comments comment,
      final Continuation<? super Integer> $completion) {
    // Runs the interface's default body inside withTransaction with this DAO as receiver, and
    // returns the Integer that body produces.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // localUpsertComment is declared @Throws(Exception::class); the exception is passed on as it is.
      try {
        return CommentsDao.DefaultImpls.localUpsertComment(CommentsDao_Impl.this, comment, __cont);
      } catch (Exception e) {
        throw CommentsDao_Impl.<RuntimeException>__rethrow(e);
      }
    }, $completion);
  }

  @Override
  public Object deliveryComment(final int id, final int oldId, final String date,
      final Continuation<? super Unit> $completion) {
    // Follows the same pattern as localUpsertComment, but without the rethrow wrapper, since this
    // default body declares no checked exception.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CommentsDao.DefaultImpls.deliveryComment(CommentsDao_Impl.this, id, oldId, date, __cont), $completion);
  }

  @Override
  public Object updateLocalComment(final int id, final int oldId, final String date,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Parameters are bound in query order: the new id, then oldId, then date. A null date
        // binds NULL, which never equals any stored date, so nothing is updated in that case.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalComment.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, oldId);
        _argIndex = 3;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        __db.beginTransaction();
        try {
          // The count of changed rows is not returned, so a call that matches no row completes
          // without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLocalComment.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteSystemMessage() {
    // This is a blocking call; Room checks here that it is not made from inside a suspending
    // transaction and throws if it is.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSystemMessage.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSystemMessage.release(_stmt);
    }
  }

  @Override
  public Object deleteCommentById(final String cId, final int id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The parameters arrive as (cId, id) but are bound as id then cId, because that is the
        // order of the placeholders in the query.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommentById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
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
          // The statement goes back to its pool in finally, even when the delete throws.
          __db.endTransaction();
          __preparedStmtOfDeleteCommentById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNotSyncedComments(final Continuation<? super Void> $completion) {
    // The method is declared with a Void result, so the callable returns null instead of Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotSyncedComments.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNotSyncedComments.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Comments>> getAllComments() {
    // Orders rows oldest first by the Date column, across every commentId.
    final String _sql = "SELECT * FROM Comments ORDER by date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the callable each time the Comments table changes; false keeps those
    // reruns outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Comments"}, false, new Callable<List<Comments>>() {
      @Override
      public List<Comments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if a column is absent, whereas the converter below
          // substitutes defaults.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "Pic");
          final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "Own");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "Reply");
          final int _cursorIndexOfCommentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commentType");
          final int _cursorIndexOfMSC = CursorUtil.getColumnIndexOrThrow(_cursor, "mSC");
          final List<Comments> _result = new ArrayList<Comments>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Comments _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final Boolean _tmpOwn;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOwn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOwn);
            }
            // A stored NULL becomes null, 0 becomes false and any other integer becomes true; for
            // example, 2 reads as true.
            _tmpOwn = _tmp == null ? null : _tmp != 0;
            final ReplyComments _tmpReply;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __discussReplyConverter.replyFromDataBase(_tmp_1);
            final int _tmpCommentType;
            _tmpCommentType = _cursor.getInt(_cursorIndexOfCommentType);
            // The constructor takes nine values, so mSC is set afterwards through its setter.
            _item = new Comments(_tmpId,_tmpCommentId,_tmpName,_tmpComment,_tmpDate,_tmpPic,_tmpOwn,_tmpReply,_tmpCommentType);
            final int _tmpMSC;
            _tmpMSC = _cursor.getInt(_cursorIndexOfMSC);
            _item.setMSC(_tmpMSC);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun uses the same statement, so it can be released only when the callable itself
        // is finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Comments>> getCurrentComments(final String cId) {
    // Orders rows newest first, limited to one commentId.
    final String _sql = "SELECT * FROM Comments WHERE commentId = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here, and every later rerun of the LiveData uses this same value.
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Comments"}, false, new Callable<List<Comments>>() {
      @Override
      public List<Comments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Comments> _result = new ArrayList<Comments>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Comments _item;
            _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsLocalCommnetComments(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Comments getComment(final String cId) {
    // Returns the row with the greatest Date in this commentId group. If two rows share that date,
    // the first one the cursor yields is taken; if the group has no rows, the result is null.
    final String _sql = "SELECT * FROM Comments WHERE commentId = ? AND date = (SELECT MAX(date) FROM Comments WHERE commentId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The subquery has its own placeholder, so cId is bound to both position 1 and position 2.
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    _argIndex = 2;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, unlike the suspending methods above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Comments _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsLocalCommnetComments(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Comments getCommentById(final int id) {
    // Looks up by Id across all groups and returns null when no row has that id.
    final String _sql = "SELECT * FROM Comments WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Comments _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsLocalCommnetComments(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLastSubmittedId(final String cId) {
    // Only rows with a positive id count, newest date first; when the group has no such row, the
    // method returns 0.
    final String _sql = "SELECT * FROM Comments WHERE commentId = ? AND id > 0 ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSmallestId(final String cId) {
    // Only the id column is selected, so getInt(0) below reads it. For ids -2, 5 and 7 in one
    // group the result is -2. An empty group also gives 0, the same result as a row whose id is 0.
    final String _sql = "SELECT id FROM Comments WHERE commentId = ? ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Comments> getPendingMessages(final String cId) {
    // Selects rows with a negative id and mSC equal to 2 in the given group; the list is empty
    // when none match.
    final String _sql = "SELECT * FROM Comments WHERE id < 0 AND mSC = 2 AND commentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Comments> _result = new ArrayList<Comments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Comments _item;
        _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsLocalCommnetComments(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Each blocking query acquires its own pooled statement, so it is released here, whereas the
      // LiveData queries keep theirs until finalization.
      _statement.release();
    }
  }

  /**
   * The unchecked cast lets a checked exception leave a lambda that cannot declare it. At the call
   * site T is RuntimeException, so the compiler asks for no throws clause, while the original
   * exception object is thrown unchanged. The method never returns; its RuntimeException return
   * type only lets the caller write throw in front of the call.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException __rethrow(Throwable e) throws T {
    throw (T) e;
  }

  /**
   * Returns an empty list even though this DAO uses DiscussReplyConverter, which it creates itself
   * in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the cursor's current row without moving the cursor. getColumnIndex gives -1 for any
   * column the query did not return, and the matching field then falls back to 0 for ints and null
   * for everything else. This lets the converter work for narrower selects as well as SELECT *.
   */
  private Comments __entityCursorConverter_irBrabenixZhivarMvvmDataModelsLocalCommnetComments(
      Cursor cursor) {
    final Comments _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("Id");
    final int _cursorIndexOfCommentId = cursor.getColumnIndex("commentId");
    final int _cursorIndexOfName = cursor.getColumnIndex("Name");
    final int _cursorIndexOfComment = cursor.getColumnIndex("Comment");
    final int _cursorIndexOfDate = cursor.getColumnIndex("Date");
    final int _cursorIndexOfPic = cursor.getColumnIndex("Pic");
    final int _cursorIndexOfOwn = cursor.getColumnIndex("Own");
    final int _cursorIndexOfReply = cursor.getColumnIndex("Reply");
    final int _cursorIndexOfCommentType = cursor.getColumnIndex("commentType");
    final int _cursorIndexOfMSC = cursor.getColumnIndex("mSC");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      // Id and commentType are int values here, so a missing column yields 0 rather than null.
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpCommentId;
    if (_cursorIndexOfCommentId == -1) {
      _tmpCommentId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCommentId)) {
        _tmpCommentId = null;
      } else {
        _tmpCommentId = cursor.getString(_cursorIndexOfCommentId);
      }
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpComment;
    if (_cursorIndexOfComment == -1) {
      _tmpComment = null;
    } else {
      if (cursor.isNull(_cursorIndexOfComment)) {
        _tmpComment = null;
      } else {
        _tmpComment = cursor.getString(_cursorIndexOfComment);
      }
    }
    final String _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(_cursorIndexOfDate);
      }
    }
    final String _tmpPic;
    if (_cursorIndexOfPic == -1) {
      _tmpPic = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPic)) {
        _tmpPic = null;
      } else {
        _tmpPic = cursor.getString(_cursorIndexOfPic);
      }
    }
    final Boolean _tmpOwn;
    if (_cursorIndexOfOwn == -1) {
      _tmpOwn = null;
    } else {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfOwn)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfOwn);
      }
      _tmpOwn = _tmp == null ? null : _tmp != 0;
    }
    final ReplyComments _tmpReply;
    if (_cursorIndexOfReply == -1) {
      _tmpReply = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfReply)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfReply);
      }
      // The converter receives null when the column is NULL and decides what reply that stands
      // for.
      _tmpReply = __discussReplyConverter.replyFromDataBase(_tmp_1);
    }
    final int _tmpCommentType;
    if (_cursorIndexOfCommentType == -1) {
      _tmpCommentType = 0;
    } else {
      _tmpCommentType = cursor.getInt(_cursorIndexOfCommentType);
    }
    _entity = new Comments(_tmpId,_tmpCommentId,_tmpName,_tmpComment,_tmpDate,_tmpPic,_tmpOwn,_tmpReply,_tmpCommentType);
    // Without an mSC column the setter is skipped, and the object keeps whatever value its
    // constructor gave it.
    if (_cursorIndexOfMSC != -1) {
      final int _tmpMSC;
      _tmpMSC = cursor.getInt(_cursorIndexOfMSC);
      _entity.setMSC(_tmpMSC);
    }
    return _entity;
  }
}
