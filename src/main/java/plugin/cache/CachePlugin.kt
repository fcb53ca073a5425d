package plugin.cache

import i5.FlutterPlugin
import j5.ActivityAware
import j5.ActivityPluginBinding

class CachePlugin : FlutterPlugin, ActivityAware {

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
        implementation.setActivity(null)
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        implementation.setActivity(binding.activity)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        implementation.setActivity(null)
    }

}
