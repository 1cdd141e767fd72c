// Stand-in for NIM UIKit's com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu.
package com.netease.nim.uikit.common.ui.popupmenu;

public class NIMPopupMenu {
    public interface MenuItemClickListener {
        void onItemClick(PopupMenuItem item);
    }
}
