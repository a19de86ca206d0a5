/*
 * Stores and reads the chat data of the MChatMessage, MChatEntry, MChatMember, MembersInChat and
 * GroupChatIDs tables through Room, turning model objects into bound SQLite statements and cursor
 * rows back into model objects. Writes go through insertion, deletion and update adapters or
 * through single shared statements that the constructor builds once and that are reused on every
 * call, and each write runs inside its own database transaction. Suspend methods hand their
 * Callable to Room's coroutine executors. LiveData methods register the tables they read with the
 * invalidation tracker, so observers get fresh rows after any write to those tables. The
 * multi-step operations run the interface's own default bodies inside withTransaction, so every
 * call those bodies make back into this class commits or rolls back together.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.chat;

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

import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.GroupChatIDs;
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse;
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.GetChat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every override follows one shape: build the SQL and bind its arguments on the caller's thread,
 * then do the database work inside a Callable that Room runs on the right executor, or that the
 * invalidation tracker reruns. getChatByGroupChatId is the one method that queries and returns on
 * the caller's thread.
 */
public final class MChatDao_Impl implements MChatDao {
  /**
   * Database handle that every adapter and shared statement is bound to; it opens, commits and
   * ends the transactions that the methods start, and it supplies the invalidation tracker that
   * the LiveData queries register with.
   */
  private final RoomDatabase __db;

  /**
   * Writes MChatMessage rows with INSERT OR REPLACE. When a row with the same primary key already
   * exists, SQLite deletes it and inserts the new one, so every column takes the value from the
   * new object, including nulls.
   */
  private final EntityInsertionAdapter<MChatMessage> __insertionAdapterOfMChatMessage;

  /**
   * Binds the same 23 columns as the field above but uses INSERT OR IGNORE. When a row with the
   * same key already exists, the stored row is left exactly as it was, nothing is written, and no
   * error is raised.
   */
  private final EntityInsertionAdapter<MChatMessage> __insertionAdapterOfMChatMessage_1;

  /**
   * The only insertion adapter for MChatEntry. It replaces on conflict, so both upsertChatEntries
   * and upsertChatEntry overwrite a stored entry that has the same id, flags and sortDate
   * included.
   */
  private final EntityInsertionAdapter<MChatEntry> __insertionAdapterOfMChatEntry;

  /**
   * Replaces any GroupChatIDs row that conflicts with the new groupChatId and forumId pair; this
   * is the table's only write path in this class.
   */
  private final EntityInsertionAdapter<GroupChatIDs> __insertionAdapterOfGroupChatIDs;

  /**
   * MembersInChat insert that replaces on conflict. Only the single-object insertMemberInChat uses
   * it.
   */
  private final EntityInsertionAdapter<MembersInChat> __insertionAdapterOfMembersInChat;

  /**
   * MembersInChat insert that ignores conflicts. It backs both the list form of insertMemberInChat
   * and insertToMemberChat.
   */
  private final EntityInsertionAdapter<MembersInChat> __insertionAdapterOfMembersInChat_1;

  /**
   * The suffix order here is the reverse of the message adapters: this unsuffixed MChatMember
   * adapter ignores conflicts, and only insertChatMembers uses it.
   */
  private final EntityInsertionAdapter<MChatMember> __insertionAdapterOfMChatMember;

  /**
   * MChatMember insert that replaces on conflict, behind insertChatMember and insertMChatMember. A
   * member already stored under the same id is rewritten with the new names, picture, online flag,
   * chat id and mobile.
   */
  private final EntityInsertionAdapter<MChatMember> __insertionAdapterOfMChatMember_1;

  /**
   * Deletes an MChatMessage by its primary key id alone; every other field of the object passed in
   * is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MChatMessage> __deletionAdapterOfMChatMessage;

  /**
   * Deletes the MChatEntry whose id matches the object's id. An id that is not stored deletes
   * nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<MChatEntry> __deletionAdapterOfMChatEntry;

  /**
   * Deletes the MChatMember with the object's id, whichever chat the object names in mChatId.
   */
  private final EntityDeletionOrUpdateAdapter<MChatMember> __deletionAdapterOfMChatMember;

