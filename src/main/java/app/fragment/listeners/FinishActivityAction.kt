package app.fragment.listeners

class FinishActivityAction(private val fragment: InputFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
