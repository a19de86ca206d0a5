/*
 * Declares the app's main Room database. It lists fifty entity tables and the CurrentFee view,
 * applies three type converters to every entity and DAO, and has thirty-two abstract DAO getters
 * whose bodies Room supplies. instance() hands out one process-wide object. That object is created
 * lazily under a class lock, so every caller and every thread shares the same database and DAOs.
 */
package ir.brabenix.zhivar.controller.core;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import ir.brabenix.zhivar.model.AccessGroups;
import ir.brabenix.zhivar.model.AppVersionEntity;
import ir.brabenix.zhivar.model.Attachments;
import ir.brabenix.zhivar.model.BookmarkTiles;
import ir.brabenix.zhivar.model.Drawer;
import ir.brabenix.zhivar.model.FavTiles;
import ir.brabenix.zhivar.model.FullTiles;
import ir.brabenix.zhivar.model.LogTiles;
import ir.brabenix.zhivar.model.LoginInfo;
import ir.brabenix.zhivar.model.Notification;
import ir.brabenix.zhivar.model.Sounds;
import ir.brabenix.zhivar.model.TileDetails;
import ir.brabenix.zhivar.model.Tiles;
import ir.brabenix.zhivar.model.Transactions;
import ir.brabenix.zhivar.model.dao.AccessGroupDao;
import ir.brabenix.zhivar.model.dao.AppDetailsDao;
import ir.brabenix.zhivar.model.dao.AppVersionDao;
import ir.brabenix.zhivar.model.dao.CommentsDao;
import ir.brabenix.zhivar.model.dao.DiscussDao;
import ir.brabenix.zhivar.model.dao.ExFileInfoDao;
import ir.brabenix.zhivar.model.dao.FlashCardDao;
import ir.brabenix.zhivar.model.dao.FormBuilderDao;
import ir.brabenix.zhivar.model.dao.FullTilesDao;
import ir.brabenix.zhivar.model.dao.LogTilesDao;
import ir.brabenix.zhivar.model.dao.LoginInfoDao;
import ir.brabenix.zhivar.model.dao.OnlineMembersDao;
import ir.brabenix.zhivar.model.dao.RouletteItemDao;
import ir.brabenix.zhivar.model.dao.TemplateBuilderDao;
import ir.brabenix.zhivar.model.dao.TileDetailsDao;
import ir.brabenix.zhivar.model.dao.VoteDao;
import ir.brabenix.zhivar.model.exfile.ExFileInfo;
import ir.brabenix.zhivar.model.flashCard.FlashCardItem;
import ir.brabenix.zhivar.model.formBuilder.FormFieldData;
import ir.brabenix.zhivar.model.roll.RouletteItem;
import ir.brabenix.zhivar.model.vote.VoteItem;
import ir.brabenix.zhivar.mvvm.data.dao.StreamChatDao;
import ir.brabenix.zhivar.mvvm.data.models.db.LanguageAndGroupsDao;
import ir.brabenix.zhivar.mvvm.data.models.db.LanguagesAndGroups;
import ir.brabenix.zhivar.mvvm.data.models.db.buytile.BuyTileDao;
import ir.brabenix.zhivar.mvvm.data.models.db.buytile.BuyTileModel;
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatDao;
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry;
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember;
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage;
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MembersInChat;
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents;
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEventsDao;
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData;
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueDataDao;
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileDao;
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileSettings;
import ir.brabenix.zhivar.mvvm.data.models.db.rate.RateDao;
import ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteDao;
import ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteImages;
import ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteQuestionsTb;
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings;
import ir.brabenix.zhivar.mvvm.data.models.db.survey.SurveyDao;
import ir.brabenix.zhivar.mvvm.data.models.db.template.DynamicApiResult;
import ir.brabenix.zhivar.mvvm.data.models.db.template.Template;
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes;
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateDao;
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateProcessedData;
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRawData;
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRows;
import ir.brabenix.zhivar.mvvm.data.models.db.wallet.CurrentFee;
import ir.brabenix.zhivar.mvvm.data.models.db.wallet.WalletDao;
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory;
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistoryDao;
import ir.brabenix.zhivar.mvvm.data.models.local.TemplateSearchCategory;
import ir.brabenix.zhivar.mvvm.data.models.local.commnet.Comments;
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments;
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussReplyConverter;
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.EventDataConverter;
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.GroupChatIDs;
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.OnlineMembers;
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile;
import ir.brabenix.zhivar.mvvm.data.models.local.rate.Rate;
import ir.brabenix.zhivar.mvvm.data.models.local.survey.Survey;
import ir.brabenix.zhivar.mvvm.data.models.local.survey.SurveyAnsConverter;
import ir.brabenix.zhivar.mvvm.data.models.local.wallet.WalletHistory;
import ir.brabenix.zhivar.mvvm.schema.AppSchema;
import ir.brabenix.zhivar.mvvm.ui.fragment.chat.ChatDao;
import ir.brabenix.zhivar.mvvm.ui.fragment.chat.ChatEntry;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.Chart;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartDao;
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.MemberSearchDao;
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch;

