/*
 * Switches the camera torch on or off through CameraManager, with torchOn recording the last state
 * set. turnOn first calls initCameraManager, which fetches the manager and resets torchOn, so
 * turnOn's early return never fires. On API 23+ setTorchMode runs with a decoded camera id and
 * errors are only printed.
 */
package hardware.torch

import android.hardware.camera2.CameraManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.context.getAppContext
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

object TorchController {
  var torchOn = false
  /**
   * Assigned only in initCameraManager; turnOff reaches it only when torchOn is true, which only
   * turnOn sets after that assignment.
   */
  lateinit var cameraManager: CameraManager
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  fun turnOff() {
    if (!torchOn) {
      return
    }
    // Below API 23 no torch call is made and the method throws, leaving torchOn true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      try {
        cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(), 170), false)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    } else throw UninitializedPropertyAccessException(
        "lateinit property " + StringCipher.decode(byteArrayOf(), 17) + " has not been initialized")
    // Reached only on API 23+, even when setTorchMode threw.
    torchOn = false
  }

  fun turnOn() {
    initCameraManager()
    if (torchOn) {
      return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      try {
        cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(), 251), true)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    } else {
      // Before API 23 a matching flash feature leads to an uninitialized property access
      val packageManager = getAppContext().packageManager
      val features = packageManager.systemAvailableFeatures
      // The first feature name matching the decoded string throws; with no match, torchOn becomes
      // true without any hardware call.
      for (feature in features) {
        if (StringCipher.decode(byteArrayOf(), 214) == feature.name) {
          throw UninitializedPropertyAccessException(
              "lateinit property " + StringCipher.decode(byteArrayOf(), 89) + " has not been initialized")
        }
      }
    }
    torchOn = true
  }

  fun initCameraManager() {
    // Resetting here makes the following torchOn check in turnOn always false.
    torchOn = false
    val context = getAppContext()
    cameraManager = context.getSystemService(CameraManager::class.java) as CameraManager
  }
}
