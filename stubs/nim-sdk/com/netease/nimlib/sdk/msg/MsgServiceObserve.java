// Stand-in for the NIM SDK's com.netease.nimlib.sdk.msg.MsgServiceObserve: the observers of received
// messages and of sent messages' status, called on the thread that sends or stores the message.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MsgServiceObserve {
    private final CopyOnWriteArrayList<Observer<List<IMMessage>>> receivers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        if (register) {
            receivers.addIfAbsent(observer);
        } else {
            receivers.remove(observer);
        }
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        if (register) {
            statusObservers.addIfAbsent(observer);
        } else {
            statusObservers.remove(observer);
        }
    }

    void notifyReceive(List<IMMessage> messages) {
        for (Observer<List<IMMessage>> observer : receivers) {
            observer.onEvent(messages);
        }
    }

    void notifyStatus(IMMessage message) {
        for (Observer<IMMessage> observer : statusObservers) {
            observer.onEvent(message);
        }
    }
}
