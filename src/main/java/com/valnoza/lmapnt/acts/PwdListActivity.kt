/*
 * Shows a list of passwords picked at random from a bundled asset file, with a progress animation
 * that covers the list until it ends. Each row and its copy button gets a click listener; some
 * copy inline through copyToClipboard, which writes the text to the clipboard and marks the row's
 * status label. When ConfigFlags.inType is 1, the screen preloads interstitials, shows the native
 * ad containers, starts native ad loads and runs the longer progress animation. Leaving by back
 * key or exitScreen shows an AdMob interstitial whose dismissal shows an AppLovin one, then
 * finishes; onDestroy releases whatever native ad objects were kept.
 */
package com.valnoza.lmapnt.acts

import app.nativead.NativeAdBinder
import app.ads.AdMobInterstitial
import app.ads.AdMobNativeLoader
import app.ads.AppLovinInterstitial
import app.ads.AppLovinNativeLoader
import app.ads.NativeAdData
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.lmapnt.etmupwf.R
import config.ConfigFlags
import databinding.NativeLayoutBinding
import databinding.PwdListBinding
import app.listeners.CopyPassword1Listener
import app.listeners.CopyPassword2Listener
import app.listeners.CopyPassword3Listener
import app.listeners.CopyPassword4Listener
import app.listeners.CopyPassword5Listener
import app.listeners.NoOpAction
import app.listeners.PwdListActionListener
import app.listeners.PwdListBindAction
import app.listeners.PwdListRefreshAction
import app.listeners.MultiActionListener
import app.listeners.ResultBackAndCopyClickListener
import app.listeners.PwdProgressAnimListener
import app.listeners.ResultAndCopyClickListener
import app.listeners.ConnectOrCopyClickListener
import app.listeners.ConnectBackOrCopyListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections

class PwdListActivity : AppCompatActivity() {

    /**
     * Built by hand in onCreate from views found in the inflated layout, so it must not be touched
     * before onCreate has run.
     */
    lateinit var binding: PwdListBinding
    /**
     * Released in onDestroy if set; nothing in this class assigns it.
     */
    var nativeAdBinder: NativeAdBinder? = null
    /**
     * Holds the ad taken in attachNativeAd so that onDestroy can destroy its loader.
     */
    private var nativeAd: NativeAdData? = null
    private var animator: ValueAnimator? = null
    /**
     * Progress animation length in milliseconds: 1300 by default, raised to 3500 in onCreate when
     * inType is 1.
     */
    private var animationDuration: Long = 1300

    companion object {
        @JvmStatic
        fun exitScreen(act: PwdListActivity){
            val exitAd = AdMobInterstitial.get()
            exitAd.onDismissed = {
                AppLovinInterstitial.get().show()
            }

            exitAd.show(act)

            act.finish()
        }

        @JvmStatic
        fun attachNativeAd(act: PwdListActivity) {
            val alLoader = AppLovinNativeLoader.get()
            if (alLoader.hasNoAds()) return

            val ad = alLoader.takeAd() ?: return
            // Stored before the view check, so an ad without a view is still released in
            // onDestroy.
            act.nativeAd = ad
            val adView = ad.view ?: return
            // Cleared first so that repeated calls keep only one ad view in the container.
            act.binding.mfNative.removeAllViews()
            act.binding.mfNative.addView(adView)
        }

    }

