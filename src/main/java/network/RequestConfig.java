/*
 * Mutable holder of request settings whose public fields start at the defaults noted beside them.
 */
package network;

import java.util.ArrayList;
import java.util.List;

public class RequestConfig {
	// 默认重试次数为5
	public int maxRetries = 5;
	// 默认连接超时60秒
	public int connectTimeoutMs = 60000;
	// 默认读取超时60秒
	public int readTimeoutMs = 60000;
	// 默认最大重定向次数为2
	public int maxRedirects = 2;
	// 默认请求头
	public List<String> headers = new ArrayList<String>();
	// 是否跟随重定向
	public boolean followRedirects = true;
}
