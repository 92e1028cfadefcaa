/*
 * Bridges the Flutter method channel "com.renraren/methodChannel" to native Android work:
 * reporting app storage use, the current user's name and database path, and posting cache-clean
 * and cast-collect events on RxBus. Both onAttachedToEngine and the companion registerWith build a
 * new plugin from a context and install it as the channel handler. onMethodCall dispatches on the
 * method name. The storage reply combines the app data size with the cache size that
 * MessageDiskCacheManager reports after a scan.
 */
package com.renraren.investmentmanager.utils

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.storage.StorageManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.renraren.investmentmanager.app.RepositoryProvider
import com.renraren.investmentmanager.bean.CastCollectEvent
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import io.reactivex.Observable
import java.io.File
import unnamed.DataRepository
import me.goldze.mvvmhabit.bus.RxBus

class FlutterNativePlugin(val context: Context) : FlutterPlugin, MethodChannel.MethodCallHandler {

    private val repository: DataRepository = RepositoryProvider.provideRenrarenRepository()
    /**
     * Exposes the same repository instance that the method handlers use.
     */
    val provideRenrarenRepository: DataRepository get() = repository

    /**
     * In getCurrentAPPSize, startScan is called before allWithOutTextSize is read, so the cache
     * size comes from a fresh scan.
     */
    private val messageDiskCacheManager = MessageDiskCacheManager(context)

    /**
     * Sums the byte lengths of all files under dirFile, recursing into subdirectories. A
     * non-directory yields 0, and a null listing is treated as empty. For example, a 10-byte file
     * plus a subfolder holding a 5-byte file gives 15.
     */
    private fun getDirLength(dirFile: File): Long {
        if (!FileUtils.isDir(dirFile)) return 0
        var dirSize: Long = 0
        val files = dirFile.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                dirSize += if (file.isDirectory) {
                    getDirLength(file)
                } else {
                    file.length()
                }
            }
        }
        return dirSize
    }


    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val channel = MethodChannel(
            binding.flutterEngine.dartExecutor,
            "com.renraren/methodChannel"
        )
        // The handler is a separate instance built from the application context, not this object.
        channel.setMethodCallHandler(FlutterNativePlugin(binding.applicationContext))
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {

    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getCurrentAPPSize" -> {
                val sizeMap = HashMap<String, Any>()
                // The map is filled inside the emitter and then sent back as the reply. Any
                // exception thrown here reaches the error callback, which answers with code
                // "-999".
                Observable.create<HashMap<String, Any>>{
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        // On Android O and later the data size comes from StorageStatsManager
                        val context = Utils.getApp()
                        val sm = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                        val tm =
                            context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                        val packageName: String = context.packageName
                        val folder =
                            File(context.dataDir.parent, packageName)
                        if (folder.exists()) {
                            // Finds the storage volume that holds the package folder, then asks
                            // StorageStatsManager for the data bytes owned by the app's uid on
                            // that volume. If the folder is missing, no "dataSize" key is set.
                            val uuid = tm.getUuidForPath(folder)
                            var bytes = sm.queryStatsForUid(
                                uuid,
                                context.packageManager.getApplicationInfo(context.packageName,
                                    PackageManager.GET_META_DATA).uid).dataBytes
                            sizeMap["dataSize"] = bytes
                        }
                    } else {
                        // Below Android O, the data size is found by walking the app data
                        // directory on disk.
                        sizeMap["dataSize"] = getDirLength(File(PathConstants.APP_DATA_PATH))
                    }
                    messageDiskCacheManager.startScan()
                    val storage = messageDiskCacheManager.allWithOutTextSize
                    sizeMap["cacheSize"] = storage

                    it.onNext(sizeMap)
                }
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribe({
                        result.success(sizeMap)
                    }, {
                        result.error("-999", "无法读取所用空间", null)
                    })
                return
            }
            "getUserName" -> {
                // Looks up the user record by the repository's current crmId and replies with its
                // name.
                result.success(repository.getUserByCRMId(repository.crmId).name)
                return
            }
            "getDBPath" -> {
                // The database file is named after crmId, with ".db" appended to the internal
                // database path.
                result.success("${PathUtils.getInternalAppDbPath(repository.crmId)}.db")
                return
            }
            "cleanCache" -> {
                // Posts the cache manager itself as the event and replies null at once, without
                // waiting for any cleanup.
                RxBus.getDefault().post(messageDiskCacheManager)
                result.success(null)
            }
            "cast_collect" -> {
                RxBus.getDefault().post(CastCollectEvent())
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    companion object {
        /**
         * Registration entry point for the older Registrar API, wiring the same channel name as
         * onAttachedToEngine.
         */
        fun registerWith(registrar: PluginRegistry.Registrar) {
            val channel = MethodChannel(
                registrar.messenger(),
                "com.renraren/methodChannel"
            )
            channel.setMethodCallHandler(FlutterNativePlugin(registrar.context()))
        }
    }

}
