/*
 * Stores and reads VoteItem rows in SQLite through Room for Kotlin suspend callers. The
 * constructor prepares an insert adapter tied to the database handle. insertVote runs that adapter
 * inside a write transaction. getVote binds its two keys, runs a one-row lookup and maps the
 * cursor back into a VoteItem. Both methods hand their work to CoroutinesRoom.execute, which
 * resumes the given continuation with the result.
 */
package ir.brabenix.zhivar.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.model.vote.VoteItem;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VoteDao_Impl implements VoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VoteItem> __insertionAdapterOfVoteItem;

  /**
   * The database handle is shared by both methods; the insertion adapter compiles its SQL on first
   * use and reuses the compiled statement afterwards.
   */
  public VoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoteItem = new EntityInsertionAdapter<VoteItem>(__db) {
      @Override
      public String createQuery() {
        // Each insert binds electionId, voteTag and selectedVote to placeholders 1 to 3 in that
        // order; OR REPLACE makes a row that breaks a unique or primary key constraint replace the
        // stored one instead of failing.
        return "INSERT OR REPLACE INTO `VoteItem` (`electionId`,`voteTag`,`selectedVote`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoteItem value) {
        stmt.bindLong(1, value.getElectionId());
        // A null voteTag is stored as SQL NULL rather than being passed to bindString.
        if (value.getVoteTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVoteTag());
        }
        stmt.bindLong(3, value.getSelectedVote());
      }
    };
  }

  @Override
  public Object insertVote(final VoteItem vote, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached, so an exception from insert rolls the row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVoteItem.insert(vote);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getVote(final int electionId, final String voteTag,
      final Continuation<? super VoteItem> $completion) {
    final String _sql = "SELECT * FROM VoteItem WHERE electionId = ? AND voteTag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, electionId);
    _argIndex = 2;
    // With a null voteTag the clause voteTag = NULL is never true in SQL, so the lookup finds no
    // row and yields null.
    if (voteTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voteTag);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VoteItem>() {
      @Override
      public VoteItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfElectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "electionId");
          final int _cursorIndexOfVoteTag = CursorUtil.getColumnIndexOrThrow(_cursor, "voteTag");
          final int _cursorIndexOfSelectedVote = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedVote");
          final VoteItem _result;
          // Only the first matching row is read; if none match, the result is null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            final int _tmpElectionId;
            _tmpElectionId = _cursor.getInt(_cursorIndexOfElectionId);
            final String _tmpVoteTag;
            if (_cursor.isNull(_cursorIndexOfVoteTag)) {
              _tmpVoteTag = null;
            } else {
              _tmpVoteTag = _cursor.getString(_cursorIndexOfVoteTag);
            }
            final int _tmpSelectedVote;
            _tmpSelectedVote = _cursor.getInt(_cursorIndexOfSelectedVote);
            _result = new VoteItem(_tmpElectionId,_tmpVoteTag,_tmpSelectedVote);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally runs on every path,
          // including a throw from getColumnIndexOrThrow when a column is missing.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed because every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
