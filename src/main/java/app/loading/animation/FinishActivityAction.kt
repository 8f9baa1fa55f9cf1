package app.loading.animation

class FinishActivityAction(
    val fragment: ContentFrameBinding
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
