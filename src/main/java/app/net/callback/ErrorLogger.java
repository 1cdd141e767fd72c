/*
 * Finishes a log line whose prefix was built elsewhere: it appends the exception message and
 * writes the result at error level.
 */
package app.net.callback;

import java.io.IOException;

import app.util2.AppLogger;

public final class ErrorLogger {
	
	/** 记录网络请求异常日志 */
	public static void logError(IOException e, StringBuilder sb) {
		sb.append(e.getMessage());
		AppLogger.error(sb.toString());
	}
	
}
