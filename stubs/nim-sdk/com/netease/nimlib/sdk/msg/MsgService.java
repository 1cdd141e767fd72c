// Stand-in for the NIM SDK's com.netease.nimlib.sdk.msg.MsgService: messages are kept in memory in this
// process and handed to the observers registered with MsgServiceObserve.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    private final List<IMMessage> messages = new ArrayList<>();

    /** Sends a message of the logged-in account; observers of message status see it sent. */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        InvocationFuture<Void> future = new InvocationFuture<>();
        if (!messages.contains(message)) {
            messages.add(message);
        }
        future.succeed(null);
        NIMClient.getService(MsgServiceObserve.class).notifyStatus(message);
        return future;
    }

    /** Stores a message as if it had arrived; with notify, receive observers get it. */
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        messages.add(message);
        InvocationFuture<Void> future = new InvocationFuture<>();
        future.succeed(null);
        if (notify) {
            NIMClient.getService(MsgServiceObserve.class).notifyReceive(Collections.singletonList(message));
        }
        return future;
    }

    /** The messages of one session, oldest first. */
    public List<IMMessage> queryMessageList(String sessionId, SessionTypeEnum type) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage message : messages) {
            if (message.getSessionId().equals(sessionId) && message.getSessionType() == type) {
                list.add(message);
            }
        }
        return list;
    }

    /** The last message of each session, newest first. */
    public List<IMMessage> queryRecentContacts() {
        Map<String, IMMessage> last = new LinkedHashMap<>();
        for (IMMessage message : messages) {
            String key = message.getSessionType() + "/" + message.getSessionId();
            last.remove(key);
            last.put(key, message);
        }
        List<IMMessage> list = new ArrayList<>(last.values());
        Collections.reverse(list);
        return list;
    }

    public void clearChattingHistory(String sessionId, SessionTypeEnum type) {
        messages.removeAll(queryMessageList(sessionId, type));
    }
}
