/*
 * Shows a list of language entries in a RecyclerView above a pulsing confirm button. onCreate
 * builds the list through initData, wires the button, then starts the zoomIn/zoomOut loop that
 * keeps rescaling the button. Tapping the button stores a preference and hands an intent for
 * bl_StartActivity to LoadAndShowInterAds.
 */
package net.elderix.belyybeto.llamada.video.Activities

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.norrador.myadslib.ads.LoadAndShowInterAds
import com.norrador.myadslib.retrofit.ManagerAdsData
import net.elderix.belyybeto.llamada.video.Adapter.bl_LanguageAdapter
import net.elderix.belyybeto.llamada.video.Model.bl_Country
import net.elderix.belyybeto.llamada.video.R
import net.elderix.belyybeto.llamada.video.Utils.bl_Pref

/**
 * Implements the adapter's listener, so the adapter built in initData can report taps back to this
 * activity.
 */
class bl_LanguageActivity : AppCompatActivity(),bl_LanguageAdapter.OnItemLanguageListener {
    private var mItemLanguageAdapter: bl_LanguageAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        initData()
        findViewById<ImageView>(R.id.btnTickLanguage).setOnClickListener {
            // Stores "language" under the key "nexting" through the bl_Pref singleton before the
            // screen hands off.
            bl_Pref.getInstance().setString("nexting","language")
            // Passes the intent for bl_StartActivity to LoadAndShowInterAds.loadShowAds instead of
            // calling startActivity here; the true flag and ManagerAdsData.appMainClickCntSwAd are
            // passed through unchanged.
            LoadAndShowInterAds.loadShowAds(this,
                   Intent(
                        this@bl_LanguageActivity,
                        bl_StartActivity::class.java
                    ), true, ManagerAdsData.appMainClickCntSwAd)
        }
        // Starts the scale loop only after setContentView, because the loop looks up
        // btnTickLanguage by id.
        zoomIn()
    }

    fun zoomIn() {

        // Once the animation reaches full progress, shrink back down; zoomOut does the reverse
        val listener = ValueAnimator.AnimatorUpdateListener { animation ->
            if (animation.animatedValue == 1f) {
                zoomOut()
            }
        }

        // Grows the button to 1.1x over 500 ms; the update listener runs on every frame, and only
        // a frame whose fraction equals 1f hands over to zoomOut.
        findViewById<ImageView>(R.id.btnTickLanguage).animate().scaleX(1.1f).scaleY(1.1f).setDuration(500L)
            .setUpdateListener(listener).start()


    }

    private fun zoomOut() {

        val listener = ValueAnimator.AnimatorUpdateListener { animation ->
            if (animation.animatedValue == 1f) {
                zoomIn()
            }
        }

        // Shrinks the button to 0.9x, so it swings between 0.9x and 1.1x every 500 ms with no end
        // condition.
        findViewById<ImageView>(R.id.btnTickLanguage).animate().scaleX(0.9f).scaleY(0.9f).setDuration(500L)
            .setUpdateListener(listener).start()


    }
    private fun initData() {
        // Each bl_Country takes a greeting, a flag drawable, a display name and a code, in that
        // order; twelve entries are added.
        val mLanguageList = ArrayList<bl_Country>()

        mLanguageList.add(
            bl_Country(
                "Hi!\u2028I’m Sam",
                R.drawable.f1, "English", "en"
            )
        )
        mLanguageList.add(bl_Country("Hallo!\nIch bin Sam", R.drawable.f2, "German", "es"))
        mLanguageList.add(bl_Country("नमस्ते,\n मैं सैम हूं", R.drawable.f3, "Hindi", "hi"))
        mLanguageList.add(bl_Country("Salut!\nJe suis Sam", R.drawable.f4, "Franch", "vi"))
        mLanguageList.add(bl_Country("привет я сэм", R.drawable.f5, "Russian", "de"))
        mLanguageList.add(bl_Country("嗨，\n我是山姆", R.drawable.f6, "Chinese", "ar"))
        mLanguageList.add(bl_Country("こんにちは\nサムです", R.drawable.f7, "Japanese", "zu"))
        mLanguageList.add(bl_Country("Hola!\u2028Soy Sam", R.drawable.f8, "Spainish", "sp"))
        mLanguageList.add(bl_Country("سلام من سام هستم", R.drawable.f9, "Perianh", "pe"))
        mLanguageList.add(bl_Country("Oi,\u2028Eu sou Sam", R.drawable.f10, "Portuguese", "po"))
        mLanguageList.add(bl_Country("merhaba\nben sam", R.drawable.f11, "Turkish", "tu"))
        mLanguageList.add(bl_Country("안녕하세요,\n 저는 샘이에요", R.drawable.f12, "Korean", "ko"))

        // Passes the activity both as the context and as the click listener.
        mItemLanguageAdapter = bl_LanguageAdapter(this, mLanguageList, this)
        findViewById<RecyclerView>(R.id.rvLanguage).adapter = mItemLanguageAdapter
    }

    override fun onItemLanguageClick(position: Int) {

    }
}
