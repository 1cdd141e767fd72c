/*
 * Wraps a native networking library for a real-time session. The constructor loads the shared
 * library, falling back to ABI-suffixed names, then creates and initialises a NetEngine that
 * reports back to this object. start checks an RtsConfig, builds a net_config for one server index
 * and asks NetEngine to log in. Native results arrive through the NetListener methods, which log
 * them and pass them to the RtsCallback. The started, closed and retryCount fields decide which
 * calls still reach NetEngine.
 */
package com.netease.nimlib.rts.internal;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.logging.base.wrapper.Logger2;
import com.netease.nimlib.rts.internal.util.NetworkUtils;
import com.netease.nimlib.rts.internal.net.NetEngine;
import com.netease.nimlib.rts.internal.net.auth_result;
import com.netease.nimlib.rts.internal.net.net_config;
import com.netease.nimlib.rts.internal.net.user_info;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 音视频建立底层网络
 */
public class RtsEngineImpl extends RtsEngine implements NetEngine.NetListener {

    private Context appContext;
    private NetEngine netEngine;
    private RtsCallback callback;

    // 是否加入房间
    private boolean started;
    /**
     * Set by release; once true, stop and send return false and refresh does nothing.
     */
    private boolean closed;
    private String logPath;
    private RtsConfig config;
    /**
     * Server index of the current login attempt, advanced by onLogin on each 101 result and reset
     * to 0 when proxies are dropped.
     */
    private int retryCount;


    /**
     * Order matters: the native library must load before NetEngine is created and initialised. A
     * load failure surfaces as UnsatisfiedLinkError and a failed init as RuntimeException, so no
     * half-built instance is returned.
     */
    public RtsEngineImpl(Context context, RtsCallback callback, Handler callbackHandler, String logPath) throws UnsatisfiedLinkError, RuntimeException {
        retryCount = 0;
        started = false;
        closed = false;
        loadRtsNetworkLibrary();
        this.appContext = context.getApplicationContext();
        this.callback = callback;
        this.logPath = logPath;
        this.netEngine = new NetEngine(this, callbackHandler);
        initNetwork();
    }


    /**
     * Tries the plain name first, then libName_ABI for each ABI the device reports, stopping at
     * the first that loads, then libName_armeabi. Only when all of these fail does it throw,
     * listing the device ABIs and any file in the app's private lib directory whose name begins
     * with libName.
     */
    private void loadNativeLibrary(String libName) throws UnsatisfiedLinkError {
        boolean isLoadLibrary = false;
        try {
            System.loadLibrary(libName);
            return;
        } catch (UnsatisfiedLinkError e) {
        }

        //加载指定ABI库
        String[] supportedABIArray = Build.SUPPORTED_ABIS;
        if (supportedABIArray == null) {
            //supported_abis为空时使用废弃字段abi.
            supportedABIArray = new String[]{Build.CPU_ABI};
        }
        for (String ABI : supportedABIArray) {
            try {
                System.loadLibrary(libName + "_" + ABI);
                isLoadLibrary = true;
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
            }
            if (isLoadLibrary) {
                break;
            }
        }
        //尝试兼容armeabi
        if (!isLoadLibrary) {
            try {
                System.loadLibrary(libName + "_armeabi");
                isLoadLibrary = true;
            } catch (UnsatisfiedLinkError e) {
                //此时由于前面已经尝试过加载指定abi，已经无法再尝试加载，于是抛出异常，提示用户缺少 armeabi兼容库文件
                StringBuilder StringBuilder1 = new StringBuilder(" Supported ABI[ ");
                for (String ABI : supportedABIArray) {
                    StringBuilder1.append(ABI).append(" ");
                }
                StringBuilder1.append("]");


                StringBuilder StringBuilder2 = new StringBuilder(" Available library[ ");
                Set<String> libraryFileSet = findLibraryFiles(libName);
                Iterator<String> iterator = libraryFileSet.iterator();
                while (iterator.hasNext()) {
                    String lib = iterator.next();
                    StringBuilder2.append(lib).append(" ");
                }
                StringBuilder2.append("]");


                throw new UnsatisfiedLinkError(
                        "Can not load " + libName + " library. \n" +
                                StringBuilder1 +
                                StringBuilder2 +
                                "\nPlease use lib" + libName + "_{@link #Build.SUPPORTED_ABIS}.so");
            }
        }
    }


