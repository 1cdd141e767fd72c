// Stand-in for ReminderManager of NIM's demo app source module: holds the unread message count.
package com.netease.nim.demo.main.reminder;

public class ReminderManager {
    private static final ReminderManager INSTANCE = new ReminderManager();
    private int unreadNum;

    public static ReminderManager getInstance() {
        return INSTANCE;
    }

    public void updateSessionUnreadNum(int count) {
        // Only stored here, while the demo's manager also notifies its registered unread
        // listeners.
        unreadNum = count;
    }
}
