// Stand-in for the Flutter embedding's activity hooks for plugins, which no registry here serves.
package j5

interface ActivityAware {

    fun onAttachedToActivity(binding: ActivityPluginBinding)

    fun onDetachedFromActivity()

    fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding)

    fun onDetachedFromActivityForConfigChanges()
}
