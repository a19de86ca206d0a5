package ir.brabenix.zhivar.model.signalr

/**
 * Each constant carries the exact method name on the wire, so renaming a constant is safe but
 * editing its string breaks matching.
 */
enum class SignalMethods(val value: String) {
    // onSync: Connect to signal r was successfully
    SYNC("sync"),
    // onTilesData when get all links and tiles data is successfully and put list in array adapter
    TILES_DATA("tilesArray"),
    // onTileClick when click on tile
    TILE_CLICK("tileClick"),
    // onShowMessage for get messages from admin in open and close state apps and show it
    SHOW_MESSAGE("showMessage"),
    // onShowVideo for get videos from admin in open and close state apps and show it
    SHOW_VIDEO("showVideo"),
    // onCloseApp: Close the app if admin send close signal
    CLOSE_APP("closeApp"),
    // onLeftForum for get that member left from the forum for exam video
    MEMBER_LEFT_FORUM("LeftForum"),
    // onDiscussAddMessage: on get data and add it in messages list in array adapter
    DISCUSS_ADD_MESSAGE("discussAddMessage"),
    // when a forum message is delivered
    GET_MESSAGE("deliverForumMessage"),
    // onChatAddMessage: on get data and add it in messages list for chat in array adapter
    CHAT_ADD_MESSAGE("chatAddMessage"),
    // onMessageSentConfirmation: on get data and update message temp Id  to real message Id
    MESSAGE_SENT_CONFIRMATION("MessageSentConfirmation"),
    // onAcknowledgeDelivery: when client receive a message from server send a delivery message to notify the server that message was delivered to client and waiting to be delivered to end point\
    // ( maybe admin was be offline and get it when he come back!)
    ACKNOWLEDGE_DELIVERY("AcknowledgeDelivery"),
    // onMessageDelivered: delivered
    MESSAGES_DELIVERED_UPDATE("MessagesDelivered"),
    // onMarkMessagesAsRead: for received message and seen as read
    MARK_MESSAGES_AS_READ("MarkMessagesAsRead"),
    // onMessageRead: seen
    MESSAGES_READ_UPDATE("MessagesRead"),

    // when member added to chat
    ADD_MEMBER_TO_CHAT("addMemberToChat"),
    // when member get online
    SET_ONLINE_MEMBER("setOnlineMember"),
    // when member get offline
    SET_OFFLINE_MEMBER("setOfflineMember"),
    // when get messages from client locally and send it as array to admin
    DISCUSS_ADD_MESSAGE_ARRAY("discussAddMessageArray"),
    // when get a system message
    GET_SYSTEM_MESSAGE("systemMessage"),
    // when member enter to forum for online state
    MEMBER_ENTER_FORUM("JoinForum"),
    // when get all online members in chat group
    GET_ONLINE_MEMBERS("OnlineForum"),
    // when subscribe from tile info
    SUBSCRIBE_TILE_INFO("TileInfo"),
    // when member delete message for do it top
    DELETE_MSG_FORUM("DeleteMsgForum"),
    // when subscribe from exam or image or video info
    SUBSCRIBE_EX_FILE_INFO("ExFileInfo"),
    // when subscribe from getAllComments
    GET_ALL_COMMENTS("getAllComments"),
    // when subscribe from postId
    GET_SEND_CONFIRM("getSendConfirm"),
    // when member want to get reply of another member for a feedback
    GET_OTHERS_COMMENTS("getOthersComments"),
    // when member want to check bot or users are online
    CHECK_ONLINE("checkOnline"),
    /**
     * The string values here are matched case-sensitively and must stay exactly as spelled, or
     * lookups fail.
     */
    RECEIVE_MESSAGE("ReciveMessage"),
    CALL_STATUS("ResponseStatus"),
    CALL_HANG_UP("callHangUp"),
    DELETE_CHAT_HISTORY("DeleteChatHistory"),
    CHAT_HISTORY_CLEARED("ChatHistoryCleared"),
    SET_SURVEYS("SetSurveys"),
    GET_WALLET_HISTORY("GetWalletHistory"),
    PAYMENT_SUCCESS("PaymentSuccess"),


    DELIVER_RECEIVE_MESSAGE("deliverReceiveMessage"),
    SET_POSITION("setPosition"),
    SEND_MESSAGE("sendForumMessage"),
    SEND_CHAT_MESSAGE("SendChatMessage"),
    GET_DIFF_MESSAGES("getDiffMessage"),
    DELETE_MESSAGE("deleteMessage"),
    ASK_ONLINE_MEMBERS("askOnlineMembers"),
    REQUEST_DELETE_MESSAGE("RequestDeleteMsgForum"),
    GET_TILE_INFO("GetTileInfo"),
    SET_EX_FILE_LIKE("LikeExFile"),
    LIKE_EX_FILE_BY_LINK("LikeExFileByLink"),
    ASK_ALL_COMMENTS("askAllComments"),
    SEND_COMMENT("sendComment"),
    GET_EX_FILE_INFO("GetExFileInfo"),
    SET_ONLINE("SetOnline"),
    SET_RATE("SetRate"),
    GET_RATE("GetRate"),
    CALL_REQUEST("CallRequest"),
    END_CALL("EndCall"),




    // Stream


    SEND_STREAM_MESSAGE("SendStreamMessage"),

    DELETE_STREAM_MESSAGE("DeleteStreamMessage"),

    SEND_REACTION("SendReaction"),

    GET_USER_STATUS("GetUserStatus"),

    SEND_TYPING_STATUS("SendTypingStatus"),


    RECEIVE_STREAM_MESSAGE("ReceiveStreamMessage"),

    UPDATE_MESSAGE("UpdateMessage"),

    MESSAGE_DELETED("MessageDeleted"),

    RECEIVE_USER_STATUS("ReceiveUserStatus"),

    RECEIVE_TYPING_STATUS("ReceiveTypingStatus");

    /**
     * valueOf taking a String hides the built-in lookup by constant name, so
     * SignalMethods.valueOf("sync") finds SYNC by wire value.
     */
    companion object {
        /**
         * Throws NoSuchElementException when no value matches, including empty or unknown method
         * names, so callers must catch or pre-check.
         */
        infix fun valueOf(value: String): SignalMethods =
            values().first { it.value == value }
    }
}
