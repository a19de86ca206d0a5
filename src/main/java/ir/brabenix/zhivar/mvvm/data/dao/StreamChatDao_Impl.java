/*
 * Keeps the chat's local message store in a Room database: it inserts, reads, updates and deletes
 * MChatMessage rows, watches MChatMember rows and clears a chat's unread count in MChatEntry.
 * Writes run as suspending calls inside a transaction: a few fixed statements are compiled once
 * and reused, and statements with IN lists are built per call. One-shot reads run as cancellable
 * suspending queries, while getChatMessages and getMemberStatusAsLiveData return LiveData that
 * re-queries whenever its table changes. Every read goes through one of three private cursor
 * converters, which turn a row into an MChatMessage, a VChatMessages or an MChatMember and use
 * defaults for any column the cursor lacks. fixBrokenMessages and markMessageAsSent run the
 * interface's own default bodies inside one transaction, so those bodies can chain the other
 * methods atomically.
 */
package ir.brabenix.zhivar.mvvm.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember;
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage;
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements StreamChatDao over a single RoomDatabase; every query, statement and transaction
 * below goes through that one instance.
 */
public final class StreamChatDao_Impl implements StreamChatDao {
  /**
   * The database that every statement is compiled against and every transaction is opened on.
   */
  private final RoomDatabase __db;

  /**
   * Binds an MChatMessage's 23 fields to the insert statement in column order; insertChatMessage
   * uses it.
   */
  private final EntityInsertionAdapter<MChatMessage> __insertionAdapterOfMChatMessage;

