// Stand-in for the Flutter embedding's plugin interface, which no registry here serves.
package i5

import android.content.Context

interface FlutterPlugin {

    fun onAttachedToEngine(binding: FlutterPluginBinding)

    fun onDetachedFromEngine(binding: FlutterPluginBinding)

    class FlutterPluginBinding(val applicationContext: Context, val binaryMessenger: BinaryMessenger)
}
