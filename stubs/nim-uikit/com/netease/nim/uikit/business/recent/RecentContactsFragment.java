// Stand-in for NIM UIKit's recent contacts list: one row a session with its last message, newest
// first; a tap opens the chat and a left swipe deletes the session's messages.
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class RecentContactsFragment extends Fragment {
    public final List<IMMessage> items = new ArrayList<>();
    public RecyclerView list;
    /**
     * Each received message or status change queries the whole list again. NIM UIKit instead
     * listens for recent-contact changes and updates only the rows they affect.
     */
    private final Observer<List<IMMessage>> receiveObserver = messages -> refresh();
    private final Observer<IMMessage> statusObserver = message -> refresh();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is plain text showing the name and the last message; NIM UIKit's
                // recent-contact row also shows an avatar, a time and an unread count.
                TextView row = new TextView(parent.getContext());
                row.setPadding(32, 32, 32, 32);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                IMMessage message = items.get(position);
                ((TextView) holder.itemView).setText(UserInfoHelper.getUserDisplayName(message.getSessionId())
                        + "\n" + message.getContent());
                holder.itemView.setOnClickListener(v -> NimUIKit.startP2PSession(v.getContext(), message.getSessionId()));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        new ItemTouchHelper(new SwipeToDeleteCallback(requireContext()) {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
                IMMessage message = items.get(holder.getBindingAdapterPosition());
                NIMClient.getService(MsgService.class).clearChattingHistory(message.getSessionId(), message.getSessionType());
                refresh();
            }
        }).attachToRecyclerView(list);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(receiveObserver, true);
        observe.observeMsgStatus(statusObserver, true);
        refresh();
    }

    @Override
    public void onStop() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(receiveObserver, false);
        observe.observeMsgStatus(statusObserver, false);
        super.onStop();
    }

    public void refresh() {
        items.clear();
        items.addAll(NIMClient.getService(MsgService.class).queryRecentContacts());
        list.getAdapter().notifyDataSetChanged();
    }

    public static void u(RecentContactsFragment fragment, View view) {
    }

    public static void handleViewClick(RecentContactsFragment fragment, View view) {
    }

    public static void j(RecentContactsFragment fragment) {
    }

    public static void r(RecentContactsFragment fragment) {
    }

    public static void n(RecentContactsFragment fragment) {
    }
}
