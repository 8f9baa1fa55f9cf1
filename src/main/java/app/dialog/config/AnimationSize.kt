package app.dialog.config

// Frame range of a Lottie animation: the first and last frame that a section plays (GuideScreen, LottieViewModel).
data class AnimationSize(val width: Int, val height: Int)
