/*
 * Defines the Room access layer for the local chat store. It covers chat entries (MChatEntry),
 * their messages (MChatMessage), members (MChatMember), the member-to-chat link rows
 * (MembersInChat) and GroupChatIDs. Screens observe LiveData queries, while suspend queries and
 * @Transaction default methods handle one-shot reads and multi-step writes. Chats and messages
 * created on the device get negative ids below the current smallest one. When the server assigns
 * real ids, the transactional methods delete each row and reinsert it under the new id, then move
 * dependent messages and links. Several of these methods must run in a fixed order because each
 * one finds its rows by the old id.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.chat

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.GroupChatIDs
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.GetChat
import ir.brabenix.zhivar.mvvm.other.enums.ForumType
import ir.brabenix.zhivar.mvvm.other.enums.MessageType
import org.joda.time.DateTime

@Dao
interface MChatDao
{

    // Has no ORDER BY, so it returns whichever member row SQLite yields first; insertMChatMemberTr
    // uses this value as the app user's id when linking a new chat.
    @Query("select id from MChatMember limit 0,1")
    suspend fun getProfileAppUserId(): Int

    // Moves every message from chat pId to chat cId; the new id comes first in the argument list.
    @Query("update MChatMessage set chatId = :cId where chatId = :pId")
    suspend fun updateChatMessages(cId:Int,pId:Int)


    // Matches on the member's own id, not on its mChatId.
    @Query("select * from MChatMember where id = :cId")
    suspend fun getChatUserId(cId: Int): MChatMember?

    @Transaction
    @Query("select * from MChatMessage where chatId = :cId order by sendDate")
    fun getChatMessages(cId: Int): LiveData<List<VChatMessages>>

    // Only private chats that are not pinned are returned, each once, for the members the chat list
    // refresh stores (MembersInChat).
    @Transaction
    @Query("SELECT DISTINCT MChatEntry.* FROM MChatEntry inner join MembersInChat on MembersInChat.chatId = MChatEntry.id where isPrivate = 1 and not isPinned order by sortDate desc")
    fun getChatEntries(): LiveData<List<MChatEntry>>

    @Query("SELECT * FROM MChatEntry order by sortDate desc")
    suspend fun getChatEntriesList(): List<MChatEntry>

    // Has no DISTINCT, unlike getChatEntries, so a chat that several members point at appears once
    // per member; pinned private chats are included.
    @Transaction
    @Query("SELECT * FROM MChatEntry inner join MChatMember on MChatMember.mChatId = MChatEntry.id where isPrivate = 1 order by sortDate desc")
    fun getPrivateChatEntries(): LiveData<List<MChatEntry>>

    // Joins through MChatMember.mChatId, so a chat shows up only while at least one member row
    // points at it.
    @Transaction
    @Query("SELECT * FROM MChatEntry inner join MChatMember on MChatMember.mChatId = MChatEntry.id where isPrivate = 0 and not isPinned order by sortDate desc")
    fun getGroupChatEntries(): LiveData<List<MChatEntry>>

    // setChatEntryDeleted moves one member of the chat to mChatId 0, so a soft-deleted chat is
    // listed here only while another member still points at it.
    @Transaction
    @Query("SELECT * FROM MChatEntry inner join MChatMember on MChatMember.mChatId = MChatEntry.id where isDeleted")
    suspend fun getAllDeletedChatEntries(): List<MChatEntry>

    // Locally created chat entries keep negative ids until the server assigns one
    @Query("SELECT * FROM MChatEntry where id < 0")
    suspend fun getAllPendingChatEntries(): List<MChatEntry>

    // Lists only the soft-deleted rows of one chat, ordered by id.
    @Transaction
    @Query("select * from MChatMessage where chatId = :cId and isDeleted order by id")
    fun getAllDeletedMessages(cId: Int): LiveData<List<MChatMessage>>

    // Returns at most one message, the one with the smallest id among those in the given send
    // status.
    @Transaction
    @Query("select * from MChatMessage where sendStatus = :sendStatus order by id limit 0,1")
    suspend fun getLocalMessage(sendStatus:String = "pending", messageType: Int):MChatMessage?

    @Transaction
    @Query("select * from MChatMessage where sendStatus = :sendStatus and messageType = :messageType order by id limit 0,1")
    suspend fun getLocalFileMessage(sendStatus:String = "uploading", messageType: Int):MChatMessage?

    // Local messages get decreasing negative ids, so the smallest id is the latest one
    @Transaction
    @Query("select * from MChatMessage where id < 0 order by id limit 0,1")
    suspend fun getLastLocalChatMessage():MChatMessage?

    @Transaction
    @Query("select * from MChatMessage where sendStatus = :sendStatus order by id")
    suspend fun getLocalMessages(sendStatus: String = "pending"): List<MChatMessage>

    // Room maps each MChatEntry row's columns onto GetChat fields.
    @Transaction
    @Query("SELECT * FROM MChatEntry order by sortDate desc")
    suspend fun getAllChatsEntries(): List<GetChat>

    // Here seenStatus 1 marks a message not yet seen; updateToSeenAllChatMessageStatus turns 1
    // into 0. Only messages from other senders are counted, newest first.
    @Query("select * from MChatMessage where senderId != :userId and seenStatus = 1 order by id desc")
    suspend fun getNotSeenMessages(userId: Int): List<MChatMessageAndMember?>

    // SQL SUM over no rows yields NULL, so the LiveData can emit null when the table is empty.
    @Query("select SUM(unreadCount) from MChatEntry")
    fun getAllUnreadChatMessage(): LiveData<Int>

    // Returns the messageType 5 row with the highest id in the chat, or null if there is none.
    @Query("select * from MChatMessage where chatId = :chatId and messageType = 5 order by id desc limit 0,1")
    suspend fun getLastMessage(chatId: Int): MChatMessage?

    @Query("Update MChatMessage set seenStatus = 0 where chatId = :chatId and seenStatus = 1")
    suspend fun updateToSeenAllChatMessageStatus(chatId: Int)

    // REPLACE overwrites any row with the same key; the rekeying methods call this after deleting
    // the row that held the old id.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChatMessages(chatMessages: MChatMessage)

    @Query("update MChatMessage set id = :messageId where localKey = :localKey ")
    suspend fun updateChatMessage(messageId:Int, localKey: String)

    @Query("delete from MChatMessage where id = :cId")
    suspend fun deleteChatMessageById(cId: Int)

    @Query("delete from MChatMessage where localKey = :cId")
    suspend fun deleteChatMessageByLocalKey(cId: String)

    @Delete
    suspend fun deleteChatMessage(message: MChatMessage)

    // Uses the same REPLACE behaviour as insertChatMessages; insertListChatMessages calls it for
    // server messages.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDiffMessages(chatMessages: MChatMessage)

    // IGNORE keeps the stored row when the key already exists, so the passed message is dropped.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertChatMessage(chatMessages: MChatMessage)

    // Room matches the row by the entity's primary key; ABORT cancels the statement on a
    // constraint conflict.
    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun updateDeliveryMessageStatus(mChatMessage: MChatMessage?)

    // Finds the message by localKey rather than by id, so it still works while the message holds
    // its negative local id.
    @Query("update MChatMessage set content = :fileContent, sendStatus = :sendStatus where localKey = :localKey ")
    suspend fun updateFileMessageContent(fileContent: String, sendStatus: String, localKey: String)

    @Query("delete from MChatMessage where chatId = :cId")
    suspend fun deleteChatMessagesByChatId(cId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertChatEntries(mChatEntries: List<MChatEntry>)

    // Returns the SQLite rowid of the inserted or replaced row.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertChatEntry(mChatEntry: MChatEntry):Long

    // Returns null on an empty table. Once a local entry exists, this is the newest one made by
    // insertChatEntry, and updateMChatMember and insertMChatMemberTr link members to it.
    @Query("select id from MChatEntry order by id limit 0,1 ")
    suspend fun getSmallestChatEntryId():Int?

    @Query("delete from MembersInChat where chatId = :cId")
    suspend fun deleteMemberInChatByChatId(cId: Int)

    @Query("delete from MChatEntry where id = :cId")
    suspend fun deleteChatEntryById(cId: Int)

    @Delete
    suspend fun deleteChatEntry(mChatEntry: MChatEntry)

    @Delete
    suspend fun deleteChatMember(member: MChatMember)

    @Query("select *from GroupChatIDs where groupChatId = :chatKey")
    suspend fun getGroupChatId(chatKey: String): GroupChatIDs?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroupChatId(groupChatIDs: GroupChatIDs)

    // This single-row overload replaces on conflict, while the list overload of the same name
    // further down ignores conflicts.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMemberInChat(chatMember: MembersInChat)

    // Re-links a member to the chat with the smallest id. The row is deleted and reinserted, not
    // updated. If the member exists but MChatEntry is empty, minId!! throws and the transaction
    // rolls back. A missing member leaves everything unchanged.
    @Transaction
    suspend fun updateMChatMember(id: Int) {
        val member = getMemberById(id.toString())
        val minId = getSmallestChatEntryId()
        if (member == null){
            return
        }
        deleteChatMember(member)
        member.mChatId = minId!!
        insertChatMember(member)
    }

    // Returns only one member, the first row found, even when several point at the chat.
    @Query("select * from MChatMember where mChatId = :cId limit 0,1")
    suspend fun getMemberByChatId(cId: Int): MChatMember?

    @Query("select * from MChatMember where lower(mMobile) like '%'||:mobile")
    suspend fun getExistenceMemberByMobile(mobile: String?): MChatMember?

    @Transaction
    @Query("SELECT * FROM MChatMember where lower(mMobile) like '%'||:cId order by id desc limit 0,1 ")
    suspend fun mobileMemberExistanceCheck(cId: String?):MChatMember

    // Emits the member with the highest id whose mChatId is this chat, and re-emits on changes.
    @Transaction
    @Query("SELECT * FROM MChatMember where mChatId = :cId order by id desc limit 0,1 ")
    fun getMemberIdOfTheChat(cId: Int):LiveData<MChatMember?>


    // Removes a message by id, the same effect as deleteChatMessageById.
    @Query("delete from MChatMessage where id = :commandId")
    suspend fun deleteMessageCommand(commandId: Int)


    // Callers across this DAO pass the numeric member id as a string.
    @Query("select * from MChatMember where id = :cId")
    suspend fun getMemberById(cId: String?): MChatMember?

    @Transaction
    @Query("select * from MChatMember limit 0,1")
    suspend fun getMemberOnlineStatus(cId: Int):MChatMember

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertChatMembers(chatMembers: List<MChatMember?>)

    // Stored members keep their local mChatId and mMobile, so a member refresh does not unlink
    // them from local chats. New members are inserted as given.
    @Transaction
    suspend fun upsertMChatMembersTr(mChatMembers: List<MChatMember>) {
        for (mChatMember in mChatMembers) {
            val existingUser = getMemberById(mChatMember.id.toString())
            if (existingUser != null) {
                mChatMember.mChatId = existingUser.mChatId
                mChatMember.mMobile = existingUser.mMobile
            }
            insertChatMember(mChatMember)
        }
    }

    // Returns every link row of one chat; updateChatEntryRow rewrites these when a chat's id
    // changes.
    @Transaction()
    @Query("select * from MembersInChat where chatId = :cId")
    suspend fun getMemberInChatByChatId(cId: Int): List<MembersInChat>?

    @Transaction()
    @Query("select * from MembersInChat where memberId = :cId limit 0,1")
    suspend fun getMemberInChatByMemberId(cId: Int): MembersInChat?

    @Query("select * from MChatMember where mChatId = :chatId")
    fun getMembersInChat(chatId: Int): LiveData<List<MChatMember>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChatMember(chatMember: MChatMember?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMChatMember(mChatMember: MChatMember)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMemberInChat(chatMember: List<MembersInChat>)

    // Counts members by their mChatId, not by MembersInChat links.
    @Query("select count(*) from MChatMember where mChatId = :chatId")
    fun getChatMembersCount(chatId: Int): LiveData<Int>

    // Deletes the messages under chat -1, the id insertChatEntry gives a local chat when no
    // negative id exists; the cId argument is not used in the query.
    @Query("delete from MChatMessage where chatId = '-1'")
    suspend fun deletePendingMembers(cId: Int)

    // Only the MChatEntry rows are removed. Unlike deleteChatsByIds, it leaves their messages and
    // MembersInChat rows in place.
    @Transaction
    suspend fun deletePendingRemoveChat(cIds: List<Int>){
        for (i in cIds.indices){
            deleteChatEntryById(cIds[i])
        }
    }

    @Query("select *from MChatMessage where localKey = :localKey")
    suspend fun getChatMessageByLocalKey(localKey: String): MChatMessage?

    @Query("select *from MChatMessage where id = :mId")
    suspend fun getChatMessageById(mId: Int): MChatMessage?

    @Transaction
    suspend fun updateChatContentMessage(mId:Int,mContent:String){
        // Read, modify, then REPLACE-insert; an unknown id changes nothing.
        val message = getChatMessageById(mId)
        if (message != null){
            message.content = mContent
            insertChatMessages(message)
        }
    }

    // Not suspend, so the query runs on the calling thread.
    @Query("select * from MChatEntry where groupChatId = :groupChatId limit 0,1")
    fun getChatByGroupChatId(groupChatId: String): MChatEntry?

    @Query("select * from MChatEntry where id = :prevId limit 0,1")
    suspend fun getChatEntryById(prevId: Int): MChatEntry?

    // A member in no chat yet is stored with this chat's id, and so is a private chat's member other
    // than the user (ownId, given for a private chat only): the chat page reads a private chat's
    // member by it. Any other stored member keeps its local mChatId; each keeps its mobile.
    @Transaction
    suspend fun memberAddToChatTr(members: List<MChatMember>, chatId: Int, ownId: Int? = null){
        for (i in members.indices){
            // Checked before the link below is inserted, so it tells whether the member had a link
            // before this call.
            val exist = getMemberInChatByMemberId(members[i].id)
            val membersInChat = MembersInChat(memberId = members[i].id, chatId = chatId)
            insertToMemberChat(membersInChat)
            if (exist == null) {
                members[i].mChatId = chatId
            }
            // The stored row's mChatId and mobile win here, so the id set just above only lands
            // when the member has no MChatMember row yet.
            upsertMChatMemberTr(members[i])
            // Runs after the upsert, so for a private chat every member other than ownId ends up
            // with this chat's id whatever was stored.
            if (ownId != null && members[i].id != ownId) {
                members[i].mChatId = chatId
                insertChatMember(members[i])
            }
        }
    }

    @Transaction
    suspend fun memberAddToChat(members: List<MChatMember>, chatId: Int){
        // Only adds link rows; the member rows themselves are not written.
        for (i in members.indices){
            val membersInChat = MembersInChat(memberId = members[i].id, chatId = chatId)
            insertToMemberChat(membersInChat)
        }
    }

    // Soft delete: the entry stays, flagged isDeleted, but its links and messages are removed. Of
    // its members, only the first one found is moved to mChatId 0.
    @Transaction
    suspend fun setChatEntryDeleted(cId: Int){
        val chat = getChatEntryById(cId)
        if (chat == null){
            return
        }
        deleteChatEntry(chat)
        chat.isDeleted = true
        val member = getMemberByChatId(cId)
        if (member != null){
            deleteChatMember(member)
            member.mChatId = 0
            insertChatMember(member)
        }
        upsertChatEntry(chat)
        deleteMemberInChatByChatId(cId)
        deleteChatMessagesByChatId(cId)
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertToMemberChat(members: MembersInChat)

    // For each member, the entry it points at (its old mChatId) is re-keyed to chatId. For
    // example, a member at -3 with chatId 120 turns entry -3 into entry 120. Only private types
    // move the member to 120; otherwise it keeps -3. Messages still stored under the old id are
    // left as they are.
    @Transaction
    suspend fun insertChatMembersTr(chatMembers: List<MChatMember>, chatId: Int, chatType: Int, mobile: String?){
        for (mChatMember in chatMembers) {
            deleteChatMember(mChatMember)
            val mEntry: MChatEntry? = getChatEntryById(mChatMember.mChatId)
            if (mEntry != null) {
                deleteChatEntry(mEntry)
                mEntry.id = chatId
                upsertChatEntry(mEntry)
            }
            if (chatType == ForumType.PRIVATE.value || chatType == ForumType.PRIVATE_MOBILE.value) {
                mChatMember.mChatId = chatId
            }
            if (chatType == ForumType.PRIVATE_MOBILE.value) {
                if (!mobile.isNullOrEmpty()) {
                    mChatMember.mMobile = mobile
                }
            }
            // The member was deleted above, so this REPLACE writes it back with the changed
            // fields.
            insertChatMember(mChatMember)
        }
    }

    // Gives the new entry the id just below the smallest stored id when that id is negative, so -4
    // gives -5. If the smallest id is 0 or positive, or the table is empty, the id is -1.
    @Transaction
    suspend fun insertChatEntry(mChatEntry: MChatEntry){
        val nextId = getSmallestChatEntryId()
        // Removes any stored row under the incoming id before the entry is renumbered and
        // inserted.
        deleteChatEntry(mChatEntry)
        if (nextId != null){
            if (nextId<0){
                mChatEntry.id = nextId - 1
            }
            else{
                mChatEntry.id = -1
            }
        }
        else{
            mChatEntry.id = -1
        }
        upsertChatEntry(mChatEntry)
    }

    // Finds the user's chat through the member's mChatId and moves its messages to newId. Run this
    // before updateChatEntryRow: that method re-keys the entry but not the member's mChatId, so
    // afterwards this lookup finds no chat.
    @Transaction
    suspend fun updatePendingChatMessages(userId: Int, newId: Int){
        val member = getMemberById(userId.toString())
        if (member == null){
            return
        }
        val chat = getChatEntryById(member.mChatId)
        if (chat != null){
            updateChatMessages(newId, chat.id)
        }
    }

    // Re-keys the group chat found by groupChatId. Delete-then-insert is needed because REPLACE
    // under newId would leave the old row behind.
    @Transaction
    suspend fun updateGroupChatEntryRow(groupChatId: String, newId: Int){
        val chat = getGroupChatIdChatEntry(groupChatId)
        if (chat == null){
            return
        }
        deleteChatEntry(chat)
        chat.id = newId
        upsertChatEntry(chat)
    }

    // Must run before updateGroupChatEntryRow. Afterwards the groupChatId lookup returns the entry
    // already at newId, and the update would move newId to newId.
    @Transaction
    suspend fun updatePendingChatMessagesGroupChat(ugroupChatId: String, newId: Int){
        val chat = getGroupChatIdChatEntry(ugroupChatId)
        if (chat != null){
            updateChatMessages(newId, chat.id)
        }
    }

    // Re-keys the chat that the app user's member row points at, then moves that chat's links to
    // newId. The member's own mChatId stays at the old id.
    @Transaction
    suspend fun updateChatEntryRow(appUserId: Int, newId: Int){
        val currentUser = getMemberById(appUserId.toString())
        if (currentUser == null){
            return
        }
        val chat = getChatEntryById(currentUser.mChatId)
        if (chat == null){
            return
        }
        deleteChatEntry(chat)
        chat.id = newId
        upsertChatEntry(chat)
        // Reads the links by the old id, which is still in currentUser.mChatId.
        val members = getMemberInChatByChatId(currentUser.mChatId)
        if (members.isNullOrEmpty()){
            return
        }
        // Each link goes through the single-row REPLACE overload.
        for (member in members){
            member.chatId = newId
            insertMemberInChat(member)
        }
    }

    @Query("select * from MChatEntry where groupChatId = :cId")
    suspend fun getGroupChatIdChatEntry(cId: String): MChatEntry?

    @Query("select * from MChatMember where id = :memberId")
    fun getMemberStatusAsLiveData(memberId: String): LiveData<MChatMember>?

    @Query("select * from MChatMember")
    suspend fun getAllMembers():List<MChatMember>?

    @Query("select * from MChatMember")
    fun getAllMembersLive():LiveData<List<MChatMember>>

    // Like upsertMChatMembersTr, but for one member.
    @Transaction
    suspend fun upsertMChatMemberTr(mChatMember: MChatMember) {
        val member = getMemberById(mChatMember.id.toString())
        if (member != null) {
            mChatMember.mChatId = member.mChatId
            mChatMember.mMobile = member.mMobile
        }
        insertChatMember(mChatMember)
    }

    // Links a member to the chat with the smallest id, together with the profile user from
    // getProfileAppUserId, which is read before the new member is stored. With no entries at all,
    // it returns without writing.
    @Transaction
    suspend fun insertMChatMemberTr(mChatMember: MChatMember) {
        val minId: Int = getSmallestChatEntryId() ?: return
        mChatMember.mChatId = minId
        val membersInChats = ArrayList<MembersInChat>()
        val membersInChat = MembersInChat()
        membersInChat.chatId = minId
        membersInChat.memberId = mChatMember.id
        membersInChats.add(membersInChat)
        val member = MembersInChat()
        member.chatId = minId
        member.memberId = getProfileAppUserId()
        membersInChats.add(member)
        insertMChatMember(mChatMember)
        insertMemberInChat(membersInChats)
    }

    // Server entries replace stored ones but keep the local groupChatId and isDeleted flag, so a
    // soft-deleted chat stays flagged after a refresh.
    @Transaction
    suspend fun insertRemoteChats(mChatEntry: List<MChatEntry>){
        for (chatEntry in mChatEntry){
            val storedChat = getChatEntryById(chatEntry.id)
            if (storedChat != null){
                chatEntry.groupChatId = storedChat.groupChatId
                chatEntry.isDeleted = storedChat.isDeleted
            }
            upsertChatEntry(chatEntry)
        }
    }

    @Transaction
    suspend fun insertListChatMessages(chatMessages: List<MChatMessage>, appUserId: Int){
        for (chatMessage in chatMessages){
            // A DELETE-type message is never stored itself. It re-keys the local message with the
            // same localKey to the server id and marks it "deleted". A null localKey makes the !!
            // throw.
            if (chatMessage.messageType == MessageType.DELETE.value) {
                val mChatMessage = getChatMessageByLocalKey(chatMessage.localKey!!)
                // When the ids already match, the message was rekeyed before and is skipped.
                if (mChatMessage != null && mChatMessage.id != chatMessage.id) {
                    deleteChatMessageById(mChatMessage.id)
                    mChatMessage.id = chatMessage.id
                    mChatMessage.sendStatus = "deleted"
                    insertChatMessages(mChatMessage)
                }
            }
            else{
                // Other messages are stored as "posted" when the app user sent them and "received"
                // otherwise; ones with null content are skipped.
                chatMessage.sendStatus = if (chatMessage.senderId == appUserId) "posted" else "received"
                if (chatMessage.content != null) {
                    insertDiffMessages(chatMessage)
                }
            }
        }
        // Only the chat of the first message has its unreadCount reset.
        if (chatMessages.size > 0){
            val chatId = chatMessages[0].chatId
            resetUnreadMessageEntity(chatId)
        }
    }

    @Query("update MChatEntry set unreadCount = 0 where id = :chatId")
    suspend fun resetUnreadMessageEntity(chatId: Int)

    @Transaction
    suspend fun updateDeliveryMessages(deliveryMessages: List<DeliveryChatMessageResponse>){
        for (deliveryMessage in deliveryMessages){
            if (deliveryMessage.messageType == MessageType.DELETE.value) {
                val mChatMessage = getChatMessageByLocalKey(deliveryMessage.localKey)
                // The old row is removed first because the insert under the server id would not
                // remove it.
                if (mChatMessage != null && mChatMessage.id != deliveryMessage.messageId) {
                    deleteChatMessageById(mChatMessage.id)
                    mChatMessage.id = deliveryMessage.messageId
                    mChatMessage.sendStatus = "deleted"
                    insertChatMessages(mChatMessage)
                }
            }
            else {
                val currentMessage = getChatMessageByLocalKey(deliveryMessage.localKey)
                // Delivery of an ordinary message moves it from its local id to the server id and
                // marks it "posted". An unknown localKey, or an id already equal to the server id,
                // changes nothing.
                if (currentMessage != null && currentMessage.id != deliveryMessage.messageId) {
                    deleteChatMessage(currentMessage)
                    currentMessage.id = deliveryMessage.messageId
                    currentMessage.sendStatus = "posted"
                    insertChatMessages(currentMessage)
                }
            }
        }
    }

    @Query("Update MChatMessage set seenStatus = :status where id = :id")
    suspend fun updateToSeenChatMessageStatus(id: Int, status: String)

    @Transaction
    suspend fun insertLocalChatMessage(mChatMessage: MChatMessage, deviceId: String){
        // Only negative ids are considered, so server messages don't affect the numbering: a
        // smallest local id of -7 gives -8, and none gives -1.
        val lastMessage = getLastLocalChatMessage()
        if (lastMessage != null){
            mChatMessage.id = lastMessage.id - 1
        }
        else{
            mChatMessage.id = -1
        }
        // The key joins the chatId, the current Joda time and the device id; later delivery and
        // upload updates find the message by this key.
        mChatMessage.localKey = "${mChatMessage.chatId}_${DateTime.now()}_$deviceId"
        insertChatMessages(mChatMessage)
    }

    @Transaction
    suspend fun deleteChatsByIds(chatIds: List<String>) {
        // Ids that are not numeric are skipped. Member rows are not touched.
        chatIds.forEach { id ->
            id.toIntOrNull()?.let { intId ->
                deleteChatMessagesByChatId(intId)
                deleteMemberInChatByChatId(intId)
                deleteChatEntryById(intId)
            }
        }
    }

    // Each message's content holds the id of the message it removes
    @Transaction
    suspend fun deleteMessages(list: List<MChatMessage>){
        for (chat in list){
            // A null or non-numeric content makes this throw, which rolls back every deletion made
            // earlier in the list.
            val msg = getChatMessageById(chat.content!!.toInt())
            if (msg != null){
                deleteChatMessage(msg)
            }
            // The command message itself is removed even when its target no longer exists.
            deleteChatMessage(chat)
        }
    }

}
