package app.clean.util

import android.content.Context
import android.net.ConnectivityManager
import app.clean.FileScanTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object CoroutineHelper {

    /**
     * Runs the task in [scope] on [context], so it ends with the scope's owner.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, task: FileScanTask): Job =
        scope.launch(context) { task.run() }

    /**
     * Ads are asked for only while the device has a connected network.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun canShowAd(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
