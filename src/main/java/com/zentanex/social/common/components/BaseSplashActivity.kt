/*
 * Runs the launch sequence for a splash screen: privacy consent, phone-state permission, device
 * identification, an optional device report, and then routing to the next screen. onCreate shows
 * the image and either starts the flow at once or, on the process's first launch, waits in
 * onResume until NimUIKit reports its init is complete. checkPrivacyPolicy leads to
 * checkPhonePermission, which leads to queryDeviceInfo. queryDeviceInfo resolves a persistent
 * device number and picks a device-id adapter. It then reports the device when logged in, and
 * either calls handleLaunchIntent directly or hands off to the view model. Subclasses supply the
 * splash image and the two navigation targets, and handleLaunchIntent finishes the activity on
 * most paths.
 */
package com.zentanex.social.common.components

import android.Manifest
import android.app.Application
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.network.api.ApiConstants
import app.network.api.UserSession
import com.netease.nim.avchatkit.constant.AVChatExtras
import com.netease.nim.demo.DemoCache
import com.netease.nim.demo.common.util.sys.SysInfoUtil
import com.netease.nim.demo.config.preference.Preferences
import com.netease.nim.demo.event.SignUtil
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.zentanex.social.base.MyApplication
import com.zentanex.social.bat.R
import common.PrivacyPolicy
import common.RomAdapterFallback
import device.GuidFiles
import device.RomAdapter
import flags.BuildFlags
import ioscheduler.IoScheduler
import json.JsonUtil
import kotlinx.coroutines.launch
import loader.ImageLoader
import mainscheduler.MainScheduler
import meizu.MeizuRomAdapter
import network.ApiProvider
import presenter.StartCallback
import presenter.StartPresenter
import privacy.PrivacyCallback
import registry.RomRegistry
import rom.AsusRomAdapter
import rom.EmuiRomAdapter
import rom.NubiaRomAdapter
import rom.OnePlusRomAdapter
import rom.PrimaryFallbackAdapter
import rom.SamsungRomAdapter
import rom.SecondaryFallbackAdapter
import rom.StockRomAdapter
import rom.VivoRomAdapter
import rom.XiaomiRomAdapter
import app.text.CoroutineScopes
import splash.BaseSplashObserver
import splash.BaseSplashViewModel
import splash.DeviceIdCallback
import system.SystemProps
import app.util2.AppContext
import utils.DeviceInfo
import app.util2.LoadingDialogUtil
import app.util2.PrivacyPolicyClickListener as PrivacyAgreementListener
import app.util2.LoginTipsClickListener as PrivacyCancelListener
import app.util2.AgreeClickListener as PrivacyOkListener
import app.util2.UserAgreementClickListener as UserAgreementListener
import app.util2.ShowOnceFlags
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.FileReader
import java.io.FileWriter
import java.util.Locale
import java.util.Objects
import java.util.UUID

