/*
 * Saves, deletes and reads survey records in the Room table Survey, keyed by an id the caller
 * sets. The answer list is stored as one string through SurveyAnsConverter and isDone as an
 * integer, and the private cursor converter at the end turns a row back into a Survey for both
 * reads. getSurveyId returns a single snapshot through a suspending call, while getSurvey returns
 * LiveData that re-queries after writes to the Survey table. updateSurvey runs no SQL here and
 * hands off to the interface's default body.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.survey;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.mvvm.data.models.local.survey.Survey;
import ir.brabenix.zhivar.mvvm.data.models.local.survey.SurveyAnsConverter;
import ir.brabenix.zhivar.mvvm.data.models.local.survey.SurveyAnswers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SurveyDao_Impl implements SurveyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Survey> __insertionAdapterOfSurvey;

  private final SurveyAnsConverter __surveyAnsConverter = new SurveyAnsConverter();

  private final EntityDeletionOrUpdateAdapter<Survey> __deletionAdapterOfSurvey;

  public SurveyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurvey = new EntityInsertionAdapter<Survey>(__db) {
      @Override
      public String createQuery() {
        // Unlike the shop tables, the id is bound as given with no nullif, so an id of 0 is stored
        // as 0. OR REPLACE makes an insert whose id collides with a stored key overwrite that
        // survey, which is what lets upsertSurvey both add and update.
        return "INSERT OR REPLACE INTO `Survey` (`id`,`question`,`ansList`,`typeVote`,`isDone`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Survey value) {
        stmt.bindLong(1, value.getId());
        if (value.getQuestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion());
        }
        final String _tmp = __surveyAnsConverter.toDataBase(value.getAnsList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getTypeVote());
        // isDone is stored as 1 for true and 0 for false, and the reader treats any nonzero value
        // as true.
        final int _tmp_1 = value.isDone() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__deletionAdapterOfSurvey = new EntityDeletionOrUpdateAdapter<Survey>(__db) {
      @Override
      public String createQuery() {
        // Only the id locates the row, so every other field of the passed Survey is ignored when
        // deleting.
        return "DELETE FROM `Survey` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Survey value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object upsertSurvey(final Survey survey, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSurvey.insert(survey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletetSurvey(final Survey survey, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows that handle returns is dropped, so deleting a survey that is
          // not stored finishes without error.
          __deletionAdapterOfSurvey.handle(survey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSurveyId(final int cId, final Continuation<? super Survey> $completion) {
    final String _sql = "SELECT * FROM Survey where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs outside a transaction and can be cancelled along with the calling coroutine
    // through the signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Survey>() {
      @Override
      public Survey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Survey _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsLocalSurveySurvey(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This one-shot statement is released right after its single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<Survey> getSurvey(final int cId) {
    final String _sql = "SELECT * FROM Survey where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    // The LiveData runs the query while it has active observers and runs it again after any write
    // to Survey; the false flag keeps the read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Survey"}, false, new Callable<Survey>() {
      @Override
      public Survey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Survey _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsLocalSurveySurvey(_cursor);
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
        // Released only when the Callable is finalized, because each re-query of the LiveData
        // reuses the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Object updateSurvey(final Survey survey, final Continuation<? super Unit> $completion) {
    // Delegates to the default body declared on SurveyDao, passing this instance as its receiver.
    return SurveyDao.DefaultImpls.updateSurvey(SurveyDao_Impl.this, survey, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * getColumnIndex returns -1 for a missing column instead of throwing, and each missing column
   * falls back to 0, null or false. Example: a cursor without isDone yields a Survey whose isDone
   * is false.
   */
  private Survey __entityCursorConverter_irBrabenixZhivarMvvmDataModelsLocalSurveySurvey(
      Cursor cursor) {
    final Survey _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfQuestion = cursor.getColumnIndex("question");
    final int _cursorIndexOfAnsList = cursor.getColumnIndex("ansList");
    final int _cursorIndexOfTypeVote = cursor.getColumnIndex("typeVote");
    final int _cursorIndexOfIsDone = cursor.getColumnIndex("isDone");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpQuestion;
    if (_cursorIndexOfQuestion == -1) {
      _tmpQuestion = null;
    } else {
      if (cursor.isNull(_cursorIndexOfQuestion)) {
        _tmpQuestion = null;
      } else {
        _tmpQuestion = cursor.getString(_cursorIndexOfQuestion);
      }
    }
    final List<SurveyAnswers> _tmpAnsList;
    if (_cursorIndexOfAnsList == -1) {
      _tmpAnsList = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfAnsList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfAnsList);
      }
      // A NULL ansList is passed to the converter as null, so the converter decides what the list
      // becomes.
      _tmpAnsList = __surveyAnsConverter.fromDataBase(_tmp);
    }
    final int _tmpTypeVote;
    if (_cursorIndexOfTypeVote == -1) {
      _tmpTypeVote = 0;
    } else {
      _tmpTypeVote = cursor.getInt(_cursorIndexOfTypeVote);
    }
    final boolean _tmpIsDone;
    if (_cursorIndexOfIsDone == -1) {
      _tmpIsDone = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDone);
      _tmpIsDone = _tmp_1 != 0;
    }
    _entity = new Survey(_tmpId,_tmpQuestion,_tmpAnsList,_tmpTypeVote,_tmpIsDone);
    return _entity;
  }
}
