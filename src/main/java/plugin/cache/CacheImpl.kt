/*
 * Clears the cache by deleting the files in the folder CacheApi writes; with no folder yet,
 * nothing happens.
 */
package plugin.cache

import android.app.Activity
import android.content.Context

class CacheImpl(context: Context) {

    private val folder = cacheFolder(context)
    private var activity: Activity? = null

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun clear() {
        folder.listFiles()?.forEach { it.delete() }
    }
}
