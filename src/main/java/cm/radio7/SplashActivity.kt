package cm.radio7

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cm.radio7.databinding.SplashBinding

/**
 * A splash screen is shown while the application can enter correctly
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    private lateinit var binding: SplashBinding

    private val handler = Handler()

    /**
     * Inflates the layout, sets the orientation and starts the view.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        // Orientation is requested before the content view is set.
        initSetup()
        setContentView(binding.root)
        initView()
    }

    /**
     * Start the view
     */
    private fun initView() {
        binding.splashAnimationView.visibility = View.VISIBLE
        // The font file must exist under assets/fonts, or createFromAsset throws.
        val typeface = Typeface.createFromAsset(assets, "fonts/monterrey.ttf")
        binding.txtName.typeface = typeface
        // After SPLASH_TIME the main activity starts and the splash finishes itself, so Back does
        // not return to it.
        handler.postDelayed(
            {
                // When time has elapsed, starts the next activity, the main one
                val mainActivity = Intent(this, RadioMainActivity::class.java)
                startActivity(mainActivity)
                finish()
            },
            SPLASH_TIME,
        )
    }

    override fun onDestroy() {
        // A splash left before SPLASH_TIME starts nothing.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Set the orientation
     */
    private fun initSetup() {
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    companion object {
        /**TIME FOR START THE NEXT ACTIVITY**/
        private const val SPLASH_TIME = 3500L
    }
}
