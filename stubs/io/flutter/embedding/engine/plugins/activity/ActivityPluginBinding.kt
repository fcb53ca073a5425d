// Stand-in for the Flutter embedding's activity binding, which no registry here serves.
package io.flutter.embedding.engine.plugins.activity

import android.app.Activity

class ActivityPluginBinding(val activity: Activity)
