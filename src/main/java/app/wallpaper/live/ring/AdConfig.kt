/*
 * Shows the system wallpaper as a background and draws a draggable round gauge over it. The gauge
 * is filled with a wave whose level and colour follow an integer progress value. The service hands
 * out OverlayWindow engines and keeps a local broadcast receiver that flips the live engine's
 * visible flag and stores it in MMKV. Each engine sets up its paints, paths, geometry, two
 * Controller animators and EventBus observers in onCreate. It then draws on surface creation,
 * visibility changes and touches. Every gauge frame goes through drawCircleAt, which shares
 * clipPath and the circle's mutable centre with drawClippedBitmap and the touch code.
 */
package app.wallpaper.live.ring

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.easy.simpler.rightists.R
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.service.wallpaper.WallpaperService
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.GestureDetectorCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.anim.core.Controller
import app.anim.core.EventBus
import app.anim.core.StateItem
import app.log.AppLog
import hidden.StringDecoder as StringCipher
import app.event.listener.Logger
import com.tencent.mmkv.MMKV
import hidden.StringDecoder
import app.wallpaper.ring.ActivityCallback
import app.wallpaper.ring.AlphaUpdateListener
import app.wallpaper.ring.HostFragment
import app.wallpaper.ring.MemoryTickHandler
import app.wallpaper.ring.OverlayCanvasListener as ContentFrameBinding
import app.wallpaper.ring.OverlayRedrawListener
import app.wallpaper.ring.PrimaryValueSetter as CloseClickListener
import app.wallpaper.ring.ProgressAnimatorListener
import app.wallpaper.ring.SecondaryValueSetter
import app.wallpaper.ring.StateCallback as ActionClickListener
import app.wallpaper.ring.UiRefreshTask
import kotlin.math.pow

/**
 * overlayWindow points at the last non-preview engine whose surface was created, so the receiver
 * reaches only that engine.
 */
