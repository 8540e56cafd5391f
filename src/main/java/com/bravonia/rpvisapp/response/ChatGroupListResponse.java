/*
 * Chat group list result: a status code plus one entry per group with its last message, its time
 * and a message count, all held as strings.
 */
package com.bravonia.rpvisapp.response;

import java.util.List;

public class ChatGroupListResponse {
    public int statusCode;
    public List<ChatList> chatLists;

    public static class ChatList {
        public String chatGroupId;
        public String chatGroupTypeId;
        public String chatGroupName;
        public String lastChatMessage;
        public String lastMessageTime;
        public String messageCount;
        public String toSourceId;
        public String toSourceTypeId;
    }
}
