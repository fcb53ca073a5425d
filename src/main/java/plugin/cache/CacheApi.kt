package plugin.cache

import android.content.Context
import java.io.File

/** A string cache, one file per key in a folder under the cache directory. */
class CacheApi(context: Context) {

    private val folder = cacheFolder(context)

    fun get(key: String): String? = File(folder, key).takeIf { it.exists() }?.readText()

    fun put(key: String, value: String) {
        folder.mkdirs()
        File(folder, key).writeText(value)
        EventStreamHandler.send(key)
    }
}

internal fun cacheFolder(context: Context) = File(context.cacheDir, "plugin_cache")
