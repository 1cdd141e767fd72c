// Stand-in for NIM UIKit's com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

public abstract class BaseQuickAdapter {
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
