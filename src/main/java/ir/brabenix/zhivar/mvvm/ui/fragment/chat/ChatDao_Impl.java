/*
 * Implements ChatDao with Room for one ChatEntry table with eight columns: id, pic, chatName,
 * chatLastMsg, chatLastMsgTime, forumType, unreadMessage and unreadMsgCnt. Each suspend write goes
 * through CoroutinesRoom.execute and runs inside its own transaction. It uses either an entity
 * adapter (insert-or-replace, or delete by id) or a shared prepared statement that is acquired,
 * bound, executed and released. The two multi-step methods run the interface's default bodies
 * inside withTransaction, so their inner writes join one outer transaction. Reads are either
 * LiveData lists that rerun whenever the invalidation tracker sees ChatEntry change, or a one-shot
 * suspend lookup by id.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.chat;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All statement objects are built once in the constructor and reused by every later call on this
 * instance.
 */
public final class ChatDao_Impl implements ChatDao {
  /**
   * Every query runs against this database, which owns the transactions and the invalidation
   * tracker behind the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Writes all eight columns with INSERT OR REPLACE, so inserting an entry whose id is already
   * stored overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<ChatEntry> __insertionAdapterOfChatEntry;

  /**
   * Deletes by id alone. The other fields of the passed entry play no part, and an id that matches
   * no row removes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<ChatEntry> __deletionAdapterOfChatEntry;

  /**
   * Shared statements are compiled once and lent out by acquire(). Every use releases them again
   * in a finally block so the next call can reuse them.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChatEntries;

  /**
   * Sets the unread flag and adds one to the stored count in a single UPDATE. SQLite computes the
   * increment from the current value, so a count of 4 becomes 5.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatEntry;

  private final SharedSQLiteStatement __preparedStmtOfRemoveUnreadMsg;

  /**
   * Its three placeholders are, in order, the new message, its time and the chat id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastMsg;

  /**
   * Only prepares the adapters and statement holders; no SQL runs until one of the DAO methods is
   * called.
   */
  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatEntry = new EntityInsertionAdapter<ChatEntry>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes below: id is 1, pic 2, chatName 3,
        // chatLastMsg 4, chatLastMsgTime 5, forumType 6, unreadMessage 7 and unreadMsgCnt 8.
        return "INSERT OR REPLACE INTO `ChatEntry` (`id`,`pic`,`chatName`,`chatLastMsg`,`chatLastMsgTime`,`forumType`,`unreadMessage`,`unreadMsgCnt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatEntry value) {
        // Each nullable string field binds SQL NULL when it is null. forumType and unreadMsgCnt
        // are ints and bind directly.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPic());
        }
        if (value.getChatName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChatName());
        }
        if (value.getChatLastMsg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChatLastMsg());
        }
        if (value.getChatLastMsgTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChatLastMsgTime());
        }
        stmt.bindLong(6, value.getForumType());
        // SQLite has no boolean type, so unreadMessage is stored as 1 for true and 0 for false.
        final int _tmp = value.getUnreadMessage() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getUnreadMsgCnt());
      }
    };
    this.__deletionAdapterOfChatEntry = new EntityDeletionOrUpdateAdapter<ChatEntry>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder is bound, so a ChatEntry carrying just the right id is enough to
        // delete its row.
        return "DELETE FROM `ChatEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatEntry value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Empties the table in one statement with no arguments. deleteAllChatEntries uses it, and so
    // does reInsertChatEntry through it.
    this.__preparedStmtOfDeleteAllChatEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatEntry";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatEntry SET unreadMessage = 1, unreadMsgCnt = unreadMsgCnt + 1 WHERE id = ?";
        return _query;
      }
    };
    // Clears both the flag and the count, so a chat showing 3 unread goes back to 0 and false.
    this.__preparedStmtOfRemoveUnreadMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatEntry SET unreadMessage = 0, unreadMsgCnt = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatEntry SET chatLastMsg = ?, chatLastMsgTime = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsertChatEntry(final ChatEntry chatEntry,
      final Continuation<? super Unit> $completion) {
    // The true argument asks for a transaction. CoroutinesRoom moves the callable onto Room's
    // transaction dispatcher, or runs it in place when the caller is already inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Calling setTransactionSuccessful before endTransaction commits the write. An exception
        // skips that call, so endTransaction rolls back and the exception reaches the suspended
        // caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatEntry.insert(chatEntry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertListChatEntry(final List<ChatEntry> chatEntry,
      final Continuation<? super Unit> $completion) {
    // Same path as upsertChatEntry, but the insertion adapter loops over the list inside the
    // single transaction opened here.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted inside this one transaction, so a failure on any row keeps
          // none of them. An empty list commits without writing anything.
          __insertionAdapterOfChatEntry.insert(chatEntry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteChatEntry(final ChatEntry chatEntry,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Removes the row whose id equals the entry's id. If no such row exists, the call still
          // succeeds.
          __deletionAdapterOfChatEntry.handle(chatEntry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteListChatEntry(final List<ChatEntry> chatEntry,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes every listed entry within the same transaction, so either all the rows go or,
          // on an exception, none do.
          __deletionAdapterOfChatEntry.handleMultiple(chatEntry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateChatEntryLastMsg(final DiscussComments comment, final String chatId,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default body inside withTransaction. Its updateLastMsg call joins this
    // outer transaction, and LiveData observers are refreshed only after that transaction ends.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ChatDao.DefaultImpls.updateChatEntryLastMsg(ChatDao_Impl.this, comment, chatId, __cont), $completion);
  }

  @Override
  public Object reInsertChatEntry(final List<ChatEntry> chatEntry,
      final Continuation<? super Unit> $completion) {
    // Delete-all and the list insert share one outer transaction, so if the insert throws, the
    // delete is rolled back too. The tracker refreshes only after the outer transaction ends, so
    // observers never see the table empty in between.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ChatDao.DefaultImpls.reInsertChatEntry(ChatDao_Impl.this, chatEntry, __cont), $completion);
  }

  @Override
  public Object deleteAllChatEntries(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends. It goes back to its holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChatEntries.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllChatEntries.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateChatEntry(final int chatId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatEntry.acquire();
        int _argIndex = 1;
        // The int chat id is bound as a long at index 1; a primitive has no null case.
        _stmt.bindLong(_argIndex, chatId);
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so an id that matches no row changes nothing and
          // raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateChatEntry.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeUnreadMsg(final String chatId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveUnreadMsg.acquire();
        int _argIndex = 1;
        // A null chatId binds NULL, and id = NULL is never true in SQL, so the call then clears no
        // row.
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveUnreadMsg.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLastMsg(final String lastMsg, final String lastMsgTime, final String chatId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastMsg.acquire();
        // Arguments bind in the query's order: lastMsg at 1, lastMsgTime at 2, chatId at 3. Each
        // null binds NULL, so a null message or time clears that column.
        int _argIndex = 1;
        if (lastMsg == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastMsg);
        }
        _argIndex = 2;
        if (lastMsgTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastMsgTime);
        }
        _argIndex = 3;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          // Replaces only the message text and time; the unread flag and count are untouched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLastMsg.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<ChatEntry>> getAllChatEntries() {
    final String _sql = "SELECT * FROM ChatEntry";
    // Takes a query object from Room's pool with no arguments. It lives as long as the LiveData
    // and goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names what to watch, and false means no transaction. The callable reruns
    // whenever the tracker sees ChatEntry change while the LiveData has active observers,
    // producing a fresh list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatEntry"}, false, new Callable<List<ChatEntry>>() {
      @Override
      public List<ChatEntry> call() throws Exception {
        // Opened and closed on every rerun. The finally below closes the cursor even when mapping
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of the SELECT * columns doesn't matter. A
          // missing column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfChatLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLastMsg");
          final int _cursorIndexOfChatLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLastMsgTime");
          final int _cursorIndexOfForumType = CursorUtil.getColumnIndexOrThrow(_cursor, "forumType");
          final int _cursorIndexOfUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessage");
          final int _cursorIndexOfUnreadMsgCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMsgCnt");
          // Capacity comes from the row count, so an empty table yields an empty list, never null.
          final List<ChatEntry> _result = new ArrayList<ChatEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatEntry _item;
            // Each row fills a new ChatEntry through its no-argument constructor and setters, one
            // column at a time.
            _item = new ChatEntry();
            final String _tmpId;
            // A NULL string column is checked for first and set as null on the entry.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            _item.setPic(_tmpPic);
            final String _tmpChatName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpChatName = null;
            } else {
              _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
            }
            _item.setChatName(_tmpChatName);
            final String _tmpChatLastMsg;
            if (_cursor.isNull(_cursorIndexOfChatLastMsg)) {
              _tmpChatLastMsg = null;
            } else {
              _tmpChatLastMsg = _cursor.getString(_cursorIndexOfChatLastMsg);
            }
            _item.setChatLastMsg(_tmpChatLastMsg);
            final String _tmpChatLastMsgTime;
            if (_cursor.isNull(_cursorIndexOfChatLastMsgTime)) {
              _tmpChatLastMsgTime = null;
            } else {
              _tmpChatLastMsgTime = _cursor.getString(_cursorIndexOfChatLastMsgTime);
            }
            _item.setChatLastMsgTime(_tmpChatLastMsgTime);
            final int _tmpForumType;
            // Int columns are read with no null check. The insert adapter always binds forumType
            // and unreadMsgCnt as numbers.
            _tmpForumType = _cursor.getInt(_cursorIndexOfForumType);
            _item.setForumType(_tmpForumType);
            final boolean _tmpUnreadMessage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnreadMessage);
            // Any nonzero value reads as true. After updateChatEntry the stored 1 gives true, and
            // after removeUnreadMsg the stored 0 gives false.
            _tmpUnreadMessage = _tmp != 0;
            _item.setUnreadMessage(_tmpUnreadMessage);
            final int _tmpUnreadMsgCnt;
            _tmpUnreadMsgCnt = _cursor.getInt(_cursorIndexOfUnreadMsgCnt);
            _item.setUnreadMsgCnt(_tmpUnreadMsgCnt);
            _result.add(_item);
          }
          // The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is shared by every rerun of the callable. It is returned to the pool
        // only when the callable itself is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ChatEntry>> getPrivateChats() {
    // forumType 1 selects the private chats. The rest of this method maps rows exactly as
    // getAllChatEntries does.
    final String _sql = "SELECT * FROM ChatEntry WHERE forumType = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the whole ChatEntry table, so a change to any chat, public ones included, reruns
    // this filtered query too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatEntry"}, false, new Callable<List<ChatEntry>>() {
      @Override
      public List<ChatEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfChatLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLastMsg");
          final int _cursorIndexOfChatLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLastMsgTime");
          final int _cursorIndexOfForumType = CursorUtil.getColumnIndexOrThrow(_cursor, "forumType");
          final int _cursorIndexOfUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessage");
          final int _cursorIndexOfUnreadMsgCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMsgCnt");
          final List<ChatEntry> _result = new ArrayList<ChatEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatEntry _item;
            _item = new ChatEntry();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            _item.setPic(_tmpPic);
            final String _tmpChatName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpChatName = null;
            } else {
              _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
            }
            _item.setChatName(_tmpChatName);
            final String _tmpChatLastMsg;
            if (_cursor.isNull(_cursorIndexOfChatLastMsg)) {
              _tmpChatLastMsg = null;
            } else {
              _tmpChatLastMsg = _cursor.getString(_cursorIndexOfChatLastMsg);
            }
            _item.setChatLastMsg(_tmpChatLastMsg);
            final String _tmpChatLastMsgTime;
            if (_cursor.isNull(_cursorIndexOfChatLastMsgTime)) {
              _tmpChatLastMsgTime = null;
            } else {
              _tmpChatLastMsgTime = _cursor.getString(_cursorIndexOfChatLastMsgTime);
            }
            _item.setChatLastMsgTime(_tmpChatLastMsgTime);
            final int _tmpForumType;
            _tmpForumType = _cursor.getInt(_cursorIndexOfForumType);
            _item.setForumType(_tmpForumType);
            final boolean _tmpUnreadMessage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnreadMessage);
            _tmpUnreadMessage = _tmp != 0;
            _item.setUnreadMessage(_tmpUnreadMessage);
            final int _tmpUnreadMsgCnt;
            _tmpUnreadMsgCnt = _cursor.getInt(_cursorIndexOfUnreadMsgCnt);
            _item.setUnreadMsgCnt(_tmpUnreadMsgCnt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returned to the pool only once the callable is collected, as in the other LiveData
        // reads.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ChatEntry>> getPublicChats() {
    // The complement of getPrivateChats: rows with forumType 0, 2 or any other value except 1 come
    // back here.
    final String _sql = "SELECT * FROM ChatEntry WHERE forumType != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same ChatEntry table, so any change, even to a private chat, reruns this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatEntry"}, false, new Callable<List<ChatEntry>>() {
      @Override
      public List<ChatEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfChatLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLastMsg");
          final int _cursorIndexOfChatLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLastMsgTime");
          final int _cursorIndexOfForumType = CursorUtil.getColumnIndexOrThrow(_cursor, "forumType");
          final int _cursorIndexOfUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessage");
          final int _cursorIndexOfUnreadMsgCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMsgCnt");
          final List<ChatEntry> _result = new ArrayList<ChatEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatEntry _item;
            _item = new ChatEntry();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            _item.setPic(_tmpPic);
            final String _tmpChatName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpChatName = null;
            } else {
              _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
            }
            _item.setChatName(_tmpChatName);
            final String _tmpChatLastMsg;
            if (_cursor.isNull(_cursorIndexOfChatLastMsg)) {
              _tmpChatLastMsg = null;
            } else {
              _tmpChatLastMsg = _cursor.getString(_cursorIndexOfChatLastMsg);
            }
            _item.setChatLastMsg(_tmpChatLastMsg);
            final String _tmpChatLastMsgTime;
            if (_cursor.isNull(_cursorIndexOfChatLastMsgTime)) {
              _tmpChatLastMsgTime = null;
            } else {
              _tmpChatLastMsgTime = _cursor.getString(_cursorIndexOfChatLastMsgTime);
            }
            _item.setChatLastMsgTime(_tmpChatLastMsgTime);
            final int _tmpForumType;
            _tmpForumType = _cursor.getInt(_cursorIndexOfForumType);
            _item.setForumType(_tmpForumType);
            final boolean _tmpUnreadMessage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnreadMessage);
            _tmpUnreadMessage = _tmp != 0;
            _item.setUnreadMessage(_tmpUnreadMessage);
            final int _tmpUnreadMsgCnt;
            _tmpUnreadMsgCnt = _cursor.getInt(_cursorIndexOfUnreadMsgCnt);
            _item.setUnreadMsgCnt(_tmpUnreadMsgCnt);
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

  /**
   * Suspends until the lookup finishes, then resumes with the entry or null.
   */
  @Override
  public Object getChatState(final String id, final Continuation<? super ChatEntry> $completion) {
    // Unlike the LiveData reads, this query is prepared, run and released within one call.
    final String _sql = "SELECT * FROM ChatEntry WHERE id = ?";
    // One argument slot for the id, bound just below. A null id binds NULL and so matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets cancelling the calling coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction. The result is delivered once to the suspended
    // caller rather than observed.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatEntry>() {
      @Override
      public ChatEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfChatLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLastMsg");
          final int _cursorIndexOfChatLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLastMsgTime");
          final int _cursorIndexOfForumType = CursorUtil.getColumnIndexOrThrow(_cursor, "forumType");
          final int _cursorIndexOfUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessage");
          final int _cursorIndexOfUnreadMsgCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMsgCnt");
          final ChatEntry _result;
          // Only the first row is mapped. When the cursor is empty the method returns null,
          // matching the nullable return type in ChatDao.
          if(_cursor.moveToFirst()) {
            _result = new ChatEntry();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            _result.setPic(_tmpPic);
            final String _tmpChatName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpChatName = null;
            } else {
              _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
            }
            _result.setChatName(_tmpChatName);
            final String _tmpChatLastMsg;
            if (_cursor.isNull(_cursorIndexOfChatLastMsg)) {
              _tmpChatLastMsg = null;
            } else {
              _tmpChatLastMsg = _cursor.getString(_cursorIndexOfChatLastMsg);
            }
            _result.setChatLastMsg(_tmpChatLastMsg);
            final String _tmpChatLastMsgTime;
            if (_cursor.isNull(_cursorIndexOfChatLastMsgTime)) {
              _tmpChatLastMsgTime = null;
            } else {
              _tmpChatLastMsgTime = _cursor.getString(_cursorIndexOfChatLastMsgTime);
            }
            _result.setChatLastMsgTime(_tmpChatLastMsgTime);
            final int _tmpForumType;
            _tmpForumType = _cursor.getInt(_cursorIndexOfForumType);
            _result.setForumType(_tmpForumType);
            final boolean _tmpUnreadMessage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnreadMessage);
            _tmpUnreadMessage = _tmp != 0;
            _result.setUnreadMessage(_tmpUnreadMessage);
            final int _tmpUnreadMsgCnt;
            _tmpUnreadMsgCnt = _cursor.getInt(_cursorIndexOfUnreadMsgCnt);
            _result.setUnreadMsgCnt(_tmpUnreadMsgCnt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the cursor closes, since nothing reuses this query once the
          // result is returned.
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to a String, int or boolean field with no type
    // converter.
    return Collections.emptyList();
  }
}
