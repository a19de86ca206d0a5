/*
 * Stores form field values as FormFieldData rows and implements FormBuilderDao over them; every
 * lookup keys a row by formId and fieldName. The constructor builds an abort-on-conflict insert
 * adapter and two shared statements, one for delete and one for update, all bound to __db.
 * Single-statement writes run inside their own transaction through CoroutinesRoom and release the
 * shared statement in finally. Reads turn each cursor row into a FormFieldData through its
 * setters: getFormElement suspends, while getFormFieldsByFieldNames blocks. The composite
 * operations delegate to the interface's default bodies, and only insertIfNotExist wraps its body
 * in a transaction here.
 */
package ir.brabenix.zhivar.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.model.formBuilder.FormFieldData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FormBuilderDao_Impl implements FormBuilderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FormFieldData> __insertionAdapterOfFormFieldData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormElement;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFormElement;

  public FormBuilderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormFieldData = new EntityInsertionAdapter<FormFieldData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, and nothing is replaced.
        // setTransactionSuccessful is then skipped, so the enclosing transaction rolls back.
        return "INSERT OR ABORT INTO `FormFieldData` (`formId`,`fieldName`,`fieldValue`,`tempFieldValue`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormFieldData value) {
        // Placeholders run in column-list order: formId is 1, fieldName 2, fieldValue 3 and
        // tempFieldValue 4; null strings bind SQL NULL.
        stmt.bindLong(1, value.getFormId());
        if (value.getFieldName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFieldName());
        }
        if (value.getFieldValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldValue());
        }
        if (value.getTempFieldValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTempFieldValue());
        }
      }
    };
    this.__preparedStmtOfDeleteFormElement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row matching both keys; it is reused through acquire and release in
        // deleteFormElement.
        final String _query = "DELETE FROM FormFieldData WHERE formId = ? AND fieldName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFormElement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only fieldValue changes; tempFieldValue and the two key columns keep their stored
        // values.
        final String _query = "UPDATE FormFieldData SET fieldValue = ? WHERE formId = ? AND fieldName = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertFormElement(final FormFieldData formFieldData,
      final Continuation<? super Unit> $completion) {
    // A single insert still gets its own transaction, so a failed insert leaves the table
    // unchanged.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFormFieldData.insert(formFieldData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIfNotExist(final FormFieldData formFieldData,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default body inside one suspending transaction, so its read and
    // possible insert happen as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FormBuilderDao.DefaultImpls.insertIfNotExist(FormBuilderDao_Impl.this, formFieldData, __cont), $completion);
  }

  @Override
  public Object deleteFormElement(final int formId, final String fieldName,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormElement.acquire();
        int _argIndex = 1;
        // formId fills the first placeholder and fieldName the second. A null fieldName binds
        // NULL, and fieldName = NULL is never true in SQL, so nothing is deleted.
        _stmt.bindLong(_argIndex, formId);
        _argIndex = 2;
        if (fieldName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fieldName);
        }
        __db.beginTransaction();
        try {
          // Deletes every row matching the pair; zero matches is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFormElement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateFormElement(final String value, final int formId, final String name,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFormElement.acquire();
        int _argIndex = 1;
        // Binding follows the SQL order: value goes to SET, then formId and name go to the WHERE
        // clause. A null value stores NULL in fieldValue.
        if (value == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, value);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, formId);
        _argIndex = 3;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so updating a field with no stored row silently
          // does nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFormElement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getFormElement(final int formId, final String fieldName,
      final Continuation<? super FormFieldData> $completion) {
    final String _sql = "SELECT * FROM FormFieldData WHERE formId = ? AND fieldName = ?";
    // Both arguments are bound here on the calling thread, before the query is handed to the
    // executor. For formId 3 and fieldName "age", it matches rows with formId 3 and fieldName
    // 'age'.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    if (fieldName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FormFieldData>() {
      @Override
      public FormFieldData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfFieldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValue");
          final int _cursorIndexOfTempFieldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tempFieldValue");
          final FormFieldData _result;
          // Only the first row is read, and when the pair matches nothing the method returns null.
          if(_cursor.moveToFirst()) {
            _result = new FormFieldData();
            final int _tmpFormId;
            _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
            _result.setFormId(_tmpFormId);
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            _result.setFieldName(_tmpFieldName);
            final String _tmpFieldValue;
            if (_cursor.isNull(_cursorIndexOfFieldValue)) {
              _tmpFieldValue = null;
            } else {
              _tmpFieldValue = _cursor.getString(_cursorIndexOfFieldValue);
            }
            _result.setFieldValue(_tmpFieldValue);
            final String _tmpTempFieldValue;
            if (_cursor.isNull(_cursorIndexOfTempFieldValue)) {
              _tmpTempFieldValue = null;
            } else {
              _tmpTempFieldValue = _cursor.getString(_cursorIndexOfTempFieldValue);
            }
            _result.setTempFieldValue(_tmpTempFieldValue);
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
  public List<FormFieldData> getFormFieldsByFieldNames(final List<String> names) {
    // The IN list is built at call time because its length depends on names. For ["a","b"] the SQL
    // ends in IN (?,?) with two arguments. An empty list gives IN (), which SQLite treats as an
    // empty set, so no rows come back. The query ignores formId, so matching rows from every form
    // are returned.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * From FormFieldData Where fieldName IN (");
    final int _inputSize = names.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Names are bound in list order starting at index 1. A null name binds NULL, which never
    // matches, and a repeated name does not repeat rows.
    for (String _item : names) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Unlike getFormElement, this method queries on the caller's thread. The assertion rejects
    // calls from another thread of a suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
      final int _cursorIndexOfFieldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValue");
      final int _cursorIndexOfTempFieldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tempFieldValue");
      // The list is sized to the row count and is empty, not null, when nothing matches.
      final List<FormFieldData> _result = new ArrayList<FormFieldData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormFieldData _item_1;
        _item_1 = new FormFieldData();
        final int _tmpFormId;
        _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
        _item_1.setFormId(_tmpFormId);
        final String _tmpFieldName;
        if (_cursor.isNull(_cursorIndexOfFieldName)) {
          _tmpFieldName = null;
        } else {
          _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
        }
        _item_1.setFieldName(_tmpFieldName);
        final String _tmpFieldValue;
        if (_cursor.isNull(_cursorIndexOfFieldValue)) {
          _tmpFieldValue = null;
        } else {
          _tmpFieldValue = _cursor.getString(_cursorIndexOfFieldValue);
        }
        _item_1.setFieldValue(_tmpFieldValue);
        final String _tmpTempFieldValue;
        if (_cursor.isNull(_cursorIndexOfTempFieldValue)) {
          _tmpTempFieldValue = null;
        } else {
          _tmpTempFieldValue = _cursor.getString(_cursorIndexOfTempFieldValue);
        }
        _item_1.setTempFieldValue(_tmpTempFieldValue);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after its cursor is closed, including when a column
      // lookup throws.
      _statement.release();
    }
  }

  @Override
  public Object insertAndUpdateFormElement(final FormFieldData formFieldData,
      final Continuation<? super Unit> $completion) {
    // Calls the default body directly, with no transaction wrapper here, so its steps are not
    // grouped into one transaction by this method.
    return FormBuilderDao.DefaultImpls.insertAndUpdateFormElement(FormBuilderDao_Impl.this, formFieldData, $completion);
  }

  @Override
  public Object insertOrUpdate(final FormFieldData formFieldData,
      final Continuation<? super Unit> $completion) {
    // Delegates the same way as insertAndUpdateFormElement, without a surrounding transaction.
    return FormBuilderDao.DefaultImpls.insertOrUpdate(FormBuilderDao_Impl.this, formFieldData, $completion);
  }

  /**
   * Returns an empty list because the columns are an int and Strings, so no converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