abstract class BaseSplashActivity : AppCompatActivity() {
    /**
     * Only declared and read here; the local of the same name in queryDeviceInfo is a separate
     * variable.
     */
    var deviceNumber: String? = null
    /**
     * True while a first launch waits for NimUIKit; while set, onNewIntent does not restart the
     * consent flow, so it cannot run twice.
     */
    var startPending: Boolean = false
    /**
     * Created in onCreate and released in onDestroy; nullable so onDestroy can skip it if onCreate
     * never got that far.
     */
    var splashHelper: ImageLoader? = null
    lateinit var viewModel: BaseSplashViewModel
    /**
     * Registered at construction, because the activity-result API requires registration before the
     * activity is started. The callback runs whether the permission is granted or denied. The log
     * shows true only when READ_PHONE_STATE was granted.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        Log.d(TAG, "requestPermission result: ${it != null && it[Manifest.permission.READ_PHONE_STATE] == true}")
        // The key must match the one checked in checkPhonePermission, so the request is made at
        // most once per install.
        ShowOnceFlags.markShown("read_phone_state_permission_requested")
        onPermissionRequested()
    }

    /**
     * 协议弹窗
     */
    open fun checkPrivacyPolicy() {
        Log.d(TAG, "checkPrivatePolicy() called")
        // Consent is checked with the argument 1, the same check queryDeviceInfo uses before
        // reading the Android ID.
        if (!PrivacyPolicy.checkConsent(1)) {
            val privacyCallback = PrivacyCallback(this)
            val dialog = Dialog(this)
            val mRoomContentView = LayoutInflater.from(this).inflate(R.layout.laoyout_user_privacy_dialog, null, false)
            dialog.setContentView(mRoomContentView)
            // The dialog cannot be dismissed with back or an outside tap, so the user must press
            // one of the buttons.
            dialog.setCancelable(false)
            mRoomContentView.findViewById<View>(R.id.user_agreement).setOnClickListener(UserAgreementListener(this))
            mRoomContentView.findViewById<View>(R.id.privacy_agreement).setOnClickListener(PrivacyAgreementListener(this))
            // The ok and cancel listeners share one PrivacyCallback, and each is given the dialog.
            mRoomContentView.findViewById<View>(R.id.ok).setOnClickListener(PrivacyOkListener(dialog, privacyCallback))
            mRoomContentView.findViewById<View>(R.id.cancel).setOnClickListener(PrivacyCancelListener(dialog,this, privacyCallback))
            LoadingDialogUtil.setupDialog(this, dialog)
            dialog.show()
        } else {
            // With consent already recorded, the dialog is skipped and the flow goes straight to
            // the permission step.
            checkPhonePermission()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        // NewInstanceFactory.create builds a fresh instance on each onCreate, rather than fetching
        // one kept in the activity's ViewModelStore.
        viewModel = ViewModelProvider.NewInstanceFactory().create(BaseSplashViewModel::class.java)
        viewModel.splashState.observe(this, BaseSplashObserver(this))
        findViewById<ImageView>(R.id.iv_splash).setImageResource(getSplashImageRes())
        DemoCache.setMainTaskLaunching(true)
        // On recreation the launch intent is replaced with an empty one, so handleLaunchIntent
        // will not act again on old notification or call extras.
        if (savedInstanceState != null) {
            setIntent(Intent())
        }
        with(ImageLoader(this)) {
            prepare()
            config.apply {
                enabled = true
                // Mode is set to 3 here, so when BuildFlags is enabled the mode 2-or-3 branch
                // below is always taken: level 0 and useFlag true.
                mode = 3
            }
            if (BuildFlags.isEnabled()) {
                if (config.mode == 2 || config.mode == 3) {
                    config.level = 0
                    config.useFlag = true
                } else {
                    config.level = config.defaultValue
                    config.useFlag = false
                }
            }
            start()
            splashHelper = this
        }
        // On the first launch in the process, the start is deferred to onResume, which waits for
        // NimUIKit; later launches start the consent flow at once.
        if (firstLaunch) {
            startPending = true
        } else {
            checkPrivacyPolicy()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Clears the flag set in onCreate, so the two calls bracket this activity's lifetime.
        DemoCache.setMainTaskLaunching(false)
        if (splashHelper != null) {
            splashHelper!!.release()
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Restarts the flow for the new intent, unless a first-launch wait is still pending and
        // will start it anyway.
        if (!startPending) {
            checkPrivacyPolicy()
        }
    }

    public override fun onResume() {
        super.onResume()
        // firstLaunch is static, so only the first splash instance in the process waits; it is
        // cleared before the wait so later resumes skip this block.
        if (firstLaunch) {
            firstLaunch = false
            val runnable = object : Runnable {
                override fun run() {
                    // Polls every 100 ms until NimUIKit reports init complete, then starts the
                    // consent flow once.
                    if (!NimUIKit.isInitComplete()) {
                        AbsNimLog.i(TAG, "wait for uikit cache!")
                        Handler().postDelayed(this, 100)
                        return
                    }
                    startPending = false
                    checkPrivacyPolicy()
                }
            }
            // The first check is delayed by 1000 ms when onCreate deferred the start; otherwise
            // the runnable runs at once.
            if (startPending) {
                Handler().postDelayed(runnable, 1000)
            } else {
                runnable.run()
            }
        }
    }

    private fun onPermissionRequested() {
        queryDeviceInfo()
    }

    open fun queryDeviceInfo() {
        // The result of getRegex is discarded; only the call itself is made.
        val provider = NimUIKit.getCensorProvider()
        provider?.getRegex()
        Log.d(TAG, "queryDeviceInfo() called")
        var androidId = ""
        // Without consent the Android ID stays empty, and the empty string is still written to
        // prefs below.
        if (!PrivacyPolicy.checkConsent(1)) {
            Log.d(DeviceInfo::class.java.simpleName, "\u9690\u79c1\u6761\u6b3e\u672a\u540c\u610f\uff0c\u4e0d\u83b7\u53d6AndroidID")
        } else {
            val context = AppContext.context
            if (context != null) {
                androidId = Settings.Secure.getString(context.contentResolver, "android_id") ?: ""
                // This specific value is treated the same as a missing ID.
                if ("9774d56d682e549c" == androidId) {
                    androidId = ""
                }
            }
            if (TextUtils.isEmpty(androidId)) {
                Log.d(DeviceInfo::class.java.simpleName, "AndroidID\u83b7\u53d6\u5931\u8d25")
            }
        }
        // Each commit writes synchronously on this thread. IMEI and MAC are stored whether or not
        // consent was given.
        UserSession.getInstance().prefs.edit().putString("Androidid", androidId).commit()
        UserSession.getInstance().prefs.edit().putString("imei", DeviceInfo.getImei()).commit()
        UserSession.getInstance().prefs.edit().putString("mac", DeviceInfo.getMac()).commit()
        UserSession.getInstance().setUserAgent(System.getProperty("http.agent"))

        var deviceNumber: String? = ""
        val contentResolver: ContentResolver = getContentResolver()
        // The device number is looked up in order: Settings.System, then the first line of the
        // GuidFiles file, then SharedPreferences "GUID". A value found in an earlier source is not
        // copied into the later ones. For example, if only the prefs hold the value, it is used
        // and the setting and file stay empty.
        deviceNumber = Settings.System.getString(contentResolver, "GUID_uuid")
        if (TextUtils.isEmpty(deviceNumber)) {
            var result = ""
            val file = GuidFiles.file(this)
            if (file != null) {
                try {
                    val bufferedReader = BufferedReader(FileReader(file))
                    result = bufferedReader.use { it.readLine() } ?: ""
                } catch (e: Exception) { }
            }
            deviceNumber = result
        }
        if (TextUtils.isEmpty(deviceNumber)) {
            deviceNumber = getSharedPreferences("GUID", Context.MODE_PRIVATE).getString("uuid", "") ?: ""
        }
        // Only when all three sources are empty is a new random UUID made and written to every
        // source that can be written. Each write's failure is ignored.
        if (TextUtils.isEmpty(deviceNumber)) {
            deviceNumber = UUID.randomUUID().toString()
            getSharedPreferences("GUID", Context.MODE_PRIVATE).edit().putString("uuid", deviceNumber).apply()

            // Writing to Settings.System needs the write-settings grant from API 23 on; below that
            // the write is always tried.
            if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(this)) {
                try {
                    Settings.System.putString(contentResolver, "GUID_uuid", deviceNumber)
                } catch (e: Exception) { }
            }
            val file = GuidFiles.file(this)
            if (file != null) {
                try {
                    BufferedWriter(FileWriter(file)).use {
                        if (!file.exists()) file.createNewFile()
                        it.write(deviceNumber)
                        it.flush()
                    }
                } catch (e: Exception) { }
            }
        }
        val rt = DeviceIdCallback(this, deviceNumber)
        // An Activity is never an Application, so the application context is always the one passed
        // to the adapters.
        val appContext: Context = if ((this as Context) !is Application) getApplicationContext() else this
        // A cached adapter from an earlier run in this process is reused, so the manufacturer
        // checks below run once per process.
        var adapter: RomAdapter? = RomRegistry.adapter
        if (adapter == null) {
            // Pick the vendor-specific device id provider, falling back to the generic ones
            val romAdapter: RomAdapter? = if (Build.MANUFACTURER.equals("LENOVO", ignoreCase = true) ||
                    Build.BRAND.equals("LENOVO", ignoreCase = true) ||
                    Build.BRAND.equals("ZUK", true)) {
                StockRomAdapter(appContext)
            } else if (Build.MANUFACTURER.equals("MOTOLORA", ignoreCase = true) ||
                    Build.BRAND.equals("MOTOLORA", ignoreCase = true)) {
                StockRomAdapter(appContext)
            } else if (Build.MANUFACTURER.equals("MEIZU", ignoreCase = true) ||
                    Build.BRAND.equals("MEIZU", ignoreCase = true) ||
                    Build.DISPLAY.uppercase(Locale.getDefault()).contains("FLYME")
            ) {
                MeizuRomAdapter(appContext)
            } else if (Build.MANUFACTURER.equals("NUBIA", ignoreCase = true) ||
                    Build.BRAND.equals("NUBIA", ignoreCase = true)) {
                NubiaRomAdapter(appContext)
            } else if (Build.MANUFACTURER.equals("XIAOMI", ignoreCase = true) ||
                    Build.BRAND.equals("XIAOMI", ignoreCase = true) ||
                    Build.BRAND.equals("REDMI", ignoreCase = true) ||
                    !TextUtils.isEmpty(SystemProps.get("ro.miui.ui.version.name", ""))) {
                XiaomiRomAdapter(appContext)
            } else if (Build.MANUFACTURER.equals("BLACKSHARK", ignoreCase = true) ||
                    Build.BRAND.equals("BLACKSHARK", ignoreCase = true)) {
                XiaomiRomAdapter(appContext)
            } else if (Build.MANUFACTURER.equals("SAMSUNG", ignoreCase = true) ||
                    Build.BRAND.equals("SAMSUNG", ignoreCase = true)) {
                SamsungRomAdapter(appContext)
            } else if (Build.MANUFACTURER.equals("VIVO", ignoreCase = true) ||
                    Build.BRAND.equals("VIVO", ignoreCase = true) ||
                    !TextUtils.isEmpty(SystemProps.get("ro.vivo.os.version",""))) {
                VivoRomAdapter(appContext, 0)
            } else if (Build.MANUFACTURER.equals("ASUS",true) ||
                    Build.BRAND.equals("ASUS", true)) {
                AsusRomAdapter(appContext)
            } else if (Build.MANUFACTURER.equals("HUAWEI",true) ||
                    Build.BRAND.equals("HUAWEI", true) ||
                    Build.BRAND.equals("HONOR", true) ||
                    !TextUtils.isEmpty(SystemProps.get("ro.build.version.emui",""))) {
                EmuiRomAdapter(appContext)
            } else if (Build.MANUFACTURER.equals("OPPO",true) ||
                    Build.BRAND.equals("OPPO", true) ||
                    Build.BRAND.equals("REALME", true) ||
                    !TextUtils.isEmpty(SystemProps.get("ro.build.version.opporom",""))) {
                OnePlusRomAdapter(appContext)
            } else if (Build.MANUFACTURER.equals("ONEPLUS",true) ||
                    Build.BRAND.equals("ONEPLUS", true)) {
                OnePlusRomAdapter(appContext)
            } else {
                null
            }
            // The matched adapter is cached first. If it is unsupported or null, the cache is
            // overwritten with whichever fallback is chosen.
            RomRegistry.adapter = romAdapter
            if (romAdapter != null && romAdapter.isSupported()) {
                adapter = romAdapter
            } else {
                // Fallbacks are tried in order, primary then secondary; RomAdapterFallback(2) is
                // taken without an isSupported check.
                adapter = PrimaryFallbackAdapter(appContext)
                if (!adapter.isSupported()) {
                    adapter = SecondaryFallbackAdapter(appContext)
                    if (!adapter.isSupported()) {
                        adapter = RomAdapterFallback(2)
                    }
                }
                RomRegistry.adapter = adapter
            }
        }
        // adapter is non-null here on every path: either cached, matched and supported, or a
        // fallback. The result goes to DeviceIdCallback.
        adapter!!.fetch(rt)

        if (isLoggedIn()) {
            val presenter = StartPresenter(ApiProvider.service)
            val str = this.deviceNumber
            val str2 = Build.VERSION.RELEASE
            // Stays "NO CONNECTION" when there is no active network or it is not connected.
            var str3 = "NO CONNECTION"
            val connectivityManager = Objects.requireNonNull<Any>(
                AppContext.context.getSystemService("connectivity"),
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                // Network type 1 is labelled WIFI. Type 0 is bucketed by subtype into 2G, 3G, 4G
                // or 5G, and anything else is "UNKNOWN CONNECTION".
                if (activeNetworkInfo.type == 1) {
                    str3 = "WIFI"
                } else if (activeNetworkInfo.type == 0) {
                    str3 = when (activeNetworkInfo.subtype) {
                        1,2,4,7,11,16 -> "2G"
                        3,5,6,8,9,10,12,14,15,17 -> "3G"
                        13,18,19 -> "4G"
                        20 -> "5G"
                        else -> "UNKNOWN CONNECTION"
                    }
                } else {
                    str3 = "UNKNOWN CONNECTION"
                }
            }
            val model = Build.MODEL
            // The signed string is the prefix followed by channel, device number, model, net type
            // and OS release, in that order. For example, on wifi it ends
            // "...<model>WIFI<release>". The same values are sent in args, so any change must be
            // made both here and there.
            val sigBuilder = StringBuilder("SIGN_SALT_PLACEHOLDER")
                .append(ApiConstants.CHANNEL).append(str).append(model).append(str3).append(str2)
            val sig = SignUtil.sign(sigBuilder, ApiConstants.VERSION)
            val args = HashMap<String, String?>()
            args["channel"] = ApiConstants.CHANNEL
            args["device_number"] = str
            args["sys_type"] = str2
            args["model"] = model
            args["net_type"] = str3
            args["version"] = ApiConstants.VERSION
            args["sig"] = sig
            // The request runs on the IO scheduler and StartCallback receives the result on the
            // main thread.
            presenter.api.reportDevice(args)
                .subscribeOn(IoScheduler.instance)
                .observeOn(MainScheduler.get())
                .subscribe(StartCallback(presenter))
        }
        // This package name skips the view model: it saves audit value 2 and routes immediately.
        // Other package names load the splash state, which the observer registered in onCreate
        // receives.
        if (packageName == "com.zentanex.social") {
            Preferences.saveIsAudit(2)
            handleLaunchIntent(false)
        } else {
            CoroutineScopes.scopeOf(viewModel).launch { viewModel.loadSplashState() }
        }
    }

    fun checkPhonePermission() { // 读取手机权限
        val PERMISSION_REQUESTED = "read_phone_state_permission_requested"
        // A request is made only if this key has not been marked yet and the permission is not
        // granted (0 is PERMISSION_GRANTED). In every other case the flow continues straight to
        // queryDeviceInfo.
        if (ShowOnceFlags.isFirstTime(PERMISSION_REQUESTED) && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != 0) {
            permissionLauncher.launch(arrayOf(Manifest.permission.READ_PHONE_STATE), null)
            return
        }
        onPermissionRequested()
    }

    fun handleLaunchIntent(flag: Boolean) {
        val isLoggedIn = isLoggedIn()
        // A logged-out user goes to the home target, unless SysInfoUtil reports the task stack as
        // resumed. In both cases the activity finishes at the end.
        if (!isLoggedIn) {
            val stackResumed = SysInfoUtil.stackResumed(this)
            if (!stackResumed) {
                navigateHome(flag)
            }
        } else {
            val intent = getIntent()
            // Notification, push and call extras are honoured only once MyApplication.preloader is
            // ready; otherwise only the generic route below applies.
            if (intent != null && MyApplication.preloader.ready) {
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") || intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT")) {
                    var iMMessage: IMMessage? = null
                    try {
                        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                            val arrayList = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<IMMessage>?
                            if (!CommonUtil.isEmpty(arrayList)) {
                                // CommonUtil.isEmpty has already ruled out an empty list, so this
                                // accepts exactly one message; several messages leave iMMessage
                                // null.
                                if (arrayList!!.size <= 1) {
                                    iMMessage = arrayList[0]
                                }
                            }
                        } else if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT")) {
                            val string = intent.getStringExtra("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT")
                            val `object` = org.json.JSONArray(string)
                            // The session JSON yields a message only when the array has exactly
                            // one entry. An empty message is built from its sessionId, sessionType
                            // and time.
                            if (`object`.length() == 1) {
                                val optJSONObject = `object`.optJSONObject(0)
                                optJSONObject.optString("uuid")
                                iMMessage = MessageBuilder.createEmptyMessage(optJSONObject.optString("sessionId"),
                                    SessionTypeEnum.typeOfValue(optJSONObject.optInt("sessionType")), optJSONObject.optLong("time"))
                            }
                        }
                    } catch (th: Throwable) {
                        iMMessage = null
                    }
                    iMMessage?.apply {
                        // With one message, routing carries it in the notify extra; otherwise
                        // routing gets no intent. Both paths return before the finish() at the end
                        // of the method.
                        navigateWithIntent(flag, Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", iMMessage))
                        return
                    }
                    navigateWithIntent(flag, null)
                    return
                }
                if (NIMClient.getService(MixPushService::class.java).isFCMIntent(intent)) {
                    val payload = NIMClient.getService(MixPushService::class.java).parseFCMPayload(intent)
                    val hashMap = JsonUtil.parseObject<Map<String, String>>(payload, Map::class.java)
                    val str = hashMap["sessionID"]
                    val str2 = hashMap["sessionType"]
                    if (str != null && str2 != null) {
                        // Integer.valueOf throws NumberFormatException on a non-numeric
                        // sessionType; nothing here catches it.
                        val iMMessage = MessageBuilder.createEmptyMessage(str,
                            SessionTypeEnum.typeOfValue(Integer.valueOf(str2)), 0)
                        navigateWithIntent(flag, Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", iMMessage))
                    } else {
                        navigateWithIntent(flag, null)
                    }
                    finish()
                    return
                } else if (intent.hasExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION) || intent.hasExtra("INTENT_ACTION_AVCHAT")) {
                    // Call extras pass the original intent through unchanged, so the target sees
                    // every extra.
                    navigateWithIntent(flag, intent)
                    finish()
                    return
                }
            }
            // The generic route runs when this is still the first launch or an intent exists.
            if (firstLaunch || intent != null) {
                navigateWithIntent(flag, null)
            }
        }
        finish()
    }

    abstract fun getSplashImageRes(): Int

    abstract fun navigateHome(flag: Boolean)

    abstract fun navigateWithIntent(flag: Boolean, intent: Intent?)


    fun isLoggedIn(): Boolean {
        // Logged in means both the stored account and the token are non-empty; a null value counts
        // as empty.
        val string: String? = Preferences.getUserAccount()
        val string2: String? = Preferences.getUserToken()
        return !TextUtils.isEmpty(string) && !TextUtils.isEmpty(string2)
    }

    companion object {
        @JvmField
        var firstLaunch = true
        private const val TAG = "BaseSplashActivity"
    }
}
