/*
 * Starts targetActivity from fromContext with an Intent built on toContext. extraKey is passed
 * only to NullChecks and is never put on the Intent.
 */
package app.ui.events;

import android.content.Context;
import android.content.Intent;

import checks.NullChecks;

/**
 * 通用Activity启动工具
 */
public final class ActivityLauncher {

	/** 启动指定Activity */
	public static void launchActivity(Context fromContext, String extraKey, Context toContext, Class<?> targetActivity) {
		NullChecks.checkNotNullParameter(fromContext, extraKey);
		Intent intent = new Intent(toContext, targetActivity);
		fromContext.startActivity(intent);
	}
}
