/*
 * Stores and reads discussion comments and group-chat id pairs in a Room-backed SQLite database on
 * behalf of the DiscussDao interface. The constructor builds insert and delete adapters and
 * reusable shared statements once, and every write later borrows one of them inside a transaction
 * run by CoroutinesRoom.execute or withTransaction. Reads come in three forms: suspend lookups,
 * LiveData that re-runs its query whenever the DiscussComments table changes, and blocking calls
 * that return straight away. Reply and eventData go through two converter instances, to text on
 * write and back on read, and Own is kept as a 0/1 integer. Several queries split a commentId's
 * rows by sign of id: positive ids on one side, negative ids on the other.
 */
package ir.brabenix.zhivar.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments;
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussReplyConverter;
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.EventData;
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.EventDataConverter;
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.GroupChatIDs;
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.ReplyComments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DiscussDao_Impl implements DiscussDao {
  /**
   * Database that every adapter, shared statement and query here is bound to; its transaction
   * methods wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a comment whose Id already exists overwrites that whole
   * row instead of failing; this is what makes the upsert methods upserts.
   */
  private final EntityInsertionAdapter<DiscussComments> __insertionAdapterOfDiscussComments;

  /**
   * One instance serves both directions: replyToDatabase when binding a row and replyFromDataBase
   * when mapping a cursor, so the two must stay inverse for round trips to hold.
   */
  private final DiscussReplyConverter __discussReplyConverter = new DiscussReplyConverter();

  /**
   * Shared by bind and every read path; toDataBase and fromDataBase must stay inverse.
   */
  private final EventDataConverter __eventDataConverter = new EventDataConverter();

  private final EntityInsertionAdapter<GroupChatIDs> __insertionAdapterOfGroupChatIDs;

  /**
   * Matches rows by Id only, so the other fields of a passed comment have no effect on what is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<DiscussComments> __deletionAdapterOfDiscussComments;

  /**
   * A SharedSQLiteStatement compiles its SQL once and lends the same statement to each caller;
   * every acquire must be paired with a release, which the methods below do in finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalComment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCommentById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotSyncedComments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSystemMessage;

  public DiscussDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscussComments = new EntityInsertionAdapter<DiscussComments>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 12 used in bind below; adding or
        // moving a column means renumbering every bind call.
        return "INSERT OR REPLACE INTO `DiscussComments` (`Id`,`commentId`,`Name`,`Comment`,`Date`,`Pic`,`Own`,`Reply`,`commentType`,`eventData`,`userId`,`mSC`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscussComments value) {
        // Id, commentType, userId and mSC are primitive ints, so they are always bound as numbers
        // and can never be NULL.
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
        // Own is a nullable Boolean stored as an integer: true becomes 1, false 0, and null stays
        // NULL so the read side can restore all three states.
        final Integer _tmp = value.getOwn() == null ? null : (value.getOwn() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // A null reply string from the converter is stored as SQL NULL, which the read path hands
        // back to replyFromDataBase.
        final String _tmp_1 = __discussReplyConverter.replyToDatabase(value.getReply());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getCommentType());
        final String _tmp_2 = __eventDataConverter.toDataBase(value.getEventData());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        stmt.bindLong(11, value.getUserId());
        stmt.bindLong(12, value.getMSC());
      }
    };
    this.__insertionAdapterOfGroupChatIDs = new EntityInsertionAdapter<GroupChatIDs>(__db) {
      @Override
      public String createQuery() {
        // On a conflicting row the old pair is replaced, so inserting the same groupChatId again
        // with a new forumId updates it.
        return "INSERT OR REPLACE INTO `GroupChatIDs` (`groupChatId`,`forumId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChatIDs value) {
        if (value.getGroupChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupChatId());
        }
        // forumId is a primitive int and is always bound.
        stmt.bindLong(2, value.getForumId());
      }
    };
    this.__deletionAdapterOfDiscussComments = new EntityDeletionOrUpdateAdapter<DiscussComments>(__db) {
      @Override
      public String createQuery() {
        // Only the Id placeholder is bound, so handle and handleMultiple remove at most one row
        // per passed entity.
        return "DELETE FROM `DiscussComments` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscussComments value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateLocalComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Renumbers a row: placeholder 1 is the new id, 2 the new date, 3 the old id that selects
        // the row.
        final String _query = "UPDATE DiscussComments SET id = ?, date = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCommentById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both id and commentId must match, so an id present under a different commentId is left
        // alone.
        final String _query = "DELETE FROM DiscussComments WHERE id = ? AND commentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotSyncedComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows of the given commentId whose id is above zero; rows with zero or
        // negative ids survive.
        final String _query = "DELETE from DiscussComments WHERE id >0 AND commentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSystemMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no arguments; every row with commentType -1 is removed regardless of commentId.
        final String _query = "DELETE FROM DiscussComments WHERE commentType = -1";
        return _query;
      }
    };
  }

  @Override
  public Object upsertComment(final DiscussComments comment,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable on its transaction executor off the calling
    // thread; the suspend call returns once the insert commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction, otherwise endTransaction rolls
        // the insert back; an exception from insert skips it and so discards the write.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDiscussComments.insert(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertListOfComments(final List<DiscussComments> comments,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so a failure partway through leaves none of
          // the list committed.
          __insertionAdapterOfDiscussComments.insert(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertGroupChatId(final GroupChatIDs groupChatIDs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A groupChatId already present is replaced rather than duplicated.
          __insertionAdapterOfGroupChatIDs.insert(groupChatIDs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteComment(final DiscussComments comment,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deleting a comment whose Id has no row changes nothing and raises no error.
          __deletionAdapterOfDiscussComments.handle(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteListOfComments(final List<DiscussComments> comments,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletions commit together or, on any failure, none do.
          __deletionAdapterOfDiscussComments.handleMultiple(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deliveryComment(final int id, final int oldId, final String date,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default deliveryComment body inside withTransaction, so every DAO call
    // that body makes commits or rolls back as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DiscussDao.DefaultImpls.deliveryComment(DiscussDao_Impl.this, id, oldId, date, __cont), $completion);
  }

  @Override
  public Object localUpsertComment(final DiscussComments comment,
      final Continuation<? super Integer> $completion) {
    // Same transaction wrapping as deliveryComment, but the default body yields an Integer that
    // becomes the suspend result.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // localUpsertComment is declared @Throws(Exception::class); the exception is passed on as it is.
      try {
        return DiscussDao.DefaultImpls.localUpsertComment(DiscussDao_Impl.this, comment, __cont);
      } catch (Exception e) {
        // Calling a method that returns an exception inside a throw statement satisfies the
        // compiler, while __rethrow actually throws e itself with its original type.
        throw DiscussDao_Impl.<RuntimeException>__rethrow(e);
      }
    }, $completion);
  }

  @Override
  public Object updateLocalComment(final int id, final int oldId, final String date, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction opens; release in the finally block returns
        // the statement to the shared pool even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalComment.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, oldId);
        __db.beginTransaction();
        try {
          // If no row has oldId, nothing changes and no error is raised; e.g. oldId -3, id 57
          // moves row -3 to 57 only when -3 exists.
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
  public Object deleteCommentById(final String cId, final int id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommentById.acquire();
        int _argIndex = 1;
        // Placeholder 1 is id and placeholder 2 is cId, following the order of the DELETE's WHERE
        // clause.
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
          __db.endTransaction();
          __preparedStmtOfDeleteCommentById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNotSyncedComments(final String cId, final Continuation<? super Void> $completion) {
    // Unlike its neighbours this callable is typed Void and returns null, matching the
    // Continuation<? super Void> the interface declares.
    return CoroutinesRoom.execute(__db, true, new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotSyncedComments.acquire();
        int _argIndex = 1;
        if (cId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cId);
        }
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
  public Object deleteSystemMessage(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No arguments to bind, so the statement runs exactly as compiled.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSystemMessage.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSystemMessage.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<DiscussComments>> getAllComments() {
    // Date is stored as text, so ascending order is plain string order of the stored date values,
    // not a parsed time order.
    final String _sql = "SELECT * FROM DiscussComments ORDER by date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the DiscussComments table; each write to it invalidates the data and
    // this callable runs again to produce a fresh list for observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DiscussComments"}, false, new Callable<List<DiscussComments>>() {
      @Override
      public List<DiscussComments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if a column is absent, unlike the mapping helper
          // further down, which falls back to defaults.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "Pic");
          final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "Own");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "Reply");
          final int _cursorIndexOfCommentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commentType");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMSC = CursorUtil.getColumnIndexOrThrow(_cursor, "mSC");
          // The cursor count is only a capacity hint; an empty table yields an empty list, never
          // null.
          final List<DiscussComments> _result = new ArrayList<DiscussComments>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiscussComments _item;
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
            // Restores the three-state Own value: NULL stays null, 0 becomes false and any other
            // integer true.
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
            final EventData _tmpEventData;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEventData);
            }
            _tmpEventData = __eventDataConverter.fromDataBase(_tmp_2);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            // mSC is not a constructor parameter, so it is applied through setMSC after the object
            // is built.
            _item = new DiscussComments(_tmpId,_tmpCommentId,_tmpName,_tmpComment,_tmpDate,_tmpPic,_tmpOwn,_tmpReply,_tmpCommentType,_tmpEventData,_tmpUserId);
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
        // The statement is reused on every re-run of the LiveData query, so it can only be
        // released once the callable itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DiscussComments>> getCurrentComments(final String cId) {
    final String _sql = "SELECT * FROM DiscussComments WHERE commentId = ? ORDER BY date ASC";
    // cId is bound once when this method runs, so the returned LiveData always follows that one
    // commentId; a different id needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"DiscussComments"}, false, new Callable<List<DiscussComments>>() {
      @Override
      public List<DiscussComments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DiscussComments> _result = new ArrayList<DiscussComments>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiscussComments _item;
            // Rows are mapped through the shared helper, which tolerates missing columns instead
            // of throwing.
            _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsLocalDiscusscommentDiscussComments(_cursor);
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
  public Object getComment(final String cId,
      final Continuation<? super DiscussComments> $completion) {
    // The inner query finds the greatest date string among rows with this commentId; the outer
    // query then matches every row with that date, and only the first cursor row is mapped. An
    // unknown cId gives MAX NULL, date = NULL matches nothing, and the result is null.
    final String _sql = "SELECT * FROM DiscussComments WHERE date = (SELECT MAX(date) FROM DiscussComments WHERE commentId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    // The cancellation signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read runs without a transaction on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DiscussComments>() {
      @Override
      public DiscussComments call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DiscussComments _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsLocalDiscusscommentDiscussComments(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A suspend query runs once, so the statement is released right after its single use,
          // unlike the LiveData variants.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCommentById(final int id,
      final Continuation<? super DiscussComments> $completion) {
    // LIMIT 1 means only the first matching row is read; null is returned when no row has this id.
    final String _sql = "SELECT * FROM DiscussComments WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DiscussComments>() {
      @Override
      public DiscussComments call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DiscussComments _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsLocalDiscusscommentDiscussComments(_cursor);
          } else {
            _result = null;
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
  public int getLastSubmittedId(final String cId) {
    // Picks the newest row by date string among this commentId's rows with positive id.
    final String _sql = "SELECT * FROM DiscussComments WHERE commentId = ? AND id > 0 ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    // Room's assertNotSuspendingTransaction guards against calling this blocking query from inside
    // a suspending withTransaction block.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The result is taken from the first column of the SELECT * row; when no positive-id row
        // exists for cId, 0 is returned instead.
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
    // Ids ascend, so a negative id is returned ahead of any positive one; e.g. ids -2, -1 and 5
    // give -2, and no rows give 0.
    final String _sql = "SELECT id FROM DiscussComments WHERE commentId = ? ORDER BY id ASC LIMIT 1";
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
  public List<DiscussComments> getPendingMessages(final String cId) {
    // Selects only rows with negative id and mSC equal to 2 for the given commentId; the list is
    // empty, never null, when none match.
    final String _sql = "SELECT * FROM DiscussComments WHERE id < 0 AND mSC = 2 AND commentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    // Same blocking-call check as the other synchronous reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DiscussComments> _result = new ArrayList<DiscussComments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscussComments _item;
        _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsLocalDiscusscommentDiscussComments(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getGroupChatId(final String gId,
      final Continuation<? super GroupChatIDs> $completion) {
    final String _sql = "SELECT * FROM GroupChatIDs WHERE groupChatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GroupChatIDs>() {
      @Override
      public GroupChatIDs call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved before moving the cursor, so a missing column throws even
          // when no row matches.
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupChatId");
          final int _cursorIndexOfForumId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumId");
          final GroupChatIDs _result;
          if(_cursor.moveToFirst()) {
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final int _tmpForumId;
            _tmpForumId = _cursor.getInt(_cursorIndexOfForumId);
            // Only the first matching row is used; null is returned when groupChatId is not
            // stored.
            _result = new GroupChatIDs(_tmpGroupChatId,_tmpForumId);
          } else {
            _result = null;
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
  public Object getForumsCount(final String cId, final Continuation<? super Integer> $completion) {
    // COUNT(id) skips rows whose id is NULL and always yields exactly one row, so an unknown cId
    // gives 0 rather than null.
    final String _sql = "SELECT COUNT(id) FROM DiscussComments WHERE commentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The cast to T is erased at runtime, so e leaves unchanged, checked or not, while callers need
   * not declare it; the RuntimeException return type exists only so callers can write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException __rethrow(Throwable e) throws T {
    throw (T) e;
  }

  /**
   * An empty list, since both converters are created by this class itself rather than supplied to
   * the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the cursor's current row without moving it; getColumnIndex returns -1 for a column absent
   * from the query, and each such field then gets 0 or null, so cursors with partial projections
   * still map.
   */
  private DiscussComments __entityCursorConverter_irBrabenixZhivarMvvmDataModelsLocalDiscusscommentDiscussComments(
      Cursor cursor) {
    final DiscussComments _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("Id");
    final int _cursorIndexOfCommentId = cursor.getColumnIndex("commentId");
    final int _cursorIndexOfName = cursor.getColumnIndex("Name");
    final int _cursorIndexOfComment = cursor.getColumnIndex("Comment");
    final int _cursorIndexOfDate = cursor.getColumnIndex("Date");
    final int _cursorIndexOfPic = cursor.getColumnIndex("Pic");
    final int _cursorIndexOfOwn = cursor.getColumnIndex("Own");
    final int _cursorIndexOfReply = cursor.getColumnIndex("Reply");
    final int _cursorIndexOfCommentType = cursor.getColumnIndex("commentType");
    final int _cursorIndexOfEventData = cursor.getColumnIndex("eventData");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfMSC = cursor.getColumnIndex("mSC");
    final int _tmpId;
    // For example, a cursor without an Id column yields a comment whose id is 0.
    if (_cursorIndexOfId == -1) {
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
      // The converter is called even when the stored text is NULL, so its handling of null decides
      // what reply a row without one gets.
      _tmpReply = __discussReplyConverter.replyFromDataBase(_tmp_1);
    }
    final int _tmpCommentType;
    if (_cursorIndexOfCommentType == -1) {
      _tmpCommentType = 0;
    } else {
      _tmpCommentType = cursor.getInt(_cursorIndexOfCommentType);
    }
    final EventData _tmpEventData;
    if (_cursorIndexOfEventData == -1) {
      _tmpEventData = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfEventData)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfEventData);
      }
      // As with reply, fromDataBase receives null for a NULL column and decides the resulting
      // eventData.
      _tmpEventData = __eventDataConverter.fromDataBase(_tmp_2);
    }
    final int _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = 0;
    } else {
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
    }
    _entity = new DiscussComments(_tmpId,_tmpCommentId,_tmpName,_tmpComment,_tmpDate,_tmpPic,_tmpOwn,_tmpReply,_tmpCommentType,_tmpEventData,_tmpUserId);
    // When the mSC column is absent, setMSC is skipped and the value the constructor gave stays in
    // place.
    if (_cursorIndexOfMSC != -1) {
      final int _tmpMSC;
      _tmpMSC = cursor.getInt(_cursorIndexOfMSC);
      _entity.setMSC(_tmpMSC);
    }
    return _entity;
  }
}
