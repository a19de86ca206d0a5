/*
 * Implements ProfileDao with Room for two tables. Profile holds the user's names, bio, picture,
 * several ids, score and wallet text, and ProfileSettings holds one boolean flag per row. Entity
 * adapters insert, replace, update or delete whole rows by id, while shared statements rewrite
 * chosen columns. Four of those statements have no WHERE clause and so change every Profile row.
 * Methods that return Object are suspending and run through CoroutinesRoom or a withTransaction
 * block. insertDetails, updateAppDetails, deleteAppDetails and findAll block the calling thread
 * instead. getLiveProfileData returns a LiveData that queries again whenever the Profile table
 * changes.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.profile;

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

import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProfileDao_Impl implements ProfileDao {
  /**
   * The shared database that every adapter, shared statement and query in this class uses.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a full Profile row, replacing any row whose key conflicts with it.
   */
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  /**
   * Inserts a ProfileSettings row, replacing any row with the same id.
   */
  private final EntityInsertionAdapter<ProfileSettings> __insertionAdapterOfProfileSettings;

  /**
   * Deletes a Profile by its id. All other fields of the passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Profile> __deletionAdapterOfProfile;

  /**
   * Rewrites all ten Profile columns of the row that matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;

  /**
   * Rewrites both ProfileSettings columns of the row that matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<ProfileSettings> __updateAdapterOfProfileSettings;

  /**
   * Backs updateProfile and sets userId on every row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProfile;

  /**
   * Backs the three-argument updateProfileInfo, which sets the names and the picture.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileInfo;

  /**
   * Backs the two-argument updateProfileInfo overload, which sets only the names.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileInfo_1;

  /**
   * Sets the names, bio and picture together.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileWithBio;

  /**
   * Sets the score only on rows whose userId is above 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileScore;

  /**
   * Sets serverDeviceId only on rows whose userId is above 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateServerDevice;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row whose key conflicts is deleted and the new one is written.
        // Inserting a Profile with an existing id therefore overwrites all ten columns, including
        // any that are null in the new object.
        return "INSERT OR REPLACE INTO `Profile` (`id`,`fname`,`lname`,`bio`,`pic`,`userId`,`score`,`walletCash`,`appUserId`,`serverDeviceId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // Each nullable Integer or String is bound as SQL NULL when it is null. Positions 1 to 10
        // follow the column list in the query.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFname());
        }
        if (value.getLname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLname());
        }
        if (value.getBio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBio());
        }
        if (value.getPic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPic());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUserId());
        }
        if (value.getScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getScore());
        }
        if (value.getWalletCash() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWalletCash());
        }
        if (value.getAppUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAppUserId());
        }
        if (value.getServerDeviceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getServerDeviceId());
        }
      }
    };
    this.__insertionAdapterOfProfileSettings = new EntityInsertionAdapter<ProfileSettings>(__db) {
      @Override
      public String createQuery() {
        // Any existing settings row with the same id is replaced as a whole.
        return "INSERT OR REPLACE INTO `ProfileSettings` (`id`,`showVideoCallIcon`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileSettings value) {
        stmt.bindLong(1, value.getId());
        // The boolean is stored as 1 for true and 0 for false, and the readers below turn any
        // nonzero value back into true.
        final int _tmp = value.getShowVideoCallIcon() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__deletionAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // A null id is bound as NULL, and id = NULL matches no row, so the delete removes nothing.
        return "DELETE FROM `Profile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, which gives 11 parameters. OR ABORT makes a constraint
        // violation fail this statement with an exception and undo what it had changed.
        return "UPDATE OR ABORT `Profile` SET `id` = ?,`fname` = ?,`lname` = ?,`bio` = ?,`pic` = ?,`userId` = ?,`score` = ?,`walletCash` = ?,`appUserId` = ?,`serverDeviceId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFname());
        }
        if (value.getLname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLname());
        }
        if (value.getBio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBio());
        }
        if (value.getPic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPic());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUserId());
        }
        if (value.getScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getScore());
        }
        if (value.getWalletCash() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWalletCash());
        }
        if (value.getAppUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAppUserId());
        }
        if (value.getServerDeviceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getServerDeviceId());
        }
        // Parameter 11 is the WHERE id. Because it is the same value as parameter 1, the row keeps
        // its key. A null id matches no row, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    this.__updateAdapterOfProfileSettings = new EntityDeletionOrUpdateAdapter<ProfileSettings>(__db) {
      @Override
      public String createQuery() {
        // The id is written back unchanged and also serves as the match key, so three parameters
        // are bound for two columns.
        return "UPDATE OR ABORT `ProfileSettings` SET `id` = ?,`showVideoCallIcon` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileSettings value) {
        stmt.bindLong(1, value.getId());
        final int _tmp = value.getShowVideoCallIcon() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // The third parameter is the WHERE id.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfUpdateProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every Profile row gets the same userId.
        final String _query = "update Profile set userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This applies to every row, and a null pic clears the picture column.
        final String _query = "update Profile set fname =?, lname=?, pic=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileInfo_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the three-column version, this one leaves pic and bio untouched.
        final String _query = "update Profile set fname=?, lname=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileWithBio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This applies to every row. Any null argument clears its column.
        final String _query = "update Profile set fname=?, lname=?, bio=?, pic=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // NULL userIds fail the comparison. For rows with userIds 5, 0 and NULL, only the row with
        // 5 gets the new score.
        final String _query = "update Profile set score=? where userId > 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same filter as the score update: rows with a userId of 0 or NULL keep their
        // device id.
        final String _query = "update Profile set serverDeviceId=? where userId > 0";
        return _query;
      }
    };
  }

  @Override
  public void insertDetails(final Profile profile) {
    // This blocking method throws if it is called inside a transaction opened by withTransaction,
    // which several suspending methods here use. Room's beginTransaction also refuses the main
    // thread unless main-thread queries were allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses replace semantics, so this call both creates and overwrites rows.
      __insertionAdapterOfProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertProfileSetting(final ProfileSettings profileSettings,
      final Continuation<? super Unit> $completion) {
    // The explicit transaction inside the callable decides the commit. If insert throws,
    // endTransaction rolls the row back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfileSettings.insert(profileSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateAppDetails(final Profile profile) {
    // Uses the same blocking guard as insertDetails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the object's id has no row, the update changes nothing and raises no error.
      __updateAdapterOfProfile.handle(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAppDetails(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Profile whose id is null or has no row deletes nothing.
      __deletionAdapterOfProfile.handle(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateProfileSettings(final ProfileSettings profileSettings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row matches the settings id, nothing changes, so the first settings row must
          // come from insertProfileSetting.
          __updateAdapterOfProfileSettings.handle(profileSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAndUpdate(final Profile profile,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default insertAndUpdate inside one suspending transaction, so all the
    // DAO calls in it commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProfileDao.DefaultImpls.insertAndUpdate(ProfileDao_Impl.this, profile, __cont), $completion);
  }

  @Override
  public Object getProfileSetting(final Continuation<? super ProfileSettings> $completion) {
    // Even this read runs inside one transaction, so every call made by the interface's default
    // body sees the same state.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProfileDao.DefaultImpls.getProfileSetting(ProfileDao_Impl.this, __cont), $completion);
  }

  @Override
  public Object upsertProfileSettings(final ProfileSettings profileSettings,
      final Continuation<? super Unit> $completion) {
    // Wraps the interface's default upsertProfileSettings in one transaction, so its several calls
    // succeed or fail as a unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProfileDao.DefaultImpls.upsertProfileSettings(ProfileDao_Impl.this, profileSettings, __cont), $completion);
  }

  @Override
  public Object updateProfile(final int userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfile.acquire();
        int _argIndex = 1;
        // The int is bound as a long and can never be null, so this always writes a concrete
        // userId.
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProfile.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProfileInfo(final String fname, final String lname, final String pic,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Parameters follow the query order fname, lname, pic, and each null becomes SQL NULL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileInfo.acquire();
        int _argIndex = 1;
        if (fname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fname);
        }
        _argIndex = 2;
        if (lname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lname);
        }
        _argIndex = 3;
        if (pic == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pic);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally, so the statement returns to the cache even if the update throws.
          __preparedStmtOfUpdateProfileInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProfileInfo(final String fname, final String lname,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the second cached statement, because this overload has no pic argument.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileInfo_1.acquire();
        int _argIndex = 1;
        if (fname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fname);
        }
        _argIndex = 2;
        if (lname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lname);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProfileInfo_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProfileWithBio(final String fname, final String lname, final String bio,
      final String pic, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Four parameters are bound in the query order fname, lname, bio, pic.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileWithBio.acquire();
        int _argIndex = 1;
        if (fname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fname);
        }
        _argIndex = 2;
        if (lname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lname);
        }
        _argIndex = 3;
        if (bio == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bio);
        }
        _argIndex = 4;
        if (pic == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pic);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProfileWithBio.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProfileScore(final int score, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileScore.acquire();
        int _argIndex = 1;
        // A score of 0 is stored as 0, not NULL.
        _stmt.bindLong(_argIndex, score);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProfileScore.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateServerDevice(final int serverDeviceId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerDevice.acquire();
        int _argIndex = 1;
        // The int parameter can never be null, so matching rows always get a concrete device id.
        _stmt.bindLong(_argIndex, serverDeviceId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateServerDevice.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<Profile> getLiveProfileData() {
    // Only the row with id 1 is observed. If that row does not exist, the LiveData holds null.
    final String _sql = "SELECT * \n"
            + "FROM Profile where id = 1 limit 1";
    // The query takes no parameters and is kept for the whole life of the LiveData, because each
    // refresh reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room observes the Profile table, and any write to it while the LiveData is active reruns
    // call on a background executor. Passing false runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Profile"}, false, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
          final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfWalletCash = CursorUtil.getColumnIndexOrThrow(_cursor, "walletCash");
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUserId");
          final int _cursorIndexOfServerDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDeviceId");
          final Profile _result;
          // The isNull checks keep SQL NULL as a Java null instead of turning it into 0.
          if(_cursor.moveToFirst()) {
            _result = new Profile();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpFname;
            if (_cursor.isNull(_cursorIndexOfFname)) {
              _tmpFname = null;
            } else {
              _tmpFname = _cursor.getString(_cursorIndexOfFname);
            }
            _result.setFname(_tmpFname);
            final String _tmpLname;
            if (_cursor.isNull(_cursorIndexOfLname)) {
              _tmpLname = null;
            } else {
              _tmpLname = _cursor.getString(_cursorIndexOfLname);
            }
            _result.setLname(_tmpLname);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            _result.setBio(_tmpBio);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            _result.setPic(_tmpPic);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final Integer _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            _result.setScore(_tmpScore);
            final String _tmpWalletCash;
            if (_cursor.isNull(_cursorIndexOfWalletCash)) {
              _tmpWalletCash = null;
            } else {
              _tmpWalletCash = _cursor.getString(_cursorIndexOfWalletCash);
            }
            _result.setWalletCash(_tmpWalletCash);
            final Integer _tmpAppUserId;
            if (_cursor.isNull(_cursorIndexOfAppUserId)) {
              _tmpAppUserId = null;
            } else {
              _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            }
            _result.setAppUserId(_tmpAppUserId);
            final Integer _tmpServerDeviceId;
            if (_cursor.isNull(_cursorIndexOfServerDeviceId)) {
              _tmpServerDeviceId = null;
            } else {
              _tmpServerDeviceId = _cursor.getInt(_cursorIndexOfServerDeviceId);
            }
            _result.setServerDeviceId(_tmpServerDeviceId);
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
        // The pooled query is released only when this callable is collected, because it is reused
        // on every refresh.
        _statement.release();
      }
    });
  }

  @Override
  public Object getProfile(final Continuation<? super Profile> $completion) {
    // With no WHERE or ORDER BY, this returns some single row, or null on an empty table. Unlike
    // getLiveProfileData, it is not limited to id 1.
    final String _sql = "SELECT * from Profile limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means no transaction, and the cancellation signal aborts the query if the
    // coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
          final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfWalletCash = CursorUtil.getColumnIndexOrThrow(_cursor, "walletCash");
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUserId");
          final int _cursorIndexOfServerDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDeviceId");
          final Profile _result;
          if(_cursor.moveToFirst()) {
            _result = new Profile();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpFname;
            if (_cursor.isNull(_cursorIndexOfFname)) {
              _tmpFname = null;
            } else {
              _tmpFname = _cursor.getString(_cursorIndexOfFname);
            }
            _result.setFname(_tmpFname);
            final String _tmpLname;
            if (_cursor.isNull(_cursorIndexOfLname)) {
              _tmpLname = null;
            } else {
              _tmpLname = _cursor.getString(_cursorIndexOfLname);
            }
            _result.setLname(_tmpLname);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            _result.setBio(_tmpBio);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            _result.setPic(_tmpPic);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final Integer _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            _result.setScore(_tmpScore);
            final String _tmpWalletCash;
            if (_cursor.isNull(_cursorIndexOfWalletCash)) {
              _tmpWalletCash = null;
            } else {
              _tmpWalletCash = _cursor.getString(_cursorIndexOfWalletCash);
            }
            _result.setWalletCash(_tmpWalletCash);
            final Integer _tmpAppUserId;
            if (_cursor.isNull(_cursorIndexOfAppUserId)) {
              _tmpAppUserId = null;
            } else {
              _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            }
            _result.setAppUserId(_tmpAppUserId);
            final Integer _tmpServerDeviceId;
            if (_cursor.isNull(_cursorIndexOfServerDeviceId)) {
              _tmpServerDeviceId = null;
            } else {
              _tmpServerDeviceId = _cursor.getInt(_cursorIndexOfServerDeviceId);
            }
            _result.setServerDeviceId(_tmpServerDeviceId);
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
  public List<Profile> findAll() {
    final String _sql = "Select * from Profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Uses the same blocking guard as the other synchronous methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
      final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfWalletCash = CursorUtil.getColumnIndexOrThrow(_cursor, "walletCash");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUserId");
      final int _cursorIndexOfServerDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDeviceId");
      // The list is sized to the row count, so an empty table gives an empty list, never null.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final Profile _item;
        _item = new Profile();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFname;
        if (_cursor.isNull(_cursorIndexOfFname)) {
          _tmpFname = null;
        } else {
          _tmpFname = _cursor.getString(_cursorIndexOfFname);
        }
        _item.setFname(_tmpFname);
        final String _tmpLname;
        if (_cursor.isNull(_cursorIndexOfLname)) {
          _tmpLname = null;
        } else {
          _tmpLname = _cursor.getString(_cursorIndexOfLname);
        }
        _item.setLname(_tmpLname);
        final String _tmpBio;
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _tmpBio = null;
        } else {
          _tmpBio = _cursor.getString(_cursorIndexOfBio);
        }
        _item.setBio(_tmpBio);
        final String _tmpPic;
        if (_cursor.isNull(_cursorIndexOfPic)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(_cursorIndexOfPic);
        }
        _item.setPic(_tmpPic);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        }
        _item.setScore(_tmpScore);
        final String _tmpWalletCash;
        if (_cursor.isNull(_cursorIndexOfWalletCash)) {
          _tmpWalletCash = null;
        } else {
          _tmpWalletCash = _cursor.getString(_cursorIndexOfWalletCash);
        }
        _item.setWalletCash(_tmpWalletCash);
        final Integer _tmpAppUserId;
        if (_cursor.isNull(_cursorIndexOfAppUserId)) {
          _tmpAppUserId = null;
        } else {
          _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        }
        _item.setAppUserId(_tmpAppUserId);
        final Integer _tmpServerDeviceId;
        if (_cursor.isNull(_cursorIndexOfServerDeviceId)) {
          _tmpServerDeviceId = null;
        } else {
          _tmpServerDeviceId = _cursor.getInt(_cursorIndexOfServerDeviceId);
        }
        _item.setServerDeviceId(_tmpServerDeviceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object selectProfileSetting(final Continuation<? super ProfileSettings> $completion) {
    // If several settings rows exist, which one is returned is unspecified. An empty table gives
    // null.
    final String _sql = "SELECT * FROM ProfileSettings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProfileSettings>() {
      @Override
      public ProfileSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowVideoCallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showVideoCallIcon");
          final ProfileSettings _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read as an int, so a NULL id would come back as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpShowVideoCallIcon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowVideoCallIcon);
            // Any nonzero value reads as true: 1 gives true, 0 gives false, and 2 gives true.
            _tmpShowVideoCallIcon = _tmp != 0;
            _result = new ProfileSettings(_tmpId,_tmpShowVideoCallIcon);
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
   * Returns an empty list because no column in either table needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
