// Stand-in for the Flutter embedding's activity binding, which no registry here serves.
package j5

import android.app.Activity

class ActivityPluginBinding(val activity: Activity)
