// Stand-in for NIM UIKit's com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem.
package com.netease.nim.uikit.common.ui.popupmenu;

public class PopupMenuItem {
}
