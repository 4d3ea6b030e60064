/*
 * Plays a completion animation after an order, then replaces the whole task with MainActivity once
 * the animation ends. The listener is attached before the animation is set and started, so the end
 * callback is ready for the first play. Back presses do nothing here, so the animation end is the
 * only way out.
 */
package am.mister.misteram.ui.order.complete

import am.mister.misteram.R
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.main.MainActivity
import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import kotlinx.android.synthetic.main.activity_order_complete.*

class OrderCompleteActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_complete)

        animationView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                val intent = Intent(this@OrderCompleteActivity, MainActivity::class.java)
                intent.putExtra("arg_selected_tab", 1)
                // Clearing the task removes this screen and everything under it, so back from
                // MainActivity cannot return here.
                intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })

        animationView?.setAnimation(R.raw.img_order_complete)
        animationView?.playAnimation()
    }

    override fun onBackPressed() {

    }
}