/**
 * The app's main Room database. Room builds AppDatabase_Impl from it; the entity list is the table
 * list of AppDatabase_Impl, and version 77 is the version its open helper carries. Written in Java
 * so callers can use each DAO getter both as getXDao() and as the xDao property.
 */
@Database(
    entities = {
        Tiles.class, Notification.class, Drawer.class, Sounds.class, Transactions.class,
        Settings.class, LogTiles.class, Profile.class, TileDetails.class, FullTiles.class,
        FavTiles.class, BookmarkTiles.class, Template.class, TemplateRows.class,
        TemplateChildes.class, DynamicApiResult.class, FormFieldData.class,
        AppVersionEntity.class, RouletteItem.class, FlashCardItem.class, AccessGroups.class,
        Attachments.class, DiscussComments.class, OnlineMembers.class, ExFileInfo.class,
        LoginInfo.class, Comments.class, VoteItem.class, Survey.class, Rate.class,
        WalletHistory.class, RouletteQuestionsTb.class, RouletteImages.class, ChatEntry.class,
        GroupChatIDs.class, MChatEntry.class, MChatMessage.class, MChatMember.class,
        MembersInChat.class, MembersSearch.class, KeyValueData.class, CallHistory.class,
        AppEvents.class, ProfileSettings.class, TemplateProcessedData.class,
        TemplateRawData.class, BuyTileModel.class, Chart.class, LanguagesAndGroups.class,
        TemplateSearchCategory.class
    },
    views = {CurrentFee.class},
    version = 77,
    exportSchema = false
)
@TypeConverters({DiscussReplyConverter.class, EventDataConverter.class, SurveyAnsConverter.class})
public abstract class AppDatabase extends RoomDatabase {

  // Set once by instance() and afterwards read without the lock. Because the field is volatile, a
  // thread that sees it non-null also sees the fully built database, which the double-checked lock
  // below depends on.
  private static volatile AppDatabase INSTANCE;

  // Kotlin callers see this as the appDao property, although it returns an AppDetailsDao.
  public abstract AppDetailsDao getAppDao();

  public abstract LogTilesDao getLogDao();

  public abstract ProfileDao getProfileDao();

  public abstract TileDetailsDao getTileDetailsDao();

  public abstract FullTilesDao getFullTilesDao();

  public abstract TemplateBuilderDao getTemplateBuilderDao();

  public abstract FormBuilderDao getFormBuilderDao();

  public abstract AppVersionDao getAppVersionDao();

  public abstract RouletteItemDao getRouletteItemDao();

  public abstract FlashCardDao getFlashCardDao();

  // The plural "Groups" carries over, so the Kotlin property is accessGroupsDao.
  public abstract AccessGroupDao getAccessGroupsDao();

  public abstract CommentsDao getCommentsDao();

  public abstract DiscussDao getDiscussDao();

  public abstract OnlineMembersDao getOnlineMembersDao();

  public abstract ExFileInfoDao getExFileInfoDao();

  public abstract LoginInfoDao getLoginInfoDao();

  public abstract SurveyDao getSurveyDao();

  public abstract VoteDao getVoteDao();

  public abstract RateDao getRateDao();

  public abstract WalletDao getWalletDao();

  public abstract ChatDao getChatDao();

  public abstract RouletteDao getRouletteDao();

  public abstract MChatDao getMChatDao();

  // Lacking the get prefix, this getter is called as streamChatDao() from Kotlin and has no
  // property form.
  public abstract StreamChatDao streamChatDao();

  // Kotlin sees this as the memberSearch property, with no Dao suffix.
  public abstract MemberSearchDao getMemberSearch();

  public abstract KeyValueDataDao getKeyValueDataDao();

  public abstract CallHistoryDao getCallHistoryDao();

  public abstract AppEventsDao getAppEventsDao();

  public abstract TemplateDao getTemplateDao();

  public abstract BuyTileDao getBuyTileDao();

  public abstract ChartDao getChartDao();

  // Kotlin sees this as the languageAndGroups property.
  public abstract LanguageAndGroupsDao getLanguageAndGroups();

  /**
   * One database object per process, opened on the file named by AppSchema.databaseName. No
   * migrations exist for this schema, so an older file is rebuilt empty.
   */
  public static AppDatabase instance(Context context) {
    // Fast path: after the first build, every call returns here without taking the lock.
    if (INSTANCE == null) {
      // Only threads that raced past the first check queue here. The class object is the lock, and
      // it guards nothing but this field.
      synchronized (AppDatabase.class) {
        // Checked again under the lock, so a thread that waited does not build a second database
        // over the first one.
        if (INSTANCE == null) {
          // Only the application context is kept, so this process-wide object does not hold the
          // Activity or Service that called first. Later callers' contexts are ignored. build()
          // creates the object, and Room opens the file on first use.
          INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                  AppSchema.Companion.getInstance().getDatabaseName())
              .fallbackToDestructiveMigration()
              .build();
        }
      }
    }
    // Never null here: the field was either already set or set by the block above.
    return INSTANCE;
  }
}