class AdConfig : WallpaperService(){
    companion object {
        /**
         * Runs once when the companion object is loaded; the decoded values are discarded, so only
         * side effects of decode can matter here.
         */
        init {
            StringCipher.decode(byteArrayOf(), 120)
            StringDecoder.decode(byteArrayOf(), 0)
            StringDecoder.decode(byteArrayOf(), 56)
        }
    }
    /**
     * Stays null until a non-preview surface is created, so broadcasts that arrive earlier are
     * ignored by the ?.run below.
     */
    var overlayWindow: OverlayWindow? = null
    val screenReceiver= object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // An intent without an action is dropped before any matching.
            val str = intent?.action ?: return
            if (str == StringDecoder.decode(byteArrayOf(), 185)) {
                // When the extra is missing, the flag defaults to true, so a bare broadcast shows
                // the gauge.
                val booleanExtra = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), 23), true)
                overlayWindow?.run {
                    getLogger().info("${StringCipher.decode(byteArrayOf(), 167)}$booleanExtra")
                    // MMKV is written only when the flag really changes. No redraw happens here:
                    // the new value takes effect at the next drawCircleAt or touch check.
                    if (visible != booleanExtra) {
                        visible = booleanExtra
                        MMKV.mmkvWithID(StringCipher.decode(byteArrayOf(), 156)).
                        encode(StringDecoder.decode(byteArrayOf(), 245), visible)
                    }
                }
            }
        }
    }
    override fun onCreateEngine(): Engine {
        // The receiver is removed before it is added. Repeated onCreateEngine calls, such as a
        // preview plus the live engine, therefore leave one registration. LocalBroadcastManager
        // simply returns when asked to remove a receiver it does not hold.
        IntentFilter().apply {
            addAction(StringCipher.decode(byteArrayOf(), 242))
            LocalBroadcastManager.getInstance(this@AdConfig).unregisterReceiver(screenReceiver)
            LocalBroadcastManager.getInstance(this@AdConfig).registerReceiver(screenReceiver, this)
            // This return leaves onCreateEngine from inside apply, after the filter has been
            // registered.
            return OverlayWindow(this@AdConfig)
        }
    }
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(screenReceiver)
        super.onDestroy()
    }
    /**
     * Holds all drawing and touch state for one wallpaper surface. Preview and live instances
     * share this code but branch on isPreview.
     */
    inner class OverlayWindow(val context: Context) :  Engine(){
        val bitmapPaint = Paint()
        val textPaint = Paint()
        val taggedLogger by lazy {
            AppLog.getLogger(StringCipher.decode(byteArrayOf(), 175))
        }
        val ringPaint = Paint()
        val fillPaint = Paint()
        val outerPath = Path()
        val innerPath = Path()
        val clipPath=Path()
        val maskPath = Path()
        val strokePaint = Paint()
        val percentPaint = Paint()
        /**
         * Built on first access: a one-second animator whose frames go to
         * ProgressAnimatorListener.
         */
        val pulseAnimator by lazy {
            ValueAnimator.ofInt(0).apply {
                duration = 1000L
                addUpdateListener(ProgressAnimatorListener(this@OverlayWindow))
            }
        }
        val tapListener= object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent?): Boolean = true
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                // While the user has hidden the gauge, taps are consumed without effect.
                if (!visible) {
                    return true
                }
                // A null event counts as a miss. A tap outside the circle skips everything and
                // still returns true.
                if (if (e == null) false else
                        circle.contains(e.x, e.y)
                )
                    // In preview, a tap only logs; the event, sector animation and broadcast run
                    // only on the live wallpaper.
                    if (isPreview) {
                        getLogger().logger.warn("",
                            StringCipher.decode(byteArrayOf(), 220),
                            null)
                    } else {
                        getLogger().logger.warn("",
                            StringCipher.decode(byteArrayOf(), 12),
                            null)
                        val eventName = StringCipher.decode(byteArrayOf(), 158)
                        Logger.instance.emitEvent(eventName)
                        val current = progress
                        // Uses the same bands as updateColors. For example, progress 55 picks
                        // midSector, and progress 95 or a negative value picks lowSector.
                        val sector = when {
                            current in 0..40 -> highSector
                            current in 41..80 -> midSector
                            else -> lowSector
                        }
                        // If the chosen sector has not been assigned yet, an update broadcast is
                        // sent instead of playing an animation.
                        if (sector == null) {
                            getLogger().warnWithCause("",
                                StringDecoder.decode(byteArrayOf(), 9),
                                null)
                            sendUpdateBroadcast()
                        } else {
                            // The sector becomes the tap animation's item. The end listener added
                            // in onCreate receives maskWidth.
                            tapAnimator.setItem(sector)
                            tapAnimator.play()
                        }
                    }
                return true
            }
        }
        /**
         * True only from a down event inside the circle until the next up or other non-move
         * action.
         */
        var dragging: Boolean = false
        val backgroundGradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf()
        )
        /**
         * Cache filled by getBackgroundBitmap on first use.
         */
        var wallpaperBitmap: Bitmap? = null
        /**
         * Separate from the Engine's own visibility: it is the user-controlled flag from the
         * receiver. onVisibilityChanged shadows it with its parameter and so reads it as
         * this.visible.
         */
        var visible: Boolean = true
        /**
         * Sized to the circle's diameter, so circle must be set in onCreate before the first draw.
         * The value is null if the drawable cannot be loaded.
         */
        val iconBitmap by lazy {
            val diameter=(circle.radius * 2).toInt()
            ResourcesCompat.getDrawable(this@AdConfig.resources,
                R.drawable.nun, null)?.toBitmap(diameter,
                diameter,
                Bitmap.Config.ARGB_8888)
        }
        val innerIconBitmap by lazy {
            // 18 px smaller than the outer icon, matching the 9 px inset per side that
            // drawClippedBitmap uses. For example, radius 68 gives 136 and 118.
            val diameter= (circle.radius * 2).toInt() - 18
            ResourcesCompat.getDrawable(this@AdConfig.resources,
                R.drawable.jyv, null)?.toBitmap(diameter,
                diameter,
                Bitmap.Config.ARGB_8888)
        }
        /**
         * Runs on the service's main looper with MemoryTickHandler as the callback. stopThread
         * removes drawLoop posts from it.
         */
        val handler= Handler(this@AdConfig.mainLooper, MemoryTickHandler(this))
        lateinit var circle: OverlayProgress
        val activityManagerLazy = lazy {
            this@AdConfig.getSystemService(ActivityManager::class.java) as ActivityManager
        }
        /**
         * Non-null while a thread running drawLoop has been started; it keeps onVisibilityChanged
         * from starting a second one.
         */
        var drawThread: Thread? = null
        /**
         * Built on first access: an 800 ms animator feeding AlphaUpdateListener; it is cancelled
         * whenever the surface is hidden.
         */
        val fadeAnimator by lazy {
            ValueAnimator.ofInt(0).apply {
                duration = 800L
                addUpdateListener(AlphaUpdateListener(this@OverlayWindow))
            }
        }
        var strokeWidth: Int = 10
        /**
         * realMetrics is the full physical display, system bars included, and sizes the wallpaper
         * bitmap. displayMetrics comes from resources and drives layout and toPixels.
         */
        lateinit var realMetrics: DisplayMetrics
        lateinit var displayMetrics: DisplayMetrics
        /**
         * Drives the wave level, the colour band and the tap sector. The wave formula assumes
         * roughly 0 to 100.
         */
        var progress: Int = 0
        lateinit var loopAnimator: Controller
        lateinit var tapAnimator: Controller
        lateinit var gestureDetector: GestureDetectorCompat
        /**
         * Shifts the wave start left by this many pixels; changing it scrolls the wave
         * horizontally.
         */
        var waveOffset: Int = 0
        var highSector: StateItem? = null
        var midSector: StateItem? = null
        var lowSector: StateItem? = null
        val drawLoop: Runnable = UiRefreshTask(this)
        var maskWidth: Int = 0
        var tickCount: Int = 0
        var animatedValue: Int = 0
        val service get() = this@AdConfig
        val screenMetrics get() = realMetrics
        val background get() = getBackgroundBitmap()
        val lottieDrawable get() = tapAnimator
        /**
         * Order matters. displayMetrics must be set before any toPixels call, and realMetrics
         * before loadWallpaper. circle must exist before anything reads iconBitmap.
         */
        override fun onCreate(holder: SurfaceHolder?) {
            displayMetrics = this@AdConfig.resources.displayMetrics
            realMetrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.
            getRealMetrics(realMetrics)
            visible = true
            // Each engine creation resets the stored flag to true, in step with visible above.
            MMKV.mmkvWithID(StringCipher.decode(byteArrayOf(), 77)).encode(StringCipher.decode(byteArrayOf(), 233), true)
            setTouchEventsEnabled(true)
            // On a 1080×2340 screen the radius is 68 px and the centre is (1012, 1872): one radius
            // from the right edge, at 80% of the height.
            val radius = toPixels(68f)
            circle=OverlayProgress(displayMetrics.widthPixels - radius, displayMetrics.heightPixels * 0.8f, radius)
            bitmapPaint.apply {
                color=Color.WHITE
                style= Paint.Style.FILL
                // Density times 4, rounded to whole pixels; density 2.75 gives 11.5, which
                // truncates to 11.
                strokeWidth=(Resources.getSystem().displayMetrics.density * 4f + 0.5f).toInt().toFloat()
                this.isAntiAlias=true
            }
            textPaint.apply {
                color=Color.BLACK
                style=Paint.Style.FILL
                strokeWidth=(Resources.getSystem().displayMetrics.density * 4f + 0.5f).toInt().toFloat()
                textSize = toPixels(36f)
                textAlign=Paint.Align.CENTER
                this.isAntiAlias=true
            }
            strokePaint.style= Paint.Style.FILL
            percentPaint.apply {
                color=Color.BLACK
                style=Paint.Style.FILL
                strokeWidth=(Resources.getSystem().displayMetrics.density * 4f + 0.5f).toInt().toFloat()
                // A raw 60 px, not scaled through toPixels like textPaint's size.
                textSize = 60f
                textAlign=Paint.Align.CENTER
                this.isAntiAlias=true
            }
            ringPaint.apply {
                this.style= Paint.Style.FILL_AND_STROKE
                this.strokeWidth=(Resources.getSystem().displayMetrics.density * 1f + 0.5f).toInt().toFloat()
                this.isAntiAlias=true
            }
            fillPaint.apply {
                this.style= Paint.Style.FILL_AND_STROKE
                this.strokeWidth=(Resources.getSystem().displayMetrics.density * 1f + 0.5f).toInt().toFloat()
                this.isAntiAlias=true
            }
            // The initial progress of 0 selects the green band.
            updateColors(progress)
            loadWallpaper()
            // A circle 150 units across plus a rectangle from its middle (75) to 291, forming a
            // tab that extends to the right. maskWidth records that right edge.
            maskPath.addOval(0f, 0f, toPixels(150f), toPixels(150f), Path.Direction.CW)
            maskPath.addRect(toPixels(75f), 0f, toPixels(291f), toPixels(150f), Path.Direction.CW)
            maskWidth= toPixels(291f).toInt()
            // Listener lists are cleared before updateListener is re-added first, so only the
            // listeners added here receive frames.
            tapAnimator = Controller()
            tapAnimator.apply {
                animator.updateListeners.clear()
                animator.updateListeners.add(updateListener)
                animator.repeatCount = 1
                animator.updateListeners.
                add(OverlayRedrawListener(this@OverlayWindow))
                animator.endListeners.
                add(HostFragment(this@OverlayWindow, maskWidth))
            }
            // Three EventBus channels are tied to the engine's context, each dispatching to a
            // listener that holds this engine.
            EventBus.observe(
                context,
                StringDecoder.decode(byteArrayOf(), 51)
            ).observe(CloseClickListener(this@OverlayWindow))
            EventBus.observe(
                context,
                StringCipher.decode(byteArrayOf(), 120)
            ).observe(ActionClickListener(this@OverlayWindow))
            EventBus.observe(
                context,
                StringCipher.decode(byteArrayOf(), 138)
            ).observe(SecondaryValueSetter(this@OverlayWindow))
            loopAnimator = Controller()
            loopAnimator.apply {
                animator.updateListeners.clear()
                animator.updateListeners.add(updateListener)
                animator.repeatCount=-1
                animator.updateListeners.
                add(ContentFrameBinding(this@OverlayWindow))
            }
            // Created last; onTouchEvent assumes it exists.
            gestureDetector = GestureDetectorCompat(context, tapListener)
        }
        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // A preview only subscribes to one more channel. It never becomes overlayWindow and
            // does not draw here.
            if (isPreview) {
                EventBus.observe(context,
                    StringDecoder.decode(byteArrayOf(), 232)).
                observe(ActivityCallback(this@OverlayWindow))
                return
            }
            // The screen receiver follows the live engine, never a preview
            overlayWindow = this
            // lockCanvas can return null when the surface is not ready; the first frame is then
            // skipped.
            val canvas= surfaceHolder.lockCanvas()
            if (canvas != null) {
                canvas.drawBitmap(getBackgroundBitmap(), 0f, 0f, bitmapPaint)
                // Destructuring reads component1 and component2 of the data class, which are the
                // centre coordinates.
                val (x, y) = circle
                drawCircleAt(canvas, x, y)
                surfaceHolder.unlockCanvasAndPost(canvas)
            }
        }
        override fun onTouchEvent(event: MotionEvent?) {
            // Touches are ignored while hidden, in preview, or while the tap animation runs, so
            // the circle cannot be dragged mid-animation.
            if (!visible || isPreview || tapAnimator.isAnimating()) {
                return
            }
            super.onTouchEvent(event)
            // The gesture detector sees every event first, so taps are recognised alongside the
            // drag handling below.
            gestureDetector.onTouchEvent(event!!)
            // Raw action codes: 0 is down, 2 is move, 1 is up. Anything else, such as cancel or
            // actions carrying pointer bits, falls to the last branch.
            when (event?.action) {
                0 -> {
                    // A drag starts only when the press lands inside the circle's current
                    // position.
                    dragging = circle.contains(event.x, event.y)
                    getLogger().debug("",
                        StringCipher.decode(byteArrayOf(), 151) +
                                dragging + StringCipher.decode(byteArrayOf(), 120) +
                                event.x + StringCipher.decode(byteArrayOf(), 131) + event.y)
                }
                2 -> {
                    getLogger().debug("", StringCipher.decode(byteArrayOf(), 172) + dragging + StringCipher.decode(byteArrayOf(), 211) + event.x + StringCipher.decode(byteArrayOf(), 147) + event.y)
                    if (dragging) {
                        // drawCircleAt stores the finger position as the new centre, so hit tests
                        // follow the dragged circle.
                        val canvas: Canvas = surfaceHolder.lockCanvas() ?: return
                        val x = event.x
                        val y = event.y
                        canvas.drawBitmap(getBackgroundBitmap(), 0f, 0f, bitmapPaint)
                        drawCircleAt(canvas, x, y)
                        surfaceHolder.unlockCanvasAndPost(canvas)
                    }
                }
                1 -> {
                    if (dragging) {
                        getLogger().debug("",
                            StringDecoder.decode(byteArrayOf(), 124) + event.x +
                                    StringCipher.decode(byteArrayOf(), 215) + event.y)
                        // On release, x snaps to one radius from the right edge and y is clamped.
                        // For example, with height 2000, y = 1950 becomes 1800, y = 100 becomes
                        // 200 and y = 1000 stays.
                        val dragX = displayMetrics.widthPixels - circle.radius
                        val heightPixels = displayMetrics.heightPixels
                        // keep the circle within the middle 80% of the screen height
                        val dragY = when {
                            event.y > 0.9 * heightPixels -> heightPixels * 0.9f
                            !(event.y < heightPixels * 0.1) -> event.y
                            else -> heightPixels * 0.1f
                        }
                        val o = surfaceHolder.lockCanvas()
                            o?.run {
                                drawBitmap(getBackgroundBitmap(), 0f, 0f, bitmapPaint)
                                drawCircleAt(this, dragX, dragY)
                                surfaceHolder.unlockCanvasAndPost(o)
                            }
                        dragging = false
                    }
                }
                else -> {
                    // Any other action snaps the circle back to the right edge and keeps the last
                    // stored centre height.
                    if (dragging) {
                        getLogger().debug("",
                            "${StringDecoder.decode(byteArrayOf(), 236)}${event?.action}")
                        val o = surfaceHolder.lockCanvas()
                            o?.run {
                                drawBitmap(getBackgroundBitmap(), 0f, 0f, bitmapPaint)
                                drawCircleAt(this, displayMetrics.widthPixels - circle.radius, circle.centerY)
                                surfaceHolder.unlockCanvasAndPost(o)
                            }
                        dragging = false
                    }
                }
            }
        }
        override fun onVisibilityChanged(visible: Boolean) {
            // A preview only runs the looping animator while it is shown.
            if (isPreview) {
                if (visible) loopAnimator.start()
                else if (loopAnimator.isAnimating()) loopAnimator.stop()
                return
            }
            // If the live surface is shown and the user flag is on, the draw thread is started
            // once. If the flag is off, drawFrame paints only the background, because drawCircleAt
            // returns early.
            if (visible) {
                if (this.visible) {
                    if (drawThread == null) {
                        Thread(drawLoop).also { drawThread = it }.start()
                    }
                } else drawFrame()
            } else {
                // Hiding stops the draw thread and the fade so nothing animates off screen.
                stopThread()
                fadeAnimator.cancel()
            }
        }
        /**
         * Acts only on a live thread: it drops pending drawLoop posts, interrupts the thread and
         * clears the reference so the next show starts a new one.
         */
        fun stopThread() {
            if (drawThread?.isAlive == true) {
                handler.removeCallbacks(drawLoop)
                drawThread?.interrupt()
                drawThread = null
            }
        }
        /**
         * Renders the current system wallpaper drawable at the full real screen size, so drawing
         * it at (0, 0) covers the display. Lint is silenced for the permission check on
         * WallpaperManager.getDrawable.
         */
        @SuppressLint("MissingPermission")
        fun loadWallpaper(): Bitmap {
            val wallpaperManager = WallpaperManager.getInstance(this@AdConfig)
            val wallpaperDrawable: Drawable = wallpaperManager.drawable
            val scaledWidth = realMetrics.widthPixels
            val scaledHeight = realMetrics.heightPixels
            val bitmap = wallpaperDrawable.toBitmap(scaledWidth, scaledHeight)
            return bitmap
        }
        fun getLogger(): AppLog.TaggedLogger = taggedLogger
        /**
         * A single full redraw at the stored centre, used when the draw thread is not running.
         */
        fun drawFrame() {
            val canvas = surfaceHolder.lockCanvas() ?: return
            val (x, y) = circle
            canvas.drawBitmap(getBackgroundBitmap(), 0f, 0f, bitmapPaint)
            drawCircleAt(canvas, x, y)
            surfaceHolder.unlockCanvasAndPost(canvas)
        }
        /**
         * Builds a closed wave shape in wavePath. It starts two radii plus waveArcLength plus
         * waveOffset left of the circle's left edge. It adds one crest and one trough of amplitude
         * 0.4r every 4r until it passes the right edge, then drops 2r, runs back and closes. With
         * r = 68 and progress 80, the level sits 0.3 × 68 = 20.4 px above the centre.
         */
        fun buildWavePath(centerX: Float, centerY: Float, waveArcLength: Int,
                          wavePath: Path, canvas: Canvas) {
            circle.radius.let { radius ->
                val amplitude = (radius * 0.4f)
                wavePath.reset()
                val startX = centerX - radius - radius - waveArcLength
                var x = startX - waveOffset
                // the water level follows the progress value
                wavePath.moveTo(
                    x,
                    centerY - (progress - 50) / 100f * radius
                )
                while (x < centerX + radius) {
                    wavePath.rQuadTo(radius, amplitude, radius * 2, 0f)
                    wavePath.rQuadTo(radius, -amplitude, radius * 2, 0f)
                    x += 4 * radius
                }
                // This is the total horizontal distance covered by the wave segments, used to run
                // back to the starting x before closing.
                val steepRamp = x - (startX - waveOffset)
                wavePath.rLineTo(0f, radius * 2)
                wavePath.rLineTo(-steepRamp, 0f)
                wavePath.close()
                canvas.save()
            }
        }
        /**
         * Returns at once when the user flag is off, leaving only whatever background the caller
         * drew. It saves the given centre into circle so later hit tests and redraws use it.
         */
        fun drawCircleAt(canvas: Canvas, centerX: Float, centerY: Float) {
            if (!visible)return
            circle.centerX = centerX
            circle.centerY = centerY
            canvas.run {
                save()
                // The white disc is the gauge's rim and backing; everything after it is drawn on
                // top.
                val (cx, cy, radius) = circle
                drawCircle(cx, cy, radius, bitmapPaint)
            }
            val icon = iconBitmap
            if (icon == null) {
                getLogger().logger.log("",
                    StringCipher.decode(byteArrayOf(), 158), null)
            } else {
                drawClippedBitmap(icon,
                    centerX, centerY, canvas, 0)
            }
            // The inner wave has no extra shift, and the outer wave is shifted 1.8 radii left, so
            // the two crests are out of phase.
            buildWavePath(centerX, centerY,
                0, innerPath, canvas)
            buildWavePath(
                centerX,
                centerY,
                (circle.radius * 1.8).toInt(),
                outerPath,
                canvas
            )
            clipPath.run {
                reset()
                // Clipping to the radius minus 9 scaled units keeps both waves inside the white
                // rim.
                addCircle(centerX, centerY, circle.radius - toPixels(9f), Path.Direction.CW)
            }
            canvas.clipPath(clipPath)
            canvas.drawPath(outerPath, ringPaint)
            canvas.drawPath(innerPath, fillPaint)
            val innerIcon = innerIconBitmap
            if (innerIcon == null) {
                getLogger().logger.log("",
                    StringDecoder.decode(byteArrayOf(), 103), null)
                Exception()
            } else {
                drawClippedBitmap(
                    innerIcon,
                    centerX,
                    centerY,
                    canvas,
                    9
                )
            }
            String.format(StringDecoder.decode(byteArrayOf(), 214), progress)
                .apply {
                    canvas.run {
                        save()
                        // The baseline is moved down by half the text size so the text sits near
                        // the circle's centre.
                        drawText(this@apply, centerX, textPaint.textSize / 2 + centerY, textPaint)
                        restore()
                    }
                    canvas.restore()
                }
            canvas.restore()
        }
        /**
         * The bitmap's top-left is placed at the circle's bounds plus inset. With radius 68 and
         * inset 9 that is (cx − 59, cy − 59), which fits the 118 px inner icon. The clip is set
         * after drawing and dropped by restore; what remains is clipPath holding this circle.
         */
        fun drawClippedBitmap(
            iconBitmap: Bitmap,
            iconX: Float,
            iconY: Float,
            canvas: Canvas,
            inset: Int
        ) {
            canvas.save()
            canvas.drawBitmap(
                iconBitmap, iconX - circle.radius + inset,
                iconY - circle.radius + inset, bitmapPaint
            )
            clipPath.reset()
            clipPath.addCircle(
                iconX,
                iconY,
                circle.radius - inset,
                Path.Direction.CW
            )
            canvas.clipPath(clipPath)
            canvas.restore()
        }
        /**
         * Loads the wallpaper once per engine and then reuses it; this method does not reload
         * later wallpaper changes.
         */
        fun getBackgroundBitmap(): Bitmap {
            if (wallpaperBitmap == null) {
                wallpaperBitmap=loadWallpaper()
            }
            return wallpaperBitmap as Bitmap
        }
        /**
         * setPackage limits delivery to this app's receivers. The action is the package name plus
         * a suffix, and the int extra is 7.
         */
        fun sendUpdateBroadcast() {
            val intent = Intent().apply {
                setPackage(this@AdConfig.packageName)
                action = "${this@AdConfig.packageName}${StringDecoder.decode(byteArrayOf(), 22)}"
                putExtra(StringCipher.decode(byteArrayOf(), 220), 7)
            }
            this@AdConfig.sendBroadcast(intent)
        }
        /**
         * Bands match the tap sectors: 0–40 green, 41–80 orange, and everything else, negatives
         * included, red. The fill uses the same hue at alpha 128, about half opacity.
         */
        fun updateColors(progress: Int) {
            when {
                progress in 0..40 -> {
                    ringPaint.color=Color.argb(255, 109, 208, 37)
                    fillPaint.color=Color.argb(128, 109, 208, 37)
                }
                progress in 41..80 -> {
                    ringPaint.color=Color.argb(255, 255, 144, 0)
                    fillPaint.color=Color.argb(128, 255, 144, 0)
                }
                else -> {
                    ringPaint.color=Color.argb(255, 245, 79, 57)
                    fillPaint.color=Color.argb(128, 245, 79, 57)
                }
            }
        }
        // scales a size given for a 1080px wide screen to the current width
        fun toPixels(dp: Float): Float {
            // On a 1440 px wide screen, 68 becomes 1440 × 68 / 1080 ≈ 90.7 px.
            return displayMetrics.widthPixels * dp / 1080
        }
        override fun onDestroy() {
            super.onDestroy()
        }
    }
    /**
     * The centre is mutable because dragging moves it, while the radius is fixed at creation.
     * Being a data class gives the component functions used in destructuring.
     */
    data class OverlayProgress(
        var centerX: Float,
        var centerY: Float,
        val radius: Float
    ) {
        /**
         * Compares squared distances, so no square root is needed, and points on the edge count as
         * inside. For example, with centre (1012, 1872) and r = 68, the point (1060, 1900) gives
         * 2304 + 784 = 3088 ≤ 4624, so it is inside.
         */
        fun contains(x: Float, y: Float): Boolean {
            val dx = x - centerX
            val dy = y - centerY
            return dx.pow(2) + dy.pow(2) <= radius.pow(2)
        }
    }
}
