// Stand-in for the Flutter embedding's activity hooks for plugins, which no registry here serves.
package io.flutter.embedding.engine.plugins.activity

interface ActivityAware {

    fun onAttachedToActivity(binding: ActivityPluginBinding)

    fun onDetachedFromActivity()

    fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding)

    fun onDetachedFromActivityForConfigChanges()
}