  /**
   * Rewrites all 23 columns of the MChatMessage whose id equals the object's id. It binds 24
   * arguments, the last being the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<MChatMessage> __updateAdapterOfMChatMessage;

  /**
   * Moves messages from one chat to another: SET chatId takes the first argument, for every row
   * whose chatId equals the second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatMessages;

  /**
   * Changes seenStatus from 1 to 0 for one chat. Rows holding any other seenStatus value stay as
   * they are.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateToSeenAllChatMessageStatus;

  /**
   * Reassigns a message's primary key, finding the row by localKey instead of by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatMessage;

  /**
   * Deletes one message by id. __preparedStmtOfDeleteMessageCommand runs the same SQL, but each
   * field keeps its own cached statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatMessageById;

  /**
   * Deletes messages by localKey. A null key matches no row, because '= NULL' is never true in
   * SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatMessageByLocalKey;

  /**
   * Sets content and sendStatus together on every message that carries the given localKey.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFileMessageContent;

  /**
   * Removes every message of one chat in a single statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatMessagesByChatId;

  /**
   * Removes every MembersInChat link of one chat. MChatMember rows and the chat entry itself are
   * not touched.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMemberInChatByChatId;

  /**
   * Deletes one MChatEntry by id. Its messages and member links stay until their own statements
   * remove them.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatEntryById;

  /**
   * Deletes a message row by id with the same SQL as __preparedStmtOfDeleteChatMessageById, cached
   * separately.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageCommand;

  /**
   * Takes no arguments: it always deletes the MChatMessage rows whose chatId equals '-1'.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePendingMembers;

  /**
   * Sets one entry's unread counter to 0. SQLite matches column names without regard to case, so
   * unreadCount here is the same column that the insert writes as unReadCount.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetUnreadMessageEntity;

  /**
   * Writes the given value into the seenStatus of one message, found by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateToSeenChatMessageStatus;

  /**
   * Builds every adapter and shared statement in advance. None of them compiles SQL here: each
   * prepares its statement on first use and then keeps it cached, so creating the DAO does not
   * touch the database.
   */
  public MChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Backs insertChatMessages and insertDiffMessages.
    this.__insertionAdapterOfMChatMessage = new EntityInsertionAdapter<MChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Holds 23 placeholders, one per column, in the order bind() fills them. Adding a column
        // means changing this list, the placeholder count and bind() together, or values land in
        // the wrong columns.
        return "INSERT OR REPLACE INTO `MChatMessage` (`id`,`chatId`,`content`,`senderId`,`sendDate`,`replyId`,`replyName`,`replayText`,`emojiReaction`,`messageType`,`localPath`,`isBroken`,`localKey`,`sendStatus`,`fileName`,`fileSize`,`mediaDuration`,`downloadId`,`downloadedFilePath`,`isDeleted`,`seenStatus`,`state`,`isDelivered`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders from the message. SQLite assigns values by position, not by name,
      // so each bind index must match the position of its column in createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMessage value) {
        // Primitive fields bind directly because they can never be null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatId());
        // content may be null. bindString rejects null, so NULL is bound explicitly, and the same
        // pattern repeats for every nullable String below.
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getSenderId());
        // sendDate is stored as text; getChatMessages later sorts on this string.
        if (value.getSendDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendDate());
        }
        // replyId is a primitive int, so every row stores some number in it, whether or not the
        // message is a reply.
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
        // messageType is a plain int. getLastMessage and getLocalFileMessage filter on it.
        stmt.bindLong(10, value.getMessageType());
        if (value.getLocalPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalPath());
        }
        // isBroken is a nullable Boolean stored with three states: null becomes NULL, true becomes
        // 1, false becomes 0. Reading it back gives null, true for any nonzero value, or false for
        // 0.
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
        // downloadId is a nullable Long, so a message with no download stores NULL rather than 0.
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
        // isDeleted and isDelivered are primitive booleans, always stored as 1 or 0 and never
        // NULL, which lets 'where isDeleted' in the queries below work as a plain truth test.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        // seenStatus and state are ints stored as given. The seen-status statements later change
        // seenStatus in place without rewriting the row.
        stmt.bindLong(21, value.getSeenStatus());
        stmt.bindLong(22, value.getState());
        final int _tmp_2 = value.isDelivered() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
      }
    };
    // Backs insertChatMessage only. Its bind body mirrors the REPLACE adapter above, so both write
    // identical column values and differ only in the conflict rule.
    this.__insertionAdapterOfMChatMessage_1 = new EntityInsertionAdapter<MChatMessage>(__db) {
      @Override
      public String createQuery() {
        // With IGNORE, a message already stored under this id keeps its content, statuses and
        // paths. A caller that needs a row refreshed must go through the REPLACE adapter or the
        // update adapter.
        return "INSERT OR IGNORE INTO `MChatMessage` (`id`,`chatId`,`content`,`senderId`,`sendDate`,`replyId`,`replyName`,`replayText`,`emojiReaction`,`messageType`,`localPath`,`isBroken`,`localKey`,`sendStatus`,`fileName`,`fileSize`,`mediaDuration`,`downloadId`,`downloadedFilePath`,`isDeleted`,`seenStatus`,`state`,`isDelivered`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding is identical to the REPLACE adapter. A change to the column list has to be made
      // here, in the other two full-row MChatMessage binders, and in the row readers.
      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMessage value) {
        // Positions match the column list: 1 is id, 2 chatId, 4 senderId, 6 replyId, 10
        // messageType, 21 seenStatus and 22 state. The rest are text, the nullable long downloadId
        // at 18, or the flags at 12, 20 and 23.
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
        // isBroken keeps the same null, 1 or 0 encoding as in the REPLACE adapter, so the row
        // readers decode both the same way.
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
        // isDeleted and isDelivered again go in as 1 or 0 only.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        stmt.bindLong(21, value.getSeenStatus());
        stmt.bindLong(22, value.getState());
        final int _tmp_2 = value.isDelivered() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
      }
    };
    // Backs upsertChatEntries and upsertChatEntry.
    this.__insertionAdapterOfMChatEntry = new EntityInsertionAdapter<MChatEntry>(__db) {
      @Override
      public String createQuery() {
        // 13 columns. isPrivate, isPinned and sortDate are written here, but the readers apply
        // them through setters after the constructor.
        return "INSERT OR REPLACE INTO `MChatEntry` (`id`,`title`,`lastMessage`,`lastMessageDate`,`unReadCount`,`chatType`,`groupChatId`,`chatPic`,`lastMessageType`,`isDeleted`,`isPrivate`,`isPinned`,`sortDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 13 entry placeholders in the column order of createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, MChatEntry value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getLastMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastMessage());
        }
        if (value.getLastMessageDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastMessageDate());
        }
        // unReadCount and chatType are primitives and cannot be null. getAllUnreadChatMessage sums
        // the first of them across all entries.
        stmt.bindLong(5, value.getUnReadCount());
        stmt.bindLong(6, value.getChatType());
        // groupChatId is nullable text. getChatByGroupChatId and getGroupChatIdChatEntry look
        // entries up by it, and a NULL stored here is never found by those equality lookups.
        if (value.getGroupChatId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupChatId());
        }
        if (value.getChatPic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChatPic());
        }
        stmt.bindLong(9, value.getLastMessageType());
        // The three flags go in as exactly 1 or 0. Conditions such as 'isPrivate = 1' and
        // 'isPrivate = 0' in the entry queries rely on this exact encoding, not just on nonzero.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.isPrivate() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2 = value.isPinned() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        // sortDate is text. The entry lists order by it descending, so its stored format decides
        // their order, compared as text; SQLite sorts NULL as the lowest value, so entries without
        // a sortDate come last in those lists.
        if (value.getSortDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSortDate());
        }
      }
    };
    // Backs insertGroupChatId.
    this.__insertionAdapterOfGroupChatIDs = new EntityInsertionAdapter<GroupChatIDs>(__db) {
      @Override
      public String createQuery() {
        // Two columns only. A null groupChatId binds NULL, and forumId, a primitive, always binds
        // a number.
        return "INSERT OR REPLACE INTO `GroupChatIDs` (`groupChatId`,`forumId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChatIDs value) {
        if (value.getGroupChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupChatId());
        }
        stmt.bindLong(2, value.getForumId());
      }
    };
    // Backs the single-object insertMemberInChat.
    this.__insertionAdapterOfMembersInChat = new EntityInsertionAdapter<MembersInChat>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite assign a new row id for an
        // integer primary key. Any nonzero id is written as given, and REPLACE then overwrites the
        // row that already had it. Example: id 0, chat 12, member 40 adds a new link; id 7
        // rewrites link 7.
        return "INSERT OR REPLACE INTO `MembersInChat` (`id`,`chatId`,`memberId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MembersInChat value) {
        // The id goes through nullif in the SQL, so binding 0 here is the way to ask for a new
        // row.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatId());
        stmt.bindLong(3, value.getMemberId());
      }
    };
    // Backs the list insertMemberInChat and insertToMemberChat.
    this.__insertionAdapterOfMembersInChat_1 = new EntityInsertionAdapter<MembersInChat>(__db) {
      @Override
      public String createQuery() {
        // With IGNORE and an id of 0, nullif still yields a new id. A conflict can therefore only
        // come from a nonzero id that is already stored, or from another uniqueness rule on the
        // table, and such a row is skipped silently.
        return "INSERT OR IGNORE INTO `MembersInChat` (`id`,`chatId`,`memberId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MembersInChat value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatId());
        stmt.bindLong(3, value.getMemberId());
      }
    };
    // Backs insertChatMembers.
    this.__insertionAdapterOfMChatMember = new EntityInsertionAdapter<MChatMember>(__db) {
      @Override
      public String createQuery() {
        // Conflicts on id are ignored, so a member that is already stored keeps its old names,
        // picture, online flag, chat id and mobile even when the new object differs.
        return "INSERT OR IGNORE INTO `MChatMember` (`id`,`firstName`,`lastName`,`pic`,`isOnline`,`mChatId`,`mMobile`) VALUES (?,?,?,?,?,?,?)";
      }

      // Fills the seven member placeholders in column order.
      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMember value) {
        stmt.bindLong(1, value.getId());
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
        // isOnline is a nullable Boolean with the same null, 1 or 0 encoding used for isBroken.
        final Integer _tmp = value.isOnline() == null ? null : (value.isOnline() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // mChatId is a primitive int, so each member row names exactly one chat. The per-chat
        // member queries below filter on this column.
        stmt.bindLong(6, value.getMChatId());
        // mMobile is nullable text. The suffix searches on mobile never match a NULL value.
        if (value.getMMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMMobile());
        }
      }
    };
    // Backs insertChatMember and insertMChatMember.
    this.__insertionAdapterOfMChatMember_1 = new EntityInsertionAdapter<MChatMember>(__db) {
      @Override
      public String createQuery() {
        // Replaces by id: the stored member is deleted and written again, so a null field in the
        // new object clears the value that was stored before.
        return "INSERT OR REPLACE INTO `MChatMember` (`id`,`firstName`,`lastName`,`pic`,`isOnline`,`mChatId`,`mMobile`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMember value) {
        stmt.bindLong(1, value.getId());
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
        final Integer _tmp = value.isOnline() == null ? null : (value.isOnline() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        stmt.bindLong(6, value.getMChatId());
        if (value.getMMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMMobile());
        }
      }
    };
    // Backs deleteChatMessage.
    this.__deletionAdapterOfMChatMessage = new EntityDeletionOrUpdateAdapter<MChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. handle() returns the number of rows deleted, and deleteChatMessage
        // discards it.
        return "DELETE FROM `MChatMessage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMessage value) {
        // Only the id is bound; the other fields of the object play no part in the delete.
        stmt.bindLong(1, value.getId());
      }
    };
    // Backs deleteChatEntry.
    this.__deletionAdapterOfMChatEntry = new EntityDeletionOrUpdateAdapter<MChatEntry>(__db) {
      @Override
      public String createQuery() {
        // Removes the entry row only; nothing here cascades to messages or memberships.
        return "DELETE FROM `MChatEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatEntry value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Backs deleteChatMember.
    this.__deletionAdapterOfMChatMember = new EntityDeletionOrUpdateAdapter<MChatMember>(__db) {
      @Override
      public String createQuery() {
        // A member that has rows in MembersInChat keeps those links after this delete.
        return "DELETE FROM `MChatMember` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMember value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Backs updateDeliveryMessageStatus.
    this.__updateAdapterOfMChatMessage = new EntityDeletionOrUpdateAdapter<MChatMessage>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint failure stops this statement and throws.
        // setTransactionSuccessful is then skipped, so the whole call rolls back. SET also assigns
        // id, but from the same value as the WHERE id, so the key never changes here.
        return "UPDATE OR ABORT `MChatMessage` SET `id` = ?,`chatId` = ?,`content` = ?,`senderId` = ?,`sendDate` = ?,`replyId` = ?,`replyName` = ?,`replayText` = ?,`emojiReaction` = ?,`messageType` = ?,`localPath` = ?,`isBroken` = ?,`localKey` = ?,`sendStatus` = ?,`fileName` = ?,`fileSize` = ?,`mediaDuration` = ?,`downloadId` = ?,`downloadedFilePath` = ?,`isDeleted` = ?,`seenStatus` = ?,`state` = ?,`isDelivered` = ? WHERE `id` = ?";
      }

      // Positions 1 to 23 match the SET list and use the same encoding as the insert binders.
      // Position 24 is the key for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMessage value) {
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
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        stmt.bindLong(21, value.getSeenStatus());
        stmt.bindLong(22, value.getState());
        final int _tmp_2 = value.isDelivered() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        // Argument 24 feeds 'WHERE id = ?'. A message whose id is not stored updates zero rows and
        // raises no error.
        stmt.bindLong(24, value.getId());
      }
    };
    // Backs updateChatMessages.
    this.__preparedStmtOfUpdateChatMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is the new chatId and argument 2 the old one. Example: binding 120 and -3
        // moves every message of chat -3 into chat 120; if no row has chatId -3, nothing changes.
        final String _query = "update MChatMessage set chatId = ? where chatId = ?";
        return _query;
      }
    };
    // Backs updateToSeenAllChatMessageStatus.
    this.__preparedStmtOfUpdateToSeenAllChatMessageStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: a chat whose messages hold seenStatus 1, 1, 2 and 0 ends with 0, 0, 2 and 0.
        // The changed rows then drop out of getNotSeenMessages, which selects seenStatus = 1.
        final String _query = "Update MChatMessage set seenStatus = 0 where chatId = ? and seenStatus = 1";
        return _query;
      }
    };
    // Backs updateChatMessage.
    this.__preparedStmtOfUpdateChatMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This rewrites the primary key. If another message already holds the new id, the UPDATE
        // fails with a constraint error and the surrounding transaction is not committed.
        final String _query = "update MChatMessage set id = ? where localKey = ? ";
        return _query;
      }
    };
    // Backs deleteChatMessageById.
    this.__preparedStmtOfDeleteChatMessageById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MChatMessage where id = ?";
        return _query;
      }
    };
    // Backs deleteChatMessageByLocalKey.
    this.__preparedStmtOfDeleteChatMessageByLocalKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row that has this localKey, not only the first.
        final String _query = "delete from MChatMessage where localKey = ?";
        return _query;
      }
    };
    // Backs updateFileMessageContent.
    this.__preparedStmtOfUpdateFileMessageContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run content, sendStatus, localKey, and updateFileMessageContent binds them
        // in that order.
        final String _query = "update MChatMessage set content = ?, sendStatus = ? where localKey = ? ";
        return _query;
      }
    };
    // Backs deleteChatMessagesByChatId.
    this.__preparedStmtOfDeleteChatMessagesByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: with chatId 12 bound, every message of chat 12 goes, whatever its sendStatus or
        // deleted flag.
        final String _query = "delete from MChatMessage where chatId = ?";
        return _query;
      }
    };
    // Backs deleteMemberInChatByChatId.
    this.__preparedStmtOfDeleteMemberInChatByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MembersInChat where chatId = ?";
        return _query;
      }
    };
    // Backs deleteChatEntryById.
    this.__preparedStmtOfDeleteChatEntryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MChatEntry where id = ?";
        return _query;
      }
    };
    // Backs deleteMessageCommand.
    this.__preparedStmtOfDeleteMessageCommand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MChatMessage where id = ?";
        return _query;
      }
    };
    // Backs deletePendingMembers.
    this.__preparedStmtOfDeletePendingMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The chatId value is written into the SQL as a literal, so no argument is bound when the
        // statement is acquired and executed.
        final String _query = "delete from MChatMessage where chatId = '-1'";
        return _query;
      }
    };
    // Backs resetUnreadMessageEntity.
    this.__preparedStmtOfResetUnreadMessageEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroing one entry lowers the SUM that getAllUnreadChatMessage observes, and that
        // LiveData refreshes because it watches MChatEntry.
        final String _query = "update MChatEntry set unreadCount = 0 where id = ?";
        return _query;
      }
    };
    // Backs updateToSeenChatMessageStatus.
    this.__preparedStmtOfUpdateToSeenChatMessageStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET value is argument 1 and the WHERE id is argument 2, the reverse of the parameter
        // order in the method signature.
        final String _query = "Update MChatMessage set seenStatus = ? where id = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one message with replace-on-conflict, so a message stored again under the same id
   * overwrites the stored copy.
   */
  @Override
  public Object insertChatMessages(final MChatMessage chatMessages,
      final Continuation<? super Unit> $completion) {
    // true asks Room to run the Callable on its transaction executor. When the calling coroutine
    // is already inside a Room transaction, the Callable runs there directly instead.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Explicit begin, mark successful, end: if the insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the write back. The finally block makes sure the
        // transaction is always closed.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMChatMessage.insert(chatMessages);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin suspend function with no result completes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Uses the same REPLACE adapter and the same body as insertChatMessages, so both names perform
   * the same write.
   */
  @Override
  public Object insertDiffMessages(final MChatMessage chatMessages,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same begin, mark successful, end pattern, so a failed insert leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMChatMessage.insert(chatMessages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts with IGNORE. A message already stored with this id stays as it is, and the call still
   * completes normally.
   */
  @Override
  public Object insertChatMessage(final MChatMessage chatMessages,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The IGNORE adapter returns without error when it skips the row, so the transaction
          // commits either way.
          __insertionAdapterOfMChatMessage_1.insert(chatMessages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes the whole list in one transaction, so either every entry is stored or, if one fails,
   * none is. An empty list commits an empty transaction.
   */
  @Override
  public Object upsertChatEntries(final List<MChatEntry> mChatEntries,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert(Iterable) runs the shared statement once per element and rebinds it each time.
          __insertionAdapterOfMChatEntry.insert(mChatEntries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Single-entry replace that reports the SQLite rowid of the row written, boxed as a Long for the
   * suspend result.
   */
  @Override
  public Object upsertChatEntry(final MChatEntry mChatEntry,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The rowid comes from the insert itself, before the commit. If the transaction later
          // fails, the caller gets an exception instead of this value.
          long _result = __insertionAdapterOfMChatEntry.insertAndReturnId(mChatEntry);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Stores one group-chat-id mapping and replaces any row it conflicts with.
   */
  @Override
  public Object insertGroupChatId(final GroupChatIDs groupChatIDs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupChatIDs.insert(groupChatIDs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Single link insert through the REPLACE adapter. An id of 0 gets a new id, and any other id
   * overwrites that link.
   */
  @Override
  public Object insertMemberInChat(final MembersInChat chatMember,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMembersInChat.insert(chatMember);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * List overload of the same name, but it goes through the IGNORE adapter: rows that conflict are
   * skipped one by one while the rest are written, all in one transaction.
   */
  @Override
  public Object insertMemberInChat(final List<MembersInChat> chatMember,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One statement execution per element, so the order of the list is the order of the
          // inserts.
          __insertionAdapterOfMembersInChat_1.insert(chatMember);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts members with IGNORE, so sending a known member again never changes its stored fields.
   * New members in the same list are still written.
   */
  @Override
  public Object insertChatMembers(final List<MChatMember> chatMembers,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMChatMember.insert(chatMembers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Single member with REPLACE: the stored row for this id is replaced by the given object.
   */
  @Override
  public Object insertChatMember(final MChatMember chatMember,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMChatMember_1.insert(chatMember);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Uses the same REPLACE adapter and the same body as insertChatMember.
   */
  @Override
  public Object insertMChatMember(final MChatMember mChatMember,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMChatMember_1.insert(mChatMember);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Single link with IGNORE, unlike the single-object insertMemberInChat, which replaces.
   */
  @Override
  public Object insertToMemberChat(final MembersInChat members,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMembersInChat_1.insert(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes by the message's id; the other fields of the object passed in play no part.
   */
  @Override
  public Object deleteChatMessage(final MChatMessage message,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMChatMessage.handle(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes only the MChatEntry row. Messages and member links of that chat stay in place.
   */
  @Override
  public Object deleteChatEntry(final MChatEntry mChatEntry,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMChatEntry.handle(mChatEntry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the member row with this id.
   */
  @Override
  public Object deleteChatMember(final MChatMember member,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMChatMember.handle(member);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes every column of the message from the given object through the full-row update adapter,
   * finding the row by id. The object must therefore carry all current values, because whatever it
   * holds replaces what is stored.
   */
  @Override
  public Object updateDeliveryMessageStatus(final MChatMessage mChatMessage,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMChatMessage.handle(mChatMessage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's default body for updateMChatMember inside withTransaction. Each DAO call
   * that body makes on this instance joins one transaction, which commits only if the whole body
   * finishes without throwing.
   */
  @Override
  public Object updateMChatMember(final int id, final Continuation<? super Unit> $completion) {
    // withTransaction opens one transaction and runs the block on the database's transaction
    // thread. DAO calls made inside it find that transaction already open and run within it
    // instead of starting their own.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.updateMChatMember(MChatDao_Impl.this, id, __cont), $completion);
  }

  /**
   * Passes the list of members unchanged to the default body. A failure part way through the list
   * undoes every earlier write of the same call.
   */
  @Override
  public Object upsertMChatMembersTr(final List<MChatMember> mChatMembers,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.upsertMChatMembersTr(MChatDao_Impl.this, mChatMembers, __cont), $completion);
  }

  /**
   * Passes the list of chat ids to the default body inside one transaction; an empty list is
   * passed on as it is.
   */
  @Override
  public Object deletePendingRemoveChat(final List<Integer> cIds,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.deletePendingRemoveChat(MChatDao_Impl.this, cIds, __cont), $completion);
  }

  /**
   * mId and mContent reach the default body unchanged, and everything it writes commits as one
   * unit.
   */
  @Override
  public Object updateChatContentMessage(final int mId, final String mContent,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.updateChatContentMessage(MChatDao_Impl.this, mId, mContent, __cont), $completion);
  }

  /**
   * ownId is a nullable Integer and is passed on as it is, null included, together with the
   * members and chatId.
   */
  @Override
  public Object memberAddToChatTr(final List<MChatMember> members, final int chatId,
      final Integer ownId, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.memberAddToChatTr(MChatDao_Impl.this, members, chatId, ownId, __cont), $completion);
  }

  /**
   * Transactional wrapper around the default memberAddToChat. It takes the same members and chatId
   * as memberAddToChatTr, but no ownId.
   */
  @Override
  public Object memberAddToChat(final List<MChatMember> members, final int chatId,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.memberAddToChat(MChatDao_Impl.this, members, chatId, __cont), $completion);
  }

  /**
   * Transactional wrapper for the default setChatEntryDeleted, called with the chat id cId.
   */
  @Override
  public Object setChatEntryDeleted(final int cId, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.setChatEntryDeleted(MChatDao_Impl.this, cId, __cont), $completion);
  }

  /**
   * Passes the members, chat id, chat type and mobile to the default body in one transaction, so
   * every member and link it writes appears together or not at all.
   */
  @Override
  public Object insertChatMembersTr(final List<MChatMember> chatMembers, final int chatId,
      final int chatType, final String mobile, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.insertChatMembersTr(MChatDao_Impl.this, chatMembers, chatId, chatType, mobile, __cont), $completion);
  }

  /**
   * insertChatEntry goes through the default body rather than straight to the entry adapter, so
   * every step that body runs is atomic with the insert.
   */
  @Override
  public Object insertChatEntry(final MChatEntry mChatEntry,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.insertChatEntry(MChatDao_Impl.this, mChatEntry, __cont), $completion);
  }

  /**
   * Passes userId and newId to the default updatePendingChatMessages within one transaction.
   */
  @Override
  public Object updatePendingChatMessages(final int userId, final int newId,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.updatePendingChatMessages(MChatDao_Impl.this, userId, newId, __cont), $completion);
  }

  /**
   * Group variant keyed by a String groupChatId instead of an int, and committed as one
   * transaction like the others.
   */
  @Override
  public Object updateGroupChatEntryRow(final String groupChatId, final int newId,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.updateGroupChatEntryRow(MChatDao_Impl.this, groupChatId, newId, __cont), $completion);
  }

  /**
   * Passes the group key ugroupChatId and newId to the default body; the parameter name is used as
   * it stands.
   */
  @Override
  public Object updatePendingChatMessagesGroupChat(final String ugroupChatId, final int newId,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.updatePendingChatMessagesGroupChat(MChatDao_Impl.this, ugroupChatId, newId, __cont), $completion);
  }

  /**
   * Passes appUserId and newId to the default updateChatEntryRow inside one transaction.
   */
  @Override
  public Object updateChatEntryRow(final int appUserId, final int newId,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.updateChatEntryRow(MChatDao_Impl.this, appUserId, newId, __cont), $completion);
  }

  /**
   * Single-member form of upsertMChatMembersTr, also run inside withTransaction.
   */
  @Override
  public Object upsertMChatMemberTr(final MChatMember mChatMember,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.upsertMChatMemberTr(MChatDao_Impl.this, mChatMember, __cont), $completion);
  }

  /**
   * Runs the default insertMChatMemberTr body in a transaction around the one member.
   */
  @Override
  public Object insertMChatMemberTr(final MChatMember mChatMember,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.insertMChatMemberTr(MChatDao_Impl.this, mChatMember, __cont), $completion);
  }

  /**
   * Passes the whole list of remote entries to the default body, so a failure on any entry rolls
   * back all of them.
   */
  @Override
  public Object insertRemoteChats(final List<MChatEntry> mChatEntry,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.insertRemoteChats(MChatDao_Impl.this, mChatEntry, __cont), $completion);
  }

  /**
   * Passes the messages and appUserId to the default body, and its writes for all messages commit
   * together.
   */
  @Override
  public Object insertListChatMessages(final List<MChatMessage> chatMessages, final int appUserId,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.insertListChatMessages(MChatDao_Impl.this, chatMessages, appUserId, __cont), $completion);
  }

  /**
   * Takes server delivery responses and lets the default body apply them in one transaction.
   */
  @Override
  public Object updateDeliveryMessages(final List<DeliveryChatMessageResponse> deliveryMessages,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.updateDeliveryMessages(MChatDao_Impl.this, deliveryMessages, __cont), $completion);
  }

  /**
   * Passes one message and a deviceId string to the default insertLocalChatMessage, inside a
   * transaction.
   */
  @Override
  public Object insertLocalChatMessage(final MChatMessage mChatMessage, final String deviceId,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.insertLocalChatMessage(MChatDao_Impl.this, mChatMessage, deviceId, __cont), $completion);
  }

  /**
   * The chat ids arrive as Strings and are passed on unchanged to the default body.
   */
  @Override
  public Object deleteChatsByIds(final List<String> chatIds,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.deleteChatsByIds(MChatDao_Impl.this, chatIds, __cont), $completion);
  }

  /**
   * Deletes through the default body, so a multi-message delete is all or nothing.
   */
  @Override
  public Object deleteMessages(final List<MChatMessage> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MChatDao.DefaultImpls.deleteMessages(MChatDao_Impl.this, list, __cont), $completion);
  }

  /**
   * Binds the two ids into the shared statement before the transaction starts, then executes it,
   * and releases the statement after the transaction ends so the next caller can reuse the
   * compiled SQL.
   */
  @Override
  public Object updateChatMessages(final int cId, final int pId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire() returns the cached statement when nobody else holds it, or a fresh one
        // otherwise. It must be paired with the release in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatMessages.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cId);
        _argIndex = 2;
        // pId goes to position 2, the WHERE side, so swapping the two arguments would move
        // messages the other way.
        _stmt.bindLong(_argIndex, pId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows. The value is discarded, so
          // zero matches succeed silently.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally, so an exception during execute still returns the statement to the
          // cache.
          __preparedStmtOfUpdateChatMessages.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Marks the seenStatus 1 messages of one chat as 0 in a single update.
   */
  @Override
  public Object updateToSeenAllChatMessageStatus(final int chatId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToSeenAllChatMessageStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        __db.beginTransaction();
        try {
          // The two conditions are in the SQL, so one execution covers the whole chat, however
          // many messages it has.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateToSeenAllChatMessageStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Gives the message found by localKey the id messageId; when another row already holds that id,
   * the call throws.
   */
  @Override
  public Object updateChatMessage(final int messageId, final String localKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatMessage.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 2;
        // A null localKey binds NULL, and 'localKey = NULL' matches nothing, so the call then
        // changes no row.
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
          __preparedStmtOfUpdateChatMessage.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes the message whose id is cId; despite the parameter name, the value is matched against
   * MChatMessage.id.
   */
  @Override
  public Object deleteChatMessageById(final int cId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatMessageById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChatMessageById.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Here cId is a localKey string. Every row with that key is deleted, and null deletes nothing.
   */
  @Override
  public Object deleteChatMessageByLocalKey(final String cId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatMessageByLocalKey.acquire();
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChatMessageByLocalKey.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Updates content and sendStatus by localKey. A null for either value is stored as NULL, and a
   * null localKey matches no row.
   */
  @Override
  public Object updateFileMessageContent(final String fileContent, final String sendStatus,
      final String localKey, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileMessageContent.acquire();
        int _argIndex = 1;
        // fileContent binds to position 1, sendStatus to 2 and localKey to 3, matching the SET
        // then WHERE order of the SQL.
        if (fileContent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileContent);
        }
        _argIndex = 2;
        if (sendStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sendStatus);
        }
        _argIndex = 3;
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
          __preparedStmtOfUpdateFileMessageContent.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes all messages of chat cId. MChatEntry and membership rows are untouched.
   */
  @Override
  public Object deleteChatMessagesByChatId(final int cId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatMessagesByChatId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChatMessagesByChatId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes the membership links of chat cId and leaves the member rows themselves.
   */
  @Override
  public Object deleteMemberInChatByChatId(final int cId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMemberInChatByChatId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMemberInChatByChatId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes the entry row with id cId; to clear its messages as well, deleteChatMessagesByChatId
   * has to be called too.
   */
  @Override
  public Object deleteChatEntryById(final int cId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatEntryById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChatEntryById.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same SQL as deleteChatMessageById; commandId is matched against MChatMessage.id.
   */
  @Override
  public Object deleteMessageCommand(final int commandId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageCommand.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, commandId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessageCommand.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The shared statement needs no arguments and always targets chatId '-1'.
   */
  @Override
  public Object deletePendingMembers(final int cId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There is no bind step: the statement runs exactly as compiled.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingMembers.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePendingMembers.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Zeroes unreadCount for the entry whose id is chatId; an unknown id changes nothing.
   */
  @Override
  public Object resetUnreadMessageEntity(final int chatId,
      final Continuation<? super Unit> $completion) {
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

  /**
   * Writes status into the seenStatus of message id. status is bound as text, and null is bound as
   * NULL.
   */
  @Override
  public Object updateToSeenChatMessageStatus(final int id, final String status,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToSeenChatMessageStatus.acquire();
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        // id is bound second because it feeds the WHERE clause, which follows SET in the SQL.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateToSeenChatMessageStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Reads the id of one MChatMember row; an empty table gives null.
   */
  @Override
  public Object getProfileAppUserId(final Continuation<? super Integer> $completion) {
    // There is no ORDER BY, so which row comes first is up to SQLite. 'limit 0,1' means skip none
    // and take one.
    final String _sql = "select id from MChatMember limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false sends this plain read to the query executor instead of the transaction executor. The
    // cancellation signal is created per call and tied to the coroutine, which cancels it if the
    // coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The pooled query object is read once here. false means the cursor is used as returned,
        // not copied into a window first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst returning false means no rows. A NULL id on the first row also gives null.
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
          // Closes the cursor and returns the pooled query object even when reading throws. The
          // query is used only once here, so it is released at once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up one member by id cId and returns null when none matches.
   */
  @Override
  public Object getChatUserId(final int cId, final Continuation<? super MChatMember> $completion) {
    final String _sql = "select * from MChatMember where id = ?";
    // acquire takes the SQL and the number of placeholders; a pooled query with room for one
    // argument is handed out.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the result lacks a column that the MChatMember
          // constructor needs, instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final MChatMember _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            // isOnline keeps three states: NULL stays null, 0 becomes false, any other value
            // becomes true.
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            // All seven fields go through the constructor; MChatMember needs no setter step here.
            _result = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile);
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
   * Observable list of one chat's messages, mapped to VChatMessages. It queries again whenever
   * MChatMessage changes while the LiveData has observers.
   */
  @Override
  public LiveData<List<VChatMessages>> getChatMessages(final int cId) {
    // 'order by sendDate' compares the stored text, so messages come out in time order only if
    // their date strings sort that way. Rows with a NULL sendDate come first.
    final String _sql = "select * from MChatMessage where chatId = ? order by sendDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    // The table list decides what triggers a refresh: writes to MChatMessage rerun the query, and
    // writes to other tables do not. true runs each refresh inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatMessage"}, true, new Callable<List<VChatMessages>>() {
      @Override
      public List<VChatMessages> call() throws Exception {
        // The query and the mapping run inside one transaction, which is marked successful only
        // after the whole list is built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The list is sized to the cursor's row count up front. A chat with no messages gives
            // an empty list, never null.
            final List<VChatMessages> _result = new ArrayList<VChatMessages>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VChatMessages _item;
              // The converter looks columns up by name and falls back to defaults, so
              // VChatMessages fields with no matching column come out as 0, null or false.
              _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatVChatMessages(_cursor);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The bound query lives as long as this LiveData and is reused on every refresh, so it is
        // released only when the Callable is finalized, not after each run.
        _statement.release();
      }
    });
  }

  /**
   * Observable list of private, unpinned entries that have at least one MembersInChat row, newest
   * sortDate first.
   */
  @Override
  public LiveData<List<MChatEntry>> getChatEntries() {
    // DISTINCT keeps an entry with several membership rows from appearing once per row, and the
    // inner join drops entries that have no membership row. 'isPrivate = 1' needs the flag stored
    // as exactly 1, which the entry adapter guarantees.
    final String _sql = "SELECT DISTINCT MChatEntry.* FROM MChatEntry inner join MembersInChat on MembersInChat.chatId = MChatEntry.id where isPrivate = 1 and not isPinned order by sortDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches both joined tables, so adding or removing a membership link also refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatEntry","MembersInChat"}, true, new Callable<List<MChatEntry>>() {
      @Override
      public List<MChatEntry> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<MChatEntry> _result = new ArrayList<MChatEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MChatEntry _item;
              // The entry converter applies isPrivate, isPinned and sortDate through setters only
              // when those columns exist in the result.
              _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatMChatEntry(_cursor);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is finalized, since every refresh reuses the same bound
        // query.
        _statement.release();
      }
    });
  }

  /**
   * One-time read of all entries ordered by sortDate descending, with no filter on the deleted,
   * private or pinned flags.
   */
  @Override
  public Object getChatEntriesList(final Continuation<? super List<MChatEntry>> $completion) {
    final String _sql = "SELECT * FROM MChatEntry order by sortDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Not in a transaction and not observable: the result reflects the table at the moment the
    // query runs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MChatEntry>>() {
      @Override
      public List<MChatEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MChatEntry> _result = new ArrayList<MChatEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatEntry _item;
            // Reuses the lenient MChatEntry converter. With 'SELECT *' every column is present, so
            // no default is ever used.
            _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatMChatEntry(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this query runs only once, unlike the LiveData queries, which
          // release on finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Observable list of private entries joined to their MChatMember rows through mChatId, pinned
   * ones included, newest sortDate first.
   */
  @Override
  public LiveData<List<MChatEntry>> getPrivateChatEntries() {
    // The inner join keeps only entries with at least one member row whose mChatId equals the
    // entry id. A private chat whose members are not stored yet does not appear.
    final String _sql = "SELECT * FROM MChatEntry inner join MChatMember on MChatMember.mChatId = MChatEntry.id where isPrivate = 1 order by sortDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refreshes on writes to either MChatEntry or MChatMember.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatEntry","MChatMember"}, true, new Callable<List<MChatEntry>>() {
      @Override
      public List<MChatEntry> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<MChatEntry> _result = new ArrayList<MChatEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MChatEntry _item;
              _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatMChatEntry(_cursor);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Same release-on-finalize rule as the other LiveData queries.
        _statement.release();
      }
    });
  }

  /**
   * Observable list of non-private, unpinned entries, joined to MChatMember like
   * getPrivateChatEntries.
   */
  @Override
  public LiveData<List<MChatEntry>> getGroupChatEntries() {
    // 'isPrivate = 0' selects entries stored with the flag false, and 'not isPinned' keeps rows
    // whose isPinned is 0.
    final String _sql = "SELECT * FROM MChatEntry inner join MChatMember on MChatMember.mChatId = MChatEntry.id where isPrivate = 0 and not isPinned order by sortDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same two tables as getPrivateChatEntries, so a single member write refreshes
    // both lists.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatEntry","MChatMember"}, true, new Callable<List<MChatEntry>>() {
      @Override
      public List<MChatEntry> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<MChatEntry> _result = new ArrayList<MChatEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MChatEntry _item;
              _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatMChatEntry(_cursor);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the entries flagged isDeleted that have a member row, mapping each with the constructor
   * plus setters.
   */
  @Override
  public Object getAllDeletedChatEntries(final Continuation<? super List<MChatEntry>> $completion) {
    // 'where isDeleted' is true for any nonzero stored value, which for entries written by the
    // adapter means 1.
    final String _sql = "SELECT * FROM MChatEntry inner join MChatMember on MChatMember.mChatId = MChatEntry.id where isDeleted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs on the transaction executor and wraps the read in an explicit transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MChatEntry>>() {
      @Override
      public List<MChatEntry> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Strict lookups: if the joined result lacked any of these names, the call would throw
            // instead of falling back to defaults.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
            final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
            final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
            final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
            final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupChatId");
            final int _cursorIndexOfChatPic = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPic");
            final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
            final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
            // Sized to the row count; when no entry is deleted the list is empty.
            final List<MChatEntry> _result = new ArrayList<MChatEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MChatEntry _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpLastMessage;
              if (_cursor.isNull(_cursorIndexOfLastMessage)) {
                _tmpLastMessage = null;
              } else {
                _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
              }
              final String _tmpLastMessageDate;
              if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                _tmpLastMessageDate = null;
              } else {
                _tmpLastMessageDate = _cursor.getString(_cursorIndexOfLastMessageDate);
              }
              final int _tmpUnReadCount;
              _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
              final int _tmpChatType;
              _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
              final String _tmpGroupChatId;
              if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
                _tmpGroupChatId = null;
              } else {
                _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
              }
              final String _tmpChatPic;
              if (_cursor.isNull(_cursorIndexOfChatPic)) {
                _tmpChatPic = null;
              } else {
                _tmpChatPic = _cursor.getString(_cursorIndexOfChatPic);
              }
              final int _tmpLastMessageType;
              _tmpLastMessageType = _cursor.getInt(_cursorIndexOfLastMessageType);
              final boolean _tmpIsDeleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp != 0;
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              // The constructor takes the first ten columns. isPrivate, isPinned and sortDate are
              // applied with setters afterwards, before the item is added.
              _item = new MChatEntry(_tmpId,_tmpTitle,_tmpLastMessage,_tmpLastMessageDate,_tmpUnReadCount,_tmpChatType,_tmpGroupChatId,_tmpChatPic,_tmpLastMessageType,_tmpIsDeleted);
              final boolean _tmpIsPrivate;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
              _tmpIsPrivate = _tmp_1 != 0;
              _item.setPrivate(_tmpIsPrivate);
              final boolean _tmpIsPinned;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinned);
              _tmpIsPinned = _tmp_2 != 0;
              _item.setPinned(_tmpIsPinned);
              final String _tmpSortDate;
              if (_cursor.isNull(_cursorIndexOfSortDate)) {
                _tmpSortDate = null;
              } else {
                _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
              }
              _item.setSortDate(_tmpSortDate);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The cursor is closed and the query released before the outer finally ends the
            // transaction.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reads every entry with a negative id, in no set order, outside any transaction.
   */
  @Override
  public Object getAllPendingChatEntries(final Continuation<? super List<MChatEntry>> $completion) {
    // Example: with ids -2, -1, 5 and 9 stored, the entries -2 and -1 are returned. Id 0 is not
    // included.
    final String _sql = "SELECT * FROM MChatEntry where id < 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MChatEntry>>() {
      @Override
      public List<MChatEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupChatId");
          final int _cursorIndexOfChatPic = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPic");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
          // Each row is mapped with strict indexes looked up once before the loop, not once per
          // row.
          final List<MChatEntry> _result = new ArrayList<MChatEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatEntry _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final String _tmpLastMessageDate;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmpLastMessageDate = null;
            } else {
              _tmpLastMessageDate = _cursor.getString(_cursorIndexOfLastMessageDate);
            }
            final int _tmpUnReadCount;
            _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpChatPic;
            if (_cursor.isNull(_cursorIndexOfChatPic)) {
              _tmpChatPic = null;
            } else {
              _tmpChatPic = _cursor.getString(_cursorIndexOfChatPic);
            }
            final int _tmpLastMessageType;
            _tmpLastMessageType = _cursor.getInt(_cursorIndexOfLastMessageType);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            // As in the other entry reads, the constructor covers ten fields and the three setters
            // follow.
            _item = new MChatEntry(_tmpId,_tmpTitle,_tmpLastMessage,_tmpLastMessageDate,_tmpUnReadCount,_tmpChatType,_tmpGroupChatId,_tmpChatPic,_tmpLastMessageType,_tmpIsDeleted);
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            _item.setPrivate(_tmpIsPrivate);
            final boolean _tmpIsPinned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinned);
            _tmpIsPinned = _tmp_2 != 0;
            _item.setPinned(_tmpIsPinned);
            final String _tmpSortDate;
            if (_cursor.isNull(_cursorIndexOfSortDate)) {
              _tmpSortDate = null;
            } else {
              _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
            }
            _item.setSortDate(_tmpSortDate);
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

  /**
   * Observable list of the deleted messages of chat cId, in ascending id order.
   */
  @Override
  public LiveData<List<MChatMessage>> getAllDeletedMessages(final int cId) {
    // isDeleted is stored as 1 or 0, so this matches the rows stored with true.
    final String _sql = "select * from MChatMessage where chatId = ? and isDeleted order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    // Refreshes on any MChatMessage write, including writes to other chats' messages.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatMessage"}, true, new Callable<List<MChatMessage>>() {
      @Override
      public List<MChatMessage> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<MChatMessage> _result = new ArrayList<MChatMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MChatMessage _item;
              // Messages use their own lenient converter, which applies state, isDelivered,
              // isDeleted and seenStatus through setters when those columns exist.
              _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatMChatMessage(_cursor);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the lowest-id message whose sendStatus equals the given text, or null.
   */
  @Override
  public Object getLocalMessage(final String sendStatus, final int messageType, final Continuation<? super MChatMessage> $completion) {
    // Only sendStatus is bound. 'order by id limit 0,1' picks the smallest id, which among
    // negative ids is the most negative. A null sendStatus matches nothing.
    final String _sql = "select * from MChatMessage where sendStatus = ? order by id limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sendStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sendStatus);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs in a transaction on the transaction executor even though it only reads.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MChatMessage>() {
      @Override
      public MChatMessage call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
            final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
            final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
            final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
            final int _cursorIndexOfEmojiReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiReaction");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
            final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
            final int _cursorIndexOfDownloadedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFilePath");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenStatus");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelivered");
            final MChatMessage _result;
            // Only the first row is mapped; the LIMIT already guarantees there is at most one.
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpChatId;
              _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final int _tmpSenderId;
              _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
              final String _tmpSendDate;
              if (_cursor.isNull(_cursorIndexOfSendDate)) {
                _tmpSendDate = null;
              } else {
                _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
              }
              final int _tmpReplyId;
              _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
              final String _tmpReplyName;
              if (_cursor.isNull(_cursorIndexOfReplyName)) {
                _tmpReplyName = null;
              } else {
                _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
              }
              final String _tmpReplayText;
              if (_cursor.isNull(_cursorIndexOfReplayText)) {
                _tmpReplayText = null;
              } else {
                _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
              }
              final String _tmpEmojiReaction;
              if (_cursor.isNull(_cursorIndexOfEmojiReaction)) {
                _tmpEmojiReaction = null;
              } else {
                _tmpEmojiReaction = _cursor.getString(_cursorIndexOfEmojiReaction);
              }
              final int _tmpMessageType;
              _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
              final String _tmpLocalPath;
              if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                _tmpLocalPath = null;
              } else {
                _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
              }
              final Boolean _tmpIsBroken;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsBroken)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
              }
              _tmpIsBroken = _tmp == null ? null : _tmp != 0;
              final String _tmpLocalKey;
              if (_cursor.isNull(_cursorIndexOfLocalKey)) {
                _tmpLocalKey = null;
              } else {
                _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
              }
              final String _tmpSendStatus;
              if (_cursor.isNull(_cursorIndexOfSendStatus)) {
                _tmpSendStatus = null;
              } else {
                _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
              }
              final String _tmpFileName;
              if (_cursor.isNull(_cursorIndexOfFileName)) {
                _tmpFileName = null;
              } else {
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              }
              final String _tmpFileSize;
              if (_cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
              }
              final String _tmpMediaDuration;
              if (_cursor.isNull(_cursorIndexOfMediaDuration)) {
                _tmpMediaDuration = null;
              } else {
                _tmpMediaDuration = _cursor.getString(_cursorIndexOfMediaDuration);
              }
              final Long _tmpDownloadId;
              if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                _tmpDownloadId = null;
              } else {
                _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
              }
              final String _tmpDownloadedFilePath;
              if (_cursor.isNull(_cursorIndexOfDownloadedFilePath)) {
                _tmpDownloadedFilePath = null;
              } else {
                _tmpDownloadedFilePath = _cursor.getString(_cursorIndexOfDownloadedFilePath);
              }
              // The constructor covers 19 fields. state, isDelivered, isDeleted and seenStatus are
              // set afterwards from their own columns.
              _result = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpEmojiReaction,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpFileName,_tmpFileSize,_tmpMediaDuration,_tmpDownloadId,_tmpDownloadedFilePath);
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              _result.setState(_tmpState);
              final boolean _tmpIsDelivered;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelivered);
              _tmpIsDelivered = _tmp_2 != 0;
              _result.setDelivered(_tmpIsDelivered);
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              _result.setDeleted(_tmpIsDeleted);
              final int _tmpSeenStatus;
              _tmpSeenStatus = _cursor.getInt(_cursorIndexOfSeenStatus);
              _result.setSeenStatus(_tmpSeenStatus);
            } else {
              // No match yields null, and the empty read is still marked successful, so the
              // transaction ends normally.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Like getLocalMessage, but also requires messageType. It returns the matching message with the
   * lowest id, or null.
   */
  @Override
  public Object getLocalFileMessage(final String sendStatus, final int messageType, final Continuation<? super MChatMessage> $completion) {
    // Both conditions must hold. Example: with sendStatus S and messageType 3 bound, a row of type
    // 3 with another status is skipped, and so is a row with status S and type 2.
    final String _sql = "select * from MChatMessage where sendStatus = ? and messageType = ? order by id limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sendStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sendStatus);
    }
    _argIndex = 2;
    // messageType is bound as a long at position 2, after the sendStatus text.
    _statement.bindLong(_argIndex, messageType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MChatMessage>() {
      @Override
      public MChatMessage call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
            final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
            final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
            final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
            final int _cursorIndexOfEmojiReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiReaction");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
            final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
            final int _cursorIndexOfDownloadedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFilePath");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenStatus");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelivered");
            final MChatMessage _result;
            // The same mapping as getLocalMessage follows; only the WHERE clause differs.
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpChatId;
              _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final int _tmpSenderId;
              _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
              final String _tmpSendDate;
              if (_cursor.isNull(_cursorIndexOfSendDate)) {
                _tmpSendDate = null;
              } else {
                _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
              }
              final int _tmpReplyId;
              _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
              final String _tmpReplyName;
              if (_cursor.isNull(_cursorIndexOfReplyName)) {
                _tmpReplyName = null;
              } else {
                _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
              }
              final String _tmpReplayText;
              if (_cursor.isNull(_cursorIndexOfReplayText)) {
                _tmpReplayText = null;
              } else {
                _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
              }
              final String _tmpEmojiReaction;
              if (_cursor.isNull(_cursorIndexOfEmojiReaction)) {
                _tmpEmojiReaction = null;
              } else {
                _tmpEmojiReaction = _cursor.getString(_cursorIndexOfEmojiReaction);
              }
              final int _tmpMessageType;
              _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
              final String _tmpLocalPath;
              if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                _tmpLocalPath = null;
              } else {
                _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
              }
              final Boolean _tmpIsBroken;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsBroken)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
              }
              _tmpIsBroken = _tmp == null ? null : _tmp != 0;
              final String _tmpLocalKey;
              if (_cursor.isNull(_cursorIndexOfLocalKey)) {
                _tmpLocalKey = null;
              } else {
                _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
              }
              final String _tmpSendStatus;
              if (_cursor.isNull(_cursorIndexOfSendStatus)) {
                _tmpSendStatus = null;
              } else {
                _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
              }
              final String _tmpFileName;
              if (_cursor.isNull(_cursorIndexOfFileName)) {
                _tmpFileName = null;
              } else {
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              }
              final String _tmpFileSize;
              if (_cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
              }
              final String _tmpMediaDuration;
              if (_cursor.isNull(_cursorIndexOfMediaDuration)) {
                _tmpMediaDuration = null;
              } else {
                _tmpMediaDuration = _cursor.getString(_cursorIndexOfMediaDuration);
              }
              final Long _tmpDownloadId;
              if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                _tmpDownloadId = null;
              } else {
                _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
              }
              final String _tmpDownloadedFilePath;
              if (_cursor.isNull(_cursorIndexOfDownloadedFilePath)) {
                _tmpDownloadedFilePath = null;
              } else {
                _tmpDownloadedFilePath = _cursor.getString(_cursorIndexOfDownloadedFilePath);
              }
              _result = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpEmojiReaction,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpFileName,_tmpFileSize,_tmpMediaDuration,_tmpDownloadId,_tmpDownloadedFilePath);
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              _result.setState(_tmpState);
              final boolean _tmpIsDelivered;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelivered);
              _tmpIsDelivered = _tmp_2 != 0;
              _result.setDelivered(_tmpIsDelivered);
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              _result.setDeleted(_tmpIsDeleted);
              final int _tmpSeenStatus;
              _tmpSeenStatus = _cursor.getInt(_cursorIndexOfSeenStatus);
              _result.setSeenStatus(_tmpSeenStatus);
            } else {
              _result = null;
            }
            // The read is committed even when it returns null.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the message with the most negative id, or null when no id is below zero.
   */
  @Override
  public Object getLastLocalChatMessage(final Continuation<? super MChatMessage> $completion) {
    // Ascending order over negative ids: with ids -1, -4 and -9 stored, the result is -9. Rows
    // with id 0 or above are never considered.
    final String _sql = "select * from MChatMessage where id < 0 order by id limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A transaction read, like getLocalMessage, started on the transaction executor.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MChatMessage>() {
      @Override
      public MChatMessage call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
            final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
            final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
            final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
            final int _cursorIndexOfEmojiReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiReaction");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
            final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
            final int _cursorIndexOfDownloadedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFilePath");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenStatus");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelivered");
            final MChatMessage _result;
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpChatId;
              _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final int _tmpSenderId;
              _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
              final String _tmpSendDate;
              if (_cursor.isNull(_cursorIndexOfSendDate)) {
                _tmpSendDate = null;
              } else {
                _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
              }
              final int _tmpReplyId;
              _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
              final String _tmpReplyName;
              if (_cursor.isNull(_cursorIndexOfReplyName)) {
                _tmpReplyName = null;
              } else {
                _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
              }
              final String _tmpReplayText;
              if (_cursor.isNull(_cursorIndexOfReplayText)) {
                _tmpReplayText = null;
              } else {
                _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
              }
              final String _tmpEmojiReaction;
              if (_cursor.isNull(_cursorIndexOfEmojiReaction)) {
                _tmpEmojiReaction = null;
              } else {
                _tmpEmojiReaction = _cursor.getString(_cursorIndexOfEmojiReaction);
              }
              final int _tmpMessageType;
              _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
              final String _tmpLocalPath;
              if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                _tmpLocalPath = null;
              } else {
                _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
              }
              final Boolean _tmpIsBroken;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsBroken)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
              }
              _tmpIsBroken = _tmp == null ? null : _tmp != 0;
              final String _tmpLocalKey;
              if (_cursor.isNull(_cursorIndexOfLocalKey)) {
                _tmpLocalKey = null;
              } else {
                _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
              }
              final String _tmpSendStatus;
              if (_cursor.isNull(_cursorIndexOfSendStatus)) {
                _tmpSendStatus = null;
              } else {
                _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
              }
              final String _tmpFileName;
              if (_cursor.isNull(_cursorIndexOfFileName)) {
                _tmpFileName = null;
              } else {
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              }
              final String _tmpFileSize;
              if (_cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
              }
              final String _tmpMediaDuration;
              if (_cursor.isNull(_cursorIndexOfMediaDuration)) {
                _tmpMediaDuration = null;
              } else {
                _tmpMediaDuration = _cursor.getString(_cursorIndexOfMediaDuration);
              }
              final Long _tmpDownloadId;
              if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                _tmpDownloadId = null;
              } else {
                _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
              }
              final String _tmpDownloadedFilePath;
              if (_cursor.isNull(_cursorIndexOfDownloadedFilePath)) {
                _tmpDownloadedFilePath = null;
              } else {
                _tmpDownloadedFilePath = _cursor.getString(_cursorIndexOfDownloadedFilePath);
              }
              _result = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpEmojiReaction,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpFileName,_tmpFileSize,_tmpMediaDuration,_tmpDownloadId,_tmpDownloadedFilePath);
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              _result.setState(_tmpState);
              final boolean _tmpIsDelivered;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelivered);
              _tmpIsDelivered = _tmp_2 != 0;
              _result.setDelivered(_tmpIsDelivered);
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              _result.setDeleted(_tmpIsDeleted);
              final int _tmpSeenStatus;
              _tmpSeenStatus = _cursor.getInt(_cursorIndexOfSeenStatus);
              _result.setSeenStatus(_tmpSeenStatus);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Lists all messages whose sendStatus equals the argument, in ascending id order. The list is
   * empty when none match, and always empty for a null argument.
   */
  @Override
  public Object getLocalMessages(final String sendStatus,
      final Continuation<? super List<MChatMessage>> $completion) {
    final String _sql = "select * from MChatMessage where sendStatus = ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sendStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sendStatus);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MChatMessage>>() {
      @Override
      public List<MChatMessage> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
            final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
            final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
            final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
            final int _cursorIndexOfEmojiReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiReaction");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
            final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
            final int _cursorIndexOfDownloadedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFilePath");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenStatus");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelivered");
            // Presized to the cursor's row count and filled one MChatMessage per row.
            final List<MChatMessage> _result = new ArrayList<MChatMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MChatMessage _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpChatId;
              _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final int _tmpSenderId;
              _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
              final String _tmpSendDate;
              if (_cursor.isNull(_cursorIndexOfSendDate)) {
                _tmpSendDate = null;
              } else {
                _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
              }
              final int _tmpReplyId;
              _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
              final String _tmpReplyName;
              if (_cursor.isNull(_cursorIndexOfReplyName)) {
                _tmpReplyName = null;
              } else {
                _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
              }
              final String _tmpReplayText;
              if (_cursor.isNull(_cursorIndexOfReplayText)) {
                _tmpReplayText = null;
              } else {
                _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
              }
              final String _tmpEmojiReaction;
              if (_cursor.isNull(_cursorIndexOfEmojiReaction)) {
                _tmpEmojiReaction = null;
              } else {
                _tmpEmojiReaction = _cursor.getString(_cursorIndexOfEmojiReaction);
              }
              final int _tmpMessageType;
              _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
              final String _tmpLocalPath;
              if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                _tmpLocalPath = null;
              } else {
                _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
              }
              final Boolean _tmpIsBroken;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsBroken)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
              }
              _tmpIsBroken = _tmp == null ? null : _tmp != 0;
              final String _tmpLocalKey;
              if (_cursor.isNull(_cursorIndexOfLocalKey)) {
                _tmpLocalKey = null;
              } else {
                _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
              }
              final String _tmpSendStatus;
              if (_cursor.isNull(_cursorIndexOfSendStatus)) {
                _tmpSendStatus = null;
              } else {
                _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
              }
              final String _tmpFileName;
              if (_cursor.isNull(_cursorIndexOfFileName)) {
                _tmpFileName = null;
              } else {
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              }
              final String _tmpFileSize;
              if (_cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
              }
              final String _tmpMediaDuration;
              if (_cursor.isNull(_cursorIndexOfMediaDuration)) {
                _tmpMediaDuration = null;
              } else {
                _tmpMediaDuration = _cursor.getString(_cursorIndexOfMediaDuration);
              }
              final Long _tmpDownloadId;
              if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                _tmpDownloadId = null;
              } else {
                _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
              }
              final String _tmpDownloadedFilePath;
              if (_cursor.isNull(_cursorIndexOfDownloadedFilePath)) {
                _tmpDownloadedFilePath = null;
              } else {
                _tmpDownloadedFilePath = _cursor.getString(_cursorIndexOfDownloadedFilePath);
              }
              // Each row is built by the constructor and then completed with the four setters
              // before it is added.
              _item = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpEmojiReaction,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpFileName,_tmpFileSize,_tmpMediaDuration,_tmpDownloadId,_tmpDownloadedFilePath);
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              _item.setState(_tmpState);
              final boolean _tmpIsDelivered;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelivered);
              _tmpIsDelivered = _tmp_2 != 0;
              _item.setDelivered(_tmpIsDelivered);
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final int _tmpSeenStatus;
              _tmpSeenStatus = _cursor.getInt(_cursorIndexOfSeenStatus);
              _item.setSeenStatus(_tmpSeenStatus);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reads every entry into GetChat pairs of id and lastMessageId, newest sortDate first.
   */
  @Override
  public Object getAllChatsEntries(final Continuation<? super List<GetChat>> $completion) {
    final String _sql = "SELECT * FROM MChatEntry order by sortDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GetChat>>() {
      @Override
      public List<GetChat> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // getColumnIndex returns -1 for a column the result lacks, and the loop then uses 0
            // instead of throwing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndex(_cursor, "lastMessageId");
            final List<GetChat> _result = new ArrayList<GetChat>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GetChat _item;
              final int _tmpId;
              if (_cursorIndexOfId == -1) {
                _tmpId = 0;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final int _tmpLastMessageId;
              if (_cursorIndexOfLastMessageId == -1) {
                _tmpLastMessageId = 0;
              } else {
                _tmpLastMessageId = _cursor.getInt(_cursorIndexOfLastMessageId);
              }
              // Only the two ints are kept; the other entry columns are read by the query but
              // never mapped.
              _item = new GetChat(_tmpId,_tmpLastMessageId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reads the messages not sent by userId that still have seenStatus 1, newest id first, as pairs
   * of content and lastName.
   */
  @Override
  public Object getNotSeenMessages(final int userId,
      final Continuation<? super List<MChatMessageAndMember>> $completion) {
    // 'senderId != ?' drops the user's own messages. With userId 8, rows sent by 8 are excluded,
    // while those from 3 or 15 stay if their seenStatus is 1.
    final String _sql = "select * from MChatMessage where senderId != ? and seenStatus = 1 order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read on the query executor, with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MChatMessageAndMember>>() {
      @Override
      public List<MChatMessageAndMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lenient lookups: a column the result lacks gives null for that field instead of an
          // error.
          final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
          final List<MChatMessageAndMember> _result = new ArrayList<MChatMessageAndMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatMessageAndMember _item;
            final String _tmpContent;
            if (_cursorIndexOfContent == -1) {
              _tmpContent = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
            }
            final String _tmpLastName;
            if (_cursorIndexOfLastName == -1) {
              _tmpLastName = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
            }
            // Each row becomes one MChatMessageAndMember, so the list has one item per unseen
            // message.
            _item = new MChatMessageAndMember(_tmpContent,_tmpLastName);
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

  /**
   * Observable total of unreadCount across all entries.
   */
  @Override
  public LiveData<Integer> getAllUnreadChatMessage() {
    // SUM over an empty table, or over NULLs only, is NULL and arrives as a null Integer. With
    // counts 2, 0 and 5 the value is 7.
    final String _sql = "select SUM(unreadCount) from MChatEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: no transaction is opened around this single aggregate read, and only MChatEntry
    // writes trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatEntry"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // The query stays bound for the life of the LiveData and is released on finalize.
        _statement.release();
      }
    });
  }

  /**
   * Returns the message of chatId with messageType 5 and the highest id, or null.
   */
  @Override
  public Object getLastMessage(final int chatId, final Continuation<? super MChatMessage> $completion) {
    // 'order by id desc limit 0,1' picks the largest id among the matches. The type filter is part
    // of the SQL, not an argument.
    final String _sql = "select * from MChatMessage where chatId = ? and messageType = 5 order by id desc limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMessage>() {
      @Override
      public MChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
          final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
          final int _cursorIndexOfEmojiReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiReaction");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
          final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
          final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDownloadedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFilePath");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenStatus");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelivered");
          final MChatMessage _result;
          // The single row, if any, goes through the same 19-field constructor and four setters as
          // the other message reads.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            final String _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
            }
            final int _tmpReplyId;
            _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
            final String _tmpReplyName;
            if (_cursor.isNull(_cursorIndexOfReplyName)) {
              _tmpReplyName = null;
            } else {
              _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
            }
            final String _tmpReplayText;
            if (_cursor.isNull(_cursorIndexOfReplayText)) {
              _tmpReplayText = null;
            } else {
              _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
            }
            final String _tmpEmojiReaction;
            if (_cursor.isNull(_cursorIndexOfEmojiReaction)) {
              _tmpEmojiReaction = null;
            } else {
              _tmpEmojiReaction = _cursor.getString(_cursorIndexOfEmojiReaction);
            }
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Boolean _tmpIsBroken;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBroken)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
            }
            _tmpIsBroken = _tmp == null ? null : _tmp != 0;
            final String _tmpLocalKey;
            if (_cursor.isNull(_cursorIndexOfLocalKey)) {
              _tmpLocalKey = null;
            } else {
              _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
            }
            final String _tmpSendStatus;
            if (_cursor.isNull(_cursorIndexOfSendStatus)) {
              _tmpSendStatus = null;
            } else {
              _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            final String _tmpMediaDuration;
            if (_cursor.isNull(_cursorIndexOfMediaDuration)) {
              _tmpMediaDuration = null;
            } else {
              _tmpMediaDuration = _cursor.getString(_cursorIndexOfMediaDuration);
            }
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final String _tmpDownloadedFilePath;
            if (_cursor.isNull(_cursorIndexOfDownloadedFilePath)) {
              _tmpDownloadedFilePath = null;
            } else {
              _tmpDownloadedFilePath = _cursor.getString(_cursorIndexOfDownloadedFilePath);
            }
            _result = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpEmojiReaction,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpFileName,_tmpFileSize,_tmpMediaDuration,_tmpDownloadId,_tmpDownloadedFilePath);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _result.setState(_tmpState);
            final boolean _tmpIsDelivered;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelivered);
            _tmpIsDelivered = _tmp_2 != 0;
            _result.setDelivered(_tmpIsDelivered);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final int _tmpSeenStatus;
            _tmpSeenStatus = _cursor.getInt(_cursorIndexOfSeenStatus);
            _result.setSeenStatus(_tmpSeenStatus);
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
   * Returns the lowest entry id, which is negative whenever an entry with a negative id exists, or
   * null for an empty table.
   */
  @Override
  public Object getSmallestChatEntryId(final Continuation<? super Integer> $completion) {
    // Example: ids -3, 4 and 10 give -3, and ids 4 and 10 give 4.
    final String _sql = "select id from MChatEntry order by id limit 0,1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // An empty table leaves the cursor with no row and yields null through the else branch
            // below.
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
   * Finds the GroupChatIDs row for a group chat key. It returns null when no row matches or when
   * chatKey is null.
   */
  @Override
  public Object getGroupChatId(final String chatKey,
      final Continuation<? super GroupChatIDs> $completion) {
    final String _sql = "select *from GroupChatIDs where groupChatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GroupChatIDs>() {
      @Override
      public GroupChatIDs call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
            // Both columns go through the constructor; forumId is a primitive and reads as an int.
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

  /**
   * Returns one member whose mChatId is cId, or null.
   */
  @Override
  public Object getMemberByChatId(final int cId,
      final Continuation<? super MChatMember> $completion) {
    // There is no ORDER BY: when the chat has several members, SQLite decides which one is
    // returned.
    final String _sql = "select * from MChatMember where mChatId = ? limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final MChatMember _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            _result = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile);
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
   * Finds a member whose mobile ends with the given text.
   */
  @Override
  public Object getExistenceMemberByMobile(final String mobile,
      final Continuation<? super MChatMember> $completion) {
    // '%'||? builds a suffix pattern: passing 1234 matches stored mobiles 1234 and 001234 but not
    // 12345. A % or _ inside the argument still acts as a wildcard, and a null argument makes the
    // pattern NULL, so nothing matches.
    final String _sql = "select * from MChatMember where lower(mMobile) like '%'||?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final MChatMember _result;
          // Only the first matching row is mapped, and with no ORDER BY SQLite decides which one
          // it is.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            _result = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile);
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
   * Suffix match on mobile like getExistenceMemberByMobile, but it takes the matching member with
   * the highest id and reads inside a transaction.
   */
  @Override
  public Object mobileMemberExistanceCheck(final String cId,
      final Continuation<? super MChatMember> $completion) {
    // 'order by id desc limit 0,1' makes the choice fixed: among matches with ids 4 and 11, member
    // 11 is returned.
    final String _sql = "SELECT * FROM MChatMember where lower(mMobile) like '%'||? order by id desc limit 0,1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs on the transaction executor with an explicit transaction around the read.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
            final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
            final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
            final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
            final MChatMember _result;
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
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
              final Boolean _tmpIsOnline;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsOnline)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
              }
              _tmpIsOnline = _tmp == null ? null : _tmp != 0;
              final int _tmpMChatId;
              _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
              final String _tmpMMobile;
              if (_cursor.isNull(_cursorIndexOfMMobile)) {
                _tmpMMobile = null;
              } else {
                _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
              }
              _result = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Observable member with the highest id in chat cId. It emits null while the chat has no member
   * row.
   */
  @Override
  public LiveData<MChatMember> getMemberIdOfTheChat(final int cId) {
    // Descending id order with 'limit 0,1' keeps the result to a single, deterministic row.
    final String _sql = "SELECT * FROM MChatMember where mChatId = ? order by id desc limit 0,1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    // Refreshes on any write to MChatMember, including rows of other chats, and reads the single
    // member again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatMember"}, true, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
            final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
            final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
            final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
            final MChatMember _result;
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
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
              final Boolean _tmpIsOnline;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsOnline)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
              }
              _tmpIsOnline = _tmp == null ? null : _tmp != 0;
              final int _tmpMChatId;
              _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
              final String _tmpMMobile;
              if (_cursor.isNull(_cursorIndexOfMMobile)) {
                _tmpMMobile = null;
              } else {
                _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
              }
              _result = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Release waits for finalize because the same bound query serves every refresh.
        _statement.release();
      }
    });
  }

  /**
   * Looks up a member by an id given as a String. cId is bound as text, and null matches nothing.
   */
  @Override
  public Object getMemberById(final String cId,
      final Continuation<? super MChatMember> $completion) {
    final String _sql = "select * from MChatMember where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final MChatMember _result;
          // At most one row is mapped into an MChatMember through the constructor; no match gives
          // null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            _result = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile);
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
   * Reads one MChatMember row inside a transaction, with its isOnline flag as null, true or false.
   */
  @Override
  public Object getMemberOnlineStatus(final int cId, final Continuation<? super MChatMember> $completion) {
    // With no WHERE and no ORDER BY, the row returned is the first one SQLite yields from the
    // table, and an empty table gives null.
    final String _sql = "select * from MChatMember limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
            final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
            final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
            final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
            final MChatMember _result;
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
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
              final Boolean _tmpIsOnline;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsOnline)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
              }
              _tmpIsOnline = _tmp == null ? null : _tmp != 0;
              final int _tmpMChatId;
              _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
              final String _tmpMMobile;
              if (_cursor.isNull(_cursorIndexOfMMobile)) {
                _tmpMMobile = null;
              } else {
                _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
              }
              _result = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Lists the membership links of chat cId in the order SQLite returns them.
   */
  @Override
  public Object getMemberInChatByChatId(final int cId,
      final Continuation<? super List<MembersInChat>> $completion) {
    final String _sql = "select * from MembersInChat where chatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MembersInChat>>() {
      @Override
      public List<MembersInChat> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
            final List<MembersInChat> _result = new ArrayList<MembersInChat>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MembersInChat _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpChatId;
              _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
              final int _tmpMemberId;
              _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
              // Each link keeps its stored id, so it can be handed back to the REPLACE adapter to
              // overwrite that same link.
              _item = new MembersInChat(_tmpId,_tmpChatId,_tmpMemberId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns one membership link of memberId, or null. When the member belongs to several chats,
   * SQLite picks which link comes first.
   */
  @Override
  public Object getMemberInChatByMemberId(final int cId,
      final Continuation<? super MembersInChat> $completion) {
    final String _sql = "select * from MembersInChat where memberId = ? limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MembersInChat>() {
      @Override
      public MembersInChat call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
            final MembersInChat _result;
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpChatId;
              _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
              final int _tmpMemberId;
              _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
              _result = new MembersInChat(_tmpId,_tmpChatId,_tmpMemberId);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Observable list of the members of one chat; it refreshes on any MChatMember write.
   */
  @Override
  public LiveData<List<MChatMember>> getMembersInChat(final int chatId) {
    final String _sql = "select * from MChatMember where mChatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    // false: each refresh runs as a plain query with no transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatMember"}, false, new Callable<List<MChatMember>>() {
      @Override
      public List<MChatMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final List<MChatMember> _result = new ArrayList<MChatMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatMember _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            _item = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile);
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
   * Observable count of the members in one chat.
   */
  @Override
  public LiveData<Integer> getChatMembersCount(final int chatId) {
    // count(*) always returns exactly one row, so an empty chat yields 0, not null; the null
    // branches below are never reached for this SQL.
    final String _sql = "select count(*) from MChatMember where mChatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatMember"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
   * Returns the message with this localKey, or null. When several rows share the key, only the
   * first one SQLite returns is mapped.
   */
  @Override
  public Object getChatMessageByLocalKey(final String localKey,
      final Continuation<? super MChatMessage> $completion) {
    final String _sql = "select *from MChatMessage where localKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (localKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read on the query executor. A null localKey binds NULL and finds nothing.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMessage>() {
      @Override
      public MChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
          final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
          final int _cursorIndexOfEmojiReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiReaction");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
          final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
          final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDownloadedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFilePath");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenStatus");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelivered");
          final MChatMessage _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            final String _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
            }
            final int _tmpReplyId;
            _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
            final String _tmpReplyName;
            if (_cursor.isNull(_cursorIndexOfReplyName)) {
              _tmpReplyName = null;
            } else {
              _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
            }
            final String _tmpReplayText;
            if (_cursor.isNull(_cursorIndexOfReplayText)) {
              _tmpReplayText = null;
            } else {
              _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
            }
            final String _tmpEmojiReaction;
            if (_cursor.isNull(_cursorIndexOfEmojiReaction)) {
              _tmpEmojiReaction = null;
            } else {
              _tmpEmojiReaction = _cursor.getString(_cursorIndexOfEmojiReaction);
            }
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Boolean _tmpIsBroken;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBroken)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
            }
            _tmpIsBroken = _tmp == null ? null : _tmp != 0;
            final String _tmpLocalKey;
            if (_cursor.isNull(_cursorIndexOfLocalKey)) {
              _tmpLocalKey = null;
            } else {
              _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
            }
            final String _tmpSendStatus;
            if (_cursor.isNull(_cursorIndexOfSendStatus)) {
              _tmpSendStatus = null;
            } else {
              _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            final String _tmpMediaDuration;
            if (_cursor.isNull(_cursorIndexOfMediaDuration)) {
              _tmpMediaDuration = null;
            } else {
              _tmpMediaDuration = _cursor.getString(_cursorIndexOfMediaDuration);
            }
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final String _tmpDownloadedFilePath;
            if (_cursor.isNull(_cursorIndexOfDownloadedFilePath)) {
              _tmpDownloadedFilePath = null;
            } else {
              _tmpDownloadedFilePath = _cursor.getString(_cursorIndexOfDownloadedFilePath);
            }
            _result = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpEmojiReaction,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpFileName,_tmpFileSize,_tmpMediaDuration,_tmpDownloadId,_tmpDownloadedFilePath);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _result.setState(_tmpState);
            final boolean _tmpIsDelivered;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelivered);
            _tmpIsDelivered = _tmp_2 != 0;
            _result.setDelivered(_tmpIsDelivered);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final int _tmpSeenStatus;
            _tmpSeenStatus = _cursor.getInt(_cursorIndexOfSeenStatus);
            _result.setSeenStatus(_tmpSeenStatus);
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
   * Returns the message with id mId, or null.
   */
  @Override
  public Object getChatMessageById(final int mId,
      final Continuation<? super MChatMessage> $completion) {
    final String _sql = "select *from MChatMessage where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read without a transaction; id is the primary key, so at most one row can match.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMessage>() {
      @Override
      public MChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
          final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
          final int _cursorIndexOfEmojiReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiReaction");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
          final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
          final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDownloadedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFilePath");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenStatus");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelivered");
          final MChatMessage _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            final String _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
            }
            final int _tmpReplyId;
            _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
            final String _tmpReplyName;
            if (_cursor.isNull(_cursorIndexOfReplyName)) {
              _tmpReplyName = null;
            } else {
              _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
            }
            final String _tmpReplayText;
            if (_cursor.isNull(_cursorIndexOfReplayText)) {
              _tmpReplayText = null;
            } else {
              _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
            }
            final String _tmpEmojiReaction;
            if (_cursor.isNull(_cursorIndexOfEmojiReaction)) {
              _tmpEmojiReaction = null;
            } else {
              _tmpEmojiReaction = _cursor.getString(_cursorIndexOfEmojiReaction);
            }
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Boolean _tmpIsBroken;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBroken)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
            }
            _tmpIsBroken = _tmp == null ? null : _tmp != 0;
            final String _tmpLocalKey;
            if (_cursor.isNull(_cursorIndexOfLocalKey)) {
              _tmpLocalKey = null;
            } else {
              _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
            }
            final String _tmpSendStatus;
            if (_cursor.isNull(_cursorIndexOfSendStatus)) {
              _tmpSendStatus = null;
            } else {
              _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            final String _tmpMediaDuration;
            if (_cursor.isNull(_cursorIndexOfMediaDuration)) {
              _tmpMediaDuration = null;
            } else {
              _tmpMediaDuration = _cursor.getString(_cursorIndexOfMediaDuration);
            }
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final String _tmpDownloadedFilePath;
            if (_cursor.isNull(_cursorIndexOfDownloadedFilePath)) {
              _tmpDownloadedFilePath = null;
            } else {
              _tmpDownloadedFilePath = _cursor.getString(_cursorIndexOfDownloadedFilePath);
            }
            _result = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpEmojiReaction,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpFileName,_tmpFileSize,_tmpMediaDuration,_tmpDownloadId,_tmpDownloadedFilePath);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _result.setState(_tmpState);
            final boolean _tmpIsDelivered;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelivered);
            _tmpIsDelivered = _tmp_2 != 0;
            _result.setDelivered(_tmpIsDelivered);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final int _tmpSeenStatus;
            _tmpSeenStatus = _cursor.getInt(_cursorIndexOfSeenStatus);
            _result.setSeenStatus(_tmpSeenStatus);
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
   * Blocking lookup of the first entry with this groupChatId. It is the only method here that runs
   * on the caller's thread and returns its value directly.
   */
  @Override
  public MChatEntry getChatByGroupChatId(final String groupChatId) {
    final String _sql = "select * from MChatEntry where groupChatId = ? limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupChatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupChatId);
    }
    // Room rejects this blocking call while a suspending transaction is active on the database.
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, and Room refuses queries on the main thread unless the
    // database was built to allow them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupChatId");
      final int _cursorIndexOfChatPic = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPic");
      final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
      final MChatEntry _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        final String _tmpLastMessageDate;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmpLastMessageDate = null;
        } else {
          _tmpLastMessageDate = _cursor.getString(_cursorIndexOfLastMessageDate);
        }
        final int _tmpUnReadCount;
        _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        final String _tmpGroupChatId;
        if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
          _tmpGroupChatId = null;
        } else {
          _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
        }
        final String _tmpChatPic;
        if (_cursor.isNull(_cursorIndexOfChatPic)) {
          _tmpChatPic = null;
        } else {
          _tmpChatPic = _cursor.getString(_cursorIndexOfChatPic);
        }
        final int _tmpLastMessageType;
        _tmpLastMessageType = _cursor.getInt(_cursorIndexOfLastMessageType);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _result = new MChatEntry(_tmpId,_tmpTitle,_tmpLastMessage,_tmpLastMessageDate,_tmpUnReadCount,_tmpChatType,_tmpGroupChatId,_tmpChatPic,_tmpLastMessageType,_tmpIsDeleted);
        final boolean _tmpIsPrivate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
        _tmpIsPrivate = _tmp_1 != 0;
        _result.setPrivate(_tmpIsPrivate);
        final boolean _tmpIsPinned;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinned);
        _tmpIsPinned = _tmp_2 != 0;
        _result.setPinned(_tmpIsPinned);
        final String _tmpSortDate;
        if (_cursor.isNull(_cursorIndexOfSortDate)) {
          _tmpSortDate = null;
        } else {
          _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
        }
        _result.setSortDate(_tmpSortDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the pooled query right after the single read, in the same finally as the cursor.
      _statement.release();
    }
  }

  /**
   * Returns the entry with id prevId, or null.
   */
  @Override
  public Object getChatEntryById(final int prevId,
      final Continuation<? super MChatEntry> $completion) {
    final String _sql = "select * from MChatEntry where id = ? limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prevId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatEntry>() {
      @Override
      public MChatEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupChatId");
          final int _cursorIndexOfChatPic = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPic");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
          final MChatEntry _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final String _tmpLastMessageDate;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmpLastMessageDate = null;
            } else {
              _tmpLastMessageDate = _cursor.getString(_cursorIndexOfLastMessageDate);
            }
            final int _tmpUnReadCount;
            _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpChatPic;
            if (_cursor.isNull(_cursorIndexOfChatPic)) {
              _tmpChatPic = null;
            } else {
              _tmpChatPic = _cursor.getString(_cursorIndexOfChatPic);
            }
            final int _tmpLastMessageType;
            _tmpLastMessageType = _cursor.getInt(_cursorIndexOfLastMessageType);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            // The same ten-field constructor plus three setters as every other entry read.
            _result = new MChatEntry(_tmpId,_tmpTitle,_tmpLastMessage,_tmpLastMessageDate,_tmpUnReadCount,_tmpChatType,_tmpGroupChatId,_tmpChatPic,_tmpLastMessageType,_tmpIsDeleted);
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            _result.setPrivate(_tmpIsPrivate);
            final boolean _tmpIsPinned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinned);
            _tmpIsPinned = _tmp_2 != 0;
            _result.setPinned(_tmpIsPinned);
            final String _tmpSortDate;
            if (_cursor.isNull(_cursorIndexOfSortDate)) {
              _tmpSortDate = null;
            } else {
              _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
            }
            _result.setSortDate(_tmpSortDate);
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
   * Suspend counterpart of getChatByGroupChatId without a LIMIT: every match is read, but only the
   * first row is mapped.
   */
  @Override
  public Object getGroupChatIdChatEntry(final String cId,
      final Continuation<? super MChatEntry> $completion) {
    final String _sql = "select * from MChatEntry where groupChatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatEntry>() {
      @Override
      public MChatEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupChatId");
          final int _cursorIndexOfChatPic = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPic");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
          final MChatEntry _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final String _tmpLastMessageDate;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmpLastMessageDate = null;
            } else {
              _tmpLastMessageDate = _cursor.getString(_cursorIndexOfLastMessageDate);
            }
            final int _tmpUnReadCount;
            _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpChatPic;
            if (_cursor.isNull(_cursorIndexOfChatPic)) {
              _tmpChatPic = null;
            } else {
              _tmpChatPic = _cursor.getString(_cursorIndexOfChatPic);
            }
            final int _tmpLastMessageType;
            _tmpLastMessageType = _cursor.getInt(_cursorIndexOfLastMessageType);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _result = new MChatEntry(_tmpId,_tmpTitle,_tmpLastMessage,_tmpLastMessageDate,_tmpUnReadCount,_tmpChatType,_tmpGroupChatId,_tmpChatPic,_tmpLastMessageType,_tmpIsDeleted);
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            _result.setPrivate(_tmpIsPrivate);
            final boolean _tmpIsPinned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinned);
            _tmpIsPinned = _tmp_2 != 0;
            _result.setPinned(_tmpIsPinned);
            final String _tmpSortDate;
            if (_cursor.isNull(_cursorIndexOfSortDate)) {
              _tmpSortDate = null;
            } else {
              _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
            }
            _result.setSortDate(_tmpSortDate);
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
   * Observable member found by an id given as text. It emits null while no row matches.
   */
  @Override
  public LiveData<MChatMember> getMemberStatusAsLiveData(final String memberId) {
    final String _sql = "select * from MChatMember where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    // false: refreshes read without a transaction, on any MChatMember write.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatMember"}, false, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final MChatMember _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            _result = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile);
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
   * One-time list of every member in every chat.
   */
  @Override
  public Object getAllMembers(final Continuation<? super List<MChatMember>> $completion) {
    final String _sql = "select * from MChatMember";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read on the query executor. An empty table gives an empty list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MChatMember>>() {
      @Override
      public List<MChatMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final List<MChatMember> _result = new ArrayList<MChatMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatMember _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            _item = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile);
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

  /**
   * Observable form of getAllMembers: every MChatMember write runs the full-table read again.
   */
  @Override
  public LiveData<List<MChatMember>> getAllMembersLive() {
    final String _sql = "select * from MChatMember";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatMember"}, false, new Callable<List<MChatMember>>() {
      @Override
      public List<MChatMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final List<MChatMember> _result = new ArrayList<MChatMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatMember _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            _item = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile);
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
   * Tells Room this DAO needs no type converters, since every field maps to a long, text or NULL
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the current cursor row to VChatMessages by column name and looks the indexes up again on
   * every call, so it works for any result shape. Absent columns give 0, null or false instead of
   * an error.
   */
  private VChatMessages __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatVChatMessages(
      Cursor cursor) {
    final VChatMessages _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfChatId = cursor.getColumnIndex("chatId");
    final int _cursorIndexOfContent = cursor.getColumnIndex("content");
    final int _cursorIndexOfSenderId = cursor.getColumnIndex("senderId");
    // senderName, senderPic and isOnline come out null or false whenever the cursor has no column
    // of that name.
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
    final int _cursorIndexOfIsOnline = cursor.getColumnIndex("isOnline");
    final int _cursorIndexOfLocalPath = cursor.getColumnIndex("localPath");
    final int _tmpId;
    // -1 is what getColumnIndex returns for a missing column, and each field then falls back to
    // its default.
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
      // isBroken keeps its three states, and a missing column makes it null as well.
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
    // isOnline is a primitive boolean here, so a missing column reads as false, unlike the Boolean
    // isBroken, which falls back to null.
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
    // All 21 values go through the constructor; VChatMessages has no setter step.
    _entity = new VChatMessages(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSenderName,_tmpSenderPic,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpEmojiReaction,_tmpFileName,_tmpFileSize,_tmpMediaDuration,_tmpDownloadedFilePath,_tmpMessageType,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpIsOnline,_tmpLocalPath);
    return _entity;
  }

  /**
   * Lenient MChatEntry mapping shared by the entry LiveData queries and getChatEntriesList.
   */
  private MChatEntry __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbChatMChatEntry(
      Cursor cursor) {
    final MChatEntry _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfLastMessage = cursor.getColumnIndex("lastMessage");
    final int _cursorIndexOfLastMessageDate = cursor.getColumnIndex("lastMessageDate");
    final int _cursorIndexOfUnReadCount = cursor.getColumnIndex("unReadCount");
    final int _cursorIndexOfChatType = cursor.getColumnIndex("chatType");
    final int _cursorIndexOfGroupChatId = cursor.getColumnIndex("groupChatId");
    final int _cursorIndexOfChatPic = cursor.getColumnIndex("chatPic");
    final int _cursorIndexOfLastMessageType = cursor.getColumnIndex("lastMessageType");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfIsPrivate = cursor.getColumnIndex("isPrivate");
    final int _cursorIndexOfIsPinned = cursor.getColumnIndex("isPinned");
    final int _cursorIndexOfSortDate = cursor.getColumnIndex("sortDate");
    final int _tmpId;
    // The id falls back to 0 only when the result has no id column at all.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1) {
      _tmpTitle = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
    }
    final String _tmpLastMessage;
    if (_cursorIndexOfLastMessage == -1) {
      _tmpLastMessage = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLastMessage)) {
        _tmpLastMessage = null;
      } else {
        _tmpLastMessage = cursor.getString(_cursorIndexOfLastMessage);
      }
    }
    final String _tmpLastMessageDate;
    if (_cursorIndexOfLastMessageDate == -1) {
      _tmpLastMessageDate = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLastMessageDate)) {
        _tmpLastMessageDate = null;
      } else {
        _tmpLastMessageDate = cursor.getString(_cursorIndexOfLastMessageDate);
      }
    }
    final int _tmpUnReadCount;
    if (_cursorIndexOfUnReadCount == -1) {
      _tmpUnReadCount = 0;
    } else {
      _tmpUnReadCount = cursor.getInt(_cursorIndexOfUnReadCount);
    }
    final int _tmpChatType;
    if (_cursorIndexOfChatType == -1) {
      _tmpChatType = 0;
    } else {
      _tmpChatType = cursor.getInt(_cursorIndexOfChatType);
    }
    final String _tmpGroupChatId;
    if (_cursorIndexOfGroupChatId == -1) {
      _tmpGroupChatId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfGroupChatId)) {
        _tmpGroupChatId = null;
      } else {
        _tmpGroupChatId = cursor.getString(_cursorIndexOfGroupChatId);
      }
    }
    final String _tmpChatPic;
    if (_cursorIndexOfChatPic == -1) {
      _tmpChatPic = null;
    } else {
      if (cursor.isNull(_cursorIndexOfChatPic)) {
        _tmpChatPic = null;
      } else {
        _tmpChatPic = cursor.getString(_cursorIndexOfChatPic);
      }
    }
    final int _tmpLastMessageType;
    if (_cursorIndexOfLastMessageType == -1) {
      _tmpLastMessageType = 0;
    } else {
      _tmpLastMessageType = cursor.getInt(_cursorIndexOfLastMessageType);
    }
    final boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted == -1) {
      _tmpIsDeleted = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
    }
    // The setters run only when their column exists; otherwise isPrivate, isPinned and sortDate
    // keep whatever the constructor gave them.
    _entity = new MChatEntry(_tmpId,_tmpTitle,_tmpLastMessage,_tmpLastMessageDate,_tmpUnReadCount,_tmpChatType,_tmpGroupChatId,_tmpChatPic,_tmpLastMessageType,_tmpIsDeleted);
    if (_cursorIndexOfIsPrivate != -1) {
      final boolean _tmpIsPrivate;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsPrivate);
      _tmpIsPrivate = _tmp_1 != 0;
      _entity.setPrivate(_tmpIsPrivate);
    }
    if (_cursorIndexOfIsPinned != -1) {
      final boolean _tmpIsPinned;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsPinned);
      _tmpIsPinned = _tmp_2 != 0;
      _entity.setPinned(_tmpIsPinned);
    }
    if (_cursorIndexOfSortDate != -1) {
      final String _tmpSortDate;
      if (cursor.isNull(_cursorIndexOfSortDate)) {
        _tmpSortDate = null;
      } else {
        _tmpSortDate = cursor.getString(_cursorIndexOfSortDate);
      }
      _entity.setSortDate(_tmpSortDate);
    }
    return _entity;
  }

  /**
   * Lenient MChatMessage mapping, used by getAllDeletedMessages.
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
    // downloadId stays a nullable Long: a missing column and a NULL value both give null.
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
    // The four setter fields, state, isDelivered, isDeleted and seenStatus, are applied only when
    // their column is present. Each reads its own index, so the order of the setter calls does not
    // matter.
    _entity = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpEmojiReaction,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpFileName,_tmpFileSize,_tmpMediaDuration,_tmpDownloadId,_tmpDownloadedFilePath);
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
}