    /**
     * The clip is labelled with the app name, and statusView is set to the copied string so the
     * tapped row shows feedback.
     */
    fun copyToClipboard(text: String, statusView: TextView) {

        // Gets a handle to the clipboard service.
        val clipboard: ClipboardManager =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), text))

        statusView.text = getString(R.string.copied)
    }

    /**
     * Runs on the main dispatcher, so the asset read and the text updates both happen on the UI
     * thread.
     */
    fun init() {
        lifecycleScope.launch(Dispatchers.Main) {
            var passwords = assets.open("pl").bufferedReader().use { it.readLines() }

            passwords = passwords.toMutableList()
            // Shuffled in place on the mutable copy so that each launch picks different passwords.
            Collections.shuffle(passwords)
            // Fill the eight password rows from a random slice of the bundled list.
            val slice = passwords.subList(101, 110)
            if (!slice.isEmpty()) {
                for ((idx, pwd) in slice.withIndex()) when (idx) {
                    0 -> binding.tvPassword1.setText(pwd)
                    1 -> binding.tvPassword2.setText(pwd)
                    2 -> binding.tvPassword3.setText(pwd)
                    3 -> binding.tvPassword4.setText(pwd)
                    4 -> binding.tvPassword5.setText(pwd)
                    5 -> binding.tvPassword6.setText(pwd)
                    6 -> binding.tvPassword7.setText(pwd)
                    7 -> binding.tvPassword8.setText(pwd)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Interstitials are preloaded only when inType is 1, so that they are ready for the
        // back-press exit path.
        if (ConfigFlags.inType == 1) {
            AdMobInterstitial.get().loadAd(null)
            AppLovinInterstitial.get().loadAd(this)
        }

        // Inflated without a parent; the root is cast to RelativeLayout below, so the layout's top
        // element must be one.
        val view = layoutInflater.inflate(R.layout.activity_pwd_list, null, false)

        // Looks up a required child of the layout; a missing one aborts the screen.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val btnCopy1 = requireChild<CardView>(R.id.btnCopy1)
        val btnCopy2 = requireChild<CardView>(R.id.btnCopy2)
        val btnCopy3 = requireChild<CardView>(R.id.btnCopy3)
        val btnCopy4 = requireChild<CardView>(R.id.btnCopy4)
        val btnCopy5 = requireChild<CardView>(R.id.btnCopy5)
        val btnCopy6 = requireChild<CardView>(R.id.btnCopy6)
        val btnCopy7 = requireChild<CardView>(R.id.btnCopy7)
        val btnCopy8 = requireChild<CardView>(R.id.btnCopy8)
        val copyTest1 = requireChild<TextView>(R.id.copyTest1)
        val copyTest2 = requireChild<TextView>(R.id.copyTest2)
        val copyTest3 = requireChild<TextView>(R.id.copyTest3)
        val copyTest4 = requireChild<TextView>(R.id.copyTest4)
        val copyTest5 = requireChild<TextView>(R.id.copyTest5)
        val copyTest6 = requireChild<TextView>(R.id.copyTest6)
        val copyTest7 = requireChild<TextView>(R.id.copyTest7)
        val copyTest8 = requireChild<TextView>(R.id.copyTest8)
        val dataList = requireChild<NestedScrollView>(R.id.dataList)
        val item1 = requireChild<CardView>(R.id.item1)
        val item2 = requireChild<CardView>(R.id.item2)
        val item3 = requireChild<CardView>(R.id.item3)
        val item4 = requireChild<CardView>(R.id.item4)
        val item5 = requireChild<CardView>(R.id.item5)
        val item6 = requireChild<CardView>(R.id.item6)
        val item7 = requireChild<CardView>(R.id.item7)
        val item8 = requireChild<CardView>(R.id.item8)
        val loadContent = requireChild<LinearLayoutCompat>(R.id.loadContent)
        val mfNative = requireChild<FrameLayout>(R.id.mfNative)
        val nativeLayout = NativeLayoutBinding.bind(requireChild<View>(R.id.nativeLayout))
        val progress = requireChild<LinearProgressIndicator>(R.id.progress)
        val titleBack = requireChild<AppCompatImageView>(R.id.titleBack)
        // Looked up only to enforce that the title bar exists; the binding is not given it.
        requireChild<RelativeLayout>(R.id.titleBar)
        val tvPassword1 = requireChild<TextView>(R.id.tvPassword1)
        val tvPassword2 = requireChild<TextView>(R.id.tvPassword2)
        val tvPassword3 = requireChild<TextView>(R.id.tvPassword3)
        val tvPassword4 = requireChild<TextView>(R.id.tvPassword4)
        val tvPassword5 = requireChild<TextView>(R.id.tvPassword5)
        val tvPassword6 = requireChild<TextView>(R.id.tvPassword6)
        val tvPassword7 = requireChild<TextView>(R.id.tvPassword7)
        val tvPassword8 = requireChild<TextView>(R.id.tvPassword8)

        val root = view as RelativeLayout
        // Arguments are positional and must follow the constructor's parameter order exactly;
        // swapping two views of the same type would compile but wire the wrong widgets.
        binding = PwdListBinding(
            root, btnCopy1, btnCopy2, btnCopy3, btnCopy4,
            btnCopy5, btnCopy6, btnCopy7, btnCopy8, copyTest1,
            copyTest2, copyTest3, copyTest4, copyTest5, copyTest6,
            copyTest7, copyTest8, dataList, item1, item2,
            item3, item4, item5, item6, item7,
            item8, loadContent, mfNative, nativeLayout, progress,
            titleBack, tvPassword1, tvPassword2, tvPassword3, tvPassword4,
            tvPassword5, tvPassword6, tvPassword7, tvPassword8
        )

        setContentView(root)


        binding.titleBack.setOnClickListener(PwdListActionListener(this))

        // Called after binding is assigned, since the coroutine writes to the password views
        // through it.
        init()

        // Set before the animator is built so the longer duration is the one applied.
        if (ConfigFlags.inType == 1) animationDuration = 3500

        // A single value is taken by ValueAnimator as the end value; each update is handed to
        // PwdProgressAnimListener.
        val anim = ValueAnimator.ofInt(100)

        anim.addUpdateListener(PwdProgressAnimListener(this))
        // Accelerating, so the bar moves slowly at first and quickly near the end.
        anim.interpolator = AccelerateInterpolator()

        anim.duration = animationDuration
        animator = anim

        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            // Only the end event swaps the loading view for the list; a cancelled animation leaves
            // the list hidden.
            override fun onAnimationEnd(p0: Animator) {
                binding.loadContent.visibility = View.GONE
                binding.dataList.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })

        animator?.start()

        binding.item1.setOnClickListener(CopyPassword1Listener(this))
        binding.btnCopy1.setOnClickListener(ConnectBackOrCopyListener(this, 1))
        binding.item2.setOnClickListener(CopyPassword2Listener(this))
        binding.btnCopy2.setOnClickListener(ConnectOrCopyClickListener(this, 1))
        binding.item3.setOnClickListener(CopyPassword3Listener(this))
        // Row 3's button copies inline; rows 5, 7 and 8 use the same call, and for rows 7 and 8
        // both the row and its button do the same copy.
        binding.btnCopy3.setOnClickListener { copyToClipboard(binding.tvPassword3.text.toString(), binding.copyTest3) }
        binding.item4.setOnClickListener(CopyPassword4Listener(this))
        binding.btnCopy4.setOnClickListener(MultiActionListener(this, 1))
        binding.item5.setOnClickListener { copyToClipboard(binding.tvPassword5.text.toString(), binding.copyTest5) }
        binding.btnCopy5.setOnClickListener(CopyPassword5Listener(this))
        binding.item6.setOnClickListener(ResultBackAndCopyClickListener(this, 1))
        binding.btnCopy6.setOnClickListener(ResultAndCopyClickListener(this, 1))
        binding.item7.setOnClickListener { copyToClipboard(binding.tvPassword7.text.toString(), binding.copyTest7) }
        binding.btnCopy7.setOnClickListener { copyToClipboard(binding.tvPassword7.text.toString(), binding.copyTest7) }
        binding.item8.setOnClickListener { copyToClipboard(binding.tvPassword8.text.toString(), binding.copyTest8) }
        binding.btnCopy8.setOnClickListener { copyToClipboard(binding.tvPassword8.text.toString(), binding.copyTest8) }


        if (ConfigFlags.inType == 1) {
            // Both ad containers are made visible only in this branch; otherwise they keep
            // whatever visibility the layout gives them.
            binding.nativeLayout.root.visibility = View.VISIBLE
            binding.mfNative.visibility = View.VISIBLE

            val admobNativeLoader = AdMobNativeLoader.get()

            // Callbacks are assigned before any load is started, so a load begun here reports to
            // this activity's actions.
            admobNativeLoader.onLoaded = PwdListBindAction(activity = this)
            admobNativeLoader.onOpened = NoOpAction

            // Skipping the call while a load is running avoids starting a second request on the
            // same loader.
            if (!admobNativeLoader.loading) {
                admobNativeLoader.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            }


            val alNativeLoader = AppLovinNativeLoader.get()

            alNativeLoader.onLoaded = PwdListRefreshAction(this)
            alNativeLoader.onClicked = NoOpAction

            if (!alNativeLoader.loading) {
                // Passed baseContext rather than the activity.
                alNativeLoader.loadAd(baseContext)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Both calls are null-safe, so nothing is released if no binder was set or no ad was
        // taken.
        nativeAdBinder?.destroy()
        nativeAd?.loader?.destroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled on key-up and consumed by returning true, following the same ad sequence
        // as exitScreen; other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val exitAd = AdMobInterstitial.get()

            exitAd.onDismissed = {
                AppLovinInterstitial.get().show()
            }

            exitAd.show(this)
            // Finishes at once after show, without waiting for the interstitial to be dismissed.
            super.finish()

            return true
        }

        return super.onKeyUp(keyCode, event)
    }
}