    /**
     * Only feeds the error message, so any exception is printed and swallowed, and an empty or
     * partial set is returned instead.
     */
    private Set<String> findLibraryFiles(String subName) {
        Set<String> result = new HashSet<>();
        try {
            String libPath = appContext.getDir("lib", Context.MODE_PRIVATE).getAbsolutePath();
            if (!TextUtils.isEmpty(libPath)) {
                File libFile = new File(libPath);
                if (libFile.isDirectory()) {
                    File[] files = libFile.listFiles();
                    if (files != null) {
                        for (File f : files) {
                            String fileName = f.getName();
                            if (fileName.startsWith(subName)) {
                                result.add(fileName);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    // 加载c++ so库
    private void loadRtsNetworkLibrary() throws UnsatisfiedLinkError {
        loadNativeLibrary("rts_network");
    }

    //初始化网络模块
    private void initNetwork() throws RuntimeException {
        if (!netEngine.init()) {
            throw new RuntimeException("rts net init error");
        }
    }

    // 释放c++资源
    @Override
    public void release() {
        // Native release runs at most once; later calls only set closed to true again.
        if (!closed) {
            netEngine.release();
        }
        closed = true;
    }

    @Override
    public void onConnected() {
        Logger2.info("RTSEngineImpl", "onConnected");
        if (callback != null) {
            callback.onConnected();
        }
    }

    @Override
    public void onDisconnected() {
        Logger2.info("RTSEngineImpl", "onDisconnected");
        if (callback != null) {
            callback.onDisconnected();
        }
    }

    /**
     * Stores the config only after every check passes, and buildNetConfig reads this.config, so
     * this must run first. For example, channel 0 or a null encryptToken is rejected, while an
     * empty encryptToken passes.
     */
    private void validateConfig(RtsConfig config) throws IllegalArgumentException {
        if (TextUtils.isEmpty(config.id)) {
            throw new IllegalArgumentException("RTSConfig invalid [id]");
        }
        if (config.turnIps == null || config.turnIps.size() == 0) {
            throw new IllegalArgumentException("RTSConfig invalid [turn]");
        }
        if (0 == config.channel) {
            throw new IllegalArgumentException("RtcConfig invalid [channel]");
        }
        if (config.encryptToken == null) {
            throw new IllegalArgumentException("RtcConfig invalid [encrypt_token]");
        }
        this.config = config;
    }


    /**
     * Only the first call logs in. started is never cleared here, so later calls return false even
     * after stop. The result only says whether NetEngine accepted the request; the real outcome
     * arrives later in onLogin.
     */
    @Override
    public boolean start(RtsConfig config) throws IllegalArgumentException {
        if (started) {
            return false;
        }
        started = true;
        int index = 0;
        return login(config, index);
    }


    /**
     * index picks the server to try, and an index past the end of the list falls back to entry 0;
     * with two proxy IPs, index 2 uses proxyIps.get(0). With proxies the proxy rotates and the
     * turn address stays at the first entry; without them the turn address rotates.
     */
    private net_config buildNetConfig(int index) {
        net_config netConfig = new net_config();
        netConfig.checkproxy = 0;
        netConfig.client_type = 2;
        if (RtsConfig.hasProxyIp(this.config)) {
            netConfig.proxyip = index < config.proxyIps.size()
                    ? config.proxyIps.get(index)
                    : config.proxyIps.get(0);
            netConfig.checkproxy = 1;
            netConfig.turnip = config.turnIps.get(0);
        } else {
            netConfig.proxyip = null;
            netConfig.turnip = index < config.turnIps.size()
                    ? config.turnIps.get(index)
                    : config.turnIps.get(0);
        }
        netConfig.channel = config.channel + "";
        netConfig.id = config.id;
        // When there is no proxy, or an empty one, the turn address is sent as the proxy address
        // too.
        if (TextUtils.isEmpty(netConfig.proxyip)) {
            netConfig.proxyip = netConfig.turnip;
        }
        netConfig.log_path = TextUtils.isEmpty(logPath) ? "" : logPath;
        netConfig.client_name = "rts_net";
        netConfig.log_level = 6;
        netConfig.encrypt_token = config.encryptToken;
        netConfig.encrypt_type = config.encryptType;

        // 网络类型，映射为底层定义的取值
        int netType = NetworkUtils.getNetworkType(appContext);
        // Maps NetworkUtils codes to the values the native library expects: 1 to 11, 2 to 1, 3 to
        // 12, 10 to 2, and any other code to 0.
        switch (netType) {
            case 1:
                netConfig.net_type = 11;
                break;
            case 2:
                netConfig.net_type = 1;
                break;
            case 3:
                netConfig.net_type = 12;
                break;
            case 10:
                netConfig.net_type = 2;
                break;
            default:
                netConfig.net_type = 0;
                break;
        }

        // 运营商编号
        netConfig.isp_type = 255;
        String operator = NetworkUtils.getSimOperator(appContext);
        // isp_type stays 255 unless the SIM operator code starts with 460 and the rest is all
        // digits; "46011" gives 11.
        if (!TextUtils.isEmpty(operator) && operator.startsWith("460")) {
            operator = operator.substring(3);
            if (TextUtils.isDigitsOnly(operator)) {
                netConfig.isp_type = Integer.parseInt(operator);
            }
        }

        // 系统类型
        netConfig.os_type = 1;

        netConfig.support_record = config.supportRecord ? 1 : 0;

        if (config.netProxy != null) {
            netConfig.use_net_proxy = true;
            netConfig.net_proxy_scheme = config.netProxy.scheme;
            netConfig.net_proxy_username = config.netProxy.username;
            netConfig.net_proxy_password = config.netProxy.password;
            // The proxy endpoint is sent as a single host:port string.
            netConfig.net_proxy_address = config.netProxy.host + ":" + config.netProxy.port;
        }
        return netConfig;
    }


    // 加入音视频房间
    private boolean login(RtsConfig config, int index) throws IllegalArgumentException {

        // Validates on every call, including retries from onLogin, so an invalid config throws
        // IllegalArgumentException here too.
        validateConfig(config);

        net_config netConfig = buildNetConfig(index);

        return netEngine.login(netConfig);
    }

    @Override
    public boolean stop() {
        // Logout is only tried after a start and before release, and the native result is returned
        // unchanged.
        if (!started || closed) {
            return false;
        }
        return netEngine.logout();
    }

    @Override
    public boolean send(byte[] data, int size, long time) {
        // Only release blocks sending; a send before start is still passed to NetEngine.
        if (closed) {
            return false;
        }
        return netEngine.send(data, size, time);
    }

    //c++对应回调函数，登陆状态回调
    @Override
    public void onLogin(auth_result res) {
        Logger2.info("RTSEngineImpl", "onLogin->" + res.code + ", path->" + res.filePath + ", name->" + res.fileName);
        boolean retry = false;
        // On code 101 it moves to the next server index while that index stays below
        // RtsConfig.getTurnCount. Once the indexes run out and proxies are set, it clears the
        // proxies and logs in again from index 0. With a count of 2, the first 101 retries index
        // 1; the second brings retryCount to 2, so proxies are dropped and index 0 is tried again.
        if (res.code == 101) {
            // 连接失败时切换下一个服务器重试
            retry = ++retryCount < RtsConfig.getTurnCount(this.config)
                    && login(this.config, retryCount);
            if (RtsConfig.hasProxyIp(this.config) && retryCount >= RtsConfig.getTurnCount(config)) {
                config.proxyIps = null;
                retryCount = 0;
                retry = login(config, 0);
            }
        }

        // The callback hears the result only when no retry was started, which includes a retry
        // whose login returned false.
        if (!retry && callback != null) {
            callback.onLoginResult(res.code, res.filePath, res.fileName);
        }
    }

    //数据回调
    @Override
    public void onReceiveData(byte[] buffer, int size, long type, long time) {
        if (callback != null) {
            callback.onReceiveData(buffer, size, type, time);
        }
    }

    //c++对应回调函数， 用户离开房间回调
    @Override
    public void onUserLeave(long uid, int code) {
        Logger2.info("RTSEngineImpl", "onUserLeave ->" + uid + " type->" + code);
        if (callback != null) {
            callback.onUserLeave(uid, code);
        }
    }

    //c++对应回调函数， 用户加入房间回调
    @Override
    public void onUserJoin(user_info userInfo) {
        Logger2.info("RTSEngineImpl", "onUserJoin ->" + userInfo.clientid);
        if (callback != null) {
            callback.onUserJoin(userInfo.clientid);
        }
    }


    //c++对应回调函数，错误回调
    @Override
    public void onError(int code) {
        Logger2.info("RTSEngineImpl", "onError ->" + code);
        // Code 1002 is logged but never passed to the callback.
        if (callback != null && code != 1002) {
            callback.onError(code);
        }
    }

    @Override
    public void refresh() {
        // Refresh reaches NetEngine only between start and release.
        if (started && !closed) {
            netEngine.refresh();
        }
    }
}
