/*
 * Builds the concrete Room database behind AppDatabase. It defines a SQLite schema of 50 tables
 * and one view, checks an existing file against that schema, wipes all rows on request, and hands
 * out one cached DAO object per DAO type. createOpenHelper gives Room a delegate whose callbacks
 * it drives: createAllTables and onCreate for a new file, onPreMigrate, validation and
 * onPostMigrate around upgrades, dropAllTables on a destructive reset, and onOpen last. The same
 * table names appear in the DDL, the validation blocks, the drop list, the delete list and the
 * invalidation tracker, so a schema change must touch every one of them together.
 */
package ir.brabenix.zhivar.controller.core;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ir.brabenix.zhivar.model.dao.AccessGroupDao;
import ir.brabenix.zhivar.model.dao.AccessGroupDao_Impl;
import ir.brabenix.zhivar.model.dao.AppDetailsDao;
import ir.brabenix.zhivar.model.dao.AppDetailsDao_Impl;
import ir.brabenix.zhivar.model.dao.AppVersionDao;
import ir.brabenix.zhivar.model.dao.AppVersionDao_Impl;
import ir.brabenix.zhivar.model.dao.CommentsDao;
import ir.brabenix.zhivar.model.dao.CommentsDao_Impl;
import ir.brabenix.zhivar.model.dao.DiscussDao;
import ir.brabenix.zhivar.model.dao.DiscussDao_Impl;
import ir.brabenix.zhivar.model.dao.ExFileInfoDao;
import ir.brabenix.zhivar.model.dao.ExFileInfoDao_Impl;
import ir.brabenix.zhivar.model.dao.FlashCardDao;
import ir.brabenix.zhivar.model.dao.FlashCardDao_Impl;
import ir.brabenix.zhivar.model.dao.FormBuilderDao;
import ir.brabenix.zhivar.model.dao.FormBuilderDao_Impl;
import ir.brabenix.zhivar.model.dao.FullTilesDao;
import ir.brabenix.zhivar.model.dao.FullTilesDao_Impl;
import ir.brabenix.zhivar.model.dao.LogTilesDao;
import ir.brabenix.zhivar.model.dao.LogTilesDao_Impl;
import ir.brabenix.zhivar.model.dao.LoginInfoDao;
import ir.brabenix.zhivar.model.dao.LoginInfoDao_Impl;
import ir.brabenix.zhivar.model.dao.OnlineMembersDao;
import ir.brabenix.zhivar.model.dao.OnlineMembersDao_Impl;
import ir.brabenix.zhivar.model.dao.RouletteItemDao;
import ir.brabenix.zhivar.model.dao.RouletteItemDao_Impl;
import ir.brabenix.zhivar.model.dao.TemplateBuilderDao;
import ir.brabenix.zhivar.model.dao.TemplateBuilderDao_Impl;
import ir.brabenix.zhivar.model.dao.TileDetailsDao;
import ir.brabenix.zhivar.model.dao.TileDetailsDao_Impl;
import ir.brabenix.zhivar.model.dao.VoteDao;
import ir.brabenix.zhivar.model.dao.VoteDao_Impl;
import ir.brabenix.zhivar.mvvm.data.dao.StreamChatDao;
import ir.brabenix.zhivar.mvvm.data.dao.StreamChatDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.LanguageAndGroupsDao;
import ir.brabenix.zhivar.mvvm.data.models.db.LanguageAndGroupsDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.buytile.BuyTileDao;
import ir.brabenix.zhivar.mvvm.data.models.db.buytile.BuyTileDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatDao;
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEventsDao;
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEventsDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueDataDao;
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueDataDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileDao;
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.rate.RateDao;
import ir.brabenix.zhivar.mvvm.data.models.db.rate.RateDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteDao;
import ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.survey.SurveyDao;
import ir.brabenix.zhivar.mvvm.data.models.db.survey.SurveyDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateDao;
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.wallet.WalletDao;
import ir.brabenix.zhivar.mvvm.data.models.db.wallet.WalletDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistoryDao;
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistoryDao_Impl;
import ir.brabenix.zhivar.mvvm.ui.fragment.chat.ChatDao;
import ir.brabenix.zhivar.mvvm.ui.fragment.chat.ChatDao_Impl;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartDao;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartDao_Impl;
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.MemberSearchDao;
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.MemberSearchDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass that fills in the abstract DAO accessors and database hooks of AppDatabase. The
 * instance itself is the lock object used by every lazy DAO getter below, so no outside code
 * should synchronize on it for long-running work.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for the DAO returned by getAppDao. It is volatile so a thread reading it outside the
   * lock sees either null or a fully built object, never a half-built one. The same rule holds for
   * every DAO field below.
   */
  private volatile AppDetailsDao _appDetailsDao;

  /**
   * Filled by getLogDao, whose name differs from the field and type names.
   */
  private volatile LogTilesDao _logTilesDao;

  /**
   * Filled by getProfileDao on first use and kept for the life of this database object.
   */
  private volatile ProfileDao _profileDao;

  private volatile TileDetailsDao _tileDetailsDao;

  /**
   * Filled by getFullTilesDao; stays null until that getter runs once.
   */
  private volatile FullTilesDao _fullTilesDao;

  private volatile TemplateBuilderDao _templateBuilderDao;

  private volatile FormBuilderDao _formBuilderDao;

  private volatile AppVersionDao _appVersionDao;

  private volatile RouletteItemDao _rouletteItemDao;

  private volatile FlashCardDao _flashCardDao;

  /**
   * Filled by getAccessGroupsDao, whose plural name differs from the field.
   */
  private volatile AccessGroupDao _accessGroupDao;

  private volatile CommentsDao _commentsDao;

  private volatile DiscussDao _discussDao;

  private volatile OnlineMembersDao _onlineMembersDao;

  private volatile ExFileInfoDao _exFileInfoDao;

  private volatile LoginInfoDao _loginInfoDao;

  private volatile SurveyDao _surveyDao;

  private volatile VoteDao _voteDao;

  private volatile RateDao _rateDao;

  private volatile WalletDao _walletDao;

  private volatile ChatDao _chatDao;

  private volatile RouletteDao _rouletteDao;

  private volatile MChatDao _mChatDao;

  /**
   * Filled by streamChatDao, the one getter here without a get prefix.
   */
  private volatile StreamChatDao _streamChatDao;

  /**
   * Filled by getMemberSearch, which returns a MemberSearchDao.
   */
  private volatile MemberSearchDao _memberSearchDao;

  private volatile KeyValueDataDao _keyValueDataDao;

  private volatile CallHistoryDao _callHistoryDao;

  private volatile AppEventsDao _appEventsDao;

  private volatile TemplateDao _templateDao;

  private volatile BuyTileDao _buyTileDao;

  private volatile ChartDao _chartDao;

  /**
   * Filled by getLanguageAndGroups; the last of the 32 cached DAO fields.
   */
  private volatile LanguageAndGroupsDao _languageAndGroupsDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for every connection. The schema rules live
   * in the RoomOpenHelper delegate created here; the returned helper only opens the file named in
   * the configuration and forwards create, upgrade and open events to that delegate.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 77 passed to the delegate is the schema version that Room compares with the version
    // stored in the file to decide between create, upgrade or plain open. The first hash after the
    // delegate is written to room_master_table and checked on every open; the second is an
    // alternate hash that the open check also accepts. Changing any CREATE statement without
    // changing the version and a migration leaves old files failing validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(77) {
      // Creates every table, both unique indexes and the view. Room calls it on a file that has no
      // schema yet and again after dropAllTables during a destructive reset. The IF NOT EXISTS
      // clauses make reruns on tables skip instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Tiles uses an autoincrement Id plus a separate server_Id, so the same server tile can be
        // stored twice unless the DAO prevents it. Order is backtick-quoted because ORDER is an
        // SQL keyword. isFooterItem and isFullscreen are the only nullable columns, so rows may
        // hold null there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tiles` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_Id` INTEGER NOT NULL, `ParentId` INTEGER NOT NULL, `Order` INTEGER NOT NULL, `Title` TEXT NOT NULL, `Description` TEXT NOT NULL, `TileImageUrl` TEXT NOT NULL, `TileImageWidth` INTEGER NOT NULL, `TileImageHeight` INTEGER NOT NULL, `BackgroundColor` TEXT NOT NULL, `BackgroundImage` TEXT NOT NULL, `Sound` TEXT NOT NULL, `BeforeVideo` TEXT NOT NULL, `TileBgColor` TEXT NOT NULL, `TileBarColor` TEXT NOT NULL, `TileFontColor` TEXT NOT NULL, `TileRadius` INTEGER NOT NULL, `TileMargin` INTEGER NOT NULL, `TileShowTitle` INTEGER NOT NULL, `TileShowChildCount` INTEGER NOT NULL, `TileCountPerRow` INTEGER NOT NULL, `Price` INTEGER NOT NULL, `Trial` INTEGER NOT NULL, `Event` TEXT NOT NULL, `EventData` TEXT NOT NULL, `Seen` INTEGER NOT NULL, `Height` TEXT NOT NULL, `Liked` INTEGER NOT NULL, `Comments` INTEGER NOT NULL, `LikeCount` INTEGER NOT NULL, `Shortcut` INTEGER NOT NULL, `Share` TEXT NOT NULL, `Totalcolumn` INTEGER NOT NULL, `PreReqId` INTEGER NOT NULL, `isFooterItem` INTEGER, `isFullscreen` INTEGER, `PercentWidth` INTEGER NOT NULL)");
        // Notification keeps its own autoincrement Id apart from nId, and every column is NOT
        // NULL, so an insert with a null Title or Date is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nId` INTEGER NOT NULL, `Title` TEXT NOT NULL, `Text` TEXT NOT NULL, `Date` TEXT NOT NULL, `isSeen` INTEGER NOT NULL)");
        // In Drawer the id key is nullable, so inserting null makes SQLite assign the next rowid.
        // Every column but childList accepts null, and `order` is quoted for the same keyword
        // reason as in Tiles.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Drawer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `eventData` TEXT, `event` TEXT, `order` TEXT, `Icon` TEXT, `BgColor` TEXT, `IconColor` TEXT, `fontColor` TEXT, `childList` TEXT NOT NULL)");
        // Sounds has only an autoincrement id, so each insert just reserves the next id and
        // carries no other data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sounds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Transactions stores Amount as INTEGER and IsCost as a 0 or 1 integer; nothing in the
        // schema links TileId to Tiles.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Transactions` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Title` TEXT NOT NULL, `Date` TEXT NOT NULL, `IsCost` INTEGER NOT NULL, `TileId` INTEGER NOT NULL, `Amount` INTEGER NOT NULL)");
        // Settings declares the six show flags and shareType as NOT NULL DEFAULT 0, so an insert
        // that omits them stores 0 instead of failing. scoreEquivalent and scorePlusValue stay
        // nullable and hold null when omitted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `firstPageBgImg` TEXT, `menuBgColor` TEXT, `menuFontColor` TEXT, `menuFooterBgColor` TEXT, `barColor` TEXT, `privacyPolicyUrl` TEXT, `toolbarFontColor` TEXT, `showMessageIcon` INTEGER NOT NULL DEFAULT 0, `showBookIcon` INTEGER NOT NULL DEFAULT 0, `showSearchIcon` INTEGER NOT NULL DEFAULT 0, `showSignalStatus` INTEGER NOT NULL DEFAULT 0, `showSocialIcon` INTEGER NOT NULL DEFAULT 0, `shNotifIcon` INTEGER NOT NULL DEFAULT 0, `coinName` TEXT, `scoreEquivalent` INTEGER, `scorePlusValue` INTEGER, `inviteText` TEXT, `shareText` TEXT, `shareType` INTEGER NOT NULL DEFAULT 0, `shareLink` TEXT, `profileAdditional` TEXT, `extraData` TEXT, `menuItemBgCode` TEXT)");
        // LogTiles requires Type and TileId; logPosition, description and state may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LogTiles` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Type` TEXT NOT NULL, `TileId` INTEGER NOT NULL, `logPosition` INTEGER, `description` TEXT, `state` TEXT)");
        // Every Profile column, including the key, accepts null, so a row can be inserted with
        // nothing but a generated id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `fname` TEXT, `lname` TEXT, `bio` TEXT, `pic` TEXT, `userId` INTEGER, `score` INTEGER, `walletCash` TEXT, `appUserId` INTEGER, `serverDeviceId` INTEGER)");
        // TileDetails keeps counters and html per serverId, but serverId has no unique index, so
        // duplicates are possible at the schema level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TileDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `cmCount` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `html` TEXT NOT NULL, `isLiked` INTEGER NOT NULL)");
        // fullTiles is a separate, wider tile table. percentWidth is TEXT here while Tiles stores
        // PercentWidth as INTEGER, so values read from one table are not interchangeable with the
        // other without conversion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fullTiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `masterId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `bgCoverUrl` TEXT, `coverJson` TEXT, `tileImageWidth` INTEGER NOT NULL, `tileImageHeight` INTEGER NOT NULL, `backgroundImage` TEXT NOT NULL, `beforeVideo` TEXT NOT NULL, `barColor` TEXT NOT NULL, `barFontColor` TEXT NOT NULL, `price` INTEGER NOT NULL, `priceActive` INTEGER NOT NULL, `event` TEXT NOT NULL, `eventData` TEXT NOT NULL, `liked` INTEGER NOT NULL, `comments` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `share` TEXT, `preReqId` INTEGER NOT NULL, `showBar` INTEGER NOT NULL, `tags` TEXT, `percentWidth` TEXT NOT NULL, `cmCount` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `publishWeb` INTEGER NOT NULL, `publishAndroid` INTEGER NOT NULL, `publishIos` INTEGER NOT NULL)");
        // Makes the triple serverId, masterId, coverUrl unique. Example: a row with (5, 2,
        // 'a.png') exists; inserting another (5, 2, 'a.png') breaks the index, while (5, 2,
        // 'b.png') is accepted because one value differs.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_fullTiles_serverId_masterId_coverUrl` ON `fullTiles` (`serverId`, `masterId`, `coverUrl`)");
        // FavTiles holds only the server id as its primary key, so a tile is either present once
        // or absent; inserting the same id twice breaks the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavTiles` (`server_Id` INTEGER NOT NULL, PRIMARY KEY(`server_Id`))");
        // BookmarkTiles follows the same one-column shape as FavTiles, with membership alone as
        // its state.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkTiles` (`server_Id` INTEGER NOT NULL, PRIMARY KEY(`server_Id`))");
        // Template has its own autoincrement id separate from templateId; bg and name are last in
        // this DDL but appear in the other order in the validation map, which is harmless because
        // that map is keyed by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateId` INTEGER NOT NULL, `positionMode` INTEGER NOT NULL, `scrollable` INTEGER NOT NULL, `scrollMode` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `bg` TEXT NOT NULL, `name` TEXT NOT NULL)");
        // TemplateRows pairs a templateId with a rowId; no key or index stops the same pair from
        // being stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateRows` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateId` INTEGER NOT NULL, `rowId` INTEGER NOT NULL)");
        // TemplateChildes holds the per-element layout values; only keyReference may be null, and
        // rowId ties each child to a row by value without a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateChildes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `keyReference` TEXT, `templateData` TEXT NOT NULL, `rowId` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `isUnderBg` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `type` INTEGER NOT NULL, `showMode` INTEGER NOT NULL, `event` TEXT NOT NULL, `eventData` TEXT NOT NULL, `marginTop` INTEGER NOT NULL, `marginLeft` INTEGER NOT NULL, `fontSize` INTEGER NOT NULL, `fontFamily` TEXT NOT NULL, `color` TEXT NOT NULL, `align` INTEGER NOT NULL, `title` TEXT NOT NULL)");
        // TemplateResult is keyed by apiAddress, so each address holds at most one cached result;
        // pageIndex defaults to 0 when an insert omits it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateResult` (`apiAddress` TEXT NOT NULL, `result` TEXT NOT NULL, `rawData` TEXT NOT NULL, `pageIndex` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`apiAddress`))");
        // FormFieldData is keyed by fieldName alone, not by formId and fieldName together.
        // Example: field 'email' saved for form 1 and then for form 2 targets the same row, since
        // formId plays no part in the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormFieldData` (`formId` INTEGER NOT NULL, `fieldName` TEXT NOT NULL, `fieldValue` TEXT NOT NULL, `tempFieldValue` TEXT NOT NULL, PRIMARY KEY(`fieldName`))");
        // AppVersionEntity has a caller-chosen integer id and an appVersion TEXT that defaults to
        // the string '0' when omitted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppVersionEntity` (`id` INTEGER NOT NULL, `appVersion` TEXT NOT NULL DEFAULT '0', PRIMARY KEY(`id`))");
        // RouletteItem links items to a parent only through the parentId value; title and value
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RouletteItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isItem` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `title` TEXT, `value` TEXT, `parentId` INTEGER NOT NULL)");
        // FlashCardItem takes its id from the caller rather than autoincrement, so inserting an
        // existing id breaks the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FlashCardItem` (`id` INTEGER NOT NULL, `title` TEXT, `phonetics` TEXT, `description` TEXT, `example` TEXT, `translate` TEXT, `imgUrl` TEXT, `soundUrl` TEXT, PRIMARY KEY(`id`))");
        // AccessGroups is keyed by accessId and stores isSelected as a 0 or 1 integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccessGroups` (`accessId` INTEGER NOT NULL, `title` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`accessId`))");
        // Attachments keeps its own id plus attachmentId; nothing makes attachmentId unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attachmentId` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `title` TEXT NOT NULL)");
        // DiscussComments has the Comments columns plus eventData and userId; its Id is the
        // caller-supplied key and Own is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiscussComments` (`Id` INTEGER NOT NULL, `commentId` TEXT NOT NULL, `Name` TEXT NOT NULL, `Comment` TEXT NOT NULL, `Date` TEXT NOT NULL, `Pic` TEXT NOT NULL, `Own` INTEGER, `Reply` TEXT NOT NULL, `commentType` INTEGER NOT NULL, `eventData` TEXT NOT NULL, `userId` INTEGER NOT NULL, `mSC` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // OnlineMembers gives each row a fresh autoincrement Id, so the same connectionId can
        // appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OnlineMembers` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` TEXT NOT NULL, `lastName` TEXT NOT NULL, `forumId` TEXT NOT NULL, `pic` TEXT NOT NULL)");
        // ExFileInfo uses a nullable INTEGER key tileId; SQLite treats it as the rowid, so a null
        // tileId on insert gets a new id assigned. Only fileLink is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExFileInfo` (`tileId` INTEGER, `likeCount` INTEGER, `commentCount` INTEGER, `viewedCount` INTEGER, `isLiked` INTEGER, `fileLink` TEXT NOT NULL, PRIMARY KEY(`tileId`))");
        // LoginInfo keeps mobile and status as nullable text next to an autoincrement id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mobile` TEXT, `status` TEXT)");
        // Comments shares the column shape of DiscussComments without eventData and userId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Comments` (`Id` INTEGER NOT NULL, `commentId` TEXT NOT NULL, `Name` TEXT NOT NULL, `Comment` TEXT NOT NULL, `Date` TEXT NOT NULL, `Pic` TEXT NOT NULL, `Own` INTEGER, `Reply` TEXT NOT NULL, `commentType` INTEGER NOT NULL, `mSC` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // VoteItem holds one row per electionId; selectedVote is required, voteTag may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VoteItem` (`electionId` INTEGER NOT NULL, `voteTag` TEXT, `selectedVote` INTEGER NOT NULL, PRIMARY KEY(`electionId`))");
        // Survey stores the whole answer list in the single TEXT column ansList, and isDone as a 0
        // or 1 integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Survey` (`id` INTEGER NOT NULL, `question` TEXT NOT NULL, `ansList` TEXT NOT NULL, `typeVote` INTEGER NOT NULL, `isDone` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Rate uses a TEXT primary key and a REAL rateValue, the only floating column in the
        // schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Rate` (`rateId` TEXT NOT NULL, `rateValue` REAL NOT NULL, `comment` TEXT, PRIMARY KEY(`rateId`))");
        // WalletHistory keeps amount as TEXT and state as INTEGER; the currentFee view reads both
        // and turns amount into a number when it sums.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WalletHistory` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `time` TEXT NOT NULL, `date` TEXT NOT NULL, `amount` TEXT NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // RouletteQuestionsTb has caller-supplied ids and a tileId tying questions to a tile by
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RouletteQuestionsTb` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `tileId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // RouletteImages links to a question through questionId; selected defaults to 0 when
        // omitted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RouletteImages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUrl` TEXT NOT NULL, `tileId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `selected` INTEGER NOT NULL DEFAULT 0)");
        // ChatEntry uses a TEXT id as primary key, unlike most tables here, and keeps the unread
        // counts NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatEntry` (`id` TEXT NOT NULL, `pic` TEXT, `chatName` TEXT, `chatLastMsg` TEXT, `chatLastMsgTime` TEXT, `forumType` INTEGER NOT NULL, `unreadMessage` INTEGER NOT NULL, `unreadMsgCnt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // GroupChatIDs maps a text groupChatId key to a numeric forumId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupChatIDs` (`groupChatId` TEXT NOT NULL, `forumId` INTEGER NOT NULL, PRIMARY KEY(`groupChatId`))");
        // MChatEntry sets defaults for groupChatId and chatPic (empty string), lastMessageType and
        // isDeleted (0); isPrivate, isPinned and sortDate have no default and must be given on
        // insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MChatEntry` (`id` INTEGER NOT NULL, `title` TEXT, `lastMessage` TEXT NOT NULL, `lastMessageDate` TEXT NOT NULL, `unReadCount` INTEGER NOT NULL, `chatType` INTEGER NOT NULL, `groupChatId` TEXT NOT NULL DEFAULT '', `chatPic` TEXT NOT NULL DEFAULT '', `lastMessageType` INTEGER NOT NULL DEFAULT 0, `isDeleted` INTEGER NOT NULL DEFAULT 0, `isPrivate` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `sortDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // MChatMessage is keyed by the message id; localPath defaults to an empty string, and the
        // download and file fields are nullable for messages without media.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MChatMessage` (`id` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `content` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `sendDate` TEXT NOT NULL, `replyId` INTEGER NOT NULL, `replyName` TEXT NOT NULL, `replayText` TEXT NOT NULL, `emojiReaction` TEXT, `messageType` INTEGER NOT NULL, `localPath` TEXT NOT NULL DEFAULT '', `isBroken` INTEGER, `localKey` TEXT, `sendStatus` TEXT, `fileName` TEXT, `fileSize` TEXT, `mediaDuration` TEXT, `downloadId` INTEGER, `downloadedFilePath` TEXT, `isDeleted` INTEGER NOT NULL, `seenStatus` INTEGER NOT NULL, `state` INTEGER NOT NULL, `isDelivered` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // In MChatMember isOnline is nullable yet defaults to 0, so an omitted value stores 0
        // while an explicit null stays null. mMobile defaults to an empty string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MChatMember` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `pic` TEXT NOT NULL, `isOnline` INTEGER DEFAULT 0, `mChatId` INTEGER NOT NULL, `mMobile` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
        // MembersInChat is a join table from chatId to memberId with its own autoincrement id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MembersInChat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL)");
        // Stops a member being linked to the same chat twice. Example: (chatId 7, memberId 3)
        // stored once; a second (7, 3) breaks the index, while (7, 4) or (8, 3) is accepted.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MembersInChat_chatId_memberId` ON `MembersInChat` (`chatId`, `memberId`)");
        // MembersSearch is keyed by appUserId; mobile defaults to the string '0', isOnline to 0
        // and lastInteractTime to an empty string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MembersSearch` (`appUserId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `pic` TEXT NOT NULL, `mobile` TEXT NOT NULL DEFAULT '0', `isOnline` INTEGER NOT NULL DEFAULT 0, `lastInteractTime` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`appUserId`))");
        // KeyValueData has no unique constraint on keyData, so several rows may share one key; any
        // one-value-per-key rule is left to the DAO.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KeyValueData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyData` TEXT NOT NULL, `valueData` TEXT NOT NULL)");
        // CallHistory defaults roomName and localDate to empty strings; the remaining columns have
        // no default and must be supplied.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomName` TEXT NOT NULL DEFAULT '', `status` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `userId` INTEGER NOT NULL, `pic` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `localDate` TEXT NOT NULL DEFAULT '')");
        // AppEvents stores a name and a data string per event, each with a new autoincrement id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppEvents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `eventData` TEXT NOT NULL)");
        // ProfileSettings holds a caller-supplied id and one required showVideoCallIcon flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileSettings` (`id` INTEGER NOT NULL, `showVideoCallIcon` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // TemplateProcessedData pairs a groupTemplateIdentity string with processed data text
        // under an autoincrement id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateProcessedData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupTemplateIdentity` TEXT NOT NULL, `processedData` TEXT NOT NULL)");
        // TemplateRawData refers to a TemplateProcessedData row only by the templateProcessDataId
        // value, with no foreign key; pageKey defaults to the text 'page'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateRawData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api` TEXT NOT NULL, `data` TEXT NOT NULL, `processedData` TEXT NOT NULL, `page` INTEGER NOT NULL, `pageKey` TEXT NOT NULL DEFAULT 'page', `orderEl` TEXT NOT NULL, `templateProcessDataId` INTEGER NOT NULL)");
        // BuyTile marks atu as nullable with an empty-string default, so an omitted atu stores ''
        // and an explicit null stays null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BuyTile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyData` TEXT NOT NULL, `valueData` TEXT NOT NULL, `status` INTEGER NOT NULL, `atu` TEXT DEFAULT '')");
        // Chart uses caller-supplied ids and keeps config, api and apiRes as required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chart` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `config` TEXT NOT NULL, `api` TEXT NOT NULL, `apiRes` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // LanguagesAndGroups stores defaultAccess and isSelected as required 0 or 1 integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguagesAndGroups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `lang` TEXT NOT NULL, `defaultAccess` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)");
        // TemplateSearchCategory is the last table; each row holds a title, an image and
        // eventData.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateSearchCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `eventData` TEXT NOT NULL)");
        // currentFee always yields one row with id 1 and the wallet balance. Rows with a true
        // state add amount, others subtract it. Example: (state 1, amount '500') and (state 0,
        // amount '200') give 500 - 200 = 300. TOTAL returns 0.0 for an empty table, so value is
        // then 0. This text must stay identical to the copy in onValidateSchema, because that
        // check compares the stored SQL.
        _db.execSQL("CREATE VIEW `currentFee` AS SELECT 1 AS id, CAST(TOTAL(CASE WHEN state THEN amount ELSE -amount END) AS INTEGER) AS value FROM WalletHistory");
        // Room's bookkeeping table, holding the schema hash that each later open compares.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the table at one row under the fixed id, so rerunning creation
        // overwrites the hash rather than adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca589f6b03098a072d077898c51c6889')");
      }

      // Drops every table and the view so createAllTables can rebuild from nothing, then tells the
      // registered callbacks. All rows are lost; room_master_table is not in this list.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Tiles`");
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `Drawer`");
        _db.execSQL("DROP TABLE IF EXISTS `Sounds`");
        _db.execSQL("DROP TABLE IF EXISTS `Transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `Settings`");
        _db.execSQL("DROP TABLE IF EXISTS `LogTiles`");
        _db.execSQL("DROP TABLE IF EXISTS `Profile`");
        _db.execSQL("DROP TABLE IF EXISTS `TileDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `fullTiles`");
        _db.execSQL("DROP TABLE IF EXISTS `FavTiles`");
        _db.execSQL("DROP TABLE IF EXISTS `BookmarkTiles`");
        _db.execSQL("DROP TABLE IF EXISTS `Template`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateRows`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateChildes`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateResult`");
        _db.execSQL("DROP TABLE IF EXISTS `FormFieldData`");
        _db.execSQL("DROP TABLE IF EXISTS `AppVersionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RouletteItem`");
        _db.execSQL("DROP TABLE IF EXISTS `FlashCardItem`");
        _db.execSQL("DROP TABLE IF EXISTS `AccessGroups`");
        _db.execSQL("DROP TABLE IF EXISTS `Attachments`");
        _db.execSQL("DROP TABLE IF EXISTS `DiscussComments`");
        _db.execSQL("DROP TABLE IF EXISTS `OnlineMembers`");
        _db.execSQL("DROP TABLE IF EXISTS `ExFileInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `LoginInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Comments`");
        _db.execSQL("DROP TABLE IF EXISTS `VoteItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Survey`");
        _db.execSQL("DROP TABLE IF EXISTS `Rate`");
        _db.execSQL("DROP TABLE IF EXISTS `WalletHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `RouletteQuestionsTb`");
        _db.execSQL("DROP TABLE IF EXISTS `RouletteImages`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupChatIDs`");
        _db.execSQL("DROP TABLE IF EXISTS `MChatEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `MChatMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `MChatMember`");
        _db.execSQL("DROP TABLE IF EXISTS `MembersInChat`");
        _db.execSQL("DROP TABLE IF EXISTS `MembersSearch`");
        _db.execSQL("DROP TABLE IF EXISTS `KeyValueData`");
        _db.execSQL("DROP TABLE IF EXISTS `CallHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `AppEvents`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateProcessedData`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateRawData`");
        _db.execSQL("DROP TABLE IF EXISTS `BuyTile`");
        _db.execSQL("DROP TABLE IF EXISTS `Chart`");
        _db.execSQL("DROP TABLE IF EXISTS `LanguagesAndGroups`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateSearchCategory`");
        // The view is dropped too, because createAllTables uses a plain CREATE VIEW without IF NOT
        // EXISTS, which would fail if the view were left behind.
        _db.execSQL("DROP VIEW IF EXISTS `currentFee`");
        // mCallbacks is null when no callbacks were registered, so the null check guards each loop
        // of this kind in the delegate.
        if (mCallbacks != null) {
          // Reads the size once before looping and walks the list by index.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file so registered callbacks can seed or inspect a
      // fresh schema.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open after the schema has been checked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database before anything else so DAO calls made from the callbacks below
        // find a live connection.
        mDatabase = _db;
        // Starts the invalidation tracker on this connection before callbacks run, so writes they
        // make can already notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step, removing the FTS sync triggers that DBUtil finds so
      // migrations do not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Intentionally empty here: no work is needed after migrations in this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks that the file's real schema equals the one this class expects, table by table, then
      // the view. It stops at the first mismatch and returns a failed result whose message shows
      // the expected and the found shape; RoomOpenHelper turns that into an error that stops the
      // open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column entry gives name, SQL type, NOT NULL flag, position in the primary key (1
        // for the key column, 0 otherwise), default clause text or null, and origin. The map is
        // keyed by name, so entry order need not follow the CREATE statement. The capacity 37
        // equals the Tiles column count.
        final HashMap<String, TableInfo.Column> _columnsTiles = new HashMap<String, TableInfo.Column>(37);
        _columnsTiles.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("server_Id", new TableInfo.Column("server_Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("ParentId", new TableInfo.Column("ParentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Order", new TableInfo.Column("Order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Description", new TableInfo.Column("Description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileImageUrl", new TableInfo.Column("TileImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileImageWidth", new TableInfo.Column("TileImageWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileImageHeight", new TableInfo.Column("TileImageHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("BackgroundColor", new TableInfo.Column("BackgroundColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("BackgroundImage", new TableInfo.Column("BackgroundImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Sound", new TableInfo.Column("Sound", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("BeforeVideo", new TableInfo.Column("BeforeVideo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileBgColor", new TableInfo.Column("TileBgColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileBarColor", new TableInfo.Column("TileBarColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileFontColor", new TableInfo.Column("TileFontColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileRadius", new TableInfo.Column("TileRadius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileMargin", new TableInfo.Column("TileMargin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileShowTitle", new TableInfo.Column("TileShowTitle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileShowChildCount", new TableInfo.Column("TileShowChildCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileCountPerRow", new TableInfo.Column("TileCountPerRow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Price", new TableInfo.Column("Price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Trial", new TableInfo.Column("Trial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Event", new TableInfo.Column("Event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("EventData", new TableInfo.Column("EventData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Seen", new TableInfo.Column("Seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Height", new TableInfo.Column("Height", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Liked", new TableInfo.Column("Liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Comments", new TableInfo.Column("Comments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("LikeCount", new TableInfo.Column("LikeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Shortcut", new TableInfo.Column("Shortcut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Share", new TableInfo.Column("Share", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Totalcolumn", new TableInfo.Column("Totalcolumn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("PreReqId", new TableInfo.Column("PreReqId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isFooterItem and isFullscreen are the two entries with notNull false, matching their
        // nullable DDL; flipping either flag here would fail every existing file.
        _columnsTiles.put("isFooterItem", new TableInfo.Column("isFooterItem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("isFullscreen", new TableInfo.Column("isFullscreen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("PercentWidth", new TableInfo.Column("PercentWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Tiles declares no foreign keys and no indexes, so both expected sets are empty and the
        // file must have none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTiles = new TableInfo("Tiles", _columnsTiles, _foreignKeysTiles, _indicesTiles);
        final TableInfo _existingTiles = TableInfo.read(_db, "Tiles");
        // On mismatch the method returns at once, so later tables are not checked; the message
        // names the table and its entity class to point at the broken one.
        if (! _infoTiles.equals(_existingTiles)) {
          return new RoomOpenHelper.ValidationResult(false, "Tiles(ir.brabenix.zhivar.model.Tiles).\n"
                  + " Expected:\n" + _infoTiles + "\n"
                  + " Found:\n" + _existingTiles);
        }
        // Notification expects six required columns with Id as the only key column; a file where
        // Title, Text or Date were nullable would fail here.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(6);
        _columnsNotification.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("nId", new TableInfo.Column("nId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("Text", new TableInfo.Column("Text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("Date", new TableInfo.Column("Date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isSeen", new TableInfo.Column("isSeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(ir.brabenix.zhivar.model.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Drawer's id is recorded with notNull false and key position 1, matching its nullable
        // AUTOINCREMENT key; childList is the one required column.
        final HashMap<String, TableInfo.Column> _columnsDrawer = new HashMap<String, TableInfo.Column>(10);
        _columnsDrawer.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawer.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawer.put("eventData", new TableInfo.Column("eventData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawer.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawer.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawer.put("Icon", new TableInfo.Column("Icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawer.put("BgColor", new TableInfo.Column("BgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawer.put("IconColor", new TableInfo.Column("IconColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawer.put("fontColor", new TableInfo.Column("fontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawer.put("childList", new TableInfo.Column("childList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrawer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrawer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrawer = new TableInfo("Drawer", _columnsDrawer, _foreignKeysDrawer, _indicesDrawer);
        final TableInfo _existingDrawer = TableInfo.read(_db, "Drawer");
        if (! _infoDrawer.equals(_existingDrawer)) {
          return new RoomOpenHelper.ValidationResult(false, "Drawer(ir.brabenix.zhivar.model.Drawer).\n"
                  + " Expected:\n" + _infoDrawer + "\n"
                  + " Found:\n" + _existingDrawer);
        }
        // Sounds must consist of exactly one column, the nullable integer key id.
        final HashMap<String, TableInfo.Column> _columnsSounds = new HashMap<String, TableInfo.Column>(1);
        _columnsSounds.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSounds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSounds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSounds = new TableInfo("Sounds", _columnsSounds, _foreignKeysSounds, _indicesSounds);
        final TableInfo _existingSounds = TableInfo.read(_db, "Sounds");
        if (! _infoSounds.equals(_existingSounds)) {
          return new RoomOpenHelper.ValidationResult(false, "Sounds(ir.brabenix.zhivar.model.Sounds).\n"
                  + " Expected:\n" + _infoSounds + "\n"
                  + " Found:\n" + _existingSounds);
        }
        // Transactions expects all six columns required; IsCost and Amount are INTEGER, so a TEXT
        // Amount in an old file fails here.
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(6);
        _columnsTransactions.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("Date", new TableInfo.Column("Date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("IsCost", new TableInfo.Column("IsCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("TileId", new TableInfo.Column("TileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("Amount", new TableInfo.Column("Amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactions = new TableInfo("Transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final TableInfo _existingTransactions = TableInfo.read(_db, "Transactions");
        if (! _infoTransactions.equals(_existingTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "Transactions(ir.brabenix.zhivar.model.Transactions).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions);
        }
        // The "0" strings on the flag columns and shareType mirror the DEFAULT 0 clauses, so they
        // must change in step with the DDL.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(24);
        _columnsSettings.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("firstPageBgImg", new TableInfo.Column("firstPageBgImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("menuBgColor", new TableInfo.Column("menuBgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("menuFontColor", new TableInfo.Column("menuFontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("menuFooterBgColor", new TableInfo.Column("menuFooterBgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("barColor", new TableInfo.Column("barColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("privacyPolicyUrl", new TableInfo.Column("privacyPolicyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("toolbarFontColor", new TableInfo.Column("toolbarFontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("showMessageIcon", new TableInfo.Column("showMessageIcon", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("showBookIcon", new TableInfo.Column("showBookIcon", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("showSearchIcon", new TableInfo.Column("showSearchIcon", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("showSignalStatus", new TableInfo.Column("showSignalStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("showSocialIcon", new TableInfo.Column("showSocialIcon", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("shNotifIcon", new TableInfo.Column("shNotifIcon", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("coinName", new TableInfo.Column("coinName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("scoreEquivalent", new TableInfo.Column("scoreEquivalent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("scorePlusValue", new TableInfo.Column("scorePlusValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("inviteText", new TableInfo.Column("inviteText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("shareText", new TableInfo.Column("shareText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("shareType", new TableInfo.Column("shareType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("shareLink", new TableInfo.Column("shareLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("profileAdditional", new TableInfo.Column("profileAdditional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("extraData", new TableInfo.Column("extraData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("menuItemBgCode", new TableInfo.Column("menuItemBgCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("Settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "Settings");
        if (! _infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "Settings(ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // LogTiles marks only Id, Type and TileId as required; the last three columns are expected
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsLogTiles = new HashMap<String, TableInfo.Column>(6);
        _columnsLogTiles.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTiles.put("Type", new TableInfo.Column("Type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTiles.put("TileId", new TableInfo.Column("TileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTiles.put("logPosition", new TableInfo.Column("logPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTiles.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTiles.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogTiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogTiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogTiles = new TableInfo("LogTiles", _columnsLogTiles, _foreignKeysLogTiles, _indicesLogTiles);
        final TableInfo _existingLogTiles = TableInfo.read(_db, "LogTiles");
        if (! _infoLogTiles.equals(_existingLogTiles)) {
          return new RoomOpenHelper.ValidationResult(false, "LogTiles(ir.brabenix.zhivar.model.LogTiles).\n"
                  + " Expected:\n" + _infoLogTiles + "\n"
                  + " Found:\n" + _existingLogTiles);
        }
        // Profile expects all ten columns nullable, id included.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(10);
        _columnsProfile.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("fname", new TableInfo.Column("fname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("lname", new TableInfo.Column("lname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("walletCash", new TableInfo.Column("walletCash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("appUserId", new TableInfo.Column("appUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("serverDeviceId", new TableInfo.Column("serverDeviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "Profile");
        if (! _infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // TileDetails expects seven required columns, html as the only TEXT one.
        final HashMap<String, TableInfo.Column> _columnsTileDetails = new HashMap<String, TableInfo.Column>(7);
        _columnsTileDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileDetails.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileDetails.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileDetails.put("cmCount", new TableInfo.Column("cmCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileDetails.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileDetails.put("html", new TableInfo.Column("html", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileDetails.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTileDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTileDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTileDetails = new TableInfo("TileDetails", _columnsTileDetails, _foreignKeysTileDetails, _indicesTileDetails);
        final TableInfo _existingTileDetails = TableInfo.read(_db, "TileDetails");
        if (! _infoTileDetails.equals(_existingTileDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "TileDetails(ir.brabenix.zhivar.model.TileDetails).\n"
                  + " Expected:\n" + _infoTileDetails + "\n"
                  + " Found:\n" + _existingTileDetails);
        }
        // fullTiles has 33 columns; the capacity matches that count.
        final HashMap<String, TableInfo.Column> _columnsFullTiles = new HashMap<String, TableInfo.Column>(33);
        _columnsFullTiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("masterId", new TableInfo.Column("masterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("bgCoverUrl", new TableInfo.Column("bgCoverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("coverJson", new TableInfo.Column("coverJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("tileImageWidth", new TableInfo.Column("tileImageWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("tileImageHeight", new TableInfo.Column("tileImageHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("beforeVideo", new TableInfo.Column("beforeVideo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("barColor", new TableInfo.Column("barColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("barFontColor", new TableInfo.Column("barFontColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("priceActive", new TableInfo.Column("priceActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("eventData", new TableInfo.Column("eventData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("comments", new TableInfo.Column("comments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("share", new TableInfo.Column("share", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("preReqId", new TableInfo.Column("preReqId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("showBar", new TableInfo.Column("showBar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("percentWidth", new TableInfo.Column("percentWidth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("cmCount", new TableInfo.Column("cmCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("publishWeb", new TableInfo.Column("publishWeb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("publishAndroid", new TableInfo.Column("publishAndroid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("publishIos", new TableInfo.Column("publishIos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFullTiles = new HashSet<TableInfo.ForeignKey>(0);
        // The expected index set holds exactly one entry, so a file missing the unique index, or
        // with an extra one, does not match.
        final HashSet<TableInfo.Index> _indicesFullTiles = new HashSet<TableInfo.Index>(1);
        // The entry records the unique flag, the three columns in order and ascending sort; it
        // must equal the index built by the CREATE UNIQUE INDEX statement.
        _indicesFullTiles.add(new TableInfo.Index("index_fullTiles_serverId_masterId_coverUrl", true, Arrays.asList("serverId","masterId","coverUrl"), Arrays.asList("ASC","ASC","ASC")));
        final TableInfo _infoFullTiles = new TableInfo("fullTiles", _columnsFullTiles, _foreignKeysFullTiles, _indicesFullTiles);
        final TableInfo _existingFullTiles = TableInfo.read(_db, "fullTiles");
        if (! _infoFullTiles.equals(_existingFullTiles)) {
          return new RoomOpenHelper.ValidationResult(false, "fullTiles(ir.brabenix.zhivar.model.FullTiles).\n"
                  + " Expected:\n" + _infoFullTiles + "\n"
                  + " Found:\n" + _existingFullTiles);
        }
        // FavTiles expects server_Id as the required key and nothing else.
        final HashMap<String, TableInfo.Column> _columnsFavTiles = new HashMap<String, TableInfo.Column>(1);
        _columnsFavTiles.put("server_Id", new TableInfo.Column("server_Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavTiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavTiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavTiles = new TableInfo("FavTiles", _columnsFavTiles, _foreignKeysFavTiles, _indicesFavTiles);
        final TableInfo _existingFavTiles = TableInfo.read(_db, "FavTiles");
        if (! _infoFavTiles.equals(_existingFavTiles)) {
          return new RoomOpenHelper.ValidationResult(false, "FavTiles(ir.brabenix.zhivar.model.FavTiles).\n"
                  + " Expected:\n" + _infoFavTiles + "\n"
                  + " Found:\n" + _existingFavTiles);
        }
        // BookmarkTiles is checked against the same single required key column as FavTiles.
        final HashMap<String, TableInfo.Column> _columnsBookmarkTiles = new HashMap<String, TableInfo.Column>(1);
        _columnsBookmarkTiles.put("server_Id", new TableInfo.Column("server_Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkTiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkTiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkTiles = new TableInfo("BookmarkTiles", _columnsBookmarkTiles, _foreignKeysBookmarkTiles, _indicesBookmarkTiles);
        final TableInfo _existingBookmarkTiles = TableInfo.read(_db, "BookmarkTiles");
        if (! _infoBookmarkTiles.equals(_existingBookmarkTiles)) {
          return new RoomOpenHelper.ValidationResult(false, "BookmarkTiles(ir.brabenix.zhivar.model.BookmarkTiles).\n"
                  + " Expected:\n" + _infoBookmarkTiles + "\n"
                  + " Found:\n" + _existingBookmarkTiles);
        }
        // Template's bg and name come after height here in reversed order compared with the DDL;
        // the comparison is by column name, so the order is harmless.
        final HashMap<String, TableInfo.Column> _columnsTemplate = new HashMap<String, TableInfo.Column>(9);
        _columnsTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("positionMode", new TableInfo.Column("positionMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("scrollable", new TableInfo.Column("scrollable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("scrollMode", new TableInfo.Column("scrollMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("bg", new TableInfo.Column("bg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplate = new TableInfo("Template", _columnsTemplate, _foreignKeysTemplate, _indicesTemplate);
        final TableInfo _existingTemplate = TableInfo.read(_db, "Template");
        if (! _infoTemplate.equals(_existingTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "Template(ir.brabenix.zhivar.mvvm.data.models.db.template.Template).\n"
                  + " Expected:\n" + _infoTemplate + "\n"
                  + " Found:\n" + _existingTemplate);
        }
        // TemplateRows expects three required integers with id as the key.
        final HashMap<String, TableInfo.Column> _columnsTemplateRows = new HashMap<String, TableInfo.Column>(3);
        _columnsTemplateRows.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRows.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRows.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateRows = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateRows = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateRows = new TableInfo("TemplateRows", _columnsTemplateRows, _foreignKeysTemplateRows, _indicesTemplateRows);
        final TableInfo _existingTemplateRows = TableInfo.read(_db, "TemplateRows");
        if (! _infoTemplateRows.equals(_existingTemplateRows)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateRows(ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRows).\n"
                  + " Expected:\n" + _infoTemplateRows + "\n"
                  + " Found:\n" + _existingTemplateRows);
        }
        // TemplateChildes expects 21 columns; keyReference is the only one with notNull false.
        final HashMap<String, TableInfo.Column> _columnsTemplateChildes = new HashMap<String, TableInfo.Column>(21);
        _columnsTemplateChildes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("keyReference", new TableInfo.Column("keyReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("templateData", new TableInfo.Column("templateData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("isUnderBg", new TableInfo.Column("isUnderBg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("showMode", new TableInfo.Column("showMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("eventData", new TableInfo.Column("eventData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("marginTop", new TableInfo.Column("marginTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("marginLeft", new TableInfo.Column("marginLeft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("fontSize", new TableInfo.Column("fontSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("fontFamily", new TableInfo.Column("fontFamily", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("align", new TableInfo.Column("align", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateChildes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateChildes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateChildes = new TableInfo("TemplateChildes", _columnsTemplateChildes, _foreignKeysTemplateChildes, _indicesTemplateChildes);
        final TableInfo _existingTemplateChildes = TableInfo.read(_db, "TemplateChildes");
        if (! _infoTemplateChildes.equals(_existingTemplateChildes)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateChildes(ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes).\n"
                  + " Expected:\n" + _infoTemplateChildes + "\n"
                  + " Found:\n" + _existingTemplateChildes);
        }
        // TemplateResult expects apiAddress, a TEXT column, as the key, and "0" as pageIndex's
        // default clause.
        final HashMap<String, TableInfo.Column> _columnsTemplateResult = new HashMap<String, TableInfo.Column>(4);
        _columnsTemplateResult.put("apiAddress", new TableInfo.Column("apiAddress", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateResult.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateResult.put("rawData", new TableInfo.Column("rawData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateResult.put("pageIndex", new TableInfo.Column("pageIndex", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateResult = new TableInfo("TemplateResult", _columnsTemplateResult, _foreignKeysTemplateResult, _indicesTemplateResult);
        final TableInfo _existingTemplateResult = TableInfo.read(_db, "TemplateResult");
        if (! _infoTemplateResult.equals(_existingTemplateResult)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateResult(ir.brabenix.zhivar.mvvm.data.models.db.template.DynamicApiResult).\n"
                  + " Expected:\n" + _infoTemplateResult + "\n"
                  + " Found:\n" + _existingTemplateResult);
        }
        // FormFieldData puts key position 1 on fieldName and 0 on formId, confirming the key is
        // fieldName alone.
        final HashMap<String, TableInfo.Column> _columnsFormFieldData = new HashMap<String, TableInfo.Column>(4);
        _columnsFormFieldData.put("formId", new TableInfo.Column("formId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFieldData.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFieldData.put("fieldValue", new TableInfo.Column("fieldValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFieldData.put("tempFieldValue", new TableInfo.Column("tempFieldValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormFieldData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormFieldData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormFieldData = new TableInfo("FormFieldData", _columnsFormFieldData, _foreignKeysFormFieldData, _indicesFormFieldData);
        final TableInfo _existingFormFieldData = TableInfo.read(_db, "FormFieldData");
        if (! _infoFormFieldData.equals(_existingFormFieldData)) {
          return new RoomOpenHelper.ValidationResult(false, "FormFieldData(ir.brabenix.zhivar.model.formBuilder.FormFieldData).\n"
                  + " Expected:\n" + _infoFormFieldData + "\n"
                  + " Found:\n" + _existingFormFieldData);
        }
        // appVersion's default is given as "'0'" with quotes, because the DDL default is the text
        // literal '0', not the number 0.
        final HashMap<String, TableInfo.Column> _columnsAppVersionEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsAppVersionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppVersionEntity.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppVersionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppVersionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppVersionEntity = new TableInfo("AppVersionEntity", _columnsAppVersionEntity, _foreignKeysAppVersionEntity, _indicesAppVersionEntity);
        final TableInfo _existingAppVersionEntity = TableInfo.read(_db, "AppVersionEntity");
        if (! _infoAppVersionEntity.equals(_existingAppVersionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AppVersionEntity(ir.brabenix.zhivar.model.AppVersionEntity).\n"
                  + " Expected:\n" + _infoAppVersionEntity + "\n"
                  + " Found:\n" + _existingAppVersionEntity);
        }
        // RouletteItem expects title and value nullable, the other four columns required.
        final HashMap<String, TableInfo.Column> _columnsRouletteItem = new HashMap<String, TableInfo.Column>(6);
        _columnsRouletteItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteItem.put("isItem", new TableInfo.Column("isItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteItem.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteItem.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteItem.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouletteItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouletteItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouletteItem = new TableInfo("RouletteItem", _columnsRouletteItem, _foreignKeysRouletteItem, _indicesRouletteItem);
        final TableInfo _existingRouletteItem = TableInfo.read(_db, "RouletteItem");
        if (! _infoRouletteItem.equals(_existingRouletteItem)) {
          return new RoomOpenHelper.ValidationResult(false, "RouletteItem(ir.brabenix.zhivar.model.roll.RouletteItem).\n"
                  + " Expected:\n" + _infoRouletteItem + "\n"
                  + " Found:\n" + _existingRouletteItem);
        }
        // FlashCardItem expects a required id key and seven nullable text columns.
        final HashMap<String, TableInfo.Column> _columnsFlashCardItem = new HashMap<String, TableInfo.Column>(8);
        _columnsFlashCardItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCardItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCardItem.put("phonetics", new TableInfo.Column("phonetics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCardItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCardItem.put("example", new TableInfo.Column("example", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCardItem.put("translate", new TableInfo.Column("translate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCardItem.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCardItem.put("soundUrl", new TableInfo.Column("soundUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlashCardItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlashCardItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlashCardItem = new TableInfo("FlashCardItem", _columnsFlashCardItem, _foreignKeysFlashCardItem, _indicesFlashCardItem);
        final TableInfo _existingFlashCardItem = TableInfo.read(_db, "FlashCardItem");
        if (! _infoFlashCardItem.equals(_existingFlashCardItem)) {
          return new RoomOpenHelper.ValidationResult(false, "FlashCardItem(ir.brabenix.zhivar.model.flashCard.FlashCardItem).\n"
                  + " Expected:\n" + _infoFlashCardItem + "\n"
                  + " Found:\n" + _existingFlashCardItem);
        }
        // AccessGroups expects four required columns with accessId as the key.
        final HashMap<String, TableInfo.Column> _columnsAccessGroups = new HashMap<String, TableInfo.Column>(4);
        _columnsAccessGroups.put("accessId", new TableInfo.Column("accessId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessGroups.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessGroups.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessGroups.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessGroups = new TableInfo("AccessGroups", _columnsAccessGroups, _foreignKeysAccessGroups, _indicesAccessGroups);
        final TableInfo _existingAccessGroups = TableInfo.read(_db, "AccessGroups");
        if (! _infoAccessGroups.equals(_existingAccessGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "AccessGroups(ir.brabenix.zhivar.model.AccessGroups).\n"
                  + " Expected:\n" + _infoAccessGroups + "\n"
                  + " Found:\n" + _existingAccessGroups);
        }
        // Attachments expects four required columns keyed by the autoincrement id.
        final HashMap<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(4);
        _columnsAttachments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("attachmentId", new TableInfo.Column("attachmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachments = new TableInfo("Attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
        final TableInfo _existingAttachments = TableInfo.read(_db, "Attachments");
        if (! _infoAttachments.equals(_existingAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "Attachments(ir.brabenix.zhivar.model.Attachments).\n"
                  + " Expected:\n" + _infoAttachments + "\n"
                  + " Found:\n" + _existingAttachments);
        }
        // DiscussComments expects 12 columns; Own is the only one with notNull false.
        final HashMap<String, TableInfo.Column> _columnsDiscussComments = new HashMap<String, TableInfo.Column>(12);
        _columnsDiscussComments.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("Comment", new TableInfo.Column("Comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("Date", new TableInfo.Column("Date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("Pic", new TableInfo.Column("Pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("Own", new TableInfo.Column("Own", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("Reply", new TableInfo.Column("Reply", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("commentType", new TableInfo.Column("commentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("eventData", new TableInfo.Column("eventData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("mSC", new TableInfo.Column("mSC", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscussComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscussComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscussComments = new TableInfo("DiscussComments", _columnsDiscussComments, _foreignKeysDiscussComments, _indicesDiscussComments);
        final TableInfo _existingDiscussComments = TableInfo.read(_db, "DiscussComments");
        if (! _infoDiscussComments.equals(_existingDiscussComments)) {
          return new RoomOpenHelper.ValidationResult(false, "DiscussComments(ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments).\n"
                  + " Expected:\n" + _infoDiscussComments + "\n"
                  + " Found:\n" + _existingDiscussComments);
        }
        // OnlineMembers expects five required columns with Id as the key.
        final HashMap<String, TableInfo.Column> _columnsOnlineMembers = new HashMap<String, TableInfo.Column>(5);
        _columnsOnlineMembers.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineMembers.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineMembers.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineMembers.put("forumId", new TableInfo.Column("forumId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineMembers.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineMembers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnlineMembers = new TableInfo("OnlineMembers", _columnsOnlineMembers, _foreignKeysOnlineMembers, _indicesOnlineMembers);
        final TableInfo _existingOnlineMembers = TableInfo.read(_db, "OnlineMembers");
        if (! _infoOnlineMembers.equals(_existingOnlineMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "OnlineMembers(ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.OnlineMembers).\n"
                  + " Expected:\n" + _infoOnlineMembers + "\n"
                  + " Found:\n" + _existingOnlineMembers);
        }
        // ExFileInfo's key tileId carries notNull false, and only fileLink is required, matching
        // its DDL.
        final HashMap<String, TableInfo.Column> _columnsExFileInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsExFileInfo.put("tileId", new TableInfo.Column("tileId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExFileInfo.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExFileInfo.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExFileInfo.put("viewedCount", new TableInfo.Column("viewedCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExFileInfo.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExFileInfo.put("fileLink", new TableInfo.Column("fileLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExFileInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExFileInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExFileInfo = new TableInfo("ExFileInfo", _columnsExFileInfo, _foreignKeysExFileInfo, _indicesExFileInfo);
        final TableInfo _existingExFileInfo = TableInfo.read(_db, "ExFileInfo");
        if (! _infoExFileInfo.equals(_existingExFileInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ExFileInfo(ir.brabenix.zhivar.model.exfile.ExFileInfo).\n"
                  + " Expected:\n" + _infoExFileInfo + "\n"
                  + " Found:\n" + _existingExFileInfo);
        }
        // LoginInfo expects a required id with nullable mobile and status.
        final HashMap<String, TableInfo.Column> _columnsLoginInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsLoginInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginInfo = new TableInfo("LoginInfo", _columnsLoginInfo, _foreignKeysLoginInfo, _indicesLoginInfo);
        final TableInfo _existingLoginInfo = TableInfo.read(_db, "LoginInfo");
        if (! _infoLoginInfo.equals(_existingLoginInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "LoginInfo(ir.brabenix.zhivar.model.LoginInfo).\n"
                  + " Expected:\n" + _infoLoginInfo + "\n"
                  + " Found:\n" + _existingLoginInfo);
        }
        // Comments expects ten columns, again with Own as the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsComments = new HashMap<String, TableInfo.Column>(10);
        _columnsComments.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("Comment", new TableInfo.Column("Comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("Date", new TableInfo.Column("Date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("Pic", new TableInfo.Column("Pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("Own", new TableInfo.Column("Own", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("Reply", new TableInfo.Column("Reply", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("commentType", new TableInfo.Column("commentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("mSC", new TableInfo.Column("mSC", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComments = new TableInfo("Comments", _columnsComments, _foreignKeysComments, _indicesComments);
        final TableInfo _existingComments = TableInfo.read(_db, "Comments");
        if (! _infoComments.equals(_existingComments)) {
          return new RoomOpenHelper.ValidationResult(false, "Comments(ir.brabenix.zhivar.mvvm.data.models.local.commnet.Comments).\n"
                  + " Expected:\n" + _infoComments + "\n"
                  + " Found:\n" + _existingComments);
        }
        // VoteItem expects electionId as key and voteTag as its only nullable column.
        final HashMap<String, TableInfo.Column> _columnsVoteItem = new HashMap<String, TableInfo.Column>(3);
        _columnsVoteItem.put("electionId", new TableInfo.Column("electionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoteItem.put("voteTag", new TableInfo.Column("voteTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoteItem.put("selectedVote", new TableInfo.Column("selectedVote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoteItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoteItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoteItem = new TableInfo("VoteItem", _columnsVoteItem, _foreignKeysVoteItem, _indicesVoteItem);
        final TableInfo _existingVoteItem = TableInfo.read(_db, "VoteItem");
        if (! _infoVoteItem.equals(_existingVoteItem)) {
          return new RoomOpenHelper.ValidationResult(false, "VoteItem(ir.brabenix.zhivar.model.vote.VoteItem).\n"
                  + " Expected:\n" + _infoVoteItem + "\n"
                  + " Found:\n" + _existingVoteItem);
        }
        // Survey expects five required columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsSurvey = new HashMap<String, TableInfo.Column>(5);
        _columnsSurvey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("ansList", new TableInfo.Column("ansList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("typeVote", new TableInfo.Column("typeVote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("isDone", new TableInfo.Column("isDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurvey = new TableInfo("Survey", _columnsSurvey, _foreignKeysSurvey, _indicesSurvey);
        final TableInfo _existingSurvey = TableInfo.read(_db, "Survey");
        if (! _infoSurvey.equals(_existingSurvey)) {
          return new RoomOpenHelper.ValidationResult(false, "Survey(ir.brabenix.zhivar.mvvm.data.models.local.survey.Survey).\n"
                  + " Expected:\n" + _infoSurvey + "\n"
                  + " Found:\n" + _existingSurvey);
        }
        // Rate expects a TEXT key and the REAL type for rateValue; comment is nullable.
        final HashMap<String, TableInfo.Column> _columnsRate = new HashMap<String, TableInfo.Column>(3);
        _columnsRate.put("rateId", new TableInfo.Column("rateId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRate.put("rateValue", new TableInfo.Column("rateValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRate.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRate = new TableInfo("Rate", _columnsRate, _foreignKeysRate, _indicesRate);
        final TableInfo _existingRate = TableInfo.read(_db, "Rate");
        if (! _infoRate.equals(_existingRate)) {
          return new RoomOpenHelper.ValidationResult(false, "Rate(ir.brabenix.zhivar.mvvm.data.models.local.rate.Rate).\n"
                  + " Expected:\n" + _infoRate + "\n"
                  + " Found:\n" + _existingRate);
        }
        // WalletHistory is the table under the currentFee view; amount is expected as TEXT and
        // state as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsWalletHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsWalletHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletHistory.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletHistory.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletHistory.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletHistory.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletHistory = new TableInfo("WalletHistory", _columnsWalletHistory, _foreignKeysWalletHistory, _indicesWalletHistory);
        final TableInfo _existingWalletHistory = TableInfo.read(_db, "WalletHistory");
        if (! _infoWalletHistory.equals(_existingWalletHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "WalletHistory(ir.brabenix.zhivar.mvvm.data.models.local.wallet.WalletHistory).\n"
                  + " Expected:\n" + _infoWalletHistory + "\n"
                  + " Found:\n" + _existingWalletHistory);
        }
        // RouletteQuestionsTb expects three required columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsRouletteQuestionsTb = new HashMap<String, TableInfo.Column>(3);
        _columnsRouletteQuestionsTb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteQuestionsTb.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteQuestionsTb.put("tileId", new TableInfo.Column("tileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouletteQuestionsTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouletteQuestionsTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouletteQuestionsTb = new TableInfo("RouletteQuestionsTb", _columnsRouletteQuestionsTb, _foreignKeysRouletteQuestionsTb, _indicesRouletteQuestionsTb);
        final TableInfo _existingRouletteQuestionsTb = TableInfo.read(_db, "RouletteQuestionsTb");
        if (! _infoRouletteQuestionsTb.equals(_existingRouletteQuestionsTb)) {
          return new RoomOpenHelper.ValidationResult(false, "RouletteQuestionsTb(ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteQuestionsTb).\n"
                  + " Expected:\n" + _infoRouletteQuestionsTb + "\n"
                  + " Found:\n" + _existingRouletteQuestionsTb);
        }
        // RouletteImages records "0" as the default of selected, as the DDL does.
        final HashMap<String, TableInfo.Column> _columnsRouletteImages = new HashMap<String, TableInfo.Column>(5);
        _columnsRouletteImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteImages.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteImages.put("tileId", new TableInfo.Column("tileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteImages.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteImages.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouletteImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouletteImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouletteImages = new TableInfo("RouletteImages", _columnsRouletteImages, _foreignKeysRouletteImages, _indicesRouletteImages);
        final TableInfo _existingRouletteImages = TableInfo.read(_db, "RouletteImages");
        if (! _infoRouletteImages.equals(_existingRouletteImages)) {
          return new RoomOpenHelper.ValidationResult(false, "RouletteImages(ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteImages).\n"
                  + " Expected:\n" + _infoRouletteImages + "\n"
                  + " Found:\n" + _existingRouletteImages);
        }
        // ChatEntry expects a TEXT id as key and four nullable text columns.
        final HashMap<String, TableInfo.Column> _columnsChatEntry = new HashMap<String, TableInfo.Column>(8);
        _columnsChatEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEntry.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEntry.put("chatName", new TableInfo.Column("chatName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEntry.put("chatLastMsg", new TableInfo.Column("chatLastMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEntry.put("chatLastMsgTime", new TableInfo.Column("chatLastMsgTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEntry.put("forumType", new TableInfo.Column("forumType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEntry.put("unreadMessage", new TableInfo.Column("unreadMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEntry.put("unreadMsgCnt", new TableInfo.Column("unreadMsgCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatEntry = new TableInfo("ChatEntry", _columnsChatEntry, _foreignKeysChatEntry, _indicesChatEntry);
        final TableInfo _existingChatEntry = TableInfo.read(_db, "ChatEntry");
        if (! _infoChatEntry.equals(_existingChatEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatEntry(ir.brabenix.zhivar.mvvm.ui.fragment.chat.ChatEntry).\n"
                  + " Expected:\n" + _infoChatEntry + "\n"
                  + " Found:\n" + _existingChatEntry);
        }
        // GroupChatIDs expects groupChatId as a TEXT key and a required forumId.
        final HashMap<String, TableInfo.Column> _columnsGroupChatIDs = new HashMap<String, TableInfo.Column>(2);
        _columnsGroupChatIDs.put("groupChatId", new TableInfo.Column("groupChatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChatIDs.put("forumId", new TableInfo.Column("forumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupChatIDs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupChatIDs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupChatIDs = new TableInfo("GroupChatIDs", _columnsGroupChatIDs, _foreignKeysGroupChatIDs, _indicesGroupChatIDs);
        final TableInfo _existingGroupChatIDs = TableInfo.read(_db, "GroupChatIDs");
        if (! _infoGroupChatIDs.equals(_existingGroupChatIDs)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupChatIDs(ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.GroupChatIDs).\n"
                  + " Expected:\n" + _infoGroupChatIDs + "\n"
                  + " Found:\n" + _existingGroupChatIDs);
        }
        // MChatEntry's "''" entries stand for the empty-string defaults of groupChatId and
        // chatPic; isDeleted sits last here but earlier in the DDL, which is harmless for the same
        // by-name reason.
        final HashMap<String, TableInfo.Column> _columnsMChatEntry = new HashMap<String, TableInfo.Column>(13);
        _columnsMChatEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("lastMessageDate", new TableInfo.Column("lastMessageDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("unReadCount", new TableInfo.Column("unReadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("chatType", new TableInfo.Column("chatType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("groupChatId", new TableInfo.Column("groupChatId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("chatPic", new TableInfo.Column("chatPic", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("lastMessageType", new TableInfo.Column("lastMessageType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("sortDate", new TableInfo.Column("sortDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMChatEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMChatEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMChatEntry = new TableInfo("MChatEntry", _columnsMChatEntry, _foreignKeysMChatEntry, _indicesMChatEntry);
        final TableInfo _existingMChatEntry = TableInfo.read(_db, "MChatEntry");
        if (! _infoMChatEntry.equals(_existingMChatEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "MChatEntry(ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry).\n"
                  + " Expected:\n" + _infoMChatEntry + "\n"
                  + " Found:\n" + _existingMChatEntry);
        }
        // MChatMessage expects 23 columns; localPath carries the "''" default and the media fields
        // are nullable.
        final HashMap<String, TableInfo.Column> _columnsMChatMessage = new HashMap<String, TableInfo.Column>(23);
        _columnsMChatMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("senderId", new TableInfo.Column("senderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("sendDate", new TableInfo.Column("sendDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("replyId", new TableInfo.Column("replyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("replyName", new TableInfo.Column("replyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("replayText", new TableInfo.Column("replayText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("emojiReaction", new TableInfo.Column("emojiReaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("isBroken", new TableInfo.Column("isBroken", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("localKey", new TableInfo.Column("localKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("sendStatus", new TableInfo.Column("sendStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("mediaDuration", new TableInfo.Column("mediaDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("downloadedFilePath", new TableInfo.Column("downloadedFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("seenStatus", new TableInfo.Column("seenStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("isDelivered", new TableInfo.Column("isDelivered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMChatMessage = new TableInfo("MChatMessage", _columnsMChatMessage, _foreignKeysMChatMessage, _indicesMChatMessage);
        final TableInfo _existingMChatMessage = TableInfo.read(_db, "MChatMessage");
        if (! _infoMChatMessage.equals(_existingMChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "MChatMessage(ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage).\n"
                  + " Expected:\n" + _infoMChatMessage + "\n"
                  + " Found:\n" + _existingMChatMessage);
        }
        // MChatMember's isOnline is both nullable and defaulted, shown by notNull false with
        // default "0".
        final HashMap<String, TableInfo.Column> _columnsMChatMember = new HashMap<String, TableInfo.Column>(7);
        _columnsMChatMember.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("mChatId", new TableInfo.Column("mChatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("mMobile", new TableInfo.Column("mMobile", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMChatMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMChatMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMChatMember = new TableInfo("MChatMember", _columnsMChatMember, _foreignKeysMChatMember, _indicesMChatMember);
        final TableInfo _existingMChatMember = TableInfo.read(_db, "MChatMember");
        if (! _infoMChatMember.equals(_existingMChatMember)) {
          return new RoomOpenHelper.ValidationResult(false, "MChatMember(ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember).\n"
                  + " Expected:\n" + _infoMChatMember + "\n"
                  + " Found:\n" + _existingMChatMember);
        }
        // MembersInChat expects three required columns plus its single unique index.
        final HashMap<String, TableInfo.Column> _columnsMembersInChat = new HashMap<String, TableInfo.Column>(3);
        _columnsMembersInChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersInChat.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersInChat.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMembersInChat = new HashSet<TableInfo.ForeignKey>(0);
        // Exactly one index entry is expected, matching the one created with the join table.
        final HashSet<TableInfo.Index> _indicesMembersInChat = new HashSet<TableInfo.Index>(1);
        // Column order chatId then memberId is part of the match; an index built on memberId then
        // chatId would fail.
        _indicesMembersInChat.add(new TableInfo.Index("index_MembersInChat_chatId_memberId", true, Arrays.asList("chatId","memberId"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoMembersInChat = new TableInfo("MembersInChat", _columnsMembersInChat, _foreignKeysMembersInChat, _indicesMembersInChat);
        final TableInfo _existingMembersInChat = TableInfo.read(_db, "MembersInChat");
        if (! _infoMembersInChat.equals(_existingMembersInChat)) {
          return new RoomOpenHelper.ValidationResult(false, "MembersInChat(ir.brabenix.zhivar.mvvm.data.models.db.chat.MembersInChat).\n"
                  + " Expected:\n" + _infoMembersInChat + "\n"
                  + " Found:\n" + _existingMembersInChat);
        }
        // MembersSearch records the text default "'0'" on mobile and the numeric "0" on isOnline,
        // matching the quoting in the DDL.
        final HashMap<String, TableInfo.Column> _columnsMembersSearch = new HashMap<String, TableInfo.Column>(7);
        _columnsMembersSearch.put("appUserId", new TableInfo.Column("appUserId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersSearch.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersSearch.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersSearch.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersSearch.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersSearch.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersSearch.put("lastInteractTime", new TableInfo.Column("lastInteractTime", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMembersSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMembersSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMembersSearch = new TableInfo("MembersSearch", _columnsMembersSearch, _foreignKeysMembersSearch, _indicesMembersSearch);
        final TableInfo _existingMembersSearch = TableInfo.read(_db, "MembersSearch");
        if (! _infoMembersSearch.equals(_existingMembersSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "MembersSearch(ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch).\n"
                  + " Expected:\n" + _infoMembersSearch + "\n"
                  + " Found:\n" + _existingMembersSearch);
        }
        // KeyValueData expects three required columns and no indexes, so no uniqueness on keyData
        // is expected either.
        final HashMap<String, TableInfo.Column> _columnsKeyValueData = new HashMap<String, TableInfo.Column>(3);
        _columnsKeyValueData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueData.put("keyData", new TableInfo.Column("keyData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueData.put("valueData", new TableInfo.Column("valueData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValueData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyValueData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValueData = new TableInfo("KeyValueData", _columnsKeyValueData, _foreignKeysKeyValueData, _indicesKeyValueData);
        final TableInfo _existingKeyValueData = TableInfo.read(_db, "KeyValueData");
        if (! _infoKeyValueData.equals(_existingKeyValueData)) {
          return new RoomOpenHelper.ValidationResult(false, "KeyValueData(ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData).\n"
                  + " Expected:\n" + _infoKeyValueData + "\n"
                  + " Found:\n" + _existingKeyValueData);
        }
        // CallHistory records empty-string defaults on roomName and localDate only.
        final HashMap<String, TableInfo.Column> _columnsCallHistory = new HashMap<String, TableInfo.Column>(9);
        _columnsCallHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("roomName", new TableInfo.Column("roomName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("localDate", new TableInfo.Column("localDate", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallHistory = new TableInfo("CallHistory", _columnsCallHistory, _foreignKeysCallHistory, _indicesCallHistory);
        final TableInfo _existingCallHistory = TableInfo.read(_db, "CallHistory");
        if (! _infoCallHistory.equals(_existingCallHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "CallHistory(ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory).\n"
                  + " Expected:\n" + _infoCallHistory + "\n"
                  + " Found:\n" + _existingCallHistory);
        }
        // AppEvents expects three required columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsAppEvents = new HashMap<String, TableInfo.Column>(3);
        _columnsAppEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEvents.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEvents.put("eventData", new TableInfo.Column("eventData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppEvents = new TableInfo("AppEvents", _columnsAppEvents, _foreignKeysAppEvents, _indicesAppEvents);
        final TableInfo _existingAppEvents = TableInfo.read(_db, "AppEvents");
        if (! _infoAppEvents.equals(_existingAppEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "AppEvents(ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents).\n"
                  + " Expected:\n" + _infoAppEvents + "\n"
                  + " Found:\n" + _existingAppEvents);
        }
        // ProfileSettings expects only a required id and one required flag.
        final HashMap<String, TableInfo.Column> _columnsProfileSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsProfileSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSettings.put("showVideoCallIcon", new TableInfo.Column("showVideoCallIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileSettings = new TableInfo("ProfileSettings", _columnsProfileSettings, _foreignKeysProfileSettings, _indicesProfileSettings);
        final TableInfo _existingProfileSettings = TableInfo.read(_db, "ProfileSettings");
        if (! _infoProfileSettings.equals(_existingProfileSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileSettings(ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileSettings).\n"
                  + " Expected:\n" + _infoProfileSettings + "\n"
                  + " Found:\n" + _existingProfileSettings);
        }
        // TemplateProcessedData expects three required columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsTemplateProcessedData = new HashMap<String, TableInfo.Column>(3);
        _columnsTemplateProcessedData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProcessedData.put("groupTemplateIdentity", new TableInfo.Column("groupTemplateIdentity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProcessedData.put("processedData", new TableInfo.Column("processedData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateProcessedData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateProcessedData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateProcessedData = new TableInfo("TemplateProcessedData", _columnsTemplateProcessedData, _foreignKeysTemplateProcessedData, _indicesTemplateProcessedData);
        final TableInfo _existingTemplateProcessedData = TableInfo.read(_db, "TemplateProcessedData");
        if (! _infoTemplateProcessedData.equals(_existingTemplateProcessedData)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateProcessedData(ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateProcessedData).\n"
                  + " Expected:\n" + _infoTemplateProcessedData + "\n"
                  + " Found:\n" + _existingTemplateProcessedData);
        }
        // TemplateRawData records "'page'" as the quoted text default of pageKey.
        final HashMap<String, TableInfo.Column> _columnsTemplateRawData = new HashMap<String, TableInfo.Column>(8);
        _columnsTemplateRawData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRawData.put("api", new TableInfo.Column("api", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRawData.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRawData.put("processedData", new TableInfo.Column("processedData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRawData.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRawData.put("pageKey", new TableInfo.Column("pageKey", "TEXT", true, 0, "'page'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRawData.put("orderEl", new TableInfo.Column("orderEl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRawData.put("templateProcessDataId", new TableInfo.Column("templateProcessDataId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateRawData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateRawData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateRawData = new TableInfo("TemplateRawData", _columnsTemplateRawData, _foreignKeysTemplateRawData, _indicesTemplateRawData);
        final TableInfo _existingTemplateRawData = TableInfo.read(_db, "TemplateRawData");
        if (! _infoTemplateRawData.equals(_existingTemplateRawData)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateRawData(ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRawData).\n"
                  + " Expected:\n" + _infoTemplateRawData + "\n"
                  + " Found:\n" + _existingTemplateRawData);
        }
        // BuyTile's atu is nullable with an empty-string default, matching the DDL.
        final HashMap<String, TableInfo.Column> _columnsBuyTile = new HashMap<String, TableInfo.Column>(5);
        _columnsBuyTile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuyTile.put("keyData", new TableInfo.Column("keyData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuyTile.put("valueData", new TableInfo.Column("valueData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuyTile.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuyTile.put("atu", new TableInfo.Column("atu", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuyTile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuyTile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuyTile = new TableInfo("BuyTile", _columnsBuyTile, _foreignKeysBuyTile, _indicesBuyTile);
        final TableInfo _existingBuyTile = TableInfo.read(_db, "BuyTile");
        if (! _infoBuyTile.equals(_existingBuyTile)) {
          return new RoomOpenHelper.ValidationResult(false, "BuyTile(ir.brabenix.zhivar.mvvm.data.models.db.buytile.BuyTileModel).\n"
                  + " Expected:\n" + _infoBuyTile + "\n"
                  + " Found:\n" + _existingBuyTile);
        }
        // Chart expects five required columns keyed by a caller-supplied id.
        final HashMap<String, TableInfo.Column> _columnsChart = new HashMap<String, TableInfo.Column>(5);
        _columnsChart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart.put("api", new TableInfo.Column("api", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart.put("apiRes", new TableInfo.Column("apiRes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChart = new TableInfo("Chart", _columnsChart, _foreignKeysChart, _indicesChart);
        final TableInfo _existingChart = TableInfo.read(_db, "Chart");
        if (! _infoChart.equals(_existingChart)) {
          return new RoomOpenHelper.ValidationResult(false, "Chart(ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.Chart).\n"
                  + " Expected:\n" + _infoChart + "\n"
                  + " Found:\n" + _existingChart);
        }
        // LanguagesAndGroups expects five required columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsLanguagesAndGroups = new HashMap<String, TableInfo.Column>(5);
        _columnsLanguagesAndGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguagesAndGroups.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguagesAndGroups.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguagesAndGroups.put("defaultAccess", new TableInfo.Column("defaultAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguagesAndGroups.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguagesAndGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguagesAndGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguagesAndGroups = new TableInfo("LanguagesAndGroups", _columnsLanguagesAndGroups, _foreignKeysLanguagesAndGroups, _indicesLanguagesAndGroups);
        final TableInfo _existingLanguagesAndGroups = TableInfo.read(_db, "LanguagesAndGroups");
        if (! _infoLanguagesAndGroups.equals(_existingLanguagesAndGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "LanguagesAndGroups(ir.brabenix.zhivar.mvvm.data.models.db.LanguagesAndGroups).\n"
                  + " Expected:\n" + _infoLanguagesAndGroups + "\n"
                  + " Found:\n" + _existingLanguagesAndGroups);
        }
        // TemplateSearchCategory is the last table checked before the view.
        final HashMap<String, TableInfo.Column> _columnsTemplateSearchCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsTemplateSearchCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSearchCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSearchCategory.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSearchCategory.put("eventData", new TableInfo.Column("eventData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateSearchCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateSearchCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateSearchCategory = new TableInfo("TemplateSearchCategory", _columnsTemplateSearchCategory, _foreignKeysTemplateSearchCategory, _indicesTemplateSearchCategory);
        final TableInfo _existingTemplateSearchCategory = TableInfo.read(_db, "TemplateSearchCategory");
        if (! _infoTemplateSearchCategory.equals(_existingTemplateSearchCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateSearchCategory(ir.brabenix.zhivar.mvvm.data.models.local.TemplateSearchCategory).\n"
                  + " Expected:\n" + _infoTemplateSearchCategory + "\n"
                  + " Found:\n" + _existingTemplateSearchCategory);
        }
        // ViewInfo compares the stored CREATE VIEW text, so this string must match the one at
        // creation character for character.
        final ViewInfo _infoCurrentFee = new ViewInfo("currentFee", "CREATE VIEW `currentFee` AS SELECT 1 AS id, CAST(TOTAL(CASE WHEN state THEN amount ELSE -amount END) AS INTEGER) AS value FROM WalletHistory");
        // A missing view reads back as an empty description and fails the comparison.
        final ViewInfo _existingCurrentFee = ViewInfo.read(_db, "currentFee");
        if (! _infoCurrentFee.equals(_existingCurrentFee)) {
          return new RoomOpenHelper.ValidationResult(false, "currentFee(ir.brabenix.zhivar.mvvm.data.models.db.wallet.CurrentFee).\n"
                  + " Expected:\n" + _infoCurrentFee + "\n"
                  + " Found:\n" + _existingCurrentFee);
        }
        // Reached only when all 49 tables and the view match. RoomOpenHelper then goes on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ca589f6b03098a072d077898c51c6889", "269cc49ca0e531720d8c1ecc8fd1a599");
    // Names the database file and plugs the RoomOpenHelper in as the callback for create, upgrade
    // and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite implementation behind the helper is
    // chosen by whoever built the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that tells observers which tables changed after a write.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty shadow table map means no FTS tables; the view map names the table the currentFee
    // view reads, so its observers hear of WalletHistory writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps the view to the tables it reads, so a change in WalletHistory also counts as a change
    // in currentFee.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    HashSet<String> _tables = new HashSet<String>(1);
    _tables.add("WalletHistory");
    // The view name is lower-cased here because the tracker matches table and view names in lower
    // case.
    _viewTables.put("currentfee", _tables);
    // Every tracked table must be listed here; a table missing from this list would not notify its
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Tiles","Notification","Drawer","Sounds","Transactions","Settings","LogTiles","Profile","TileDetails","fullTiles","FavTiles","BookmarkTiles","Template","TemplateRows","TemplateChildes","TemplateResult","FormFieldData","AppVersionEntity","RouletteItem","FlashCardItem","AccessGroups","Attachments","DiscussComments","OnlineMembers","ExFileInfo","LoginInfo","Comments","VoteItem","Survey","Rate","WalletHistory","RouletteQuestionsTb","RouletteImages","ChatEntry","GroupChatIDs","MChatEntry","MChatMessage","MChatMember","MembersInChat","MembersSearch","KeyValueData","CallHistory","AppEvents","ProfileSettings","TemplateProcessedData","TemplateRawData","BuyTile","Chart","LanguagesAndGroups","TemplateSearchCategory");
  }

  /**
   * Deletes all rows from every table in one transaction, keeping the schema and room_master_table
   * intact. Views hold no rows, so currentFee simply reads 0 once WalletHistory is empty.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, since the
    // deletes and VACUUM below can be slow.
    super.assertNotMainThread();
    // Gets the writable database, opening it first if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase's beginTransaction rather than the raw connection so Room's
      // invalidation bookkeeping takes part in this transaction.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Tiles`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `Drawer`");
      _db.execSQL("DELETE FROM `Sounds`");
      _db.execSQL("DELETE FROM `Transactions`");
      _db.execSQL("DELETE FROM `Settings`");
      _db.execSQL("DELETE FROM `LogTiles`");
      _db.execSQL("DELETE FROM `Profile`");
      _db.execSQL("DELETE FROM `TileDetails`");
      _db.execSQL("DELETE FROM `fullTiles`");
      _db.execSQL("DELETE FROM `FavTiles`");
      _db.execSQL("DELETE FROM `BookmarkTiles`");
      _db.execSQL("DELETE FROM `Template`");
      _db.execSQL("DELETE FROM `TemplateRows`");
      _db.execSQL("DELETE FROM `TemplateChildes`");
      _db.execSQL("DELETE FROM `TemplateResult`");
      _db.execSQL("DELETE FROM `FormFieldData`");
      _db.execSQL("DELETE FROM `AppVersionEntity`");
      _db.execSQL("DELETE FROM `RouletteItem`");
      _db.execSQL("DELETE FROM `FlashCardItem`");
      _db.execSQL("DELETE FROM `AccessGroups`");
      _db.execSQL("DELETE FROM `Attachments`");
      _db.execSQL("DELETE FROM `DiscussComments`");
      _db.execSQL("DELETE FROM `OnlineMembers`");
      _db.execSQL("DELETE FROM `ExFileInfo`");
      _db.execSQL("DELETE FROM `LoginInfo`");
      _db.execSQL("DELETE FROM `Comments`");
      _db.execSQL("DELETE FROM `VoteItem`");
      _db.execSQL("DELETE FROM `Survey`");
      _db.execSQL("DELETE FROM `Rate`");
      // Emptying WalletHistory also zeroes the currentFee balance, because the view sums this
      // table.
      _db.execSQL("DELETE FROM `WalletHistory`");
      _db.execSQL("DELETE FROM `RouletteQuestionsTb`");
      _db.execSQL("DELETE FROM `RouletteImages`");
      _db.execSQL("DELETE FROM `ChatEntry`");
      _db.execSQL("DELETE FROM `GroupChatIDs`");
      _db.execSQL("DELETE FROM `MChatEntry`");
      _db.execSQL("DELETE FROM `MChatMessage`");
      _db.execSQL("DELETE FROM `MChatMember`");
      _db.execSQL("DELETE FROM `MembersInChat`");
      _db.execSQL("DELETE FROM `MembersSearch`");
      _db.execSQL("DELETE FROM `KeyValueData`");
      _db.execSQL("DELETE FROM `CallHistory`");
      _db.execSQL("DELETE FROM `AppEvents`");
      _db.execSQL("DELETE FROM `ProfileSettings`");
      _db.execSQL("DELETE FROM `TemplateProcessedData`");
      _db.execSQL("DELETE FROM `TemplateRawData`");
      _db.execSQL("DELETE FROM `BuyTile`");
      _db.execSQL("DELETE FROM `Chart`");
      _db.execSQL("DELETE FROM `LanguagesAndGroups`");
      _db.execSQL("DELETE FROM `TemplateSearchCategory`");
      // Marks success only after all deletes; if one throws, endTransaction rolls back and no
      // table is left half-cleared.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case, committing only when it was marked successful.
      super.endTransaction();
      // Runs a full checkpoint so WAL content is written back into the main file before it is
      // compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is refused inside an open transaction; if a caller's outer transaction is still
      // open after the nested one ends, the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs, so Room can
   * check they were supplied.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppDetailsDao.class, AppDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogTilesDao.class, LogTilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TileDetailsDao.class, TileDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FullTilesDao.class, FullTilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateBuilderDao.class, TemplateBuilderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormBuilderDao.class, FormBuilderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppVersionDao.class, AppVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouletteItemDao.class, RouletteItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlashCardDao.class, FlashCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccessGroupDao.class, AccessGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentsDao.class, CommentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscussDao.class, DiscussDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineMembersDao.class, OnlineMembersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExFileInfoDao.class, ExFileInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginInfoDao.class, LoginInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyDao.class, SurveyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoteDao.class, VoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RateDao.class, RateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WalletDao.class, WalletDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouletteDao.class, RouletteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MChatDao.class, MChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StreamChatDao.class, StreamChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemberSearchDao.class, MemberSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeyValueDataDao.class, KeyValueDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallHistoryDao.class, CallHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppEventsDao.class, AppEventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateDao.class, TemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BuyTileDao.class, BuyTileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChartDao.class, ChartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageAndGroupsDao.class, LanguageAndGroupsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * This database declares no auto-migration specs, so the returned set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns no auto migrations; any upgrade path must come from migrations given in the
   * configuration.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked lazy init: the unlocked read returns quickly once the DAO exists, and the
   * second check inside the lock stops two threads that both saw null from building two DAOs.
   */
  @Override
  public AppDetailsDao getAppDao() {
    if (_appDetailsDao != null) {
      return _appDetailsDao;
    } else {
      // Locks on this database instance, the same lock every getter here uses, so building one DAO
      // briefly blocks building another.
      synchronized(this) {
        if(_appDetailsDao == null) {
          _appDetailsDao = new AppDetailsDao_Impl(this);
        }
        // Returns inside the lock so the caller gets the object the lock-holder stored, even if
        // another thread built it first.
        return _appDetailsDao;
      }
    }
  }

  /**
   * Same lazy pattern as getAppDao; the DAO is built from this database and then reused.
   */
  @Override
  public LogTilesDao getLogDao() {
    if (_logTilesDao != null) {
      return _logTilesDao;
    } else {
      synchronized(this) {
        if(_logTilesDao == null) {
          _logTilesDao = new LogTilesDao_Impl(this);
        }
        return _logTilesDao;
      }
    }
  }

  /**
   * Returns the single shared ProfileDao instance, building it on first call.
   */
  @Override
  public ProfileDao getProfileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  /**
   * Returns the cached TileDetailsDao, building it under the lock when still null.
   */
  @Override
  public TileDetailsDao getTileDetailsDao() {
    if (_tileDetailsDao != null) {
      return _tileDetailsDao;
    } else {
      synchronized(this) {
        if(_tileDetailsDao == null) {
          _tileDetailsDao = new TileDetailsDao_Impl(this);
        }
        return _tileDetailsDao;
      }
    }
  }

  /**
   * Returns the cached FullTilesDao, created once on first call.
   */
  @Override
  public FullTilesDao getFullTilesDao() {
    if (_fullTilesDao != null) {
      return _fullTilesDao;
    } else {
      synchronized(this) {
        if(_fullTilesDao == null) {
          _fullTilesDao = new FullTilesDao_Impl(this);
        }
        return _fullTilesDao;
      }
    }
  }

  /**
   * Returns the cached TemplateBuilderDao, created once on first call.
   */
  @Override
  public TemplateBuilderDao getTemplateBuilderDao() {
    if (_templateBuilderDao != null) {
      return _templateBuilderDao;
    } else {
      synchronized(this) {
        if(_templateBuilderDao == null) {
          _templateBuilderDao = new TemplateBuilderDao_Impl(this);
        }
        return _templateBuilderDao;
      }
    }
  }

  /**
   * Returns the cached FormBuilderDao, created once on first call.
   */
  @Override
  public FormBuilderDao getFormBuilderDao() {
    if (_formBuilderDao != null) {
      return _formBuilderDao;
    } else {
      synchronized(this) {
        if(_formBuilderDao == null) {
          _formBuilderDao = new FormBuilderDao_Impl(this);
        }
        return _formBuilderDao;
      }
    }
  }

  /**
   * Returns the cached AppVersionDao, created once on first call.
   */
  @Override
  public AppVersionDao getAppVersionDao() {
    if (_appVersionDao != null) {
      return _appVersionDao;
    } else {
      synchronized(this) {
        if(_appVersionDao == null) {
          _appVersionDao = new AppVersionDao_Impl(this);
        }
        return _appVersionDao;
      }
    }
  }

  /**
   * Returns the cached RouletteItemDao, created once on first call.
   */
  @Override
  public RouletteItemDao getRouletteItemDao() {
    if (_rouletteItemDao != null) {
      return _rouletteItemDao;
    } else {
      synchronized(this) {
        if(_rouletteItemDao == null) {
          _rouletteItemDao = new RouletteItemDao_Impl(this);
        }
        return _rouletteItemDao;
      }
    }
  }

  /**
   * Returns the cached FlashCardDao, created once on first call.
   */
  @Override
  public FlashCardDao getFlashCardDao() {
    if (_flashCardDao != null) {
      return _flashCardDao;
    } else {
      synchronized(this) {
        if(_flashCardDao == null) {
          _flashCardDao = new FlashCardDao_Impl(this);
        }
        return _flashCardDao;
      }
    }
  }

  /**
   * Fills _accessGroupDao on first call and reuses it afterwards.
   */
  @Override
  public AccessGroupDao getAccessGroupsDao() {
    if (_accessGroupDao != null) {
      return _accessGroupDao;
    } else {
      synchronized(this) {
        if(_accessGroupDao == null) {
          _accessGroupDao = new AccessGroupDao_Impl(this);
        }
        return _accessGroupDao;
      }
    }
  }

  /**
   * Returns the cached CommentsDao, created once on first call.
   */
  @Override
  public CommentsDao getCommentsDao() {
    if (_commentsDao != null) {
      return _commentsDao;
    } else {
      synchronized(this) {
        if(_commentsDao == null) {
          _commentsDao = new CommentsDao_Impl(this);
        }
        return _commentsDao;
      }
    }
  }

  /**
   * Returns the cached DiscussDao, created once on first call.
   */
  @Override
  public DiscussDao getDiscussDao() {
    if (_discussDao != null) {
      return _discussDao;
    } else {
      synchronized(this) {
        if(_discussDao == null) {
          _discussDao = new DiscussDao_Impl(this);
        }
        return _discussDao;
      }
    }
  }

  /**
   * Returns the cached OnlineMembersDao, created once on first call.
   */
  @Override
  public OnlineMembersDao getOnlineMembersDao() {
    if (_onlineMembersDao != null) {
      return _onlineMembersDao;
    } else {
      synchronized(this) {
        if(_onlineMembersDao == null) {
          _onlineMembersDao = new OnlineMembersDao_Impl(this);
        }
        return _onlineMembersDao;
      }
    }
  }

  /**
   * Returns the cached ExFileInfoDao, created once on first call.
   */
  @Override
  public ExFileInfoDao getExFileInfoDao() {
    if (_exFileInfoDao != null) {
      return _exFileInfoDao;
    } else {
      synchronized(this) {
        if(_exFileInfoDao == null) {
          _exFileInfoDao = new ExFileInfoDao_Impl(this);
        }
        return _exFileInfoDao;
      }
    }
  }

  /**
   * Returns the cached LoginInfoDao, created once on first call.
   */
  @Override
  public LoginInfoDao getLoginInfoDao() {
    if (_loginInfoDao != null) {
      return _loginInfoDao;
    } else {
      synchronized(this) {
        if(_loginInfoDao == null) {
          _loginInfoDao = new LoginInfoDao_Impl(this);
        }
        return _loginInfoDao;
      }
    }
  }

  /**
   * Returns the cached SurveyDao, created once on first call.
   */
  @Override
  public SurveyDao getSurveyDao() {
    if (_surveyDao != null) {
      return _surveyDao;
    } else {
      synchronized(this) {
        if(_surveyDao == null) {
          _surveyDao = new SurveyDao_Impl(this);
        }
        return _surveyDao;
      }
    }
  }

  /**
   * Returns the cached VoteDao, created once on first call.
   */
  @Override
  public VoteDao getVoteDao() {
    if (_voteDao != null) {
      return _voteDao;
    } else {
      synchronized(this) {
        if(_voteDao == null) {
          _voteDao = new VoteDao_Impl(this);
        }
        return _voteDao;
      }
    }
  }

  /**
   * Returns the cached RateDao, created once on first call.
   */
  @Override
  public RateDao getRateDao() {
    if (_rateDao != null) {
      return _rateDao;
    } else {
      synchronized(this) {
        if(_rateDao == null) {
          _rateDao = new RateDao_Impl(this);
        }
        return _rateDao;
      }
    }
  }

  /**
   * Returns the cached WalletDao, created once on first call.
   */
  @Override
  public WalletDao getWalletDao() {
    if (_walletDao != null) {
      return _walletDao;
    } else {
      synchronized(this) {
        if(_walletDao == null) {
          _walletDao = new WalletDao_Impl(this);
        }
        return _walletDao;
      }
    }
  }

  /**
   * Returns the cached ChatDao, created once on first call.
   */
  @Override
  public ChatDao getChatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  /**
   * Returns the cached RouletteDao, created once on first call.
   */
  @Override
  public RouletteDao getRouletteDao() {
    if (_rouletteDao != null) {
      return _rouletteDao;
    } else {
      synchronized(this) {
        if(_rouletteDao == null) {
          _rouletteDao = new RouletteDao_Impl(this);
        }
        return _rouletteDao;
      }
    }
  }

  /**
   * Returns the cached MChatDao, created once on first call.
   */
  @Override
  public MChatDao getMChatDao() {
    if (_mChatDao != null) {
      return _mChatDao;
    } else {
      synchronized(this) {
        if(_mChatDao == null) {
          _mChatDao = new MChatDao_Impl(this);
        }
        return _mChatDao;
      }
    }
  }

  /**
   * Fills _streamChatDao on first call; the getter name lacks the get prefix but works like the
   * others.
   */
  @Override
  public StreamChatDao streamChatDao() {
    if (_streamChatDao != null) {
      return _streamChatDao;
    } else {
      synchronized(this) {
        if(_streamChatDao == null) {
          _streamChatDao = new StreamChatDao_Impl(this);
        }
        return _streamChatDao;
      }
    }
  }

  /**
   * Fills _memberSearchDao on first call and reuses it afterwards.
   */
  @Override
  public MemberSearchDao getMemberSearch() {
    if (_memberSearchDao != null) {
      return _memberSearchDao;
    } else {
      synchronized(this) {
        if(_memberSearchDao == null) {
          _memberSearchDao = new MemberSearchDao_Impl(this);
        }
        return _memberSearchDao;
      }
    }
  }

  /**
   * Returns the cached KeyValueDataDao, created once on first call.
   */
  @Override
  public KeyValueDataDao getKeyValueDataDao() {
    if (_keyValueDataDao != null) {
      return _keyValueDataDao;
    } else {
      synchronized(this) {
        if(_keyValueDataDao == null) {
          _keyValueDataDao = new KeyValueDataDao_Impl(this);
        }
        return _keyValueDataDao;
      }
    }
  }

  /**
   * Returns the cached CallHistoryDao, created once on first call.
   */
  @Override
  public CallHistoryDao getCallHistoryDao() {
    if (_callHistoryDao != null) {
      return _callHistoryDao;
    } else {
      synchronized(this) {
        if(_callHistoryDao == null) {
          _callHistoryDao = new CallHistoryDao_Impl(this);
        }
        return _callHistoryDao;
      }
    }
  }

  /**
   * Returns the cached AppEventsDao, created once on first call.
   */
  @Override
  public AppEventsDao getAppEventsDao() {
    if (_appEventsDao != null) {
      return _appEventsDao;
    } else {
      synchronized(this) {
        if(_appEventsDao == null) {
          _appEventsDao = new AppEventsDao_Impl(this);
        }
        return _appEventsDao;
      }
    }
  }

  /**
   * Returns the cached TemplateDao, created once on first call.
   */
  @Override
  public TemplateDao getTemplateDao() {
    if (_templateDao != null) {
      return _templateDao;
    } else {
      synchronized(this) {
        if(_templateDao == null) {
          _templateDao = new TemplateDao_Impl(this);
        }
        return _templateDao;
      }
    }
  }

  /**
   * Returns the cached BuyTileDao, created once on first call.
   */
  @Override
  public BuyTileDao getBuyTileDao() {
    if (_buyTileDao != null) {
      return _buyTileDao;
    } else {
      synchronized(this) {
        if(_buyTileDao == null) {
          _buyTileDao = new BuyTileDao_Impl(this);
        }
        return _buyTileDao;
      }
    }
  }

  /**
   * Returns the cached ChartDao, created once on first call.
   */
  @Override
  public ChartDao getChartDao() {
    if (_chartDao != null) {
      return _chartDao;
    } else {
      synchronized(this) {
        if(_chartDao == null) {
          _chartDao = new ChartDao_Impl(this);
        }
        return _chartDao;
      }
    }
  }

  /**
   * Fills _languageAndGroupsDao on first call; it is the last of the lazily built DAOs.
   */
  @Override
  public LanguageAndGroupsDao getLanguageAndGroups() {
    if (_languageAndGroupsDao != null) {
      return _languageAndGroupsDao;
    } else {
      synchronized(this) {
        if(_languageAndGroupsDao == null) {
          _languageAndGroupsDao = new LanguageAndGroupsDao_Impl(this);
        }
        return _languageAndGroupsDao;
      }
    }
  }
}
