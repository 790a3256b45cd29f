package dialogs

import android.app.Activity
import android.app.Dialog
import app.listeners.MultiActionListener
import databinding.RatingDialogBinding

/**
 * Asks for a star rating; submit hands it to onRated and dismisses the dialog.
 */
class RatingDialog(activity: Activity) : Dialog(activity) {
    lateinit var binding: RatingDialogBinding

    @JvmField
    var onRated: ((Float) -> Unit)? = null

    init {
        binding = RatingDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnSubmit.setOnClickListener(MultiActionListener(this, 2))
    }
}
