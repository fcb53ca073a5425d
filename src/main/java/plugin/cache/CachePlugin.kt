/*
 * Connects the cache code to a Flutter engine by registering CacheImpl, a CacheApi and an event
 * stream handler on the binary messenger. It then keeps CacheImpl's activity reference in step
 * with attach and detach, including configuration changes.
 */
package plugin.cache

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

class CachePlugin : FlutterPlugin, ActivityAware {

    /**
     * This is set only in onAttachedToEngine, so the activity callbacks rely on the engine
     * attaching first; otherwise reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var implementation: CacheImpl

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {

        implementation = CacheImpl(binding.applicationContext)

        CacheImplSetup.setUp(binding.binaryMessenger, implementation)
        CacheApiSetup.setUp(binding.binaryMessenger, CacheApi(binding.applicationContext))
        EventChannelSetup.register(binding.binaryMessenger, EventStreamHandler())

    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {}

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        implementation.setActivity(binding.activity)
    }

    override fun onDetachedFromActivity() {
        // Passing null leaves CacheImpl with no activity until one is attached again.
        implementation.setActivity(null)
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        implementation.setActivity(binding.activity)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        implementation.setActivity(null)
    }

}