  /**
   * Reusable compiled delete-by-id statement; it is acquired and released around each
   * deleteChatMessageById call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatMessageById;

  /**
   * Reusable statement that turns a locally queued message into its server-confirmed form; it is
   * keyed by localKey.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageAfterSend;

  /**
   * Reusable statement that stores a download id on the message with a given id.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDownloadIdForMessage;

  /**
   * Reusable statement that stores or clears the downloaded file path of the message with a given
   * id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadedFilePath;

  /**
   * Reusable statement that zeroes one chat entry's unread count; it writes to MChatEntry, not to
   * MChatMessage.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetUnreadMessageEntity;

  /**
   * Only builds the statement holders here; each query text is read through createQuery when a
   * statement is first needed.
   */
  public StreamChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMChatMessage = new EntityInsertionAdapter<MChatMessage>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing one on a unique key
        // overwrites that row instead of failing. The 23 placeholders line up one to one with the
        // column list.
        return "INSERT OR REPLACE INTO `MChatMessage` (`id`,`chatId`,`content`,`senderId`,`sendDate`,`replyId`,`replyName`,`replayText`,`emojiReaction`,`messageType`,`localPath`,`isBroken`,`localKey`,`sendStatus`,`fileName`,`fileSize`,`mediaDuration`,`downloadId`,`downloadedFilePath`,`isDeleted`,`seenStatus`,`state`,`isDelivered`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMessage value) {
        // Placeholder indexes follow the column order in createQuery, so a column added to or
        // moved in that list needs the same change here. Nullable fields bind SQL NULL, and the
        // rest bind directly.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatId());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getSenderId());
        if (value.getSendDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendDate());
        }
        stmt.bindLong(6, value.getReplyId());
        if (value.getReplyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReplyName());
        }
        if (value.getReplayText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReplayText());
        }
        if (value.getEmojiReaction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmojiReaction());
        }
        stmt.bindLong(10, value.getMessageType());
        if (value.getLocalPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalPath());
        }
        // isBroken is a nullable Boolean, so it maps to NULL, 1 or 0, and the tri-state survives
        // the round trip through the converter below.
        final Integer _tmp = value.isBroken() == null ? null : (value.isBroken() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getLocalKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocalKey());
        }
        if (value.getSendStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSendStatus());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileName());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFileSize());
        }
        if (value.getMediaDuration() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMediaDuration());
        }
        if (value.getDownloadId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDownloadId());
        }
        if (value.getDownloadedFilePath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDownloadedFilePath());
        }
        // isDeleted and isDelivered are plain booleans, stored as 1 for true and 0 for false.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        stmt.bindLong(21, value.getSeenStatus());
        stmt.bindLong(22, value.getState());
        final int _tmp_2 = value.isDelivered() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteChatMessageById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MChatMessage WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageAfterSend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the server id and send date and marks the row 'sent'. It also nulls localKey, so a
        // later lookup by the same localKey finds no row. The WHERE clause matches on the old
        // localKey, which is bound third.
        final String _query = "UPDATE MChatMessage SET id = ?,\n"
                + "            sendStatus = 'sent',sendDate = ?,\n"
                + "                      localKey = NULL WHERE localKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDownloadIdForMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MChatMessage SET downloadId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadedFilePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MChatMessage SET downloadedFilePath = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetUnreadMessageEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because this updates MChatEntry, observers of that table get the change, but LiveData
        // built on MChatMessage does not.
        final String _query = "update MChatEntry set unreadCount = 0 where id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertChatMessage(final MChatMessage message,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor; the coroutine resumes
    // with Unit once the insert commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful runs only when insert returns normally; if it throws,
        // endTransaction in finally rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMChatMessage.insert(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object fixBrokenMessages(final int myUserId,
      final Continuation<? super Unit> $completion) {
    // The body comes from StreamChatDao's default implementation. withTransaction wraps it, so
    // every DAO call it makes either commits together or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StreamChatDao.DefaultImpls.fixBrokenMessages(StreamChatDao_Impl.this, myUserId, __cont), $completion);
  }

  @Override
  public Object markMessageAsSent(final String localKey, final int newId, final String newSendDate,
      final Continuation<? super Unit> $completion) {
    // Same wrapping as fixBrokenMessages: the default markMessageAsSent body runs inside a single
    // transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StreamChatDao.DefaultImpls.markMessageAsSent(StreamChatDao_Impl.this, localKey, newId, newSendDate, __cont), $completion);
  }

  @Override
  public Object deleteChatMessageById(final int messageId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement; the id is bound before the transaction
        // starts.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatMessageById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        // executeUpdateDelete runs inside an explicit transaction, so the delete commits only if
        // setTransactionSuccessful is reached.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing in finally returns the shared statement for reuse even when the delete
          // throws.
          __preparedStmtOfDeleteChatMessageById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMessageAfterSend(final String localKey, final int newId,
      final String newSendDate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageAfterSend.acquire();
        int _argIndex = 1;
        // Placeholders 1 and 2 are the SET values (new id, send date) and 3 is the WHERE localKey.
        // Binding in a different order would write the key into the id column.
        _stmt.bindLong(_argIndex, newId);
        _argIndex = 2;
        if (newSendDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newSendDate);
        }
        _argIndex = 3;
        // A null localKey binds NULL, and "localKey = NULL" is never true in SQL, so the update
        // then changes no row.
        if (localKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localKey);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMessageAfterSend.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setDownloadIdForMessage(final int messageId, final long downloadId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetDownloadIdForMessage.acquire();
        int _argIndex = 1;
        // downloadId fills the SET placeholder and messageId fills the WHERE placeholder, in that
        // order.
        _stmt.bindLong(_argIndex, downloadId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, messageId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetDownloadIdForMessage.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDownloadedFilePath(final long id, final String localPath,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadedFilePath.acquire();
        int _argIndex = 1;
        // Passing null for localPath writes NULL, which clears any stored downloaded path for that
        // id.
        if (localPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localPath);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDownloadedFilePath.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object resetUnreadMessageEntity(final int chatId,
      final Continuation<? super Unit> $completion) {
    // Sets unreadCount to 0 on the MChatEntry row whose id equals chatId; if no row has that id,
    // nothing changes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetUnreadMessageEntity.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetUnreadMessageEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getBrokenMessages(final int myUserId,
      final Continuation<? super List<MChatMessage>> $completion) {
    // Lists rows with sendStatus 'failed' whose senderId equals myUserId. Failed rows from other
    // senders are left out.
    final String _sql = "select * from MChatMessage where sendStatus ='failed' and senderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myUserId);
    // The signal is handed to CoroutinesRoom.execute, which ties the read to the calling
    // coroutine's cancellation. The false flag means the read runs outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MChatMessage>>() {
      @Override
      public List<MChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is pre-sized to the cursor's row count; if no row matches, it stays empty and
          // is returned as it is, never as null.
          final List<MChatMessage> _result = new ArrayList<MChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatMessage _item;
            _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatMChatMessage(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query object released in finally, so an exception while
          // converting a row still frees both.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getChatMessageByLocalKey(final String localKey,
      final Continuation<? super MChatMessage> $completion) {
    // LIMIT 1 returns at most one row even if several messages share the same localKey.
    final String _sql = "SELECT * FROM MChatMessage WHERE localKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which no row can equal, so the call then resumes with null.
    if (localKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMessage>() {
      @Override
      public MChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MChatMessage _result;
          // An empty cursor gives null rather than an exception; callers must handle a missing
          // message.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatMChatMessage(_cursor);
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
  public Object getMessagesByStatus(final String status,
      final Continuation<? super List<MChatMessage>> $completion) {
    // Matches sendStatus exactly, for example 'sent', 'failed', 'read' or 'delivered' as written
    // elsewhere in this class. A null status matches no row.
    final String _sql = "SELECT * FROM MChatMessage WHERE sendStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MChatMessage>>() {
      @Override
      public List<MChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MChatMessage> _result = new ArrayList<MChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatMessage _item;
            _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatMChatMessage(_cursor);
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
  public LiveData<List<VChatMessages>> getChatMessages(final int cId) {
    // Rows are ordered by sendDate as stored text, so the order is lexical. Rows with a NULL
    // sendDate sort first in SQLite.
    final String _sql = "select * from MChatMessage where chatId = ? order by sendDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    // The LiveData re-runs the callable whenever MChatMessage is invalidated by a write. The
    // callable reads MChatMessage rows but builds VChatMessages from them.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatMessage"}, true, new Callable<List<VChatMessages>>() {
      @Override
      public List<VChatMessages> call() throws Exception {
        // The read runs in its own transaction, so the cursor sees a single consistent state of
        // the table while the list is built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<VChatMessages> _result = new ArrayList<VChatMessages>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VChatMessages _item;
              _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatVChatMessages(_cursor);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been converted, then
            // ended in the outer finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // This query can run again on every invalidation, so the statement is released only when the
      // callable itself is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getLatestServerMessageId(final int chatId,
      final Continuation<? super Integer> $completion) {
    // Picks the chat's row with the largest positive id. For ids -3, 0, 12 and 40 in chat 7, it
    // selects the row with id 40.
    final String _sql = "SELECT * FROM MChatMessage WHERE chatId = ? AND id > 0\n"
            + "        ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // The result is read from the first column of that row as an Integer. No matching row,
            // or a NULL in that column, resumes with null.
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

  @Override
  public Object getChatMessageById(final int id,
      final Continuation<? super MChatMessage> $completion) {
    // Matches on id and returns the first of the matches after ordering them by id descending, or
    // null when no row has that id.
    final String _sql = "SELECT * FROM MChatMessage WHERE id = ?  ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMessage>() {
      @Override
      public MChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MChatMessage _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatMChatMessage(_cursor);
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
  public Object getMessageById(final int messageId,
      final Continuation<? super MChatMessage> $completion) {
    // Same lookup by id without an ORDER BY; it returns the matching row or null.
    final String _sql = "SELECT * FROM MChatMessage WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMessage>() {
      @Override
      public MChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MChatMessage _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatMChatMessage(_cursor);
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
  public LiveData<MChatMember> getMemberStatusAsLiveData(final String memberId) {
    // Looks up the member whose id equals the given string. A null memberId binds NULL and yields
    // a LiveData holding null.
    final String _sql = "select * FROM MChatMember WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    // It is re-queried whenever MChatMember changes. The false flag means this read is not wrapped
    // in a transaction, unlike getChatMessages.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatMember"}, false, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MChatMember _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatMChatMember(_cursor);
          } else {
            _result = null;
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

  /**
   * Sets state to 1 and sendStatus to 'read' for every id in the list in a single UPDATE.
   */
  @Override
  public Object markMessagesAsRead(final List<Integer> messageIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built per call because the number of placeholders follows the list size. For
        // ids [5, 7, 9] it becomes "... WHERE id IN (?,?,?)".
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE MChatMessage SET state = 1, sendStatus = 'read' WHERE id IN (");
        final int _inputSize = messageIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh each call rather than shared, since its text changes
        // with the list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds ids in list order to placeholders starting at 1; with [5, 7, 9], 1→5, 2→7 and 3→9.
        // A null element binds NULL and so matches no row.
        for (Integer _item : messageIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same batching as markMessagesAsRead, but it sets isDelivered to 1 and sendStatus to
   * 'delivered' for the listed ids.
   */
  @Override
  public Object markMessagesAsDelivered(final List<Integer> messageIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE MChatMessage SET isDelivered = 1, sendStatus = 'delivered' WHERE id IN (");
        final int _inputSize = messageIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : messageIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Empty list: none of the conversions in this class rely on a registered type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds an MChatMessage from the cursor's current row, looking each column up by name so it
   * works for any SELECT that returns MChatMessage columns.
   */
  private MChatMessage __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatMChatMessage(
      Cursor cursor) {
    final MChatMessage _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfChatId = cursor.getColumnIndex("chatId");
    final int _cursorIndexOfContent = cursor.getColumnIndex("content");
    final int _cursorIndexOfSenderId = cursor.getColumnIndex("senderId");
    final int _cursorIndexOfSendDate = cursor.getColumnIndex("sendDate");
    final int _cursorIndexOfReplyId = cursor.getColumnIndex("replyId");
    final int _cursorIndexOfReplyName = cursor.getColumnIndex("replyName");
    final int _cursorIndexOfReplayText = cursor.getColumnIndex("replayText");
    final int _cursorIndexOfEmojiReaction = cursor.getColumnIndex("emojiReaction");
    final int _cursorIndexOfMessageType = cursor.getColumnIndex("messageType");
    final int _cursorIndexOfLocalPath = cursor.getColumnIndex("localPath");
    final int _cursorIndexOfIsBroken = cursor.getColumnIndex("isBroken");
    final int _cursorIndexOfLocalKey = cursor.getColumnIndex("localKey");
    final int _cursorIndexOfSendStatus = cursor.getColumnIndex("sendStatus");
    final int _cursorIndexOfFileName = cursor.getColumnIndex("fileName");
    final int _cursorIndexOfFileSize = cursor.getColumnIndex("fileSize");
    final int _cursorIndexOfMediaDuration = cursor.getColumnIndex("mediaDuration");
    final int _cursorIndexOfDownloadId = cursor.getColumnIndex("downloadId");
    final int _cursorIndexOfDownloadedFilePath = cursor.getColumnIndex("downloadedFilePath");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfSeenStatus = cursor.getColumnIndex("seenStatus");
    final int _cursorIndexOfState = cursor.getColumnIndex("state");
    final int _cursorIndexOfIsDelivered = cursor.getColumnIndex("isDelivered");
    final int _tmpId;
    // getColumnIndex gives -1 for a column missing from the cursor. Missing int columns then
    // default to 0 and missing nullable ones to null. Present string columns are checked with
    // isNull first.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final int _tmpChatId;
    if (_cursorIndexOfChatId == -1) {
      _tmpChatId = 0;
    } else {
      _tmpChatId = cursor.getInt(_cursorIndexOfChatId);
    }
    final String _tmpContent;
    if (_cursorIndexOfContent == -1) {
      _tmpContent = null;
    } else {
      if (cursor.isNull(_cursorIndexOfContent)) {
        _tmpContent = null;
      } else {
        _tmpContent = cursor.getString(_cursorIndexOfContent);
      }
    }
    final int _tmpSenderId;
    if (_cursorIndexOfSenderId == -1) {
      _tmpSenderId = 0;
    } else {
      _tmpSenderId = cursor.getInt(_cursorIndexOfSenderId);
    }
    final String _tmpSendDate;
    if (_cursorIndexOfSendDate == -1) {
      _tmpSendDate = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSendDate)) {
        _tmpSendDate = null;
      } else {
        _tmpSendDate = cursor.getString(_cursorIndexOfSendDate);
      }
    }
    final int _tmpReplyId;
    if (_cursorIndexOfReplyId == -1) {
      _tmpReplyId = 0;
    } else {
      _tmpReplyId = cursor.getInt(_cursorIndexOfReplyId);
    }
    final String _tmpReplyName;
    if (_cursorIndexOfReplyName == -1) {
      _tmpReplyName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReplyName)) {
        _tmpReplyName = null;
      } else {
        _tmpReplyName = cursor.getString(_cursorIndexOfReplyName);
      }
    }
    final String _tmpReplayText;
    if (_cursorIndexOfReplayText == -1) {
      _tmpReplayText = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReplayText)) {
        _tmpReplayText = null;
      } else {
        _tmpReplayText = cursor.getString(_cursorIndexOfReplayText);
      }
    }
    final String _tmpEmojiReaction;
    if (_cursorIndexOfEmojiReaction == -1) {
      _tmpEmojiReaction = null;
    } else {
      if (cursor.isNull(_cursorIndexOfEmojiReaction)) {
        _tmpEmojiReaction = null;
      } else {
        _tmpEmojiReaction = cursor.getString(_cursorIndexOfEmojiReaction);
      }
    }
    final int _tmpMessageType;
    if (_cursorIndexOfMessageType == -1) {
      _tmpMessageType = 0;
    } else {
      _tmpMessageType = cursor.getInt(_cursorIndexOfMessageType);
    }
    final String _tmpLocalPath;
    if (_cursorIndexOfLocalPath == -1) {
      _tmpLocalPath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLocalPath)) {
        _tmpLocalPath = null;
      } else {
        _tmpLocalPath = cursor.getString(_cursorIndexOfLocalPath);
      }
    }
    // A stored NULL stays null, and any non-zero integer reads as true; 2, for example, gives
    // true.
    final Boolean _tmpIsBroken;
    if (_cursorIndexOfIsBroken == -1) {
      _tmpIsBroken = null;
    } else {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsBroken)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsBroken);
      }
      _tmpIsBroken = _tmp == null ? null : _tmp != 0;
    }
    final String _tmpLocalKey;
    if (_cursorIndexOfLocalKey == -1) {
      _tmpLocalKey = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLocalKey)) {
        _tmpLocalKey = null;
      } else {
        _tmpLocalKey = cursor.getString(_cursorIndexOfLocalKey);
      }
    }
    final String _tmpSendStatus;
    if (_cursorIndexOfSendStatus == -1) {
      _tmpSendStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSendStatus)) {
        _tmpSendStatus = null;
      } else {
        _tmpSendStatus = cursor.getString(_cursorIndexOfSendStatus);
      }
    }
    final String _tmpFileName;
    if (_cursorIndexOfFileName == -1) {
      _tmpFileName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFileName)) {
        _tmpFileName = null;
      } else {
        _tmpFileName = cursor.getString(_cursorIndexOfFileName);
      }
    }
    final String _tmpFileSize;
    if (_cursorIndexOfFileSize == -1) {
      _tmpFileSize = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFileSize)) {
        _tmpFileSize = null;
      } else {
        _tmpFileSize = cursor.getString(_cursorIndexOfFileSize);
      }
    }
    final String _tmpMediaDuration;
    if (_cursorIndexOfMediaDuration == -1) {
      _tmpMediaDuration = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMediaDuration)) {
        _tmpMediaDuration = null;
      } else {
        _tmpMediaDuration = cursor.getString(_cursorIndexOfMediaDuration);
      }
    }
    final Long _tmpDownloadId;
    if (_cursorIndexOfDownloadId == -1) {
      _tmpDownloadId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDownloadId)) {
        _tmpDownloadId = null;
      } else {
        _tmpDownloadId = cursor.getLong(_cursorIndexOfDownloadId);
      }
    }
    final String _tmpDownloadedFilePath;
    if (_cursorIndexOfDownloadedFilePath == -1) {
      _tmpDownloadedFilePath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDownloadedFilePath)) {
        _tmpDownloadedFilePath = null;
      } else {
        _tmpDownloadedFilePath = cursor.getString(_cursorIndexOfDownloadedFilePath);
      }
    }
    // The constructor receives 19 fields. state, isDelivered, isDeleted and seenStatus are applied
    // afterwards through setters, and only when the cursor has those columns.
    _entity = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpEmojiReaction,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpFileName,_tmpFileSize,_tmpMediaDuration,_tmpDownloadId,_tmpDownloadedFilePath);
    // These four columns are read with getInt and no isNull check, so the object keeps its
    // constructor value for a field only when the column is absent.
    if (_cursorIndexOfState != -1) {
      final int _tmpState;
      _tmpState = cursor.getInt(_cursorIndexOfState);
      _entity.setState(_tmpState);
    }
    if (_cursorIndexOfIsDelivered != -1) {
      final boolean _tmpIsDelivered;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsDelivered);
      _tmpIsDelivered = _tmp_2 != 0;
      _entity.setDelivered(_tmpIsDelivered);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_1 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfSeenStatus != -1) {
      final int _tmpSeenStatus;
      _tmpSeenStatus = cursor.getInt(_cursorIndexOfSeenStatus);
      _entity.setSeenStatus(_tmpSeenStatus);
    }
    return _entity;
  }

  /**
   * Builds a VChatMessages from the current row. It is used by getChatMessages, whose cursor comes
   * from MChatMessage.
   */
  private VChatMessages __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatVChatMessages(
      Cursor cursor) {
    final VChatMessages _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfChatId = cursor.getColumnIndex("chatId");
    final int _cursorIndexOfContent = cursor.getColumnIndex("content");
    final int _cursorIndexOfSenderId = cursor.getColumnIndex("senderId");
    final int _cursorIndexOfSenderName = cursor.getColumnIndex("senderName");
    final int _cursorIndexOfSenderPic = cursor.getColumnIndex("senderPic");
    final int _cursorIndexOfSendDate = cursor.getColumnIndex("sendDate");
    final int _cursorIndexOfReplyId = cursor.getColumnIndex("replyId");
    final int _cursorIndexOfReplyName = cursor.getColumnIndex("replyName");
    final int _cursorIndexOfReplayText = cursor.getColumnIndex("replayText");
    final int _cursorIndexOfEmojiReaction = cursor.getColumnIndex("emojiReaction");
    final int _cursorIndexOfFileName = cursor.getColumnIndex("fileName");
    final int _cursorIndexOfFileSize = cursor.getColumnIndex("fileSize");
    final int _cursorIndexOfMediaDuration = cursor.getColumnIndex("mediaDuration");
    final int _cursorIndexOfDownloadedFilePath = cursor.getColumnIndex("downloadedFilePath");
    final int _cursorIndexOfMessageType = cursor.getColumnIndex("messageType");
    final int _cursorIndexOfIsBroken = cursor.getColumnIndex("isBroken");
    final int _cursorIndexOfLocalKey = cursor.getColumnIndex("localKey");
    final int _cursorIndexOfSendStatus = cursor.getColumnIndex("sendStatus");
    // The insert statement above names no senderName, senderPic or isOnline column. Where the
    // cursor lacks one, the defaults below apply.
    final int _cursorIndexOfIsOnline = cursor.getColumnIndex("isOnline");
    final int _cursorIndexOfLocalPath = cursor.getColumnIndex("localPath");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final int _tmpChatId;
    if (_cursorIndexOfChatId == -1) {
      _tmpChatId = 0;
    } else {
      _tmpChatId = cursor.getInt(_cursorIndexOfChatId);
    }
    final String _tmpContent;
    if (_cursorIndexOfContent == -1) {
      _tmpContent = null;
    } else {
      if (cursor.isNull(_cursorIndexOfContent)) {
        _tmpContent = null;
      } else {
        _tmpContent = cursor.getString(_cursorIndexOfContent);
      }
    }
    final int _tmpSenderId;
    if (_cursorIndexOfSenderId == -1) {
      _tmpSenderId = 0;
    } else {
      _tmpSenderId = cursor.getInt(_cursorIndexOfSenderId);
    }
    final String _tmpSenderName;
    if (_cursorIndexOfSenderName == -1) {
      _tmpSenderName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSenderName)) {
        _tmpSenderName = null;
      } else {
        _tmpSenderName = cursor.getString(_cursorIndexOfSenderName);
      }
    }
    final String _tmpSenderPic;
    if (_cursorIndexOfSenderPic == -1) {
      _tmpSenderPic = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSenderPic)) {
        _tmpSenderPic = null;
      } else {
        _tmpSenderPic = cursor.getString(_cursorIndexOfSenderPic);
      }
    }
    final String _tmpSendDate;
    if (_cursorIndexOfSendDate == -1) {
      _tmpSendDate = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSendDate)) {
        _tmpSendDate = null;
      } else {
        _tmpSendDate = cursor.getString(_cursorIndexOfSendDate);
      }
    }
    final int _tmpReplyId;
    if (_cursorIndexOfReplyId == -1) {
      _tmpReplyId = 0;
    } else {
      _tmpReplyId = cursor.getInt(_cursorIndexOfReplyId);
    }
    final String _tmpReplyName;
    if (_cursorIndexOfReplyName == -1) {
      _tmpReplyName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReplyName)) {
        _tmpReplyName = null;
      } else {
        _tmpReplyName = cursor.getString(_cursorIndexOfReplyName);
      }
    }
    final String _tmpReplayText;
    if (_cursorIndexOfReplayText == -1) {
      _tmpReplayText = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReplayText)) {
        _tmpReplayText = null;
      } else {
        _tmpReplayText = cursor.getString(_cursorIndexOfReplayText);
      }
    }
    final String _tmpEmojiReaction;
    if (_cursorIndexOfEmojiReaction == -1) {
      _tmpEmojiReaction = null;
    } else {
      if (cursor.isNull(_cursorIndexOfEmojiReaction)) {
        _tmpEmojiReaction = null;
      } else {
        _tmpEmojiReaction = cursor.getString(_cursorIndexOfEmojiReaction);
      }
    }
    final String _tmpFileName;
    if (_cursorIndexOfFileName == -1) {
      _tmpFileName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFileName)) {
        _tmpFileName = null;
      } else {
        _tmpFileName = cursor.getString(_cursorIndexOfFileName);
      }
    }
    final String _tmpFileSize;
    if (_cursorIndexOfFileSize == -1) {
      _tmpFileSize = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFileSize)) {
        _tmpFileSize = null;
      } else {
        _tmpFileSize = cursor.getString(_cursorIndexOfFileSize);
      }
    }
    final String _tmpMediaDuration;
    if (_cursorIndexOfMediaDuration == -1) {
      _tmpMediaDuration = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMediaDuration)) {
        _tmpMediaDuration = null;
      } else {
        _tmpMediaDuration = cursor.getString(_cursorIndexOfMediaDuration);
      }
    }
    final String _tmpDownloadedFilePath;
    if (_cursorIndexOfDownloadedFilePath == -1) {
      _tmpDownloadedFilePath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDownloadedFilePath)) {
        _tmpDownloadedFilePath = null;
      } else {
        _tmpDownloadedFilePath = cursor.getString(_cursorIndexOfDownloadedFilePath);
      }
    }
    final int _tmpMessageType;
    if (_cursorIndexOfMessageType == -1) {
      _tmpMessageType = 0;
    } else {
      _tmpMessageType = cursor.getInt(_cursorIndexOfMessageType);
    }
    final Boolean _tmpIsBroken;
    if (_cursorIndexOfIsBroken == -1) {
      _tmpIsBroken = null;
    } else {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsBroken)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsBroken);
      }
      _tmpIsBroken = _tmp == null ? null : _tmp != 0;
    }
    final String _tmpLocalKey;
    if (_cursorIndexOfLocalKey == -1) {
      _tmpLocalKey = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLocalKey)) {
        _tmpLocalKey = null;
      } else {
        _tmpLocalKey = cursor.getString(_cursorIndexOfLocalKey);
      }
    }
    final String _tmpSendStatus;
    if (_cursorIndexOfSendStatus == -1) {
      _tmpSendStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSendStatus)) {
        _tmpSendStatus = null;
      } else {
        _tmpSendStatus = cursor.getString(_cursorIndexOfSendStatus);
      }
    }
    // isOnline is a plain boolean here: a missing column gives false, and a present one is true
    // for any non-zero value.
    final boolean _tmpIsOnline;
    if (_cursorIndexOfIsOnline == -1) {
      _tmpIsOnline = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsOnline);
      _tmpIsOnline = _tmp_1 != 0;
    }
    final String _tmpLocalPath;
    if (_cursorIndexOfLocalPath == -1) {
      _tmpLocalPath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLocalPath)) {
        _tmpLocalPath = null;
      } else {
        _tmpLocalPath = cursor.getString(_cursorIndexOfLocalPath);
      }
    }
    // Field order in this constructor call must match the VChatMessages constructor, which is not
    // the same order as MChatMessage's.
    _entity = new VChatMessages(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSenderName,_tmpSenderPic,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpEmojiReaction,_tmpFileName,_tmpFileSize,_tmpMediaDuration,_tmpDownloadedFilePath,_tmpMessageType,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpIsOnline,_tmpLocalPath);
    return _entity;
  }

  /**
   * Builds an MChatMember from the current row for getMemberStatusAsLiveData, defaulting any
   * missing column to 0 or null.
   */
  private MChatMember __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatMChatMember(
      Cursor cursor) {
    final MChatMember _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("firstName");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("lastName");
    final int _cursorIndexOfPic = cursor.getColumnIndex("pic");
    final int _cursorIndexOfIsOnline = cursor.getColumnIndex("isOnline");
    final int _cursorIndexOfMChatId = cursor.getColumnIndex("mChatId");
    final int _cursorIndexOfMMobile = cursor.getColumnIndex("mMobile");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1) {
      _tmpFirstName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1) {
      _tmpLastName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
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
    // Unlike the VChatMessages converter, isOnline here is a nullable Boolean: NULL stays null, 0
    // is false and other values are true.
    final Boolean _tmpIsOnline;
    if (_cursorIndexOfIsOnline == -1) {
      _tmpIsOnline = null;
    } else {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsOnline)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsOnline);
      }
      _tmpIsOnline = _tmp == null ? null : _tmp != 0;
    }
    final int _tmpMChatId;
    if (_cursorIndexOfMChatId == -1) {
      _tmpMChatId = 0;
    } else {
      _tmpMChatId = cursor.getInt(_cursorIndexOfMChatId);
    }
    final String _tmpMMobile;
    if (_cursorIndexOfMMobile == -1) {
      _tmpMMobile = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMMobile)) {
        _tmpMMobile = null;
      } else {
        _tmpMMobile = cursor.getString(_cursorIndexOfMMobile);
      }
    }
    // mChatId defaults to 0 and mMobile to null when their columns are absent from the cursor.
    _entity = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile);
    return _entity;
  }
}
